/*
 * Drives the home and refer screens without waiting on any backend reply. Home must show the
 * stored balance, and each button and drawer item must start its own screen. The refer screen's
 * root view must take its padding from the system-bar insets it is given.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.HomeActivity;
import com.mp.cashbackwallet.Activity.PromoCodeActivity;
import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;
import com.mp.cashbackwallet.Activity.ReferActivity;
import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;
import com.mp.cashbackwallet.Activity.VideoActivity;
import com.mp.cashbackwallet.Activity.WalletActivity;

import org.junit.Test;

public class HomeReferTest extends AppTestBase {

    @Test
    public void homeButtonsAndDrawerOpenTheirScreens() {
        // Home reads the balance from the stored preferences when it starts, so the value is
        // stored before start().
        LoadingDialog.putString(context, "BALANCE", "12");
        HomeActivity home = start(HomeActivity.class);
        assertEquals("12", ((TextView) home.findViewById(R.id.balanceText)).getText().toString());
        int[] ids = {R.id.home_withdraw, R.id.home_videos, R.id.home_promo, R.id.home_spin, R.id.home_scratch};
        Class<?>[] screens = {PubWithdrawalActivity.class, VideoActivity.class, PromoCodeActivity.class, SpinActivity.class, ScratchActivity.class};
        // The ids and screens arrays are paired by index. getNextStartedActivity takes each intent
        // off the started list as it reads it, so every click is checked against only the intent
        // that click produced.
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The drawer starts closed and the menu icon opens it from the start edge. The drawer
        // items are clicked only after it is open.
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.menuIcon).performClick();
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.drawer_wallet).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.drawer_refer).performClick();
        assertEquals(ReferActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void referScreenIsPaddedBySystemBars() {
        ReferActivity refer = start(ReferActivity.class);
        View main = refer.findViewById(R.id.main);
        // The insets are left 1, top 2, right 3 and bottom 4, and the root's padding must match
        // them side by side in that order.
        main.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertArrayEquals(new int[] {1, 2, 3, 4},
                new int[] {main.getPaddingLeft(), main.getPaddingTop(), main.getPaddingRight(), main.getPaddingBottom()});
        // The first child keeps its own left padding of 24, so the insets change the root's
        // padding and not this child's.
        assertEquals(24, ((ViewGroup) main).getChildAt(0).getPaddingLeft());
    }
}
