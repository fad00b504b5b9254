// Stand-in for a folded flow marker interface (ServiceHolder implements it; nothing is called).
package app.flow;

public interface Collectable {
}
