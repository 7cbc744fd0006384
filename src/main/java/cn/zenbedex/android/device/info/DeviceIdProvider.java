/*
 * Holds a Context so the device ID can be read as a ParamHolder value; each get call passes that
 * context to DeviceUtils2.getDeviceId.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * @Description:获取设备ID
 */
public final class DeviceIdProvider implements ParamHolder {

  private Context context;

  private DeviceIdProvider(Context context) {
    this.context = context;
  }

  /**
   * Builds a new holder on every call rather than sharing one.
   */
  public static DeviceIdProvider create(Context context) {
    return new DeviceIdProvider(context);
  }

  @Override
  public Object get() {
    return DeviceUtils2.getDeviceId(context);
  }
}
