/*
 * A Runnable that holds a database and one string. Code 0 passes both to
 * QueryInterceptorDatabase.J, and any other code passes them to c, in the same order.
 */
package androidx.room;

public final class d implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public d(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
        this.c = str;
    }

    @Override
    public final void run() {
        int i = this.a;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.J(queryInterceptorDatabase, this.c);
                return;
            default:
                QueryInterceptorDatabase.c(queryInterceptorDatabase, this.c);
                return;
        }
    }
}
