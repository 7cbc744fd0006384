/*
 * Downloads a URL to a file path and reports a boolean result through DownloadResultListener; a
 * separate helper passes image downloads to SdkImgLoader. downloadAsync records each caller in
 * listenersByUrl, a map shared across calls and locked on itself, so only the first caller for a
 * URL starts a request and later callers wait in its list. The request path runs download,
 * startRequest and startConnection: it skips the network when a non-empty file already exists,
 * otherwise sends a GET through HttpCall, writes the body to a ".tmp" file with writeStream and
 * renames that file onto the target. On completion every listener for the URL is taken from the
 * map and given the same result.
 */
package com.elravo.sdk.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.IRequest;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;
import com.elravo.sdk.business.config.local.LocalConfig;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpCall;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadUtils {

    private static final String LOG_TAG = "DownloadUtils";
    private final static String USER_AGENT_STRING = "Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)";
    private final static String ACCEPT_VALUE = "image/gif, image/jpeg, image/pjpeg, image/pjpeg application/x-ms-application, */*";
    private final static String LANGUAGE_VALUE = "zh-CN";
    private final static String CHARSET_UTF8 = "UTF-8";
    /**
     * Asks for an unencoded body; writeStream copies response bytes to disk unchanged, without any
     * decompression.
     */
    private final static String ENCODING_IDENTITY = "identity";
    private final static String METHOD_GET = "GET";
    /**
     * Used by SimpleRequest as both the connect and the read timeout, in milliseconds.
     */
    private final static int TIMEOUT_MS = 20000;
    private final static String ACCEPT_HEADER = "Accept";
    private final static String USER_AGENT_HEADER = "User-Agent";
    private final static String ACCEPT_LANGUAGE_HEADER = "Accept-Language";
    private final static String CHARSET_HEADER = "Charset";
    private final static String ACCEPT_ENCODING_HEADER = "Accept-Encoding";
    /**
     * Maps each URL to the listeners waiting for its download in progress; every access goes
     * through a synchronized block on this map, because it is reached both from downloadAsync
     * tasks and from request callbacks.
     */
    private static final Map<String, List<DownloadResultListener>> listenersByUrl = new HashMap<>();

    /**
     * 异步下载；同一url已有下载进行中时只登记回调，下载结束后统一通知所有回调
     */
    public static void downloadAsync(final String url, final String savePath, final DownloadResultListener callback) {
        // The work is passed to ThreadUtil.execute; a Throwable raised inside is only logged under
        // LOG_TAG and is not passed to callback.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A count above 1 means an earlier call already started this URL, so this
                    // callback stays in the list and is called with that download's result.
                    // Example: two calls for one URL get 1 and then 2; only the first downloads,
                    // and both receive its result.
                    if (registerListener(url, callback) > 1) {
                        return;
                    }
                    download(url, savePath, new DownloadResultListener() {
                        @Override
                        public void onDownloadResult(boolean isSuccess) {
                            // Removing the list under the lock notifies the waiting listeners once
                            // and clears the entry, so a later call for the same URL starts a new
                            // list and a new request.
                            List<DownloadResultListener> callbacks = popListeners(url);
                            // popListeners returns null when nothing is registered for the URL.
                            if (callbacks != null) {
                                for (DownloadResultListener callback : callbacks) {
                                    callback.onDownloadResult(isSuccess);
                                }
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    LogUtils.logError("Noah-Debug", LOG_TAG, throwable.getMessage());
                }
            }
        });
    }

    /**
     * 取出并移除该url登记的所有回调
     */
    private static List<DownloadResultListener> takeListeners(String url) {
        synchronized (listenersByUrl) {
            return listenersByUrl.remove(url);
        }
    }

    /**
     * 注册一个监听，如果返回值为1表示后续步骤需要走http流程；大于1表示无需在走http流程
     */
    private static int addListener(String url, DownloadResultListener callback) {
        synchronized (listenersByUrl) {
            List<DownloadResultListener> listeners = listenersByUrl.get(url);
            if (listeners == null) {
                listeners = new ArrayList<DownloadResultListener>();
            }
            listeners.add(callback);
            listenersByUrl.put(url, listeners);
            return listeners.size();
        }
    }

    /**
     * Unlike downloadAsync this does not group calls by URL: each call does its own file check and
     * request and calls callback directly.
     */
    public static void download(String url, String savePath, DownloadResultListener callback) {
        startRequest(url, savePath, callback);
    }

    /**
     * 解析字符串中"/"之后的文件大小，失败返回-1
     */
    private static long getFileSize(String str) {
        long ret = -1;
        try {
            final String charsep = "/";
            if (!TextUtils.isEmpty(str)) {
                int idx = str.indexOf(charsep);
                if (idx >= 0) {
                    ret = Long.parseLong(str.substring(idx + 1));
                }
            }
            if (LocalConfig.DEBUG) {
                String message = "get filzeSize by " + str + " -> " + ret;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return ret;
    }

    public static boolean saveStream(InputStream in, File file) {
        return writeStream(in, file);
    }

    /**
     * Minimal IRequest for a GET with mutable headers; useCaches starts true, and startConnection
     * sets it to false.
     */
    public static class SimpleRequest implements IRequest {

        private boolean useCaches = true;
        private String url;
        private String method;
        private Map<String, String> headers;

        public SimpleRequest(final String pUrl) {
            method = METHOD_GET;
            headers = new HashMap<String, String>();
            url = pUrl;
        }

        @Nullable
        @Override
        public String getHeader(final String key) {
            if (headers != null) {
                return headers.get(key);
            }
            return null;
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        public String getMethod() {
            return method;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public boolean isUseCaches() {
            return useCaches;
        }

        @Override
        public void setHeader(final String key, final String value) {
            headers.put(key, value);
        }

        @Override
        public void setUseCaches(boolean pUseCaches) {
            useCaches = pUseCaches;
        }

        /**
         * Always an empty array, which matches the GET method set in the constructor.
         */
        @Override
        public byte[] getBody() {
            return new byte[0];
        }

        @Override
        public long getConnectTimeout() {
            return TIMEOUT_MS;
        }

        @Override
        public boolean getFollowRedirects() {
            return true;
        }

        @Override
        public long getReadTimeout() {
            return TIMEOUT_MS;
        }

        @Nullable
        @Override
        public Map<String, Object> getRequestData() {
            return null;
        }
    }

    private static void startRequest(final String url, final String savePath, @NonNull final DownloadResultListener callback) {
        HttpCall call = new HttpCall();
        startConnection(call, url, savePath, callback);
    }

    private static void startConnection(HttpCall call, final String url, final String savePath, @NonNull final DownloadResultListener callback) {
        // Before any request: an existing non-empty file counts as success at once; an existing
        // empty file is downloaded again; for a missing file the parent directories are created
        // first, and if that throws the result is false.
        File file = new File(savePath);
        if (file.exists()) {
            if (file.length() > 0) {
                //已存在则下载成功
                callback.onDownloadResult(true);
                return;
            }
        } else {
            try {
                FileUtils3.createParentDirs(savePath);
            } catch (Exception e) {
                //文件路径创建失败
                callback.onDownloadResult(false);
                return;
            }
        }
        if (LocalConfig.DEBUG) {
            String message = "startConnection for url " + url;
        }
        // Caching is turned off and headers are set before enqueueing; these are the only settings
        // that differ from SimpleRequest's defaults.
        IRequest request = new SimpleRequest(url);
        request.setUseCaches(false);
        request.setHeader(ACCEPT_HEADER, ACCEPT_VALUE);
        request.setHeader(USER_AGENT_HEADER, USER_AGENT_STRING);
        request.setHeader(ACCEPT_LANGUAGE_HEADER, LANGUAGE_VALUE);
        request.setHeader(CHARSET_HEADER, CHARSET_UTF8);
        request.setHeader(ACCEPT_ENCODING_HEADER, ENCODING_IDENTITY);

        call.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(HttpRequest pRequest, HttpException e) {
                callback.onDownloadResult(false);
            }

            @Override
            public void onResponse(Response pResponse) {
                boolean result = false;
                InputStream in = null;
                try {
                    if (pResponse != null) {
                        in = pResponse.getInputStream();
                        // The body is written to savePath + ".tmp" and only then renamed, so the
                        // target path appears only after the whole body is saved, and the
                        // existence check above never finds a half-written file. Any leftover temp
                        // file from an earlier attempt is deleted first.
                        String tmp = savePath + ".tmp";
                        File tempFile = new File(tmp);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        boolean saved = saveStream(in, tempFile);
                        if (saved) {
                            //保存成功后重命名tmp
                            try {
                                // result becomes true only when renameTo returns true; if the
                                // rename returns false, result stays false even though the data is
                                // in the temp file.
                                saved = tempFile.renameTo(file);
                                String message = "save file success; path = " + file.getAbsolutePath() + ", url = " + url;
                                result = saved;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                } finally {
                    // The response stream is closed whether saving succeeded or not.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached for every response, including a null response, which gives false.
                callback.onDownloadResult(result);
            }
        });
    }

    /**
     * Public wrapper over addListener; returns how many listeners are now registered for url,
     * including this one.
     */
    public static int registerListener(String url, DownloadResultListener callback) {
        return addListener(url, callback);
    }

    /**
     * Returns a raw List, or null when nothing is registered for url.
     */
    public static List popListeners(String url) {
        return takeListeners(url);
    }

    /**
     * downloadImages calls these once for each image, not once for the whole list.
     */
    public interface ImagesCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * 下载图片列表，每张图片的下载结果都会回调一次；列表为空时直接回调成功
     *
     * @param images       要下载的图片
     * @param downloadCall 回调接口
     */
    public static void downloadImages(@Nullable final List<Image> images, @NonNull final ImagesCallback downloadCall) {
        // A null or empty list calls onSuccess once. Otherwise each image gives its own onSuccess
        // or onFailure, so three images produce three callbacks in total.
        if (images == null || images.isEmpty()) {
            downloadCall.onSuccess();
        } else {
            //图片下载
            for (Image image : images) {
                SdkImgLoader.getInstance().downloadImage(image.getUrl(), new ImageDownloadListener() {
                    @Override
                    public void onResult(String url, boolean success, String msg) {
                        if (success) {
                            downloadCall.onSuccess();
                        } else {
                            downloadCall.onFailure();
                        }
                    }
                });
            }

        }

    }

    /**
     * 将数据流写入文件
     *
     * @param in   数据流
     * @param file 目标文件
     * @return 是否写入成功（写入字节数大于0）
     */
    private static boolean writeStream(InputStream in, File file) {
        // Copies in 16 KB chunks and counts the bytes. Returns false on any exception, and also
        // when the stream was empty, so a zero-byte response counts as a failed download. The
        // output file is closed in finally; the input stream is left open for startConnection to
        // close.
        int total = 0;
        FileOutputStream output = null;
        try {
            byte[] buffer = new byte[16384];
            output = new FileOutputStream(file);
            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
                total += read;
            }
            output.flush();
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (final Throwable t) {
                t.printStackTrace();
            }
        }
        return total > 0;
    }

}
