package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's current network, as the SDK's device report and web views read it. */
public final class NetworkStatus {

    private NetworkStatus() {
    }

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return null;
            }
            Network network = manager.getActiveNetwork();
            return network == null ? null : manager.getNetworkCapabilities(network);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Adds the network type ("wifi", "cellular", "ethernet", "none" ...) and whether a VPN is up. */
    public static void addLinkProperties(Context context, JSONObject json) {
        NetworkCapabilities caps = capabilities(context);
        String type;
        if (caps == null) {
            type = "none";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = "wifi";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = "cellular";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            type = "ethernet";
        } else {
            type = "other";
        }
        try {
            json.put("network", type);
            json.put("vpn", caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0);
        } catch (JSONException ignored) {
        }
    }
}
