/*
 * Exposes one shared ParamHolder whose get result comes from DeviceUtils2.compute. It is evaluated
 * again on every call, and the instance is built when the class loads.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class ComputeSingleton implements ParamHolder {

    private static ComputeSingleton instance = new ComputeSingleton();


    public static ComputeSingleton getInstance() {
        return instance;
    }


    @Override
    public final Object get() {
        return DeviceUtils2.compute();
    }

}
