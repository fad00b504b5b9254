// Stand-in for Google Sign-In's GoogleSignInOptions (service SDK, not rebuilt).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope p = new Scope("openid");
    public static final Scope q = new Scope("profile");
    public static final Scope r = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope s = new Scope("https://www.googleapis.com/auth/games");
    // Defaults: no scopes, no account, no server client id.
    public static final GoogleSignInOptions o = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false,
            false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> b_2;
    public final Account c;
    public final boolean e, f;
    public final String k, l, n;
    public final Map<Integer, Object> m;

    /**
     * The version and idTokenRequested are dropped here, unlike GoogleSignInOptions, which keeps
     * both.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean e, boolean f, String serverClientId, String l, Map<Integer, Object> m, String n) {
        this.b_2 = scopes;
        this.c = account;
        this.e = e;
        this.f = f;
        this.k = serverClientId;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    // A copy of the extension map, so the new options don't share it with the defaults.
    public static HashMap<Integer, Object> b(Map<Integer, Object> extensions) {
        return new HashMap<>(extensions);
    }
}
