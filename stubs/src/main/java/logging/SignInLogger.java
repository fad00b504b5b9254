// Stand-in for Play services' tagged Logger (service SDK, not rebuilt).
package logging;

public class SignInLogger {
    public final String tag;

    public SignInLogger(String tag) {
        this.tag = tag;
    }
}
