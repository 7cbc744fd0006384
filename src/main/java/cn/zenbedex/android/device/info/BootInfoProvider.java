/*
 * Exposes boot information as a ParamHolder value through one shared instance whose get calls
 * DeviceUtils2.getBootInfo afresh each time.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * @Description:获取系统启动信息
 */
public final class BootInfoProvider implements ParamHolder {


  private static BootInfoProvider INSTANCE = new BootInfoProvider();

  public static BootInfoProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceUtils2.getBootInfo();
  }
}
