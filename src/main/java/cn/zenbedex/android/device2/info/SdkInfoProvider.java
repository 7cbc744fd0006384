/*
 * Keeps the SdkInfo given to create() and passes it to DeviceUtils2.fetch() whenever get() is
 * called. Any Throwable from fetch() reaches the caller unchanged, as get() declares.
 */
package cn.zenbedex.android.device2.info;

import cn.zenbedex.android.device.info.DeviceUtils2;
import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SdkInfoProvider implements ParamHolder {

    private cn.zenbedex.android.device.SdkInfo sdkInfo;

    private SdkInfoProvider(cn.zenbedex.android.device.SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public static SdkInfoProvider create(cn.zenbedex.android.device.SdkInfo sdkInfo) {
        return new SdkInfoProvider(sdkInfo);
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.fetch(sdkInfo);
    }
}
