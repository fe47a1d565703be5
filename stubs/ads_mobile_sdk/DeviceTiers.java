package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the SDK's device tier manager: b() sets the tier from the device memory it was given. */
public class DeviceTiers {
    public final AtomicReference<wh0> b = new AtomicReference<>(wh0.UNSPECIFIED);
    public final long memoryBytes;

    public DeviceTiers(long memoryBytes) {
        this.memoryBytes = memoryBytes;
    }

    public void b() {
        long gb = memoryBytes >> 30;
        b.set(gb < 2 ? wh0.LOW : gb < 4 ? wh0.MID : wh0.HIGH);
    }
}
