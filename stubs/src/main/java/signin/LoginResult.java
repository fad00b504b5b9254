// Stand-in for Google Sign-In's GoogleSignInResult (service SDK, not rebuilt).
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class LoginResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public LoginResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
