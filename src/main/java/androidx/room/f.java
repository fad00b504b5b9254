/*
 * A Runnable that holds a database, a SupportSQLiteQuery and a QueryInterceptorProgram, and
 * forwards all three to a static QueryInterceptorDatabase helper. Code 0 calls L and any other
 * code calls M. Both branches pass the same arguments in the same order, so only the helper
 * differs.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class f implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public f(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
        this.c = supportSQLiteQuery;
        this.d = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int i = this.a;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        switch (i) {
            case 0:
                SupportSQLiteQuery supportSQLiteQuery = this.c;
                QueryInterceptorProgram queryInterceptorProgram = this.d;
                QueryInterceptorDatabase.L(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            // Any nonzero code reaches M, including negative ones, so no code makes run skip the
            // call.
            default:
                SupportSQLiteQuery supportSQLiteQuery2 = this.c;
                QueryInterceptorProgram queryInterceptorProgram2 = this.d;
                QueryInterceptorDatabase.M(queryInterceptorDatabase, supportSQLiteQuery2, queryInterceptorProgram2);
                return;
        }
    }
}
