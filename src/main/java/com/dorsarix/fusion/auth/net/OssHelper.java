/*
 * Declares two native methods, sign and createOssParams, plus one shared date format; the static
 * block sets that format's zone and loads the native library when the class is first initialised.
 */
package com.dorsarix.fusion.auth.net;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Map;

import nativeloader.NativeLibLoader;

public class OssHelper {
    public static native String sign(String accessKey, String urlEncodedParams, String accessSecret);

    public static native Map<String, String> createOssParams(int operator);

    public static final SimpleDateFormat POP_REQUEST_DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    static {
        // Without this, the pattern would print device-local time next to the literal GMT.
        POP_REQUEST_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        NativeLibLoader.load("pns-1.1.2-OnlineRelease_alijtca_plus");
    }
}
