/*
 * Runs the spin-wheel screen: it restores a cooldown from the TIME_LEFT_SPIN preference and sets
 * the withdraw button's visibility from shouldHideWithdraw. It then fills the balance and
 * spins-left labels and styles the spin button, binding back, spin and withdraw to
 * SpinClickListener modes 0, 1 and 2. The wheel's slot values and their target rotation angles are
 * held in two parallel arrays of 20 entries. onResume refreshes the labels from preferences and
 * onDestroy cancels any running cooldown.
 */
package com.mp.cashbackwallet.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.ActionCountdownTimer;
import app.ui.SpinClickListener;

import com.google.android.material.button.MaterialButton;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import unityads.ActivityHolder;
import unityads.AdsHelper;

import app.ads2.LoadingDialog;

import java.util.Random;

public class SpinActivity extends AppCompatActivity implements ActivityHolder {

    public ImageView wheel;
    public Button spinButton;
    /**
     * Static, so each new onCreate overwrites it with the button of the screen being created.
     */
    public static MaterialButton withdrawButton;
    public TextView balanceText, spinLeftText;

    public boolean isUnlocked = false;
    public boolean isTimerActive = false;
    public ActionCountdownTimer cooldownTimer;
    public final BaseUrl baseUrl = new BaseUrl();
    public boolean isSpinInProgress = false;
    public final Random random = new Random();

    // The numbers on the wheel
    public final String[] slotValues = {"11", "10", "9", "8", "7", "6", "7", "4", "13", "12", "11","10", "9", "8", "7", "6", "7", "4", "13", "12"};
    // Rotation angle for each slot
    public final int[] slotAngles = {7560, 7596, 7632, 7668, 7704, 7740, 7776, 7812, 7848, 7884, 7920, 7956, 7992, 8028, 8064, 8100, 8136, 8172, 8208, 8244};

    /**
     * Label and colour follow isUnlocked: orange "Spin the Wheel" when it is true, teal "Unlock
     * Spin" when it is false.
     */
    public final void updateSpinButton(Context context) {
        if (isUnlocked) {
            spinButton.setText("Spin the Wheel"); // Set text to "Spin"

            spinButton.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_500));
        } else {
            spinButton.setText("Unlock Spin");
            spinButton.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_500));
        }
    }

    /**
     * Reads BALANCE and SPINLEFT fresh each call, so onResume shows values changed while another
     * screen was in front.
     */
    public final void updateLabels() {
        balanceText.setText(LoadingDialog.getPref(SpinActivity.this, "BALANCE"));
        spinLeftText.setText(LoadingDialog.getPref(SpinActivity.this, "SPINLEFT"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_activity);

        wheel = findViewById(R.id.wheel);
        spinButton = findViewById(R.id.spin_button);
        spinLeftText = findViewById(R.id.spinleft);
        balanceText = findViewById(R.id.balanceText);
        withdrawButton = findViewById(R.id.withdrawButton);

        AdsHelper.loadBanner(SpinActivity.this, (LinearLayout) findViewById(R.id.bannerContainer));

        ImageView bck = findViewById(R.id.back_icon);
        bck.setOnClickListener(
                new SpinClickListener(this, 0)
        );

        // An empty TIME_LEFT_SPIN means no cooldown and the spin button stays enabled; otherwise
        // the value is whole seconds, so "45" gives 45000 ms.
        if (!(LoadingDialog.getPref(SpinActivity.this, "TIME_LEFT_SPIN").equals(""))) {
            if (isTimerActive) {
                return;
            }
            int seconds = Integer.parseInt(LoadingDialog.getPref(SpinActivity.this, "TIME_LEFT_SPIN"));
            isTimerActive = true;
            // The spin button is disabled before the countdown starts; the timer is created in
            // mode 1 and keeps a reference to this activity.
            spinButton.setEnabled(false);
            // 1000 milliseconds per second
            cooldownTimer = new ActionCountdownTimer(SpinActivity.this, seconds * 1000, 1);
            cooldownTimer.start();
        }

        // INVISIBLE keeps the button's space in the layout, so hiding it does not move the other
        // views.
        if (!LoadingDialog.shouldHideWithdraw(SpinActivity.this)) {
            withdrawButton.setVisibility(View.VISIBLE);
        } else {
            withdrawButton.setVisibility(View.INVISIBLE);
        }

        updateLabels();
        // isUnlocked is still false from its initializer here, so a fresh screen always shows the
        // teal "Unlock Spin" label.
        updateSpinButton(SpinActivity.this);

        spinButton.setOnClickListener(
                new SpinClickListener(this, 1)
        );

        withdrawButton.setOnClickListener(new SpinClickListener(this, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();
        updateLabels();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A running cooldown goes with the screen; onCreate starts it again from TIME_LEFT_SPIN.
        if (cooldownTimer != null) {
            cooldownTimer.cancel();
        }
    }
}
