package cn.zenbedex.android.device.info;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * A {@link ParamHolder} whose params are collected through a
 * {@link LocationManager}.
 */
public final class LocationParamProvider implements ParamHolder {
    /**
     * used to get access to the {@link LocationManager} APIs.
     */
    private final LocationManager locationManager;
    private Context context;

    /**
     * Argument order matches create(): context first, then the manager.
     */
    private LocationParamProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Creates a new {@link LocationParamProvider} instance.
     *
     * @param context         android {@link Context}
     * @param locationManager used to get access to the {@link LocationManager} APIs.
     */
    public static LocationParamProvider create(Context context,
                                               LocationManager locationManager) {
        return new LocationParamProvider(context, locationManager);
    }

    @Override
    public Object get() throws Throwable {
        // Delegates to resolve, so the Integer result is returned as an Object.
        return resolve();
    }

    /**
     * Public and typed as Integer, so callers can skip the cast that getParams would need.
     */
    public Integer resolve() {
        return DeviceUtils2.countEnabledLocationProviders(context, locationManager);
    }
}
