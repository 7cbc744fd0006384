/*
 * Wraps DeviceUtils2.getLocationInfo as a ParamHolder. The Context and LocationManager are bound
 * once at creation, and each get call queries location with that same pair.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class LocationInfoProvider implements ParamHolder {

    private final Context context;
    private final LocationManager locationManager;

    private LocationInfoProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * The private constructor makes this factory the only way to build an instance. Neither
     * argument is checked here, so nulls are passed on to DeviceUtils2 unchanged.
     */
    public static LocationInfoProvider create(Context context, LocationManager locationManager) {
        return new LocationInfoProvider(context, locationManager);
    }

    /**
     * 获取参数
     *
     * @return 参数的值
     */
    @Override
    public Object get() {
        return DeviceUtils2.getLocationInfo(context, locationManager);
    }
}
