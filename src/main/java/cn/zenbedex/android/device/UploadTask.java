package cn.zenbedex.android.device;

import cn.zenbedex.android.device.IdSourceResult;

public class UploadTask implements Runnable {

    public final IdCollector paramValue;

    public final IdSourceResult deviceInfo;

    public UploadTask(IdCollector paramValue, IdSourceResult deviceInfo) {
        this.paramValue = paramValue;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run() {
        deviceInfo.send(IdCollector.resolve(paramValue));
    }

}
