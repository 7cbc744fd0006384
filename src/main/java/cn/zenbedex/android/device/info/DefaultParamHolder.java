/*
 * Needs no state: each get() call simply returns DeviceUtils2.collectDefault(), and create()
 * builds a new instance each time.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DefaultParamHolder implements ParamHolder {

    private DefaultParamHolder() {
        super();
    }

    public static DefaultParamHolder create() {
        return new DefaultParamHolder();
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectDefault();
    }

}
