/*
 * Runnable that performs one of three deferred steps chosen by mode: awarding a spin result once
 * the wheel animation ends, passing the index to the target's g method, or smooth-scrolling the
 * target's list to the index.
 */
package app.ui;

import android.widget.Toast;

import app.ads2.AdRequestHelper;
import app.wallet.ServiceHolder;

import com.google.android.gms.common.api.internal.S_2;
import com.mp.cashbackwallet.Activity.SpinActivity;

import java.util.HashMap;

public final class DeferredAction implements Runnable {
    public final int mode,index;
    public final Object target;

    public DeferredAction(Object target,int position,int type) {
        this.mode = type;
        this.target = target;
        this.index = position;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                SpinActivity mainActivity = (SpinActivity) this.target;
                // The index is the slot picked when the spin started, so the award matches the
                // angle the wheel stopped at.
                String point = mainActivity.slotValues[index];
                // Clearing isUnlocked sends the next spin-button tap through the unlock path
                // again.
                mainActivity.isUnlocked = false;
                HashMap<String, String> storepoints = new HashMap<>();
                storepoints.put("amount", point);
                // The won slot value is sent as the amount to the spin points update URL before
                // the toast and labels refresh.
                AdRequestHelper.sendSecureRequest(mainActivity, mainActivity.baseUrl.getSpinPointsUpdateUrl(), storepoints, new ServiceHolder((Object) mainActivity, 14));
                Toast.makeText(mainActivity, "You won " + point + " Points", Toast.LENGTH_LONG).show();
                mainActivity.updateLabels();

                mainActivity.isTimerActive = true;
                mainActivity.spinButton.setEnabled(false);
                // Kind 1 selects the spin branch of the timer, which counts 20 seconds down on the
                // spin button.
                mainActivity.cooldownTimer = new ActionCountdownTimer(mainActivity, 20000, 1);
                mainActivity.cooldownTimer.start();
                mainActivity.isSpinInProgress = false;
                // isSpinInProgress is cleared here, after the cooldown has started and the button
                // is disabled.
                mainActivity.updateSpinButton(mainActivity);
                break;
            case 1:
                ((S_2) this.target).g(index);
                break;
            default:
                ((com.google.android.material.datepicker.n_2) this.target).l.smoothScrollToPosition(index);
                break;
        }

    }
}
