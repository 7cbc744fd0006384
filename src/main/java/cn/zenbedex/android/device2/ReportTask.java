package cn.zenbedex.android.device2;

import cn.zenbedex.android.shell.common.ShellContext;

public class ReportTask implements Runnable {
    public final ProfileUploader uploader;
    public final byte[] data;

    public ReportTask(ProfileUploader uploader, byte[] data) {
        this.uploader = uploader;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            ProfileUploader.execute(uploader, data);
        } catch (Exception e) {
            uploader.message = decode("2e6768656961", 24);
            ShellContext.log(ShellContext.LogTag.TAG, e.toString());
        }
    }
    
    // Turns an obfuscated hex constant back into its text.
    private static String decode(String s, int key) {
        try {
            final String cipher = "0123456789abcdef";
            int keyL = key;
            String encrypted = s;
            byte firstByte = 72;
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            byte last;
            int c1;
            for (int i = 0; i < length; i++) {
                c1 = i * 2;
                bytes[i] = (byte) ((cipher.indexOf(chars[c1]) << 4) | cipher.indexOf(chars[c1 + 1]));
            }
            byte charKey = (byte) (120 ^ keyL);
            bytes[0] ^= firstByte;
            last = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (last ^ bytes[i] ^ charKey);
                last = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
