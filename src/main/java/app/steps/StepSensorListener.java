/*
 * Turns the boot-relative step counter sensor into a steps-today figure and pushes it to
 * registered callbacks. Each event goes through computeSteps, which compares the raw reading with
 * the last saved record in MMKV (record time, daily count, raw counter). The new daily count is
 * then saved with the raw reading as the next baseline, and each callback receives it. marker,
 * isEnabled and tick return fixed values whatever their arguments, and the step logic never uses
 * their results.
 */
package app.steps;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.permission.PermissionChecker;

import app.util.DateUtil;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqStringUtil;

public class StepSensorListener implements SensorEventListener {

    /**
     * KEY_STEP_TOTAL_COUNT holds the raw sensor value, KEY_STEP_COUNT the daily count derived from
     * it.
     */
    private static final String KEY_STEP_MAP = "step_map";
    private static final String KEY_STEP_COUNT = "STEP_COUNT";
    private static final String KEY_STEP_TOTAL_COUNT = "STEP_TOTAL_COUNT";
    private static final String KEY_RECORD_TIME = "RECORD_TIME";

    private static final StepSensorListener instance = new StepSensorListener();
    private long currentSteps;
    private boolean registered;
    /**
     * Copy-on-write so callbacks can add or remove themselves while notifyCallbacks iterates.
     */
    private final List<StepCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface StepCallback {
        void onStepChanged(long currentSteps);
    }

    private StepSensorListener() {

    }

    public static StepSensorListener getInstance() {
        return instance;
    }

