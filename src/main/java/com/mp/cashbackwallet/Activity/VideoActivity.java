/*
 * Lists the videos. onCreate wires the back arrow, attaches a VideoAdapter over videoList, and
 * then sends the secure request for the video list.
 */
package com.mp.cashbackwallet.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.VideoAdapter;

import app.ads2.AdRequestHelper;
import app.model.VideoItem;
import app.network.BackClickListener;
import app.wallet.ServiceHolder;

import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;

import java.util.ArrayList;

/**
 * Screen listing the videos that pay points; ServiceHolder kind 15 fills the list.
 */
public class VideoActivity extends AppCompatActivity {

    /**
     * Final, and shared with the adapter by reference. Rows appear only when items are added to
     * this same list and the adapter is notified.
     */
    public final ArrayList<VideoItem> videoList = new ArrayList<>();
    public final BaseUrl baseUrl = new BaseUrl();
    public RecyclerView recyclerView;
    public VideoAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);

        findViewById(R.id.back_icon).setOnClickListener(new BackClickListener(this, 1));

        recyclerView = findViewById(R.id.video_recycler_view);
        // The adapter is attached before the request goes out, so whatever handles the reply finds
        // the list and adapter already in place.
        adapter = new VideoAdapter(videoList);
        recyclerView.setAdapter(adapter);

        // The (Object) cast selects ServiceHolder's Object constructor rather than another
        // overload. A request is sent on every onCreate, including each recreation of the screen.
        AdRequestHelper.sendSecureRequest(this, baseUrl.getVideoListUrl(), null, new ServiceHolder((Object) this, 15));
    }
}
