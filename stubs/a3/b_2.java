package a3;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import metrics.DropReason;
import persistence.DatabaseFunction;
import persistence.SqliteEventStore;

/**
 * Stand-in for an event-transport store function (a = store, b = map, c = builder, d = kind).
 * Applied to the log_event_dropped rows it folds them into client metrics.
 */
public final class b_2 implements DatabaseFunction {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public b_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object apply(Object input) {
        return metrics((Cursor) input);
    }

    private Object metrics(Cursor cursor) {
        SqliteEventStore store = (SqliteEventStore) a;
        Map<String, Map<DropReason, Long>> bySource = (Map) b;
        h2.i_2 builder = (h2.i_2) c;
        while (cursor.moveToNext()) {
            // Rows sharing a source and reason are summed into one count here, while the transport
            // library keeps each row as its own dropped-events entry.
            bySource.computeIfAbsent(cursor.getString(0), k -> new LinkedHashMap<>())
                    .merge(DropReason.forNumber(cursor.getInt(1)), cursor.getLong(2), Long::sum);
        }
        ((List) builder.c_3).addAll(bySource.entrySet());
        SQLiteDatabase db = store.a();
        long start = DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", null);
        builder.b_4 = new long[]{start, store.b.b()};
        builder.d = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null) * db.getPageSize();
        return new i3.a_2((long[]) builder.b_4, (List) builder.c_3, (Long) builder.d, (String) builder.e);
    }
}
