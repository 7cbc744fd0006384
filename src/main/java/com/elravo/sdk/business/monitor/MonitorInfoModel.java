/*
 * Per-adn record of ad ids that were uploaded successfully. Each id maps to the millisecond time
 * it was recorded. The record is persisted as JSON in a file named after the adn id under
 * files/noah_ads/monitor_info. The constructor loads that file synchronously. isValid answers
 * whether an id was recorded within the configured hour window, and addAdInfo stamps an id with
 * the current time. Writes are deferred: each add schedules a save 5 s later through a Handler,
 * and the save prunes expired entries and trims the oldest ones to the size limit before writing.
 */
package com.elravo.sdk.business.monitor;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorInfoModel {
    private static final String TAG = "MonitorInfoModel";

    /**
     * Delay between an addAdInfo call and the resulting save. A burst of adds inside this window
     * ends in one save, because handleMessage drops the other pending messages.
     */
    private static final long DELAY_MS = 5 * 1000;

    private static final int MSG_CLEAN = 1001;

    @NonNull
    private String storageDir;

    @NonNull
    private String adnId;

    @NonNull
    private AdEngine engine;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread constructing this
     * model, so that thread must have a Looper.
     */
    @NonNull
    private Handler handler = new CacheHandler();

    /**
     * Stays null when the file is missing, empty or unparsable, until the first addAdInfo creates
     * it.
     */
    @Nullable
    private JSONObject monitorInfo;

    public MonitorInfoModel(@NonNull AdEngine engine, @NonNull String adnId) {
        this.engine = engine;
        this.adnId = adnId;

        String dataPath = AdEngine.getContext()
                .getFilesDir()
                .getPath();
        storageDir = dataPath + "/noah_ads/monitor_info";
        File dir = new File(storageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Runs a synchronous file read on the constructing thread.
        load();
    }

    private int getMaxCacheSize() {
        return engine.getConfig().getIntValue("monitor_max_cache", 200);
    }

    private void scheduleClean() {
        handler.sendEmptyMessageDelayed(MSG_CLEAN, DELAY_MS);
    }

    private void save() {
        if (monitorInfo == null) {
            return;
        }
        // Pruning runs before writing, so the saved content holds no entries past the time window
        // or beyond the size limit.
        cleanExpired();

        String content = monitorInfo.toString();
        File file = new File(storageDir, adnId);
        FileUtils3.writeText(file, content, false);
        LogUtils.logDebug("Noah-Debug", TAG, "save monitor info, adnId: " + adnId + " ,info: " + content);
    }

    private void load() {
        File file = new File(storageDir, adnId);
        String content = FileUtils3.readText(file);
        LogUtils.logDebug("Noah-Debug", TAG, "read monitor info, adnId: " + adnId + " ,info: " + content);
        // A missing or empty file leaves monitorInfo null, which isValid treats as "nothing
        // cached".
        if (!StringUtils2.isNotEmpty(content)) {
            return;
        }

        try {
            monitorInfo = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void cleanExpired() {
        if (monitorInfo == null) {
            return;
        }

        JSONArray keys = monitorInfo.names();
        if (keys == null) {
            return;
        }

        // Orders keys by their stored timestamp, ascending, so the trimming loop below visits the
        // oldest entries first.
        Map<String, Long> time = new TreeMap<>(new Comparator<String>() {
            public int compareByTime(String key1, String key2) {
                long time1 = monitorInfo.optLong(key1);
                long time2 = monitorInfo.optLong(key2);
                if (time1 == time2) {
                    return 0;
                }
                return time1 > time2 ? 1 : -1;
            }

            @Override
            public int compare(String key1, String key2) {
                return compareByTime(key1, key2);
            }
        });
        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);
            if (StringUtils2.isEmpty(key)) {
                continue;
            }

            long infoTime = monitorInfo.optLong(key);
            long currTime = System.currentTimeMillis();
            // With the default 24 hours, entries older than 86,400,000 ms are removed here and
            // never reach the ordered map.
            if (currTime - infoTime > getInvalidMillis()) {
                LogUtils.logDebug("Noah-Debug", TAG, "remove monitor info because time is exceed, adnId: " + adnId + " adId: " + key);
                monitorInfo.remove(key);
            } else {
                time.put(key, infoTime);
            }
        }
        if (time.size() <= getMaxCacheSize()) {
            return;
        }

        // Example: with a limit of 200 and 203 unexpired entries, the three oldest are removed.
        int removeLength = time.size() - getMaxCacheSize();
        int validCount = 0;

        for (String key : time.keySet()) {
            if (validCount < removeLength) {
                LogUtils.logDebug("Noah-Debug", TAG, "remove monitor info because cache is full, adnId: " + adnId + " adId: " + key);
                monitorInfo.remove(key);
                validCount++;
            } else {
                return;
            }
        }
    }

    public boolean isValid(@NonNull String adId) {
        if (monitorInfo == null) {
            return false;
        }

        // optLong yields 0 for a missing key, so the infoTime > 0 check treats absent ids as not
        // cached.
        long infoTime = monitorInfo.optLong(adId);
        if (infoTime > 0 && !isExpired(infoTime)) {
            return true;
        }
        return false;
    }

    public void addAdInfo(@NonNull String adId) {
        if (monitorInfo == null) {
            monitorInfo = new JSONObject();
        }
        try {
            // Re-adding an existing id refreshes its timestamp, restarting its validity window.
            monitorInfo.put(adId, System.currentTimeMillis());
            LogUtils.logDebug("Noah-Debug", TAG, "add monitor info, adnId: " + adnId + " adId: " + adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        scheduleClean();
    }

    private long getInvalidMillis() {
        // Default 24 hours gives 24 * 60 * 60 * 1000 = 86,400,000 ms.
        return engine.getConfig().getIntValue("monitor_invalide_hours", 24) * 60 * 60 * 1000;
    }

    private boolean isExpired(long startTime) {
        long currTime = System.currentTimeMillis();
        return currTime - startTime > getInvalidMillis();
    }

    /**
     * Runs the deferred save on the Looper it was created on.
     */
    public class CacheHandler extends Handler {

        private CacheHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAN:
                    // Clears later pending clean messages so a burst of adds produces a single
                    // save.
                    if (hasMessages(MSG_CLEAN)) {
                        removeMessages(MSG_CLEAN);
                    }
                    save();
                    break;
            }
        }
    }
}
