// Stand-in for a folded dependency-injection component interface (ServiceHolder implements it; nothing is called).
package app.component;

public interface ComponentSource {
}
