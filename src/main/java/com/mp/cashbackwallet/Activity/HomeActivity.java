package com.mp.cashbackwallet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads2.LoadingDialog;
import app.ui.HomeNavigationListener;

import com.mp.cashbackwallet.R;

/**
 * Main screen: the balance, the six HomeNavigationListener targets, and a drawer that opens the
 * wallet and refer screens.
 */
public class HomeActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public TextView balanceText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        drawerLayout = findViewById(R.id.drawer);
        balanceText = findViewById(R.id.balanceText);
        // The balance is shown exactly as stored, and it is "" before the first update.
        balanceText.setText(LoadingDialog.getPref(this, "BALANCE"));

        // Index i is HomeNavigationListener kind i: 0 withdrawal, 1 drawer, 2 videos, 3 promo
        // code, 4 spin, 5 scratch.
        int[] targets = {R.id.home_withdraw, R.id.menuIcon, R.id.home_videos, R.id.home_promo, R.id.home_spin, R.id.home_scratch};
        for (int i = 0; i < targets.length; i++) {
            // The listener gets i as its kind, so reordering targets changes what each button
            // opens.
            findViewById(targets[i]).setOnClickListener(new HomeNavigationListener(this, i));
        }

        // These drawer entries open their screens directly, without going through
        // HomeNavigationListener.
        findViewById(R.id.drawer_wallet).setOnClickListener(v -> startActivity(new Intent(this, WalletActivity.class)));
        findViewById(R.id.drawer_refer).setOnClickListener(v -> startActivity(new Intent(this, ReferActivity.class)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The balance may have changed on another screen.
        balanceText.setText(LoadingDialog.getPref(this, "BALANCE"));
    }
}
