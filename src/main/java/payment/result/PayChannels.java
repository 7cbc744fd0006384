/*
 * Keeps the current package name and a one-element channel list chosen from it in static fields.
 * setPackageName stores the name and picks HK_WALLET for one specific value and ALIPAY for every
 * other. Until it is called, the list holds ALIPAY.
 */
package payment.result;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import payment.channel.ChannelRegistry;

/**
 * Channels
 */

public class PayChannels {

    public static final ChannelRegistry.PayChannel ALIPAY = new ChannelRegistry.PayChannel("com.eg.android.AlipayGphone", 73, "");

    public static final ChannelRegistry.PayChannel HK_WALLET = new ChannelRegistry.PayChannel("hk.alipay.wallet", 40, "");

    /**
     * Immutable singleton list that setPackageName replaces rather than modifies.
     */
    public static List<ChannelRegistry.PayChannel> channels = Collections.singletonList(ALIPAY);

    public static String currentPackage = "";

    public static void setPackageName(String packageName) {
        currentPackage = packageName;
        // Switching on a null package name throws a NullPointerException before any channel is
        // chosen.
        switch (packageName) {
            case "":
                channels = Collections.singletonList(HK_WALLET);
                break;
            default:
                channels = Collections.singletonList(ALIPAY);
                break;
        }
    }

    public static boolean isPackageEmpty() {
        // TextUtils.isEmpty counts a null name as well as a zero-length one.
        return TextUtils.isEmpty(currentPackage) || TextUtils.equals("", currentPackage);
    }

    public static String getPackageName() {
        return currentPackage;
    }

}
