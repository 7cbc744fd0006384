package app.device;

import android.content.Context;

import app.sdk.SdkApplication;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The saved switch that lets the Wi-Fi and location reads run on devices that restrict them;
 * off until it is saved as on.
 */
public final class DeviceSettings {

    static final String KEY_DEVICE_READS = "device_reads_on";

    private DeviceSettings() {
    }

    public static boolean isEnabled() {
        Context context = SdkApplication.instance;
        return context != null && QfqPreferencesUtil.getBoolean(context, KEY_DEVICE_READS, false);
    }
}
