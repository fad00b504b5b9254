// Stand-in for the Unity "scar" adapter's signal provider base.
package signals;

import android.content.Context;

import app.network.SignalCallback;
import com.unity3d.scar.adapter.common.a_2;

public abstract class SignalProviderBase {
    public abstract void generateSignal(Context context, String signalName, boolean isInterstitial, a_2 listener, SignalCallback callback);

    public abstract void generateSignalForType(Context context, boolean isInterstitial, a_2 listener, SignalCallback callback);
}
