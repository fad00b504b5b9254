// Stand-in for Play services' Feature (minified name, service SDK).
package R;

public final class c {
    public final String name;
    public final long version;

    public c(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
