// Stand-in for Play services' FIDO request (service SDK, not rebuilt).
package request;

public class KeysetSource {
}
