// Stand-in for Play services' tagged Logger (service SDK, not rebuilt).
package logging;

public class SignInLogger {
    public SignInLogger(String tag) {
    }
}
