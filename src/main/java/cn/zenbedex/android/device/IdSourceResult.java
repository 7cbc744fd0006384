package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.SdkInfo;

/**
 * The findings of one id source in the order a DeviceReport keeps them: the three ids, the
 * source's name, its error and its log lines.
 */
public abstract class IdSourceResult extends SdkInfo {

    public IdSourceResult(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    public String getFirst() {
        return getDeviceId();
    }

    public String getSecond() {
        return getAppInfo();
    }

    public String getThird() {
        return getSdkVersion();
    }

    public String getFourth() {
        return getVersion();
    }

    public String getFifth() {
        return getErrorMessage();
    }

    public String getSixth() {
        return getInfo();
    }

    /**
     * Hands these findings to a listener.
     */
    public void send(IdSourceListener listener) {
        if (listener != null) {
            listener.upload(this);
        }
    }
}
