/*
 * Checks the promo code screen with a signed-in user who first earns 5 points through a spin
 * request. WELCOME10 raises both the shown and the stored balance to 15, but only the first time.
 * Reusing the code or sending an unknown one shows its own toast and leaves both at 15.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.PromoCodeActivity;

import org.junit.Test;

public class PromoCodeTest extends AppTestBase {

    /**
     * Each reply text is different, so waiting for the latest toast to match it confirms that this
     * submit's reply has arrived.
     */
    private void submit(PromoCodeActivity screen, String code, String reply) {
        ((EditText) screen.findViewById(R.id.promo_input)).setText(code);
        screen.findViewById(R.id.submitButton).performClick();
        awaitToast(reply);
    }

    @Test
    public void validCodeCreditsBalanceOnce() throws Exception {
        signIn("promo-token");
        credit("5");
        PromoCodeActivity screen = start(PromoCodeActivity.class);
        TextView balance = screen.findViewById(R.id.balanceText);
        submit(screen, "WELCOME10", "Promo code applied");
        // The 5 credited earlier plus the promo's 10 gives 15.
        assertEquals("15", balance.getText().toString());
        assertEquals("15", LoadingDialog.getPref(context, "BALANCE"));

        submit(screen, "WELCOME10", "Promo code already used");
        submit(screen, "NOPE", "Invalid promo code");
        assertEquals("15", balance.getText().toString());
        assertEquals("15", LoadingDialog.getPref(context, "BALANCE"));
    }
}
