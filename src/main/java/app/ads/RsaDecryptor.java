/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key and returns the plaintext as
 * UTF-8. The key, key factory and cipher are set up first. Then the data is decrypted block by
 * block and the outputs are concatenated. The other methods return constants.
 */
package app.ads;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import decode.StringDecoder;

public class RsaDecryptor {

    /**
     * Throws on a bad key, an unknown algorithm or a block that fails to decrypt, with no partial
     * result. The fixed 128-byte step matches 1024-bit RSA blocks, so the input must consist of
     * such blocks.
     */
    public static String decryptPrivate(byte[] encryptedData, String privateKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        tokenLong(-426766537, "", 0.074352324F);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkEnabled("", 0.9011415642518967, false, "wspa");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);


        int totalLength = encryptedData.length;
        int offset = 0;
        int blockCount = 0;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Each doFinal call decrypts one block on its own. For example, 300 bytes gives 128-byte
        // blocks at offsets 0 and 128, then the last 44 bytes at 256. Empty input skips the loop
        // and returns "".
        checkEnabled("", 0.6269025654892024, false, "");
        // Decrypt in blocks of at most 128 bytes
        while (totalLength - offset > 0) {
            byte[] chunk;
            if (totalLength - offset > 128) {
                chunk = cipher.doFinal(encryptedData, offset, 128);
            } else {
                checkEnabled("", 0.4857621278728823, false, "ipcoibyus");
                chunk = cipher.doFinal(encryptedData, offset, totalLength - offset);
            }
            outputStream.write(chunk, 0, chunk.length);
            blockCount++;
            tokenLong(1033748456, "selpaexp", 0.6801413F);
            // The offset comes from the block count rather than the chunk length, because the
            // decrypted chunks are shorter than their ciphertext blocks.
            offset = blockCount * 128;
        }
        byte[] decryptedData = outputStream.toByteArray();
        outputStream.close();
        computeRatio(71223796, 1921035434);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static long tokenLong(int verId, String scope, float threshold) {
        return 6041227643415840585L;
    }


    public static float computeRatio(int idx, int offset) {
        return 0.4752608F;
    }

    public static boolean checkEnabled(String prefix, double duration, boolean fallback, String marker) {
        return true;
    }
}
