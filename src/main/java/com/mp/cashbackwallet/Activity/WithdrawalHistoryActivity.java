/*
 * Shows the user's withdrawal history. onCreate sends a request to the withdrawal-history URL
 * whose reply goes to ResponseHandler in mode 14. It then builds a WithdrawalHistoryAdapter whose
 * items field is the withdrawals list itself and attaches it to the RecyclerView.
 */
package com.mp.cashbackwallet.Activity;

import app.network.ResponseHandler;
import app.network.BackClickListener;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import adapters.WithdrawalHistoryAdapter;

import app.ads2.AdRequestHelper;

import java.util.ArrayList;

public class WithdrawalHistoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public WithdrawalHistoryAdapter adapter;
    public final ArrayList withdrawals = new ArrayList<>();
    public final BaseUrl baseUrl = new BaseUrl();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pubwithdrawalhistory_activity);

        ImageView back = findViewById(R.id.back_icon);
        back.setOnClickListener(
                new BackClickListener(this, 3)
        );


        String url = baseUrl.getWithdrawalHistoryUrl();
        // The request goes out before the RecyclerView and adapter are set up below, so the log
        // line prints the list as it stands right after sending.
        AdRequestHelper.sendSecureRequest(WithdrawalHistoryActivity.this, url, null, new ResponseHandler(this, 14));

        Log.d("List Content", withdrawals.toString());

        recyclerView = findViewById(R.id.pub_recycler_view);

        adapter = new WithdrawalHistoryAdapter();
        // items and withdrawals are the same list object, so entries added to withdrawals later
        // appear in the adapter once it is notified of the change.
        adapter.items = withdrawals;

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();  // Update adapter data if new items were added
    }
}
