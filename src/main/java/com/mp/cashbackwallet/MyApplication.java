/*
 * Application subclass that declares no members, so it behaves exactly like Application.
 */
package com.mp.cashbackwallet;

import android.app.Application;

public class MyApplication extends Application {
}
