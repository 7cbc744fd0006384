package app.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Step counting: the listener registers on the step counter only with the activity-recognition
 * permission, and turns the counter since boot into today's steps, carrying them over a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class StepSensorListenerTest {

    private static Sensor addStepCounter(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(manager).addSensor(sensor);
        return sensor;
    }

    private static void count(StepSensorListener listener, Sensor sensor, float raw) {
        listener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(sensor)
                .setTimestamp(System.nanoTime())
                .setValues(new float[]{raw})
                .build());
    }

    @Test
    public void countsTodaysStepsAndCarriesThemOverAReboot() {
        Application app = RuntimeEnvironment.getApplication();
        Sensor sensor = addStepCounter(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        StepSensorListener listener = StepSensorListener.getInstance();
        listener.register(app);
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        assertTrue(shadowOf(manager).hasListener(listener));

        List<Long> seen = new ArrayList<>();
        StepSensorListener.StepCallback callback = seen::add;
        listener.addCallback(callback);
        try {
            count(listener, sensor, 1000f);   // booted today, nothing saved yet: all of it is today's
            count(listener, sensor, 1030f);   // 30 more
            count(listener, sensor, 20f);     // counter restarted: 20 on top of the 1030 saved
        } finally {
            listener.removeCallback(callback);
        }
        assertEquals(List.of(0L, 1000L, 1030L, 1050L), seen);
    }

    @Test
    public void withoutPermissionNothingIsRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        addStepCounter(app);
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        StepSensorListener.getInstance().register(app);
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        assertFalse(shadowOf(manager).hasListener(StepSensorListener.getInstance()));
    }
}
