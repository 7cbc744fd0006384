/*
 * Returns one of two device details, chosen by a numeric type code fixed at creation, as a
 * ParamHolder value.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.core.core.param.ParamHolder;

public final class DeviceInfoProvider implements ParamHolder {

  private final Context context;
  /**
   * Set only in the constructor; 121 selects the property value and 308 the hardware info.
   */
  private int infoType;

  private DeviceInfoProvider(Context context, int type) {
    this.context   = context;
    this.infoType = type;
  }

  public static DeviceInfoProvider create(Context context, int type) {
    return new DeviceInfoProvider(context, type);
  }

  @Override
  public Object get() throws Throwable {
    // Returns getInfo's result, so ParamHolder users and direct callers see the same value.
    return getInfo();
  }

  // Picks the lookup by type code; any other code yields an empty string.
  public String getInfo() {
    if (infoType == 121) {
      return DeviceUtils2.getPropertyValue(context);
    } else if (infoType == 308) {
      return DeviceUtils2.getHardwareInfo();
    }
    return "";
  }
}
