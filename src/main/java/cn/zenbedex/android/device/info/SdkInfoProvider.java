/*
 * Holds a Context so the SDK details from DeviceUtils2.getSdkInfo can be read later as a
 * ParamHolder value.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SdkInfoProvider implements ParamHolder {

    private final Context context;

    private SdkInfoProvider(Context context) {
        this.context = context;
    }

    public static SdkInfoProvider create(Context context) {
        return new SdkInfoProvider(context);
    }

    @Override
    public Object get() {
        // Computed on each call; nothing is cached, so repeated calls reflect the current state.
        return DeviceUtils2.getSdkInfo(context);
    }
}
