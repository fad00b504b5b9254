/*
 * Shows the promo-code entry screen with a banner ad and the stored BALANCE preference. Submitting
 * hands the typed code and the balance view to PromoCodeSubmitListener, while the menu and back
 * icons share LinkClickListener in modes 0 and 1.
 */
package com.mp.cashbackwallet.Activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LinkClickListener;
import app.ui.PromoCodeSubmitListener;

import com.google.android.material.button.MaterialButton;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import unityads.AdsHelper;

import app.ads2.LoadingDialog;

public class PromoCodeActivity extends AppCompatActivity {

    public final BaseUrl baseUrl = new BaseUrl();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promocode_activity);

        AdsHelper.loadBanner(PromoCodeActivity.this, (LinearLayout) findViewById(R.id.bannerContainer));

        MaterialButton submitBtn = findViewById(R.id.submitButton);
        // These three views are found by numeric resource ids rather than R constants, so they
        // must stay in step with the ids in promocode_activity.
        ImageView menu = findViewById(2131362404);
        ImageView backBtn = findViewById(2131362323);
        EditText userInp = findViewById(2131362021);
        TextView balanceText = findViewById(R.id.balanceText);
        balanceText.setText(LoadingDialog.getPref(PromoCodeActivity.this, "BALANCE"));
        menu.setOnClickListener(
                new LinkClickListener(this, 0)
        );
        backBtn.setOnClickListener(
                new LinkClickListener(this, 1)
        );
        // The listener gets the input field and the balance TextView, not their current values, so
        // it reads the text at the moment of the tap.
        submitBtn.setOnClickListener(new PromoCodeSubmitListener(this, userInp, balanceText));
    }
}
