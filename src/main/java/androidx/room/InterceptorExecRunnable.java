/*
 * A deferred task that, when run, reports one executed SQL statement and its bind arguments to
 * QueryInterceptorDatabase.notifyExec for the captured database.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorExecRunnable implements Runnable {

    public final QueryInterceptorDatabase database;

    public final String sql;

    /**
     * Stores the caller's list itself, so changes made to that list before run are what gets
     * reported.
     */
    public final List bindArgs;

    public InterceptorExecRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, ArrayList arrayList) {
        this.database = queryInterceptorDatabase;
        this.sql = str;
        this.bindArgs = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase.notifyExec(this.database, this.sql, this.bindArgs);
    }
}
