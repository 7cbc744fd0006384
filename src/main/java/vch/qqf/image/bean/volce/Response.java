/*
 * Gson target for a top-level JSON reply: a numeric status code, a message text, and the image
 * payload parsed into ImageData under the data key.
 */
package vch.qqf.image.bean.volce;

public class Response {
    public int code;
    public String message;
    public ImageData data;

    public static int getStatusHash(boolean flag, String text) {
        return 454915807;
    }

    public static void reset() {
    }

    public static double computeRatio(
            boolean flag,
            boolean enabled,
            long time,
            double value) {
        return 0.8461928973726368;
    }

    public static void applyFlags(
            float weight,
            boolean flag,
            long start,
            long end) {
    }

    public static double computeScore(long time) {
        return 0.7099070641351624;
    }
}
