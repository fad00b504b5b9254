// Stand-in for a folded library result callback interface (ServiceHolder implements it; nothing is called).
package app.callback;

public interface ResultCallback {
}
