/*
 * Builds an encrypted request from token info, device and user identifiers plus caller data, and
 * queues it for sending. The map is turned into JSON and encrypted with a fresh 32-character key,
 * and that key is RSA-encrypted with the server public key. Both results go into a two-entry map
 * under "key" and "data". A static requestInProgress flag gates entry, so a call made while it is
 * set returns at once. Before queuing, VPN, emulator, root and connectivity checks can each stop
 * the request with a toast.
 */
package app.ads2;

import app.wallet.ServiceHolder;

import response.PrimitiveSet;

import network.RequestQueueHolder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mp.cashbackwallet.Utils.BaseUrl;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;

import util.CoroutineUtil;

public abstract class AdRequestHelper {
  public static final BaseUrl baseUrl = new BaseUrl();
  /**
   * Shared by every caller and set at the start of each accepted call; in this file only
   * showToastAndReset clears it.
   */
  public static boolean requestInProgress = false;

  public static void sendSecureRequest(
          Context context,
          String endUrl,
          java.util.Map<String, String> myData,
          final JsonCallback jsonCallback) {
    try {
      // A call dropped here gets no toast and no callback.
      if (requestInProgress) {
        // One request already in progress
        return;
      }
      requestInProgress = true;
      // The token map must hold "token", "APPSUUMM", "token_id" and "random_key_code". A missing
      // entry makes toString throw a NullPointerException, which the outer catch turns into a
      // reset flag and a toast.
      HashMap<String, String> token = baseUrl.TokenInfo();

      String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      String userId = LoadingDialog.getPreference(context, "USER_ID");
      // Random key used to encrypt the request payload
      String randomKeyCode;

      StringBuilder sb = new StringBuilder(32);
      String AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-_=+[{]}\\|;:'\",<.>/?";
      SecureRandom random = new SecureRandom();

      // Draws 32 characters from AB with SecureRandom, each index uniform over AB's length.
      for (int i = 0; i < 32; i++) {
        int index = random.nextInt(AB.length());
        sb.append(AB.charAt(index));
      }
      randomKeyCode = sb.toString();
      // The key is saved with LoadingDialog.saveKey before the payload is built or encrypted, so
      // it is stored even when a later check stops the request.
      LoadingDialog.saveKey(context, randomKeyCode);

      HashMap<String, Object> map = new HashMap<>();
      map.put("userid", userId);
      map.put("deviceID", deviceId);
      map.put("token", token.get("token").toString());
      map.put("app_define_id", token.get("APPSUUMM").toString());
      map.put("token_id", token.get("token_id").toString());
      map.put("random_key_code", token.get("random_key_code").toString());
      // Caller entries go in last, so a caller key such as "userid" replaces the value set above.
      if (myData != null) map.putAll(myData);

      Gson gson = new Gson();
      String json = gson.toJson(map);

      // Encrypt the payload with the random key
      String data;
      String encodedEncryptedData;
      // Any failure here is wrapped in a RuntimeException, which the outer catch reports as
      // "Something went wrong" after resetting the flag.
      try {
        data = CoroutineUtil.encrypt(json, randomKeyCode);
        // RSA-encrypt the random key with the server's public key
        String publicKeyString = baseUrl.getKey();
        // java.util.Base64 exists only from API level 26 (O), hence the version check.
        byte[] keyBytes =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ? Base64.getDecoder().decode(publicKeyString)
                        : null;
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
        byte[] encryptedBytes;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // getBytes uses the platform default charset. RSA with PKCS#1 v1.5 padding accepts at most
        // the modulus length minus 11 bytes, and 32 single-byte characters fit well within that
        // for common key sizes.
        encryptedBytes = cipher.doFinal(randomKeyCode.getBytes());
        encodedEncryptedData =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ? Base64.getEncoder()
                        .encodeToString(encryptedBytes)
                        : null;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      final HashMap<String, String> finalMap = new HashMap<>();
      finalMap.put("key", encodedEncryptedData);
      finalMap.put("data", data);
      // These checks run after the key is generated and the payload is encrypted. Each one that
      // fails clears requestInProgress through showToastAndReset and returns without queuing.
      if (LoadingDialog.isVpnActive()) {
        showToastAndReset(context, "VPN Detected");
        return;
      } else if (LoadingDialog.isEmulator()) {
        showToastAndReset(context, "Emulator Detected");
        return;
      } else if (LoadingDialog.isRooted()) {
        showToastAndReset(context, "Rooted Device Detected");
        return;
      } else {
        // Check network
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          // getActiveNetworkInfo returns null when there is no default network, which counts the
          // same as a disconnected one.
          if (networkInfo == null || !networkInfo.isConnected()) {
            showToastAndReset(context, "Network not available");
            return;
          }
        } else {
          showToastAndReset(context, "Network not available");
          return;
        }
        // jsonCallback reaches the caller only through the PrimitiveSet passed here.
        ApiRequest request =
                new ApiRequest(
                        endUrl,
                        new PrimitiveSet(endUrl, context, jsonCallback),
                        new ServiceHolder((Object) context, 22),
                        finalMap,
                        1);
        RequestQueueHolder.getInstance(context).add(request);
      }
    } catch (Exception e) {
      e.printStackTrace();
      showToastAndReset(context, "Something went wrong");
    }
  }

  /**
   * The flag is cleared before the toast is shown, so a later call can proceed. Toast.makeText
   * needs a thread with a Looper.
   */
  public static void showToastAndReset(Context context, String message) {
    requestInProgress = false;
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }
}
