/*
 * Handles three wallet buttons by mode: open the withdrawal history screen, validate and submit
 * bank account details, or show the loading dialog and hide the keyboard. Submission sends the
 * trimmed account number and IFSC code through AdRequestHelper.sendSecureRequest to the account
 * update URL, with this listener wrapped in the response holder.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;
import app.wallet.ServiceHolder;

import com.mp.cashbackwallet.Activity.WalletActivity;
import com.mp.cashbackwallet.Activity.WithdrawalHistoryActivity;

import java.util.HashMap;

public final class WalletClickListener implements View.OnClickListener {
    public final int mode;
    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity, int type) {
        this.mode = type;
        this.activity = walletActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, WithdrawalHistoryActivity.class));
                break;
            case 1:
                // Trimming first means leading or trailing spaces never trip the space checks;
                // only inner spaces do.
                String account = activity.accountInput.getText().toString().trim();
                String ifsc = activity.ifsc.getText().toString().trim();
                // Checks run in a fixed order and only the first failure is shown: empty account,
                // empty IFSC, a space in the account, a space in the IFSC, then an account shorter
                // than 3 characters.
                if (!account.isEmpty()) {
                    if (!ifsc.isEmpty()) {
                        if (!account.contains(" ")) {
                            if (!ifsc.contains(" ")) {
                                // For example "12" is rejected and "123" passes; the IFSC has no
                                // length check.
                                if (account.length() >= 3) {
                                    // The keyboard is hidden only after every check passes, so it
                                    // stays open while the user corrects input.
                                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(activity.accountInput.getWindowToken(), 0);
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("account", account);
                                    params.put("ifsc", ifsc);
                                    // The listener itself, not the activity, is handed to
                                    // ServiceHolder here.
                                    AdRequestHelper.sendSecureRequest(activity, activity.baseUrl.getAccountUpdateUrl(), params, new ServiceHolder(this, 16));
                                } else {
                                    WalletActivity.showToast(activity, "Enter Correct Account");
                                }
                            } else {
                                WalletActivity.showToast(activity, "Please remove space in IFSC");
                            }
                        } else {
                            WalletActivity.showToast(activity, "Please remove space in Account");
                        }
                    } else {
                        WalletActivity.showToast(activity, "Please fill IFSC");
                    }
                } else {
                    WalletActivity.showToast(activity, "Please fill Account");
                }
                break;
            default:
                // Unlike mode 1, this branch sends nothing and does no validation.
                LoadingDialog.show(activity);
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.accountInput.getWindowToken(), 0);
                break;
        }

    }
}
