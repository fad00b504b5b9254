package app.ui;

import android.view.View;

import com.mp.cashbackwallet.Activity.VideoDetailsActivity;

public final class VideoDetailsClickListener implements View.OnClickListener {
    public VideoDetailsClickListener() {
    }
    @Override
    public void onClick(View view) {
        int value = VideoDetailsActivity.DEFAULT_VALUE;

    }
}
