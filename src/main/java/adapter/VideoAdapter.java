/*
 * Binds the caller's list of VideoItem to video_item rows. Each row shows the title, the points
 * with a " Points" suffix, and a thumbnail that Picasso loads from the image address. A tap writes
 * six of the video's fields into the string preferences through LoadingDialog.putString and then
 * starts VideoDetailsActivity. The list screen passes nothing else to the details screen.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.LoadingDialog;
import app.model.VideoItem;

import com.mp.cashbackwallet.Activity.VideoDetailsActivity;
import com.mp.cashbackwallet.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of the video list; a row's click stores the video in prefs and opens its details.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    /**
     * Held by reference, not copied. The owner fills it and must notify the adapter before new
     * rows appear, because getItemCount reads its size at each layout.
     */
    public final ArrayList<VideoItem> items;

    public VideoAdapter(ArrayList<VideoItem> items) {
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title, points;

        public Holder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
            points = itemView.findViewById(R.id.pointsText);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoItem item = items.get(position);
        holder.title.setText(item.title);
        holder.points.setText(item.points + " Points");
        Picasso.get().load(item.image).into(holder.thumbnail);
        // The lambda captures this row's item, and a recycled holder gets a new listener at each
        // bind. A tap therefore always opens the video now shown in that row.
        holder.itemView.setOnClickListener(v -> {
            // VideoDetailsActivity reads the video from these prefs.
            Context context = v.getContext();
            LoadingDialog.putString(context, "videoTitle", item.title);
            LoadingDialog.putString(context, "videoUrl", item.videoUrl);
            LoadingDialog.putString(context, "videoPoints", item.points);
            LoadingDialog.putString(context, "videoTime", item.watchTime);
            LoadingDialog.putString(context, "videoThumbnail", item.image);
            LoadingDialog.putString(context, "videoId", item.id);
            // putString uses apply, which updates the in-memory values at once. The started screen
            // sees the new video even if the disk write has not finished.
            context.startActivity(new Intent(context, VideoDetailsActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
