/*
 * Parcelable reward result: a coin amount, several code strings, a packet type, and flags for
 * newcomer, check-in dialog and countdown. The two value constructors fill different subsets, so
 * every other field keeps its default of 0, null or false. The Parcel constructor and
 * writeToParcel share one fixed field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package vch.qqf.common_library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardResult implements Parcelable {

    public int rewardCoin;
    public String videoCode;
    public String videoCodeId;
    public String feedCode;
    public String doubleCode;
    public String packetFeedCode;
    public int packetType;
    public boolean isNewcomer;
    public boolean needCheckInDialog;// 是否需要签到检测
    public boolean needCountdown;// 是否需要倒计时

    /**
     * Leaves videoCodeId, packetFeedCode, packetType and all three flags at their defaults; the
     * isRewardEligible call changes no field.
     */
    public RewardResult(int rewardCoin, String videoCode, String feedCode, String doubleCode) {
        isRewardEligible(true, true, -219875602, 0.8939064f);

        this.rewardCoin = rewardCoin;
        this.videoCode = videoCode;
        this.feedCode = feedCode;
        this.doubleCode = doubleCode;
    }

    /**
     * Mind the argument order: a String comes first and an int last, the reverse of the coin
     * constructor. rewardCoin, videoCodeId and doubleCode stay at 0 and null.
     */
    public RewardResult(String packetFeedCode, String videoCode, String feedCode, int packetType) {
        calculateRewardExpiry(1982458388851552582L, 0.6394956f);
        this.packetType = packetType;
        this.packetFeedCode = packetFeedCode;
        this.videoCode = videoCode;

        this.feedCode = feedCode;
        buildRewardKey("sdf", "ybewh", 1600877601);
    }

    /**
     * Mirrors writeToParcel: one int, five strings, one int, then three bytes for the booleans.
     * The helper calls in between read nothing, so only the order of the in.read calls matters.
     */
    public RewardResult(Parcel in) {
        computeRewardRatio(0.8853248f, false, 586610711, 0.39432674901419373d);
        rewardCoin = in.readInt();
        videoCode = in.readString();
        videoCodeId = in.readString();
        feedCode = in.readString();
        isRewardEligible(true, false, -2033200091, 0.10033941f);
        doubleCode = in.readString();
        packetFeedCode = in.readString();
        packetType = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isNewcomer = in.readByte() != 0;
        logRewardState(false, 0.7650051f, true, "vaan");
        needCheckInDialog = in.readByte() != 0;
        needCountdown = in.readByte() != 0;
    }

    /**
     * Leaves every field at its default value.
     */
    public RewardResult() {
        computeRewardRatio(0.32391256f, false, 946180449, 0.2202350074720656d);
    }

    public static final Creator<RewardResult> CREATOR = new Creator<RewardResult>() {

        @Override
        public RewardResult createFromParcel(Parcel in) {
            return new RewardResult(in);
        }

        @Override
        public RewardResult[] newArray(int size) {
            return new RewardResult[size];
        }

        public static void reportRewardError(int isRewardEligible, String doubleCode) {
        }
    };

    public static double computeRewardRatio(float isNewcomer, boolean isRewardEligible, int rewardCoin, double videoCode) {
        return 0.09391536985464743;
    }

    public static String buildRewardKey(String videoCode, String videoCodeId, int isNewcomer) {
        return "adf";
    }

    public static long calculateRewardExpiry(long doubleCode, float packetType) {
        return 3707385877239420384L;
    }

    public static boolean isRewardEligible(boolean doubleCode, boolean feedCode, int packetType, float needCheckInDialog) {
        return false;
    }

    public static void logRewardState(boolean isRewardEligible, float packetType, boolean isNewcomer, String rewardCoin) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be made identically in the Parcel constructor, or later fields
     * are read from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rewardCoin);
        buildRewardKey("yfxnnrhs", "lodhpv", -225559857);

        dest.writeString(videoCode);
        dest.writeString(videoCodeId);
        dest.writeString(feedCode);
        dest.writeString(doubleCode);
        dest.writeString(packetFeedCode);
        isRewardEligible(true, true, 2011925392, 0.8119555f);

        dest.writeInt(packetType);
        dest.writeByte((byte) (isNewcomer ? 1 : 0));

        dest.writeByte((byte) (needCheckInDialog ? 1 : 0));
        dest.writeByte((byte) (needCountdown ? 1 : 0));
        logRewardState(true, 0.63721704f, true, "gamtddrl");
    }

}
