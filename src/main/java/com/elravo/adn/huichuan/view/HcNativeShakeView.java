/*
 * Shows a shake prompt card with a ring, a phone icon, a title and a subtitle, and turns gyroscope
 * and accelerometer readings into a single shake callback. A caller sets a listener and a
 * ShakeConfig, which setShakeConfig checks and normalizeConfig fills with defaults. It then calls
 * startShake or startShakeTimed, which can show the view and, after a delay, register sensors.
 * onSensorChanged integrates gyroscope rates into angles and tracks accelerometer magnitude, while
 * checkShake or the delayed checkRunnable decide when to call notifyTurnShake or
 * notifyAccelerationShake. Those pause sensing, hand a ShakeParams to the listener and reset the
 * counters. onDraw reads the same shared angle and progress state, plus an animator-driven
 * rotation, and release, called on detach, drops sensors, the animator and pending tasks.
 */
package com.elravo.adn.huichuan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.ShakeParams;
import com.elravo.adn.extend.constant.InteractionConstants;
import com.elravo.adn.extend.view.shake.ShakeUtils;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

/**
 * 调用步骤：
 * 1.setShakeCallBack
 * 2.setShakeConfig
 * 3.startShake
 * 4.视图销毁时调用release
 * <p>
 * 分为四种特效，通过配置中的type来区分：
 * 摇一摇、手机前后倾斜、左右扭转、左右摆动
 * <p>
 * 前后倾斜、左右扭转、左右摆动 通过angleThreshold控制触发所需要的最小角度，
 * 当前角度与起始角度之差的绝对值大于angleThreshold就算作一次触发
 * <p>
 * 摇一摇在accThreshold大于10时通过加速度判断，加速度大于等于accThreshold时，
 * 根据angleThreshold和accDurationMs的配置，直接触发或追加角度、持续时间判断
 */
public class HcNativeShakeView extends View implements SensorEventListener {

    private static final String LOG_TAG = "HCNativeShake";
    /**
     * Multiplies a SensorEvent timestamp gap in nanoseconds to get seconds, e.g. a 20,000,000 ns
     * gap gives 0.02 s for the gyroscope integration.
     */
    private static final float NANOS_TO_SECONDS = 1.0f / 1_000_000_000;

    private Context context;
    private Paint paint;
    //旋转中心图标
    private Bitmap phoneBitmap;
    /**
     * Ring image drawn behind the phone icon in circleRect; onDraw skips it while it is null.
     */
    private Bitmap circleBitmap;
    @NonNull
    private Rect phoneRect;
    @NonNull
    private Rect phoneLocalRect;
    /**
     * Side of the square ring in pixels (77dp); onMeasure also uses half of it to center the phone
     * icon vertically inside the ring.
     */
    private int circleSize;
    //图标的宽高
    private int[] iconSize;
    /**
     * Per-axis factors that scale the phone bitmap to iconSize in the camera-matrix drawing path;
     * it stays null when phoneBitmap is null, which makes onDraw skip the tilted icon.
     */
    private @Nullable
    float[] iconScale;
    @NonNull
    private Rect circleRect;
    /**
     * Fixed height (129dp) that onMeasure reports regardless of the height spec.
     */
    private int viewHeight;

    private String title;
    private String subtitle;
    private int titleColor;
    private int subtitleColor;
    private float titleTextSize;
    private float subtitleTextSize;
    /**
     * Heights of the title and subtitle bands; onMeasure stacks the subtitle band 2dp below the
     * title band.
     */
    private float titleHeight;
    private float subtitleHeight;
    @NonNull
    private Rect titleRect;
    @NonNull
    private Rect subtitleRect;


    //倾斜旋转动画
    private float rotationAngle;
    /**
     * Camera and matrix are reused on every draw to build the 3D tilt of the icon for rotation
     * types.
     */
    @NonNull
    private Camera camera;
    @NonNull
    private Matrix matrix;
    /**
     * Outline arrows rebuilt on each onDraw for rotation types; for fall and turn the left one
     * fills when the measured angle is negative and the right one when it is positive.
     */
    @NonNull
    private Path leftPath;
    @NonNull
    private Path rightPath;
    //绘制旋转进度用的路径
    private final Path leftSegment = new Path();
    private final Path rightSegment = new Path();
    /**
     * Bounds of the 22dp-radius circle around the icon center, set in onMeasure and used only by
     * the twist arrows.
     */
    private final RectF arcRect = new RectF();
    /**
     * These measure each arrow's length so that getSegment can cut out the part matching progress.
     */
    private final PathMeasure leftMeasure = new PathMeasure();
    private final PathMeasure rightMeasure = new PathMeasure();


    private @Nullable
    ShakeListener shakeCallback;
    /**
     * Set only by setShakeConfig after validation; most entry points return early while it is
     * null.
     */
    private @Nullable
    ShakeConfig shakeConfig;
    /**
     * Loops the demo rotation; startRotationAnimation recreates it and stopAnimator clears it.
     */
    private @Nullable
    ValueAnimator animator;
    //延迟开始传感的任务
    private @Nullable
    Runnable startRunnable;

