/*
 * Uses real SQLite tables like the library, but settings is stored and never read, whereas the
 * library takes its storage limit, load batch size and lock timeout from these settings.
 */
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import metrics.DropReason;
import store.EventStore;
import synchronization.GuardedSection;
import transport.TransportEvent;
import transport.TransportTarget;

/**
 * Stand-in for the event-transport library's SQLite event store: transport contexts, events with
 * metadata, dropped-event counts and the last metrics upload time, in real SQLite tables. It is
 * also the guard its sections run under (one transaction each). b = wall clock.
 */
public final class SqliteEventStore implements EventStore, HealthMetricsStore {
    public interface Clock {
        long b();
    }

    public final Clock b;
    public final StoreSettings settings;
    private final SQLiteOpenHelper helper;

    /** name null keeps the database in memory. */
    public SqliteEventStore(Context context, String name, Clock clock, StoreSettings settings) {
        this.b = clock;
        this.settings = settings;
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL"
                        + " REFERENCES transport_contexts(_id) ON DELETE CASCADE, transport_name TEXT NOT NULL,"
                        + " timestamp_ms INTEGER NOT NULL, num_attempts INTEGER NOT NULL, payload BLOB NOT NULL)");
                db.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL REFERENCES events(_id)"
                        + " ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.b()});
            }

            // Does nothing on a version change, unlike the library, whose schema manager applies
            // each migration between the old and the new version.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase a() {
        return getDatabase();
    }

    /** Applies function to cursor and closes the cursor. */
    public static Object A(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** "(id1,id2,...)" of the stored events. */
    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            if (ids.length() > 1) ids.append(',');
            ids.append(((StoredEvent) event).id);
        }
        return ids.append(')').toString();
    }

    /**
     * Starts the transaction once, unlike the library, which retries while the database is locked
     * until its critical-section timeout runs out.
     */
    @Override
    public Object runGuarded(GuardedSection section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Always inserts, unlike the library, which first checks the database size against the storage
     * limit and, when full, records a cache-full drop and returns -1.
     */
    @Override
    public long persist(TransportTarget context, TransportEvent event) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            long contextId = contextId(db, context);
            if (contextId < 0) {
                ContentValues values = new ContentValues();
                values.put("backend_name", context.backendName);
                values.put("priority", context.priority.value);
                values.put("extras", context.extras == null ? null : Base64.encodeToString(context.extras, Base64.DEFAULT));
                contextId = db.insertOrThrow("transport_contexts", null, values);
            }
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.transportName);
            values.put("timestamp_ms", event.eventMillis);
            values.put("num_attempts", 0);
            values.put("payload", event.payload);
            long id = db.insertOrThrow("events", null, values);
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", id);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insertOrThrow("event_metadata", null, metadata);
            }
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** Up to limit events of exactly this context (backend, priority, extras), oldest rows first. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportTarget context, int limit) {
        ArrayList events = new ArrayList();
        long contextId = contextId(db, context);
        if (contextId < 0) return events;
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "payload"},
                "context_id = ?", new String[]{String.valueOf(contextId)}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each event gets an empty metadata map, unlike the library, which reads the
                // event_metadata rows back into it.
                TransportEvent event = new TransportEvent(cursor.getString(1), cursor.getBlob(3), cursor.getLong(2), new HashMap<>());
                events.add(new StoredEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the dropped events of (logSource, reason). */
    @Override
    public void recordDroppedEvents(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.number);
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insertOrThrow("log_event_dropped", null, values);
        }
    }

    private static long contextId(SQLiteDatabase db, TransportTarget context) {
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, Base64.DEFAULT);
        String where = "backend_name = ? AND priority = ? AND " + (extras == null ? "extras IS NULL" : "extras = ?");
        String[] args = extras == null
                ? new String[]{context.backendName, String.valueOf(context.priority.value)}
                : new String[]{context.backendName, String.valueOf(context.priority.value), extras};
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
