package com.dorsarix.fusion.auth.tools.copy;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a scene configuration shipped in assets (localJson/&lt;sceneCode&gt;/&lt;id&gt;, or
 * localJson/&lt;id&gt;) to files/localJson/&lt;sceneCode&gt;/&lt;id&gt;. Nothing is written when
 * the app ships none.
 */
public class CopyUtil {

    public static boolean copyFile(Context context, String sceneCode, String id) {
        File dir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + sceneCode);
        InputStream in = null;
        OutputStream out = null;
        try {
            try {
                in = context.getAssets().open("localJson/" + sceneCode + "/" + id);
            } catch (Exception e) {
                in = context.getAssets().open("localJson/" + id);
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(new File(dir, id));
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
