/*
 * Packs many unrelated behaviours into one class: the constructor fixes `kind` and `delegate`, and
 * each interface method casts `delegate` to the type that behaviour needs, so an instance only
 * works for the methods that match how it was built. The constructors choose the delegate from
 * `kind`: a config or settings store, a weak set, the default clock, a `P_2` wrapping a Handler, a
 * cache sized from the heap, or the preference store. The callbacks then route JSON results to the
 * spin, video or wallet screens. Connection callbacks update `w_2` fields while holding its lock
 * `m`. The keyset methods create keys with unique random ids, and the insets listener pads a
 * navigation menu. `getInstance` keeps one process-wide instance built through the
 * preference-store branch.
 */
package app.wallet;

import app.network.InsetsFrameLayout;
import app.network.MenuPresenter;
import app.network.ResponseHandler;

import app.tasks.PendingTask;

import app.flow.Collectable;

import proto.KeyData;
import proto.KeyEntry;
import app.crypto.KeyTemplate;
import proto.Keyset;
import app.crypto.KeysetBuilder;
import proto.OutputPrefix;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.action.DeferredAction;
import app.ads2.AdRequestHelper;
import app.ads2.ApiRequest;
import app.ads2.JsonCallback;
import app.ads2.LoadingDialog;
import app.callback.ResultCallback;
import app.clock.Clock;
import app.clock.ClockDefaults;
import app.component.ComponentSource;
import app.config.ConfigStore;
import app.connection.ConnectionStatus;
import app.delivery.DeliveryRunnable;
import app.http.ErrorListener;
import app.http.RequestError;
import app.http.RequestResult;
import app.listener.UpdateListener;
import app.model.VideoItem;
import app.priority.Priority;
import keyset.PrimitiveRegistry;
import app.scheduling.ConfigValue;
import app.scheduling.Flag;
import app.scheduling.SchedulerConfig;
import app.settings.SettingsStore;
import app.ui.WalletClickListener;
import theme.RevealListener;

