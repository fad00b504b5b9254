package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;
import com.mp.cashbackwallet.Activity.WithdrawalHistoryActivity;

public final class WithdrawalClickListener implements View.OnClickListener {
    public final int kind;
    public final PubWithdrawalActivity activity;

    public WithdrawalClickListener(PubWithdrawalActivity pubWithdrawalActivity, int i) {
        this.kind = i;
        this.activity = pubWithdrawalActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PubWithdrawalActivity pubWithdrawalActivity = this.activity;
        switch (i) {
            case 0:
                pubWithdrawalActivity.finish();
                return;
            default:
                pubWithdrawalActivity.startActivity(new Intent((Context) pubWithdrawalActivity, WithdrawalHistoryActivity.class));
                return;
        }
    }
}
