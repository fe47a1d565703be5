/*
 * Robolectric test of Scheduler, run through DeferredCallTask kind 6. An event for the registered
 * "cct" backend is stored in the SQLite store with one event_metadata row named 'model', the work
 * helper's scheduled map holds that target with 1, and the callback gets null. An unregistered
 * backend name instead hands the callback an IllegalArgumentException with a fixed message.
 */
package com.capacitorjs.plugins.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.bridge.TransportHelper;
import android.database.DatabaseUtils;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.SqliteEventStore;
import persistence.StoreSettings;
import priority.EventPriority;
import remote.RemoteBackend;
import scheduling.Scheduler;
import transport.ScheduleCallback;
import transport.TransportEvent;
import transport.TransportTarget;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    @Test
    public void schedulesEventToItsBackendOrReportsUnknownBackend() {
        SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication(), null, () -> 1_000L, new StoreSettings(10, 60_000L));
        TransportHelper work = new TransportHelper();
        Scheduler scheduler = new Scheduler(Collections.singletonMap("cct", new RemoteBackend(1000)), store, work, store);
        // A one-element array lets the lambda write the outcome; it starts as a non-null
        // exception, so the assertNull below proves the callback ran and passed null.
        Exception[] result = {new Exception("not called")};
        ScheduleCallback callback = error -> result[0] = error;
        TransportTarget cct = new TransportTarget("cct", null, EventPriority.DEFAULT);
        TransportEvent event = new TransportEvent("cct", new byte[]{9}, 5L, new HashMap<>());

        new DeferredCallTask(scheduler, cct, callback, event, 6).run();
        assertNull(result[0]);
        assertEquals(1, store.loadEvents(store.getDatabase(), cct, 10).size());
        assertEquals(1, DatabaseUtils.queryNumEntries(store.getDatabase(), "event_metadata", "name = 'model'"));
        assertEquals(Collections.singletonMap(cct, 1), work.scheduled);

        new DeferredCallTask(scheduler, new TransportTarget("nope", null, EventPriority.DEFAULT), callback, event, 6).run();
        assertTrue(result[0] instanceof IllegalArgumentException);
        assertEquals("Transport backend 'nope' is not registered", result[0].getMessage());
        // The events table still has one row, so the rejected event was not written.
        assertEquals(1, DatabaseUtils.queryNumEntries(store.getDatabase(), "events"));
    }
}
