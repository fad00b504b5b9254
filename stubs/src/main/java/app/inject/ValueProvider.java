// Stand-in for a folded dependency-injection provider interface.
package app.inject;

public interface ValueProvider {
    Object get();
}
