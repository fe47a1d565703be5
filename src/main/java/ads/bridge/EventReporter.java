/*
 * Reports SDK events, deduplicated per source and name and sampled at random. reportEvent records
 * a dedup key in sentKeys under that set's lock and reads the sampling rate from the current
 * ConfigProvider snapshot. It then builds a JSON event from its arguments, lets every registered
 * EventDataProvider merge extra fields, and passes the event to EventSender. Calls that lose the
 * sampling draw only log a debug message.
 */
package ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigSnapshot;
import events.EventCallback;

public final class EventReporter {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String eventInit = StringFog.decrypt("", "");
    public static final String eventLoad = StringFog.decrypt("", "");
    public static final String eventShow = StringFog.decrypt("", "");
    public static final String eventClick = StringFog.decrypt("", "");
    public static final String eventClose = StringFog.decrypt("", "");
    public static final String eventError = StringFog.decrypt("", "");
    public static final String eventRevenue = StringFog.decrypt("", "");
    public final EventSender eventSender;

    /**
     * Holds EventDataProvider objects. reportEvent iterates over a copy of this set rather than
     * the set itself.
     */
    public final HashSet listeners = new HashSet();
    public EventCallback listener;

    public final Handler handler;

    /**
     * Keys of source, separator and name that have already been reported. The set's own monitor
     * guards access.
     */
    public final HashSet sentKeys = new HashSet();

    public EventReporter(Handler handler, EventSender eventSender) {
        this.eventSender = eventSender;
        this.handler = handler;
    }

    public final void reportEvent(String type, String name, String source, String details, JSONObject extra, boolean force) {
        JSONObject config;
        double optDouble;
        synchronized (this.sentKeys) {
            String key = source + StringFog.decrypt("", "") + name;
            // A repeat key is dropped unless force is set or the config flag below allows repeats.
            if (this.sentKeys.contains(key) && !force) {
                ConfigSnapshot snapshot = ConfigProvider.get();
                synchronized (snapshot) {
                    config = (JSONObject) snapshot.data;
                }
                // This flag defaults to false, so without it in the config, duplicates are
                // dropped.
                if (!config.optBoolean(StringFog.decrypt("", ""), false)) {
                    return;
                }
            }
            // The key is recorded before sampling, so a first call that is sampled out still
            // blocks later unforced calls.
            this.sentKeys.add(key);
        }
        // random percentage compared against the configured sampling rate
        double d = Math.random() * 100.0d;
        // forceSampling sends every event. Otherwise the configured rate, default 5, is a
        // percentage: a draw of 3.7 passes at rate 5, while 42.0 does not.
        if (ConfigProvider.get().forceSampling) {
            optDouble = 100.0d;
        } else {
            ConfigSnapshot snapshot2 = ConfigProvider.get();
            synchronized (snapshot2) {
                config = (JSONObject) snapshot2.data;
            }
            optDouble = config.optDouble(StringFog.decrypt("", ""), 5.0d);
        }
        if (d < optDouble) {
            JSONObject eventData = new JSONObject();
            // A JSONException while building is logged, and the partly built event is still sent.
            try {
                eventData.put(StringFog.decrypt("", ""), type);
                eventData.put(StringFog.decrypt("", ""), name);
                eventData.put(StringFog.decrypt("", ""), source);
                if (!TextUtils.isEmpty(details)) {
                    eventData.put(StringFog.decrypt("", ""), details);
                }
                if (extra != null) {
                    JsonUtils.merge(eventData, extra, false);
                }
            } catch (JSONException e) {
                String senderTag = EventSender.TAG;
                Logger.error(senderTag, senderTag, StringFog.decrypt("", ""), e, null, false);
            }
            String eventName = StringFog.decrypt("", "");
            // Each non-null result is merged into eventData, so later providers receive the fields
            // earlier ones added.
            for (Iterator it = new HashSet(this.listeners).iterator(); it.hasNext();) {
                EventDataProvider provider = (EventDataProvider) it.next();
                JSONObject providedData = provider.provideData(eventName, eventData);
                if (providedData != null) {
                    JsonUtils.merge(eventData, providedData, false);
                }
            }
            // Only sampled events reach the sender. All others fall through to the debug log
            // below.
            this.eventSender.send(StringFog.decrypt("", ""), eventData, null, null);
            return;
        }
        Logger.debug(logTag, StringFog.decrypt("", ""));
    }
}
