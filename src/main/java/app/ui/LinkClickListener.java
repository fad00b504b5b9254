package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.PromoCodeActivity;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final PromoCodeActivity activity;

    public LinkClickListener(PromoCodeActivity promoCodeActivity, int i) {
        this.kind = i;
        this.activity = promoCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PromoCodeActivity promoCodeActivity = this.activity;
        switch (i) {
            case 0:
                promoCodeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LoadingDialog.getString(promoCodeActivity, "YOUTUBE_URL"))));
                return;
            default:
                promoCodeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LoadingDialog.getString(promoCodeActivity, "TELEGRAM_URL"))));
                return;
        }
    }
}
