// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder: the cached wrapper of the open database.
package unnamed;

public final class DatabaseHolder {
    public Object wrapper;
}
