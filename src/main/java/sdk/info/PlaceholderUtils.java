/*
 * Non-instantiable holder whose methods each return a constant; format ignores all three of its
 * arguments.
 */
package sdk.info;

public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    public static String getKey() {
        return "ftocp";
    }

    public static double getRatio() {
        return 0.16783209189831605d;
    }

    public static String format(String str, String str2, String str3) {
        return "";
    }
}
