// Stand-in for Material Components' NavigationView (AAR-only library): a frame holding the drawer's items.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

import app.network.InsetsFrameLayout;
import app.network.MenuPresenter;

public class NavigationView extends InsetsFrameLayout {
    // Presenter of the menu, read by ServiceHolder.onApplyWindowInsets.
    public MenuPresenter m;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
