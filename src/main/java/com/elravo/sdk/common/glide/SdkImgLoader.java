/*
 * Loads ad images. downloadNetImage and decodeNetImage fetch a URL through the adapter the global
 * config returns, which is given a new DefaultImageLoaderAdapter as its argument. They then decode
 * the saved file, fitting the sample size to the screen unless the caller supplies options, and
 * post the result through ThreadUtil. decodeLocalImage decodes files already on disk in the same
 * way. The default adapter saves downloads in the flash_ad_image folder under the app's files
 * directory, named after the URL's file name. Each new default adapter schedules a sweep that
 * deletes files there older than one day. All callers share the instance from getInstance.
 */
package com.elravo.sdk.common.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.UriUtils;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.api.delegate.IImageLoaderAdapter;
import com.elravo.api.delegate.ImageBitmapListener;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.BitmapSampler;
import com.elravo.sdk.util.DownloadResultListener;
import com.elravo.sdk.util.DownloadUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;

public class SdkImgLoader {
    private static final String TAG = "SdkImgLoader";

    /**
     * Private, so the only instance is the one held by Inner.
     */
    private SdkImgLoader() {
    }

    public static File getImageDir() {
        return ensureImageDir();
    }

    /**
     * Builds the folder path under the app's internal files directory. On each call it creates the
     * folder and any missing parents if absent, so callers can write into the returned path
     * straight away.
     */
    private static File ensureImageDir() {
        final File imageDir = new File(AdEngine.getContext().getFilesDir(),
                DefaultImageLoaderAdapter.DIR_NAME);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        return imageDir;
    }

    /**
     * 供应用层来调用的通用下载接口。
     */
    @Keep
    public static void downloadNetImage(final String imageUrl, final ImageBitmapListener bitmapListener) {
        // A null listener ends the call before any download starts, since nothing could receive
        // the result.
        if (bitmapListener == null) {
            return;
        }
        // Adapts the caller's ImageBitmapListener to ImageDecodeListener. onImageFinish receives
        // the decoded result, and onImageDownloaded can return decode options, so the caller can
        // choose sampling after seeing the downloaded file.
        getInstance().decodeNetImage(imageUrl, new ImageDecodeListener() {
            @Override
            public void onImageDecoded(String imageUrl, boolean success, Bitmap bitmap) {
                bitmapListener.onImageFinish(imageUrl, success, bitmap);
            }

            @Override
            public BitmapFactory.Options onImageDownloaded(String imageUrl, boolean success, String path) {
                return bitmapListener.onImageDownloaded(imageUrl, success, path);
            }
        });
    }

    public static SdkImgLoader getInstance() {
        return Inner.INSTANCE;
    }

    /**
     * Maps a URI to its cache path by appending the name UriUtils.getFileName extracts to the
     * image folder. An empty name gives an empty string. The path depends only on that name, so
     * two URLs with the same file name share one file.
     */
    public static String getLocalPathFromUri(@Nullable String uri) {
        String fileName = UriUtils.getFileName(uri);
        if (!StringUtils2.isEmpty(fileName)) {
            return ensureImageDir().getAbsolutePath() + File.separator + fileName;
        } else {
            return "";
        }
    }

    public Bitmap decodeLocalImage(final String path, final BitmapFactory.Options options) {
        return decodeLocalImageInternal(path, options);
    }

