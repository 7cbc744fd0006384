/*
 * Keeps today's step count by merging three inputs: raw sensor totals passed to updateSteps,
 * virtual steps added through addStepCount and kept as a JSON model in MMKV, and a server count
 * that uploadWalkCount fetches and refreshSteps applies. Every path ends in loadStepCache. It
 * reconciles the input with a preference record of date, running total and daily count, then
 * stores and broadcasts the result. One StepCountChangeModel is mutated in place and handed to
 * each StepListener. Each day's count is also kept in MMKV under a per-date key.
 */
package app.steps;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

import app.sdk.SdkApplication;
import app.http.HttpRequest;

import app.util.DateUtil;

import checkin.ApiEnvironment;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_walk.core.StepCountChangeModel;

public class StepCounter {

    /**
     * Volatile so the double-checked locking in getInstance hands out a fully built instance.
     */
    private static volatile StepCounter instance;
    private String currentDate;
    /**
     * Running total for today, sensor steps plus virtual steps; set back to zero when the date
     * changes.
     */
    private long totalSteps;
    /**
     * Today's count as given to listeners; loadStepCache only ever raises it.
     */
    private int maxSteps;

    private final String stepCountKey = "virtual_step_count";
    private StepCountChangeModel cachedModel;

    private final String logTag = StepCounter.class.getSimpleName();

    /**
     * Guards loadStepCache and refreshSteps so reading, merging and writing the preference record
     * happen together.
     */
    private final Object lock = new Object();

    private StepCounter() {
        currentDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * Merges one input with the stored record date_total_count for currentDate. A nonzero maxSteps
     * is a server count: it replaces the stored count only if larger, and the total moves by the
     * same gap. A zero maxSteps means totalSteps is a running total, and its gain over the stored
     * total is added to the stored count. Example: stored 5000_300 and a total of 5120 give count
     * 420; a server count of 450 instead gives count 450 and total 5150.
     */
    private void loadStepCache(Context context, String currentDate, int maxSteps, long totalSteps) {
        String startLog = " initStepCache()>> " + currentDate + " " + maxSteps + "　" + totalSteps;
        if (TextUtils.isEmpty(currentDate) || context == null) {
            return;
        }
        synchronized (lock) {
            //上一次的步数信息
            String info = QfqPreferencesUtil.getString(context, "step_count_info", "");
            String recordLog = " initStepCache()>> 步数本地记录：" + info;
            int infoSteps = 0;
            long infoTotalSteps = 0;
            // A record from another day is ignored, so both stored values stay zero and the day
            // starts fresh.
            if (info.startsWith(currentDate + "_")) {
                //日期_总步数_步数
                String[] infos = info.replace(currentDate + "_", "").split("_");
                if (infos.length > 0) {
                    infoTotalSteps = Integer.parseInt(infos[0]);
                }
                if (infos.length > 1) {
                    infoSteps = Integer.parseInt(infos[1]);
                }
            }
            if (maxSteps != 0) {
                if (maxSteps - infoSteps > 0) {
                    //增长步数刷新
                    maxSteps = infoSteps + (maxSteps - infoSteps);
                    // With no stored total there is no baseline, so the total stays zero.
                    if (infoTotalSteps != 0) {
                        totalSteps = infoTotalSteps + (maxSteps - infoSteps);
                    } else {
                        totalSteps = infoTotalSteps;
                    }
                } else {
                    //不覆盖
                    maxSteps = infoSteps;
                    totalSteps = infoTotalSteps;
                }
            } else {
                //默认使用本地记录的步数
                maxSteps = infoSteps;
                if (totalSteps == 0) {
                    //totalSteps  maxSteps 都为0，不覆盖
                    totalSteps = infoTotalSteps;
                } else {
                    //maxSteps为0，totalSteps有值
                    if (infoTotalSteps != 0 && totalSteps > infoTotalSteps) {
                        long difSteps = totalSteps - infoTotalSteps;
                        maxSteps = (int) (infoSteps + difSteps);
                    }
                }
            }
            // changed is taken before the fields update, and this.maxSteps is never lowered here,
            // so the record written below holds the field values rather than the merged ones.
            boolean changed = maxSteps != this.maxSteps || totalSteps != this.totalSteps;
            if (maxSteps > this.maxSteps) {
                this.maxSteps = maxSteps;
            }
            if (totalSteps != this.totalSteps) {
                this.totalSteps = totalSteps;
            }
            if (changed) {
                String latestLog = " initStepCache()>> 今日最新步数：" + currentDate + " " + this.maxSteps;
                setStepCount(this.maxSteps, currentDate);
                String stepInfo = currentDate + "_" + this.totalSteps + "_" + this.maxSteps;
                QfqPreferencesUtil.putString(context, "step_count_info", stepInfo);
            }
        }
    }

    public static StepCounter getInstance() {
        if (instance == null) {
            synchronized (StepCounter.class) {
                if (instance == null) {
                    instance = new StepCounter();
                }
            }
        }
        return instance;
    }

    /**
     * Writes into the shared stepModel, so all listeners see one object. timeMills carries the
     * date string, which also builds the MMKV key step_count:<date> that getStoredStepCount reads.
     * Finished listeners are removed through the iterator, which avoids a
     * ConcurrentModificationException.
     */
    public void setStepCount(int count, String timeMills) {
        stepModel.stepCount = count;
        stepModel.today = timeMills;
        synchronized (listeners) {
            Iterator<StepListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                StepListener next = iterator.next();
                next.onStepChanged(stepModel);
                if (next.isFinished()) {
                    iterator.remove();
                }
            }
        }
        MMKV.defaultMMKV().encode("step_count:" + timeMills, stepModel.stepCount);
    }


