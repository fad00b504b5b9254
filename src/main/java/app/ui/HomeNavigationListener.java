package app.ui;

import android.content.Context;
import android.content.Intent;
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

    public HomeNavigationListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                homeActivity.startActivity(new Intent((Context) homeActivity, PubWithdrawalActivity.class));
                return;
            case 1:
                homeActivity.drawerLayout.openDrawer(8388611);
                return;
            case 2:
                homeActivity.startActivity(new Intent((Context) homeActivity, VideoActivity.class));
                return;
            case 3:
                homeActivity.startActivity(new Intent((Context) homeActivity, PromoCodeActivity.class));
                return;
            case 4:
                homeActivity.startActivity(new Intent((Context) homeActivity, SpinActivity.class));
                return;
            default:
                homeActivity.startActivity(new Intent((Context) homeActivity, ScratchActivity.class));
                return;
        }
    }
}
