package app.wallet;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The process-wide store behind ServiceHolder's preference kinds. Writers hold lock.
 */
public final class PreferenceStore {
    public static final String PREFS_NAME = "com.mp.cashbackwallet.store";
    /**
     * One instance per process, built on the application context so it never holds an Activity.
     */
    public static PreferenceStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final Context context;
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads can't each create an instance.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    // Opens the preferences file once.
    public void prepare() {
        // prepare() must run before initialize(), because initialize() dereferences preferences
        // and throws NullPointerException while it is still null.
        lock.lock();
        try {
            if (preferences == null) {
                preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        } finally {
            lock.unlock();
        }
    }

    // Waits for the file's first load, so later reads on the main thread don't block on disk.
    public void initialize() {
        lock.lock();
        try {
            // The returned map is discarded.
            preferences.getAll();
        } finally {
            lock.unlock();
        }
    }
}
