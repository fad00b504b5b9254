/*
 * Opens a video link, preferring the YouTube app and falling back to any app that can view the
 * URL, after saving the epoch second at which the watch period ends.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.VideoDetailsActivity;

public final class YouTubeOpenListener implements View.OnClickListener {
    public final String videoUrl;
    public final VideoDetailsActivity activity;

    public YouTubeOpenListener(VideoDetailsActivity videoDetailsActivity, String url) {
        this.activity = videoDetailsActivity;
        videoUrl = url;
    }

    @Override
    public void onClick(View view) {
        String youtubeUrl = videoUrl;

        // Milliseconds are divided down to whole epoch seconds to match the seconds stored under
        // videoTime.
        long currentEpochSeconds = System.currentTimeMillis() / 1000L;
        String timeStamp = String.valueOf(currentEpochSeconds);
        Log.d("hellos",timeStamp);
        // videoTime must be a saved numeric string; otherwise parseLong throws before any intent
        // starts. For example now 1000 and videoTime 30 store savedTime 1030.
        long timeDuration = Long.parseLong(LoadingDialog.getString(activity,"videoTime"));
        String savedTimer = String.valueOf(currentEpochSeconds + timeDuration);
        LoadingDialog.putString(activity, "savedTime",savedTimer);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, which triggers the fallback below.
            intent.setPackage("com.google.android.youtube"); // Try to launch in YouTube app
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If YouTube app is not installed, open in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
            // The fallback intent has no package, so the system picks any handler for the URL.
            activity.startActivity(browserIntent);
        }
    }
}
