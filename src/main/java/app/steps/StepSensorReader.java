/*
 * Forwards raw step-counter readings to StepCounter.updateSteps, which turns them into today's
 * count. register stores the context used for those updates and listens at SENSOR_DELAY_GAME. A
 * non-null sensorManager marks the reader as registered, and unregister clears it so register can
 * run again. logMarker does nothing and marker returns a fixed value.
 */
package app.steps;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class StepSensorReader implements SensorEventListener {


    private SensorManager sensorManager;
    private Sensor stepSensor;

    private Context context;
    private final static String logTag = StepSensorReader.class.getSimpleName();

    private static StepSensorReader instance;

    public static StepSensorReader getInstance() {
        if (instance == null) {
            logMarker(true);
            synchronized (StepSensorReader.class) {
                if (instance == null) {
                    instance = new StepSensorReader();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only step counter events are used; the float reading is cast to a whole step total.
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        //更新步数数据
        long sensorSteps = (long) event.values[0];
        logMarker(true);
        StepCounter.getInstance().updateSteps(context, sensorSteps);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void unregister() {
        if (sensorManager != null) {
            logMarker(true);
            sensorManager.unregisterListener(this, stepSensor);
        }
        sensorManager = null;
    }

    public void register(Context context) {
        if (sensorManager != null) {
            return;
        }
        logMarker(false);
        // Kept so later sensor events can pass a context to StepCounter.
        this.context = context;
        //计步传感器对象
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }
        if (sensorManager != null) {
            logMarker(false);
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public static void logMarker(boolean flag) {
    }

    public static long marker(String k, double s) {
        return -8505471087111745570L;
    }
}
