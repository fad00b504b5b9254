// Stand-in for OneSignal's PermissionsActivity (called by androidx/room/e).
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    // The permission result has arrived: the screen closes.
    public static void a(String[] permissions, int[] grantResults, PermissionsActivity activity) {
        activity.finish();
    }
}
