/*
 * Shows each WithdrawalOption as a withdrawal_item row with its icon resource, a rupee-prefixed
 * amount and its points price. A tap is handed to ActionClickListener kind 2 together with this
 * adapter and the tapped option.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;
import app.wallet.ServiceHolder;

import com.mp.cashbackwallet.R;

import model.WithdrawalOption;

import java.util.ArrayList;

/**
 * Rows of the withdrawal options; a row's click opens the UPI sheet through ActionClickListener.
 */
public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.Holder> {
    /**
     * Starts empty, so no rows show until options are added and the adapter is notified.
     */
    public ArrayList<WithdrawalOption> items = new ArrayList<>();
    /**
     * Never assigned in this class, so it stays null until code outside sets it.
     */
    public ServiceHolder clickHandler;

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView amount, points;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.withdrawalIcon);
            amount = itemView.findViewById(R.id.amountText);
            points = itemView.findViewById(R.id.pointsText);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdrawal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WithdrawalOption option = items.get(position);
        holder.icon.setImageResource(option.iconRes);
        holder.amount.setText("₹" + option.amount);
        holder.points.setText(option.points + " Points");
        // A new listener at each bind keeps the tap tied to the option now at this position.
        holder.itemView.setOnClickListener(new ActionClickListener(2, this, option));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
