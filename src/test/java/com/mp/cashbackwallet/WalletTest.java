/*
 * Checks WalletActivity. Cancel shows a dialog that back dismisses, valid bank details are stored
 * in prefs once the save is confirmed, and withdraw opens the history screen. Each malformed entry
 * is refused with its own toast, without a request.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.WalletActivity;
import com.mp.cashbackwallet.Activity.WithdrawalHistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTestBase {

    /**
     * Fills both fields and presses save. The resulting toast reports the outcome.
     */
    private static void save(WalletActivity screen, String account, String ifsc) {
        screen.accountInput.setText(account);
        screen.ifsc.setText(ifsc);
        screen.save.performClick();
    }

    @Test
    public void accountIsSavedAndWithdrawOpensHistory() throws Exception {
        signIn("wallet-token");
        WalletActivity screen = start(WalletActivity.class);
        screen.cancel.performClick();
        assertTrue(LoadingDialog.dialog.isShowing());
        // Back must close the dialog that cancel opened.
        LoadingDialog.dialog.onBackPressed();
        assertFalse(LoadingDialog.dialog.isShowing());
        save(screen, "123456789", "SBIN0001234");
        awaitToast("Account saved");
        assertEquals("123456789", LoadingDialog.getPref(context, "ACCOUNT"));
        assertEquals("SBIN0001234", LoadingDialog.getPref(context, "IFSC"));

        screen.withdrawBtn.performClick();
        assertEquals(WithdrawalHistoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invalidAccountFieldsAreRefused() throws Exception {
        signIn("wallet-rules-token");
        WalletActivity screen = start(WalletActivity.class);
        // Each row holds an account, an IFSC and the expected toast. A lone-space IFSC counts as
        // unfilled rather than as containing a space, and a 2-digit account is rejected as
        // incorrect.
        String[][] rules = {{"", "SBIN0001234", "Please fill Account"}, {"123456", " ", "Please fill IFSC"},
                {"123 456", "SBIN0001234", "Please remove space in Account"},
                {"123456", "SBIN 0001234", "Please remove space in IFSC"}, {"12", "SBIN0001234", "Enter Correct Account"}};
        for (String[] rule : rules) {
            save(screen, rule[0], rule[1]);
            assertEquals(rule[2], ShadowToast.getTextOfLatestToast());
            // No refusal may start a request.
            assertFalse(AdRequestHelper.requestInProgress);
        }
        // No refused entry was stored.
        assertEquals("", LoadingDialog.getPref(context, "ACCOUNT"));
    }
}
