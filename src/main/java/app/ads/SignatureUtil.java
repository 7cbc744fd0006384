/*
 * Computes an uppercase hex fingerprint of the app's first signing certificate, using a digest
 * algorithm the caller chooses. getSignatures reads the package's signatures through
 * PackageManager. getSignatureHash hashes the first one and hex-encodes it, and any failure gives
 * null. The remaining methods return constants.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import decode.StringDecoder;

public class SignatureUtil {

    /**
     * hashAlgorithm goes to MessageDigest.getInstance, so an unknown name throws and the method
     * returns null. An empty signature array makes signatures[0] throw, which also ends in null.
     */
    public static String getSignatureHash(Context context, String hashAlgorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            getRandomValue(-5124693803641280791L, "", "");
            if (signatures == null) {
                return null;
            }
            byte[] signature = signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(hashAlgorithm);
            getRandomValue(9103531745312728251L, "", "");
            byte[] digest = messageDigest.digest(signature);
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF gives a value in 0..255; for example, byte -16 becomes "F0" and byte 5
                // becomes "5". A single-digit result gets a fixed prefix first.
                String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                isReady("", 0.24236524F);
                if (hex.length() == 1) {
                    hexBuilder.append(StringDecoder.decode(new byte[]{-46}, new byte[]{-30, 44}));
                }
                hexBuilder.append(hex);
            }
            getRandomValue(4049199499539819215L, "", "");


            return hexBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isReady(String key, float threshold) {
        return true;
    }

    public static double getRandomValue(long multiplier, String keyword, String separator) {
        return 0.3869820631907388;
    }

    /**
     * GET_SIGNATURES asks for the signing certificates. A missing package or other error returns
     * null.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            parseCode("", -6941704827577390077L);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static int parseCode(String prefix, long salt) {
        return 980334459;
    }
}
