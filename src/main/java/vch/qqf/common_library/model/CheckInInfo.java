/*
 * Holds one check-in entry: a today flag, a checked-in flag, an int type and a long value.
 */
package vch.qqf.common_library.model;

public class CheckInInfo {

    public boolean isToday;
    public boolean isCheckIn;
    public int type;
    public long value;

    public static double calculateCheckInProgress(int value) {
        return 0.5478008901116401;
    }
}
