/*
 * Samples the device's motion, pressure and magnetic sensors for a short window and turns the
 * readings into a list of integer codes plus a JSON payload of summary figures. collect registers
 * one listener on a private HandlerThread and waits on a latch for at most 600 ms. It then
 * unregisters the listener and stops the thread before reading the sample lists, so the statistics
 * are computed on data that no longer changes. The check passes when no code was added, and
 * computeVariance supplies the variance figures for both the accelerometer and gyroscope samples.
 */
package ads.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import common.IndexedRunnable;

public final class SensorDataCollector implements DeviceCheck {
    public final Context context;

    public SensorDataCollector(Context context) {
        this.context = context;
    }

    // Mean of the per-axis variances of the recorded samples.
    public static double computeVariance(CopyOnWriteArrayList snapshot) {
        // Fewer than two samples give 0. Each axis uses the population variance, dividing by n,
        // and only the first three floats of a sample are read; for example, samples (0,0,0) and
        // (2,0,0) give an x mean of 1 and x variance of 1, y and z variances of 0, and a result of
        // 1/3.
        if (snapshot.size() < 2) return 0.0;
        double totalVariance = 0.0;
        for (int axis = 0; axis <= 2; axis++) {
            double sum = 0.0;
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                sum += ((float[]) it.next())[axis];
            }
            double mean = sum / snapshot.size();
            double sumSqDiff = 0.0;
            Iterator it2 = snapshot.iterator();
            while (it2.hasNext()) {
                double diff = ((float[]) it2.next())[axis] - mean;
                sumSqDiff += diff * diff;
            }
            totalVariance += sumSqDiff / snapshot.size();
        }
        return totalVariance / 3.0;
    }

    @Override // ads.bridge.DeviceCheck
    public final CheckResult collect() {
        ArrayList arrayList = new ArrayList();
        SensorManager sensorManager = (SensorManager) this.context.getSystemService(StringFog.decrypt("", ""));
        // Without a sensor service the check ends at once with code 60, a failed result and a
        // fixed message, and no sampling is done.
        if (sensorManager == null) {
            arrayList.add(60);
            return new CheckResult(arrayList, false, null, StringFog.decrypt("", ""));
        }
        // Sensor types 1, 4, 6 and 2 are Android's accelerometer, gyroscope, pressure and magnetic
        // field; a missing gyroscope adds 61 and a missing pressure sensor adds 62, while a
        // missing accelerometer or magnetometer adds no code here.
        Sensor accelerometer = sensorManager.getDefaultSensor(1);
        Sensor gyroscope = sensorManager.getDefaultSensor(4);
        Sensor pressure = sensorManager.getDefaultSensor(6);
        Sensor magneticField = sensorManager.getDefaultSensor(2);
        if (gyroscope == null) {
            arrayList.add(61);
        }
        if (pressure == null) {
            arrayList.add(62);
        }
        // The lists and one-element arrays are handed to the listener; the arrays start as NaN,
        // which is read below as meaning no reading arrived.
        CopyOnWriteArrayList accelSamples = new CopyOnWriteArrayList();
        CopyOnWriteArrayList gyroSamples = new CopyOnWriteArrayList();
        float[] extraValue = {Float.NaN};
        float[] ambientValue = {Float.NaN};
        CountDownLatch latch = new CountDownLatch(1);
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        // Because a Handler is passed to registerListener, sensor events are delivered on this
        // thread rather than the caller's, which lets the caller block on the latch.
        Handler handler = new Handler(handlerThread.getLooper());
        SensorSampleListener listener = new SensorSampleListener(accelSamples, gyroSamples, extraValue, ambientValue);
        try {
            if (accelerometer != null) {
                // A delay of 0 is SENSOR_DELAY_FASTEST, and one listener serves all four sensors.
                sensorManager.registerListener(listener, accelerometer, 0, handler);
            }
            if (gyroscope != null) {
                sensorManager.registerListener(listener, gyroscope, 0, handler);
            }
            if (pressure != null) {
                sensorManager.registerListener(listener, pressure, 0, handler);
            }
            if (magneticField != null) {
                sensorManager.registerListener(listener, magneticField, 0, handler);
            }
            handler.postDelayed(new IndexedRunnable(latch, 18), 500L);
            // The wait is capped at 600 ms, so collection ends even if the latch given to the
            // runnable posted at 500 ms is never released.
            latch.await(600L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Interruption ends the wait early, and the interrupt flag is restored for the caller.
            Thread.currentThread().interrupt();
        } finally {
            // The finally block runs on every path, including interruption, so no sensor stays
            // registered and the thread is told to quit before collect goes on.
            sensorManager.unregisterListener(listener);
            handlerThread.quitSafely();
        }
        double accelVariance = computeVariance(accelSamples);
        // Share of accelerometer samples whose summed magnitude is almost zero.
        float stillRatio = 0.0f;
        if (!accelSamples.isEmpty()) {
            int i = 0;
            Iterator it = accelSamples.iterator();
            while (it.hasNext()) {
                float[] sample = (float[]) it.next();
                float sum = Math.abs(sample[2]) + (Math.abs(sample[1]) + Math.abs(sample[0]));
                // A sample counts as still when |x|+|y|+|z| is below 0.05; for example, 10 still
                // samples out of 10 give 1.0 and add code 63, while 9 out of 10 give 0.9, which is
                // not above the 0.9 limit.
                if (sum < 0.05f) {
                    i++;
                }
            }
            stillRatio = (float) i / accelSamples.size();
        }
        // Code 60 also marks an accelerometer that exists but delivered no sample during the
        // window.
        if (accelSamples.isEmpty() && accelerometer != null) {
            arrayList.add(60);
        }
        if (stillRatio > 0.9f) {
            arrayList.add(63);
        }
        double gyroVariance = computeVariance(gyroSamples);
        Float brightness = null;
        try {
            // The setting is read with a default of -1, and a negative result leaves brightness
            // null; other values are divided by 255, so 255 gives 1.0 and 0 gives 0.0, which adds
            // code 64.
            int rawBrightness = Settings.System.getInt(this.context.getContentResolver(), StringFog.decrypt("", ""), -1);
            if (rawBrightness >= 0) {
                brightness = Float.valueOf(rawBrightness / 255.0f);
            }
        } catch (Exception e2) {
            // brightness stays unknown
        }
        if (brightness != null && brightness.floatValue() == 0.0f) {
            arrayList.add(64);
        }
        boolean hasPressureSensor = pressure != null;
        // A NaN left in the shared array becomes null, and null fields are left out of the JSON.
        Float ambientReading = Float.isNaN(ambientValue[0]) ? null : Float.valueOf(ambientValue[0]);
        String payload;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringFog.decrypt("", ""), accelVariance);
            jSONObject.put(StringFog.decrypt("", ""), gyroVariance);
            jSONObject.put(StringFog.decrypt("", ""), stillRatio);
            if (brightness != null) {
                jSONObject.put(StringFog.decrypt("", ""), brightness.floatValue());
            }
            jSONObject.put(StringFog.decrypt("", ""), hasPressureSensor);
            if (ambientReading != null) {
                jSONObject.put(StringFog.decrypt("", ""), ambientReading.floatValue());
            }
            payload = jSONObject.toString();
        } catch (Exception e3) {
            // If building the JSON throws, a fixed fallback string becomes the payload.
            payload = StringFog.decrypt("", "");
        }
        // The second argument is true only when no code was added.
        return new CheckResult(arrayList, arrayList.isEmpty(), payload, null);
    }

    @Override // ads.bridge.DeviceCheck
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
