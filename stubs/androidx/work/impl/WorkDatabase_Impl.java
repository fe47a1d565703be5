package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for WorkManager's Room database: a SQLite database with the worktag and dependency tables. */
public class WorkDatabase_Impl {
    public final SQLiteDatabase database;

    public WorkDatabase_Impl(Context context) {
        database = context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, "
                + "PRIMARY KEY(tag, work_spec_id))");
        database.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, "
                + "prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))");
    }

    /** Room's assertNotSuspendingTransaction: the database must be usable here. */
    public void b() {
        if (!database.isOpen()) {
            throw new IllegalStateException("Cannot access a closed database");
        }
    }

    /** Runs the query with its bound arguments. */
    public Cursor g(o1.j_2 query) {
        return database.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
