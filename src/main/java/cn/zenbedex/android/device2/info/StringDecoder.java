package cn.zenbedex.android.device2.info;

public class StringDecoder {

    /**
     * Decoded once, when the class loads. An entry that fails to decode becomes an empty string
     * instead of aborting class initialisation.
     */
    public static final String[] STRINGS = new String[]{
                    decrypt("1c4655607c43454f62685e5f5e", 0),
                    decrypt("1c17043233020405040e1e12022e38", 81),
                    decrypt("1c5b48617c5e520d266241565e4e", 29),
                    decrypt("1c786b4a5b6965707c5657", 62),
                    decrypt("1c6774475c636f634d496d60475e7d6a6272", 33),
                    decrypt("1c0b182e330d373f1e1201042b3211060e1e", 77),
                    decrypt("1c56456e7f45574c494d7c784e4f4e525f646e48", 16),
                    decrypt("1c6b785342786a7174704d567c7e7a7c727455466561", 45),
                    decrypt("1c0a193223190b1015112c371d1f1b1d1315", 76),
                    decrypt("1c6d7e48556b4d507a787c7a747253406367", 43),
                    decrypt("1c180b3e221d1b112b37130f", 94),
                    decrypt("1c6172594872607b7e7a5c4e6a76", 39),
                    decrypt("1c2e3d1b0a252c0c0f202e39312a2d", 104),
                    decrypt("1c04173c2d0a08090c0b1b1d010f22200f0623210e0f", 66),
                    decrypt("1c1506223a1738311e1732301f1e", 83),
                    decrypt("1c57446574464a5f5363695c4756434642666642544f5354", 17)
    };

    // Hex-decodes the input, then undoes a chained XOR using the given key.
    private static String decrypt(String str, int key) {
        try {
            final String hex = "0123456789abcdef";
            // Two hex digits make one byte, and an odd trailing digit is dropped. For example, 27
            // chars give 13 bytes.
            int length = str.length() / 2;
            char[] c_entry = str.toCharArray();
            byte[] b_entry = new byte[length];

            for (int i = 0; i < length; i++) {
                // Only lowercase hex digits are matched. Any other character yields -1 from
                // indexOf instead of throwing.
                int num = hex.indexOf(c_entry[i * 2]) << 4;
                num |= hex.indexOf(c_entry[i * 2 + 1]);
                b_entry[i] = (byte) (num & 0xff);
            }

            byte k = (byte) (key ^ 0x44);
            // Empty input throws here and ends as an empty string. Byte 0 uses a fixed mask; each
            // later byte needs the decoded byte before it, so decoding must run front to back.
            b_entry[0] = (byte) (b_entry[0] ^ 0x7b);

            byte tmp = b_entry[0];
            for (int i = 1; i < length; i++) {
                b_entry[i] = (byte) ((tmp ^ b_entry[i]) ^ k);
                tmp = b_entry[i];
            }

            return new String(b_entry, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
