/*
 * Drives the login screen through Google sign-in under Robolectric. A helper ticks the terms,
 * clicks the Google button, checks that the sign-in intent was started for result with request
 * code 100, and hands back a result. On success the user is registered with the backend, IS_LOGIN
 * is stored as "TRUE" and USER_ID is stored. Only after a further second of looper time does the
 * splash screen start and the login screen finish. An unticked box or a failed result leaves the
 * screen in place.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import app.ads2.LoadingDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.mp.cashbackwallet.Activity.LoginActivity;
import com.mp.cashbackwallet.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /** Ticks the terms, clicks the Google button, hands the account back, returns the user id stored. */
    private String signInWith(String token) {
        // awaitToast compares against the latest toast, so a "Login successful" toast left over
        // from an earlier run would satisfy it at once; the reset prevents that.
        ShadowToast.reset();
        // Clearing IS_LOGIN means the "TRUE" read later can only come from this sign-in.
        LoadingDialog.putString(context, "IS_LOGIN", "");
        LoginActivity login = start(LoginActivity.class);
        Intent started = tickAndClickGoogle(login);
        shadowOf(login).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(token)));
        awaitToast("Login successful");
        assertEquals("TRUE", LoadingDialog.getPref(context, "IS_LOGIN"));
        // Nothing has started yet when the toast appears, because the move to the splash screen
        // waits for the looper clock. Advancing that clock by one second lets the move run.
        assertNull(shadowOf(login).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SplashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        return LoadingDialog.getPref(context, "USER_ID");
    }

    /** Returns the sign-in intent started for result (and takes it off the started list). */
    private static Intent tickAndClickGoogle(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.terms_checkbox)).setChecked(true);
        login.findViewById(R.id.google_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // Besides the request code, the same intent must sit on the plain started list. Taking it
        // off there keeps later getNextStartedActivity checks limited to what happens after
        // sign-in.
        assertEquals(100, started.requestCode);
        assertEquals(started.intent, shadowOf(login).getNextStartedActivity());
        return started.intent;
    }

    @Test
    public void googleSignInRegistersUserAndOpensSplash() {
        String userId = signInWith("login-token");
        assertFalse(userId.isEmpty());
        // Signing in again with the same token must return the same user id, and a different token
        // must return a different id.
        assertEquals(userId, signInWith("login-token"));
        assertFalse(userId.equals(signInWith("other-token")));
    }

    @Test
    public void untickedTermsOrFailedSignInStaysOnLogin() {
        LoginActivity login = start(LoginActivity.class);
        // Without the ticked box the click only shows the policy toast, and no activity starts.
        login.findViewById(R.id.google_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please accept our Policy", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        Intent signIn = tickAndClickGoogle(login);
        // A cancelled result must show the same failure toast whether it carries an empty intent
        // or null. The toast is reset between the two so the second check sees a new toast.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign in failed: 8", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Sign in failed: 8", ShadowToast.getTextOfLatestToast());
        // Even after two seconds of looper time nothing starts, and IS_LOGIN stays at the empty
        // string stored at the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", LoadingDialog.getPref(context, "IS_LOGIN"));
    }
}
