// Stand-in for Firebase Auth's GoogleAuthProvider (service SDK, not rebuilt).
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    // The access token is not used by the stand-in.
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
