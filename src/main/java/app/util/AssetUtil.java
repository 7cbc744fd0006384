/*
 * Reads bundled asset files and copies asset trees to the file system through the platform
 * AssetManager. readAssetText loads one asset as a single string. copyAssetDir walks an asset path
 * recursively: any entry with no listed children is treated as a file and streamed to the matching
 * destination path.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import app.sdk.SdkApplication;

public class AssetUtil {

    /**
     * Appends every line with no separator, because readLine strips line endings. On any failure,
     * such as a missing asset or a read error, it logs and returns an empty string, so an empty
     * result can mean either an empty asset or a failed read.
     */
    public static String readAssetText(String fileName) {
        final StringBuilder output = new StringBuilder("");
        // Takes the assets from the application singleton rather than a passed Context, so
        // SdkApplication.instance must be set before the first call.
        final AssetManager assetManager = SdkApplication.instance.getAssets();
        try (final InputStream assetInput = assetManager.open(fileName);
             final InputStreamReader streamReader = new InputStreamReader(assetInput);
             final BufferedReader bufferedReader = new BufferedReader(streamReader)) {

            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                output.append(line);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }

        return output.toString();
    }

    /**
     * Returns true only when every asset it reached was copied or already existed at its
     * destination. A false from any child ends the loop at once, and copies made before that point
     * stay on disk.
     */
    public static boolean copyAssetDir(Context context, String assetDir, String dstDir) {
        if (TextUtils.isEmpty(assetDir)) {
            return false;
        }
        try {
            String[] assets = context.getAssets().list(assetDir);
            // A null or empty listing is taken to mean assetDir names a single file, so the else
            // branch handles directories.
            if (assets == null || assets.length <= 0) {
                File dstFile = new File(dstDir);
                // An existing destination is left untouched and counts as success, so repeated
                // runs do not overwrite earlier copies.
                if (dstFile.exists())
                    return true;
                File dir = dstFile.getParentFile();
                if (!dir.exists()) {
                    if (!dir.mkdirs())
                        return false;
                }
                dstFile = new File(dstDir);
                try (InputStream inputstr = new BufferedInputStream(context.getAssets().open(assetDir));
                     OutputStream outstr = new BufferedOutputStream(new FileOutputStream(dstFile))) {
                    int hasRead = 0;
                    byte[] buffer = new byte[1024];
                    while ((hasRead = inputstr.read(buffer)) != -1) {
                        outstr.write(buffer, 0, hasRead);
                    }
                    outstr.flush();
                    inputstr.close();
                    outstr.close();
                } catch (final Exception e) {
                    // Deletes the partly written file before rethrowing, so the existence check
                    // above does not later treat it as a finished copy.
                    dstFile.delete();
                    throw e;
                }
                return true;
            } else {
                for (String asset : assets) {
                    // For example, assetDir "web" and entry "index.html" give the child asset
                    // "web/index.html", copied to dstDir + "/index.html".
                    if (!copyAssetDir(context, assetDir + File.separator + asset, dstDir + File.separator + asset)) {
                        return false;
                    }
                }
            }
        } catch (final Exception e) {
            // Errors rethrown from a failed copy, including those from nested calls, end here and
            // become false.
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
