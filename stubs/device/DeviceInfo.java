package device;

import android.app.UiModeManager;

/** Stand-in for the OM SDK's device info: the UI mode manager it reads the device type from. */
public final class DeviceInfo {
    public static UiModeManager uiModeManager;

    private DeviceInfo() {
    }
}