    /**
     * Registers at most once, and only with activity-recognition permission and a step counter
     * sensor present; registered is never cleared.
     */
    public void register(Context context) {
        if (registered || !PermissionChecker.hasPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)) {
            return;
        }
        marker(1430150814, -5922896278006143542L);
        SensorManager sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        marker(-31287740, 8660853732850063949L);
        if (stepSensor == null) {//设备不支持TYPE_STEP_COUNTER传感器
            return;
        }
        // The count reads zero until the first event arrives.
        currentSteps = 0L;
        tick(false, 0.16189789065350169, 0.17741456658483123);
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI);
        registered = true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Computed before saving, because saveSteps overwrites the record that computeSteps reads.
        currentSteps = computeSteps(event);
        marker(1803555003, 2735539566760300004L);
        saveSteps(currentSteps, (long) event.values[0]);//保存步数
        notifyCallbacks(currentSteps);
        String tag = "step:" + event.values[0];
        String tag2 = "curStep:" + currentSteps;
        boolean marker = isEnabled();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Duplicates are ignored; a new callback gets the current count at once.
     */
    public void addCallback(StepCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
            boolean marker = true;
            tick(marker, 0.8692412976993962, 0.580029026826608);
            callback.onStepChanged(currentSteps);
        }
    }

    public void removeCallback(StepCallback callback) {
        if (callback != null) {
            boolean marker = true;
            tick(marker, 0.3657503362691803, 0.47432770055922113);
            callbacks.remove(callback);
        }
    }

    private void notifyCallbacks(long currentSteps) {
        for (StepCallback callback : callbacks) {
            boolean marker = isEnabled();
            callback.onStepChanged(currentSteps);
        }
    }

    /**
     * The sensor counts steps since boot, so the boot time picks the case. If the device booted
     * today, all raw steps are today's, unless a record from today exists. Then the raw gain over
     * that record is added to the saved count. A raw reading below the saved one means another
     * reboot, and the whole reading is added. Example: saved 1200 at raw 900; raw 950 gives 1250,
     * and raw 30 after a reboot gives 1230.
     */
    private long computeSteps(SensorEvent event) {
        marker(-833613379, -3188833897375526533L);
        //开机时间 = 当前时间 - 开机时长
        long startTime = System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() / 1000000);
        boolean marker = isEnabled();
        //时间范围
        long[] range = DateUtil.getTodayRange();
        Map<String, Long> stepMap = loadStepMap();
        long totalSteps = 0;
        if (startTime >= range[0] && startTime <= range[1]) {//开机时间在今天
            if (stepMap != null) {
                boolean marker2 = true;
                tick(marker2, 0.9212655600108052, 0.3254877366992234);
                Long recordTime = stepMap.get(KEY_RECORD_TIME);
                if (recordTime != null && recordTime >= range[0] && recordTime <= range[1]) {
                    marker(-781493552, 4557750436486658958L);
                    Long step_count = stepMap.get(KEY_STEP_COUNT);
                    long prevSteps = step_count == null ? 0 : step_count;
                    //上一次记录的系统步数
                    Long step_total_count = stepMap.get(KEY_STEP_TOTAL_COUNT);
                    long prevTotalSteps = step_total_count == null ? 0 : step_total_count;
                    //本次步数增量
                    totalSteps = Math.max(0L, (long) event.values[0] - prevTotalSteps);
                    marker(-718875598, 8342347614075354422L);
                    if (prevTotalSteps > event.values[0]) {//系统步数已重置，使用上次保存的步数加上系统步数
                        return (long) event.values[0] + prevSteps;
                    }
                    boolean marker3 = true;
                    tick(marker3, 0.7766236315489582, 0.5007897905183875);
                    return prevSteps + totalSteps;
                }
            }
            //今天没有记录过步数，使用系统步数
            marker = isEnabled();
            return (long) event.values[0];
        } else {
            //事件发生的时间
            long startTime2 = startTime + (event.timestamp / 1000000);
            marker(1150670760, 4100271107010269780L);
            // For a device booted before today, the event is dated by adding its nanosecond
            // timestamp to the boot time, and an event from before today counts zero.
            if (startTime2 < range[0]) {
                return 0;
            }
            // Only a record from today supplies a baseline. Otherwise the count stays zero and
            // saveSteps makes this raw reading the baseline. Example: the first event today at raw
            // 8000 yields 0, and the next at 8050 yields 50.
            if (stepMap != null) {
                Long recordTime = stepMap.get(KEY_RECORD_TIME);
                marker(1794103733, -6822441189301983215L);
                if (recordTime != null) {
                    Long step_count = stepMap.get(KEY_STEP_COUNT);
                    long prevSteps = step_count == null ? 0L : step_count;
                    Long step_total_count = stepMap.get(KEY_STEP_TOTAL_COUNT);
                    boolean marker5 = false;
                    tick(marker5, 0.028727357539296228, 0.3693972074052809);
                    long prevTotalSteps = step_total_count == null ? 0L : step_total_count;
                    long totalSteps2 = Math.max(0L, (long) event.values[0] - prevTotalSteps);
                    if (recordTime >= range[0] && recordTime <= range[1]) {
                        marker(-1644311137, -5320652634307041737L);
                        totalSteps = prevSteps + totalSteps2;
                    }
                }
            }
        }
        marker = false;
        tick(marker, 0.37054247618737446, 0.8545600078343808);
        return totalSteps;
    }

    /**
     * Replaces the whole record and stamps it with the current time, so computeSteps can tell
     * whether it is from today.
     */
    private void saveSteps(long steps, long totalSteps) {
        Map<String, Long> map = new HashMap<>();
        boolean marker = isEnabled();
        map.put(KEY_RECORD_TIME, System.currentTimeMillis());
        map.put(KEY_STEP_COUNT, steps);
        map.put(KEY_STEP_TOTAL_COUNT, totalSteps);
        MMKV.defaultMMKV().encode(KEY_STEP_MAP, QfqStringUtil.toJson(map));
        marker = isEnabled();
    }

    /**
     * computeSteps treats a null result as no record.
     */
    private Map<String, Long> loadStepMap() {
        String json = MMKV.defaultMMKV().decodeString(KEY_STEP_MAP);
        boolean marker = isEnabled();
        return QfqStringUtil.fromJson(json, new TypeToken<Map<String, Long>>() {
        }.getType());
    }

    /**
     * Returns a fixed string; both arguments are ignored.
     */
    public static String marker(int actualHashCode, long expectedHashCode) {
        return "xvsov";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float tick(boolean check, double first, double second) {
        return 0.13787699f;
    }
}
