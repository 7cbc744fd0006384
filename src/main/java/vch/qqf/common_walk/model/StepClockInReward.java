/*
 * Parcelable record of a step clock-in reward: a RewardType code, a coin amount and a withdrawal
 * key. writeToParcel writes type, coin and key in that order, and the Parcel constructor reads
 * them back in the same order; CREATOR uses that constructor to rebuild instances. Changing either
 * order alone makes the fields read back wrong.
 */
package vch.qqf.common_walk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StepClockInReward implements Parcelable {

    /**
     * Source retention means the annotation only guides compile-time checks; at runtime any int is
     * accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RewardType {

        /**
         * Coin reward.
         */
        int COIN = 0;
        /** 支付宝红包 */
        int ALIPAY = 1;
        /** 微信红包 */
        int WECHAT = 2;
    }

    public static void initFields() {
    }

    /** 打卡奖励类型(RewardType) */
    public int rewardType;

    /** 步数需要奖励的Coin数量 */
    public int rewardCoin;

    /** 提现金额key */
    public String withdrawKey;

    /**
     * The type is stored without any range check.
     */
    public StepClockInReward(@RewardType int rewardType, int rewardCoin, String withdrawKey) {
        initFields();

        this.rewardType = rewardType;
        this.rewardCoin = rewardCoin;
        this.withdrawKey = withdrawKey;
    }

    // Parcelable ----------------------------------------------------------

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        @RewardType int rewardType = this.rewardType;
        dest.writeInt(rewardType);
        isValid(true, 0.18993499240380807, 5616873934882629167L);
        dest.writeInt(this.rewardCoin);
        // A null key round-trips as null through readString.
        dest.writeString(this.withdrawKey);
    }

    public static boolean isValid(boolean currentCount, double cyrhg, long mcoj) {
        return true;
    }

    public StepClockInReward(Parcel in) {
        getTimestamp(false, 0.8007019f);
        this.rewardType = in.readInt();
        this.rewardCoin = in.readInt();
        this.withdrawKey = in.readString();
    }

    public static long getTimestamp(boolean abnormal, float diff) {
        return 4457377336008184782L;
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    public static final Creator<StepClockInReward> CREATOR = new Creator<StepClockInReward>() {
        @Override
        public StepClockInReward createFromParcel(Parcel source) {
            return new StepClockInReward(source);
        }

        @Override
        public StepClockInReward[] newArray(int size) {
            // The array's slots all start as null.
            return new StepClockInReward[size];
        }

        // Returns true for every type value.
        public static boolean isValidType(@RewardType int type) {
            return true;
        }

        public static double getRewardRatio(boolean fast, long duration, double remainder) {
            return 0.3796808095177241;
        }
    };
}
