/*
 * Runs a dialog activity whose open action first requests a rewarded ad through the base dialog.
 * On success it posts the ad code and encrypted CPM to the award endpoint and then shows the
 * returned reward. The static start method keeps one caller callback in a static field, which
 * releaseResources reports with the rewarded flag and which finish and onDestroy clear. Static
 * counters alternate between two feed ad codes across instances. Unless privacy is accepted or the
 * session id equals "0", the background is swapped and an accelerometer listener lets one strong
 * shake trigger the same open action.
 */
package vch.qqf.common_library.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.http.HttpRequest;
import app.sdk.core.model.MultipleRewardInfo;

import app.device.ToastUtils;

import app.util.ApiUrls;
import app.util.StartupGate;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

public class QfqFloatPackageDialog extends QfqBasePackageDialog implements SensorEventListener {

    public static void start(Context context, ResultCallback cb) {
        // When StartupGate.startIfEnabled reports true, nothing is launched and the callback is
        // not stored.
        if (StartupGate.startIfEnabled(context)) return;
        Intent intent = new Intent(context, QfqFloatPackageDialog.class);
        // The callback is static, so a second start before the first dialog ends replaces the
        // earlier callback.
        pendingCallback = cb;
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public interface ResultCallback {
        void onResult(boolean isReward);
    }

    private static ResultCallback pendingCallback;
    /**
     * Set true only in the completion lambdas of the reward display, just before finishing.
     */
    private boolean rewarded = false;
    /**
     * Static, so the feed-code parity carries across every dialog opened in this process.
     */
    private static int openCount;
    private static int flipCount = 0;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Sensor events keep arriving while the device moves, so this flag limits the shake to a
     * single open request.
     */
    private boolean shakeHandled;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // 三个轴的加速度都超过阈值时视为摇一摇，只触发一次
            if (Math.abs(x) > 8 && Math.abs(y) > 8 && Math.abs(z) > 8) {
                // For example, x=9, y=-10, z=12 passes the test above, but x=9, y=3 does not.
                if (shakeHandled) return;
                shakeHandled = true;
                if (sensorManager != null && accelerometer != null) {
                    sensorManager.unregisterListener(this, accelerometer);
                }
                onOpenClicked();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first open (count 0) uses "home_envelope_feed", the second uses
        // "home1_envelope_feed", and they alternate after that.
        if (openCount % 2 == 0) {
            setFeedText("home_envelope_feed");
        } else {
            setFeedText("home1_envelope_feed");
        }
        openCount++;
        // Returning here leaves sensorManager null, so onResume and onStop skip sensor
        // registration and shaking does nothing.
        if (AdUtils.isPrivacyAccepted() || TextUtils.equals("0", AdUtils.getSessionId())) {
            return;
        }
        View view = findViewById(R.id.bg_dialog);
        view.setBackgroundResource(R.mipmap.bg_float_package_shake);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without an accelerometer, which the null checks
        // in onResume and onStop allow for.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void finish() {
        super.finish();
        if (pendingCallback != null) {
            pendingCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        if (pendingCallback != null) {
            pendingCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null && accelerometer != null) {
            // Registration happens on every resume, but once a shake has been handled,
            // shakeHandled still blocks a repeat.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (sensorManager != null && accelerometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
        }
    }

    @Override
    public void releaseResources() {
        if (pendingCallback != null) {
            // The stored result is delivered only while the activity is not finishing.
            if (!isFinishing()) {
                pendingCallback.onResult(rewarded);
            }
        }
    }

    private void handleReward(boolean success, String adCode) {
        // A failed or cancelled ad closes the dialog without calling the award endpoint.
        if (!success) {
            finish();
            return;
        }
        requestAward(adCode);
    }

    @Override
    public void onOpenClicked() {
        requestReward("home_envelope_reward", (success, adCode) -> handleReward(success, adCode));
    }

    private void requestAward(String adCode) {
        // encryptedCpm comes from the base dialog and is sent together with the ad code from the
        // rewarded ad.
        HttpRequest.createPost()
                .setUrl(ApiUrls.getDataApiUrl())
                .setPath("api/hong-bao-withdraw/award-float-hong-bao")
                .addParam("adcode", adCode)
                .addParam("cpm", encryptedCpm)
                .execute(new HttpRequest.ResponseCallback<MultipleRewardInfo>(MultipleRewardInfo.class) {
                    @Override
                    public void onSuccess(MultipleRewardInfo multipleRewardInfo) {
                        super.onSuccess(multipleRewardInfo);
                        // A null body closes the dialog, leaving rewarded false.
                        if (multipleRewardInfo == null) {
                            finish();
                            return;
                        }
                        String feedCode = "home_get_coin_feed";
                        // The first award uses "home_get_coin_feed" and the next uses
                        // "home1_get_coin_feed", alternating through the static flipCount.
                        if (flipCount % 2 == 0) {
                            feedCode = "home_get_coin_feed";
                        } else {
                            feedCode = "home1_get_coin_feed";
                        }
                        flipCount++;
                        int coin = multipleRewardInfo.coin;
                        boolean isShowing = showMultipleReward( multipleRewardInfo,  feedCode, rewardSuccess -> {
                            rewarded = true;
                            finish();
                        });
                        // A true return means showMultipleReward took over the display, so the
                        // single-coin float ad is only a fallback.
                        if (isShowing) {
                            return;
                        }
                        showFloatPacketAd(feedCode, coin, floatSuccess -> {
                            rewarded = true;
                            finish();
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // A toast appears only for a non-empty message, but the dialog closes
                        // either way.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShortToast(QfqFloatPackageDialog.this, msg);
                        }
                        finish();
                    }
                });
    }
}
