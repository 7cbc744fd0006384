/*
 * Stateless ParamHolder whose get() returns DeviceUtils2.collectLast() and needs no Context or
 * other input.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class PrivateHolder implements ParamHolder {
    private PrivateHolder() {

    }

    /**
     * Returns a new instance on every call.
     */
    public static PrivateHolder create() {
        return new PrivateHolder();
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectLast();
    }
}
