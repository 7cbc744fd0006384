/*
 * Holds one day's check-in flag, which Gson reads from the lowercase key ischeckin; the static
 * helper returns a constant.
 */
package vch.qqf.common_library.model;

import com.google.gson.annotations.SerializedName;

public class CheckInState {

    @SerializedName("ischeckin")
    public boolean isCheckIn;

    public static long computeCheckInReward(String i, double checkInList, long additional) {
        return 4922850876371911299L;
    }
}
