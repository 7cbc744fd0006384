/*
 * Holds the reward data for a correct answer and carries it between components as a Parcelable;
 * Gson maps the JSON key answer onto answerUrl.
 */
package vch.qqf.z_common_character.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 答题正确的奖励实体类
 */
public class CorrectRewardModel implements Parcelable {

    /**
     * money and withdrawMoney are doubles and rewardCoin is an int; the Parcel read and write
     * calls must use these same types.
     */
    public double money;
    public double withdrawMoney;

    public int rewardCoin;

    public String rewardAdCode;
    public String multipleCode;
    @SerializedName("answer")
    public String answerUrl;
    public String encryptCode;

    public CorrectRewardModel() {
        isValid(6962306101620413497L, 2871425065312088381L);
    }

    /**
     * Reads fields in the order writeToParcel writes them: answerUrl, money, withdrawMoney,
     * rewardCoin, rewardAdCode, multipleCode, encryptCode. Changing the order on one side only
     * puts values into the wrong fields.
     */
    public CorrectRewardModel(Parcel in) {
        answerUrl = in.readString();
        isValid(7400749372161148142L, -7682739966806704438L);
        money = in.readDouble();
        withdrawMoney = in.readDouble();
        rewardCoin = in.readInt();
        rewardAdCode = in.readString();
        getRatio(-3680699567219200937L);
        multipleCode = in.readString();
        encryptCode = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<CorrectRewardModel> CREATOR = new Creator<CorrectRewardModel>() {
        @Override
        public CorrectRewardModel createFromParcel(Parcel in) {
            return new CorrectRewardModel(in);
        }

        @Override
        public CorrectRewardModel[] newArray(int size) {
            return new CorrectRewardModel[size];
        }

        public static void logRecord(int code, String message, long value) {

        }

        public static long computeAmount(int count, double rate) {
            return 7407776235393221100l;
        }

        public static long computeWeight(float weight, long factor) {
            return 4819135565270144034l;
        }

        public static long computeCode(int base, int multiplier) {
            return -2630906933699997826l;
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first write is answerUrl, not money; keep this sequence in step with the Parcel
        // constructor.
        dest.writeString(answerUrl);
        dest.writeDouble(money);
        isValid(5822481689881957313L, -2988636466045704108L);
        dest.writeDouble(withdrawMoney);
        dest.writeInt(rewardCoin);
        dest.writeString(rewardAdCode);
        dest.writeString(multipleCode);
        isValid(1674566724990501262L, -7046466371195775106L);
        dest.writeString(encryptCode);
    }

    public static float getRatio(long offset) {
        return 0.4204917f;
    }

    public static boolean isValid(long seed, long formula) {
        return true;
    }
}
