/*
 * A click listener for HomeActivity that opens its navigation drawer or starts another screen,
 * chosen by kind. Code 0 starts PubWithdrawalActivity, 1 opens the drawer, 2 starts VideoActivity,
 * 3 starts PromoCodeActivity and 4 starts SpinActivity. Any other value, including an unexpected
 * one, starts ScratchActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.mp.cashbackwallet.Activity.HomeActivity;
import com.mp.cashbackwallet.Activity.PromoCodeActivity;
import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;
import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;
import com.mp.cashbackwallet.Activity.VideoActivity;

public final class HomeNavigationListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                homeActivity.startActivity(new Intent(homeActivity, PubWithdrawalActivity.class));
                return;
            case 1:
                // Gravity.START opens the drawer from the leading edge, which is the right side in
                // a right-to-left layout.
                homeActivity.drawerLayout.openDrawer(Gravity.START);
                return;
            case 2:
                homeActivity.startActivity(new Intent(homeActivity, VideoActivity.class));
                return;
            case 3:
                homeActivity.startActivity(new Intent(homeActivity, PromoCodeActivity.class));
                return;
            case 4:
                homeActivity.startActivity(new Intent(homeActivity, SpinActivity.class));
                return;
            default:
                homeActivity.startActivity(new Intent(homeActivity, ScratchActivity.class));
                return;
        }
    }
}
