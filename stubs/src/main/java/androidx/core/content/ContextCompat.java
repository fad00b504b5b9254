// Stand-in for androidx.core's ContextCompat (AAR-only library).
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    // Reads the colour from the context's resources and theme.
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
