// Stand-in for a folded library callback interface (ServiceHolder implements it; nothing is called).
package app.action;

public interface DeferredAction {
}
