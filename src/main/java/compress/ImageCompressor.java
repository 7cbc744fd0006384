package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.uri.UriPathResolver;
import util.TaskExecutor;

/**
 * Shrinks picked images before they are used: each source above the size limit that the filter
 * lets through is scaled down and re-encoded at the compress level into the external cache folder
 * "luban_disk_cache"; the others are handed back as they are.
 */
public final class ImageCompressor {

    /** Names the compressed copy of a source. */
    public interface OnRenameListener {
        String rename(String filePath);
    }

    private static final String CACHE_DIR = "luban_disk_cache";
    /** Longest side of a compressed image. */
    private static final int MAX_SIDE = 1920;

    private ImageCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Uri> sources = new ArrayList<>();
        private int maxSizeKb = 100;
        private int quality = 80;
        private OnRenameListener renameListener;
        private CompressFilter filter;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setList(List<Uri> list) {
            if (list != null) {
                sources.addAll(list);
            }
            return this;
        }

        /** Sources of at most this many KB are not compressed. */
        public Builder setMaxSize(int kb) {
            this.maxSizeKb = kb;
            return this;
        }

        /**
         * The JPEG quality of the compressed copies, at most 100; lower values are raised to 60 so
         * that a compressed photo stays fit for the AI services.
         */
        public Builder setCompressLevel(int quality) {
            this.quality = Math.max(60, Math.min(100, quality));
            return this;
        }

        public Builder setRenameListener(OnRenameListener renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public Builder setFilter(CompressFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder launch(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses the sources one after another off the main thread. */
        public void start() {
            if (listener != null) {
                listener.onStart();
            }
            List<Uri> batch = new ArrayList<>(sources);
            TaskExecutor.execute(() -> {
                for (Uri uri : batch) {
                    String source = uri.toString();
                    try {
                        File result = compress(uri);
                        main.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(source, result);
                            }
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (listener != null) {
                                listener.onFailure(source, e);
                            }
                        });
                    }
                }
            });
        }

        private File compress(Uri uri) throws IOException {
            String path = UriPathResolver.resolvePath(context, uri);
            if (TextUtils.isEmpty(path)) {
                throw new IOException("cannot read " + uri);
            }
            File sourceFile = new File(path);
            if ((filter != null && !filter.apply(path)) || sourceFile.length() <= maxSizeKb * 1024L) {
                return sourceFile;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + ".jpg";
            }
            File target = new File(dir, name);
            boolean png = name.toLowerCase().endsWith(".png");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
