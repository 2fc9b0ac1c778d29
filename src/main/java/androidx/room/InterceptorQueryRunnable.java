/*
 * A deferred task that, when run, reports one SQL query and its bind arguments to
 * QueryInterceptorDatabase.notifyQuery for the captured database.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorQueryRunnable implements Runnable {

    public final QueryInterceptorDatabase database;

    public final String sql;

    /**
     * Stores the caller's list itself, so edits made to that list before run executes are
     * reflected in the report.
     */
    public final List bindArgs;

    public InterceptorQueryRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, ArrayList arrayList) {
        this.database = queryInterceptorDatabase;
        this.sql = str;
        this.bindArgs = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase.notifyQuery(this.database, this.sql, this.bindArgs);
    }
}
