// Stand-in for Google Sign-In's GoogleSignInClient (service SDK, not rebuilt).
package signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import common.ErrorMapper;

public class GoogleLoginClient {
    private final Activity activity;

    /**
     * Options are ignored here; GoogleSignInClient signs in with them.
     */
    public GoogleLoginClient(Activity activity, i_2 api, GoogleSignInOptions options, ErrorMapper errorMapper) {
        this.activity = activity;
    }

    // No session is kept, so signing out is done at once.
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    // The result comes back to the caller with "googleSignInAccount" (and "googleSignInStatus").
    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
