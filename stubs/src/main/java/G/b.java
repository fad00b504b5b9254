// Stand-in for Play services' account change events request (minified name, service SDK).
package G;

public class b {
}
