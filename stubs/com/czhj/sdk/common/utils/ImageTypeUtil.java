// Stand-in for the Sigmob (WindAd) SDK: ImageTypeUtil, tells an image file's type from its first bytes.
package com.czhj.sdk.common.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageTypeUtil {
    /** "gif", "png", "jpg", "bmp", "webp", or "" when unknown or unreadable. */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        byte[] head = new byte[12];
        int read;
        try (InputStream in = new FileInputStream(path)) {
            read = in.read(head);
        } catch (IOException e) {
            return "";
        }
        if (read >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return "gif";
        }
        if (read >= 4 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (read >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        return "";
    }
}
