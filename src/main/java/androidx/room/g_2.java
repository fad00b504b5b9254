/*
 * A Runnable that calls one of five static QueryInterceptorStatement helpers on the stored
 * statement, chosen by a. Codes 0 to 3 map to c, h, b and d in that order, and any other value
 * goes to y, so no code is left unhandled.
 */
package androidx.room;

public final class g_2 implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.a = i;
        this.b = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        int i = this.a;
        QueryInterceptorStatement queryInterceptorStatement = this.b;
        switch (i) {
            case 0:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.h(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.y(queryInterceptorStatement);
                return;
        }
    }
}
