/*
 * Handles three actions on ScratchActivity, chosen by kind: 0 closes the screen, 1 works the
 * scratch button, and any other value checks and posts a completed scratch. Kind 1 moves a
 * revealed card on. Otherwise, when the static withdrawButton is hidden and scratches remain, it
 * loads a Unity Ads interstitial. The default branch compares the installed-app count with a saved
 * baseline, then posts the scratch amount and enables scratching. The static withdrawButton is
 * state shared between these branches and DialogDismissListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.network.ResponseHandler;
import unityads.AdsHelper;
import unityads.ScratchInterstitialLoadListener;
import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;

public final class ScratchClickListener implements View.OnClickListener {
    public final int kind;
    public final ScratchActivity activity;

    public ScratchClickListener(ScratchActivity scratchActivity, int kind) {
        this.kind = kind;
        this.activity = scratchActivity;
    }

    @Override
    public final void onClick(View view) {
        ScratchActivity scratchActivity = this.activity;
        switch (this.kind) {
            case 0:
                scratchActivity.finish();
                return;
            case 1:
                // When scratching is enabled, a revealed card moves on through
                // updateScratchButton, and an unrevealed one only gets a hint toast.
                if (scratchActivity.isScratchEnabled) {
                    if (scratchActivity.isScratched) {
                        scratchActivity.updateScratchButton(scratchActivity);
                    } else {
                        Toast.makeText(scratchActivity, "Scratch to reveal!", Toast.LENGTH_SHORT).show();
                    }
                } else if (ScratchActivity.withdrawButton.getVisibility() != View.VISIBLE) {
                    // If LoadingDialog.check fails, showAlert runs instead and nothing is loaded.
                    if (!LoadingDialog.check(scratchActivity)) {
                        LoadingDialog.showAlert(scratchActivity, scratchActivity, true);
                    } else if (Integer.parseInt(LoadingDialog.getString(scratchActivity, "SCRATCHLEFT")) > 0) {
                        LoadingDialog.showProgress(scratchActivity);
                        // If the SDK is not initialized, this starts initialization and asks the
                        // user to reopen the app; the load is not retried here.
                        if (!UnityAds.isInitialized()) {
                            AdsHelper.initializeAds(scratchActivity);
                            Toast.makeText(scratchActivity, "SDK not initialized. Please reopen App", Toast.LENGTH_SHORT).show();
                            Log.e("UnityAdsSystem", "Unity Ads is not initialized. Call initialize() first.");
                        } else {
                            // A ScratchInterstitialLoadListener receives the load result for the
                            // "Interstitial_Android" placement.
                            UnityAds.load("Interstitial_Android", new ScratchInterstitialLoadListener(scratchActivity, scratchActivity));
                        }
                    } else {
                        Toast.makeText(scratchActivity, "All Scratch Completed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(scratchActivity, "Please Click on Verify Button", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // The button stays disabled while the check runs and is re-enabled at the end, on
                // every path through this branch.
                ScratchActivity.withdrawButton.setEnabled(false);
                int installed = LoadingDialog.getInstalledCount(scratchActivity);
                String saved = LoadingDialog.getString(scratchActivity, "SAVEDINSTALLED");
                // The baseline defaults to 1000 when "SAVEDINSTALLED" is null or empty, and the
                // current count must be strictly greater. For example, a saved "40" with 41
                // installed passes, but 40 installed fails.
                if (installed > ((saved == null || saved.isEmpty()) ? 1000 : Integer.parseInt(saved))) {
                    if (LoadingDialog.check(scratchActivity)) {
                        String amount = scratchActivity.scVal;
                        HashMap hashMap = new HashMap();
                        hashMap.put("amount", amount);
                        AdRequestHelper.sendSecureRequest(scratchActivity, scratchActivity.baseUrl.getScratchPointsUpdateUrl(), hashMap, new ResponseHandler(scratchActivity, 11));
                        // Scratching is enabled as soon as the request is sent, without waiting
                        // for the ResponseHandler with code 11 to get the reply.
                        scratchActivity.isScratchEnabled = true;
                        scratchActivity.updateScratchButton(scratchActivity);
                    } else {
                        Toast.makeText(scratchActivity, "Please Install Ad App", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(scratchActivity);
                    builder.setMessage("You have not Installed any App. Please complete task properly.").setTitle("Task Error");
                    builder.setPositiveButton("OK", new DialogDismissListener(0));
                    builder.create().show();
                    Toast.makeText(scratchActivity, "You have not Installed Ad App. Try Again", Toast.LENGTH_SHORT).show();
                }
                // Every path hides the button again, whether the install check passed or not.
                ScratchActivity.withdrawButton.setVisibility(View.INVISIBLE);
                ScratchActivity.withdrawButton.setEnabled(true);
                return;
        }
    }
}
