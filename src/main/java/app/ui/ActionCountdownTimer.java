/*
 * Drives the cooldown on the scratch or spin button: each tick it saves the remaining whole
 * seconds to preferences and rewrites the button text, and on finish it re-enables the button and,
 * for scratch, scores and re-covers a scratched card. The kind given at construction decides which
 * activity type the held activity is cast to, so a mismatched activity fails with
 * ClassCastException on the first tick.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;
import com.mp.cashbackwallet.ScratchView;

public final class ActionCountdownTimer extends CountDownTimer {
    public final int kind;
    public final AppCompatActivity activity;

    public ActionCountdownTimer(AppCompatActivity appCompatActivity, long millisInFuture, int type) {
        // The 1000 ms interval makes onTick run about once a second.
        super(millisInFuture, 1000);
        this.kind = type;
        this.activity = appCompatActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Kind 0 selects the scratch screen; any other value selects the spin screen.
        switch (kind) {
            case 0:
                // Integer division truncates, so 19400 ms left gives 19, shown as "19s" and saved
                // as "19".
                int secondsLeft = (int) (millisUntilFinished / 1000);
                String str = String.valueOf(secondsLeft);
                // The key is overwritten on every tick, so it always holds the latest whole-second
                // value.
                LoadingDialog.putString(this.activity, "TIME_LEFT_SCRATCH", str);
                ((ScratchActivity) this.activity).revealButton.setBackgroundColor(ContextCompat.getColor(this.activity, 2131099763));
                ((ScratchActivity) this.activity).revealButton.setText("Next Scratch in: " + secondsLeft + "s");
                break;
            default:
                int i = (int) (millisUntilFinished / 1000);
                String value = String.valueOf(i);
                // Same flow as the scratch branch, but saved under TIME_LEFT_SPIN and written to
                // the spin button.
                LoadingDialog.putString(this.activity, "TIME_LEFT_SPIN", value);
                ((SpinActivity) this.activity).spinButton.setBackgroundColor(ContextCompat.getColor(this.activity, 2131099763));
                ((SpinActivity) this.activity).spinButton.setText("Next spin in: " + " " + i + "s");
                break;
        }

    }

    @Override
    public void onFinish() {
        // The button text and enabled state are restored before the activity's own update method
        // runs at the end of each branch.
        switch (kind) {
            case 0:
                ((ScratchActivity) this.activity).revealButton.setText("Unlock Scratch");
                ((ScratchActivity) this.activity).revealButton.setEnabled(true);
                ((ScratchActivity) this.activity).isTimerActive = false;
                ((ScratchActivity) this.activity).isScratchEnabled = false;
                // Only a card scratched during this round is scored and re-covered; otherwise just
                // the flags and button are reset.
                if (((ScratchActivity) this.activity).isScratched) {
                    ((ScratchActivity) this.activity).showWonPoints();
                    ((ScratchActivity) this.activity).isScratched = false;
                    // Reset the scratch surface to its covered state
                    ScratchView scratchView = ((ScratchActivity) this.activity).scratchView;
                    // Clearing the path drops the user's strokes so the card draws as untouched.
                    scratchView.scratchPath.reset();
                    // With a background drawable the bitmap is cleared to transparent and the
                    // drawable is stretched over the whole view; without one the card is filled
                    // gray.
                    if (scratchView.background != null) {
                        scratchView.bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        scratchView.background.setBounds(0, 0, scratchView.getWidth(), scratchView.getHeight());
                        scratchView.background.draw(scratchView.bitmapCanvas);
                    } else {
                        scratchView.bitmapCanvas.drawColor(Color.GRAY);
                    }
                    scratchView.revealed = false;
                    // Forces a redraw so the re-covered card shows at once.
                    scratchView.invalidate();
                    ((ScratchActivity) this.activity).scratchView.scratchEnabled = false;
                }
                ((ScratchActivity) this.activity).updateScratchButton(this.activity);
                break;
            default:
                ((SpinActivity) this.activity).spinButton.setText("Unlock Spin");
                ((SpinActivity) this.activity).spinButton.setEnabled(true);
                ((SpinActivity) this.activity).updateSpinButton(this.activity);
                break;
        }



    }
}
