// Stand-in for Room's QueryInterceptorProgram.
package androidx.room;

public final class QueryInterceptorProgram {
}
