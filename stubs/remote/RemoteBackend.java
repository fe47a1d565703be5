package remote;

import android.os.Build;

import ads.bridge.JsonEncoderHolder;
import backends.TransportBackend;
import e3.n_2;
import java.util.Collections;
import java.util.HashMap;
import transport.TransportEvent;
import u5.d_2;

/**
 * Stand-in for the event-transport library's remote (HTTP) backend: decorates events with device
 * metadata; holds the read timeout (g) and the JSON encoder of request bodies (a_4) for its sender.
 */
public final class RemoteBackend implements TransportBackend {
    public final int g;
    public final JsonEncoderHolder a_4;

    public RemoteBackend(int readTimeout) {
        this.g = readTimeout;
        this.a_4 = new JsonEncoderHolder(new d_2(Collections.singletonMap(n_2.class, n_2.ENCODER), new HashMap(), null, true));
    }

    @Override
    public TransportEvent decorate(TransportEvent event) {
        return event.toBuilder()
                .addMetadata("sdk-version", String.valueOf(Build.VERSION.SDK_INT))
                .addMetadata("model", Build.MODEL)
                .addMetadata("manufacturer", Build.MANUFACTURER)
                .addMetadata("fingerprint", Build.FINGERPRINT)
                .build();
    }
}
