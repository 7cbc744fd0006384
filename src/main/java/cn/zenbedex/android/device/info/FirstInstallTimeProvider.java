/*
 * Wraps DeviceUtils2.getFirstInstallTime for one Context captured at creation, and offers the
 * value both as a generic ParamHolder result and as a typed Long.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * 对{@link DeviceUtils2#getFirstInstallTime(Context)}
 * 方法调用的包装
 */
public final class FirstInstallTimeProvider implements ParamHolder {

    private final Context context;

    private FirstInstallTimeProvider(Context context) {
        this.context = context;
    }


    public static FirstInstallTimeProvider create(Context context) {
        return new FirstInstallTimeProvider(context);
    }

    @Override
    public Object get() throws Throwable {
        // Delegates to getLongValue, so the generic and typed accessors share one lookup path and
        // return the same value.
        return getLongValue();
    }

    /**
     * 获取参数
     *
     * @return 参数的值
     */
    public Long getLongValue() {
        return DeviceUtils2.getFirstInstallTime(context);
    }
}
