// Stand-in for androidx.drawerlayout's DrawerLayout (AAR-only library): the child with layout_gravity start is the drawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The start drawer starts closed.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    // The child whose horizontal gravity (start/left or end/right) matches, or null.
    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int g = ((LayoutParams) child.getLayoutParams()).gravity;
            if (g != LayoutParams.UNSPECIFIED_GRAVITY && (g & 7) == (gravity & 7)) return child;
        }
        return null;
    }

    public void openDrawer(int gravity) {
        View d = drawer(gravity);
        // A missing drawer is ignored here; DrawerLayout throws IllegalArgumentException.
        if (d != null) {
            d.setVisibility(VISIBLE);
            d.bringToFront();
        }
    }

    public void closeDrawer(int gravity) {
        View d = drawer(gravity);
        if (d != null) d.setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        View d = drawer(gravity);
        return d != null && d.getVisibility() == VISIBLE;
    }
}
