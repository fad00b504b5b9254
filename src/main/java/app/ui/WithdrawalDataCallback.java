/*
 * Handles the withdrawal-options reply for PubWithdrawalActivity. When status is "true", it stores
 * and shows the balance, turns each content entry into a WithdrawalOption in the activity's list,
 * and binds an adapter to the RecyclerView. Any other status toasts the server's "msg". Taps on
 * options go through the adapter's ServiceHolder back to ActionClickListener, which reads this
 * callback's activity.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import adapter.WithdrawalAdapter;
import model.WithdrawalOption;
import app.ads2.JsonCallback;
import app.ads2.LoadingDialog;
import app.wallet.ServiceHolder;

import com.mp.cashbackwallet.Activity.PubWithdrawalActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawalDataCallback implements JsonCallback {
    public final PubWithdrawalActivity activity;

    public WithdrawalDataCallback(PubWithdrawalActivity pubWithdrawalActivity) {
        this.activity = pubWithdrawalActivity;
    }

    @Override
    public final void onResult(JSONObject jSONObject) throws JSONException {
        if (jSONObject.getString("status").equals("true")) {
            PubWithdrawalActivity pubWithdrawalActivity = this.activity;
            // The balance is saved to LoadingDialog storage first and then read back for display.
            // That way the screen and the later balance check in ActionClickListener use the same
            // stored string.
            LoadingDialog.putString(pubWithdrawalActivity, "BALANCE", jSONObject.getJSONObject("data").getString("balance"));
            pubWithdrawalActivity.balanceText.setText(LoadingDialog.getString(pubWithdrawalActivity, "BALANCE"));
            JSONArray jSONArray = jSONObject.getJSONArray("content");
            for (int i = 0; i < jSONArray.length(); i++) {
                // Each entry must have "id", "amount" and "points"; a missing key throws
                // JSONException, which onResult declares.
                JSONObject item = jSONArray.getJSONObject(i);
                String id = item.getString("id");
                String amount = item.getString("amount");
                String points = item.getString("points");
                WithdrawalOption option = new WithdrawalOption();
                option.iconRes = 2131230939;
                option.id = id;
                option.amount = amount;
                option.points = points;
                // Options are appended to the activity's existing list, so a second reply adds to
                // the earlier entries rather than replacing them.
                pubWithdrawalActivity.items.add(option);
                // A new adapter is built, bound and wired on every pass, and each one shares the
                // same list. Only the last one stays bound, and an empty content array binds no
                // adapter here.
                WithdrawalAdapter withdrawalAdapter = new WithdrawalAdapter();
                withdrawalAdapter.items = pubWithdrawalActivity.items;
                pubWithdrawalActivity.adapter = withdrawalAdapter;
                pubWithdrawalActivity.recyclerView.setAdapter(withdrawalAdapter);
                // A ServiceHolder with code 12 wraps this callback as the click handler.
                // ActionClickListener casts its delegate back to WithdrawalDataCallback.
                pubWithdrawalActivity.adapter.clickHandler = new ServiceHolder(this, 12);
                pubWithdrawalActivity.adapter.notifyDataSetChanged();
            }
            Log.d("RequestData", jSONObject.toString());
            return;
        }
        Toast.makeText(this.activity, jSONObject.getString("msg"), Toast.LENGTH_SHORT).show();
    }
}
