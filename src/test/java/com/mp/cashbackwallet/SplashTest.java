/*
 * Checks where SplashActivity sends the user. A signed-in user's data is fetched and home opens,
 * login opens when no Firebase user exists, and an update or maintenance URL opens when the
 * backend's system values call for it. The last test rewrites a copy of the backend's data.json,
 * restarts the backend on it, and then signs in as the first test does.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads2.LoadingDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.mp.cashbackwallet.Activity.HomeActivity;
import com.mp.cashbackwallet.Activity.LoginActivity;
import com.mp.cashbackwallet.Activity.SplashActivity;
import com.mp.cashbackwallet.Utils.BaseUrl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTestBase {

    @Test
    public void signedInUserIsFetchedAndHomeOpens() throws Exception {
        signIn("splash-token");
        credit("7");
        // The home path needs both the IS_LOGIN pref and a signed-in Firebase user.
        LoadingDialog.putString(context, "IS_LOGIN", "TRUE");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("splash-token", null));
        SplashActivity splash = start(SplashActivity.class);
        // The user fetch completes asynchronously, so the test polls until an activity is started.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Before home opens, the fetched balance and spins left must already be stored in prefs.
        assertEquals("7", LoadingDialog.getPref(context, "BALANCE"));
        assertEquals("4", LoadingDialog.getPref(context, "SPINLEFT"));
    }

    @Test
    public void withoutLoginOrFirebaseUserLoginOpens() {
        FirebaseAuth.getInstance().signOut();
        // Login must open whether IS_LOGIN is empty or TRUE, because no Firebase user is signed
        // in. It opens straight away, since nothing is idled before the check.
        for (String isLogin : new String[] {"", "TRUE"}) {
            LoadingDialog.putString(context, "IS_LOGIN", isLogin);
            SplashActivity splash = start(SplashActivity.class);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void outdatedOrClosedAppOpensItsUrlNotHome() throws Exception {
        // Lowering the served version_code from 1.1 to 1.0 is expected to open appUpdateUrl
        // instead of home.
        Intent update = splashWith("\"version_code\": \"1.1\"", "\"version_code\": \"1.0\"");
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(new BaseUrl().appUpdateUrl, update.getDataString());
        // Setting isAppEnabled to false must open appCloseUrl and show the maintenance toast.
        Intent closed = splashWith("\"isAppEnabled\": \"true\"", "\"isAppEnabled\": \"false\"");
        assertEquals(Intent.ACTION_VIEW, closed.getAction());
        assertEquals(new BaseUrl().appCloseUrl, closed.getDataString());
        assertEquals("The app is closed for maintenance.", ShadowToast.getTextOfLatestToast());
    }

    /** Restarts the backend with one system value changed and returns the only screen the splash opens. */
    private Intent splashWith(String from, String to) throws Exception {
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        // The path is relative to the working directory. The assert guards against a from string
        // that is absent, where the replace would silently change nothing.
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        assertTrue(json.contains(from));
        Files.write(data.toPath(), json.replace(from, to).getBytes(StandardCharsets.UTF_8));
        startBackend(data.getPath());
        signIn("splash-token");
        LoadingDialog.putString(context, "IS_LOGIN", "TRUE");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("splash-token", null));
        SplashActivity splash = start(SplashActivity.class);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // One more second of looper time gives any delayed start, such as a later jump to home, a
        // chance to show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        return next;
    }
}
