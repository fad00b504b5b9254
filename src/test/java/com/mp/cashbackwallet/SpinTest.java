/*
 * Exercises SpinActivity from the ad unlock through a spin, the credit and the cooldown. It also
 * covers a restored cooldown, the no-spins-left refusal, and the Unity banner, interstitial and
 * bidding-signal pieces the app uses. Timed steps advance Robolectric's paused main looper by
 * whole seconds instead of waiting in real time.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.LinearLayout;

import adconfig.AdRequestConfig;
import ads.AdRequestFactory;
import app.ads2.LoadingDialog;
import bidding.GmaSignalProvider;

import com.mp.cashbackwallet.Activity.SpinActivity;
import com.unity3d.services.banners.BannerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unityads.AdsHelper;

public class SpinTest extends AppTestBase {

    @Before
    public void signInAndInitAds() throws Exception {
        signInWithAds("spin-token");
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task that comes due in
     * that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void unlockByAdSpinCreditAndCooldown() {
        SpinActivity spin = start(SpinActivity.class);
        assertEquals("Unlock Spin", spin.spinButton.getText().toString());
        spin.spinButton.performClick();
        idleUntil(() -> spin.isUnlocked);
        assertEquals("Spin the Wheel", spin.spinButton.getText().toString());
        // After the unlock, no loading dialog may be left open.
        assertNull(LoadingDialog.dialog);

        spin.spinButton.performClick();
        assertTrue(spin.isSpinInProgress);
        // Idling five seconds lets the timed spin steps run before the test polls for the updated
        // spin count of 4.
        idle(5);
        idleUntil(() -> "4".equals(spin.spinLeftText.getText().toString()));
        // The balance text after the spin is taken as the amount won. The toast and the stored
        // BALANCE pref must both match it.
        String won = spin.balanceText.getText().toString();
        assertTrue(ShadowToast.showedToast("You won " + won + " Points"));
        assertEquals("Points added", ShadowToast.getTextOfLatestToast());
        assertEquals(won, LoadingDialog.getPref(context, "BALANCE"));
        assertFalse(spin.isUnlocked);
        assertFalse(spin.spinButton.isEnabled());
        assertTrue(spin.spinButton.getText().toString().startsWith("Next spin in"));
        // The cooldown is also stored in the TIME_LEFT_SPIN pref. The next test shows a stored
        // value being restored when the screen opens.
        assertFalse(LoadingDialog.getPref(context, "TIME_LEFT_SPIN").isEmpty());

        idle(21);
        assertEquals("Unlock Spin", spin.spinButton.getText().toString());
        assertTrue(spin.spinButton.isEnabled());
    }

    @Test
    public void reopenedCooldownAndNoSpinsLeft() {
        // A stored cooldown of 3 seconds means the button opens disabled and is enabled after 4
        // seconds of looper time.
        LoadingDialog.putString(context, "TIME_LEFT_SPIN", "3");
        SpinActivity spin = start(SpinActivity.class);
        assertFalse(spin.spinButton.isEnabled());
        idle(4);
        assertTrue(spin.spinButton.isEnabled());
        assertEquals("Unlock Spin", spin.spinButton.getText().toString());

        // With SPINLEFT at 0 and the unlock forced on, a click must be refused with a toast and no
        // spin may start.
        LoadingDialog.putString(context, "SPINLEFT", "0");
        spin.isUnlocked = true;
        spin.spinButton.performClick();
        assertEquals("All Spins Completed", ShadowToast.getTextOfLatestToast());
        assertFalse(spin.isSpinInProgress);
    }

    @Test
    public void bannerAndInterstitialThroughStandIn() {
        SpinActivity spin = start(SpinActivity.class);
        idle(1);
        LinearLayout container = spin.findViewById(R.id.bannerContainer);
        assertEquals(1, container.getChildCount());
        assertEquals("Banner_Android", ((BannerView) container.getChildAt(0)).getPlacementId());
        // The banner is checked through its placement ID and through the load message logged under
        // the UnityAdsSystem tag.
        assertTrue(ShadowLog.getLogsForTag("UnityAdsSystem").stream()
                .anyMatch(l -> l.msg.equals("onBannerLoaded: Banner_Android")));

        AdsHelper.loadInterstitialAd(spin, spin);
        // The dialog is captured before idling because the static field is expected to be null
        // once the dialog closes.
        Dialog loading = LoadingDialog.dialog;
        assertTrue(loading.isShowing());
        idleUntil(() -> !loading.isShowing());
        assertNull(LoadingDialog.dialog);
    }

    @Test
    public void biddingSignalReachesCallbackUnderItsName() {
        GmaSignalProvider provider = new GmaSignalProvider();
        provider.signalListener = new AdRequestFactory();
        provider.signalListener.adRequestProvider = new AdRequestConfig();
        List<String> names = new ArrayList<>();
        // Asks for an interstitial signal (true) and then a rewarded one (false). The names must
        // arrive in that order, each under its own name.
        provider.generateSignalForType(context, true, null, (name, info) -> names.add(name));
        provider.generateSignalForType(context, false, null, (name, info) -> names.add(name));
        idle(1);
        assertEquals(List.of("gmaScarBiddingInterstitialSignal", "gmaScarBiddingRewardedSignal"), names);
    }
}
