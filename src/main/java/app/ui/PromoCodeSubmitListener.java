/*
 * Sends the typed promo code to the claim URL under the key "promocode" through
 * AdRequestHelper.sendSecureRequest. A ResponseHandler with code 9, which holds this listener,
 * receives the reply.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ResponseHandler;
import app.ads2.AdRequestHelper;

import com.mp.cashbackwallet.Activity.PromoCodeActivity;

import java.util.HashMap;

public final class PromoCodeSubmitListener implements View.OnClickListener {
    public final PromoCodeActivity activity;
    public final EditText code;
    public final TextView mainMsg;

    public PromoCodeSubmitListener(PromoCodeActivity promoCodeActivity, EditText editText, TextView textView) {
        this.activity = promoCodeActivity;
        this.code = editText;
        this.mainMsg = textView;
    }

    @Override
    public final void onClick(View view) {
        HashMap hashMap = new HashMap();
        // The text is sent as typed, including empty or spaced input, because nothing here
        // validates it.
        hashMap.put("promocode", this.code.getText().toString());
        PromoCodeActivity promoCodeActivity = this.activity;
        AdRequestHelper.sendSecureRequest(promoCodeActivity, promoCodeActivity.baseUrl.getPromocodeClaimUrl(), hashMap, new ResponseHandler(this, 9));
    }
}
