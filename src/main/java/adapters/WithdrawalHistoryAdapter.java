/*
 * Renders each WithdrawalItem of the history as a withdrawal_history_item row of six text views.
 * Date and message are shown as they come, points get a " Points" suffix, and status, type and
 * account get a label prefix. Rows have no click handling; the adapter only displays the list its
 * owner fills.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mp.cashbackwallet.R;

import model.WithdrawalItem;

import java.util.ArrayList;

/**
 * Rows of the withdrawal history: date, points, message, status, type and account.
 */
public class WithdrawalHistoryAdapter extends RecyclerView.Adapter<WithdrawalHistoryAdapter.Holder> {
    /**
     * Empty at first. Because getItemCount reads its size at each layout, added items appear only
     * after the adapter is notified.
     */
    public ArrayList<WithdrawalItem> items = new ArrayList<>();

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, points, message, status, type, account;

        public Holder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.dateText);
            points = itemView.findViewById(R.id.pointsText);
            message = itemView.findViewById(R.id.messageText);
            status = itemView.findViewById(R.id.statusText);
            type = itemView.findViewById(R.id.typeText);
            account = itemView.findViewById(R.id.accountText);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdrawal_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WithdrawalItem item = items.get(position);
        holder.date.setText(item.date);
        holder.points.setText(item.points + " Points");
        holder.message.setText(item.message);
        // These fields are joined with string concatenation, so a null field shows as the literal
        // text after its label, e.g. "Status: null". A null date or message set directly shows no
        // text instead.
        holder.status.setText("Status: " + item.status);
        holder.type.setText("Type: " + item.type);
        holder.account.setText("Account: " + item.account);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
