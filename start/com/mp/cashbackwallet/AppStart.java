package com.mp.cashbackwallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mp.cashbackwallet.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The app's start under Robolectric: starts the backend stand-in on a free loopback port, points
 * the app's server setting at it, launches SplashActivity, follows each activity it opens and
 * prints every screen reached with its visible texts. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port. cashback.server must be set before SplashActivity is built so
        // the app uses this backend.
        BackendServer server = BackendServer.start(0);
        System.setProperty("cashback.server", server.baseUrl());
        System.out.println("Backend stand-in at " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 10 screens, so a cycle of screens still ends.
        for (int screens = 0; activity != null && screens < 10; screens++) {
            Intent next = settle(activity);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // Each next screen is built from the intent's component together with the intent
            // itself.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    // Runs the main looper while replies arrive, and returns the next activity the screen opened.
    private static Intent settle(Activity activity) throws InterruptedException {
        // Up to 40 rounds of 50 ms, about 2 seconds, for replies that arrive on other threads. The
        // sleep lets them land before the next idle.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as URL views, are consumed and skipped, because
            // only components can be built.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view) {
        // Hidden views are skipped along with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
