// Stand-in for androidx.loader's Loader (AAR-only library).
package androidx.loader.content;

import android.content.Context;

public class Loader {
    /**
     * Drops the context; Loader keeps its application context.
     */
    public Loader(Context context) {
    }
}
