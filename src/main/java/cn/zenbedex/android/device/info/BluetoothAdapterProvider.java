package cn.zenbedex.android.device.info;

import android.bluetooth.BluetoothAdapter;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class BluetoothAdapterProvider implements InvokeHandler {
  @Override
  public Object invoke() {
    return getAdapter();
  }

  /**
   * Returns null on hardware without Bluetooth support.
   */
  public BluetoothAdapter getAdapter() {
    return BluetoothAdapter.getDefaultAdapter();
  }
}
