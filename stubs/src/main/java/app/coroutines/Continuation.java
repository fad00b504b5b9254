// Stand-in for the coroutine continuation type as folded into ServiceHolder's collect.
package app.coroutines;

public interface Continuation {
}
