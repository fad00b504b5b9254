// Stand-in for Play services' FIDO callback factory (service SDK, not rebuilt).
package credential;

public class CallbackFactory {
}
