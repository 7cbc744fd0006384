package app.device;

import app.core.AppConfig;

/**
 * Whether the pay screens count their events: not in a debug build, whose payments are tests.
 */
public final class StatisticsSwitch {

    private StatisticsSwitch() {
    }

    public static boolean isEnabled() {
        return !AppConfig.isDebug;
    }
}
