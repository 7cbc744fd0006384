// Stand-in for the cloud image servers the app calls: Aliyun (facebody, imageseg, videoenhan, their file-upload
// authorisation and the OSS upload of the served Tea SDKs, and the OSS bucket of the Android OSS SDK) and
// Tencent Cloud's image API. A plain HTTP server on this machine that does each job from the uploaded input with
// java.awt image operations; nothing is forwarded anywhere.
//
// Paths (under the server root of the qqf.server setting, e.g. http://127.0.0.1:18080/):
//   aliyun/            RPC actions (Action=...): AuthorizeFileUpload, SegmentBody, FaceBeauty, FaceTidyup,
//                      FaceMakeup, EnhanceFace, GenerateHumanAnimeStyle, DetectFace, MergeVideoFace,
//                      GetAsyncJobResult. Tea Config: endpoint = openPlatformEndpoint = "<host:port>/aliyun",
//                      protocol "http". MergeVideoFace is a plain pass-through: its job's result is the
//                      template video (VideoURL) as it is, once the face image (ReferenceURL) can be read;
//                      no face is put into the video.
//   aliyun/oss/        POST: form upload of the Tea SDKs (the authorisation answers bucket "127" and endpoint
//                      "0.0.1:<port>/aliyun/oss", which the SDK joins to 127.0.0.1:<port>/aliyun/oss); GET: the file.
//   <bucket>/          the Android OSS SDK, endpoint "http://<host:port>" (it uses path-style addresses at the
//                      root for an IP host): PUT, HEAD, GET /<bucket>/<key>. start() answers every bucket;
//                      on a shared server registerBuckets() adds the named ones.
//   aliyun/result/     GET: processed images.
//   tencentcloud/      POST JSON with header X-TC-Action; answers {"Response":{"ResultImage"|"ResultUrl",...}}.
//                      An age change (AgeInfos) is made toward the first entry's Age.
//   bugly/             crash-report uploads of the served Bugly SDK (CrashReport.setServerUrl(<root> + "bugly/")):
//                      taken and answered 200; the command of each (its Cmd header) is kept in memory.
//   volcengine/        POST (form with image_base64, or JSON with binary_data_base64); answers
//                      {"code":10000,"data":{"foreground_image"|"image"|"binary_data_base64"}} (code 60000 when
//                      the image cannot be read).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class CloudServer {
    public static final String ALIYUN = "/aliyun/";
    public static final String TENCENT = "/tencentcloud/";
    public static final String VOLCENGINE = "/volcengine/";
    public static final String BUGLY = "/bugly/";
    /** Bugly uploads received, newest last: the command of each (830 a crash report, 840 a start of the app). */
    private static final java.util.List<String> buglyUploads = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Stored objects by path below aliyun/ (oss/<key>, bucket/<bucket>/<key>, result/<id>). */
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static final Map<String, String> types = new ConcurrentHashMap<>();
    /** Video jobs: job id -> {VideoURL, ReferenceURL}. */
    private static final Map<String, String[]> jobs = new ConcurrentHashMap<>();

    private CloudServer() {
    }

    /** Starts a server of its own on 127.0.0.1:port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        register(server);
        server.createContext("/", CloudServer::bucket);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /** Adds the cloud paths to a running server (e.g. the app's own replacement server). */
    public static void register(HttpServer server) {
        server.createContext(ALIYUN, CloudServer::aliyun);
        server.createContext(TENCENT, CloudServer::tencent);
        server.createContext(VOLCENGINE, CloudServer::volcengine);
        server.createContext(BUGLY, CloudServer::bugly);
    }

    private static void bugly(HttpExchange ex) throws IOException {
        try {
            ex.getRequestBody().readAllBytes();
            buglyUploads.add(String.valueOf(ex.getRequestHeaders().getFirst("Cmd")));
            ex.sendResponseHeaders(200, -1);
        } finally {
            ex.close();
        }
    }

    /** The commands of the Bugly uploads received so far, oldest first. */
    public static java.util.List<String> buglyUploads() {
        return new java.util.ArrayList<>(buglyUploads);
    }

    /** Adds path-style OSS buckets (/<bucket>/...) to a shared server. */
    public static void registerBuckets(HttpServer server, String... buckets) {
        for (String b : buckets) {
            server.createContext("/" + b + "/", CloudServer::bucket);
        }
    }

    // ---------------------------------------------------------------- Aliyun

    private static void aliyun(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(ALIYUN.length());
            String method = ex.getRequestMethod();
            if (path.startsWith("oss")) {
                if ("POST".equals(method)) {
                    ossFormUpload(ex);
                } else {
                    serveObject(ex, "oss/" + stripSlash(path.substring(3)));
                }
                return;
            }
            if (path.startsWith("result/")) {
                serveObject(ex, path);
                return;
            }
            Map<String, String> params = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (contentType == null || contentType.contains("x-www-form-urlencoded"))) {
                params.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            // RPC calls name the action as a query parameter, or (newer signing) in the x-acs-action header
            String headerAction = ex.getRequestHeaders().getFirst("x-acs-action");
            if (headerAction != null && !params.containsKey("Action")) {
                params.put("Action", headerAction);
            }
            rpc(ex, params);
        } catch (RuntimeException | JSONException e) {
            sendError(ex, 500, "InternalError", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private static void rpc(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
        String action = p.get("Action");
        String requestId = UUID.randomUUID().toString().toUpperCase();
        JSONObject answer = new JSONObject().put("RequestId", requestId);
        if (action == null) {
            sendError(ex, 400, "MissingAction", "Action is mandatory for this request.");
            return;
        }
        if ("AuthorizeFileUpload".equals(action)) {
            int port = ex.getLocalAddress().getPort();
            answer.put("AccessKeyId", p.getOrDefault("AccessKeyId", "local"))
                    .put("Bucket", "127")
                    .put("Endpoint", "0.0.1:" + port + "/aliyun/oss")
                    .put("ObjectKey", "upload/" + UUID.randomUUID())
                    .put("EncodedPolicy", Base64.getEncoder().encodeToString("{}".getBytes(StandardCharsets.UTF_8)))
                    .put("Signature", "local")
                    .put("UseAccelerate", false);
            sendJson(ex, 200, answer);
            return;
        }
        if ("GetAsyncJobResult".equals(action)) {
            String[] job = jobs.get(String.valueOf(p.get("JobId")));
            JSONObject data = new JSONObject().put("JobId", p.get("JobId"));
            if (job == null) {
                data.put("Status", "PROCESS_FAILED").put("ErrorMessage", "job not found");
            } else if (fetch(ex, job[1]) == null) {
                data.put("Status", "PROCESS_FAILED").put("ErrorMessage", "reference image cannot be read");
            } else {
                data.put("Status", "PROCESS_SUCCESS").put("Result", new JSONObject().put("videoUrl", job[0]).toString());
            }
            sendJson(ex, 200, answer.put("Data", data));
            return;
        }
        if ("MergeVideoFace".equals(action)) {
            if (p.get("VideoURL") == null || p.get("ReferenceURL") == null) {
                sendError(ex, 400, "InvalidParameter", "VideoURL and ReferenceURL are required.");
                return;
            }
            jobs.put(requestId, new String[]{p.get("VideoURL"), p.get("ReferenceURL")});
            sendJson(ex, 200, answer.put("Data", new JSONObject().put("VideoURL", "")));
            return;
        }
        String url = p.get("ImageURL");
        BufferedImage image = url == null ? null : decode(fetch(ex, url));
        if (image == null) {
            sendError(ex, 400, "InvalidImage.Download", "The image cannot be downloaded or read.");
            return;
        }
        BufferedImage out;
        switch (action) {
            case "DetectFace": {
                int[] box = ImageJobs.contentBox(image);
                if (box == null) {
                    sendError(ex, 400, "InvalidImage.NotFoundFace", "No face was found in the image.");
                    return;
                }
                JSONObject qualities = new JSONObject().put("FnfList", new JSONArray().put(Math.floor(ImageJobs.contrastScore(image)) + 0.5));
                JSONObject data = new JSONObject().put("FaceCount", 1)
                        .put("FaceRectangles", new JSONArray().put(box[0]).put(box[1]).put(box[2]).put(box[3]))
                        .put("Qualities", qualities);
                sendJson(ex, 200, answer.put("Data", data));
                return;
            }
            case "SegmentBody":
                out = ImageJobs.segment(image, !"whiteBK".equals(p.get("ReturnForm")), "crop".equals(p.get("ReturnForm")));
                break;
            case "FaceBeauty":
                out = ImageJobs.beautify(image, num(p, "Sharp"), num(p, "Smooth"), num(p, "White"));
                break;
            case "FaceTidyup":
                out = ImageJobs.slim(image, num(p, "Strength"));
                break;
            case "FaceMakeup":
                out = ImageJobs.tint(image, num(p, "Strength"));
                break;
            case "EnhanceFace":
                out = ImageJobs.scale(image, 2);
                break;
            case "GenerateHumanAnimeStyle":
                out = ImageJobs.posterize(image, 4);
                break;
            default:
                sendError(ex, 404, "InvalidAction.NotFound", "Specified api is not found: " + action);
                return;
        }
        String key = "result/" + requestId + ".png";
        put(key, encode(out), "image/png");
        sendJson(ex, 200, answer.put("Data", new JSONObject().put("ImageURL", base(ex) + "aliyun/" + key)));
    }

    private static double num(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(p.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The Tea SDK's form upload: key and file fields of a multipart form. */
    private static void ossFormUpload(HttpExchange ex) throws IOException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = contentType.indexOf("boundary=");
        Map<String, byte[]> parts = b < 0 ? new HashMap<>()
                : multipart(ex.getRequestBody().readAllBytes(), contentType.substring(b + 9).replace("\"", ""));
        byte[] key = parts.get("key");
        byte[] file = parts.get("file");
        if (key == null || file == null) {
            sendText(ex, 400, "application/xml", "<Error><Code>InvalidArgument</Code><Message>key and file are required</Message></Error>");
            return;
        }
        String k = new String(key, StandardCharsets.UTF_8);
        put("oss/" + k, file, "application/octet-stream");
        sendText(ex, 201, "application/xml", "<PostResponse><Bucket>127</Bucket><Location>" + base(ex) + "aliyun/oss/" + k
                + "</Location><Key>" + k + "</Key><ETag>\"" + Integer.toHexString(java.util.Arrays.hashCode(file))
                + "\"</ETag></PostResponse>");
    }

    /** Path-style bucket access of the Android OSS SDK: /<bucket>/<key>. */
    private static void bucket(HttpExchange ex) throws IOException {
        try {
            String path = stripSlash(ex.getRequestURI().getRawPath());
            if (path.indexOf('/') <= 0) {
                sendText(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code><Message>no object key</Message></Error>");
                return;
            }
            bucketObject(ex, "bucket/" + path);
        } finally {
            ex.close();
        }
    }

    private static void bucketObject(HttpExchange ex, String key) throws IOException {
        switch (ex.getRequestMethod()) {
            case "PUT":
                byte[] data = ex.getRequestBody().readAllBytes();
                put(key, data, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
                ex.sendResponseHeaders(200, -1);
                return;
            case "HEAD":
                byte[] found = objects.get(key);
                if (found == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().add("Content-Type", types.getOrDefault(key, "application/octet-stream"));
                    ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(found)) + "\"");
                    ex.sendResponseHeaders(200, -1);
                }
                return;
            default:
                serveObject(ex, key);
        }
    }

    // ---------------------------------------------------------------- Tencent Cloud

    private static void tencent(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(TENCENT.length());
            if ("GET".equals(ex.getRequestMethod())) {
                serveObject(ex, "result/" + stripSlash(path));
                return;
            }
            String action = ex.getRequestHeaders().getFirst("X-TC-Action");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject in = raw.trim().isEmpty() ? new JSONObject() : new JSONObject(raw);
            JSONObject response = new JSONObject().put("RequestId", UUID.randomUUID().toString());
            byte[] input = null;
            String b64 = in.optString("Image", in.optString("ImageBase64", ""));
            if (!b64.isEmpty()) {
                try {
                    input = Base64.getMimeDecoder().decode(b64);
                } catch (IllegalArgumentException ignored) {
                }
            } else if (!in.optString("Url").isEmpty()) {
                input = fetch(ex, in.optString("Url"));
            }
            BufferedImage image = decode(input);
            if (action == null || image == null) {
                response.put("Error", new JSONObject().put("Code", action == null ? "MissingParameter" : "FailedOperation.ImageDecodeFailed")
                        .put("Message", action == null ? "X-TC-Action is missing" : "The image cannot be read."));
                sendJson(ex, 200, new JSONObject().put("Response", response));
                return;
            }
            BufferedImage out;
            JSONObject ageInfo = in.optJSONArray("AgeInfos") == null ? null : in.optJSONArray("AgeInfos").optJSONObject(0);
            if (ageInfo != null && !ageInfo.has("Age")) {
                response.put("Error", new JSONObject().put("Code", "InvalidParameterValue").put("Message", "Age is missing."));
                sendJson(ex, 200, new JSONObject().put("Response", response));
                return;
            }
            if (ageInfo != null) {
                out = ImageJobs.age(image, ageInfo.optInt("Age"));
            } else if (in.has("FilterType")) {
                out = ImageJobs.tint(image, in.optDouble("FilterDegree", 50) / 100.0);
            } else {
                out = ImageJobs.posterize(image, 4);
            }
            byte[] png = encode(out);
            if ("url".equalsIgnoreCase(in.optString("RspImgType"))) {
                String id = UUID.randomUUID() + ".png";
                put("result/" + id, png, "image/png");
                response.put("ResultUrl", base(ex) + "tencentcloud/" + id);
            } else {
                response.put("ResultImage", Base64.getEncoder().encodeToString(png));
            }
            sendJson(ex, 200, new JSONObject().put("Response", response));
        } catch (RuntimeException | JSONException e) {
            sendError(ex, 500, "InternalError", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- Volcengine

    private static void volcengine(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = query(ex.getRequestURI().getRawQuery());
            JSONObject json = null;
            if (contentType.contains("json")) {
                json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            } else {
                form.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            String b64 = json != null ? (json.optJSONArray("binary_data_base64") == null ? ""
                    : json.optJSONArray("binary_data_base64").optString(0, "")) : form.getOrDefault("image_base64", "");
            BufferedImage image = null;
            try {
                image = decode(Base64.getMimeDecoder().decode(b64));
            } catch (IllegalArgumentException ignored) {
            }
            JSONObject answer = new JSONObject().put("request_id", UUID.randomUUID().toString());
            if (image == null) {
                sendJson(ex, 200, answer.put("code", 60000).put("message", "Image decode failed"));
                return;
            }
            JSONObject data = new JSONObject();
            if (json != null) {
                data.put("binary_data_base64", new JSONArray().put(
                        Base64.getEncoder().encodeToString(encode(ImageJobs.beautify(image, 0.5, 0.5, 0.2)))));
            } else if (form.containsKey("cartoon_type")) {
                data.put("image", Base64.getEncoder().encodeToString(encode(ImageJobs.posterize(image, 4))));
            } else {
                data.put("foreground_image", Base64.getEncoder().encodeToString(encode(ImageJobs.segment(image, true, false))));
            }
            sendJson(ex, 200, answer.put("code", 10000).put("message", "Success").put("data", data));
        } catch (RuntimeException | JSONException e) {
            sendError(ex, 500, "InternalError", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void put(String key, byte[] data, String type) {
        objects.put(key, data);
        types.put(key, type);
    }

    /** Bytes of an image address: one of this server's objects, or any http address on this machine. */
    private static byte[] fetch(HttpExchange ex, String address) {
        if (address == null) {
            return null;
        }
        try {
            URI uri = URI.create(address.trim());
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (isLocal(uri.getHost()) && uri.getPort() == ex.getLocalAddress().getPort()) {
                if (path.startsWith(ALIYUN)) {
                    return objects.get(stripSlash(path.substring(ALIYUN.length())));
                }
                if (path.startsWith(TENCENT)) {
                    return objects.get("result/" + stripSlash(path.substring(TENCENT.length())));
                }
                byte[] stored = objects.get("bucket/" + stripSlash(path));
                if (stored != null) {
                    return stored;
                }
            }
            if (!isLocal(uri.getHost())) {
                return null;
            }
            try (InputStream in = new URL(address).openStream()) {
                return in.readAllBytes();
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean isLocal(String host) {
        return "127.0.0.1".equals(host) || "localhost".equals(host);
    }

    private static String base(HttpExchange ex) {
        return "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/";
    }

    private static String stripSlash(String s) {
        String r = s;
        while (r.startsWith("/")) {
            r = r.substring(1);
        }
        try {
            return URLDecoder.decode(r, "UTF-8");
        } catch (IOException e) {
            return r;
        }
    }

    private static void serveObject(HttpExchange ex, String key) throws IOException {
        byte[] data = objects.get(key);
        if (data == null) {
            sendText(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code><Key>" + key + "</Key></Error>");
            return;
        }
        ex.getResponseHeaders().add("Content-Type", types.getOrDefault(key, "application/octet-stream"));
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static BufferedImage decode(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (IOException | IllegalArgumentException ignored) {
            }
        }
        return m;
    }

    /** Form fields of a multipart body by name. */
    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int dataEnd = next - 2;
                int dataStart = headerEnd + 4;
                byte[] value = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, value, 0, value.length);
                parts.put(name, value);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void sendError(HttpExchange ex, int status, String code, String message) throws IOException {
        try {
            sendJson(ex, status, new JSONObject().put("RequestId", UUID.randomUUID().toString())
                    .put("Code", code).put("Message", message));
        } catch (JSONException e) {
            sendText(ex, status, "text/plain", code);
        }
    }

    private static void sendJson(HttpExchange ex, int status, JSONObject json) throws IOException {
        sendText(ex, status, "application/json;charset=utf-8", json.toString());
    }

    private static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        LocalServer.send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }
}