    private final StepCountChangeModel stepModel = new StepCountChangeModel();
    private final ArrayList<StepListener> listeners = new ArrayList<>();

    /**
     * Delivers the current model at once when a date has been set, so a new subscriber does not
     * wait for the next change.
     */
    public synchronized void addListener(StepListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        if (!TextUtils.isEmpty(stepModel.today)) {
            listener.onStepChanged(stepModel);
        }
    }

    public synchronized void removeListener(StepListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }


    /**
     * Adds count virtual steps and stores the model, then replays the running total through
     * updateSteps. Subtracting the old virtual count cancels updateSteps adding the new one, so
     * the total grows by exactly count when timeMills is today's date. Example: total 5120,
     * virtual 0, count 100: updateSteps gets 5120, adds 100, and the daily count rises by 100.
     */
    public void addStepCount(String timeMills, int count) {
        StepCountChangeModel model = getModel(timeMills);
        long totalSteps = this.totalSteps;
        int stepCount = model.stepCount;
        model.stepCount += count;
        MMKV.defaultMMKV().encode(stepCountKey, QfqStringUtil.toJson(model));
        //纠正一次数据
        updateSteps(SdkApplication.instance, totalSteps - stepCount);
    }

    public int getStoredStepCount() {
        return MMKV.defaultMMKV().decodeInt("step_count:" + this.currentDate);
    }

    /**
     * Loads the virtual-step model from MMKV once, or starts one at zero. Asking for another date
     * replaces it with a fresh zero model, which only addStepCount persists.
     */
    public StepCountChangeModel getModel(String timeMills) {
        if (cachedModel == null) {
            cachedModel = QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString(stepCountKey), StepCountChangeModel.class);
            if (cachedModel == null) {
                cachedModel = new StepCountChangeModel();
                cachedModel.today = timeMills;
                cachedModel.stepCount = 0;
            }
        } else {
            if (!TextUtils.equals(timeMills, cachedModel.today)) {
                cachedModel = new StepCountChangeModel();
                cachedModel.today = timeMills;
                cachedModel.stepCount = 0;
            }
        }
        return cachedModel;
    }

    /**
     * Unlike setStepCount, notifies only on a real change and does not drop finished listeners.
     */
    public void setStepRewardCoin(int coins) {
        boolean diff = coins != stepModel.stepRewardCoin;
        stepModel.stepRewardCoin = coins;
        if (!diff) {
            return;
        }
        synchronized (listeners) {
            for (StepListener next : listeners) {
                next.onStepChanged(stepModel);
            }
        }
    }


    public String getCurrentDate() {
        return currentDate;
    }

    public int getStepCount() {
        return stepModel.stepCount;
    }

    /**
     * Adds today's virtual steps to the sensor total, resets the fields on a new day, merges in
     * running-total mode and returns the resulting count.
     */
    public int updateSteps(Context context, long totalSteps) {
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        //新的步数
        long steps = totalSteps + getModel(today).stepCount;
        if (!today.equals(currentDate)) {
            //日期变了，刷新
            this.totalSteps = 0;
            this.maxSteps = 0;
            currentDate = today;
        }
        //更新步数
        loadStepCache(context, currentDate, 0, steps);
        return maxSteps;
    }

    public boolean hasStepRecord(Context context) {
        String info = QfqPreferencesUtil.getString(context, "step_count_info", "");
        return !TextUtils.isEmpty(info);
    }

    /**
     * The local merge runs first with a zero server count; only when it yields no steps is the
     * server asked, and its walk.count is applied on success.
     */
    public void uploadWalkCount(Context context) {
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        //是否有获取到后台为，未后台取值
        if (refreshSteps(context, today, 0) <= 0) {
            HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), "Walk/Index")
                    .addParam("time", currentDate).addParam("walkCount", Math.abs(maxSteps))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);

                            if (object != null) {
                                JSONObject walk = object.optJSONObject("walk");
                                if (walk != null) {
                                    int sysTotalCount = walk.optInt("count");
                                    //刷新步数
                                    refreshSteps(context, today, sysTotalCount);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Resets the fields when time is a new day, merges sysTotalCount as a server count, then makes
     * time the current date. loadStepCache locks the same monitor again, which Java allows because
     * monitors are reentrant.
     */
    public int refreshSteps(Context context, String time, int sysTotalCount) {
        synchronized (lock) {
            if (!time.equals(currentDate)) {
                //日期不同，重置步数
                totalSteps = 0;
                maxSteps = 0;
            }
            loadStepCache(context, time, sysTotalCount, 0);
            currentDate = time;
            return maxSteps;
        }
    }
}
