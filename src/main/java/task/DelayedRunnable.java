package task;

import android.app.Activity;
import android.content.Intent;

import app.network.ResponseHandler;

import com.mp.cashbackwallet.Activity.HomeActivity;
import com.mp.cashbackwallet.Activity.SplashActivity;

/**
 * Kind 10: sign-in is done (target is the login's ResponseHandler): open the splash, close login.
 * Kind 11: the splash is done (target is the SplashActivity): open home, close the splash.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity from;
        Class<?> next;
        // Any kind other than 10 takes the splash path, so its target must be an Activity or the
        // cast throws.
        switch (kind) {
            case 10:
                from = (Activity) ((ResponseHandler) target).target;
                next = SplashActivity.class;
                break;
            default:
                from = (Activity) target;
                next = HomeActivity.class;
                break;
        }
        from.startActivity(new Intent(from, next));
        // Finishing after the start means Back from the next screen does not return here.
        from.finish();
    }
}
