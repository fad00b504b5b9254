/*
 * Opens the withdrawal-options list screen: shows the stored balance, wires back and menu, and
 * asks the server for the list of withdrawal options for the stored user. The request is sent only
 * after a chain of device checks passes: no VPN, not an emulator, not rooted, and a connected
 * network. Each failed check shows its own toast through showToastAndReset and sends nothing. A
 * successful response goes to KeysetInput in mode 18, together with a WithdrawalDataCallback bound
 * to this activity; request errors go to RequestErrorHandler.
 */
package com.mp.cashbackwallet.Activity;

import app.network.KeysetInput;

import errors.RequestErrorHandler;

import network.RequestQueueHolder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.WithdrawalClickListener;
import app.ui.WithdrawalDataCallback;

import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import adapter.WithdrawalAdapter;

import app.ads2.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

public class PubWithdrawalActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    /**
     * Created empty; nothing in this class adds to items or assigns adapter.
     */
    public final ArrayList items = new ArrayList<>();
    public final BaseUrl baseUrl = new BaseUrl();  // Using BaseUrl for API URL
    public ImageView backBtn;
    public ImageView menuBtn;
    public TextView balanceText;
    public WithdrawalAdapter adapter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pubwithdrawal_activity);
        menuBtn = findViewById(R.id.menuIcon);
        recyclerView = findViewById(R.id.pub_recycler_view);
        backBtn = findViewById(R.id.back_icon);
        // Looked up by a numeric resource id, which must match the balance view in
        // pubwithdrawal_activity.
        balanceText = findViewById(2131362221);
        balanceText.setText(LoadingDialog.getPref(PubWithdrawalActivity.this, "BALANCE"));
        backBtn.setOnClickListener(
                new WithdrawalClickListener(this, 0)
        );
        menuBtn.setOnClickListener(
                new WithdrawalClickListener(this, 1)
        );
        String url = baseUrl.getPubWithdrawalListUrl();  // The API endpoint for withdrawals
        WithdrawalDataCallback callback = new WithdrawalDataCallback(PubWithdrawalActivity.this);
        try {
            Map<String, String> postData = new HashMap<>();
            // The body holds a single field, "userid", taken from the USER_ID preference at the
            // time onCreate runs.
            postData.put("userid", LoadingDialog.getPref(PubWithdrawalActivity.this, "USER_ID"));


            Log.d("main_response", postData.toString());

            // The checks run in a fixed order and only the first failure is reported; for example,
            // a rooted device with a VPN on shows "VPN Detected", not the root message.
            if (LoadingDialog.isVpnActive()) {
                AdRequestHelper.showToastAndReset(PubWithdrawalActivity.this, "VPN Detected");
            } else if (LoadingDialog.isEmulator()) {
                AdRequestHelper.showToastAndReset(PubWithdrawalActivity.this, "Emulator Detected");
            } else if (!LoadingDialog.isRooted()) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing ConnectivityManager is treated the same as having no active network.
                NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    AdRequestHelper.showToastAndReset(PubWithdrawalActivity.this, "Network not available");
                } else {
                    // The request is built only on the path where every check has passed; the url
                    // was resolved earlier from getPubWithdrawalListUrl.
                    PostRequest request = new PostRequest(
                            url,
                            new KeysetInput(18, callback, PubWithdrawalActivity.this),
                            new RequestErrorHandler(this, false),  // Error handler
                            postData,
                            0
                    );

                    // Adding request to the queue
                    RequestQueueHolder.getInstance(PubWithdrawalActivity.this).add(request);
                }
            } else {
                AdRequestHelper.showToastAndReset(PubWithdrawalActivity.this, "Rooted Device Detected");
            }

        } catch (Exception e) {
            // If something goes wrong, print the stack trace and show an error message
            e.printStackTrace();
            // Anything thrown while building the body, running the checks or queueing the request
            // ends here with a generic toast instead of a crash.
            AdRequestHelper.showToastAndReset(PubWithdrawalActivity.this, "Something went wrong");
        }
    }
}
