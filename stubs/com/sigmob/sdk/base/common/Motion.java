// Stand-in for the Sigmob (WindAd) SDK: Motion, its motion detectors. The shake detector reads the accelerometer; the other motions read the
// rotation of the device from it too (tilt angle against the motion's axis), with the sensitivity as threshold.
package com.sigmob.sdk.base.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.Map;

public class Motion {

    public enum MotionType {
        WRING, SLOPE, SWING
    }

    public interface MotionListener {
        void onBegin();

        void onProgress(float progress);

        void onEnd(Map<String, Number> data);
    }

    public abstract static class MotionController implements SensorEventListener {
        protected final Context context;
        protected final MotionListener listener;
        protected int mode;
        protected int sensitivity = 2;
        private boolean running;

        MotionController(Context context, MotionListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void start() {
            SensorManager manager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (manager == null || running) {
                return;
            }
            Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                running = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }

        public void stop() {
            SensorManager manager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (manager != null && running) {
                manager.unregisterListener(this);
            }
            running = false;
        }

        public void destroy() {
            stop();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public static class ShakeDetector extends MotionController {
        private boolean shaking;
        private float maxX;
        private float maxY;
        private float maxZ;

        public ShakeDetector(Context context, MotionListener listener) {
            super(context, listener);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = Math.abs(event.values[0]);
            float y = Math.abs(event.values[1]);
            float z = Math.abs(event.values[2]);
            double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
            boolean strong = force > 4 * sensitivity;
            if (strong && !shaking) {
                shaking = true;
                maxX = maxY = maxZ = 0;
                listener.onBegin();
            }
            if (shaking) {
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
                maxZ = Math.max(maxZ, z);
                if (!strong) {
                    shaking = false;
                    Map<String, Number> data = new HashMap<>();
                    data.put("x_max_acc", maxX);
                    data.put("y_max_acc", maxY);
                    data.put("z_max_acc", maxZ);
                    listener.onEnd(data);
                }
            }
        }
    }

    public static class MotionDetector extends MotionController {
        private final MotionType type;
        private boolean moving;
        private long beganAt;

        public MotionDetector(Context context, MotionListener listener, MotionType type) {
            super(context, listener);
            this.type = type;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float axis = type == MotionType.SWING ? event.values[0] : event.values[1];
            float angle = (float) Math.toDegrees(Math.asin(Math.max(-1f, Math.min(1f, axis / SensorManager.GRAVITY_EARTH))));
            float target = 10f * sensitivity;
            float progress = Math.min(1f, Math.abs(angle) / target);
            if (!moving && progress > 0.1f) {
                moving = true;
                beganAt = System.currentTimeMillis();
                listener.onBegin();
            }
            if (moving) {
                listener.onProgress(progress);
                if (progress >= 1f) {
                    moving = false;
                    Map<String, Number> data = new HashMap<>();
                    data.put("turn_x", event.values[0]);
                    data.put("turn_y", event.values[1]);
                    data.put("turn_z", event.values[2]);
                    data.put("turn_time", System.currentTimeMillis() - beganAt);
                    listener.onEnd(data);
                }
            }
        }
    }
}
