/*
 * A dialog button listener that dismisses the dialog and hides a static withdrawButton. Kind 0
 * hides ScratchActivity's button and any other kind hides SpinActivity's. The static button must
 * already be assigned, or setVisibility throws a NullPointerException.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                ScratchActivity.withdrawButton.setVisibility(View.INVISIBLE);
                return;
            default:
                dialogInterface.dismiss();
                SpinActivity.withdrawButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
