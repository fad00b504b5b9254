/*
 * On a click, dismisses any shared loading dialog, shows a fresh one and loads the Unity Ads
 * interstitial placement. dialogMode only picks which listener gets the load result:
 * InterstitialLoadListener or SpinInterstitialLoadListener. If the SDK is not initialized, it
 * starts initialization through AdsHelper and shows a toast instead of loading.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.unity3d.ads.UnityAds;

import unityads.InterstitialLoadListener;
import unityads.SpinInterstitialLoadListener;
import unityads.AdsHelper;

public final class InterstitialClickListener implements View.OnClickListener {
  public final boolean dialogMode;
  public final Context context;
  public final Activity activity;

  public InterstitialClickListener(Activity activity, Context context, boolean dialogMode) {
    this.dialogMode = dialogMode;
    this.context = context;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The static dialog is read into a local and checked for null and visibility first. The static
    // field is then cleared, so the show call below starts from an empty slot.
    Dialog dialog = LoadingDialog.dialog;
    if (dialog != null && dialog.isShowing()) {
      LoadingDialog.dialog.dismiss();
      LoadingDialog.dialog = null;
    }
    if (dialogMode) {
      LoadingDialog.show(context);
      if (!UnityAds.isInitialized()) {
        AdsHelper.initializeAds(context);
        Toast.makeText(context, "SDK not initialized. Please reopen App", Toast.LENGTH_SHORT)
            .show();
      } else {
        UnityAds.load("Interstitial_Android", new InterstitialLoadListener(activity, context));
      }
    } else {
      LoadingDialog.show(context);
      if (!UnityAds.isInitialized()) {
        AdsHelper.initializeAds(context);
        Toast.makeText(context, "SDK not initialized. Please reopen App", Toast.LENGTH_SHORT)
            .show();
      } else {
        UnityAds.load(
            "Interstitial_Android", new SpinInterstitialLoadListener(activity, context));
      }
    }
  }
}
