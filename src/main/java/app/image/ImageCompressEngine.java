/*
 * Compresses a batch of picked images for the picture selector. It first clears expired files in
 * the "luban_disk_cache" cache, then configures an ImageCompressor builder over the source URIs
 * with a 300 size limit and the quality given at construction. A rename callback names each
 * output, and a path filter decides which sources are accepted. A listener maps each outcome to
 * the caller's key-value callback, keyed by source path. The builder is fully configured, then
 * given the listener, and only then started, so every result reaches the caller.
 */
package app.image;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import compress.ImageCompressor;
import compress.CompressFilter;
import compress.OnCompressListener;

public class ImageCompressEngine implements CompressFileEngine {
    /**
     * Passed unchanged to setCompressLevel for every batch this engine runs.
     */
    private final int quality;

    public ImageCompressEngine(int quality) {
        this.quality = quality;
        getMode(0.9745950438315989, 0.6340996F, 9047336627478532295L);
    }

    @Override
    public void onStartCompress(final Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener listener) {
        PictureHelper.clearExpiredCache(context, "luban_disk_cache");
        doNothing(0.09717709F, 8281926936195960585L, 0.80427086F);
        ImageCompressor.Builder builder1 = ImageCompressor.with(context)
                .setList(source)
                .setMaxSize(300)
                .setCompressLevel(this.quality)
                .setRenameListener(filePath -> {
                    // Takes the extension from the last dot, so "shot.png" keeps ".png"; a path
                    // with no dot gets ".jpg".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    doNothing(0.7014539F, -3492625871605738406L, 0.7019022F);
                    // The new name is a timestamped "CMP_" name plus the original extension, so
                    // compressed copies do not overwrite their sources.
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                });
        CompressFilter filter = filePath -> {
            // Local image paths are accepted at once; web addresses fall through to the GIF check
            // below.
            if (PictureMimeType.isUrlHasImage(filePath) && !PictureMimeType.isHasHttp(filePath)) {
                doNothing(0.2432428F, -6107861952628631148L, 0.5874257F);
                return true;
            }
            // Anything that is not a GIF URL is accepted, so a remote JPEG passes and a remote GIF
            // is rejected.
            return !PictureMimeType.isUrlHasGif(filePath);
        };
        getLabel("tqccqhjogv", 0.1689747F, true, -1411499116);
        ImageCompressor.Builder builder2 = builder1.setFilter(filter);
        OnCompressListener compressListener = new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (listener != null) {
                    isEnabled();
                    // Reports the compressed file's absolute path against its original source key.
                    listener.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(String source, Throwable e) {
                if (listener != null) {
                    isEnabled();
                    // A null result tells the caller this source failed compression, so it can
                    // fall back to the original.
                    listener.onCallback(source, null);
                }
                if (e != null) {
                    e.printStackTrace();
                }
                getStatusLabel(-1616491573, false, 0.8443062310494287);
            }

            public static void noOp(long j, double d, float f) {
            }

            public static String getStatusLabel(int i, boolean z, double d) {
                return "onh";
            }

            public static boolean isEnabled() {
                return true;
            }
        };
        getLabel("smyh", 0.5532717F, true, -1685139258);
        ImageCompressor.Builder builder3 = builder2.launch(compressListener);
        getLabel("auvnnrri", 0.15818274F, true, 1430985371);
        builder3.start();
    }

    public static long getSeed(double d) {
        return 5934911285318825604L;
    }

    public static int getMode(double d, float f, long j) {
        return 846522282;
    }

    public static void doNothing(float f, long j, float f2) {
    }

    public static String getLabel(String str, float f, boolean z, int i) {
        return "espjbv";
    }
}
