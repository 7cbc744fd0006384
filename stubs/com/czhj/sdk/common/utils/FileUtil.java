// Stand-in for the Sigmob (WindAd) SDK: FileUtil.
package com.czhj.sdk.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {
    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
