/*
 * Binder interface with two callbacks, each receiving a `Status`.
 */
package app.wallet;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatus(Status status);

    void onComplete(Status status);
}
