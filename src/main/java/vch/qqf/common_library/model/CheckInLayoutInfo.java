/*
 * Pairs an int type with a long value for one check-in layout item; the static helpers return
 * constants and read neither field.
 */
package vch.qqf.common_library.model;

public class CheckInLayoutInfo {

    public int type;
    public long value;

    public static String getLayoutTitle() {
        return "budvaf";
    }

    public static boolean isLayoutValid(long last, double crop, long value) {
        return true;
    }
}
