/*
 * A click listener whose action depends on kind, with delegate and dataView cast to whatever that
 * kind needs. Kind 0 checks a policy checkbox and then signs out of Firebase and the Google
 * client. Kind 1 checks a typed UPI and sends a withdrawal request. Any other kind handles a tap
 * on a withdrawal option: it checks the balance and opens a bottom sheet whose button gets a
 * kind-1 listener. The default branch and kind 1 pass the selected option's id to each other
 * through the "ID" string in LoadingDialog storage.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import adapter.WithdrawalAdapter;
import callback.TaskCompleteListener;
import sheet.BottomSheetHolder;
import model.WithdrawalOption;
import app.network.ResponseHandler;
import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;
import app.wallet.ServiceHolder;

import com.google.android.material.button.MaterialButton;
import com.mp.cashbackwallet.Activity.LoginActivity;
import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The object the branch acts on: a LoginActivity, a PubWithdrawalActivity or a
     * WithdrawalAdapter, depending on kind.
     */
    public final Object delegate;
    /**
     * The input the branch reads: a CheckBox, an EditText or a WithdrawalOption, depending on
     * kind.
     */
    public final Object dataView;

    public ActionClickListener(int kind, Object delegate, Object dataView) {
        this.kind = kind;
        this.delegate = delegate;
        this.dataView = dataView;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.delegate;
        Object data = this.dataView;
        switch (this.kind) {
            case 0:
                boolean checked = ((CheckBox) data).isChecked();
                LoginActivity loginActivity = (LoginActivity) target;
                // If the box is unchecked, a toast is shown and the method returns, so neither
                // sign-out runs.
                if (!checked) {
                    Toast.makeText(loginActivity, "Please accept our Policy", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Firebase is signed out first, then the Google client. A TaskCompleteListener
                // with code 9 runs on LoginActivity once the Google sign-out task completes.
                loginActivity.firebaseAuth.signOut();
                loginActivity.googleSignInClient.signOut().addOnCompleteListener(loginActivity, new TaskCompleteListener(loginActivity, 9));
                return;
            case 1:
                String upi = ((EditText) data).getText().toString();
                // The checks run in order: no spaces, then an @ present, then a length over 4. The
                // first one that fails shows its toast and returns. For example, "ab@c" has an @
                // but only 4 characters, so it gets the length toast, while "ab@cd" is sent.
                boolean contains = upi.contains(" ");
                PubWithdrawalActivity pubWithdrawalActivity = (PubWithdrawalActivity) target;
                if (contains) {
                    Toast.makeText(pubWithdrawalActivity, "Please Remove Space from UPI", Toast.LENGTH_SHORT).show();
                    return;
                } else if (upi.contains("@")) {
                    if (upi.length() > 4) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("upi", upi);
                        // The id is the "ID" string that the default branch saved when the user
                        // tapped the option.
                        hashMap.put("id", LoadingDialog.getString(pubWithdrawalActivity, "ID"));
                        // A ResponseHandler with code 10, which holds this listener, receives the
                        // server reply.
                        AdRequestHelper.sendSecureRequest(pubWithdrawalActivity, pubWithdrawalActivity.baseUrl.getPubWithdrawalUPIUrl(), hashMap, new ResponseHandler(this, 10));
                        return;
                    }
                    Toast.makeText(pubWithdrawalActivity, "UPI must be greater than 4 characters", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(pubWithdrawalActivity, "Please Enter Correct UPI", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                WithdrawalAdapter withdrawalAdapter = (WithdrawalAdapter) target;
                ServiceHolder serviceHolder = withdrawalAdapter.clickHandler;
                // If no clickHandler has been set on the adapter, the tap does nothing.
                if (serviceHolder != null) {
                    // The delegate is cast to WithdrawalDataCallback, so clickHandler must wrap
                    // one. WithdrawalDataCallback sets it up that way.
                    WithdrawalDataCallback withdrawalDataCallback = (WithdrawalDataCallback) serviceHolder.delegate;
                    PubWithdrawalActivity selectedActivity = withdrawalDataCallback.activity;
                    WithdrawalOption option = (WithdrawalOption) data;
                    // The id is saved before the balance check, so it stays stored even when the
                    // balance turns out to be too low.
                    LoadingDialog.putString(selectedActivity, "ID", option.id);
                    PubWithdrawalActivity balanceActivity = withdrawalDataCallback.activity;
                    // Compares the stored balance with the option's points as floats, with a
                    // greater-or-equal test. For example, a balance of "50" and points of "50"
                    // opens the sheet, while "49.5" shows the insufficient-balance toast. A null
                    // or non-numeric string makes parseFloat throw.
                    if (Float.parseFloat(LoadingDialog.getString(balanceActivity, "BALANCE")) >= Float.parseFloat(option.points)) {
                        BottomSheetHolder sheet = new BottomSheetHolder(balanceActivity);
                        View inflate = LayoutInflater.from(balanceActivity).inflate(2131558529, null, false);
                        EditText editText = (EditText) inflate.findViewById(2131362373);
                        ((MaterialButton) inflate.findViewById(2131362306)).setOnClickListener(new ActionClickListener(1, balanceActivity, editText));
                        sheet.setContentView(inflate);
                        sheet.show();
                        return;
                    }
                    Toast.makeText(balanceActivity, "Insufficient Balance", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
