/*
 * Tests the SQLite store with a fixed clock of 1,000 and events stamped 500. The first test loads
 * a batch through `TaskDispatcher` kind 0. The second drops events over the retry limit (kind 12),
 * deletes sent events (kind 10) and records drops for invalid payloads (kind 11). The raw-SQL
 * helper reads the resulting rows back.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.SqliteEventStore;
import persistence.StoreSettings;
import persistence.StoredEvent;
import priority.EventPriority;
import transport.TransportEvent;
import transport.TransportTarget;
import upload.Uploader;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication(), null, () -> 1_000L, new StoreSettings(3, 60_000L));

    private long add(String backend, EventPriority priority, Map<String, String> metadata) {
        // Returns the row id assigned by `persist`, so the test can compare it with the ids in a
        // loaded batch.
        return store.persist(new TransportTarget(backend, null, priority), new TransportEvent(backend, new byte[]{2}, 500L, metadata));
    }

    private List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        // The cursor is closed by try-with-resources, and each row becomes its columns as strings
        // joined by spaces.
        try (Cursor cursor = store.getDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : " ").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void loadsOneBatchAcrossPrioritiesWithMetadata() {
        long first = add("cct", EventPriority.HIGHEST, Collections.singletonMap("k", "v"));
        long second = add("cct", EventPriority.DEFAULT, new HashMap<>());
        long third = add("cct", EventPriority.DEFAULT, new HashMap<>());
        add("cct", EventPriority.VERY_LOW, new HashMap<>());
        add("fcm", EventPriority.HIGHEST, new HashMap<>());

        // Only cct events are returned, in insertion order across all priorities, and three of the
        // four cct events make up the batch.
        List<StoredEvent> batch = (List<StoredEvent>) new TaskDispatcher(0, store, new TransportTarget("cct", null, EventPriority.HIGHEST))
                .apply(store.getDatabase());

        assertEquals(3, batch.size());
        assertEquals(first, batch.get(0).id);
        assertEquals(Collections.singletonMap("k", "v"), batch.get(0).event.metadata);
        assertEquals(second, batch.get(1).id);
        assertEquals(third, batch.get(2).id);
        // Each loaded event keeps its own stored priority, not the HIGHEST of the query target.
        assertEquals(EventPriority.DEFAULT, batch.get(2).transportContext.priority);
    }

    @Test
    public void dropsRetriedEventsDeletesSentOnesAndRecordsDrops() {
        add("cct", EventPriority.DEFAULT, new HashMap<>());
        add("cct", EventPriority.DEFAULT, new HashMap<>());
        add("fcm", EventPriority.DEFAULT, Collections.singletonMap("k", "v"));
        // Kind 12 runs the given update, then removes events past the retry limit and counts them
        // as drops, so both cct rows go and only fcm's remains.
        new TaskDispatcher(12, store, "UPDATE events SET num_attempts = num_attempts + 16 WHERE transport_name = 'cct'").apply(store.getDatabase());
        assertEquals(1, rows("SELECT _id FROM events").size());

        Uploader uploader = new Uploader(store, store);
        List sent = store.loadEvents(store.getDatabase(), new TransportTarget("fcm", null, EventPriority.DEFAULT), 10);
        // Kind 10 deletes the events that `loadEvents` returned as sent, leaving the table empty.
        new TaskDispatcher(10, uploader, sent).execute();
        assertEquals(0, rows("SELECT _id FROM events").size());

        HashMap<String, Integer> invalid = new HashMap<>();
        invalid.put("cct", 1);
        invalid.put("fcm", 3);
        // Kind 11 adds each source's invalid-payload count to the drop table.
        new TaskDispatcher(11, uploader, invalid).execute();
        // MAX_RETRIES_REACHED = 4, INVALID_PAYLOD = 5.
        assertEquals(List.of("cct 4 2", "cct 5 1", "fcm 5 3"),
                rows("SELECT * FROM log_event_dropped ORDER BY log_source, reason"));
    }
}
