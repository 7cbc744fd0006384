/*
 * Parcelable carrier for a draw-chip entry: an entry string, an ad slot code, a product id and the
 * energy deducted per draw. It is built directly or rebuilt through CREATOR, which calls the
 * Parcel constructor, so that constructor and writeToParcel must keep one field order.
 */
package vch.qqf.common_library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DrawChipInfo implements Parcelable {

    public String enter;
    public String rewardAdCode;// 激励视频广告位次
    public int productId;// 商品id
    public int deductEnergy;// 每次减少的能量

    /**
     * Reads two strings and then two ints, in the exact order writeToParcel writes them; the
     * helper calls before and after consume nothing from the parcel.
     */
    public DrawChipInfo(Parcel in) {
        getDefaultDrawWeight();

        enter = in.readString();
        rewardAdCode = in.readString();
        productId = in.readInt();
        deductEnergy = in.readInt();

        calculateDrawDelay(0.538446f, 0.5714697f, -448779173, 0.912631f);
    }

    public static long calculateDrawDelay(float rewardAdCode, float productId, int deductEnergy, float in) {
        return 1634719744979534160L;
    }

    public static double getDefaultDrawWeight() {
        return 0.581367002519444;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here needs a read at the same position in the Parcel constructor, or every
     * later field is read shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(enter);
        getDefaultDrawWeight();
        dest.writeString(rewardAdCode);
        dest.writeInt(productId);
        dest.writeInt(deductEnergy);
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<DrawChipInfo> CREATOR = new Parcelable.Creator<DrawChipInfo>() {

        @Override
        public DrawChipInfo createFromParcel(Parcel in) {
            return new DrawChipInfo(in);
        }

        @Override
        public DrawChipInfo[] newArray(int size) {
            return new DrawChipInfo[size];
        }

        public static double computeChipWeight(long deductEnergy, int enter, boolean productId) {
            return 0.2659118483369105;
        }
    };

    public DrawChipInfo(String enter, String rewardAdCode, int productId, int deductEnergy) {
        getDefaultDrawWeight();

        this.enter = enter;
        this.rewardAdCode = rewardAdCode;
        this.productId = productId;
        this.deductEnergy = deductEnergy;
    }
}
