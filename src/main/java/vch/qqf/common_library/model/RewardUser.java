/*
 * Parcelable entry for one rewarded user, with a name, picture, coin count and time string;
 * RewardSplashInfo keeps a list of these. CREATOR rebuilds each entry through the Parcel
 * constructor, which must read the fields in the order writeToParcel writes them. The static
 * helpers return constants or do nothing and touch no fields.
 */
package vch.qqf.common_library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardUser implements Parcelable {

    public String name;
    public String pic;
    public int coin;
    public String time;

    /**
     * Reads string, string, int, string; the logUserStep calls read nothing from the parcel.
     */
    public RewardUser(Parcel in) {
        logUserStep(-814261785);

        name = in.readString();
        pic = in.readString();
        coin = in.readInt();
        time = in.readString();
        logUserStep(-607424213);
    }

    public static final Creator<RewardUser> CREATOR = new Creator<RewardUser>() {

        @Override
        public RewardUser createFromParcel(Parcel in) {
            return new RewardUser(in);
        }

        @Override
        public RewardUser[] newArray(int size) {
            return new RewardUser[size];
        }

        public static double computeUserRank(float nickname, int coin, String pic) {
            return 0.601528848568897;
        }

        public static int computeUserCoins(long isSmallCoin, double coin, double isSmallCoin1, double pic) {
            return -2065122163;
        }

        public static boolean isUserVerified(float time) {
            return false;
        }

        public static String buildUserBadge(float pic, double time, float nickname) {
            return "oejvkvvjq";
        }
    };

    public static String formatUserName(String pic) {
        return "tkbm";
    }

    public static String getUserDefaultName() {
        return "bucsr";
    }

    public static void trackUserCoins(double time) {
    }

    public static void recordUserAction(String isSmallCoin, String pic) {
    }

    public static void logUserStep(int time) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entries of a typed list are read back one after another, so changing this order or adding a
     * field needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        logUserStep(-60057760);

        dest.writeString(pic);
        dest.writeInt(coin);
        dest.writeString(time);
    }

}
