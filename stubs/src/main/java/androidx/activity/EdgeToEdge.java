// Stand-in for androidx.activity's EdgeToEdge (AAR-only library).
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    // Lets the content draw under the system bars.
    public static void enable(Activity activity) {
        // androidx also styles the system bars; this does not.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
