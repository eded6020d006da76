// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: wraps a framework SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWrapper {
    public final Object database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        ((SQLiteDatabase) database).close();
    }
}
