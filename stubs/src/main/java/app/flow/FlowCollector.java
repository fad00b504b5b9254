// Stand-in for a folded flow collector type (passed through ServiceHolder.collect).
package app.flow;

public interface FlowCollector {
}
