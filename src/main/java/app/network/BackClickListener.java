package app.network;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of a screen: closes it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * kind is not stored. Every instance finishes its activity.
     */
    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing the activity returns to the previous screen on the back stack.
        activity.finish();
    }
}
