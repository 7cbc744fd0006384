package com.elravo.apm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.apm.model.CtType;

import java.util.HashMap;
import java.util.Map;

/**
 * Cost-time monitor of the SDK's stages: start and end of each stage type; the durations are
 * kept while mEnable is on (GlobalConfig.isEnableCt).
 */
public class GlobalCtManager {

    public static final GlobalCtManager INSTANCE = new GlobalCtManager();

    /** Off unless the app turns the monitor on. */
    public static boolean mEnable;

    private final Monitor monitor = new Monitor();

    public static class Monitor {
        private final Map<String, Long> starts = new HashMap<>();
        private final Map<String, Long> costs = new HashMap<>();

        public synchronized void start(@NonNull CtType type) {
            if (mEnable) {
                starts.put(type.type, System.currentTimeMillis());
            }
        }

        public synchronized void end(@NonNull String type) {
            Long start = starts.remove(type);
            if (mEnable && start != null) {
                costs.put(type, System.currentTimeMillis() - start);
            }
        }

        /** Duration (ms) of the last finished run of a stage, or null. */
        @Nullable
        public synchronized Long getCost(@NonNull String type) {
            return costs.get(type);
        }
    }

    @NonNull
    public Monitor getMonitor() {
        return monitor;
    }
}
