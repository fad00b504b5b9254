// Stand-in for Material's scrim-insets frame layout (folded internal): a frame that keeps the window insets.
package app.network;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout {
    // Last system window insets, set by ServiceHolder.onApplyWindowInsets.
    public Rect insets;
    // Drawn over the inset areas when set.
    public Drawable insetForeground;

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
