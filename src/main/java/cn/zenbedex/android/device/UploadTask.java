package cn.zenbedex.android.device;

import cn.zenbedex.android.device.DeviceInfo2;

public class UploadTask implements Runnable {

    public final ParamValue paramValue;

    public final DeviceInfo2 deviceInfo;

    public UploadTask(ParamValue paramValue, DeviceInfo2 deviceInfo) {
        this.paramValue = paramValue;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run() {
        deviceInfo.send(ParamValue.resolve(paramValue));
    }

}
