/*
 * Fetches a plugin file into a local path from one of three sources: bundled assets, a
 * caller-supplied connection delegate, or a plain HTTP GET with manual redirect handling.
 * downloadAsync runs one of them on a new thread and hands the (success, error message) pair to a
 * DownloadCallback. Each source clears any existing file at the target, writes the new content and
 * returns errors as data instead of throwing. openConnection builds the GET request with fixed
 * headers and a user agent computed once per class load from the device's build values and locale,
 * and follows 3xx responses recursively.
 */
package com.elravo.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.api.delegate.IResponse;
import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.common.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

public class PluginDownloadUtil {

    private static final String TAG = "PluginDownloadUtil";
    private static final String HTTP_METHOD_GET = "GET";
    private static final String ENCODING_UTF8 = "UTF-8";
    private static final String ACCEPT_TYPES = "image/gif, image/jpeg, image/pjpeg, image/pjpeg application/x-ms-application, */*";
    private static final String HEADER_ACCEPT = "Accept";
    private static final String LANGUAGE_ZH_CN = "zh-CN";
    private static final String ENCODING_IDENTITY = "identity";
    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_CHARSET = "Charset";
    /**
     * Applied to both connecting and reading, so one request can wait up to 30 seconds for each.
     */
    private static final int TIMEOUT_MS = 30000;
    /**
     * openConnection calls with a redirect count of 0 through 4 proceed; a call with count 5
     * throws.
     */
    private static final int MAX_REDIRECTS = 5;
    /**
     * Computed once when the class loads; later locale changes are not reflected.
     */
    private final static String USER_AGENT = buildUserAgent();


    public static Pair<Boolean, String> downloadFromAssets(DownloadPluginRequest request, String savePath) {
        return copyFromAssets(request, savePath);
    }

    public static Pair<Boolean, String> downloadByDelegate(DownloadPluginRequest request, String savePath) {
        return downloadViaDelegate(request, savePath);
    }

    public static Pair<Boolean, String> downloadByHttp(DownloadPluginRequest request, String savePath) {
        return downloadViaHttp(request, savePath);
    }

    /**
     * Copies into a ".nativeTmp" sibling and renames it to savePath, so the target path only ever
     * holds a complete copy. It makes up to three attempts and stops at the first successful
     * rename; an exception ends the attempts and its message, which may be null, becomes the error
     * string.
     */
    private static Pair<Boolean, String> copyFromAssets(DownloadPluginRequest request, String savePath) {
        String errorMsg = "";
        boolean success = false;
        try {
            File outputFile = new File(savePath);
            String filePathTmp = savePath + ".nativeTmp";
            File outPutTmp = new File(filePathTmp);
            if (!outPutTmp.exists()) {
                ensureParentDir(filePathTmp);
                outPutTmp.createNewFile();
            } else {
                deleteFile(filePathTmp);
            }
            String pathInAssets = "noah-plugin/" + request.downloadUrl.replace("assets://", "");
            int i = 0;
            do {
                i++;
                InputStream inputStream = request.context.getAssets().open(pathInAssets);
                FileUtil.copyFile(inputStream, new FileOutputStream(outPutTmp));
                if (!outPutTmp.renameTo(outputFile)) {
                    RunLog.i(TAG, "failed to rename " + outPutTmp.getAbsolutePath() + " to " + outputFile.getAbsolutePath());
                } else {
                    success = true;
                }
                RunLog.i(TAG, "downloadFromAssets " + (success ? "succeeded" : "failed") + " '" + outputFile.getAbsolutePath() + "': length " + outputFile.length());
                // After a failed rename the target is deleted, so the next attempt renames into a
                // free path.
                if (!success) {
                    FileUtil.deleteFileSafely(outputFile);
                }
            } while (!success && i < 3);
            // Removes the temp file whatever the outcome; after a successful rename it no longer
            // exists under that name.
            FileUtil.deleteFileSafely(outPutTmp);
        } catch (Throwable e) {
            errorMsg = e.getMessage();
            e.printStackTrace();
        }
        return new Pair<>(success, errorMsg);
    }

