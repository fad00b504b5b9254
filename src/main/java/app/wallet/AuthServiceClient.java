/*
 * Thin binder client that passes the remote binder and interface descriptor straight to its
 * superclass constructor.
 */
package app.wallet;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class AuthServiceClient extends zba {
    public AuthServiceClient(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
