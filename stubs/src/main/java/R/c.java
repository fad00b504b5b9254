// Stand-in for Play services' Feature (minified name, service SDK).
package R;

public final class c {
    /**
     * Ignores name and version, which Play services' Feature keeps.
     */
    public c(String name, long version) {
    }
}