    /**
     * Two-pass decode. The first pass, with inJustDecodeBounds, reads only the image size into
     * outOpts, and BitmapSampler.calculateInSampleSize compares that size with the requested width
     * and height. The second pass decodes in ARGB_8888 with that sample size. A sample size of 2,
     * for example, gives half the width and half the height, so a quarter of the pixels.
     */
    public Bitmap decodeLocalImage(final String path, final int width, final int height) {
        // 1. 针对请求宽高计算 sample -> BitLoader Size
        final BitmapFactory.Options outOpts = new BitmapFactory.Options();

        outOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, outOpts);
        final int inSampleSize = BitmapSampler.calculateInSampleSize(outOpts, width, height);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // 2.解析图像
        return decodeLocalImageInternal(path, options);
    }

    /**
     * Null options fall back to the same two-pass sampling, with the screen's width and height as
     * the target, while given options pass through untouched. Decoding goes through the configured
     * adapter rather than BitmapFactory directly, so a custom adapter handles local decodes too.
     */
    private Bitmap decodeLocalImageInternal(final String path, BitmapFactory.Options options) {

        if (options == null) {
            // 1. 针对屏幕宽高计算 sample -> BitLoader Size
            final BitmapFactory.Options outOpts = new BitmapFactory.Options();

            outOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, outOpts);
            final int inSampleSize = BitmapSampler.calculateInSampleSize(outOpts,
                    ScreenUtils.getScreenWidth(AdEngine.getContext()),
                    ScreenUtils.getScreenHeight(AdEngine.getContext()));

            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        // 2.解析图像
        return AdEngine.getGlobalConfig().getImgLoaderAdapter(new DefaultImageLoaderAdapter()).decodeImage(path, options);
    }

    /**
     * Downloads, then decodes. Per call, onImageDownloaded runs first, on whatever thread the
     * adapter reports on. onImageDecoded is then posted through ThreadUtil.
     */
    public void decodeNetImage(final String url, final ImageDecodeListener listener) {
        RunLog.d(TAG, "decode net image url: " + url);
        if (listener == null) {
            return;
        }

        // An empty URL fails at once: both callbacks run synchronously on the calling thread, with
        // a null path and a null bitmap.
        if (StringUtils2.isEmpty(url)) {
            listener.onImageDownloaded(url, false, null);
            listener.onImageDecoded(url, false, null);
            return;
        }

        final IImageLoaderAdapter adapter
                = AdEngine.getGlobalConfig().getImgLoaderAdapter(new DefaultImageLoaderAdapter());
        adapter.downloadImage(url, new ImageDownloadListener() {
            @Override
            public void onResult(final String url, final boolean success, final String path) {
                RunLog.d(TAG, "decode net image, download result: %s, path: %s", success, path);
                // Options returned by the listener replace the screen-based sampling below. The
                // listener is asked even when the download failed, but its options are then
                // unused.
                final BitmapFactory.Options options = listener.onImageDownloaded(url, success, path);

                // 2. 下载成功时解码
                Bitmap bitmap = null;
                // A failed download leaves bitmap null, so onImageDecoded reports false. Success
                // there means a non-null bitmap, so a downloaded file that fails to decode also
                // reports false.
                if (success) {
                    if (options == null) {
                        // 1. 针对屏幕宽高计算 sample -> BitLoader Size
                        final BitmapFactory.Options outOpts = new BitmapFactory.Options();

                        outOpts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, outOpts);

                        final int inSampleSize = BitmapSampler.calculateInSampleSize(outOpts,
                                ScreenUtils.getScreenWidth(AdEngine.getContext()),
                                ScreenUtils.getScreenHeight(AdEngine.getContext()));
                        final BitmapFactory.Options newOptions = new BitmapFactory.Options();
                        newOptions.inSampleSize = inSampleSize;
                        newOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

                        bitmap = adapter.decodeImage(path, newOptions);
                    } else {
                        bitmap = adapter.decodeImage(path, options);
                    }
                }
                RunLog.d(TAG, "decode net image, decode result: %s", bitmap != null);
                final Bitmap bitmap1 = bitmap;
                // 3. 通知结果
                ThreadUtil.post(2, new Runnable() {
                    @Override
                    public void run() {
                        listener.onImageDecoded(url, bitmap1 != null, bitmap1);
                    }
                });
            }
        });
    }

    /**
     * Download only. It follows the same null-listener and empty-URL rules as decodeNetImage, but
     * the result for a non-empty URL is posted through ThreadUtil instead of being delivered on
     * the adapter's thread.
     */
    public void downloadImage(final String url, final ImageDownloadListener listener) {
        RunLog.d(TAG, "downloadImage url: " + url);
        if (listener == null) {
            return;
        }

        if (StringUtils2.isEmpty(url)) {
            listener.onResult(url, false, null);
            return;
        }

        final IImageLoaderAdapter adapter = AdEngine.getGlobalConfig().getImgLoaderAdapter(new DefaultImageLoaderAdapter());
        adapter.downloadImage(url, new ImageDownloadListener() {
            @Override
            public void onResult(String url, final boolean success, String path) {
                RunLog.d(TAG, "downloadImage result: " + success);
                ThreadUtil.post(2, new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(url, success, path);
                    }
                });

            }
        });
    }

    /**
     * Holds the single instance, created when Inner is first initialized, which the first
     * getInstance call triggers.
     */
    public static class Inner {

        public static SdkImgLoader INSTANCE = new SdkImgLoader();
    }

    /**
     * Fallback loader: downloads with DownloadUtils into the image folder and decodes with
     * BitmapFactory.
     */
    public static class DefaultImageLoaderAdapter implements IImageLoaderAdapter {

        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private static final long EXPIRE_MS = 24 * 60 * 60 * 1000L;

        private static final String DIR_NAME = "flash_ad_image";

        /**
         * Deletes regular files in the image folder that were last modified more than EXPIRE_MS
         * ago. Subfolders are skipped, and a null listing does nothing. A file modified 90,000,000
         * ms before now gives lastModified + 86,400,000 = now − 3,600,000, which is below now, so
         * it is deleted.
         */
        private Runnable recycleTask = new Runnable() {
            @Override
            public void run() {
                final File imageDir = getImageDir();
                final File[] files = imageDir.listFiles();
                if (files != null) {
                    long now = System.currentTimeMillis();
                    for (final File file : files) {
                        if (file.isFile() && (file.lastModified() + EXPIRE_MS < now)) {
                            RunLog.d(TAG, "recycle file '" + file.getAbsolutePath() + "' one day ago.");
                            file.delete();
                        }
                    }
                }
            }
        };

        /**
         * Each construction schedules the sweep through ThreadUtil.execute. SdkImgLoader builds a
         * new default adapter on every decode and download call, so each such call starts a sweep.
         */
        public DefaultImageLoaderAdapter() {
            ThreadUtil.execute(this.recycleTask);
        }

        private String toLocalPath(final String uri) {
            return getLocalPathFromUri(uri);
        }

        @Override
        public Bitmap decodeImage(final String path, BitmapFactory.Options options) {
            RunLog.d(TAG, "do decode by default impl");
            BitmapFactory.Options option = options;
            // Without options the file decodes at full size in ARGB_8888. BitmapFactory returns
            // null when the file cannot be decoded.
            if (option == null) {
                option = new BitmapFactory.Options();
                option.inPreferredConfig = Bitmap.Config.ARGB_8888;
            }
            return BitmapFactory.decodeFile(path, option);
        }

        @Override
        public void downloadImage(final String url, final ImageDownloadListener listener) {
            RunLog.d(TAG, "do download by default impl");
            // The target path is fixed before the download starts and is reported on success and
            // failure alike.
            final String localPath = toLocalPath(url);
            DownloadUtils.downloadAsync(url, localPath, new DownloadResultListener() {
                @Override
                public void onDownloadResult(boolean result) {
                    listener.onResult(url, result, localPath);
                }
            });
        }
    }
}
