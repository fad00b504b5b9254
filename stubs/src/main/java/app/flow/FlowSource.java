// Stand-in for a folded flow interface (compiled suspending collect).
package app.flow;

import app.coroutines.Continuation;

public interface FlowSource {
    Object collect(FlowCollector collector, Continuation continuation);
}
