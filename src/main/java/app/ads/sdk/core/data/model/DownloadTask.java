/*
 * Carries one download request (a URL, a package name, a callback string, an options string, a
 * progress value and an auto-install switch) and can cross Android component or process boundaries
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same order, four strings
 * then two ints, or values would be read into the wrong fields.
 */
package app.ads.sdk.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTask implements Parcelable {

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress = 0; // 下载的进度
    public int disAutoInstall; // 下载完成后不自动安装

    /**
     * The fifth argument becomes the starting progress, and disAutoInstall is fixed at 0, so
     * installation is not disabled.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int dis){
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        progress = dis;
        disAutoInstall = 0;
    }

    /**
     * Same as above, except the caller chooses disAutoInstall.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int dis, int disAutoInstall){
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        progress = dis;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Used by CREATOR; reads the fields in exactly the order writeToParcel wrote them.
     */
    public DownloadTask(Parcel in) {
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild DownloadTask objects from a Parcel.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}
