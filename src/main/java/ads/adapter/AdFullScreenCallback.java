/*
 * Empty full-screen content callback that overrides none of the SDK's methods.
 */
package ads.adapter;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
}
