// Stand-in for WorkManager's WorkDatabase (a Room database) on a plain SQLiteDatabase.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.SqlQuery;
import unnamed.WorkSpecQueries;

public class WorkDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    // The work spec queries (workSpecDao).
    public WorkSpecQueries u() {
        return new WorkSpecQueries(this);
    }

    // Room asserts here that no suspending transaction is open; this stand-in has none.
    public void b() {
    }

    // Runs the query with its bound arguments.
    public Cursor m(SqlQuery query) {
        return this.db.rawQuery(query.sql, query.args);
    }
}
