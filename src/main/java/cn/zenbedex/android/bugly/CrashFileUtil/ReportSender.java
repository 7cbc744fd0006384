/*
 * Builds a crash-report form body from device and app details, then sends it over HTTP. The two
 * public senders call buildParams with a different report type and pass the result to postParams.
 * postParams URL-encodes each non-empty value into one body, and request writes it with fixed
 * timeouts, counting only a 200 response as sent. Every key, separator and charset name comes from
 * decodeText at run time, so the literals in the source are never used as written. Failures are
 * caught inside each step and end as a false result rather than an exception.
 */
package cn.zenbedex.android.bugly.CrashFileUtil;

import android.os.Build;
import android.text.TextUtils;
import android.util.StringBuilderPrinter;

import cn.zenbedex.android.bugly.BuglyCore.AppInfo;
import cn.zenbedex.android.bugly.util.ByteEncoder;
import cn.zenbedex.android.bugly.util.HashUtil;
import cn.zenbedex.android.bugly.util.IoUtils;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ReportSender {
    private static int responseOk = 200;
    private static int typeTwo = 2;
    private static int typeThree = 3;
    /**
     * Decoded once, when the class is initialised, and reused for every request.
     */
    private static String requestMethod = decodeText("10585b40", 112);

    /**
     * The number reportType is stored unchanged as a field. content becomes the last line of the
     * encoded text block.
     */
    private static HashMap buildParams(String content, int reportType) throws UnsupportedEncodingException {
        // HashMap gives no fixed order, so the fields can appear in the body in any order.
        HashMap hashMap = new HashMap(15);
        hashMap.put(decodeText("33756d474d6e6a", 85), AppInfo.getAppId());
        hashMap.put(decodeText("33223a080622342f3334", 2), AppInfo.getChannel());
        hashMap.put(decodeText("214b5a64755652", 109), AppInfo.getPackageName());
        hashMap.put(decodeText("217a6b4d587c6a716d6a", 92), AppInfo.getVersionName());
        hashMap.put(decodeText("304150484f544042", 106), decodeText("72", 33));
        hashMap.put(decodeText("2201021e1b", 38), Build.BRAND);
        hashMap.put(decodeText("2d4f464c44", 122), Build.MODEL);
        hashMap.put(decodeText("32223c3c312723060622342f3334", 2), String.valueOf(Build.VERSION.SDK_INT));
        String abi = AppInfo.getAbi();
        hashMap.put(decodeText("2333251d09333633363337", 23), abi);
        // The build fingerprint is sent only as a hash, and that same hash opens the first line of
        // the text block.
        String hash = HashUtil.hash(Build.FINGERPRINT);
        hashMap.put(decodeText("223f3a233d1805", 31), hash);
        hashMap.put(decodeText("3026392f35323304092d31", 19), String.valueOf(AppInfo.getAppStatus()));
        hashMap.put(decodeText("343227363205193d21", 3), String.valueOf(reportType));
        String timestamp = String.valueOf(System.currentTimeMillis());
        hashMap.put(decodeText("2f575b4d5c7d665f53", 108), timestamp);
        String tag = decodeText("2f090e1f05", 37);
        hashMap.put(decodeText("2e5a4052494c486e7c5844", 102), tag);
        // The block holds three printed lines: hash and tag, then brand, model, release and ABIs,
        // then the content. StringBuilderPrinter adds a newline after each line that lacks one.
        StringBuilder bk = new StringBuilder();
        StringBuilderPrinter stringBuilderPrinter = new StringBuilderPrinter(bk);
        stringBuilderPrinter.println(new StringBuilder().append(hash).append(decodeText("6c31", 10)).append(tag).toString());
        stringBuilderPrinter.println(new StringBuilder().append(Build.BRAND).append(decodeText("6c0e", 53)).append(Build.MODEL).append(decodeText("6c12", 41)).append(Build.VERSION.RELEASE).append(decodeText("6c60", 91)).append(abi).toString());
        stringBuilderPrinter.println(content);
        // The text uses the platform's default charset for its bytes; turning the encoded bytes
        // back into a String is what can throw UnsupportedEncodingException.
        hashMap.put(decodeText("257b6c7171535278", 91), new String(ByteEncoder.encode(bk.toString().getBytes()), decodeText("3566752c72", 80)));
        return hashMap;
    }

    /**
     * Report type 3; any encoding failure while building the fields returns false and nothing is
     * sent.
     */
    public static boolean sendReport(String url, String content) {
        try {
            return postParams(url, buildParams(content, typeThree));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as sendReport except that the report-type field carries 2.
     */
    public static boolean sendReportAlt(String url, String content) {
        try {
            return postParams(url, buildParams(content, typeTwo));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean postParams(String url, Map params) {
        StringBuilder bk = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String value = (String) entry.getValue();
            // Null or empty values are left out entirely, key included. If encoding throws, the
            // raw value is appended instead.
            if (!TextUtils.isEmpty(value)) {
                try {
                    value = URLEncoder.encode(value, decodeText("3534277e20", 2));
                } catch (Throwable th) {
                }
                bk.append((String) entry.getKey());
                bk.append(decodeText("7d", 62));
                bk.append(value);
                bk.append(decodeText("66", 23));
            }
        }
        // Each pair ends with a terminator, so the last one is cut here. With no pairs the body
        // stays empty.
        if (bk.length() > 0) {
            bk.deleteCharAt(bk.length() - 1);
        }
        boolean sent = false;
        try {
            // A malformed URL or an unknown charset leaves sent false without opening a
            // connection.
            sent = request(new URL(url), requestMethod, bk.toString().getBytes(decodeText("3554471e40", 98)));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sent;
    }

    private static boolean request(URL url, String method, byte[] body) {
        boolean success = false;
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Connecting and reading each wait at most 10 000 ms, so the caller can block for
            // about 20 s.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(method);
            outputStream = httpURLConnection.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            // Any code other than 200, including other 2xx codes, counts as a failure.
            if (httpURLConnection.getResponseCode() == responseOk) {
                success = true;
            }
            httpURLConnection.disconnect();
        } catch (Throwable th) {
        }
        // Runs whether or not an exception was caught, so the stream is closed on every path.
        IoUtils.closeQuietly(outputStream);
        return success;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the given number.
    private static String decodeText(String encoded, int key) {
        try {
            String hexDigits = "0123456789abcdef";
            // Two hex characters make one byte; an odd trailing character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                // Example: "4f" gives 4 << 4 = 0x40, ORed with 15, which is 0x4f.
                int high = hexDigits.indexOf(chars[index * 2]) << 4;
                int pos = index * 2;
                bytes[index] = (byte) (high | hexDigits.indexOf(chars[pos+1]));
            }
            // Key 0x37 gives mask 0, so each byte is then XORed only with the decoded byte before
            // it.
            byte mask = (byte) (key ^ 0x37);
            bytes[0] = (byte) (bytes[0] ^ 0x40);
            byte previous = bytes[0];
            // Each byte uses the decoded byte before it, so decoding has to run in order from the
            // start.
            for (int index = 1; index < length; index++) {
                byte current = (byte) (bytes[index] ^ previous ^ mask);
                bytes[index] = current;
                previous = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
