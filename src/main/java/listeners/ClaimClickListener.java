/*
 * Handles the claim tap on the video details screen. It refuses with a toast while no unlock time
 * is stored or the time is still ahead. Otherwise it posts the stored video id to the claim
 * address with ResponseHandler kind 13 as the reply handler.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;
import app.network.ResponseHandler;

import com.mp.cashbackwallet.Activity.VideoDetailsActivity;

import java.util.HashMap;

/**
 * Kind 3: the claim button of a video. The claim goes once the watch time that YouTubeOpenListener
 * set ("savedTime", epoch seconds) has passed; a sent claim clears that time.
 */
public final class ClaimClickListener implements View.OnClickListener {
    public final VideoDetailsActivity activity;

    public ClaimClickListener(VideoDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String savedTime = LoadingDialog.getPref(activity, "savedTime");
        if (savedTime.isEmpty()) {
            Toast.makeText(activity, "Please watch the video first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: with savedTime 1000 and the clock at 970 seconds, secondsLeft is 30 and the
        // toast asks for 30 more seconds. From 1000 on, the value is 0 or below and the claim is
        // sent.
        long secondsLeft = Long.parseLong(savedTime) - System.currentTimeMillis() / 1000L;
        if (secondsLeft > 0) {
            Toast.makeText(activity, "Please watch the video for " + secondsLeft + " more seconds", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("video_id", LoadingDialog.getPref(activity, "videoId"));
        AdRequestHelper.sendSecureRequest(activity, activity.baseUrl.getVideoClaimUrl(), params, new ResponseHandler(activity, 13));
        // The time is cleared right after sending, whatever the reply turns out to be. A second
        // tap then gets the watch-first toast instead of sending another claim.
        LoadingDialog.putString(activity, "savedTime", "");
    }
}
