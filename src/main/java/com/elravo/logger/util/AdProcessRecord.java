/*
 * Records which numbered ad-loading events have happened, across a tree of named processes, and
 * how long each process took. Static getProcess walks a name path, creating missing roots in a
 * shared static map and missing children under their parent. recordEvent stores each event as one
 * bit in a sparse array of longs, and starts the process clock on the first event. A root that
 * starts schedules its own destruction on the main looper after ten minutes, and destroy also
 * tears down its children. getAllEvents and formatEvents OR together the bits of a process, its
 * descendants and its ancestors, and render them as a comma-separated list of longs.
 */
package com.elravo.logger.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elravo.logger.NHLogger;
import com.elravo.logger.itrace.Configure;

import java.util.Collection;
import java.util.HashMap;

/**
 * 广告加载过程记录
 * 可记录父子级流程
 */
public class AdProcessRecord {
    /**
     * Tag used for every RunLog message written by this class.
     */
    public static final String TAG = "AdProcessRecord";
    public static final boolean DETAIL_LOG = false;

    // 默认延迟销毁时长：10分钟
    private static final long sDefDestroyMillis = 10 * 60 * 1000;

    // 根节点，所有流程相关数据都基于根节点实现
    private static final HashMap<String, AdProcessRecord> sRootProcesses = new HashMap<>(100);
    // 销毁handler
    private static final Handler sDestroyHandler = new Handler(Looper.getMainLooper());


    // 引擎请求行为
    public static final int PROCESS_EVENT_ENGINE_SUBMIT = 0;
    public static final int PROCESS_EVENT_ENGINE_WAIT_INIT = 1;
    public static final int PROCESS_EVENT_ENGINE_FETCH_SLOT_SUC = 2;
    public static final int PROCESS_EVENT_ENGINE_FETCH_SLOT_FAI = 3;
    public static final int PROCESS_EVENT_ENGINE_FETCH_CFG_SUC = 4;
    public static final int PROCESS_EVENT_ENGINE_FETCH_CFG_FAI = 5;
    public static final int PROCESS_EVENT_ENGINE_FETCH_AD_SUC = 6;
    public static final int PROCESS_EVENT_ENGINE_FETCH_AD_FAI = 7;

    // 拉取广告前，获取广告位相关准备流程
    public static final int PROCESS_EVENT_FETCH_SLOT = 8;
    public static final int PROCESS_EVENT_FETCH_SLOT_OUTER = 9;
    public static final int PROCESS_EVENT_FETCH_SLOT_CACHE = 10;
    public static final int PROCESS_EVENT_FETCH_SLOT_REQ = 11;
    public static final int PROCESS_EVENT_FETCH_SLOT_REQ_SUC = 12;
    public static final int PROCESS_EVENT_FETCH_SLOT_REQ_FAI = 13;

    // 拉取广告策略
    public static final int PROCESS_EVENT_FETCH_CFG = 14;
    public static final int PROCESS_EVENT_FETCH_CFG_CACHE = 15;
    public static final int PROCESS_EVENT_FETCH_CFG_REQ = 16;
    public static final int PROCESS_EVENT_FETCH_CFG_REQ_SUC = 17;
    public static final int PROCESS_EVENT_FETCH_CFG_REQ_FAI = 18;

