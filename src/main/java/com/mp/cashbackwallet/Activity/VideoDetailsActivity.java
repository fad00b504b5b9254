/*
 * Shows the details of one video from values stored in preferences: videoTitle, videoUrl,
 * videoPoints and videoThumbnail. The current balance is also shown, and the thumbnail image is
 * loaded with Picasso. The open button gets a YouTubeOpenListener bound to the stored URL, claim
 * uses ClaimClickListener mode 3, and back uses BackClickListener mode 2.
 */
package com.mp.cashbackwallet.Activity;

import app.network.BackClickListener;

import listeners.ClaimClickListener;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.VideoDetailsClickListener;
import app.ui.YouTubeOpenListener;

import com.google.android.material.button.MaterialButton;
import com.mp.cashbackwallet.R;
import com.mp.cashbackwallet.Utils.BaseUrl;
import com.squareup.picasso.Picasso;

import app.ads2.LoadingDialog;

public class VideoDetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView pointsText, balanceText;
    public ImageView thumbnail;
    public MaterialButton openVideoBtn, claimBtn;
    public EditText userInput;
    public final BaseUrl baseUrl = new BaseUrl();
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videodetails_activity);

        pointsText = findViewById(R.id.pointsText);
        balanceText = findViewById(R.id.balanceText);
        thumbnail = findViewById(R.id.thumbnail);
        openVideoBtn = findViewById(R.id.openVideoButton);
        titleText = findViewById(R.id.title);
        userInput = findViewById(R.id.userInput);
        claimBtn = findViewById(R.id.claimButton);

        // A View keeps one click listener, so this one is replaced when the listener below is set;
        // only YouTubeOpenListener remains active.
        openVideoBtn.setOnClickListener(
                new VideoDetailsClickListener()
        );


        // These keys are read from preferences, so the video must have been stored before this
        // screen opens; nothing here passes it through the Intent.
        String title = LoadingDialog.getPref(VideoDetailsActivity.this, "videoTitle");
        String videoUrl = LoadingDialog.getPref(VideoDetailsActivity.this, "videoUrl");
        String points = LoadingDialog.getPref(VideoDetailsActivity.this, "videoPoints");
        String duration = LoadingDialog.getPref(VideoDetailsActivity.this, "videoTime");
        String thumbnailUrl = LoadingDialog.getPref(VideoDetailsActivity.this, "videoThumbnail");
        String videoId = LoadingDialog.getPref(VideoDetailsActivity.this, "videoId");

        pointsText.setText(points);
        titleText.setText(title);
        balanceText.setText(LoadingDialog.getPref(VideoDetailsActivity.this, "BALANCE"));

        ImageView back = findViewById(R.id.back_icon);
        back.setOnClickListener(
                new BackClickListener(this, 2)
        );
        // Picasso loads the image off the main thread and sets it on the ImageView when done, so
        // onCreate does not wait for the download.
        Picasso.get().load(thumbnailUrl).into(thumbnail);

        openVideoBtn.setOnClickListener(
                new YouTubeOpenListener(VideoDetailsActivity.this, videoUrl)
        );


        claimBtn.setOnClickListener(
                new ClaimClickListener(this, 3)
        );
    }
}
