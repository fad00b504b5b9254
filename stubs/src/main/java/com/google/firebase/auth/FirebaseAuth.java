// Stand-in for Firebase Auth's FirebaseAuth (service SDK, not rebuilt).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** One process-wide session: signed in by a credential that carries an ID token. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        // Any non-empty token signs in; Firebase verifies it server-side.
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("credential has no ID token"));
        }
        currentUser = new FirebaseUser();
        return Tasks.forResult(currentUser);
    }
}
