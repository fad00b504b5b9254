package callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mp.cashbackwallet.Activity.LoginActivity;

/**
 * Kind 9: once the old Google session is signed out, starts the sign-in screen for result.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    /**
     * The activity's result handling must use this same request code to recognise the sign-in
     * reply.
     */
    public static final int RC_SIGN_IN = 100;
    public final LoginActivity activity;

    public TaskCompleteListener(LoginActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Runs whether or not sign-out succeeded, because the task's result is not checked.
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }
}
