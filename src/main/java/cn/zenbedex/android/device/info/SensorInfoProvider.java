/*
 * Holds a Context so sensor information can be read as a ParamHolder value; each get call passes
 * that context to DeviceUtils2.getSensorInfo.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * @Description:获取传感器信息
 */
public final class SensorInfoProvider implements ParamHolder {

  private Context context;

  private SensorInfoProvider(Context context) {
    this.context = context;
  }

  /**
   * Builds a new holder on every call rather than sharing one.
   */
  public static SensorInfoProvider create(Context context) {
    return new SensorInfoProvider(context);
  }

  @Override
  public Object get() {
    return DeviceUtils2.getSensorInfo(context);
  }
}
