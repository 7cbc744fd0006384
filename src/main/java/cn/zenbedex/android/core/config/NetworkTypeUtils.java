package cn.zenbedex.android.core.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkTypeUtils {

    // Returns 1 for Wi-Fi, 2 for cellular, 3 for Ethernet and 0 otherwise.
    public static int getNetworkType(Context context) {
        if (context == null) {
            return 0;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decode("424d40414a47565c5e5e5c4c", 0x68));
        if (connectivityManager == null) {
            return 0;
        }
        try {
            // API 29 and later use NetworkCapabilities. Older versions use the deprecated
            // NetworkInfo types: TYPE_WIFI 1, TYPE_MOBILE 0 and TYPE_ETHERNET 9.
            if (Build.VERSION.SDK_INT >= 29) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                // With no active network, control falls through to the final return 0.
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities == null) {
                        return 0;
                    } else if (networkCapabilities.hasTransport(0)) {
                        return 2;
                    } else {
                        if (networkCapabilities.hasTransport(1)) {
                            return 1;
                        } else if (networkCapabilities.hasTransport(3)) {
                            return 3;
                        } else {
                            networkCapabilities.getTransportInfo();
                            return 0;
                        }
                    }
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.getType() == 1) {
                        return 1;
                    } else if (activeNetworkInfo.getType() == 0) {
                        return 2;
                    } else if (activeNetworkInfo.getType() == 9) {
                        return 3;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    // Hex-decodes the input, then XOR-chains each byte with the previous one and the key.
    private static String decode(String encoded, int key) {
        try {
            byte[] bytes = new byte[(encoded.length() / 2)];
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < bytes.length; index++) {
                int offset = index * 2;
                bytes[index] = ((byte) (("0123456789abcdef".indexOf(chars[offset]) << 4) | "0123456789abcdef".indexOf(chars[offset + 1])));
            }
            byte mask = (byte) (key ^ 0x29);
            bytes[0] ^= 0x21;
            byte previous = bytes[0];
            for (int index = 1; index < bytes.length; index++) {
                bytes[index] = (byte) ((bytes[index] ^ previous) ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // Only Wi-Fi, cellular and Ethernet count as connected. Any other transport gives false.
        return getNetworkType(context) != 0;
    }
}
