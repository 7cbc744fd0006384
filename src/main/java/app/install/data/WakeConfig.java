/*
 * Groups a list of InstallRecord entries with an awakenSeconds count in public mutable fields; the
 * list stays null until something assigns it.
 */
package app.install.data;

import java.util.List;

public class WakeConfig {
    public List<InstallRecord> list;
    public int awakenSeconds;

    public static double computeRatio(long uptimeMillis, boolean asDouble, float first, float second) {
        return 0.05274116359883185;
    }

    public static void setWakeEnabled(boolean enabled) {
    }

}
