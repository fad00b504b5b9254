/*
 * Runs the scratch-card screen: it restores a cooldown, decides whether the withdraw button shows,
 * picks the prize for the card and wires the buttons. onCreate restarts a cooldown from the
 * TIME_LEFT_SCRATCH preference and sets the withdraw button's visibility. It picks the hidden
 * prize from the scratchList preference into scVal, and binds back, reveal and withdraw to
 * ScratchClickListener modes 0, 1 and 2. The card's reveal event goes to ServiceHolder in mode 13.
 * Balance and scratches-left labels are read from preferences on create and again on every resume,
 * and onDestroy cancels any running cooldown.
 */
package com.mp.cashbackwallet.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.ScratchClickListener;
import app.ui.ActionCountdownTimer;

import com.google.android.material.button.MaterialButton;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.ScratchView;
import com.mp.cashbackwallet.Utils.BaseUrl;

import unityads.AdsHelper;

import app.ads2.LoadingDialog;

import app.wallet.ServiceHolder;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class ScratchActivity extends AppCompatActivity {

    public ScratchView scratchView;
    public Button revealButton;
    public TextView wonPointsText;
    /**
     * Same value as the fallback in pickRandomPoints; used until showWonPoints runs.
     */
    public String scVal = "5";
    public boolean isScratched = false;
    public boolean isScratchEnabled = false;
    public boolean isTimerActive = false;
    public ActionCountdownTimer cooldownTimer;
    public final BaseUrl baseUrl = new BaseUrl();
    public TextView balanceText, scratchLeftText;
    /**
     * Static, so each new onCreate overwrites it with the button of the screen being created.
     */
    public static MaterialButton withdrawButton;

    /**
     * Parses the scratchList preference as a JSON array and returns the element at a uniformly
     * random index. For example, ["5","10","20"] yields each value with chance 1/3, and numeric
     * elements come back as their string form. A string that is not a JSON array raises
     * JSONException and the method returns "5".
     */
    public final String pickRandomPoints() {
        String selectedPoints = "";
        try {
            // Get the 'scratchList' preference
            String scratchListString = LoadingDialog.getPref(ScratchActivity.this, "scratchList");
            JSONArray scratchArray = new JSONArray(scratchListString);

            // Randomly pick one point value
            Random random = new Random();
            int randomIndex = random.nextInt(scratchArray.length());
            selectedPoints = scratchArray.getString(randomIndex); // Extract points value
        } catch (JSONException e) {
            selectedPoints = "5";
        }

        return selectedPoints;
    }


    /**
     * scVal gets the value shown, so the card text and scVal agree; with a pick of "10" the text
     * reads "You've won" then "10 Points" on the next line.
     */
    public final void showWonPoints() {
        String points = pickRandomPoints();  // Pick random points
        scVal = points;
        wonPointsText.setText("You've won\n" + scVal + " Points");  // Update the TextView
    }

    /**
     * Label and colour follow isScratchEnabled: orange "Scratch the Card" when it is true, teal "Unlock
     * Scratch" when it is false.
     */
    public final void updateScratchButton(Context context) {
        if (isScratchEnabled) {
            revealButton.setText("Scratch the Card"); // Set text to "Scratch"
            revealButton.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_500));
        } else {
            revealButton.setText("Unlock Scratch");
            revealButton.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_500));

        }
    }
    /**
     * Both values are read fresh from preferences on each call, which is why onResume calls this
     * to pick up changes made while another screen was in front.
     */
    public final void refreshBalances() {
        balanceText.setText(LoadingDialog.getPref(ScratchActivity.this, "BALANCE"));
        scratchLeftText.setText(LoadingDialog.getPref(ScratchActivity.this, "SCRATCHLEFT"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_activity);

        scratchView = findViewById(R.id.scratchView);
        revealButton = findViewById(R.id.revealButton);
        // The win text is written into the view whose id is backBtn in scratch_activity.
        wonPointsText = findViewById(R.id.backBtn);
        scratchLeftText = findViewById(R.id.scratchleft);
        balanceText = findViewById(R.id.balanceText);
        withdrawButton = findViewById(R.id.withdrawButton);

        AdsHelper.loadBanner(ScratchActivity.this, (LinearLayout) findViewById(R.id.bannerContainer));

        ImageView back = findViewById(R.id.back_icon);
        back.setOnClickListener(
                new ScratchClickListener(this, 0)
        );

        // An empty TIME_LEFT_SCRATCH means no cooldown: the reveal button stays enabled and no
        // timer is made.
        if (!(LoadingDialog.getPref(ScratchActivity.this, "TIME_LEFT_SCRATCH").equals(""))) {

            if (isTimerActive) {
                return;
            }
            // The preference holds whole seconds, so "90" becomes a 90000 ms countdown; a
            // non-numeric value makes parseInt throw NumberFormatException.
            int seconds = Integer.parseInt(LoadingDialog.getPref(ScratchActivity.this, "TIME_LEFT_SCRATCH"));
            isTimerActive = true;
            // The reveal button is disabled before the countdown starts; the timer is created in
            // mode 0 and keeps a reference to this activity.
            revealButton.setEnabled(false);
            // 1000 milliseconds per second
            cooldownTimer = new ActionCountdownTimer(ScratchActivity.this, seconds * 1000, 0);
            cooldownTimer.start();

        }


        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so hiding it does not
        // shift the other views.
        if (!LoadingDialog.shouldHideWithdraw(ScratchActivity.this)) {
            withdrawButton.setVisibility(View.VISIBLE);
        } else {
            withdrawButton.setVisibility(View.INVISIBLE);
        }

        // This pick is only logged; the prize shown comes from a separate pick in showWonPoints.
        String scArr = pickRandomPoints();

        Log.d("main_response",scArr);

        // isScratchEnabled is still false from its initializer at this point, so a fresh screen
        // always shows the teal "Unlock Scratch" label.
        updateScratchButton(ScratchActivity.this);
        // The prize is chosen before the reveal listener is attached, so scVal already holds the
        // shown value when any reveal event fires.
        showWonPoints();
        refreshBalances();

        // Set a listener to detect when the scratch card is revealed
        scratchView.setRevealListener(new ServiceHolder((Object) this, 13));
        revealButton.setOnClickListener(
                new ScratchClickListener(ScratchActivity.this, 1)
        );

        withdrawButton.setOnClickListener(new ScratchClickListener(ScratchActivity.this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshBalances();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A running cooldown goes with the screen; onCreate starts it again from TIME_LEFT_SCRATCH.
        if (cooldownTimer != null) {
            cooldownTimer.cancel();
        }
    }
}
