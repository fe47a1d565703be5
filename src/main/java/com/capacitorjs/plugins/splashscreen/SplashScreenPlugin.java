/*
 * Connects the page to one SplashScreen, created in load with default settings, which then queues
 * the launch splash. show builds new settings from the call's options, and hide only decides
 * whether to fade. A SplashListener answers each page call: completion resolves it and an error
 * rejects it.
 */
package com.capacitorjs.plugins.splashscreen;

import android.graphics.Color;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/** SplashScreen plugin: the launch splash at start, and show / hide for the page. */
@CapacitorPlugin(name = "SplashScreen")
public class SplashScreenPlugin extends Plugin {
    SplashScreen splashScreen;

    @Override
    public void load() {
        splashScreen = new SplashScreen(new SplashScreenSettings());
        splashScreen.showOnLaunch(getActivity());
    }

    @PluginMethod
    public void show(PluginCall call) {
        JSObject options = call.getData();
        SplashScreenSettings settings = new SplashScreenSettings();
        // A missing option keeps the SplashScreenSettings default. For example, with no
        // showDuration the splash shows for 3000 ms.
        settings.showDuration = options.optInt("showDuration", settings.showDuration);
        settings.fadeInDuration = options.optInt("fadeInDuration", settings.fadeInDuration);
        settings.fadeOutDuration = options.optInt("fadeOutDuration", settings.fadeOutDuration);
        settings.autoHide = options.optBoolean("autoHide", settings.autoHide);
        if (options.has("backgroundColor")) {
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot read.
            settings.backgroundColor = Color.parseColor(options.optString("backgroundColor"));
        }
        // An absent flag reads as false, the same as the field defaults.
        settings.fullScreen = options.optBoolean("fullScreen");
        settings.immersive = options.optBoolean("immersive");
        splashScreen.show(getActivity(), settings, listener(call));
    }

    @PluginMethod
    public void hide(PluginCall call) {
        // Only whether this value is above 0 matters. The fade itself uses the shown splash's own
        // fadeOutDuration. With no option, the current splash's duration decides, so the default
        // 200 ms gives an animated hide.
        splashScreen.hide(getActivity(), call.getData().optInt("fadeOutDuration", splashScreen.settings.fadeOutDuration) > 0, listener(call));
    }

    private static SplashListener listener(PluginCall call) {
        return new SplashListener() {
            @Override
            public void completed() {
                call.resolve();
            }

            @Override
            public void error() {
                call.reject("An error occurred while showing splash");
            }
        };
    }
}
