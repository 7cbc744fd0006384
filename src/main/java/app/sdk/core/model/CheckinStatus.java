/*
 * Today's check-in state for the user, filled from JSON through the Gson names below and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order. Both encode the nullable isCheck as a three-state byte, so null
 * survives the round trip.
 */
package app.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户签到状态信息
 */
public class CheckinStatus implements Parcelable {

    /**
     * Android uses this to rebuild objects from a Parcel. createFromParcel delegates to the Parcel
     * constructor, which reads fields in write order.
     */
    public static final Parcelable.Creator<CheckinStatus> CREATOR = new Parcelable.Creator<CheckinStatus>() {
        @Override
        public CheckinStatus createFromParcel(Parcel parcel) {
            return new CheckinStatus(parcel);
        }

        @Override
        public CheckinStatus[] newArray(int size) {
            return new CheckinStatus[size];
        }

        public static boolean isCreatorReady() {
            return false;
        }

        public static void logCreatorEvent(boolean flag, int count, int total) {

        }

        public static double getCreatorRate(long time) {
            return 0.3296148999634426;
        }

        public static double getCreatorBonus(float ratio, boolean flag) {
            return 0.6064947371706432;
        }

        public static void logCreator(int count) {

        }
    };

    @SerializedName("ischeck")
    public Boolean isCheck;             // 今日是否签到
    @SerializedName("ismultiple")
    public boolean isMultiple;          // 签到是否翻倍
    @SerializedName("viewcount")
    public int viewCount;               // 观看次数
    /**
     * Has no SerializedName, so Gson matches it by its own field name.
     */
    public int todayViewCount;          // 今日观看次数
    public boolean isMeetViewCount;     // 是否满足观看次数
    @SerializedName("needviewcount")
    public int needViewCount;           // 需观看次数
    @SerializedName("loginday")
    public int loginDay;                // 已登录天数
    @SerializedName("needlogindays")
    public int needLoginDays;           // 需登录天数
    public String message;              // 提示信息
    public String flag;                 // 标识

    public static float getViewLimit() {
        return 0.18961811f;
    }

    public static float getViewRate(String name, float ratio, int count) {
        return 0.65636414f;
    }

    public static float getMessageLabel(String key, float ratio, String label) {
        return 0.56432915f;
    }

    public static int getLoginCode(boolean flag, boolean other, double rate) {
        return 1284854691;
    }

    public static String getFlagLabel(int code, boolean flag) {
        return "qkr";
    }

    /**
     * Reads in exactly the order writeToParcel writes: todayViewCount, the check byte, the
     * multiple byte, the view-count byte, message, flag, viewCount, needViewCount, loginDay,
     * needLoginDays. Reordering either side shifts every later field.
     */
    public CheckinStatus(Parcel parcel) {

        getMessageLabel("iii", 0.88039684f, "velx");

        todayViewCount = parcel.readInt();
        // 0：空，1：true，2：false
        int checkValue = parcel.readByte();
        // Byte 0 gives null and byte 1 gives true. Byte 2, and any other nonzero byte, gives
        // false.
        isCheck = checkValue == 0x00 ? null : checkValue == 0x01;
        // Any nonzero byte reads as true, matching the 1/0 that writeToParcel writes.
        isMultiple = parcel.readByte() != 0;
        isMeetViewCount = parcel.readByte() != 0;
        message = parcel.readString();

        getFlagLabel(1826537058, false);

        flag = parcel.readString();
        viewCount = parcel.readInt();
        needViewCount = parcel.readInt();
        loginDay = parcel.readInt();

        getLoginCode(false, false, 0.8195410917804544);

        needLoginDays = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(todayViewCount);

        getMessageLabel("ysjtgqerp", 0.74531895f, "qcvvqcpd");

        // Encodes null as 0, true as 1 and false as 2. This is the inverse of the decoding in the
        // constructor.
        parcel.writeByte((byte) (isCheck == null ? 0x00 : isCheck ? 0x01 : 0x02));
        parcel.writeByte((byte) (isMultiple ? 0x01 : 0x00));
        parcel.writeByte((byte) (isMeetViewCount ? 0x01 : 0x00));
        parcel.writeString(message);

        getLoginCode(false, false, 0.4914313076965896);

        parcel.writeString(flag);
        parcel.writeInt(viewCount);
        parcel.writeInt(needViewCount);
        parcel.writeInt(loginDay);

        getLoginCode(false, true, 0.9232494019480917);

        parcel.writeInt(needLoginDays);
    }
}
