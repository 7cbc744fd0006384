package com.elravo.adn.extend.view.rotaion;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.extend.InteractiveCallback;
import com.elravo.adn.extend.ShakeParams;
import com.elravo.adn.extend.constant.InteractionConstants.InteractionType;

/**
 * Shake / rotation widget: a tip, and the motion sensors while it is attached. A shake (acceleration
 * beyond SHAKE_ACC) or, with rotation params, a turn beyond the params' angle reports onShake once.
 */
public class RotationView extends TextView implements SensorEventListener {

    static final float SHAKE_ACC = 15f;

    private final InteractiveCallback callback;
    @Nullable
    private final RotationConfig.Params rotation;
    private final ShakeParams shakeParams = new ShakeParams();
    private long lastGyroTime;
    private boolean reported;

    public RotationView(@NonNull Context context, @NonNull InteractiveCallback callback, @Nullable RotationConfig.Params rotation) {
        super(context);
        this.callback = callback;
        this.rotation = rotation;
        String tip = callback.getInteractTipText();
        setText(tip != null ? tip : defaultTip(rotation));
        setVisibility(tip != null && tip.isEmpty() ? INVISIBLE : VISIBLE);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    private static String defaultTip(@Nullable RotationConfig.Params rotation) {
        if (rotation == null) {
            return "摇一摇 了解更多";
        }
        return rotation.rotationType == InteractionType.SHAKE_ROTATION_FALL ? "向前倾斜手机 了解更多" : "扭转手机 了解更多";
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lastGyroTime = 0;
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            Sensor sensor = manager.getDefaultSensor(rotation != null ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            manager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values == null || event.values.length < 3) {
            return;
        }
        if (rotation == null) {
            onAcceleration(event.values[0], event.values[1], event.values[2]);
        } else {
            long now = event.timestamp;
            float seconds = lastGyroTime == 0 ? 0f : (now - lastGyroTime) / 1e9f;
            lastGyroTime = now;
            onTurn(event.values[0], event.values[1], event.values[2], seconds);
        }
    }

    /** Acceleration without gravity beyond SHAKE_ACC on any axis counts as a shake. */
    void onAcceleration(float x, float y, float z) {
        shakeParams.shackMaxAccX = Math.max(shakeParams.shackMaxAccX, Math.abs(x));
        shakeParams.shackMaxAccY = Math.max(shakeParams.shackMaxAccY, Math.abs(y));
        shakeParams.shackMaxAccZ = Math.max(shakeParams.shackMaxAccZ, Math.abs(z));
        double net = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        if (net > SHAKE_ACC) {
            report();
        }
    }

    /** Angular speed (rad/s) over the given seconds adds to the turn; past the params' angle it counts. */
    void onTurn(float x, float y, float z, float seconds) {
        shakeParams.turnX += (float) Math.toDegrees(x * seconds);
        shakeParams.turnY += (float) Math.toDegrees(y * seconds);
        shakeParams.turnZ += (float) Math.toDegrees(z * seconds);
        shakeParams.turnTime += seconds;
        float turned = Math.max(Math.abs(shakeParams.turnX), Math.max(Math.abs(shakeParams.turnY), Math.abs(shakeParams.turnZ)));
        if (rotation != null && turned >= Math.max(1, rotation.angle)) {
            report();
        }
    }

    private void report() {
        if (!reported) {
            reported = true;
            callback.onShake(shakeParams);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