import com.google.android.gms.common.api.internal.K_2;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.internal.X_2;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.mp.cashbackwallet.Activity.LoginActivity;
import com.mp.cashbackwallet.Activity.SpinActivity;
import com.mp.cashbackwallet.Activity.VideoActivity;
import com.mp.cashbackwallet.Activity.WalletActivity;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceHolder implements Provider, RevealListener, OnApplyWindowInsetsListener, ComponentSource, Flow, Collectable, OnCompleteListener, ResultCallback, UpdateListener, JsonCallback, B_2, X_2, ErrorListener, DeferredAction {
    /**
     * Set lazily by `getInstance` under the class lock and never cleared here, so every later
     * caller shares the first instance.
     */
    public static ServiceHolder instance;

    /**
     * Passed by `getInstance` to the Context constructor, where any kind other than 20 takes the
     * preference-store branch.
     */
    public static final int MODE_DEFAULT = 0;

    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Each method casts this to its own expected type, so calling a method that does not match the
     * construction kind throws `ClassCastException`.
     */
    public Object delegate;

    /**
     * Stores the delegate as given; the caller must pair it with a matching kind, for example a
     * `SpinActivity` with kind 14 or a `CountDownLatch` with kind 6.
     */
    public ServiceHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 8 leaves `delegate` null, and every kind other than 7, 8, 9 and 17 gets
     * `ClockDefaults.INSTANCE`; kind 17 gets a set that holds its members weakly, so they drop out
     * once nothing else references them.
     */
    public ServiceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.delegate = new ConfigStore();
                return;
            case 8:
                return;
            case 9:
                this.delegate = new SettingsStore();
                return;
            case 17:
                this.delegate = Collections.newSetFromMap(new WeakHashMap());
                return;
            default:
                this.delegate = ClockDefaults.INSTANCE;
                return;
        }
    }

    /**
     * Always uses kind 21; `postRequest` later casts this delegate to `P_2` and runs deliveries
     * through it.
     */
    public ServiceHolder(Handler handler) {
        this.kind = 21;
        this.delegate = new P_2(handler, 1);
    }

    /**
     * Kind 20 builds a memory cache; every other kind, `MODE_DEFAULT` included, binds the shared
     * preference store.
     */
    public ServiceHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                // Example: a memory class of 256 gives 256 × 1048576 = 268435456 bytes, and
                // dividing by 7 gives 38347922; the product is formed as a long, so it cannot
                // overflow before the division.
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // With the largeHeap application flag, the larger memory class is used.
                int memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                // Cache size: one seventh of the available heap in bytes.
                this.delegate = new com.squareup.picasso.o_2((int) ((((long) memoryClass) * 1048576) / 7));
                return;
            default:
                // `prepare` and then `initialize` are called on the store each time this branch
                // runs, not only the first time the store is obtained.
                PreferenceStore store = PreferenceStore.getInstance(context);
                this.delegate = store;
                store.prepare();
                store.initialize();
                return;
        }
    }

    // Returns a random positive, non-zero id.
    public static int nextRandomId() {
        // Masking the first byte with 0x7F clears the sign bit, and the loop rejects zero, so the
        // result lies in 1..2^31−1. Example: bytes 0x85, 0x01, 0x02, 0x03 give 0x05010203 =
        // 83952131.
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        int i = 0;
        while (i == 0) {
            secureRandom.nextBytes(bytes);
            i = (bytes[0] & 0x7F) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | (bytes[3] & 255);
        }
        return i;
    }

    /**
     * Converting to the application context first means the cached instance never holds an
     * Activity; the method is synchronized so concurrent first calls still create only one
     * instance.
     */
    public static synchronized ServiceHolder getInstance(Context context) {
        ServiceHolder serviceHolder;
        context = context.getApplicationContext();
        serviceHolder = instance;
        if (serviceHolder == null) {
            serviceHolder = new ServiceHolder(context, MODE_DEFAULT);
            instance = serviceHolder;
        }
        return serviceHolder;
    }

    @Override
    public void onError(RequestError error) {
        error.printStackTrace();
        AdRequestHelper.showToastAndReset((Context) delegate, "Network error");
        AdRequestHelper.requestInProgress = false;
    }

    @Override
    public void onResult(JSONObject object) throws JSONException {
        switch (this.kind) {
            case 14:
                boolean spinSuccess = object.getString("status").equals("true");
                SpinActivity spinActivity = (SpinActivity) this.delegate;
                if (spinSuccess) {
                    // Balance, spins left and completed-task count are stored as strings before
                    // `updateLabels` is called, so the labels read the new values.
                    JSONObject data = object.getJSONObject("data");
                    LoadingDialog.savePreference(spinActivity, "BALANCE", data.getString("balance"));
                    LoadingDialog.savePreference(spinActivity, "SPINLEFT", data.getString("spin_left"));
                    LoadingDialog.savePreference(spinActivity, "TOTAL_TASK_COMPLETED", data.getString("total_completed_task"));
                    Toast.makeText(spinActivity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    spinActivity.updateLabels();
                } else {
                    Toast.makeText(spinActivity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                return;
            case 15:
                boolean videoSuccess = object.getString("status").equals("true");
                VideoActivity videoActivity = (VideoActivity) this.delegate;
                if (videoSuccess) {
                    // Entries are appended to the activity's existing list, which is not cleared
                    // here, and the adapter is notified once after the loop.
                    JSONArray content = object.getJSONArray("content");
                    for (int index = 0; index < content.length(); index++) {
                        JSONObject entry = content.getJSONObject(index);
                        VideoItem item = new VideoItem();
                        item.id = entry.getString("id");
                        item.image = entry.getString("video_image");
                        item.title = entry.getString("title");
                        item.videoUrl = entry.getString("video_url");
                        item.status = entry.getString("status");
                        item.watchTime = entry.getString("video_watch_time");
                        item.points = entry.getString("video_points");
                        videoActivity.videoList.add(item);
                    }
                    videoActivity.adapter.notifyDataSetChanged();
                    Log.d("main_response", videoActivity.videoList.toString());
                } else {
                    Toast.makeText(videoActivity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Expects a `WalletClickListener` delegate; the account and IFSC values are saved
                // against its `activity`.
                Log.d("vollll", object.toString());
                boolean walletSuccess = object.getString("status").equals("true");
                WalletClickListener walletClickListener = (WalletClickListener) this.delegate;
                if (walletSuccess) {
                    LoadingDialog.savePreference(walletClickListener.activity, "ACCOUNT", object.getString("account"));
                    String ifsc = object.getString("ifsc");
                    WalletActivity walletActivity = walletClickListener.activity;
                    LoadingDialog.savePreference(walletActivity, "IFSC", ifsc);
                    Toast.makeText(walletActivity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(walletClickListener.activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public void c(ConnectionStatus status) {
        w_2 client = (w_2) this.delegate;
        client.m.lock();
        try {
            client.j = status;
            w_2.k(client);
        } finally {
            client.m.unlock();
        }
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return ((Flow) this.delegate).collect(flowCollector, continuation);
    }

    /**
     * Valid only for instances built with kind 7.
     */
    public ConfigStore getConfig() {
        return (ConfigStore) this.delegate;
    }

    @Override
    public void e(Bundle bundle) {
        w_2 client = (w_2) this.delegate;
        client.m.lock();
        try {
            Bundle existing = client.i;
            if (existing == null) {
                client.i = bundle;
            } else if (bundle != null) {
                existing.putAll(bundle);
            }
            client.j = ConnectionStatus.SUCCESS;
            w_2.k(client);
        } finally {
            client.m.unlock();
        }
    }

    /**
     * Valid only for instances built with kind 9.
     */
    public SettingsStore getSettings() {
        return (SettingsStore) this.delegate;
    }

    /**
     * Rejects a keyset with no keys before wrapping it, so callers never receive a handle over an
     * empty keyset.
     */
    public synchronized ResponseHandler getKeysetHandle() throws GeneralSecurityException {
        Keyset keyset = (Keyset) ((KeysetBuilder) this.delegate).a();
        if (keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new ResponseHandler(keyset, 3);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                Clock clock = (Clock) ((Provider) this.delegate).get();
                HashMap configs = new HashMap();
                // The first values are 30000 ms for DEFAULT, 1000 ms for HIGHEST and
                // `DAY_IN_MILLIS` (86400000) for VERY_LOW; the second value is a day for all
                // three, and only VERY_LOW carries the `DEVICE_IDLE` flag.
                configs.put(Priority.DEFAULT, new ConfigValue(30000L, DateUtils.DAY_IN_MILLIS, Collections.emptySet()));
                configs.put(Priority.HIGHEST, new ConfigValue(1000L, DateUtils.DAY_IN_MILLIS, Collections.emptySet()));
                Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(Flag.DEVICE_IDLE)));
                configs.put(Priority.VERY_LOW, new ConfigValue(DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, veryLowFlags));
                if (clock != null) {
                    // The null-clock check runs first and throws `NullPointerException`;
                    // otherwise, if `Priority` has more constants than the three entries put here,
                    // every call throws `IllegalStateException`.
                    if (configs.keySet().size() < Priority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    return new SchedulerConfig(clock, configs);
                }
                throw new NullPointerException("missing required property: clock");
            default:
                return this.delegate;
        }
    }

    @Override
    public void h(int cause, boolean flag) {
        w_2 client = (w_2) this.delegate;
        client.m.lock();
        try {
            ConnectionStatus status = client.k;
            if (!client.l && status != null && status.isSuccess()) {
                client.l = true;
                client.e.onConnectionSuspended(cause);
                return;
            }
            client.l = false;
            w_2.j(client, cause, flag);
        } finally {
            client.m.unlock();
        }
    }

    /**
     * Scans the key list in the builder's field `b` linearly; it shares the instance lock with
     * `createKey`, so the set of ids cannot change between a check and the key's creation.
     */
    public synchronized boolean hasId(int keyId) {
        Iterator it = Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.delegate).b).getKeyList()).iterator();
        while (it.hasNext()) {
            if (((KeyEntry) it.next()).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        return ((K_2) this.delegate).f();
    }

    /**
     * Draws random ids until one is not already in the keyset, so a new key never reuses an
     * existing id; an `UNKNOWN_PREFIX` template is given the `TINK` prefix instead.
     */
    public synchronized KeyEntry createKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeyData keyData = PrimitiveRegistry.newKeyData(keyTemplate);
        int keyId = nextRandomId();
        while (hasId(keyId)) {
            keyId = nextRandomId();
        }
        OutputPrefix outputPrefix = keyTemplate.getOutputPrefix();
        if (outputPrefix == OutputPrefix.UNKNOWN_PREFIX) {
            outputPrefix = OutputPrefix.TINK;
        }
        // `c()` is called on the builder before each of the four setters, which write directly
        // into the builder's message `b`.
        x_2 builder = KeyEntry.newBuilder();
        builder.c();
        KeyEntry.setKeyData((KeyEntry) builder.b, keyData);
        builder.c();
        KeyEntry.setKeyId((KeyEntry) builder.b, keyId);
        builder.c();
        KeyEntry.setEnabled((KeyEntry) builder.b);
        builder.c();
        KeyEntry.setOutputPrefix((KeyEntry) builder.b, outputPrefix);
        return (KeyEntry) builder.a();
    }

    /**
     * The request is marked delivered under its own lock before the response is handed off, and
     * the `DeliveryRunnable` then runs on the `P_2` delegate set up by the Handler constructor.
     */
    public void postRequest(ApiRequest request, RequestResult result, PendingTask task) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((P_2) this.delegate).execute(new DeliveryRunnable(request, result, task, 3));
    }

    /**
     * Holds both this instance's monitor and the store's lock while clearing, so it cannot
     * interleave with other code that takes the store lock.
     */
    public synchronized void clearPreferences() {
        PreferenceStore store = (PreferenceStore) this.delegate;
        store.lock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            store.lock.unlock();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsFrameLayout layout = (InsetsFrameLayout) this.delegate;
        if (layout.insets == null) {
            layout.insets = new Rect();
        }
        layout.insets.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        MenuPresenter presenter = ((NavigationView) layout).m;
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        if (presenter.topInset != systemWindowInsetTop) {
            presenter.topInset = systemWindowInsetTop;
            presenter.menuView.setPadding(0, (presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar) ? 0 : presenter.topInset, 0, presenter.menuView.getPaddingBottom());
        }
        presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, windowInsetsCompat.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, windowInsetsCompat);
        // Drawing is skipped unless there are system insets and an inset foreground; the insets
        // are consumed on return so they are not applied again further down.
        layout.setWillNotDraw(!windowInsetsCompat.hasSystemWindowInsets() || layout.insetForeground == null);
        ViewCompat.postInvalidateOnAnimation(layout);
        return windowInsetsCompat.consumeSystemWindowInsets();
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 6:
                ((CountDownLatch) this.delegate).countDown();
                return;
            default:
                boolean isSuccessful = task.isSuccessful();
                LoginActivity loginActivity = (LoginActivity) this.delegate;
                if (isSuccessful) {
                    loginActivity.firebaseAuth.getCurrentUser();
                    return;
                } else {
                    Toast.makeText(loginActivity, "Authentication failed.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