    // 拉取广告行为
    public static final int PROCESS_EVENT_FETCH_AD = 19;
    public static final int PROCESS_EVENT_FETCH_AD_SUC = 20;
    public static final int PROCESS_EVENT_FETCH_AD_FAI = 21;
    public static final int PROCESS_EVENT_FETCH_AD_DEMAND = 22;
    public static final int PROCESS_EVENT_FETCH_AD_SDK = 23;
    public static final int PROCESS_EVENT_FETCH_AD_YOLINK = 24;
    public static final int PROCESS_EVENT_FETCH_AD_DEMAND_REQ = 25;
    public static final int PROCESS_EVENT_FETCH_AD_DEMAND_REQ_SUC = 26;
    public static final int PROCESS_EVENT_FETCH_AD_DEMAND_REQ_FAI = 27;
    public static final int PROCESS_EVENT_FETCH_AD_DEMAND_REQ_ADN_EMPTY = 28;
    public static final int PROCESS_EVENT_FETCH_AD_DEMAND_REQ_TIMEOUT = 29;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ = 30;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_SUC = 31;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_FAI = 32;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_TIMEOUT = 33;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_SUC_FORBIDDEN = 34;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_SUC_NOFILL = 35;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_CHECK_CONFIG_ERROR = 36;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_USE_PARALLEL_SERVICE = 37;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_NODE_EMPTY = 38;
    public static final int PROCESS_EVENT_FETCH_AD_SDK_REQ_MUST_WAIT = 39;
    public static final int PROCESS_EVENT_FETCH_AD_YOLINK_REQ = 40;
    public static final int PROCESS_EVENT_FETCH_AD_YOLINK_REQ_SUC = 41;
    public static final int PROCESS_EVENT_FETCH_AD_YOLINK_REQ_FAI = 42;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_SERVICE_START = 43;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_SERVICE_SUC = 44;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_SERVICE_FAI = 45;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_SERVICE_START = 46;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_SERVICE_SUC = 47;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_SERVICE_FAI = 48;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ = 49;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ_SUC = 50;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ_FAI = 51;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ_ABORT = 52;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ_ADN_NULL = 53;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ_ADN_STOP = 54;
    public static final int PROCESS_EVENT_FETCH_AD_PARALLEL_NODE_REQ_ADN_PRICE = 55;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ = 56;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_SUC = 57;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_FAI = 58;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_ADN_EXCEED = 59;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_ADN_STOP = 60;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_ADN_PRICE = 61;
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_ABORT = 62;
    /**
     * 63 is the first id in slot 1 (63/63 = 1, bit 0), so this group and the ones after it spill
     * into the second long.
     */
    public static final int PROCESS_EVENT_FETCH_AD_SERIAL_NODE_REQ_ADN_EMPTY = 63;

    public static final int PROCESS_EVENT_FETCH_AD_CREATE_ADN = 64;
    public static final int PROCESS_EVENT_FETCH_AD_CREATE_ADN_CONCURRENTLY = 65;
    public static final int PROCESS_EVENT_FETCH_AD_CREATE_ADN_LOAD_DEX_FAI = 66;
    public static final int PROCESS_EVENT_FETCH_AD_CREATE_ADN_INIT_REQ_CONCURRENTLY = 67;
    public static final int PROCESS_EVENT_FETCH_AD_CREATE_ADN_NULL = 68;
    public static final int PROCESS_EVENT_FETCH_AD_CREATE_ADN_NULL_INIT_ERROR = 69;

    // ADN广告生命周期流程
    public static final int PROCESS_EVENT_ADN_CREATE = 70;
    public static final int PROCESS_EVENT_ADN_DESTROY = 71;
    public static final int PROCESS_EVENT_ADN_REQ = 72;
    public static final int PROCESS_EVENT_ADN_REQ_SUC = 73;
    public static final int PROCESS_EVENT_ADN_REQ_FAI = 74;
    public static final int PROCESS_EVENT_ADN_REQ_ADAPTER_NOT_EMPTY = 75;
    public static final int PROCESS_EVENT_ADN_REQ_USE_CACHE = 76;
    public static final int PROCESS_EVENT_ADN_REQ_CHECK_INIT_ERROR = 77;
    public static final int PROCESS_EVENT_ADN_REQ_LOADER_NULL = 78;
    public static final int PROCESS_EVENT_ADN_REQ_LOADED = 79;
    public static final int PROCESS_EVENT_ADN_REQ_TYPE_INTERSTITIAL = 80;
    public static final int PROCESS_EVENT_ADN_REQ_NOT_SUPPORT = 81;
    public static final int PROCESS_EVENT_ADN_REQ_RETURN_FORBIDDEN = 82;
    public static final int PROCESS_EVENT_ADN_REQ_ACTIVITY_NULL = 83;
    public static final int PROCESS_EVENT_ADN_REQ_PID_INVALID = 84;
    public static final int PROCESS_EVENT_ADN_REQ_LOADING = 85;
    public static final int PROCESS_EVENT_ADN_REQ_TIMEOUT = 86;
    public static final int PROCESS_EVENT_ADN_REQ_BANNER = 87;
    public static final int PROCESS_EVENT_ADN_REQ_DRAW = 88;
    public static final int PROCESS_EVENT_ADN_REQ_FEED = 89;
    public static final int PROCESS_EVENT_ADN_REQ_DEMAND = 90;

