/*
 * Handles three spin-screen buttons chosen by mode: close, spin, and verify. The spin button first
 * needs an unlock, gated on the verify button being hidden and a network connection, which loads a
 * Unity interstitial; once unlocked it turns the wheel to a random slot and lets DeferredAction
 * award that slot's points. Verify compares the installed-app count with a saved count and awards
 * a fixed amount when it has grown.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;
import app.wallet.ServiceHolder;

import com.mp.cashbackwallet.Activity.SpinActivity;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;

import unityads.AdsHelper;
import unityads.ResultInterstitialLoadListener;

public final class SpinClickListener implements View.OnClickListener {
    public final int mode;
    public final SpinActivity activity;

    public SpinClickListener(SpinActivity spinActivity, int type) {
        this.mode = type;
        this.activity = spinActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                // While locked, a visible verify button blocks the unlock until that task is done.
                if (!activity.isUnlocked) {
                    if (SpinActivity.withdrawButton.getVisibility() != View.VISIBLE) {
                        // Offline users get the connectivity dialog instead of an ad load.
                        if (!LoadingDialog.isConnected(activity)) {
                            LoadingDialog.showDialog(activity, activity, false);
                        } else {
                            LoadingDialog.show(activity);
                            // If the SDK is not ready it starts initialization and asks the user
                            // to reopen, without loading an ad.
                            if (!UnityAds.isInitialized()) {
                                AdsHelper.initializeAds(activity);
                                Toast.makeText(activity, "SDK not initialized. Please reopen App", Toast.LENGTH_SHORT).show();
                                Log.e("UnityAdsSystem", "Unity Ads is not initialized. Call initialize() first.");
                            } else {
                                UnityAds.load("Interstitial_Android", new ResultInterstitialLoadListener(activity, activity, activity));
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Please Click on Verify Button", Toast.LENGTH_SHORT).show();
                    }
                } else if (!activity.isSpinInProgress) {
                    // SPINLEFT must hold a numeric string; a missing or non-numeric value makes
                    // parseInt throw.
                    if (Integer.parseInt(LoadingDialog.getString(activity, "SPINLEFT")) > 0) {
                        activity.isSpinInProgress = true;
                        // Resetting to 0 makes every spin start from the same angle, so the end
                        // position depends only on the chosen slot.
                        activity.wheel.setRotation(0f);
                        int selectedIndex = activity.random.nextInt(activity.slotAngles.length);
                        // Fifteen full turns precede the slot angle: a slot angle of 90 gives 90 +
                        // 5400 = 5490 degrees, which ends facing the same way as 90.
                        int targetAngle = activity.slotAngles[selectedIndex] + 360 * 15;
                        activity.wheel.animate()
                                .rotation(targetAngle)
                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                .setDuration(5000L)
                                .withEndAction(new DeferredAction(activity, selectedIndex, 0))
                                .start();

                    } else {
                        Toast.makeText(activity, "All Spins Completed", Toast.LENGTH_LONG).show();
                    }
                }
                break;

            default:
                // Disabled at the start and re-enabled at the end of this branch, whichever path
                // runs.
                SpinActivity.withdrawButton.setEnabled(false);
                int currentInstalled =LoadingDialog.getInstalledAppCount(activity);
                String savedInstalled = LoadingDialog.getString(activity, "SAVEDINSTALLED");
                // With nothing saved the threshold is 1000; saved 40 with 41 installed passes,
                // while 40 with 40 fails.
                int savedCount = savedInstalled != null && !savedInstalled.isEmpty() ? Integer.parseInt(savedInstalled) : 1000;
                if(currentInstalled > savedCount){
                    if (LoadingDialog.isConnected(activity)) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("amount", "10");
                        // The amount is fixed at 10 here, unlike the spin award, which uses the
                        // slot value.
                        AdRequestHelper.sendSecureRequest(activity, activity.baseUrl.getSpinPointsUpdateUrl(), params, new ServiceHolder((Object) this.activity, 14));
                        activity.isUnlocked = true;
                        activity.updateSpinButton(activity);
                    } else {
                        // This toast appears when offline even though the install check passed.
                        Toast.makeText(activity, "Please Install Ad App", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("You have not Installed any App. Please complete task properly.")
                            .setTitle("Task Error");

                    builder.setPositiveButton("OK", new DialogDismissListener(1));


                    AlertDialog dialog = builder.create();
                    dialog.show();

                    Toast.makeText(activity, "You have not Installed Ad App. Try Again", Toast.LENGTH_SHORT).show();
                }
                // Runs on every outcome, so the verify button hides even after a failed check.
                SpinActivity.withdrawButton.setVisibility(View.INVISIBLE);
                SpinActivity.withdrawButton.setEnabled(true);
                break;
        }
    }

}
