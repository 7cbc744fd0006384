package cn.zenbedex.android.device;

import cn.zenbedex.android.device.IdSourceResult;

public class UploadTask implements Runnable {

    public final IdCollector idCollector;

    public final IdSourceResult deviceInfo;

    public UploadTask(IdCollector idCollector, IdSourceResult deviceInfo) {
        this.idCollector = idCollector;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run() {
        deviceInfo.send(IdCollector.resolve(idCollector));
    }

}
