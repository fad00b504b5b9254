/*
 * Loader callbacks for a sign-in hub activity. Creating a loader builds a `SignInLoader` over the
 * set `GoogleApiClient.a`; when loading finishes, the activity sets its result from its own fields
 * and closes, and a reset does nothing.
 */
package app.wallet;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

public final class SignInLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity activity;

    public SignInLoaderCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        SignInHubActivity signInHubActivity = this.activity;
        Set set = GoogleApiClient.a;
        synchronized (set) {
        }
        return new SignInLoader(signInHubActivity, set);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        SignInHubActivity signInHubActivity = this.activity;
        signInHubActivity.setResult(signInHubActivity.d, signInHubActivity.e);
        signInHubActivity.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
