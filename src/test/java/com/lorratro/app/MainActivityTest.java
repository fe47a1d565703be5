/*
 * Robolectric test that MainActivity registers the AdMob and PlayBilling plugins and reacts to
 * system-bar visibility. When the bars show, it puts its DEFAULT_FLAGS back; when they are hidden
 * under other flags, it leaves those flags as they are.
 */
package com.lorratro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Bars hidden, but not by MainActivity's flags. */
    private static final int HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * Fakes a bars change: the flags are set first, then the insets are dispatched and the looper
     * runs for 100 ms, so the value read afterwards is whatever MainActivity did in reaction.
     */
    private static View showBars(MainActivity activity, boolean visible) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(visible ? 0 : HIDDEN);
        decorView.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setVisible(WindowInsets.Type.navigationBars(), visible).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return decorView;
    }

    @Test
    public void startsFullScreenWithItsPluginsAndPutsTheFlagsBackWhenBarsShow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getBridge().getPlugin("AdMob"));
        assertNotNull(activity.getBridge().getPlugin("PlayBilling"));
        assertEquals(MainActivity.DEFAULT_FLAGS, showBars(activity, true).getSystemUiVisibility());
        assertEquals(HIDDEN, showBars(activity, false).getSystemUiVisibility());
    }
}
