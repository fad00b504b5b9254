/*
 * Follows one video from VideoActivity's list to VideoDetailsActivity and through the claim rules.
 * The chosen row's fields reach the details screen through prefs. Opening the video stores
 * savedTime as now plus the watch time in seconds, and claims made before that time are refused. A
 * second claim of the same video ends with Video already claimed and no extra points.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Activity.VideoActivity;
import com.mp.cashbackwallet.Activity.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VideoTest extends AppTestBase {

    @Test
    public void listOpenAndClaimVideo() throws Exception {
        signIn("video-token");
        credit("5");
        // Keeps the stored balance in step with the backend credit of 5 before the screens open.
        LoadingDialog.putString(context, "BALANCE", "5");
        VideoActivity list = start(VideoActivity.class);
        LinearLayout rows = list.findViewById(R.id.video_recycler_view);
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("Cashback explained", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals(VideoDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The clicked row's title, URL, points, watch time, thumbnail and ID are joined with | so
        // they can be compared in one assert.
        assertEquals("Saving tips|https://example.com/video1|20|30|" + server.baseUrl() + "thumb.png|1",
                String.join("|", pref("videoTitle"), pref("videoUrl"), pref("videoPoints"),
                        pref("videoTime"), pref("videoThumbnail"), pref("videoId")));

        VideoDetailsActivity details = start(VideoDetailsActivity.class);
        TextView balance = details.findViewById(R.id.balanceText);
        assertEquals("Saving tips", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("20", ((TextView) details.findViewById(R.id.pointsText)).getText().toString());
        assertEquals("5", balance.getText().toString());
        ImageView thumbnail = details.findViewById(R.id.thumbnail);
        idleUntil(() -> thumbnail.getDrawable() != null);

        details.findViewById(R.id.claimButton).performClick();
        assertEquals("Please watch the video first", ShadowToast.getTextOfLatestToast());
        // Seconds since the epoch, taken before the click, so savedTime must fall between now+30
        // and now+31 for a 30-second video.
        long now = System.currentTimeMillis() / 1000L;
        details.findViewById(R.id.openVideoButton).performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/video1", open.getDataString());
        long saved = Long.parseLong(pref("savedTime"));
        assertTrue(saved >= now + 30 && saved <= now + 31);

        details.findViewById(R.id.claimButton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please watch the video for "));
        assertFalse(AdRequestHelper.requestInProgress);

        // Moving savedTime one second into the past makes the watch time count as passed.
        LoadingDialog.putString(context, "savedTime", String.valueOf(now - 1));
        details.findViewById(R.id.claimButton).performClick();
        awaitToast("Video points added");
        // 5 + 20 video points = 25.
        assertEquals("25", balance.getText().toString());
        details.findViewById(R.id.claimButton).performClick();
        // A claim right after a successful one is treated as unwatched until savedTime is set
        // again.
        assertEquals("Please watch the video first", ShadowToast.getTextOfLatestToast());
        LoadingDialog.putString(context, "savedTime", String.valueOf(now - 1));
        details.findViewById(R.id.claimButton).performClick();
        awaitToast("Video already claimed");
        // The repeated claim leaves the stored balance at 25.
        assertEquals("25", pref("BALANCE"));
    }

    private String pref(String key) {
        return LoadingDialog.getPref(context, key);
    }
}
