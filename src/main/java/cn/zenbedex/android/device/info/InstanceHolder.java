/*
 * One shared ParamHolder whose get() asks DeviceUtils2.getAllInfo afresh on every call, holding no
 * state of its own.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class InstanceHolder implements ParamHolder {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static InstanceHolder instance = new InstanceHolder();

    public static InstanceHolder getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.getAllInfo();
    }
}
