// Stand-in for androidx.appcompat's AppCompatActivity (AAR-only library): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * The real class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
