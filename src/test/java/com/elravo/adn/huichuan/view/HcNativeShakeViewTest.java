package com.elravo.adn.huichuan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.elravo.adn.extend.ShakeParams;
import com.elravo.adn.extend.constant.InteractionConstants;
import com.elravo.api.GlobalConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The shake widget: a shake past the configured acceleration fires its callback once. */
@RunWith(RobolectricTestRunner.class)
public class HcNativeShakeViewTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor gyroscope;
    private HcNativeShakeView view;
    private ShakeParams shaken;
    private int shakes;

    @Before
    public void setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication(), GlobalConfig.newBuilder().build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(gyroscope);
        view = new HcNativeShakeView(activity);
        view.setShakeCallBack(params -> {
            shaken = params;
            shakes++;
        });
    }

    private void accelerate(float x) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer)
                .setValues(new float[]{x, 0f, 0f})
                .setTimestamp(System.nanoTime())
                .build());
    }

    private void turn(float x, long timestamp) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(gyroscope)
                .setValues(new float[]{x, 0f, 0f})
                .setTimestamp(timestamp)
                .build());
    }

    private static HcNativeShakeView.ShakeConfig shake(float accThreshold) {
        HcNativeShakeView.ShakeConfig config = new HcNativeShakeView.ShakeConfig();
        config.type = InteractionConstants.InteractionType.SHAKE;
        config.accThreshold = accThreshold;
        return config;
    }

    @Test
    public void aHardShakeFiresTheCallbackOnce() {
        view.setShakeConfig(shake(15f));
        view.startShake(false, 0, 0);

        accelerate(9f);
        assertNull(shaken);
        accelerate(20f);
        accelerate(25f);

        assertEquals(1, shakes);
        assertEquals(20f, shaken.shackMaxAccX, 0.01f);
    }

    @Test
    public void aLowThresholdIsRaisedSoGravityAloneDoesNotFire() {
        view.setShakeConfig(shake(5f));
        view.startShake(false, 0, 0);

        accelerate(9.8f);
        assertEquals(0, shakes);
        accelerate(14f);

        assertEquals(1, shakes);
    }

    @Test
    public void aTurnWithoutAccelerationDoesNotFireTheShake() {
        view.setShakeConfig(shake(15f));
        view.startShake(false, 0, 0);

        turn(0.1f, 1_000_000_000L);
        turn(0.1f, 1_020_000_000L);
        assertEquals(0, shakes);
        accelerate(20f);

        assertEquals(1, shakes);
    }
}
