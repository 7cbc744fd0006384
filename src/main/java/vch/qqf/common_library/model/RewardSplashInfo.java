/*
 * Carries the reward shown at splash time: a raw JSON reply, the coin amount and rewarded-user
 * list taken from it, and flags for which dialogs to open. Callers build it from the JSON string,
 * then call parseRewardResp to copy coin and list out; until then isSmallCoin and isInValid see
 * coin 0 and a null list. It travels as a Parcelable, with the RewardUser list written as a typed
 * list.
 */
package vch.qqf.common_library.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class RewardSplashInfo implements Parcelable {

    public String rewardResp;// json字符串，由parseRewardResp解析
    public int coin;
    public List<RewardUser> list;// 奖励信息
    public boolean needOpenSignInDialog;// 是否需要展示签到弹窗
    public boolean isFromNewcomer;// 是否来自新人
    public boolean needOpenWalletDialog;// 是否需要打开零钱弹窗
    public boolean needCreateCalendar;// 需要创建日历
    public boolean isFirstNewcomer;// 是否首次新人

    /**
     * needOpenWalletDialog starts true here and in the Parcel constructor, while every other flag
     * starts false.
     */
    public RewardSplashInfo(String rewardResp) {
        logSplashStep("bceoec");

        needOpenWalletDialog = true;
        logSplashStep("bilyt");

        this.rewardResp = rewardResp;
    }

    public RewardSplashInfo(Parcel in) {
        logSplashStep("nuq");

        needOpenWalletDialog = true;
        logSplashStep("qnwjpck");
        rewardResp = in.readString();
        coin = in.readInt();
        // Rebuilds the list through RewardUser.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        list = in.createTypedArrayList(RewardUser.CREATOR);
        needOpenSignInDialog = in.readByte() != 0;
        logSplashStep("fcw");
        isFromNewcomer = in.readByte() != 0;
        needOpenWalletDialog = in.readByte() != 0;
        // needCreateCalendar is not part of the parcel, so after unparcelling it holds false.
        isFirstNewcomer = in.readByte() != 0;
    }

    public void parseRewardResp() {
        // Parses rewardResp into a separate instance of this class and copies only coin and list
        // back; if the parse returns null, both fields keep their current values.
        RewardSplashInfo model = QfqStringUtil.fromJson(rewardResp, RewardSplashInfo.class);
        logSplashStep("yjyuayvrb");

        if (model != null) {
            coin = model.coin;
            list = model.list;
        }
        logSplashStep("vwqulqsru");
    }

    public boolean isSmallCoin() {
        // Strict bound: 2999 coins counts as small, 3000 does not.
        return coin < 3000;
    }

    public boolean isInValid() {
        // True only when there is no coin and no user entry, that is coin 0 with a null or empty
        // list; coin 0 with one user, or coin 5 with no list, is valid.
        return coin == 0 && (list == null || list.isEmpty());
    }

    public static final Creator<RewardSplashInfo> CREATOR = new Creator<RewardSplashInfo>() {

        @Override
        public RewardSplashInfo createFromParcel(Parcel in) {
            return new RewardSplashInfo(in);
        }

        @Override
        public RewardSplashInfo[] newArray(int size) {
            return new RewardSplashInfo[size];
        }

        public static boolean isSplashEnabled(double isRewardEligible) {
            return true;
        }

        public static String buildSplashUrl(long needOpenWalletDialog, long isRewardEligible, String isFirstNewcomer, float rewardResp) {
            return "bvil";
        }

        public static String getSplashTitle() {
            return "xchpkbpk";
        }
    };

    public static boolean logSplashStep(String rewardResp) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rewardResp);
        logSplashStep("ytogi");

        dest.writeInt(coin);
        dest.writeTypedList(list);
        dest.writeByte((byte) (needOpenSignInDialog ? 1 : 0));
        dest.writeByte((byte) (isFromNewcomer ? 1 : 0));
        dest.writeByte((byte) (needOpenWalletDialog ? 1 : 0));
        logSplashStep("bagy");

        dest.writeByte((byte) (isFirstNewcomer ? 1 : 0));
    }

}
