package com.elravo.sdk.business.detective;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.stats.StatsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Spots pages opened by an ad without a user's touch: the ad views report each touch, and an
 * activity start that comes more than a second after the last touch is recorded as an auto click.
 */
public class AutoClickDetector {

    /** A start within this time (ms) of a touch counts as the user's own click. */
    public static final long TOUCH_WINDOW_MS = 1000;

    private static final AutoClickDetector sInstance = new AutoClickDetector();

    private volatile long lastTouchTime;

    public static AutoClickDetector getInstance() {
        return sInstance;
    }

    public void onTouch() {
        lastTouchTime = System.currentTimeMillis();
    }

    /** Checks one activity start; true when it came without a recent touch. */
    public boolean detect(@NonNull Intent intent, @Nullable Bundle extra) {
        boolean auto = System.currentTimeMillis() - lastTouchTime > TOUCH_WINDOW_MS;
        if (auto) {
            Map<String, Object> args = new HashMap<>();
            args.put("component", intent.getComponent() != null ? intent.getComponent().flattenToShortString() : "");
            args.put("data", intent.getDataString());
            StatsLog.record("auto_click", args);
        }
        return auto;
    }
}
