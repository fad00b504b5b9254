// Stand-in for androidx.recyclerview's RecyclerView (AAR-only library): a vertical list that binds one row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Attaches the adapter and builds the rows for its current items.
    public void setAdapter(Adapter<?> adapter) {
        // Null throws here; RecyclerView accepts null to detach the adapter.
        adapter.view = this;
        adapter.notifyDataSetChanged();
    }

    public void smoothScrollToPosition(int position) {
        View child = getChildAt(position);
        // Jumps at once; RecyclerView animates the scroll.
        if (child != null) scrollTo(0, child.getTop());
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        // The list this adapter is attached to, null until setAdapter.
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        // Drops the attached list's rows and creates and binds one row per item.
        public final void notifyDataSetChanged() {
            if (view == null) return;
            view.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(view, 0);
                onBindViewHolder(holder, i);
                view.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
