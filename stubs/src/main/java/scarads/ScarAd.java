// Stand-in for the Unity "scar" adapter's ad interface.
package scarads;

import android.app.Activity;

public interface ScarAd {
    void reportShowError(Activity activity);
}
