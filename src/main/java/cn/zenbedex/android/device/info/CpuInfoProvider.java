/*
 * Holds a Context so CPU information can be read as a ParamHolder value; each get call passes that
 * context to DeviceUtils2.getCpuInfo.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * @Description:获取CPU信息
 */
public final class CpuInfoProvider implements ParamHolder {

  private final Context context;

  private CpuInfoProvider(Context context) {
    this.context = context;
  }

  /**
   * Builds a new holder on every call rather than sharing one.
   */
  public static CpuInfoProvider create(Context context) {
    return new CpuInfoProvider(context);
  }

  @Override
  public Object get() {
    return DeviceUtils2.getCpuInfo(context);
  }
}
