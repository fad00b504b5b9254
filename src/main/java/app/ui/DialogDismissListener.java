package app.ui;

import android.content.DialogInterface;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                ScratchActivity.withdrawButton.setVisibility(4);
                return;
            default:
                dialogInterface.dismiss();
                SpinActivity.withdrawButton.setVisibility(4);
                return;
        }
    }
}
