/*
 * Captures a Context and a TelephonyManager at creation and gives both to
 * DeviceUtils2.collectTelephony on each get(), so the caller decides which manager is queried.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class TelephonyHolder implements ParamHolder {
    private final Context context;
    private final TelephonyManager manager;

    private TelephonyHolder(Context context,
                            TelephonyManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * Both arguments are stored as given; the private constructor makes this the only way in.
     */
    public static TelephonyHolder create(final Context context,
                                         final TelephonyManager manager) {
        return new TelephonyHolder(context, manager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectTelephony(context, manager);
    }
}
