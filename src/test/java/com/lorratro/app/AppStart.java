package com.lorratro.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: MainActivity under Robolectric, with the web page played from a file of plugin calls
 * (one a line: plugin, method, JSON options). Each call goes through the bridge, and each answer is printed.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void play() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bridge bridge = activity.getBridge();
        Set<String> answered = new HashSet<>();
        bridge.setPage(line -> {
            answered.add(line.substring(line.indexOf('#') + 1, line.indexOf(' ', line.indexOf('#'))));
            System.out.println("  < " + line);
        });
        int id = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "calls.example")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            String callbackId = String.valueOf(++id);
            System.out.println("> " + line);
            bridge.callPluginMethod(parts[0], parts[1],
                    new PluginCall(bridge, parts[0], callbackId, parts[1], new JSObject(parts.length > 2 ? parts[2] : "{}")));
            // The main looper runs the call and what it posts as time goes by; work off the main thread gets a few seconds.
            for (int i = 0; i < 250 && !answered.contains(callbackId); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            if (!answered.contains(callbackId)) {
                System.out.println("  < no answer yet");
            }
        }
    }
}