    /**
     * Only a 2xx code counts, for example 200 or 206; a null response or any other code falls
     * through to (false, "") with an empty message. Both streams are closed in finally whether the
     * copy succeeded or threw.
     */
    private static Pair<Boolean, String> downloadViaDelegate(DownloadPluginRequest request, String savePath) {
        String errorMsg = "";
        InputStream inputStream = null;
        RandomAccessFile out = null;
        try {
            File outputFile = new File(savePath);
            if (!outputFile.exists()) {
                ensureParentDir(savePath);
                outputFile.createNewFile();
            } else {
                deleteFile(savePath);
            }
            out = new RandomAccessFile(savePath, "rw");
            // The file was just created empty or deleted and re-created by the RandomAccessFile,
            // so the offset here is 0 and writing starts at the beginning.
            long beginIndex = outputFile.length();
            IResponse response = request.delegateConnect.sendRequestSync(request.delegateRequest);
            if (response != null && response.getResponseCode() / 100 == 2) {
                inputStream = response.getInputStream();
                out.seek(beginIndex);
                boolean success = copyStream(inputStream, out);
                return new Pair<>(success, "");
            }
        } catch (Throwable e) {
            errorMsg = e.getMessage();
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Pair<>(false, errorMsg);
    }

    /**
     * The returned stream is copied straight into the file; every failure, including too many
     * redirects and non-2xx codes, becomes (false, message). The output file, stream and
     * connection are all released in finally.
     */
    private static Pair<Boolean, String> downloadViaHttp(DownloadPluginRequest request, String savePath) {
        String errorMsg = "";
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        RandomAccessFile out = null;
        try {
            File outputFile = new File(savePath);
            if (!outputFile.exists()) {
                ensureParentDir(savePath);
                outputFile.createNewFile();
            } else {
                deleteFile(savePath);
            }
            out = new RandomAccessFile(savePath, "rw");
            long beginIndex = outputFile.length();
            // Starts the redirect chain with count 0 and no previous URL.
            ConnectionResult result = openConnection(new URL(request.downloadUrl), 0, null);
            inputStream = result.stream;
            httpURLConnection = result.connection;
            out.seek(beginIndex);
            boolean success = copyStream(inputStream, out);
            return new Pair<>(success, "");
        } catch (Throwable e) {
            errorMsg = e.getMessage();
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return new Pair<>(false, errorMsg);
    }


    /**
     * Starts a new thread per call. Source priority is assets, then delegate, then HTTP. With a
     * null request nothing is downloaded and the callback is never invoked; the callback runs on
     * the worker thread, not the caller's.
     */
    public static void downloadAsync(final DownloadPluginRequest downloadRequest, final String path, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (downloadRequest != null) {
                    Pair<Boolean, String> result;
                    if (downloadRequest.downloadFromAssets()) {
                        result = downloadFromAssets(downloadRequest, path);
                    } else if (downloadRequest.downloadByDelegate()) {
                        result = downloadByDelegate(downloadRequest, path);
                    } else {
                        result = downloadByHttp(downloadRequest, path);
                    }
                    callback.onResult(result);
                }
            }
        }).start();
    }

    /**
     * Returns false when the path has no separator, for example "plugin.apk", because there is no
     * parent to create. For "/data/x/plugin.apk" it creates "/data/x" if missing, and also when a
     * non-directory file already sits at that path.
     */
    public static boolean ensureParentDir(String filePath) {
        String parentPath = getParentPath(filePath);
        if (TextUtils.isEmpty(parentPath)) {
            return false;
        }
        File dir = new File(parentPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * An empty or null path is rejected; otherwise the result is File.delete's, so a missing file
     * gives false.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.delete();
    }

    /**
     * A path that already exists as a directory is returned unchanged; otherwise everything before
     * the last separator is returned, so "/a/b/c.apk" gives "/a/b" and "c.apk" gives "".
     */
    public static String getParentPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        File file = new File(filePath);
        if (file.exists() && file.isDirectory()) {
            return filePath;
        }

        int lastSeparatorIndex = filePath.lastIndexOf(File.separator);
        if (lastSeparatorIndex == -1) {
            return "";
        } else {
            return filePath.substring(0, lastSeparatorIndex);
        }
    }

    /**
     * Uses a 64 KiB buffer (1024 << 6). It returns true only after reading to end of stream; read
     * or write failures propagate as IOException to the caller's catch.
     */
    private static boolean copyStream(InputStream in, RandomAccessFile out) throws IOException {
        byte[] buf = new byte[1024 << 6];
        int len = -1;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return true;
    }

    /**
     * Produces a browser-style string such as "Mozilla/5.0 (Linux; U; Android 13; en-us; M1
     * Build/ABC) AppleWebKit/537.16 ...". An empty release string becomes "1.0". An empty country
     * still adds the dash, giving "en-", and an empty model or build id leaves that part out.
     */
    private static String buildUserAgent() {
        Locale locale = Locale.getDefault();
        StringBuilder buffer = new StringBuilder();
        // 系统版本
        String version = Build.VERSION.RELEASE;
        if (version.length() > 0) {
            buffer.append(version);
        } else {
            // default to "1.0"
            buffer.append("1.0");
        }
        buffer.append("; ");
        String language = locale.getLanguage();
        if (language != null) {
            buffer.append(language.toLowerCase());
            String country = locale.getCountry();
            if (country != null) {
                buffer.append("-");
                buffer.append(country.toLowerCase());
            }
        } else {
            buffer.append("de-de");
        }
        // 对应的MODEL, E.g. T5
        String model = Build.MODEL;
        if (model.length() > 0) {
            buffer.append("; ");
            buffer.append(model);
        }
        // 构建版本号
        String id = Build.ID;
        if (id.length() > 0) {
            buffer.append(" Build/");
            buffer.append(id);
        }
        // user agent
        return String.format("Mozilla/5.0 (Linux; U; Android %s)" + " AppleWebKit/537.16 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.16", buffer);
    }


    private static long parseContentLength(String contentType) {
        long contentLength = -1;
        try {
            if (!TextUtils.isEmpty(contentType)) {
                int index0 = contentType.indexOf("/");
                if (index0 >= 0) {
                    contentLength = Long.parseLong(contentType.substring(index0 + 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentLength;
    }


    /**
     * Recursive: each 3xx response closes the current connection and calls again with the resolved
     * target, count plus one and the current URL as previous. The loop check compares only with
     * the immediately preceding URL, and is skipped when either URL cannot be turned into a URI.
     */
    private static ConnectionResult openConnection(URL url, int redirectCount, URL previousUrl) throws Exception {
        if (redirectCount >= MAX_REDIRECTS) {
            throw new Exception("Too many (> " + MAX_REDIRECTS + ") redirects!");
        } else {
            try {
                if (previousUrl != null && url.toURI().equals(previousUrl.toURI())) {
                    throw new Exception("In re-direct loop");
                }
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The platform follows some redirects on its own; this code handles any 3xx response
            // that still reaches getResponseCode.
            conn.setInstanceFollowRedirects(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setRequestMethod(HTTP_METHOD_GET);
            conn.setRequestProperty(HEADER_USER_AGENT, USER_AGENT);
            conn.setRequestProperty(HEADER_ACCEPT, ACCEPT_TYPES);
            conn.setRequestProperty(HEADER_CHARSET, ENCODING_UTF8);
            conn.setRequestProperty(HEADER_ACCEPT_LANGUAGE, LANGUAGE_ZH_CN);
            // Asks for an unencoded body so the bytes written to disk are the file itself.
            conn.setRequestProperty(HEADER_ACCEPT_ENCODING, ENCODING_IDENTITY);
            try {
                conn.connect();
                int status = conn.getResponseCode();
                if (status / 100 == 2) {
                    // 正常的
                    InputStream inStream = conn.getInputStream();
                    return new ConnectionResult(conn, inStream);
                } else if (status / 100 == 3) {
                    // 3yy 重定向
                    String location = conn.getHeaderField("Location");
                    disconnectQuietly(conn);
                    // 判断重定向地址是否为空
                    if (TextUtils.isEmpty(location)) {
                        // 重定向地址为空，抛异常
                        throw new Exception("Received empty or null redirect url");
                    } else {
                        return openConnection(new URL(url, location), redirectCount + 1, url);
                    }
                } else if ((status == -1)) {
                    // 非法请求：未找到有效的状态码
                    disconnectQuietly(conn);
                    throw new Exception(String.valueOf(status));
                } else {
                    disconnectQuietly(conn);
                    // 其他错误
                    throw new Exception(conn.getResponseMessage());
                }
            } catch (Exception e) {
                // Also catches the exceptions thrown by the branches above, so the connection may
                // be disconnected twice; the 2xx branch returns before reaching here and leaves
                // the connection open for the caller.
                disconnectQuietly(conn);
                throw e;
            }
        }
    }

    private static void disconnectQuietly(HttpURLConnection conn) {
        if (null != conn) {
            try {
                conn.disconnect();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * Keeps the connection with its stream so the caller can disconnect it after reading the body.
     */
    public static class ConnectionResult {
        public HttpURLConnection connection;
        public InputStream stream;

        private ConnectionResult(HttpURLConnection connection, InputStream inputStream) {
            this.connection = connection;
            this.stream = inputStream;
        }
    }

    public interface DownloadCallback {
        void onResult(Pair<Boolean, String> result);
    }

    private static boolean copyAssetFile(Context context, String dstPath, String fileName, String assetsFilePath) {
        boolean status = true;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            File dstFile = new File(dstPath);
            if (!dstFile.exists()) {
                if (!dstFile.mkdirs()) {
                    return false;
                }
            }
            inputStream = context.getAssets().open(assetsFilePath);
            File file = new File(dstFile, fileName);
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            status = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return status;
    }


}
