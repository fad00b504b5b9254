/*
 * A Runnable that calls one of six static QueryInterceptorDatabase helpers on the stored database.
 * The helper is chosen by the code in a. Wrapping the call this way lets it go to anything that
 * accepts a Runnable.
 */
package androidx.room;

public final class c implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public c(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        int i = this.a;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.d(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.K(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.y(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.h(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.G(queryInterceptorDatabase);
                return;
            // Codes 0 to 4 each have their own helper. Any other value, negative ones included,
            // falls through to I, so an unexpected code never throws.
            default:
                QueryInterceptorDatabase.I(queryInterceptorDatabase);
                return;
        }
    }
}
