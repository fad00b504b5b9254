package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import app.ads2.AdRequestHelper;
import app.ads2.LoadingDialog;

import com.mp.cashbackwallet.Utils.BaseUrl;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class SecureRequestTest extends AppTestBase {
    private final BaseUrl urls = new BaseUrl();

    private JSONObject user() throws Exception {
        return send(urls.getUserUrl(), Map.of()).getJSONObject("data");
    }

    /**
     * Fires a spin update without waiting. The returned slot stays null until the callback runs,
     * and for good if it never does.
     */
    private JSONObject[] spin(String amount) {
        JSONObject[] reply = new JSONObject[1];
        AdRequestHelper.sendSecureRequest(context, urls.getSpinPointsUpdateUrl(), Map.of("amount", amount), r -> reply[0] = r);
        return reply;
    }

    @Test
    public void payloadCarriesCallerAndBaseFields() throws Exception {
        String userId = signIn("secure-token");
        credit("12");
        assertEquals("12", user().getString("balance"));

        // Fixes the Android ID so the payload's deviceID field has a known value to compare.
        Settings.Secure.putString(context.getContentResolver(), "android_id", "dev-1");
        String[] body = new String[1];
        // A throwaway HTTP server on an ephemeral loopback port records the raw form body. It
        // answers with a two-byte {} so the send can complete.
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", ex -> {
            body[0] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("{}".getBytes());
            ex.close();
        });
        capture.start();
        send("http://127.0.0.1:" + capture.getAddress().getPort() + "/spin", Map.of("amount", "3"));
        capture.stop(0);
        // Splits the form body on &, URL-decodes the data= field and then Base64-decodes it.
        // findFirst().get() throws if no data field was sent.
        String data = Arrays.stream(body[0].split("&")).filter(p -> p.startsWith("data="))
                .map(p -> URLDecoder.decode(p.substring(5), StandardCharsets.UTF_8)).findFirst().get();
        byte[] blob = Base64.getDecoder().decode(data);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is the UTF-8 bytes of the RANDOM_KEY pref, so its length must be 16, 24 or 32
        // bytes or init throws.
        byte[] key = LoadingDialog.getPref(context, "RANDOM_KEY").getBytes(StandardCharsets.UTF_8);
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(blob, 0, 16));
        JSONObject json = new JSONObject(new String(aes.doFinal(blob, 16, blob.length - 16), StandardCharsets.UTF_8));
        assertEquals(userId, json.getString("userid"));
        assertEquals("dev-1", json.getString("deviceID"));
        assertEquals(urls.TokenInfo().get("token"), json.getString("token"));
        assertEquals("3", json.getString("amount"));
    }

    @Test
    public void refusalsClearTheFlagAndSendNothing() throws Exception {
        signIn("refused-token");
        String fingerprint = Build.FINGERPRINT;
        // A generic emulator-style fingerprint must trip the device check. The real value is
        // restored afterwards so that later steps see a normal device.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk/x86");
        JSONObject[] reply = spin("5");
        assertEquals("Emulator Detected", ShadowToast.getTextOfLatestToast());
        assertFalse(AdRequestHelper.requestInProgress);
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", fingerprint);

        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the send must be refused before any request is made.
        shadowOf(cm).setActiveNetworkInfo(null);
        JSONObject[] reply2 = spin("5");
        assertEquals("Network not available", ShadowToast.getTextOfLatestToast());
        assertFalse(AdRequestHelper.requestInProgress);
        shadowOf(cm).setActiveNetworkInfo(network);

        // Neither refused spin may reach the backend: balance stays 0, spin_left stays 5, and
        // neither callback ran.
        JSONObject data = user();
        assertEquals("0", data.getString("balance"));
        assertEquals("5", data.getString("spin_left"));
        assertNull(reply[0]);
        assertNull(reply2[0]);
    }

    @Test
    public void oneRequestAtATime() throws Exception {
        signIn("single-token");
        JSONObject[] first = spin("1");
        // The first call raises the flag synchronously, so the second call, made while the flag is
        // set, is expected to be dropped with no reply.
        assertTrue(AdRequestHelper.requestInProgress);
        JSONObject[] second = spin("2");
        idleUntil(() -> first[0] != null);
        assertFalse(AdRequestHelper.requestInProgress);
        assertNull(second[0]);
        // Only the first spin counted: balance 1, and spin_left is 4.
        assertEquals("1", user().getString("balance"));
        assertEquals("4", user().getString("spin_left"));

        // With the backend stopped, the send fails and the flag must still be cleared afterwards.
        server.stop();
        spin("1");
        awaitToast("Network error");
        assertFalse(AdRequestHelper.requestInProgress);
    }
}
