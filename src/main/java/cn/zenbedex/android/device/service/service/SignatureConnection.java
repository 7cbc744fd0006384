/*
 * Binds to an explicit component with a fixed action, then answers the OAID, AAID and UDID queries
 * by asking the bound provider for a value keyed by this app's package name, a hex digest of its
 * first signing certificate and a per-identifier key. Package name, digest and provider are
 * static, so every instance shares them and the first two are computed once per process. Until
 * onServiceConnected sets the provider, resolveSignatureHash returns null. The device id comes
 * from ValueReader instead. Support is judged by whether one fixed package is installed with a
 * version code of at least 1.
 */
package cn.zenbedex.android.device.service.service;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.security.MessageDigest;

import cn.zenbedex.android.device.info.ApplicationPackageInfo;
import cn.zenbedex.android.device.util.ValueReader;
import cn.zenbedex.android.device.util.ApiInvoker;
import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.ServiceConnectionBase;

public class SignatureConnection extends ServiceConnectionBase {

    /**
     * Empty until getSignatureHash first runs; getService returns it as is.
     */
    private static String packageName = "";
    /**
     * Lowercase hex digest, kept once it is non-empty; it stays null when the package has no
     * signatures, so the digest is tried again on the next call.
     */
    private static String signatureHash;
    /**
     * Static, so a new binding replaces the provider seen by every instance.
     */
    private static IdProviderService provider;

    public SignatureConnection(Context context, IdSourceListener listener) {
        super(context, listener);
    }

    private String queryDeviceId() {
        return ValueReader.read(decode("6a7428257e756c6123317a7e68736f68292876697674746b", 28));
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignatureHash(Context context, String str) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                // The package info comes through ApiInvoker; any failure here, including a null
                // result, lands in the catch and gives null.
                PackageInfo info = (PackageInfo) ApiInvoker.invokePackage(ApiInvoker.PACKAGE_KEYS[1], new ApplicationPackageInfo(context));
                Signature[] signatures = info.signatures;
                Signature signature;
                if ((signatures != null) && (signatures.length > 0)) {
                    String algorithm = decode("4b3c2e57", 82);
                    signature = signatures[0];
                    byte[] bytes = (MessageDigest.getInstance(algorithm)).digest(signature.toByteArray());
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    int len = bytes.length;
                    while (i < len) {
                        // OR-ing 256 forces a three-digit hex string whose last two digits are
                        // kept: byte -1 gives 511, "1ff", "ff"; byte 5 gives 261, "105", "05".
                        sb.append(Integer.toHexString(bytes[i] & 255 | 256).substring(1, 3));
                        i++;
                    }
                    signatureHash = sb.toString();
                }
            }
            // A failed cast or remote error is caught below and gives null, and an empty answer is
            // turned into null as well.
            String result = ((IdProviderService.Stub.Proxy) provider).getValue(packageName, signatureHash, str);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Decodes a hex string whose bytes are XOR-chained with the given key.
     */
    private static String decode(String s, int key) {
        // Two hex characters make one byte, so an odd trailing character is ignored.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // Each later byte is XORed with the mask and the previous decoded byte, so decoding
            // must run from the first byte onward.
            byte mask = (byte) (key ^ 0x75);
            bytes[0] ^= 0x18;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the cached package name, which is empty before getSignatureHash has run.
     */
    public static String getService() {
        return packageName;
    }

    @Override
    public boolean isUnsupported() {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(decode("7b2d2362672c3d2c34307f603e342a262c", 84), 0);
            // From API 28 the long version code is read, since the int field is deprecated there;
            // a value below 1 counts as unsupported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo == null || packageInfo.getLongVersionCode() < 1;
            }
            return packageInfo == null || packageInfo.versionCode < 1;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package reports true here rather than throwing.
            return true;
        }
    }


    @Override
    public Intent createIntent() {
        Intent intent = new Intent();
        ComponentName name = new ComponentName(
                decode("7b252b6a6f2435243c387768363c222e24", 92),
                decode("7b6b6524216a7b6a7276392678726c606a2d004a666c7d7a68784d517063786d61", 18));
        intent.setComponent(name);
        intent.setAction(decode("797c6963787f3e33727c3d387362736b6f203f616b757973341f616b756f6873657268697a617478", 11));
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Stored before the listener is notified, so identifier queries made inside onServiceReady
        // already reach the provider.
        provider = IdProviderService.Stub.asInterface(service);
        callback.onServiceReady(this);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        return queryDeviceId();
    }


    public String resolveSignatureHash(Context context, String str) {
        // Guards every identifier getter: before binding it returns null without computing the
        // digest.
        if (provider == null) {
            return null;
        }
        return getSignatureHash(context, str);
    }

    @Override
    public String getOaid() {
        return resolveSignatureHash(context, decode("5c434e5f", 39));
    }

    @Override
    public String getAaid() {
        return resolveSignatureHash(context, decode("57434554", 44));
    }


    @Override
    public String getUdid() {
        return resolveSignatureHash(context, decode("59131b0a", 114));

    }

    @Override
    public String getProviderName() {
        return decode("57263926", 76);
    }

}