    // region 传感器参数
    private @Nullable SensorManager sensorManager;
    //传感器数据是否被暂停接收
    private boolean sensingPaused;
    //保证只能调用一次startShake
    private boolean started;
    //上一次接收陀螺仪数据的时间戳
    private float lastTimestamp;


    //起始坐标
    private @Nullable
    float[] baseAngles = null;
    //每次触发起始坐标
    private @Nullable
    float[] shakeStartAngles = null;
    //当前坐标
    @NonNull
    private final float[] currentAngles = new float[3];

    //摇动开始的时间戳
    private long shakeStartTime;
    //上一次接收加速度数据的时间戳
    private long lastSensorTime;

    /**
     * Magnitude of the last accelerometer vector in m/s², logged when an acceleration check fires
     * or is evaluated.
     */
    private float currentAcc;

    /**
     * Largest signed reading seen per axis since the last reset, starting from 0, so an axis with
     * only negative readings reports 0; these are sent with an acceleration shake.
     */
    private float maxAccX;
    private float maxAccY;
    private float maxAccZ;

    //是否正在统计低于加速度阈值的持续时间
    private boolean pendingCheck;
    //低于加速度阈值的累计时间
    private long holdTime;

    /**
     * Running sum of gyroscope rate times elapsed time per axis, in radians; resetState replaces
     * it with zeros.
     */
    private float[] integratedAngles = new float[3];
    //旋转程度
    private float progress;

    /**
     * Set when an acceleration reading starts an evaluation, and it blocks further evaluations
     * until that one finishes or fails.
     */
    private boolean triggered;
    /**
     * accThreshold must be strictly above this for the accelerometer path to be used; at or below
     * it, SHAKE uses gyroscope angles only.
     */
    private final float ACC_THRESHOLD_MIN = 10.0f;
    /**
     * Value that normalizeConfig assigns to accThreshold when a SHAKE mode needs the accelerometer
     * path but the configured value is too low.
     */
    private final float ACC_THRESHOLD_DEFAULT = 13.0f;




    public HcNativeShakeView(@NonNull Context context) {
        super(context);
        initialize(context);
    }


