package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import app.ads.DeviceUtils2;

/**
 * Device and network facts that the analytics events carry.
 */
public class DeviceIds {

    /** Name of the mobile network operator, or an empty string. */
    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager != null ? manager.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }

    /** The id kept in the system settings for ads, as DeviceUtils2 reads it. */
    public static String getSystemSettingValue(Context context) {
        return DeviceUtils2.getSystemSettingValue(context);
    }

    /** "VPN", "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" without an active network. */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "NONE";
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
        if (caps == null) {
            return "NONE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "VPN";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }

    public static boolean isEmpty(CharSequence text) {
        return DeviceUtils2.isEmpty(text);
    }
}
