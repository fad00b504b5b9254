package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads2.LoadingDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.mp.cashbackwallet.Activity.HomeActivity;
import com.mp.cashbackwallet.Activity.SplashActivity;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void signedInUserIsFetchedAndHomeOpens() throws Exception {
        signIn("splash-token");
        credit("7");
        LoadingDialog.putString(context, "IS_LOGIN", "TRUE");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("splash-token", null));
        SplashActivity splash = start(SplashActivity.class);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", LoadingDialog.getPref(context, "BALANCE"));
        assertEquals("4", LoadingDialog.getPref(context, "SPINLEFT"));
    }
}
