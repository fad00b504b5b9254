// Stand-in for OneSignal's application-service internal (minified name, called by androidx/room/e).
package com.onesignal.core.internal.application.impl;

public final class n_2 {
    public static void a(n_2 first, Runnable runnable, n_2 second) {
        runnable.run();
    }
}
