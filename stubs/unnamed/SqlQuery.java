// Stand-in for Room's RoomSQLiteQuery: an SQL statement with its bound string arguments.
package unnamed;

public class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    // Indexes start at 1, as in SQLite.
    public void bindString(int index, String value) {
        this.args[index - 1] = value;
    }

    public void release() {
        java.util.Arrays.fill(this.args, null);
    }
}
