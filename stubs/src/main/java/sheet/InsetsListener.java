// Stand-in for Material's bottom sheet edge-to-edge callback (AAR-only library): pads the sheet clear of the system bars.
package sheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class InsetsListener {
    public InsetsListener(View bottomSheet, WindowInsetsCompat insets) {
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), bottomSheet.getPaddingTop(), bottomSheet.getPaddingRight(), insets.getSystemWindowInsetBottom());
    }

    /**
     * Empty here; Material's callback adjusts the status bar for the window.
     */
    public void setWindow(Window window) {
    }
}
