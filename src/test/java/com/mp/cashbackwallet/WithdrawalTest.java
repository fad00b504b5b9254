/*
 * Walks a UPI withdrawal through PubWithdrawalActivity and WithdrawalHistoryActivity. An option
 * priced above the balance is refused before any sheet opens, and the UPI sheet rejects malformed
 * IDs without a request. A valid ID debits the balance and shows up as a pending row in history.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdRequestHelper;

import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;
import com.mp.cashbackwallet.Activity.WithdrawalHistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sheet.BottomSheetHolder;

public class WithdrawalTest extends AppTestBase {

    /**
     * Reads the text of the TextView with this ID under the parent. An ID absent there gives null
     * and a NullPointerException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void upiWithdrawalDebitsAndShowsInHistory() throws Exception {
        signIn("upi-token");
        // 1500 points covers the first option, which costs 1000 by the later balance and history,
        // but not the 2500-point second one.
        credit("1500");
        PubWithdrawalActivity screen = start(PubWithdrawalActivity.class);
        LinearLayout rows = screen.findViewById(R.id.pub_recycler_view);
        idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("1500", text(screen.getWindow().getDecorView(), R.id.balanceText));
        assertEquals("₹25", text(rows.getChildAt(1), R.id.amountText));
        assertEquals("2500 Points", text(rows.getChildAt(1), R.id.pointsText));

        rows.getChildAt(1).performClick();
        assertEquals("Insufficient Balance", ShadowToast.getTextOfLatestToast());
        // No dialog may open for an option the balance cannot cover.
        assertNull(ShadowDialog.getLatestDialog());

        rows.getChildAt(0).performClick();
        BottomSheetHolder sheet = (BottomSheetHolder) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText upi = sheet.findViewById(R.id.upi_input);
        // Each pair holds an input and the expected toast: a space, a missing @, and a 4-character
        // ID are refused in turn.
        String[][] rules = {{"a b@upi", "Please Remove Space from UPI"}, {"abcdef", "Please Enter Correct UPI"},
                {"a@bc", "UPI must be greater than 4 characters"}};
        for (String[] rule : rules) {
            upi.setText(rule[0]);
            sheet.findViewById(R.id.upi_submit).performClick();
            assertEquals(rule[1], ShadowToast.getTextOfLatestToast());
            assertFalse(AdRequestHelper.requestInProgress);
        }
        upi.setText("user@upi");
        sheet.findViewById(R.id.upi_submit).performClick();
        awaitToast("Withdrawal requested");
        // 1500 − 1000 = 500 after the withdrawal.
        assertEquals("500", screen.balanceText.getText().toString());

        screen.findViewById(R.id.menuIcon).performClick();
        assertEquals(WithdrawalHistoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        WithdrawalHistoryActivity history = start(WithdrawalHistoryActivity.class);
        LinearLayout historyRows = history.findViewById(R.id.pub_recycler_view);
        idleUntil(() -> historyRows.getChildCount() == 1);
        View row = historyRows.getChildAt(0);
        // The single history row shows the 1000-point debit as a pending UPI request to user@upi.
        assertEquals("1000 Points|Withdrawal requested|Status: Pending|Type: UPI|Account: user@upi",
                String.join("|", text(row, R.id.pointsText), text(row, R.id.messageText), text(row, R.id.statusText),
                        text(row, R.id.typeText), text(row, R.id.accountText)));
    }
}
