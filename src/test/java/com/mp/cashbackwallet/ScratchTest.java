/*
 * Drives ScratchActivity under Robolectric through its locked, unlocked, revealed and cooldown
 * states. It feeds synthetic touch strokes to its ScratchView and checks the labels, flags,
 * balance and toast that follow. Each test starts from the signed-in, ad-ready state set up before
 * it. The second test paints the scratch bitmap by hand, which places the reveal threshold above
 * half cleared and at or below seventy percent cleared.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.ads2.AdRequestHelper;

import com.mp.cashbackwallet.Activity.ScratchActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScratchTest extends AppTestBase {

    @Before
    public void signInAndInitAds() throws Exception {
        signInWithAds("scratch-token");
    }

    /**
     * One down-move-up stroke from (10,10) to (100,80). All three events share one timestamp, so
     * the gesture takes no elapsed time.
     */
    private static void scratch(ScratchView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 80, 0));
    }

    @Test
    public void unlockByAdRevealCreditAndCooldown() {
        ScratchActivity act = start(ScratchActivity.class);
        assertEquals("You've won\n15 Points", act.wonPointsText.getText().toString());
        scratch(act.scratchView);
        // A stroke made before the ad unlock must neither reveal the card nor start a secure
        // request.
        assertFalse(act.scratchView.revealed);
        assertFalse(AdRequestHelper.requestInProgress);

        act.revealButton.performClick();
        // The unlock completes on later looper turns, so the test polls for it rather than
        // asserting straight after the click.
        idleUntil(() -> act.scratchView.scratchEnabled);
        assertTrue(act.isScratchEnabled);
        assertEquals("Scratch the Card", act.revealButton.getText().toString());

        scratch(act.scratchView);
        assertTrue(act.scratchView.revealed);
        assertFalse(act.revealButton.isEnabled());
        idleUntil(() -> "15".equals(act.balanceText.getText().toString()));
        assertEquals("4", act.scratchLeftText.getText().toString());
        assertEquals("Points added", ShadowToast.getTextOfLatestToast());

        // Idling the main looper for 21 seconds runs whatever was posted for that span, after
        // which the card is expected back in its locked state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Unlock Scratch", act.revealButton.getText().toString());
        assertTrue(act.revealButton.isEnabled());
        assertFalse(act.scratchView.revealed);
        assertFalse(act.scratchView.scratchEnabled);
    }

    @Test
    public void revealNeedsMoreThanSixtyPercentCleared() {
        ScratchActivity act = start(ScratchActivity.class);
        act.revealButton.performClick();
        idleUntil(() -> act.scratchView.scratchEnabled);
        ScratchView view = act.scratchView;
        int w = view.scratchBitmap.getWidth(), h = view.scratchBitmap.getHeight();
        // Paints the card gray, then zeroes the top half to transparent black, which is exactly 50
        // percent cleared and must not reveal.
        view.scratchBitmap.eraseColor(Color.GRAY);
        view.scratchBitmap.setPixels(new int[w * h / 2], 0, w, 0, 0, w, h / 2);
        scratch(view);
        assertFalse(view.revealed);
        assertFalse(AdRequestHelper.requestInProgress);

        // Zeroing the top h*7/10 rows (integer division) clears about 70 percent, which must
        // reveal the card and credit the 15 points.
        view.scratchBitmap.setPixels(new int[w * (h * 7 / 10)], 0, w, 0, 0, w, h * 7 / 10);
        scratch(view);
        assertTrue(view.revealed);
        idleUntil(() -> "15".equals(act.balanceText.getText().toString()));
    }
}
