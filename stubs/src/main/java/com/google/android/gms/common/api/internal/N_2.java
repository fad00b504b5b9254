// Stand-in for Play services' API client state holder (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.g_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class N_2 {
    public final Lock a = new ReentrantLock();
    public final Condition b = a.newCondition();
    public H_2 k;
    public Object h, i, d, j, c;
    public final Map<Object, g_2> f = new HashMap<>();
    public final K_2 m = new K_2();
}
