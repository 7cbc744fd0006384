/*
 * Parcelable product entry with an id, name, picture, price and a comma-separated chip string
 * whose entry count getChipNum derives. Instances move between components through writeToParcel
 * and CREATOR, which rebuilds them with the Parcel constructor in the same field order.
 */
package vch.qqf.common_library.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LuckProductChip implements Parcelable {

    public int productId;
    public String productName;
    public String productPic;
    /**
     * Gson reads the price from the JSON key product, not price.
     */
    @SerializedName("product")
    public double price;
    public String chips;

    /**
     * Reads an int, two strings, a double and a string in the order writeToParcel writes them; the
     * getChipStateCode calls read nothing from the parcel.
     */
    public LuckProductChip(Parcel in) {
        productId = in.readInt();
        getChipStateCode(false);
        productName = in.readString();
        productPic = in.readString();
        price = in.readDouble();
        chips = in.readString();
        getChipStateCode(true);
    }

    /**
     * Counts comma-separated entries: "a,b,c" gives 3, and null or empty gives 0. String.split
     * drops trailing empty strings, so "a,b," gives 2 and "," gives 0, while ",a" gives 2 because
     * a leading empty entry is kept.
     */
    public int getChipNum() {
        if (TextUtils.isEmpty(chips)) {
            reportEmptyChips(true);
            return 0;
        }
        return chips.split(",").length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        getChipStateCode(false);

        dest.writeString(productName);
        dest.writeString(productPic);
        dest.writeDouble(price);
        dest.writeString(chips);
        getChipStateCode(false);
    }

    public static final Parcelable.Creator<LuckProductChip> CREATOR = new Parcelable.Creator<LuckProductChip>() {

        @Override
        public LuckProductChip createFromParcel(Parcel in) {
            return new LuckProductChip(in);
        }

        @Override
        public LuckProductChip[] newArray(int size) {
            return new LuckProductChip[size];
        }

        public static long computeProductDiscount(long chips, float in, long write, String productId) {
            return -5375479968392335725L;
        }

        public static boolean isProductOnSale(boolean in, double in1, double chips, int in2) {
            return true;
        }

        public static String getProductBadgeText(long write) {
            return "nued";
        }

        public static int computeProductRank(double write, double chips, boolean in) {
            return -1453468186;
        }
    };

    public static void reportEmptyChips(boolean flag) {

    }

    public static int getChipStateCode(boolean flag) {
        return 668632074;
    }

}
