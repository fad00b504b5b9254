/*
 * A Runnable that stores a code, a target and two arguments, then on run casts them back and
 * passes them to one of ten static helpers. Those helpers belong to Room, WorkManager,
 * Crashlytics, OneSignal, Unity Ads and a permissions activity. The fields are typed Object, so
 * the casts in each case are the contract: a caller must store objects of the types that case
 * expects, or run throws ClassCastException. The two constructors differ only in which argument
 * goes into c and which into d.
 */
package androidx.room;

import android.webkit.ValueCallback;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.impl.n_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class e implements Runnable {
    public final int a;
    public final Object b;
    /**
     * The fields are declared as d before c, but the order does not matter. What matters is which
     * constructor argument each one receives.
     */
    public final Object d;
    public final Object c;

    /**
     * This constructor serves codes 0 to 4, 8 and the default. It puts its first argument into c
     * and its second into d, which matches how those cases read them.
     */
    public e(Object target, Object first, Object second, int i) {
        this.a = i;
        this.b = target;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // Cases 0 and 1 both pass a SQL string with its arguments. Case 0 passes the
                // arguments as an array and case 1 as an ArrayList.
                String sql = (String) this.c;
                Object[] bindArgs = (Object[]) this.d;
                QueryInterceptorDatabase.H((QueryInterceptorDatabase) this.b, sql, bindArgs);
                return;
            case 1:
                QueryInterceptorDatabase queryInterceptorDatabase = (QueryInterceptorDatabase) this.b;
                ArrayList argList = (ArrayList) this.d;
                QueryInterceptorDatabase.b(queryInterceptorDatabase, (String) this.c, argList);
                return;
            case 2:
                WorkManagerImpl workManager = (WorkManagerImpl) this.c;
                WorkRequest workRequest = (WorkRequest) this.d;
                // Here b holds the SettableFuture, and it is passed first, ahead of the
                // WorkManagerImpl and WorkRequest from c and d.
                WorkerUpdater.b((SettableFuture) this.b, workManager, workRequest);
                return;
            case 3:
                Executor executor = (Executor) this.c;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.d;
                // The Callable sits in b and is passed first, followed by the executor and the
                // TaskCompletionSource that receives its result.
                Utils.e((Callable) this.b, executor, taskCompletionSource);
                return;
            case 4:
                Runnable runnable = (Runnable) this.c;
                n_2 other = (n_2) this.d;
                n_2.a((n_2) this.b, runnable, other);
                return;
            case 5:
                // Cases 5 to 7 pass the target, then the error, then the message. The error is
                // read from d and the message from c, as the second constructor stores them.
                UnityAds.UnityAdsLoadError loadError = (UnityAds.UnityAdsLoadError) this.d;
                String loadMessage = (String) this.c;
                LoadOperationState.b((LoadOperationState) this.b, loadError, loadMessage);
                return;
            case 6:
                UnityAds.UnityAdsShowError showError = (UnityAds.UnityAdsShowError) this.d;
                String showMessage = (String) this.c;
                ShowOperationState.c((ShowOperationState) this.b, showError, showMessage);
                return;
            case 7:
                UnityAds.UnityAdsInitializationError initializationError = (UnityAds.UnityAdsInitializationError) this.d;
                String initializationMessage = (String) this.c;
                SdkProperties.a((IUnityAdsInitializationListener) this.b, initializationError, initializationMessage);
                return;
            case 8:
                String script = (String) this.c;
                ValueCallback valueCallback = (ValueCallback) this.d;
                WebView.a((WebView) this.b, script, valueCallback);
                return;
            // Code 9, any larger code, and any negative code all land here. This case expects b to
            // be the String[] of permissions, c the int[] of grant results, and d the
            // PermissionsActivity.
            default:
                int[] grantResults = (int[]) this.c;
                PermissionsActivity permissionsActivity = (PermissionsActivity) this.d;
                PermissionsActivity.a((String[]) this.b, grantResults, permissionsActivity);
                return;
        }
    }

    /**
     * This constructor serves the Unity Ads cases 5 to 7. Its argument order is error then
     * message, but it stores the error in d and the message in c, where run reads them.
     */
    public e(Object target, Enum error, String message, int i) {
        this.a = i;
        this.b = target;
        this.d = error;
        this.c = message;
    }
}
