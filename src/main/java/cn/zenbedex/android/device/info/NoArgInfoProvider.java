/*
 * A stateless ParamHolder, built only through create(), which returns a new instance each time,
 * forwards get() to DeviceUtils2.getNoArgInfo.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class NoArgInfoProvider implements ParamHolder {

    private NoArgInfoProvider() {

    }

    public static NoArgInfoProvider create() {
        return new NoArgInfoProvider();
    }

    @Override
    public Object get() throws Throwable {
        // Because get() declares Throwable, any exception from this call reaches the caller
        // unwrapped.
        return DeviceUtils2.getNoArgInfo();
    }

}
