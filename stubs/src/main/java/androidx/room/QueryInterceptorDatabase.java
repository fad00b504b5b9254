// Stand-in for Room's QueryInterceptorDatabase internals (called by androidx/room/c,d,e,f): queries are only logged.
package androidx.room;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.List;

public final class QueryInterceptorDatabase {
    /**
     * This stub only logs at verbose level, while Room hands each query and its arguments to the
     * app's query callback on its executor.
     */
    private static void onQuery(String sql, Object args) {
        Log.v("QueryInterceptor", sql + " " + args);
    }

    public static void d(QueryInterceptorDatabase db) {
    }

    public static void K(QueryInterceptorDatabase db) {
    }

    public static void y(QueryInterceptorDatabase db) {
    }

    public static void h(QueryInterceptorDatabase db) {
    }

    public static void G(QueryInterceptorDatabase db) {
    }

    public static void I(QueryInterceptorDatabase db) {
    }

    public static void J(QueryInterceptorDatabase db, String sql) {
        onQuery(sql, List.of());
    }

    public static void c(QueryInterceptorDatabase db, String sql) {
        onQuery(sql, List.of());
    }

    public static void H(QueryInterceptorDatabase db, String sql, Object[] bindArgs) {
        onQuery(sql, Arrays.asList(bindArgs));
    }

    public static void b(QueryInterceptorDatabase db, String sql, List<?> args) {
        onQuery(sql, args);
    }

    public static void L(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        onQuery(String.valueOf(query), List.of());
    }

    public static void M(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        onQuery(String.valueOf(query), List.of());
    }
}
