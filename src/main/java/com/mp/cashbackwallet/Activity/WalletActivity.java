/*
 * Shows the bank-withdrawal screen, pre-filling the account number and IFSC fields and a
 * rupee-prefixed balance from preferences. Confirm, save and cancel share WalletClickListener in
 * modes 0, 1 and 2, and showToast gives helpers a short toast on a given WalletActivity.
 */
package com.mp.cashbackwallet.Activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WalletClickListener;

import com.google.android.material.button.MaterialButton;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import app.ads2.LoadingDialog;

public class WalletActivity extends AppCompatActivity {

    public EditText accountInput,ifsc;
    public MaterialButton withdrawBtn, save, cancel;
    public TextView balanceText;
    public final BaseUrl baseUrl = new BaseUrl();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_activity);

        withdrawBtn = findViewById(R.id.confirmButton);
        cancel = findViewById(R.id.cancelButton);
        save = findViewById(R.id.saveButton);
        accountInput = findViewById(R.id.userInput);
        ifsc = findViewById(R.id.ifsc);
        balanceText = findViewById(R.id.balanceText);

        // Saved values appear as editable text, so the fields start empty only when nothing was
        // stored under ACCOUNT and IFSC.
        accountInput.setText(LoadingDialog.getPref(WalletActivity.this, "ACCOUNT"));
        ifsc.setText(LoadingDialog.getPref(WalletActivity.this, "IFSC"));
        // The symbol is added only for display; a BALANCE of "120" shows as "₹120".
        balanceText.setText("₹" + LoadingDialog.getPref(WalletActivity.this, "BALANCE"));

        withdrawBtn.setOnClickListener(
                new WalletClickListener(this, 0)
        );

        save.setOnClickListener(
                new WalletClickListener(this, 1)
        );
        cancel.setOnClickListener(
                new WalletClickListener(this, 2)
        );
    }

    /**
     * Static and given the activity explicitly, so a caller holding a WalletActivity reference can
     * raise a short toast on it.
     */
    public static void showToast(WalletActivity walletActivity, String s) {
        Toast.makeText(walletActivity, s, Toast.LENGTH_SHORT).show();
    }
}
