package cn.zenbedex.android.device.info;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public final class GlobalInfoProvider implements InvokeHandler {
    /**
     * One shared instance; with no fields, it carries no state between callers.
     */
    private static GlobalInfoProvider INSTANCE = new GlobalInfoProvider();
    public static GlobalInfoProvider getInstance() {
        return INSTANCE;
    }
    @Override
    public Object invoke() {
        return DeviceUtils2.getGlobalInfo();
    }
}
