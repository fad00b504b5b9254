// Stand-in for Firebase Auth's FirebaseUser (service SDK, not rebuilt).
package com.google.firebase.auth;

public class FirebaseUser {
}
