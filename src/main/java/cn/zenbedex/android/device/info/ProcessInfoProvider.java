/*
 * Holds a Context and an ActivityManager so running-process information can be read as a
 * ParamHolder value; each get call passes both to DeviceUtils2.getProcessInfo.
 */
package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

/**
 * @Description: 获取运行中进程信息
 */
public final class ProcessInfoProvider implements ParamHolder {

  private final Context       context;
  private final ActivityManager     manager;

  private ProcessInfoProvider(Context context, ActivityManager manager) {
    this.context = context;
    this.manager = manager;
  }

  /**
   * The caller supplies the ActivityManager; the factory does not obtain it from the context.
   */
  public static ProcessInfoProvider create(Context context, ActivityManager manager) {
    return new ProcessInfoProvider(context, manager);
  }

  @Override
  public Object get() {
    return DeviceUtils2.getProcessInfo(context, manager);
  }
}
