package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.handler.ParamHolder;

public final class LazyInfoProvider implements ParamHolder {

    /**
     * Built at class load; DeviceUtils2 is queried anew on each getValue.
     */
    private static LazyInfoProvider INSTANCE = new LazyInfoProvider();

    public static LazyInfoProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object getValue() {
        return DeviceUtils2.getLazyInfo();
    }

}
