/*
 * Holds the insert, delete, update and replace statements for one table. Each statement is
 * compiled on its first request from the table name and the column arrays, using
 * SqlStatementBuilder. Because a field is assigned only while it is null, every later call returns
 * the same SQLiteStatement object for the life of the cache.
 */
package com.ss.android.socialbase.paidownloader.e;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ss.android.socialbase.paidownloader.q.SqlStatementBuilder;

/**
 * Lazily compiles and caches statements for one table; a statement compiled
 * concurrently by another thread is closed if it lost the race.
 */
public class SqlStatementCache {
    /**
     * Used by the insert, update and replace SQL; the delete SQL uses only keyColumns.
     */
    private final String[] columns;
    private final SQLiteDatabase database;
    private SQLiteStatement deleteStatement;
    private final String[] keyColumns;
    private SQLiteStatement insertStatement;
    private SQLiteStatement replaceStatement;
    private final String tableName;
    private SQLiteStatement updateStatement;

    /**
     * The arrays are stored as given, so changing them before a getter first runs changes the SQL
     * that getter builds.
     */
    public SqlStatementCache(SQLiteDatabase sQLiteDatabase, String str, String[] strArr, String[] strArr2) {
        this.database = sQLiteDatabase;
        this.tableName = str;
        this.columns = strArr;
        this.keyColumns = strArr2;
    }

    public SQLiteStatement getInsertStatement() {
        if (this.insertStatement == null) {
            String buildInsertSql = SqlStatementBuilder.buildInsertSql("INSERT INTO ", this.tableName, this.columns);
            // Compiling happens outside the lock, so a slow compile does not block other threads;
            // the cost is that two threads may each compile a statement.
            SQLiteStatement compileStatement = this.database.compileStatement(buildInsertSql);
            synchronized (this) {
                // The second null check inside the lock lets only the first thread to arrive
                // publish its statement.
                if (this.insertStatement == null) {
                    this.insertStatement = compileStatement;
                }
            }
            // Example: threads T1 and T2 both see null and compile A and B; T1 locks first and
            // stores A, T2 finds the field set, closes B, and both return A.
            if (this.insertStatement != compileStatement) {
                compileStatement.close();
            }
        }
        return this.insertStatement;
    }

    public SQLiteStatement getDeleteStatement() {
        if (this.deleteStatement == null) {
            // The delete SQL is built from keyColumns alone.
            String buildDeleteSql = SqlStatementBuilder.buildDeleteSql(this.tableName, this.keyColumns);
            SQLiteStatement compileStatement = this.database.compileStatement(buildDeleteSql);
            synchronized (this) {
                if (this.deleteStatement == null) {
                    this.deleteStatement = compileStatement;
                }
            }
            if (this.deleteStatement != compileStatement) {
                compileStatement.close();
            }
        }
        return this.deleteStatement;
    }

    public SQLiteStatement getUpdateStatement() {
        if (this.updateStatement == null) {
            // The update SQL is built from both columns and keyColumns.
            String buildUpdateSql = SqlStatementBuilder.buildUpdateSql(this.tableName, this.columns, this.keyColumns);
            SQLiteStatement compileStatement = this.database.compileStatement(buildUpdateSql);
            synchronized (this) {
                if (this.updateStatement == null) {
                    this.updateStatement = compileStatement;
                }
            }
            if (this.updateStatement != compileStatement) {
                compileStatement.close();
            }
        }
        return this.updateStatement;
    }

    public SQLiteStatement getReplaceStatement() {
        if (this.replaceStatement == null) {
            // The replace SQL is built from both columns and keyColumns, and follows the same
            // publish-or-close steps as the other getters.
            String buildReplaceSql = SqlStatementBuilder.buildReplaceSql(this.tableName, this.columns, this.keyColumns);
            SQLiteStatement compileStatement = this.database.compileStatement(buildReplaceSql);
            synchronized (this) {
                if (this.replaceStatement == null) {
                    this.replaceStatement = compileStatement;
                }
            }
            if (this.replaceStatement != compileStatement) {
                compileStatement.close();
            }
        }
        return this.replaceStatement;
    }
}
