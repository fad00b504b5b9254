// Stand-in for the Unity "scar" adapter's request settings.
package adconfig;

import android.os.Bundle;

public class AdRequestConfig {
    public String getRequestAgent() {
        return "UnityScar";
    }

    public static Bundle getNetworkExtras() {
        return new Bundle();
    }
}
