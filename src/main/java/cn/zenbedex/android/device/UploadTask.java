package cn.zenbedex.android.device;

import cn.zenbedex.android.device.IdSourceResult;

public class UploadTask implements Runnable {

    public final ParamValue paramValue;

    public final IdSourceResult deviceInfo;

    public UploadTask(ParamValue paramValue, IdSourceResult deviceInfo) {
        this.paramValue = paramValue;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run() {
        deviceInfo.send(ParamValue.resolve(paramValue));
    }

}
