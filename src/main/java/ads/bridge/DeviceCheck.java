package ads.bridge;

/** A check of the device the ads run on. */
public interface DeviceCheck {
    CheckResult collect();

    String getName();
}
