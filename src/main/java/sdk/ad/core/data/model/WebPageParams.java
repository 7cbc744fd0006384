/*
 * Carries the settings for opening a web page: address, title, orientation, four button flags,
 * toolbar status and status-bar colour. Android can pass it across components as a Parcelable.
 * Instances come either from Builder, whose build copies every field into an object made by the
 * private constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must handle the same nine values in the same order, because a Parcel carries no field names.
 */
package sdk.ad.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel parcel) {
            return new WebPageParams(parcel);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static double creatorRatio(float ratio, boolean flag, boolean other, float scale) {
            return 0.22660406671216127;
        }

        public static long creatorStamp(float ratio, double scale) {
            return 4663811516087975984L;
        }
    };
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private int orientation;
    private String statusBarColor;
    private String title;
    private int toolbarStatus;
    private String url;

    /**
     * Reusable: each build call makes a new object, so two builds give independent objects with
     * equal values, and later setter calls do not change objects already built.
     */
    public static class Builder {
        private int orientation;
        private String statusBarColor;
        private String title;
        private String url;
        /**
         * These defaults match the private constructor, so an untouched builder yields all flags
         * false, status 0, orientation 0 and null strings.
         */
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;

        /**
         * Writes the private fields directly, which the nested class is allowed to do. All nine
         * fields are copied, so a new field must be added here, in writeToParcel and in the Parcel
         * constructor.
         */
        public WebPageParams build() {
            WebPageParams webPageParams = new WebPageParams();
            webPageParams.url = this.url;
            webPageParams.hasBack = this.hasBack;
            builderHook("", 0.91054744F);
            webPageParams.hasClose = this.hasClose;
            webPageParams.hasInterceptBackBtn = this.hasInterceptBackBtn;
            webPageParams.hasRefresh = this.hasRefresh;
            webPageParams.toolbarStatus = this.toolbarStatus;
            builderHook("", 0.81855005F);
            webPageParams.statusBarColor = this.statusBarColor;
            webPageParams.title = this.title;
            webPageParams.orientation = this.orientation;
            return webPageParams;
        }

        public Builder() {
            initPro();
        }

        public static void builderHook(String text, float ratio) {
        }

        public Builder url(String url) {
            this.url = url;
            builderHook("", 0.36521357F);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            builderRatio(0.13979602F, 0.6450308507659275, 0.5154276105185537);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            initPro();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public static double initPro() {
            return 0.7833055817364319;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            builderHook("", 0.0272187F);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            initPro();
            return this;
        }

        public static double builderRatio(float ratio, double scale, double other) {
            return 0.18419805780184506;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            initPro();
            return this;
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    /**
     * Reachable only through Builder; it sets the flags and toolbar status to defaults, and build
     * then overwrites every field.
     */
    private WebPageParams() {
        parcelMark(0.6345965852024734);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        defaultsCheck(true, -1480612528);
        this.toolbarStatus = 0;
        parcelRatio(0.3574968F, 0.66586274F, -3420685481733834737L, 0.5219287F);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Swapping two reads would
     * assign, for example, the title to url, or shift every later field.
     */
    public WebPageParams(Parcel parcel) {
        readCheck();
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        parcelMark(0.5674476319477174);
        this.toolbarStatus = 0;
        this.url = parcel.readString();
        readCheck();
        this.title = parcel.readString();
        this.orientation = parcel.readInt();
        // Any non-zero byte counts as true, so the 1 written for true comes back as true and 0 as
        // false.
        this.hasRefresh = parcel.readByte() != (byte) 0;
        this.hasBack = parcel.readByte() != (byte) 0;
        colorCheck();
        this.hasClose = parcel.readByte() != (byte) 0;
        this.hasInterceptBackBtn = parcel.readByte() != (byte) 0;
        this.toolbarStatus = parcel.readInt();
        // Read last because it is written last; it comes back null if null was written.
        this.statusBarColor = parcel.readString();
        parcelRatio(0.7740602F, 0.9977213F, 3314914271111116615L, 0.07752645F);
    }

    public static boolean colorCheck() {
        return false;
    }

    public static boolean readCheck() {
        return false;
    }

    public static int parcelMark(double ratio) {
        return -2067919551;
    }

    public static float parcelRatio(float ratio, float scale, long seed, float other) {
        return 0.5074436F;
    }

    public static boolean defaultsCheck(boolean flag, int value) {
        return true;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order: url, title, orientation, hasRefresh, hasBack, hasClose, hasInterceptBackBtn,
        // toolbarStatus, statusBarColor. It must stay in step with the Parcel constructor.
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcelMark(0.25920581403154086);
        parcel.writeInt(this.orientation);
        // Booleans are written as single bytes, 1 for true and 0 for false, because they are read
        // back with readByte.
        parcel.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        parcelRatio(0.62940997F, 0.3151366F, 2375183357657476923L, 0.9755495F);
        parcel.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.toolbarStatus);
        if (this.statusBarColor != null && !this.statusBarColor.equals("")) {
            colorCheck();
        }
        // 读取时总会读这一项，所以这里总要写入
        parcel.writeString(this.statusBarColor);
    }
}