    public static final int PROCESS_EVENT_ADN_REQ_DEMAND_SUC = 91;
    public static final int PROCESS_EVENT_ADN_REQ_DEMAND_FAI = 92;
    public static final int PROCESS_EVENT_ADN_REQ_DEMAND_AD_NOT_NULL = 93;
    public static final int PROCESS_EVENT_ADN_REQ_DEMAND_NOT_SUPPORT = 94;
    public static final int PROCESS_EVENT_ADN_REQ_DEMAND_ADAPTER_NOT_EMPTY = 95;
    public static final int PROCESS_EVENT_ADN_REQ_DEMAND_ACTIVITY_NULL = 96;

    public static final int PROCESS_EVENT_ADN_SHOW = 97;

    public static final int PROCESS_EVENT_ADN_CLICK = 98;
    public static final int PROCESS_EVENT_ADN_RESP_ADAPTER_NOT_EMPTY = 99;
    public static final int PROCESS_EVENT_ADN_RESP_ADS_EMPTY = 100;
    public static final int PROCESS_EVENT_ADN_RESP_AD_NULL = 101;
    public static final int PROCESS_EVENT_ADN_RESP_TEMPLATE_NULL = 102;
    public static final int PROCESS_EVENT_ADN_RESP_DEMAND_ADAPTER_NOT_EMPTY = 103;
    public static final int PROCESS_EVENT_ADN_RESP_DEMAND_ADS_EMPTY = 104;
    public static final int PROCESS_EVENT_ADN_RESP_COVER_EMPTY = 105;
    public static final int PROCESS_EVENT_ADN_SHOW_REQ = 106;
    public static final int PROCESS_EVENT_ADN_SHOW_ERROR = 107;
    public static final int PROCESS_EVENT_ADN_SHOW_REQ_FAI = 108;
    public static final int PROCESS_EVENT_ADN_SHOW_TOPVIEW_REQ = 109;

    public static final int PROCESS_EVENT_ADN_SKIP = 110;
    public static final int PROCESS_EVENT_ADN_TIME_OVER = 111;
    public static final int PROCESS_EVENT_ADN_REWARD = 112;
    public static final int PROCESS_EVENT_ADN_CLOSE = 113;
    public static final int PROCESS_EVENT_ADN_VIDEO_START = 114;
    public static final int PROCESS_EVENT_ADN_VIDEO_END = 115;

    public static final int PROCESS_EVENT_ADN_GET_MEDIA_VIEW_VIDEO = 116;
    public static final int PROCESS_EVENT_ADN_GET_MEDIA_VIEW_IMAGE = 117;
    public static final int PROCESS_EVENT_ADN_CREATIVE_CLICK = 118;

    public static final int PROCESS_EVENT_ADN_SHOW_ERROR_AD_IS_NULL = 119;
    public static final int PROCESS_EVENT_ADN_SHOW_ERROR_START_ACTIVITY_FAIL = 120;

    // 慧川广告反馈流程
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_REQUEST_SHOW = 200;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_SUCCESS_SHOW = 201;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_FAIL_SHOW = 202;

    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_REQUEST_SCHEME = 203;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_SUCCESS_SCHEME = 204;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_FAIL_SCHEME = 205;

    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_REQUEST_CLICK = 206;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_SUCCESS_CLICK = 207;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_FAIL_CLICK = 208;

    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_REQUEST_ALL = 209;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_SUCCESS_ALL = 210;
    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_RESPONSE_FAIL_ALL = 211;

    public static final int PROCESS_EVENT_HUICHUAN_FEEDBACK_PARAMS_NULL = 212;

    /**
     * Uptime in milliseconds. A value of 0 means not started or not ended, and toString and
     * getTimeCost check for that.
     */
    public long mStartTime = 0;
    public long mEndTime = 0;

    /**
     * Guards mEvents and the first-event start check in recordEvent. The child map is locked
     * separately on mChildrenMaps itself.
     */
    private final Object mRecordLock = new Object();
    // 子流程
    private final HashMap<String, AdProcessRecord> mChildrenMaps;
    // 父流程
    private final AdProcessRecord mParentProcess;
    /**
     * One instance per record, so destroy() can pass the same object to removeCallbacks and cancel
     * a pending delayed destroy.
     */
    private final Runnable mDestroyRunnable = new Runnable() {
        @Override
        public void run() {
            destroyImpl();
        }
    };

