// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.core;

/**
 * Codecs the SDK uses.
 */
public class CryptUtil {

    public static class Base64 {

        /**
         * Decodes standard or URL-safe Base64; malformed input gives an empty array.
         */
        public static byte[] decode(String text) {
            if (text == null) {
                return new byte[0];
            }
            try {
                return android.util.Base64.decode(text.trim(), android.util.Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                try {
                    return android.util.Base64.decode(text.trim(), android.util.Base64.URL_SAFE);
                } catch (IllegalArgumentException e2) {
                    return new byte[0];
                }
            }
        }
    }
}
