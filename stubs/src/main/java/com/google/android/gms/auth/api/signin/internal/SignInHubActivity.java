// Stand-in for Google Sign-In's SignInHubActivity (service SDK, not rebuilt).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

/** The sign-in screen: d and e are the result code and data it hands back. */
public class SignInHubActivity extends Activity {
    public int d;
    public Intent e;
}
