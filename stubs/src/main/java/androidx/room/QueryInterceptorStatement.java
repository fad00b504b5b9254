// Stand-in for Room's QueryInterceptorStatement internals (called by androidx/room/g_2): nothing is logged.
package androidx.room;

public final class QueryInterceptorStatement {
    public static void c(QueryInterceptorStatement statement) {
    }

    public static void h(QueryInterceptorStatement statement) {
    }

    public static void b(QueryInterceptorStatement statement) {
    }

    public static void d(QueryInterceptorStatement statement) {
    }

    public static void y(QueryInterceptorStatement statement) {
    }
}
