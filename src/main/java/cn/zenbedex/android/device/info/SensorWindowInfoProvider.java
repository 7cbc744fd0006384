/*
 * A ParamHolder captures a Context, SensorManager and WindowManager at creation and passes all
 * three to DeviceUtils2.getSensorWindowInfo whenever get() is called. The caller supplies the
 * managers rather than this class looking them up. The fields are final, so an instance keeps
 * querying the same services.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class SensorWindowInfoProvider implements ParamHolder {

    private SensorWindowInfoProvider(Context context, SensorManager sensorManager, WindowManager windowManager) {
        this.context = context;
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    private final Context context;
    private final SensorManager sensorManager;
    private final WindowManager windowManager;

    public static SensorWindowInfoProvider create(Context context, SensorManager sensorManager, WindowManager windowManager) {
        return new SensorWindowInfoProvider(context, sensorManager, windowManager);
    }

    @Override
    public Object get() {
        // Arguments are passed in the order they were stored, and none is checked for null
        // beforehand.
        return DeviceUtils2.getSensorWindowInfo(context, sensorManager, windowManager);
    }

}
