package com.getcapacitor.plugin;

import com.getcapacitor.PluginCall;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Capacitor's SystemBars plugin: the style set per bar. */
public class SystemBars {
    public final Map<String, String> styles = new HashMap<>();

    /** setStyle on the main thread: the bar takes the style, then the call is answered. */
    public static void e(SystemBars bars, String style, String bar, PluginCall call) {
        bars.styles.put(bar, style);
        call.resolve();
    }

    /** Insets listener: the view is padded clear of the system bars; the insets pass on unchanged. */
    public static o0.l1_2 g(SystemBars bars, android.view.View view, o0.l1_2 insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insets;
    }
}
