// Stand-in for androidx.core's WindowInsetsCompat (AAR-only library): wraps android WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    // The platform insets this object wraps.
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int type) {
        // This stub calls the platform WindowInsets.getInsets, which exists only from API 30,
        // unlike the androidx class, which also serves older releases.
        android.graphics.Insets i = insets.getInsets(type);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public boolean hasSystemWindowInsets() {
        return insets.hasSystemWindowInsets();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
    }

    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
