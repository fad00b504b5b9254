// Stand-in for androidx.loader's LoaderManager (AAR-only library).
package androidx.loader.app;

import android.os.Bundle;

import androidx.loader.content.Loader;

public abstract class LoaderManager {
    /**
     * Not generic here, unlike androidx's LoaderCallbacks.
     */
    public interface LoaderCallbacks {
        Loader onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader loader, Object data);

        void onLoaderReset(Loader loader);
    }
}
