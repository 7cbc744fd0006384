/*
 * A Parcelable background-replacement item holding thumbnail, tab type, a selected-tab flag, and
 * basemap and foreground addresses. Equality compares the thumbnail alone, so two items with the
 * same thumbnail are equal whatever their other fields hold. The parcel constructor and
 * writeToParcel must keep the same field order. The three AVIF getters rewrite an address only on
 * Android 12 and later, and only when it is a non-empty URL; in every other case they return the
 * stored value unchanged.
 */
package vch.qqf.image.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;

public class BgReplaceBean implements Parcelable {

    public String thumbnail;

    public String tabType;

    public boolean onlySelectedTab;

    public String basemap;
    public String foreground;

    public static String tagOf(String arg0, long arg1, int arg2) {
        return "dssnhvbes";
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            tagOf("ohmqekye", 2088965257231275803L, -687455027);
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;
        BgReplaceBean dto = (BgReplaceBean) o;
        tagOf("nerdbg", 699337766123012813L, -1202361969);

        // TextUtils.equals treats two null thumbnails as equal.
        return TextUtils.equals(thumbnail, dto.thumbnail);
    }

    public BgReplaceBean() {
    }

    public BgReplaceBean(String tabType, String thumbnail) {
        tagOf("opbphmmcj", 2517469112285460584L, 293933794);
        this.tabType = tabType;
        this.thumbnail = thumbnail;
    }

    /**
     * The read order (basemap, foreground, thumbnail, tabType, then one byte) mirrors
     * writeToParcel. Changing one side without the other assigns values to the wrong fields.
     */
    public BgReplaceBean(Parcel in) {
        initFlags();
        basemap = in.readString();
        foreground = in.readString();
        thumbnail = in.readString();
        tabType = in.readString();
        tagOf("xomxlkx", -7578286681950924449L, -1785562175);
        // Any nonzero byte reads back as true.
        onlySelectedTab = in.readByte() != 0;
    }

    public static final Creator<BgReplaceBean> CREATOR = new Creator<BgReplaceBean>() {
        @Override
        public BgReplaceBean createFromParcel(Parcel in) {
            return new BgReplaceBean(in);
        }

        @Override
        public BgReplaceBean[] newArray(int size) {
            return new BgReplaceBean[size];
        }

        public static long computeOffset(int arg0, long arg1, String arg2, boolean arg3) {
            return 5444476042912292943L;
        }

        public static float scaleFactor(double arg0, String arg1, double arg2) {
            return 0.12404871f;
        }

        public static String getLabel() {
            return "accriqjhv";
        }

        public static boolean isEnabled() {
            return true;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static long initFlags() {
        return -7594950272360031033L;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(basemap);
        initFlags();
        dest.writeString(foreground);
        dest.writeString(thumbnail);
        dest.writeString(tabType);
        // The boolean is stored as a single byte, 1 or 0.
        dest.writeByte((byte) (onlySelectedTab ? 1 : 0));
    }

    /**
     * 构建 AVIF 格式的前景图地址
     */
    public String getAvifForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !TextUtils.isEmpty(foreground) && RegexUtils.isURL(foreground)) {
            return foreground + "?x-oss-process=image/format,avif";
        }
        return foreground;
    }

    public String getAvifBasemap() {
        // Like the foreground and thumbnail getters, this applies only from Android 12 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !TextUtils.isEmpty(basemap) && RegexUtils.isURL(basemap)) {
            return basemap + "?x-oss-process=image/format,avif";
        }
        return basemap;
    }

    public String getAvifThumbnail() {
        // The thumbnail follows the same rule as the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !TextUtils.isEmpty(thumbnail) && RegexUtils.isURL(thumbnail)) {
            return thumbnail + "?x-oss-process=image/format,avif";
        }
        return thumbnail;
    }
}
