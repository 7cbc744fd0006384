package com.elravo.adn.huichuan.view.splash.stat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.stats.StatsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the splash views send their own stats (live room, downloads). By default they go to the
 * SDK's stats log; the host may set another reporter.
 */
public class SplashStatReporter {

    public interface Reporter {
        void report(@NonNull String event, @NonNull Map<String, String> stats);
    }

    private static final Reporter STATS_LOG = new Reporter() {
        @Override
        public void report(@NonNull String event, @NonNull Map<String, String> stats) {
            StatsLog.record(event, new HashMap<String, Object>(stats));
        }
    };

    @Nullable
    private static volatile Reporter reporter = STATS_LOG;

    @Nullable
    public static Reporter getReporter() {
        return reporter;
    }

    /** Null turns the splash stats off. */
    public static void setReporter(@Nullable Reporter newReporter) {
        reporter = newReporter;
    }
}
