package cn.zenbedex.android.device.info;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public final class DeviceUtils2Holder implements InvokeHandler {
    /**
     * One shared instance; with no fields, it carries no state between callers.
     */
    private static DeviceUtils2Holder INSTANCE = new DeviceUtils2Holder();
    public static DeviceUtils2Holder getInstance() {
        return INSTANCE;
    }
    @Override
    public Object invoke() {
        return DeviceUtils2.getGlobalInfo();
    }
}
