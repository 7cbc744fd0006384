/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** The split config versions: the built-in default one and the current one (kept in a file). */
public class SplitInfoVersionManager {

    static final String DEFAULT_VERSION = "1.0.0";
    private static final String VERSION_FILE = "version";

    private final File rootDir;

    SplitInfoVersionManager(Context context) {
        rootDir = new File(context.getDir("qigsaw", Context.MODE_PRIVATE), "split_info_version");
        rootDir.mkdirs();
    }

    public File getRootDir() {
        return rootDir;
    }

    public String getDefaultVersion() {
        return DEFAULT_VERSION;
    }

    public String getCurrentVersion() {
        File file = new File(rootDir, VERSION_FILE);
        if (!file.isFile()) {
            return DEFAULT_VERSION;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            String version = new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8).trim();
            return version.isEmpty() ? DEFAULT_VERSION : version;
        } catch (IOException e) {
            return DEFAULT_VERSION;
        }
    }

    public boolean setCurrentVersion(String version) {
        try (OutputStream out = new FileOutputStream(new File(rootDir, VERSION_FILE))) {
            out.write(version.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
