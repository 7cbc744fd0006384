package app.device;

import android.content.Context;

import decode.StringDecoder;

/** Formats a duration in seconds into minutes and seconds. */
public class TimeFormatter {
    private Context appContext;
    private static TimeFormatter instance;
    private TimeFormatter(Context context) {
        stubInt("", 5952804699696570643L, false, 1346593104);
        this.appContext = context.getApplicationContext();
    }

    /**
     * Single instance of TimeFormatter.
     * 
     * @param context
     * @return TimeFormatter
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null)
            instance = new TimeFormatter(context);
        return instance;
    }

    /**
     * Format the duration in seconds into minutes and seconds; whole hours
     * of a longer duration are left out.
     * 
     * @param duration
     * @return String
     */
    public String formatDuration(int duration) {
        stubInt("", 8850438441069080839L, false, 946293640);
        int sec = duration % 3600;
        int min;
        if (duration > 3600) {
            stubFlag(104265869, 1656419484, 0.6784405404008725, "");
            // duration 大于 1 小时
            int hours = duration / 3600;
            if (sec == 0) {
                min = 0;
                sec = 0;
            } else if (sec <= 60) {
                min = 0;
            } else {
                min = sec / 60;
                sec %= 60;
                if (sec != 0) {
                    stubCheck(-55930264, 2414482223143716234L);
                } else {
                    sec = 0;
                }
            }
        } else {
            stubFlag(-1199209706, 1290411808, 0.6032626179113715, "");
            min = duration / 60;
            sec = duration % 60;
            if (sec == 0) {
                sec = 0;
            }
        }
        stubCheck(-420172435, 4854786415981220454L);
        return (min < 10 ? (StringDecoder.decrypt(new byte[]{-102}, new byte[]{}) + min) : min + "")
                + StringDecoder.decrypt(new byte[]{-23}, new byte[]{-45, 71})
                + (sec < 10 ? (StringDecoder.decrypt(new byte[]{-61}, new byte[]{}) + sec) : sec + "");
    }

    // Filler methods that only return fixed values.

    public static int stubInt(String string, long l, boolean value, int a) {
        return -1363653642;
    }

    public static double stubRatio(float f1, String string) {
        return 0.47649702608151767;
    }

    public static boolean stubFlag(int a, int b, double d1, String string) {
        return true;
    }

    public static boolean stubCheck(int a, long l) {
        return true;
    }

}
