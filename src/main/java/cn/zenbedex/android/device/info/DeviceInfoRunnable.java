package cn.zenbedex.android.device.info;

public class DeviceInfoRunnable implements Runnable {
  public final DeviceUtils2 deviceUtils;

  public DeviceInfoRunnable(DeviceUtils2 deviceUtils) {
    this.deviceUtils = deviceUtils;
  }

  @Override
  public void run() {
    // Each run converts the current data and appends one more entry to the collector.
    DeviceUtils2.getCollector(deviceUtils)
        .add(Codec.convert(DeviceUtils2.getData(deviceUtils), 121));
  }
}
