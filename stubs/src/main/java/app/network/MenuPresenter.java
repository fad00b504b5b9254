// Stand-in for Material's navigation menu presenter (folded internal): the views the insets are applied to.
package app.network;

import android.view.View;
import android.view.ViewGroup;

public class MenuPresenter {
    public int topInset;
    public View menuView;
    public ViewGroup headerLayout;
    public boolean behindStatusBar;
}
