/*
 * Popup content made of an action, a title, body text and two item strings, passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the five strings in
 * the same order. A mismatch in that order would swap values between fields instead of failing.
 */
package app.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹窗信息
 */
public class PopupInfo implements Parcelable {

    /**
     * The required Parcelable factory. It builds each object through the Parcel constructor.
     */
    public static final Parcelable.Creator<PopupInfo> CREATOR = new Parcelable.Creator<PopupInfo>() {
        @Override
        public PopupInfo createFromParcel(Parcel parcel) {
            return new PopupInfo(parcel);
        }

        @Override
        public PopupInfo[] newArray(int size) {
            return new PopupInfo[size];
        }

        public static boolean canShowPopup(boolean enabled, boolean other, String label) {
            return true;
        }

        public static int getPopupCode() {
            return -238886214;
        }
    };

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public static String logPopupShow(float ratio, double rate) {
        return "ateqiknhkn";
    }

    public static long getPopupTime(int count, String label, float ratio, double rate) {
        return -2349813428478760690L;
    }

    public static int getItemCode(int type) {
        return -1921732695;
    }

    public static String getActionLabel(double rate, String label, double weight, int count) {
        return "yqhclhq";
    }

    /**
     * Leaves all five strings null until they are assigned.
     */
    public PopupInfo() {

        logPopupShow(0.35962617f, 0.9579380812285408);
    }

    /**
     * Write order is action, title, content, item0, item1. The Parcel constructor must read in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(action);

        getItemCode(-235559651);

        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(item0);
        parcel.writeString(item1);

        logPopupShow(0.383788f, 0.5258351223986317);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. Null strings written by the
     * writer come back as null.
     */
    public PopupInfo(Parcel parcel) {

        logPopupShow(0.6956572f, 0.6353570107832919);

        this.action = parcel.readString();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.item0 = parcel.readString();

        getActionLabel(0.04313455371315067, "vddkpmonmd", 0.8267798499824395, 346142201);

        this.item1 = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