    public HcNativeShakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HcNativeShakeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Loads the icons, converts every fixed size from dp once and sets the default SHAKE texts;
     * setShakeConfig may later replace the title through updateTitleText.
     */
    private void initialize(Context context) {
        this.context = context;
        phoneBitmap = ResourceUtil.decodeBitmap("noah_shape_shake_phone");
        circleBitmap = ResourceUtil.decodeBitmap("noah_splash_shake_circle");
        // Phone icon target size: 21dp wide and 31dp tall.
        iconSize = new int[]{ScreenUtils.dp2px(context, 21), ScreenUtils.dp2px(context, 31)};

        paint = new Paint();
        phoneRect = new Rect();
        phoneRect = new Rect();
        camera = new Camera();
        matrix = new Matrix();
        leftPath = new Path();
        rightPath = new Path();

        circleRect = new Rect();
        titleRect = new Rect();
        subtitleRect = new Rect();
        phoneLocalRect = new Rect();

        circleSize = ScreenUtils.dp2px(context, 77);
        viewHeight = ScreenUtils.dp2px(context, 129);
        titleTextSize = ScreenUtils.dp2px(context, 11);
        subtitleTextSize = ScreenUtils.dp2px(context, 11);
        titleHeight = ScreenUtils.dp2px(context, 15);
        subtitleHeight = ScreenUtils.dp2px(context, 12);


        title = "摇摇手机 开启惊喜";
        subtitle = "互动跳转详情页或三方应用";

        titleColor = Color.parseColor("#ffffff");
        subtitleColor = Color.parseColor("#b2ffffff");

        // Scale factors map the decoded bitmap to iconSize, e.g. a 42×62 px bitmap with a 21×31 px
        // target gives 0.5 on both axes.
        if (phoneBitmap != null) {
            iconScale = new float[]{
                    (float) iconSize[0] / phoneBitmap.getWidth(),
                    (float) iconSize[1] / phoneBitmap.getHeight()
            };
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        setBackgroundResource(ResourceUtil.getDrawableId("noah_hc_splash_shake_layout_bg"));
    }

    public void setShakeCallBack(@NonNull ShakeListener callBack) {
        this.shakeCallback = callBack;
    }

    /**
     * Rejects a null config, a null type or any type other than the four shake kinds, and keeps
     * the previous config in that case. Otherwise it stores the caller's object itself, so
     * normalizeConfig writes its defaults into that instance.
     */
    public void setShakeConfig(@Nullable ShakeConfig config) {
        if (config == null || config.type == null) {
            writeLog("数据异常！");
            return;
        }
        if (config.type != InteractionConstants.InteractionType.SHAKE
                && config.type != InteractionConstants.InteractionType.SHAKE_ROTATION_FALL
                && config.type != InteractionConstants.InteractionType.SHAKE_ROTATION_TURN
                && config.type != InteractionConstants.InteractionType.SHAKE_ROTATION_TWIST) {
            writeLog("类型异常！");
            return;
        }
        shakeConfig = config;
        normalizeConfig();
        updateTitleText();
    }

    /**
     * Only rotation types get a specific title, SHAKE keeps the current one, and moveToTrigger
     * overrides the title for every type.
     */
    private void updateTitleText() {
        if (shakeConfig != null) {
            switch (shakeConfig.type) {
                case SHAKE_ROTATION_FALL:
                    title = "前后倾斜手机或点击按钮";
                    break;
                case SHAKE_ROTATION_TURN:
                    title = "左右扭转手机或点击按钮";
                    break;
                case SHAKE_ROTATION_TWIST:
                    title = "左右摆动手机或点击按钮";
                    break;
            }
            if (shakeConfig.moveToTrigger) {
                title = "动一动手机或点击按钮";
            }
        }
    }

    /**
     * Fills in the thresholds the chosen mode needs. Example: SHAKE with angleThreshold 0 and
     * accThreshold 8 gets accThreshold 13, so acceleration alone triggers. SHAKE with
     * angleThreshold 20, accDurationMs 0 and accThreshold 5 keeps 5, so hasAccelerationTrigger is
     * false and only gyroscope angles count. A rotation type with angleThreshold 0 gets 35
     * degrees.
     */
    private void normalizeConfig() {
        if (shakeConfig == null) {
            return;
        }
        if (shakeConfig.type == InteractionConstants.InteractionType.SHAKE) {
            if (shakeConfig.angleThreshold < 0) {
                shakeConfig.angleThreshold = 0;
            }
            // Without this raise, angleThreshold 0 would send SHAKE down the gyroscope path, where
            // any angle above 0 fires, and accDurationMs would never be read, because only the
            // accelerometer path uses it.
            if ((shakeConfig.angleThreshold == 0 || shakeConfig.accDurationMs > 0) && shakeConfig.accThreshold <= ACC_THRESHOLD_MIN) {
                shakeConfig.accThreshold = ACC_THRESHOLD_DEFAULT;
            }
            // The duration check compares the time spent below accThreshold with
            // effectiveDurationMs, so it needs a positive bound; 400 ms is the fallback.
            if (shakeConfig.accDurationMs > 0 && shakeConfig.effectiveDurationMs <= 0) {
                shakeConfig.effectiveDurationMs = 400;
            }
        } else {
            if (shakeConfig.angleThreshold <= 0) {
                shakeConfig.angleThreshold = 35;
            }
        }

        writeLog("旋转类型:" + shakeConfig.type + " 转动角度阈值:"
                + shakeConfig.angleThreshold + " ACC加速度阈值:"
                + shakeConfig.accThreshold + " ACC加速度持续检测时长:"
                + shakeConfig.accDurationMs + " ACC加速度有效时长阈值:"
                + shakeConfig.effectiveDurationMs);
    }

    /**
     * 开始摇一摇
     */
    public void startShake(boolean visible, long visibleTime, long delay) {
        // Requires a successful setShakeConfig first; without a config nothing is shown or
        // registered, and a second call is ignored until stop clears started.
        if (shakeConfig == null) {
            return;
        }
        //保证重复调用startShake不会同时多次执行
        if (started) {
            return;
        }
        started = true;
        // A hideDelay of -1 means the view is never hidden automatically.
        scheduleVisibility(visible, visibleTime, -1);
        startSensingAfter(delay);
    }

    /**
     * Same as startShake, except that when visible is true it hides the view duration ms after
     * showing it; that GONE change reaches onVisibilityChanged, which unregisters the sensors.
     */
    public void startShakeTimed(boolean visible, long visibleTime,
                                long delay, long duration) {
        if (shakeConfig == null) {
            return;
        }
        if (started) {
            return;
        }
        started = true;
        scheduleVisibility(visible, visibleTime, duration);
        startSensingAfter(delay);
    }

    /**
     * Does nothing when visible is false, so the view keeps its current visibility. The hide timer
     * starts only once the view is shown, so the total time before hiding is showDelay plus
     * hideDelay, e.g. 500 + 3000 = 3500 ms.
     */
    private void scheduleVisibility(boolean visible, long showDelay,
                                    long hideDelay) {
        if (!visible) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                setVisibility(View.VISIBLE);
                if (hideDelay > 0) {
                    ThreadUtil.postDelayed(2, new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(View.GONE);
                        }
                    }, hideDelay);
                }
            }
        };
        if (showDelay > 0) {
            ThreadUtil.postDelayed(2, show, showDelay);
        } else {
            show.run();
        }
    }

    /**
     * Only a delayed start is kept in startRunnable, so release can cancel it before sensors are
     * registered; a zero or negative delay registers at once.
     */
    private void startSensingAfter(long delay) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                startSensing();
            }
        };
        if (delay > 0) {
            startRunnable = start;
            ThreadUtil.postDelayed(2, start, delay);
        } else {
            start.run();
        }
    }

    /**
     * Clears the pause flag and obtains the sensor manager; registerSensorListeners, and so
     * onVisibilityChanged, do nothing until sensorManager is set here.
     */
    private void startSensing() {
        if (shakeConfig == null) {
            return;
        }
        sensingPaused = false;
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        registerSensorListeners();
    }

    /**
     * Lets startShake run again and cancels the animation and any pending duration check; sensor
     * listeners and a delayed start are left in place, and release handles those.
     */
    public void stop() {
        started = false;
        stopAnimator();
        ThreadUtil.removeCallbacks(checkRunnable);
    }

    /**
     * 释放传感器与动画
     */
    public void release() {
        // Cancels a start still waiting on its delay, so a released view does not register sensors
        // later.
        if (startRunnable != null) {
            ThreadUtil.removeCallbacks(startRunnable);
            startRunnable = null;
        }
        releaseSensors();
        stopAnimator();
        ThreadUtil.removeCallbacks(checkRunnable);
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /**
     * Pausing first makes onSensorChanged ignore any event already queued, and nulling
     * sensorManager keeps later visibility changes from registering again.
     */
    private void releaseSensors() {
        sensingPaused = true;
        if (sensorManager != null) {
            unregisterSensorListeners();
            sensorManager = null;
        }
    }

    /**
     * 重置传感器统计参数，以便下次计算
     */
    private void resetState() {
        // A fresh array and null bases make the next gyroscope sample the new zero point, and
        // lastTimestamp 0 makes that next sample only record its time. It also cancels a pending
        // duration check, so a reset during the window drops that check.
        integratedAngles = new float[3];
        baseAngles = null;
        shakeStartAngles = null;
        lastTimestamp = 0f;
        // 复位加速度过程可统计变量，便于新一轮累计。
        maxAccX = 0f;
        maxAccY = 0f;
        maxAccZ = 0f;
        lastSensorTime = 0L;
        shakeStartTime = 0L;
        triggered = false;
        holdTime = 0L;
        progress = 0f;
        pendingCheck = false;
        ThreadUtil.removeCallbacks(checkRunnable);
    }

    /**
     * 判断是否达到触发阈值
     */
    private void checkShake() {
        // 加速度型：按配置直接触发，或追加角度判断，或延迟进行持续时间判断。
        if (hasAccelerationTrigger()) {
            // onSensorChanged calls this on every reading at or above accThreshold, but only the
            // first such reading in a round is evaluated.
            if (triggered) {
                return;
            }
            triggered = true;
            // Three modes by config: acceleration alone; acceleration plus an angle beyond
            // angleThreshold at that instant; or, with accDurationMs above 0, a check by
            // checkRunnable after accDurationMs.
            if (shakeConfig.angleThreshold == 0
                    && shakeConfig.accDurationMs == 0L) {
                writeLog("通过判断[加速度]触发摇一摇,当前加速度:" + currentAcc);
                notifyAccelerationShake();
            } else if (shakeConfig.accDurationMs == 0L) {
                float angle = getNowAngle();
                if (angle > shakeConfig.angleThreshold) {
                    writeLog("通过判断[加速度+角度]触发摇一摇,当前最大角度:" + angle + " 当前加速度:" + currentAcc);
                    notifyAccelerationShake();
                } else {
                    writeLog("通过判断[加速度+角度] 不能触发摇一摇，角度不够,当前最大角度:" + angle + " 当前加速度:" + currentAcc);
                    // Clearing triggered lets the next strong reading try again once the angle is
                    // larger.
                    triggered = false;
                }
            } else {
                // Opens a fresh window in which holdTime collects the time spent below
                // accThreshold until checkRunnable runs; triggered stays true so further strong
                // readings do not post another check.
                holdTime = 0L;
                shakeStartAngles = null;
                pendingCheck = true; // 开始统计低于加速度阈值的持续时间
                writeLog(shakeConfig.accDurationMs + " 毫秒后执行[加速度+操作时间]判断");
                ThreadUtil.postDelayed(2, checkRunnable, shakeConfig.accDurationMs);
            }
            return;
        }
        // Gyroscope-only path, reached for rotation types and for SHAKE without an accelerometer
        // trigger; it fires as soon as the absolute angle passes the threshold, e.g. 36 or -36
        // against 35.
        float angle = getNowAngle();

        // 仅按角度判断。
        if (Math.abs(angle) > shakeConfig.angleThreshold) {
            writeLog("通过判断[角度]触发摇一摇,当前最大角度:" + angle);
            notifyTurnShake();
        }
    }

    /**
     * 延迟判断角度与加速度持续时间，符合要求时触发加速度摇动
     */
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            final boolean passedAngle;
            final boolean passedTime;

            // An angleThreshold of 0 means there is no angle requirement.
            if (shakeConfig.angleThreshold == 0) {
                passedAngle = true;
            } else {
                float nowAngle = getNowAngle();
                passedAngle = nowAngle > shakeConfig.angleThreshold;
                writeLog("判断角度，最大角度差:" + nowAngle + " 阈值:" + shakeConfig.angleThreshold);
            }

            // Passes when readings fell below accThreshold for less than effectiveDurationMs in
            // total during the window: with accDurationMs 1000 and effectiveDurationMs 400, 300 ms
            // below the threshold passes and 500 ms fails.
            passedTime = holdTime < shakeConfig.effectiveDurationMs;

            writeLog("执行操作时间判断加速度是否符合要求:" + passedTime + "角度是否符合要求:" + passedAngle);

            if (passedAngle && passedTime) {
                notifyAccelerationShake();
            }

            // Closes the window whether or not it fired, so the next strong reading can open
            // another; when it fired, resetState has already cleared these values.
            holdTime = 0L;
            triggered = false;
            shakeStartAngles = null;
            pendingCheck = false;
        }
    };

    /**
     * 普通旋转触发摇动
     */
    private void notifyTurnShake() {
        // Pausing stops onSensorChanged from processing further events, and only startSensing or
        // updateVisibility clear the pause again, so a trigger is reported once.
        sensingPaused = true;

        if (shakeCallback != null) {
            ShakeParams params = new ShakeParams();
            // The cast applies only to the current angle, before the float base is subtracted,
            // e.g. 41.7 and 3.2 give 41 - 3.2 = 37.8.
            params.turnX = (int) currentAngles[0] - baseAngles[0];
            params.turnY = (int) currentAngles[1] - baseAngles[1];
            params.turnZ = (int) currentAngles[2] - baseAngles[2];
            // Time since any axis first passed 5 degrees in this round.
            params.turnTime = System.currentTimeMillis() - shakeStartTime;
            shakeCallback.onShake(params);
        }
        resetState();
    }

    /**
     * 加速度触发摇动
     */
    private void notifyAccelerationShake() {
        // Reports the per-axis maxima instead of angles; pausing and resetting work as in
        // notifyTurnShake.
        sensingPaused = true;
        if (shakeCallback != null) {
            ShakeParams params = new ShakeParams();
            params.shackMaxAccX = maxAccX;
            params.shackMaxAccY = maxAccY;
            params.shackMaxAccZ = maxAccZ;
            shakeCallback.onShake(params);
        }
        resetState();
    }

    /**
     * True only for SHAKE whose normalized accThreshold is above 10; it decides both whether the
     * accelerometer is registered and which sensor's events call checkShake.
     */
    private boolean hasAccelerationTrigger() {
        return shakeConfig != null
                && shakeConfig.type == InteractionConstants.InteractionType.SHAKE
                && shakeConfig.accThreshold > ACC_THRESHOLD_MIN;
    }

    private boolean isRotationShake() {
        return shakeConfig != null
                && shakeConfig.type != InteractionConstants.InteractionType.SHAKE;
    }

    /**
     * Returns the angle of the configured axis relative to baseAngles, or 0 before the first
     * integrated gyroscope sample. Rotation types truncate the current angle before subtracting,
     * e.g. 20.9 with base 1.5 gives 18.5, and SHAKE passes both angle sets to
     * ShakeUtils.getMaxAngleDiff.
     */
    private float getNowAngle() {
        float angle = 0f;
        if (baseAngles != null && shakeConfig != null) {
            switch (shakeConfig.type) {
                case SHAKE_ROTATION_FALL:
                    angle = (int) currentAngles[0] - baseAngles[0];
                    break;
                case SHAKE_ROTATION_TURN:
                    angle = (int) currentAngles[1] - baseAngles[1];
                    break;
                case SHAKE_ROTATION_TWIST:
                    angle = (int) currentAngles[2] - baseAngles[2];
                    break;
                case SHAKE:
                    angle = ShakeUtils.getMaxAngleDiff(baseAngles, currentAngles);
                    break;
                default:
                    break;
            }
        }
        return angle;
    }

    private static void writeLog(String string) {
        RunLog.i(LOG_TAG, string);
    }

    /**
     * Returns without action until startSensing has set sensorManager; after that the gyroscope is
     * always requested, and the accelerometer only when hasAccelerationTrigger holds.
     */
    private void registerSensorListeners() {
        if (sensorManager == null) {
            return;
        }
        ShakeUtils.log("注册传感器");
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_UI);
        if (hasAccelerationTrigger()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }


    /**
     * Removes this listener from every sensor in one call.
     */
    private void unregisterSensorListeners() {
        if (sensorManager == null) {
            return;
        }
        ShakeUtils.log("反注册传感器");
        sensorManager.unregisterListener(this);
    }


    /**
     * Draws in layers: the ring, then the phone icon, then progress arrows for rotation types,
     * then the two text lines. The icon gets a 2D rotation for SHAKE and a camera tilt about the
     * type's axis otherwise. rotationAngle comes from the animator, and the arrow fill comes from
     * progress and the sign of getNowAngle.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleBitmap != null) {
            canvas.drawBitmap(circleBitmap, null, circleRect, paint);
        }
        if (shakeConfig != null && phoneBitmap != null) {
            if (shakeConfig.type == InteractionConstants.InteractionType.SHAKE) {
                // Moving the origin to the icon center before rotating makes the icon spin about
                // its own center, because phoneLocalRect is centered on that origin.
                canvas.save();
                canvas.translate(phoneRect.centerX(), phoneRect.centerY());
                //按动画角度旋转
                canvas.rotate(rotationAngle);
                canvas.drawBitmap(phoneBitmap, null, phoneLocalRect, paint);
                canvas.restore();
            } else {
                if (iconScale != null) {
                    canvas.save();
                    matrix.reset();
                    // The camera rotation builds a 3D tilt matrix, and its axis follows the type
                    // so that the demo shows the motion being asked for.
                    camera.save();
                    switch (shakeConfig.type) {
                        case SHAKE_ROTATION_FALL:
                            camera.rotateX(rotationAngle);
                            break;
                        case SHAKE_ROTATION_TURN:
                            camera.rotateY(rotationAngle);
                            break;
                        case SHAKE_ROTATION_TWIST:
                            camera.rotateZ(rotationAngle);
                            break;
                    }
                    camera.getMatrix(matrix);
                    camera.restore();
                    float cx = phoneBitmap.getWidth() / 2f;
                    float cy = phoneBitmap.getHeight() / 2f;
                    float rectCx = phoneRect.centerX();
                    float rectCy = phoneRect.centerY();
                    // Order matters: the pre-translate moves the bitmap center to the origin so
                    // the camera rotation pivots there, then the scale shrinks it to iconSize, and
                    // the last translate places it at the icon center.
                    matrix.preTranslate(-cx, -cy);
                    matrix.postScale(iconScale[0], iconScale[1]);
                    matrix.postTranslate(rectCx, rectCy);
                    paint.setColor(Color.WHITE);
                    canvas.drawBitmap(phoneBitmap, matrix, paint);
                    canvas.restore();

                }
            }

        }
        if (isRotationShake()) {
            int centerX = phoneRect.centerX();
            int centerY = phoneRect.centerY();
            float width = ScreenUtils.dp2px(getContext(), 14);
            float length = ScreenUtils.dp2px(getContext(), 21);
            leftPath.reset();
            rightPath.reset();
            // The sign of the angle picks which arrow fills for the fall and turn types.
            float angle = getNowAngle();
            switch (shakeConfig.type) {
                case SHAKE_ROTATION_FALL:
                    // Fall: vertical arrows to the left and right of the icon, each with a short
                    // head stroke.
                    leftPath.moveTo(centerX - length, centerY + width / 2f);
                    leftPath.lineTo(centerX - length, centerY - width / 2f);
                    leftPath.lineTo(centerX - length - width / 4f, centerY - width / 4f);

                    rightPath.moveTo(centerX + length, centerY - width / 2f);
                    rightPath.lineTo(centerX + length, centerY + width / 2f);
                    rightPath.lineTo(centerX + length + width / 4f, centerY + width / 4f);
                    break;
                // Turn: horizontal arrows above and below the icon.
                case SHAKE_ROTATION_TURN:
                    leftPath.moveTo(centerX + width / 2f, centerY - length);
                    leftPath.lineTo(centerX - width / 2f, centerY - length);
                    leftPath.lineTo(centerX - width / 2f + width / 4f, centerY - length - width / 4f);

                    rightPath.moveTo(centerX - width / 2f, centerY + length);
                    rightPath.lineTo(centerX + width / 2f, centerY + length);
                    rightPath.lineTo(centerX + width / 2f - width / 4f, centerY + length + width / 4f);
                    break;
                case SHAKE_ROTATION_TWIST:
                    // Twist: two 45-degree arcs that leave the top of the circle in opposite
                    // directions, each ending in a small hook. moveTo puts the pen at the arc
                    // start (-90 degrees is the top), so arcTo adds no connecting line, provided
                    // radius matches the arcRect set in onMeasure.
                    float radius = ScreenUtils.dp2px(getContext(), 22);
                    rightPath.moveTo(centerX, centerY - radius);
                    rightPath.arcTo(arcRect, -90, -45);
                    rightPath.rLineTo(
                            -ScreenUtils.dp2px(getContext(), 2),
                            -ScreenUtils.dp2px(getContext(), 3));

                    leftPath.moveTo(centerX, centerY - radius);
                    leftPath.arcTo(arcRect, -90, 45);
                    leftPath.rLineTo(
                            ScreenUtils.dp2px(getContext(), 2),
                            -ScreenUtils.dp2px(getContext(), 3));
                    break;
            }
            // The translucent full arrows are drawn first, and the white filled part goes on top
            // of them.
            drawStrokePath(canvas, leftPath);
            drawStrokePath(canvas, rightPath);
            leftMeasure.setPath(leftPath, false);
            rightMeasure.setPath(rightPath, false);
            leftSegment.reset();
            rightSegment.reset();
            if (shakeConfig.type == InteractionConstants.InteractionType.SHAKE_ROTATION_TWIST) {
                // Twist fills both arrows by the absolute progress, e.g. an angle of 17.5 with a
                // threshold of 35 fills half of each.
                leftMeasure.getSegment(0, leftMeasure.getLength() * Math.abs(progress), leftSegment, true);
                drawWhitePath(canvas, leftSegment);
                rightMeasure.getSegment(0, rightMeasure.getLength() * Math.abs(progress), rightSegment, true);
                drawWhitePath(canvas, rightSegment);
            } else {
                // Other types fill only the arrow on the side of the angle's sign, e.g. -17.5 of
                // 35 fills half the left arrow; getSegment clamps the end to the path length when
                // progress is above 1.
                if (angle < 0) {
                    leftMeasure.getSegment(0, leftMeasure.getLength() * progress, leftSegment, true);
                    drawWhitePath(canvas, leftSegment);
                } else if (angle > 0) {
                    rightMeasure.getSegment(0, rightMeasure.getLength() * progress, rightSegment, true);
                    drawWhitePath(canvas, rightSegment);
                }
            }
        }
        // drawStrokePath leaves the shared paint in stroke style, so it has to be reset to fill
        // before the text is drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        drawCenteredText(canvas, paint, title, titleRect, titleTextSize, titleColor, true);
        drawCenteredText(canvas, paint, subtitle, subtitleRect, subtitleTextSize, subtitleColor, false);
    }

    /**
     * Also leaves stroke style, round caps and a 3dp width on the shared paint, which
     * drawWhitePath relies on because it changes only the color.
     */
    private void drawStrokePath(@NonNull Canvas canvas, @NonNull Path path) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.parseColor("#88" + "ffffff"));
        paint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 3));
        canvas.drawPath(path, paint);
    }

    private void drawWhitePath(@NonNull Canvas canvas, Path path) {
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    private void drawCenteredText(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @NonNull String text,
            @NonNull Rect rect,
            float textSize,
            int color,
            boolean bold) {
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }
        paint.setTextSize(textSize);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Offset from the rect center to a baseline that centers the font box vertically, e.g. top
        // -30 and bottom 8 give 19 - 8 = 11, so the text is drawn 11 px below the center.
        float baseline =
                (metrics.bottom - metrics.top) / 2.0f - metrics.bottom;
        canvas.drawText(text, rect.centerX(), rect.centerY() + baseline, paint);
    }

    /**
     * Lays everything out from the measured width: the ring 7dp from the top and centered, the
     * icon centered in the ring, the title 5dp below the ring, the subtitle 2dp below the title
     * band and the arc bounds around the icon center; the height is fixed at viewHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int top = ScreenUtils.dp2px(getContext(), 7);
        int centerX = width / 2;
        circleRect.set(
                centerX - circleSize / 2,
                top,
                centerX + circleSize / 2,
                top + circleSize
        );
        // Icon top = ring top + half the ring - half the icon, which centers the icon vertically
        // inside the ring.
        int circlePadding = circleSize / 2;
        int iconTop = top + circlePadding - iconSize[1] / 2;

        phoneRect.set(
                centerX - iconSize[0] / 2,
                iconTop,
                centerX + iconSize[0] / 2,
                iconTop + iconSize[1]
        );
        phoneLocalRect.set(
                -iconSize[0] / 2,
                -iconSize[1] / 2,
                iconSize[0] / 2,
                iconSize[1] / 2
        );
        int contentTop = ScreenUtils.dp2px(getContext(), 7)
                + circleSize
                + ScreenUtils.dp2px(getContext(), 5);

        titleRect.set(
                getPaddingLeft(),
                contentTop,
                width - getPaddingRight(),
                contentTop + (int) titleHeight
        );
        int subtitleTop = (int) (contentTop + (titleHeight +
                ScreenUtils.dp2px(getContext(), 2)));


        subtitleRect.set(
                getPaddingLeft(),
                subtitleTop,
                width - getPaddingRight(),
                subtitleTop + (int) subtitleHeight
        );

        int centerXIcon = phoneRect.centerX();
        int centerYIcon = phoneRect.centerY();

        float arcR = ScreenUtils.dp2px(getContext(), 22);
        arcRect.left = centerXIcon - arcR;
        arcRect.top = centerYIcon - arcR;
        arcRect.right = centerXIcon + arcR;
        arcRect.bottom = centerYIcon + arcR;

        setMeasuredDimension(widthMeasureSpec, viewHeight);
    }

    /**
     * Two streams feed the same state. Accelerometer events update the maxima and the magnitude
     * and are the trigger source when hasAccelerationTrigger holds. Gyroscope events integrate
     * angles and update progress for drawing, and they trigger directly otherwise.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (sensingPaused) {
            return;
        }
        if (shakeConfig == null) {
            return;
        }
        if (event == null || event.sensor == null) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Gap since the previous accelerometer event; it is added to holdTime only when this
            // reading is below the threshold.
            long timeDelta = SystemClock.uptimeMillis() - lastSensorTime;
            float accX = event.values[0];
            float accY = event.values[1];
            float accZ = event.values[2];
            maxAccX = Math.max(accX, maxAccX);
            maxAccY = Math.max(accY, maxAccY);
            maxAccZ = Math.max(accZ, maxAccZ);
            // The magnitude includes gravity, so a phone lying still reads about 9.8, below the 10
            // minimum.
            currentAcc = (float) Math.sqrt(accX * accX + accY * accY + accZ * accZ);
            boolean meetCondition = currentAcc >= shakeConfig.accThreshold;
            if (meetCondition) {
                checkShake();
            }
            // While a duration window is open, gaps before weak readings accumulate; at the UI
            // rate of about 60 ms per event, three weak readings add about 180 ms.
            if (pendingCheck) {
                if (!meetCondition) {
                    holdTime += timeDelta;
                }
                writeLog("低于加速度阈值的持续时间:" + holdTime + " 瞬时加速度:" + currentAcc);
            }
            lastSensorTime = SystemClock.uptimeMillis();
            return;
        }
        if (event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }

        final float dt;
        // The first gyroscope sample after a reset only stores its timestamp, because integrating
        // a rate needs a previous time.
        if (lastTimestamp != 0) {
            dt = (event.timestamp - lastTimestamp) * NANOS_TO_SECONDS;
            // A rate in rad/s times dt gives radians, e.g. 1.0 rad/s over 0.02 s adds 0.02 rad,
            // about 1.15 degrees.
            integratedAngles[0] += event.values[0] * dt;
            integratedAngles[1] += event.values[1] * dt;
            integratedAngles[2] += event.values[2] * dt;
            float angleX = (float) Math.toDegrees(integratedAngles[0]);
            float angleY = (float) Math.toDegrees(integratedAngles[1]);
            float angleZ = (float) Math.toDegrees(integratedAngles[2]);

            // Marks the start of motion once per round, when any axis passes 5 degrees from the
            // integration zero.
            if (shakeStartTime == 0 && (Math.abs(angleX) > 5f || Math.abs(angleY) > 5f || Math.abs(angleZ) > 5f)) {
                shakeStartTime = System.currentTimeMillis();
            }

            // The first integrated sample after a reset becomes the reference for getNowAngle.
            if (baseAngles == null) {
                baseAngles = new float[]{angleX, angleY, angleZ};
            }
            if (shakeStartAngles == null) {
                shakeStartAngles = new float[]{angleX, angleY, angleZ};
            }
            currentAngles[0] = angleX;
            currentAngles[1] = angleY;
            currentAngles[2] = angleZ;
            // Fraction of the threshold reached, used to fill the arrows, e.g. 17.5 of 35 gives
            // 0.5.
            progress = Math.abs(getNowAngle() / shakeConfig.angleThreshold);
            // In accelerometer mode the gyroscope only keeps the angles current, and the decisions
            // come from accelerometer events.
            if (!hasAccelerationTrigger()) {
                checkShake();
            }
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Detaching releases the sensors, the animator and pending tasks.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * The demo animation starts on attach whether or not shaking has started, and it is skipped
     * when the config sets moveToTrigger.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRotationAnimation();
    }

    /**
     * Follows the shown state: sensors are removed when this view or an ancestor hides and added
     * again when shown, but only between startSensing creating sensorManager and release clearing
     * it.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        int viewVisibility = View.VISIBLE;
        if (!changedView.isShown() || changedView.getVisibility() != viewVisibility) {
            unregisterSensorListeners();
        } else {
            registerSensorListeners();
        }
    }

    /**
     * Takes a host view and pauses sensing unless that view is shown, visible and focused; losing
     * visibility also resets the round, so angles start from a new zero when sensing resumes.
     */
    public void updateVisibility(@NonNull View view) {
        boolean visible = view.isShown()
                && view.getVisibility() == View.VISIBLE
                && view.hasWindowFocus();
        sensingPaused = !visible;
        if (!visible) {
            resetState();
        }
    }

    /**
     * Restarts the loop: each 2000 ms cycle swings 0 to 45 to 0 to -45 to 0 degrees, 500 ms per
     * segment, after a 166 ms start delay, and each update stores rotationAngle and requests a
     * redraw.
     */
    public void startRotationAnimation() {
        if (shakeConfig != null && shakeConfig.moveToTrigger) {
            return;
        }

        stopAnimator();
        animator = ValueAnimator.ofFloat(0f, 45f, 0f, -45f, 0f);
        animator.removeAllUpdateListeners();
        animator.setDuration(2000);
        animator.setStartDelay(166);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotationAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }

    /**
     * Mutable settings; setShakeConfig keeps the instance and normalizeConfig writes defaults into
     * it. angleThreshold is in degrees, accThreshold is in m/s² with 10 as the accelerometer
     * cutoff, accDurationMs is the evaluation window and effectiveDurationMs is the time allowed
     * below the threshold within it. moveToTrigger changes the title and turns off the demo
     * animation.
     */
    public static class ShakeConfig {
        public InteractionConstants.InteractionType type;
        public int angleThreshold;
        public float accThreshold;
        public long accDurationMs;
        public long effectiveDurationMs;
        public boolean moveToTrigger;
    }

    /**
     * Receives a ShakeParams with angle deltas and elapsed time for angle triggers, or with
     * per-axis acceleration maxima for acceleration triggers.
     */
    public interface ShakeListener {

        void onShake(ShakeParams params);
    }
}
