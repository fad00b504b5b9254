/*
 * A click listener for PubWithdrawalActivity: kind 0 finishes the screen, and any other value
 * opens WithdrawalHistoryActivity on top of it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;
import com.mp.cashbackwallet.Activity.WithdrawalHistoryActivity;

public final class WithdrawalClickListener implements View.OnClickListener {
    public final int kind;
    public final PubWithdrawalActivity activity;

    public WithdrawalClickListener(PubWithdrawalActivity pubWithdrawalActivity, int kind) {
        this.kind = kind;
        this.activity = pubWithdrawalActivity;
    }

    @Override
    public final void onClick(View view) {
        PubWithdrawalActivity pubWithdrawalActivity = this.activity;
        switch (this.kind) {
            case 0:
                // finish closes only this activity, so the user returns to the screen that started
                // it.
                pubWithdrawalActivity.finish();
                return;
            default:
                pubWithdrawalActivity.startActivity(new Intent(pubWithdrawalActivity, WithdrawalHistoryActivity.class));
                return;
        }
    }
}
