package o1;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for Room's RoomSQLiteQuery: a SQL string and its bound arguments (1-based). */
public final class j_2 {
    public final String sql;
    private final Object[] args;

    private j_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static j_2 d(int argCount, String sql) {
        return new j_2(sql, argCount);
    }

    public void m(int index) {
        args[index - 1] = null;
    }

    public void p(int index, String value) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }

    /**
     * Only clears arguments; Room's release returns the query to acquire's reuse pool.
     */
    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
