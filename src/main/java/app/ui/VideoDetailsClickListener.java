/*
 * Click listener whose onClick does nothing, so clicks it handles have no effect.
 */
package app.ui;

import android.view.View;

public final class VideoDetailsClickListener implements View.OnClickListener {
    public VideoDetailsClickListener() {
    }
    @Override
    public void onClick(View view) {
    }
}