    // 流程名字
    private final String mName;

    // 事件记录，每63个事件按位存入一个Long
    private final SparseArray<Long> mEvents;

    /**
     * Creating a record with a non-null parent registers it in that parent's child map under its
     * name. An existing child with the same name is replaced. Roots are not added to
     * sRootProcesses here; getProcess does that.
     */
    public AdProcessRecord(String name, AdProcessRecord parentProcess) {
        this.mName = name;
        this.mParentProcess = parentProcess;
        this.mChildrenMaps = new HashMap<>();
        this.mEvents = new SparseArray<>();
        // 添加到父级
        if (parentProcess != null) {
            parentProcess.addChild(name, this);
        }
    }

    /**
     * Recurses into every child before clearing the child map, then drops this record's event
     * bits. Last, it removes whatever entry sRootProcesses holds under this record's name. Timing
     * fields and the parent link are left unchanged.
     */
    private void destroyImpl() {
        if (Configure.get().isDebug()) {
            RunLog.i(TAG, "process %s destroy", mName);
        }
        synchronized (mChildrenMaps) {
            for (AdProcessRecord process : mChildrenMaps.values()) {
                if (process != null) {
                    process.destroyImpl();
                }
            }
            mChildrenMaps.clear();
        }
        synchronized (mRecordLock) {
            mEvents.clear();
        }
        synchronized (sRootProcesses) {
            sRootProcesses.remove(mName);
        }
    }

    /**
     * Builds a colon-joined path from the root down, for example "root:child:leaf". It is used
     * only for the debug log in recordEvent.
     */
    private String getFullName() {
        String fullName = mName;
        if (mParentProcess != null) {
            fullName = mParentProcess.getFullName() + ":" + mName;
        }
        return fullName;
    }

    /**
     * Resolves or creates the record at the path. The first segment is looked up in sRootProcesses
     * under its lock, and each later segment is looked up as a child of the previous one. Example:
     * ("a", "b") returns child "b" of root "a", creating either one if it is missing. An empty
     * path returns a fresh "invalid" record that is registered nowhere, and an exception report is
     * sent.
     */
    @NonNull
    public static AdProcessRecord getProcess(@NonNull String... processPath) {
        AdProcessRecord currentProcess = null;
        if (processPath != null && processPath.length > 0) {
            for (String s : processPath) {
                if (currentProcess == null) {
                    // 访问根节点
                    synchronized (sRootProcesses) {
                        currentProcess = sRootProcesses.get(s);
                        if (currentProcess == null) {
                            currentProcess = new AdProcessRecord(s, null);
                            sRootProcesses.put(s, currentProcess);
                        }
                    }
                } else {
                    // 访问子节点
                    AdProcessRecord child = currentProcess.getChild(s);
                    // The constructor attaches the new child to currentProcess, so later lookups
                    // of the same path find it.
                    if (child == null) {
                        child = new AdProcessRecord(s, currentProcess);
                    }
                    currentProcess = child;
                }
            }
        } else {
            currentProcess = new AdProcessRecord("invalid", null);
            NHLogger.sendException("params error, processPath should not empty");
        }
        return currentProcess;
    }

    /**
     * Convenience entry point that resolves the path and sets the event bit. A null array is
     * logged and ignored. An empty array falls through to getProcess, which records into the
     * unregistered "invalid" record.
     */
    public static void record(int event, String... processPath) {
        if (processPath == null) {
            RunLog.e(TAG, "must set process");
            return;
        }
        AdProcessRecord process = getProcess(processPath);
        process.recordEvent(event);
    }

    public void addChild(@NonNull String name, AdProcessRecord childProcess) {
        synchronized (mChildrenMaps) {
            mChildrenMaps.put(name, childProcess);
        }
    }

    /**
     * Cancels any pending delayed destroy first, so the main-thread runnable does not run
     * destroyImpl a second time later.
     */
    public void destroy() {
        sDestroyHandler.removeCallbacks(mDestroyRunnable);
        destroyImpl();
    }

    /**
     * Only stamps the end time and logs in debug builds. It does not cancel the scheduled root
     * destruction or clear events.
     */
    public void end() {
        mEndTime = SystemClock.uptimeMillis();

        if (Configure.get().isDebug()) {
            RunLog.e(TAG, "process %s (%s) end, events = %s, cost = %d ms", mName, hashCode(), formatEvents(),
                    (mEndTime - mStartTime));
        }
    }

