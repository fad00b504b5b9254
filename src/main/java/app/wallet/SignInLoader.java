package app.wallet;

import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

/**
 * Loader of the sign-in screen; it finishes once the given API clients have signed in.
 */
public final class SignInLoader extends Loader {
    public SignInLoader(SignInHubActivity activity, Set<GoogleApiClient> clients) {
        // Only the activity reaches the Loader, as its context. The clients set is not kept here.
        super(activity);
    }
}
