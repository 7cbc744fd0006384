/*
 * Reports network state: whether any network is up, whether it is Wi-Fi, a numeric or text network
 * type, and a local IPv4 address. On API 24 and later, isWifi and hasNetwork register a default
 * network callback on first use, then return two static flags that the callback keeps current.
 * Below API 24 they query ConnectivityManager on every call. Type detection starts at
 * getConnectedNetworkInfo. getNetworkType then maps the connection type and mobile subtype to a
 * NET_TYPE_* code, which getNetworkTypeCode and getNetworkTypeName turn into a code or label.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {

    public static final String WIFI_NAME = "wifi";
    public static final String NET_NAME_2G = "2G";
    public static final String NET_NAME_2_5G = "2.5G";
    public static final String NET_NAME_2_75G = "2.75G";
    public static final String NET_NAME_3G = "3G";
    public static final String NET_NAME_4G = "4G";
    public static final String NET_NAME_5G = "5G";

    /**
     * Codes from getNetworkType and getNetworkTypeCode. NET_TYPE_NONE stands for a type outside
     * the known set, and NET_TYPE_INVALID for no connected network.
     */
    public static final int NET_TYPE_NONE = 0;
    @Deprecated
    public static final int LEGACY_TYPE_0 = 0;
    public static final int NET_TYPE_ZERO = NET_TYPE_NONE;
    @Deprecated
    public static final String UNKNOWN_LABEL = "unknown";
    public static final String NET_TYPE_OTHER_LABEL = "other";
    public static final int NET_TYPE_2G = 1;
    @Deprecated
    public static final int LEGACY_TYPE_1 = 1;
    public static final String NET_NAME_UNKNOWN = "UNKNOWN";
    public static final int NET_TYPE_2_5G = 2;
    @Deprecated
    public static final int LEGACY_TYPE_2 = 2;
    public static final int NET_TYPE_2_75G = 3;
    public static final int NET_TYPE_3G = 4;
    @Deprecated
    public static final int LEGACY_TYPE_3 = 3;
    public static final int NET_TYPE_WIFI = 5;
    @Deprecated
    public static final String WIFI_LABEL = "wifi";
    @Deprecated
    private static final String NO_NETWORK = "no_network";
    public static final int NET_TYPE_4G = 6;

    public static final int NET_TYPE_5G = 7;
    public static final int NET_TYPE_INVALID = -1;
    public static final String NET_TYPE_INVALID_LABEL = "-1";
    public static final int NET_TYPE_CODE_1 = 1;
    public static final int NET_TYPE_CODE_2 = 2;
    public static final int NET_TYPE_CODE_3 = 3;
    public static final int NET_TYPE_CODE_4 = 4;
    public static final int NET_TYPE_CODE_5 = 5;
    public static final int NET_TYPE_CODE_6 = 6;
    public static final int NET_TYPE_CODE_19 = 19;
    public static final int NET_TYPE_CODE_20 = 20;
    private static final int SUBTYPE_12 = 12;
    private static final int SUBTYPE_13 = 13;
    private static final int SUBTYPE_14 = 14;
    private static final int SUBTYPE_15 = 15;
    private static final int SUBTYPE_16 = 16;
    private static final int SUBTYPE_17 = 17;
    private static final int SUBTYPE_18 = 18;

    /**
     * Written only through the setters, by the network callback and by the seeding step in
     * registerNetworkCallback. Both flags start false.
     */
    private static boolean networkAvailable;
    private static boolean wifiTransport;
    /**
     * Set only after registerDefaultNetworkCallback succeeds, so a failed attempt is retried on
     * the next call.
     */
    private static boolean callbackRegistered;

    /**
     * Returns its argument so the assignment can be used inside an expression.
     */
    public static boolean setNetworkAvailable(boolean available) {
        networkAvailable = available;
        return available;
    }

    public static boolean setWifiTransport(boolean transportWifi) {
        wifiTransport = transportWifi;
        return transportWifi;
    }

    /**
     * On API 24 and later the answer comes from the cached flag. It stays false until the callback
     * or the seeding step in registerNetworkCallback sets it.
     */
    public static boolean isWifi() {
        if (Build.VERSION.SDK_INT < 24) {
            return getNetworkTypeCode() == NET_TYPE_WIFI;
        }
        NetworkUtils2.registerNetworkCallback(AdEngine.getContext());
        return wifiTransport;
    }

    /**
     * Below API 24, true means getConnectedNetworkInfo found a connected network.
     */
    public static boolean hasNetwork() {
        if (Build.VERSION.SDK_INT < 24) {
            return getConnectedNetworkInfo() != null;
        }
        NetworkUtils2.registerNetworkCallback(AdEngine.getContext());
        return networkAvailable;
    }

    // Falls back to any connected network when the active one is missing or not connected.
    public static NetworkInfo getConnectedNetworkInfo() {
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AdEngine.getContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                RunLog.w("ConnectivityStatus", "isQuickNet,ConnectivityManager==null");
                return null;
            }
            networkInfo = connectivityManager.getActiveNetworkInfo();
            // A non-connected active network is discarded before scanning all networks, so null
            // comes back when nothing is connected. Exceptions are dropped, and the method then
            // returns whatever networkInfo holds.
            if (networkInfo == null || !networkInfo.isConnected()) {
                networkInfo = null;
                NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
                if (infos != null) {
                    for (int i = 0; i < infos.length; i++) {
                        if (infos[i] != null && infos[i].isConnected()) {
                            return infos[i];
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return networkInfo;
    }

    /**
     * Returns a non-loopback IPv4 address, or an empty string when none is found or listing
     * interfaces fails. A host address without ':' counts as IPv4.
     */
    public static String getLocalIpAddress() {
        String ret = "";
        try {
            for (Object networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (Object address : Collections.list(((NetworkInterface) networkInterface).getInetAddresses())) {
                    if (!((InetAddress) address).isLoopbackAddress()) {
                        String ipAddress = ((InetAddress) address).getHostAddress();
                        boolean isIPv4 = ipAddress.indexOf(':') < 0;
                        if (isIPv4) {
                            ret = ipAddress;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns NET_TYPE_INVALID without a connected network and NET_TYPE_WIFI for a Wi-Fi
     * connection. Other connections are mapped by their mobile subtype in the switch below.
     */
    private static int getNetworkType() {
        NetworkInfo info = getConnectedNetworkInfo();
        if (null == info) {
            return NET_TYPE_INVALID;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_TYPE_WIFI;
        }
        int netType;
        int type = info.getSubtype();
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                netType = NET_TYPE_2_5G;
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case 11:
            case SUBTYPE_16:
                netType = NET_TYPE_2G;
                break;
            case SUBTYPE_13:
            case SUBTYPE_18:
            case 19:
                netType = NET_TYPE_4G;
                break;
            case 20:
                netType = NET_TYPE_5G;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case SUBTYPE_12:
            case SUBTYPE_14:
            case SUBTYPE_15:
            case SUBTYPE_17:
                netType = NET_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                netType = NET_TYPE_2_75G;
                break;
            // An unlisted subtype is returned unchanged, so the result may fall outside the
            // NET_TYPE_* codes. getNetworkTypeCode and getNetworkTypeName cover that case.
            default:
                netType = type;
        }

        return netType;
    }

    /**
     * Passes the known codes, including NET_TYPE_INVALID (-1), through unchanged and turns any
     * other value into NET_TYPE_NONE.
     */
    public static int getNetworkTypeCode() {
        int networkType = getNetworkType();
        switch (networkType) {
            case NET_TYPE_INVALID:
            case NET_TYPE_2G:
            case NET_TYPE_2_5G:
            case NET_TYPE_2_75G:
            case NET_TYPE_3G:
            case NET_TYPE_WIFI:
            case NET_TYPE_4G:
            case NET_TYPE_5G:
                return networkType;
            default:
                return NET_TYPE_NONE;
        }
    }

    /**
     * Being synchronized, together with callbackRegistered, limits registration to once across
     * threads. The flags are seeded from the active network's capabilities first, so a call right
     * after registration already sees the current state. Without an active network or
     * capabilities, the flags keep their current values.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static synchronized void registerNetworkCallback(final Context context) {
        if (callbackRegistered) {
            return;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    NetworkUtils2.setNetworkAvailable(true);
                    NetworkUtils2.setWifiTransport(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }
            }
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    NetworkUtils2.setNetworkAvailable(true);
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    NetworkUtils2.setWifiTransport(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }

                @Override
                public void onLost(Network network) {
                    NetworkUtils2.setNetworkAvailable(false);
                    NetworkUtils2.setWifiTransport(false);
                }
            });
            callbackRegistered = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels follow getNetworkType: "-1" without a connection, "wifi", "2G" to "5G" for the mapped
     * mobile types, and "other" for any unlisted subtype.
     */
    public static String getNetworkTypeName() {
        switch (getNetworkType()) {
            case NET_TYPE_INVALID:
                return NET_TYPE_INVALID_LABEL;
            case NET_TYPE_2G:
                return NET_NAME_2G;
            case NET_TYPE_2_5G:
                return NET_NAME_2_5G;
            case NET_TYPE_2_75G:
                return NET_NAME_2_75G;
            case NET_TYPE_3G:
                return NET_NAME_3G;
            case NET_TYPE_WIFI:
                return WIFI_NAME;
            case NET_TYPE_4G:
                return NET_NAME_4G;
            case NET_TYPE_5G:
                return NET_NAME_5G;
            default:
                return NET_TYPE_OTHER_LABEL;
        }
    }
}
