/*
 * Opens an external link from PromoCodeActivity. Kind 0 uses the stored "YOUTUBE_URL" string and
 * any other kind uses "TELEGRAM_URL", each parsed into an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.PromoCodeActivity;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final PromoCodeActivity activity;

    public LinkClickListener(PromoCodeActivity promoCodeActivity, int kind) {
        this.kind = kind;
        this.activity = promoCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        PromoCodeActivity promoCodeActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The URL must already be stored: Uri.parse throws on null. startActivity also
                // throws ActivityNotFoundException when no app can view the link.
                promoCodeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LoadingDialog.getString(promoCodeActivity, "YOUTUBE_URL"))));
                return;
            default:
                promoCodeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LoadingDialog.getString(promoCodeActivity, "TELEGRAM_URL"))));
                return;
        }
    }
}
