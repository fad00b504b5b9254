// Stand-in for a folded library update listener interface (ServiceHolder implements it; nothing is called).
package app.listener;

public interface UpdateListener {
}
