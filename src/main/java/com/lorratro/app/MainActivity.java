package com.lorratro.app;

import android.os.Bundle;
import android.view.View;

import app.ads.TaskDispatcher;

import com.capacitorjs.plugins.filesystem.FilesystemPlugin;
import com.capacitorjs.plugins.splashscreen.SplashScreenPlugin;
import com.getcapacitor.BridgeActivity;

import insets.InsetsListener;

/** The app's only activity: the Capacitor bridge with the app's plugins, kept full screen. */
public class MainActivity extends BridgeActivity {
    /** Immersive full screen: content behind hidden status and navigation bars, which a swipe shows for a moment. */
    public static final int DEFAULT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerPlugin(AdMobPlugin.class);
        registerPlugin(PlayBillingPlugin.class);
        registerPlugin(FilesystemPlugin.class);
        registerPlugin(SplashScreenPlugin.class);
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(DEFAULT_FLAGS);
        // When the bars show (the keyboard or a swipe), the flags are put back 100 ms later.
        InsetsListener.install(decorView, new TaskDispatcher(0, this, decorView));
    }
}