    /**
     * Turns the merged bits into a dense, comma-joined list of slot values from slot 0 up to the
     * highest used slot, filling gaps with 0. Example: slots {0: 5, 2: 8} give "5,0,8". With no
     * events the result is an empty string.
     */
    public String formatEvents() {
        StringBuilder stringBuilder = new StringBuilder();
        SparseArray<Long> events = getAllEvents();
        long[] logs = null;
        if (events.size() > 0) {
            // SparseArray keeps keys sorted ascending, so the last key is the largest slot index.
            int maxKey = events.keyAt(events.size() - 1);

            logs = new long[maxKey + 1];
            for (int i = 0; i <= maxKey; i++) {
                logs[i] = events.get(i, (long) 0);
            }
        }
        if (logs != null) {
            int idx = 0;
            for (long eventLog : logs) {
                if (idx++ > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(eventLog);
            }
        }
        if (Configure.get().isDebug()) {
            RunLog.i(TAG, "formatEvents: %s", stringBuilder);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取当前流程最终事件集合
     * 合并当前流程中的事件、下层流程中的事件、上层流程的事件
     */
    public SparseArray<Long> getAllEvents() {
        // Both walks include this record's own bits, so ORing them counts them twice. OR is
        // idempotent, so that does not change the result.
        SparseArray<Long> downEvents = getEventsDownToLeaf();
        SparseArray<Long> upEvents = getEventsUpToRoot();
        SparseArray<Long> events = downEvents.clone();
        if (Configure.get().isDebug()) {
            RunLog.i(TAG, "getAllEvents of %s (%s), merge upEvents (%s) to downEvents (%s)", mName, hashCode(),
                    upEvents.size(), downEvents.size());
        }
        // Slot-wise OR of the ancestor bits into a copy of the descendant bits. A key present only
        // upward is added with 0 as the starting value.
        for (int i = 0; i < upEvents.size(); i++) {
            int key = upEvents.keyAt(i);
            long curValue = events.get(key, (long) 0);
            long upValue = upEvents.get(key, (long) 0);
            long newVal = upValue | curValue;

            events.put(key, newVal);
            if (Configure.get().isDebug()) {
                RunLog.i(TAG, "\tgetAllEvents merge index: %s, %s | %s = %s", key, Long.toBinaryString(upValue),
                        Long.toBinaryString(curValue), Long.toBinaryString(newVal));
            }
        }

        return events;
    }

    /**
     * Returns null when no child has that name. Unlike getChildByPath, it never creates one.
     */
    public AdProcessRecord getChild(@NonNull String name) {
        synchronized (mChildrenMaps) {
            return mChildrenMaps.get(name);
        }
    }

    /**
     * Like getProcess, but the walk starts below this record instead of at the static root map.
     * Missing segments are created and attached to the current node. An empty path returns null.
     */
    public AdProcessRecord getChildByPath(@NonNull String... processPath) {
        AdProcessRecord currentProcess = null;
        for (String s : processPath) {
            AdProcessRecord child;
            if (currentProcess == null) {
                child = getChild(s);
            } else {
                child = currentProcess.getChild(s);
            }
            if (child == null) {
                child = new AdProcessRecord(s, currentProcess == null ? this : currentProcess);
            }
            currentProcess = child;
        }
        return currentProcess;
    }

    /**
     * Returns this record's own array, not a clone, so it holds only bits recorded directly here,
     * without parent or child bits.
     */
    public SparseArray<Long> getEvents() {
        return mEvents;
    }

    /**
     * 获取当前流程及下层流程所有事件集合
     */
    public SparseArray<Long> getEventsDownToLeaf() {
        SparseArray<Long> events;
        synchronized (mRecordLock) {
            events = mEvents.clone();
        }
        if (!mChildrenMaps.isEmpty()) {
            Collection<AdProcessRecord> children;
            synchronized (mChildrenMaps) {
                HashMap<String, AdProcessRecord> copyChildrenMap = (HashMap<String, AdProcessRecord>) mChildrenMaps
                        .clone();
                children = copyChildrenMap.values();
            }
            for (AdProcessRecord child : children) {
                SparseArray<Long> childEvents = child.getEventsDownToLeaf();
                for (int i = 0; i < childEvents.size(); i++) {
                    int key = childEvents.keyAt(i);
                    long curValue = events.get(key, (long) 0);
                    long childValue = childEvents.get(key, (long) 0);
                    long newVal = childValue | curValue;

                    events.put(key, newVal);
                }
            }
        }

        return events;
    }

    /**
     * 获取当前流程及上层流程的所有事件集合
     */
    public SparseArray<Long> getEventsUpToRoot() {
        SparseArray<Long> events;
        synchronized (mRecordLock) {
            events = mEvents.clone();
        }
        if (mParentProcess != null) {
            SparseArray<Long> parentEvents = mParentProcess.getEventsUpToRoot();
            for (int i = 0; i < parentEvents.size(); i++) {
                int key = parentEvents.keyAt(i);
                long curValue = events.get(key, (long) 0);
                long parentEvent = parentEvents.get(key, (long) 0);
                long newVal = parentEvent | curValue;

                events.put(key, newVal);
            }
        }

        return events;
    }

    public AdProcessRecord getParent() {
        return mParentProcess;
    }

    /**
     * Uses the current uptime while the process has not ended. If it never started, mStartTime is
     * 0, so the result is simply the current uptime.
     */
    public long getTimeCost() {
        long endTime = mEndTime;
        if (endTime <= 0) {
            endTime = SystemClock.uptimeMillis();
        }
        return endTime - mStartTime;
    }

    public void print() {
        RunLog.e(TAG, toString());
    }

    /**
     * The first call starts the clock, even for a negative event that is then rejected. Example:
     * event 70 gives slot 1 and bit 7, so 128 is ORed into slot 1.
     */
    public void recordEvent(int event) {
        synchronized (mRecordLock) {
            // SystemClock.uptimeMillis is positive, so this only triggers once unless mStartTime
            // is reset.
            if (mStartTime <= 0) {
                start();
            }

            if (event < 0) {
                RunLog.e(TAG, "event must >= 0");
                return;
            }

            int index = event / 63;
            int offset = event % 63;
            // Seeds a missing slot with 0 so the unboxing OR below does not fail on null.
            if (mEvents.get(index) == null) {
                mEvents.put(index, (long) 0);
            }

            Long data = mEvents.get(index);

            long newVal = (1L << offset) | data;

            mEvents.put(index, newVal);

            if (Configure.get().isDebug()) {
                RunLog.d(TAG, "process %s (%s) record event: %d", getFullName(), hashCode(), event);
            }
        }
    }

    /**
     * Public and callable again. Each call resets the start time, and for a root it posts another
     * delayed destroy without removing the previous one.
     */
    public void start() {
        if (Configure.get().isDebug()) {
            RunLog.e(TAG, "process %s (%s) start", mName, hashCode());
        }
        mStartTime = SystemClock.uptimeMillis();

        // 根流程延迟自动销毁
        if (mParentProcess == null) {
            sDestroyHandler.postDelayed(mDestroyRunnable, sDefDestroyMillis);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return toString(0);
    }

    /**
     * Prints the name and status. Children are listed only once this process has ended, each on a
     * new line with level tabs, and the next level down gets one more tab.
     */
    public String toString(int level) {
        StringBuilder sb = new StringBuilder();
        sb.append(mName);
        if (mStartTime <= 0) {
            sb.append(" not start");
        } else {
            if (mEndTime <= 0) {
                sb.append(" running cost: ").append(SystemClock.uptimeMillis() - mStartTime);
            } else {
                sb.append(" time cost: ").append(mEndTime - mStartTime);

                // The child map is copied under its lock so the recursive formatting does not hold
                // mChildrenMaps while descending.
                if (!mChildrenMaps.isEmpty()) {
                    Collection<AdProcessRecord> children;
                    synchronized (mChildrenMaps) {
                        children = ((HashMap<String, AdProcessRecord>) mChildrenMaps.clone()).values();
                    }
                    for (AdProcessRecord process : children) {
                        StringBuilder paddingBuilder = new StringBuilder("\n");
                        for (int i = 0; i < level; i++) {
                            paddingBuilder.append("\t");
                        }
                        sb.append(paddingBuilder);
                        sb.append(process.toString(level + 1));
                    }
                }
            }
        }
        return sb.toString();
    }
}
