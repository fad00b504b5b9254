package com.mp.cashbackwallet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Utils.BaseUrl;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.RequestQueueHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

import unityads.AdsHelper;

/** Starts the backend stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() {
        startBackend("stubs/backend/data.json");
    }

    protected void startBackend(String dataPath) {
        // Stops a server already started for this test, e.g. by the @Before, before replacing it.
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(0, dataPath);
        System.setProperty("cashback.server", server.baseUrl());
        // Static state outlives a test in the same JVM. These resets keep one test's queue,
        // request flag, ads state or dialog from reaching the next.
        AdRequestHelper.requestInProgress = false;
        RequestQueueHolder.instance = null;
        AdsHelper.initialized = false;
        LoadingDialog.dialog = null;
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper (20 ms of its clock at a time) until the condition holds (replies come from a background thread). */
    protected static void idleUntil(BooleanSupplier condition) {
        // 250 rounds of 20 ms idle plus 20 ms sleep give about 5 s of looper clock and 5 s of real
        // time before failing.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // Idling runs only the looper, so the real sleep gives the background worker time to
            // finish its HTTP call.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Waits for the next toast with this text. */
    protected static void awaitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text ends the wait
        // at once.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends one secure request through the app's own path and returns the reply. */
    protected JSONObject send(String url, Map<String, String> params) {
        // An array lets the lambda store the reply; a callback that never runs fails at the idle
        // limit.
        JSONObject[] reply = new JSONObject[1];
        AdRequestHelper.sendSecureRequest(context, url, params, response -> reply[0] = response);
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    /** Registers a user with the backend and stores its id as the app does after sign-in. */
    protected String signIn(String googleToken) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("googleToken", googleToken);
        String userId = send(new BaseUrl().getUserRegisterUrl(), params).getJSONObject("data").getString("userid");
        LoadingDialog.putString(context, "USER_ID", userId);
        return userId;
    }

    /** Credits points through a spin request, as the spin screen does. */
    protected void credit(String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        send(new BaseUrl().getSpinPointsUpdateUrl(), params);
    }

    /** Signs a new user in, stores its starting values as the splash does, and starts the ads. */
    protected void signInWithAds(String googleToken) throws Exception {
        signIn(googleToken);
        LoadingDialog.putString(context, "BALANCE", "0");
        LoadingDialog.putString(context, "SPINLEFT", "5");
        LoadingDialog.putString(context, "SCRATCHLEFT", "5");
        LoadingDialog.putString(context, "scratchList", "[\"15\"]");
        AdsHelper.initializeAds(context);
        idleUntil(() -> AdsHelper.initialized);
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }
}
