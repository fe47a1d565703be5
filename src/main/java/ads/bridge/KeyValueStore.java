/*
 * Stores string values by key in a private SQLite database; reads and writes lock on the instance,
 * and a write replaces any earlier value under the same key.
 */
package ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Cached values by key, in a small SQLite database of the given name. */
public class KeyValueStore {
    public static final String TABLE = "cached_values";

    public final SQLiteDatabase database;

    public KeyValueStore(Context context, String name) {
        // A name of "ads" opens ads.db; MODE_PRIVATE keeps the file private to this app.
        database = context.openOrCreateDatabase(name + ".db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets each construction reuse an existing table; key is the primary key, so
        // a key has at most one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    public synchronized String read(String key) {
        // The key is bound as a parameter, and try-with-resources closes the cursor.
        try (Cursor cursor = database.rawQuery("SELECT value FROM " + TABLE + " WHERE key = ?", new String[] {key})) {
            // A key with no row gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // CONFLICT_REPLACE overwrites the existing row when the key is already present.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
