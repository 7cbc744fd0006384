/*
 * Uploads one file as a single multipart/form-data part to the server URL registered under
 * "upload". The result is a number. On HTTP 200 it is the count of file bytes sent. It is -2 when
 * the file reports no available bytes, and -1 for a non-200 status or any exception caught below.
 * After a 200 the body is parsed as JSON. A false "success" field is only logged, but an
 * unparsable body makes the result -1.
 */
package com.elravo.logger.itrace;

import com.elravo.sdk.business.config.server.ServerConfig;

import com.elravo.logger.util.RunLog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploader {

    private static String tag = "ExcepLogUploader";
    private static LogUploader instance;
    private LogUploader() {
    }
    public static LogUploader getInstance() {
        if(instance == null) {
            synchronized (LogUploader.class) {
                if(instance == null) {
                    instance = new LogUploader();
                }
            }
        }
        return instance;
    }

    public long upload(String filePath) {
        // The extracted name keeps its leading slash: "/data/logs/a_1.txt" gives "/a_1.txt". This
        // runs before the try, so a path with no slash throws out of the method.
        String fileName = filePath.substring(filePath.lastIndexOf("/"), filePath.length());
        URL url;
        HttpURLConnection conn = null;
        OutputStream os = null;
        FileInputStream is = null;
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;
        try {
            is = new FileInputStream(filePath);
            // A zero-length file returns -2 before any connection is opened. The `finally` block
            // still closes the stream.
            if(is.available() <= 0) {
                return -2;
            }
            url = new URL(ServerConfig.getServerUrl("upload"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(60000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            // This boundary must be identical in the Content-Type header, the part's opening line
            // and the closing delimiter.
            String boundary = "----------izQ290kHh6g3Yn2IeyJCoc";
            String Enter = "\r\n";
            String Hyphens = "--";

            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setRequestProperty("Content-Disposition", "form-data; name=\"file\"; filename=" + fileName);

            StringBuilder dataFormat = new StringBuilder();
            // The part header is "--" plus the boundary, then `Content-Disposition` naming field
            // "file" with the quoted file name, then the octet-stream type, then a blank line
            // before the raw bytes.
            dataFormat.append(Hyphens).append(boundary).append(Enter)
                    .append("Content-Disposition: form-data; name=\"file\";")
                    .append(" filename=\"").append(fileName).append("\"")
                    .append(Enter).append("Content-Type: application/octet-stream").append(Enter)
                    .append(Enter);
            os = conn.getOutputStream();
            os.write(dataFormat.toString().getBytes());

            byte[] data = new byte[1024];
            int len;
            long totalLen = 0;
            // Copies in 1 KB chunks. `totalLen` counts file bytes only, not the framing. Example:
            // a 2500-byte file reads 1024, 1024 and 452 bytes and returns 2500.
            while ((len = is.read(data)) != -1) {
                os.write(data, 0, len);
                totalLen += len;
            }
            // The closing delimiter "--" boundary "--" ends the only part.
            String tail = Enter + Hyphens + boundary + Hyphens + Enter;
            os.write(tail.getBytes());
            os.flush();

            // Reading the status sends the buffered request and waits for the server's reply.
            int resp_code = conn.getResponseCode();
            String resp_msg = conn.getResponseMessage();
            if (resp_code != HttpURLConnection.HTTP_OK) {
                RunLog.e(tag, "Upload network error, code: " + resp_code + ", msg: " + resp_msg);
                return -1;
            }

            inputStream = conn.getInputStream();
            // `available()` only sizes the initial buffer; the loop reads until end of stream.
            bos = new ByteArrayOutputStream(inputStream.available());
            byte[] buffer = new byte[1024];
            int count;
            while((count = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
            }
            byte[] result = bos.toByteArray();
            if(result != null) {
                String resultStr = new String(result);
                // A body that is not a JSON object throws `JSONException`, which the catch below
                // turns into -1 even though the upload went through.
                JSONObject res_obj = new JSONObject(resultStr.trim());
                String msg = res_obj.optString("msg");
                boolean success = res_obj.optBoolean("success");
                int code = res_obj.optInt("code");

                // Even on a business failure, `totalLen` is still returned, so the caller treats
                // the file as uploaded.
                if (!success) {
                    RunLog.e(tag, "Upload business error, code: " + code + ", msg: " + msg);
                }
            }
            return totalLen;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so one failing close does not stop the others or the
            // disconnect.
            if(os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(conn != null) {
                conn.disconnect();
            }
        }
        return -1;
    }

}
