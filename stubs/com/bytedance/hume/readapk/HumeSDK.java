// Stand-in for the ByteDance Hume SDK: HumeSDK reads the channel written into the APK's signing block (the block's
// ID-value pair CHANNEL_BLOCK_ID, UTF-8 text) of the app's installed APK; an APK without one has an empty channel.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class HumeSDK {
    /** The ID of the channel's pair in the APK signing block ("hume" in ASCII). */
    public static final int CHANNEL_BLOCK_ID = 0x68756d65;

    public static String getChannel(Context context) {
        String apk = context == null || context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return "";
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            // end of central directory: 22 bytes plus a comment of up to 64 KiB, at the end of the file
            int tail = (int) Math.min(file.length(), 22 + 0xffff);
            byte[] end = new byte[tail];
            file.seek(file.length() - tail);
            file.readFully(end);
            ByteBuffer eocd = ByteBuffer.wrap(end).order(ByteOrder.LITTLE_ENDIAN);
            int at = tail - 22;
            while (at >= 0 && eocd.getInt(at) != 0x06054b50) {
                at--;
            }
            if (at < 0) {
                return "";
            }
            long centralDir = eocd.getInt(at + 16) & 0xffffffffL;
            // the signing block ends right before the central directory: ... size (8), magic (16)
            byte[] footer = new byte[24];
            file.seek(centralDir - 24);
            file.readFully(footer);
            ByteBuffer foot = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            if (!"APK Sig Block 42".equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) {
                return "";
            }
            long size = foot.getLong(0);
            byte[] pairs = new byte[(int) (size - 24)];
            file.seek(centralDir - size);
            file.readFully(pairs);
            ByteBuffer block = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (block.remaining() >= 12) {
                int length = (int) block.getLong();
                int id = block.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(pairs, block.position(), length - 4, StandardCharsets.UTF_8).trim();
                }
                block.position(block.position() + length - 4);
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String getVersion() {
        return "1.0-standin";
    }
}
