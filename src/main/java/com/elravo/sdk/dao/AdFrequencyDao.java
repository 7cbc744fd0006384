package com.elravo.sdk.dao;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdEngine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Frequency records per slot and placement: times of requests ("ad_send") and shows ("ad_show")
 * of the last day, and the no-fill / low-price streaks with their silence periods. Kept in the
 * SDK's preferences, so that daily limits hold across restarts; {@link #load} reads them back.
 */
public class AdFrequencyDao {

    private static final String PREFS = "noah_sdk_frequency";
    private static final String KEY_EVENTS = "events";
    private static final long DAY_MS = 24 * 3600 * 1000L;
    /** Consecutive requests without fill after which the placement goes silent. */
    public static final int NO_FILL_STREAK = 5;
    /** Consecutive low-priced answers after which the placement goes silent. */
    public static final int LOW_PRICE_STREAK = 5;
    /** How long a silent placement is skipped. */
    public static final long SILENCE_MS = 30 * 60 * 1000L;

    private static final AdFrequencyDao sInstance = new AdFrequencyDao();

    private final Map<String, List<Long>> events = new HashMap<>();
    private final Map<String, Integer> noFillStreak = new HashMap<>();
    private final Map<String, Long> noFillBlockEnd = new HashMap<>();
    private final Map<String, Integer> lowPriceStreak = new HashMap<>();
    private final Map<String, Long> lowPriceEnd = new HashMap<>();

    public static AdFrequencyDao getInstance() {
        return sInstance;
    }

    private static String key(String slotKey, String event, String pid) {
        return slotKey + "|" + event + "|" + pid;
    }

    private static String key(String slotKey, String pid) {
        return slotKey + "|" + pid;
    }

    /** Reads the stored records back (those of the last day). */
    public synchronized void load() {
        Context context = AdEngine.getContext();
        if (context == null) {
            return;
        }
        String text = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_EVENTS, null);
        if (text == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            long now = System.currentTimeMillis();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                JSONArray times = json.getJSONArray(k);
                List<Long> list = new ArrayList<>();
                for (int i = 0; i < times.length(); i++) {
                    long t = times.getLong(i);
                    if (now - t < DAY_MS) {
                        list.add(t);
                    }
                }
                events.put(k, list);
            }
        } catch (Exception ignored) {
            // unreadable records are dropped
        }
    }

    private void save() {
        Context context = AdEngine.getContext();
        if (context == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, List<Long>> entry : events.entrySet()) {
                json.put(entry.getKey(), new JSONArray(entry.getValue()));
            }
        } catch (Exception ignored) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_EVENTS, json.toString()).apply();
    }

    /** Records one event ("ad_send", "ad_show") of a placement now. */
    public synchronized void recordEvent(String slotKey, @NonNull String event, String pid) {
        recordEvent(slotKey, event, pid, System.currentTimeMillis());
    }

    public synchronized void recordEvent(String slotKey, @NonNull String event, String pid, long time) {
        String k = key(slotKey, event, pid);
        List<Long> list = events.get(k);
        if (list == null) {
            list = new ArrayList<>();
            events.put(k, list);
        }
        list.add(time);
        Iterator<Long> it = list.iterator();
        while (it.hasNext()) {
            if (time - it.next() >= DAY_MS) {
                it.remove();
            }
        }
        save();
    }

    /** Number of events within each window (ms back from now), in the windows' order. */
    @NonNull
    public synchronized int[] getEventCounts(String slotKey, String event, String pid, @NonNull long[] windows) {
        int[] counts = new int[windows.length];
        List<Long> list = events.get(key(slotKey, event, pid));
        if (list == null) {
            return counts;
        }
        long now = System.currentTimeMillis();
        for (long t : list) {
            for (int i = 0; i < windows.length; i++) {
                if (now - t < windows[i]) {
                    counts[i]++;
                }
            }
        }
        return counts;
    }

    /** Time of the placement's last show, 0 if none. */
    public synchronized long getLastShowTime(String slotKey, String pid) {
        List<Long> list = events.get(key(slotKey, "ad_show", pid));
        long last = 0;
        if (list != null) {
            for (long t : list) {
                last = Math.max(last, t);
            }
        }
        return last;
    }

    // ---- no fill

    /** Counts one more request of the placement towards its no-fill streak. */
    public synchronized void updateNoFillState(String slotKey, String pid) {
        String k = key(slotKey, pid);
        Integer streak = noFillStreak.get(k);
        noFillStreak.put(k, streak == null ? 1 : streak + 1);
    }

    /** The placement filled: its no-fill streak starts again. */
    public synchronized void resetNoFillState(String slotKey, String pid) {
        noFillStreak.remove(key(slotKey, pid));
    }

    public synchronized boolean shouldEnterNoFillSilence(String slotKey, String pid) {
        Integer streak = noFillStreak.get(key(slotKey, pid));
        return streak != null && streak > NO_FILL_STREAK;
    }

    public synchronized void enterNoFillSilence(String slotKey, String pid) {
        String k = key(slotKey, pid);
        noFillBlockEnd.put(k, System.currentTimeMillis() + SILENCE_MS);
        noFillStreak.remove(k);
    }

    public synchronized long getNoFillBlockEndTime(String slotKey, String pid) {
        Long end = noFillBlockEnd.get(key(slotKey, pid));
        return end == null ? 0 : end;
    }

    // ---- low price

    public synchronized void updateLowPriceState(String slotKey, String pid) {
        String k = key(slotKey, pid);
        Integer streak = lowPriceStreak.get(k);
        lowPriceStreak.put(k, streak == null ? 1 : streak + 1);
    }

    public synchronized void resetLowPriceState(String slotKey, String pid) {
        lowPriceStreak.remove(key(slotKey, pid));
    }

    public synchronized boolean shouldEnterLowPriceSilence(String slotKey, String pid) {
        Integer streak = lowPriceStreak.get(key(slotKey, pid));
        return streak != null && streak > LOW_PRICE_STREAK;
    }

    public synchronized void enterLowPriceSilence(String slotKey, String pid) {
        String k = key(slotKey, pid);
        lowPriceEnd.put(k, System.currentTimeMillis() + SILENCE_MS);
        lowPriceStreak.remove(k);
    }

    public synchronized long getLowPriceEndTime(String slotKey, String pid) {
        Long end = lowPriceEnd.get(key(slotKey, pid));
        return end == null ? 0 : end;
    }

    /** Drops every record (tests and the debug panel). */
    public synchronized void clear() {
        events.clear();
        noFillStreak.clear();
        noFillBlockEnd.clear();
        lowPriceStreak.clear();
        lowPriceEnd.clear();
        save();
    }
}
