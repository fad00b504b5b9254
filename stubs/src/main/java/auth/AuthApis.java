// Stand-in for Google Sign-In's Auth API entries (service SDK, not rebuilt).
package auth;

import com.google.android.gms.common.api.i_2;

public final class AuthApis {
    public static final i_2 SIGN_IN_API = new i_2("Auth.GOOGLE_SIGN_IN_API");
}
