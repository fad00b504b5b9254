package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.ProgressBar;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The app's preferences, the shared loading dialog and the device checks. Every value is kept as a
 * string in one preferences file.
 */
public final class LoadingDialog {
    /**
     * Every accessor here uses this file name. Changing it would make every stored value read as
     * "".
     */
    public static final String PREFS_NAME = "CashbackWallet";
    /**
     * Only one dialog is held at a time. The field keeps the dialog, and with it its Context,
     * until dismiss().
     */
    public static Dialog dialog;

    public static String getPref(Context context, String key) {
        // A missing key reads as "". putString with a null value removes the key, so reads never
        // return null.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getString(Context context, String key) { return getPref(context, key); }

    public static String getPreference(Context context, String key) { return getPref(context, key); }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk asynchronously. The new value is visible to readers at once, but
        // a process kill right after can lose it on disk.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void savePreference(Context context, String key, String value) { putString(context, key, value); }

    // Keeps the random key of the latest secure request.
    public static void saveKey(Context context, String key) {
        putString(context, "RANDOM_KEY", key);
    }

    /**
     * Shows a plain loading dialog; one that is already showing is closed first, so only one is
     * held at a time.
     */
    public static void show(Context context) {
        // Closing the old dialog first keeps a showing dialog from losing its only reference.
        dismiss();
        // context must be an Activity, because a Dialog built on the application context cannot be
        // shown.
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public static void showProgress(Context context) { show(context); }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog isn't showing, so its Context is released.
        dialog = null;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service or an active network, the device counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean check(Context context) { return isConnected(context); }

    // A VPN shows up as a tun or ppp interface that is up.
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return false;
            }
            // A name like "tun0" or "ppp0" counts only while the interface is up.
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // If the interfaces can't be read, this reports no VPN.
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isEmulator() {
        // True if any single build field matches. The checks are independent.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.startsWith("sdk_")
                || Build.PRODUCT.equals("google_sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    // Rooted: an su binary is present in one of the usual places.
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
                "/system/bin/.ext/.su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su"};
        // The paths are only tested for existence; no binary is run.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static int getInstalledAppCount(Context context) {
        return context.getPackageManager().getInstalledApplications(0).size();
    }

    public static int getInstalledCount(Context context) { return getInstalledAppCount(context); }

    /**
     * The install task: remembers how many apps are installed now, then asks the user to install
     * the app from the ad. Verify later pays only if the count has grown.
     */
    public static void showDialog(Activity activity, Context context, boolean mode) {
        // The count is saved before the ad is shown. An app installed from the ad then raises the
        // count that shouldHideWithdraw compares against.
        putString(context, "SAVEDINSTALLED", String.valueOf(getInstalledAppCount(context)));
        new AlertDialog.Builder(activity)
                .setTitle("Install Task")
                .setMessage("Install the app shown in the ad, then come back and tap Verify.")
                .setPositiveButton("Show Ad", (d, which) -> new InterstitialClickListener(activity, context, mode).onClick(null))
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    public static void showAlert(Activity activity, Context context, boolean mode) { showDialog(activity, context, mode); }

    // The verify button stays hidden unless more apps are installed than when the task began.
    public static boolean shouldHideWithdraw(Context context) {
        String saved = getPref(context, "SAVEDINSTALLED");
        // If no task was started, the saved value is "" and the button stays hidden. With a saved
        // "42", a count of 43 shows the button, while 42 or fewer (after an uninstall) hides it.
        return saved.isEmpty() || getInstalledAppCount(context) <= Integer.parseInt(saved);
    }
}
