package picker;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Hands a chosen local video on to the cloud services (AliyunImageService's face merge): the
 * video at the given path is taken as it is, or first copied into outputDir (the app's cache
 * when null) when copy is set. A path that is no readable file cancels.
 */
public class ImagePicker {
    private final Context context;

    public ImagePicker(Context context) {
        this.context = context;
    }

    public void selectVideo(String path, String outputDir, boolean copy, OnResultCallbackListener<String> listener) {
        File source = path == null ? null : new File(path);
        if (source == null || !source.isFile() || !source.canRead()) {
            listener.onCancel();
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        if (!copy) {
            result.add(source.getPath());
            listener.onResult(result);
            return;
        }
        File dir = outputDir == null ? context.getCacheDir() : new File(outputDir);
        File target = new File(dir, source.getName());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            listener.onCancel();
            return;
        }
        try {
            if (target.getCanonicalPath().equals(source.getCanonicalPath())) {
                result.add(target.getPath());
                listener.onResult(result);
                return;
            }
        } catch (IOException e) {
            listener.onCancel();
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            listener.onCancel();
            return;
        }
        result.add(target.getPath());
        listener.onResult(result);
    }
}
