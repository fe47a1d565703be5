/*
 * Records sensor readings into collections the caller owns. Each accelerometer or gyroscope event
 * appends a copy of its values to a list. Magnetic-field and pressure events overwrite the first
 * slot of a one-element array with their first value, and other sensor types are ignored.
 */
package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.List;

/** Records sensor samples: accelerometer and gyroscope readings, the last magnetic-field and pressure values. */
public final class SensorSampleListener implements SensorEventListener {
    public final List accelSamples;
    public final List gyroSamples;
    public final float[] extraValue;
    public final float[] ambientValue;

    public SensorSampleListener(List accelSamples, List gyroSamples, float[] extraValue, float[] ambientValue) {
        this.accelSamples = accelSamples;
        this.gyroSamples = gyroSamples;
        this.extraValue = extraValue;
        this.ambientValue = ambientValue;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are cloned because the framework may reuse the event's values array
                // for later events.
                accelSamples.add(event.values.clone());
                break;
            case Sensor.TYPE_GYROSCOPE:
                gyroSamples.add(event.values.clone());
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Only values[0] is kept, and each event overwrites the one before, so the array
                // needs at least one element.
                extraValue[0] = event.values[0];
                break;
            case Sensor.TYPE_PRESSURE:
                ambientValue[0] = event.values[0];
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
