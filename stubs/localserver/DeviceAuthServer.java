// Stand-in for the servers of the device-fingerprint/crash SDK (paths under /zenbedex/) and of the
// fusion-auth phone-number login (paths under /dorsarix/), on this machine.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import com.dorsarix.tools.networking.PopRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * /zenbedex/...: takes fingerprint and crash uploads, keeps them (see {@link #received}) and
 * answers {"code":0}.
 * /dorsarix/: the fusion-auth actions, by the form parameter Action:
 * QueryFusionSceneConfigVersion checks the SDK token (Base64 JSON with stsToken, accessKeyId,
 * accessKeySecret and an expiredTime in the future); SendVerifyCode issues a 6-digit code for a
 * mainland mobile number under a new verify token (one send per number per minute, else
 * biz.FREQUENCY); VerifySmsCode checks a code against its verify token (a code is used once and a
 * token allows five tries); GetSmsUpVerifyContent hands out the content to send upstream and the
 * number to send it to under a new verify token, and VerifySmsUpContent passes that token once the
 * content has reached the number (told by {@link #receiveUpSms}, as the operator would);
 * FusionAuthSecurityControlChina reports the device safe; UploadMonitorInfo takes monitor records.
 * The SDK tokens are the ones {@link #issueSdkToken} made for the app server: for one of them
 * QueryFusionSceneConfigVersion answers the scene templates of its scheme with their latest
 * versions (fusion-scenes.json beside this class), and the config store
 * (/dorsarix/config-store/&lt;scheme&gt;/&lt;template&gt;) hands out a template's configuration to
 * a request signed with its credentials. VerifyCarrierToken checks a one-click login token against
 * the one-click nodes of those configurations and answers the number of the SIM card it was made on.
 */
public class DeviceAuthServer {

    public static final int CODE_LENGTH = 6;
    public static final long CODE_VALID_MS = 5 * 60 * 1000L;
    public static final long RESEND_INTERVAL_MS = 60 * 1000L;
    public static final int MAX_TRIES = 5;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<Upload> UPLOADS = Collections.synchronizedList(new ArrayList<Upload>());
    private static final Map<String, Pending> CODES = new ConcurrentHashMap<>();
    private static final Map<String, Long> LAST_SEND = new ConcurrentHashMap<>();
    private static final Map<String, String> LAST_CODE = new ConcurrentHashMap<>();
    private static final Map<String, UpSms> UP_SMS = new ConcurrentHashMap<>();
    private static final Map<String, Issued> ISSUED = new ConcurrentHashMap<>();
    /** How far the date of a config-store request may be from the server's. */
    public static final long REQUEST_SKEW_MS = 15 * 60 * 1000L;
    /** The number the up-SMS content is sent to. */
    public static final String UP_SMS_NUMBER = "10690000";
    private static HttpServer server;

    public static class Upload {
        public final String path;
        public final String query;
        public final Map<String, String> form;
        public final String body;

        Upload(String path, String query, String body) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.form = parseForm(body);
        }
    }

    private static class Pending {
        final String phone;
        final String code;
        final long expiresAt;
        int tries;

        Pending(String phone, String code, long expiresAt) {
            this.phone = phone;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** An up-SMS content handed out; from is the sender once it has arrived. */
    private static class UpSms {
        final String number;
        final String content;
        final long expiresAt;
        volatile String from;

        UpSms(String number, String content, long expiresAt) {
            this.number = number;
            this.content = content;
            this.expiresAt = expiresAt;
        }
    }

    /** The credentials of an SDK token issued for a scheme. */
    private static class Issued {
        final String schemeCode;
        final String secret;
        final String stsToken;
        final long expiresAt;

        Issued(String schemeCode, String secret, String stsToken, long expiresAt) {
            this.schemeCode = schemeCode;
            this.secret = secret;
            this.stsToken = stsToken;
            this.expiresAt = expiresAt;
        }
    }

    public static synchronized HttpServer start(int port) throws IOException {
        if (server != null) {
            return server;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        register(server);
        server.start();
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void register(HttpServer httpServer) {
        httpServer.createContext("/zenbedex/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = readBody(exchange);
                UPLOADS.add(new Upload(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(), body));
                send(exchange, 200, "{\"code\":0}");
            }
        });
        httpServer.createContext("/dorsarix/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.startsWith(CONFIG_STORE)) {
                    String body = readBody(exchange);
                    configStore(exchange, path.substring(CONFIG_STORE.length()), parseForm(body));
                    UPLOADS.add(new Upload(path, exchange.getRequestURI().getRawQuery(), body));
                    return;
                }
                if (!"/dorsarix/".equals(path)) {
                    send(exchange, 404, "");
                    return;
                }
                Map<String, String> form = parseForm(readBody(exchange));
                try {
                    send(exchange, 200, fusion(form).toString());
                } catch (Exception e) {
                    send(exchange, 500, "");
                }
            }
        });
    }

    private static final String CONFIG_STORE = "/dorsarix/config-store/";

    /**
     * A fresh SDK token of the scheme for the app server to hand its app: Base64 JSON with
     * stsToken, bizToken, accessKeyId, accessKeySecret and an expiredTime an hour on. Its
     * credentials are kept for the config store.
     */
    public static String issueSdkToken(String schemeCode) {
        String accessKeyId = "LOCAL." + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String secret = UUID.randomUUID().toString().replace("-", "");
        String stsToken = UUID.randomUUID().toString().replace("-", "");
        long expiresAt = System.currentTimeMillis() + 3600_000L;
        ISSUED.put(accessKeyId, new Issued(schemeCode, secret, stsToken, expiresAt));
        try {
            JSONObject json = new JSONObject().put("stsToken", stsToken)
                    .put("bizToken", UUID.randomUUID().toString().replace("-", "").substring(0, 16))
                    .put("accessKeyId", accessKeyId).put("accessKeySecret", secret).put("expiredTime", expiresAt);
            return Base64.getEncoder().encodeToString(json.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A template's configuration, for a request signed (as PopRequest signs, HMAC-SHA1 keyed with
     * the secret) with the credentials of an SDK token issued for the scheme and still valid, that
     * names this object and is dated within {@link #REQUEST_SKEW_MS}. Refusals are the store's XML
     * errors (403; 404 for a template it does not hold).
     */
    private static void configStore(HttpExchange exchange, String object, Map<String, String> form) throws IOException {
        String[] parts = object.split("/");
        Issued issued = form.get("AccessKeyId") == null ? null : ISSUED.get(form.get("AccessKeyId"));
        if (issued == null || System.currentTimeMillis() > issued.expiresAt) {
            storeError(exchange, 403, "InvalidAccessKeyId", "unknown or expired access key");
        } else if (!issued.stsToken.equals(form.get("SecurityToken"))) {
            storeError(exchange, 403, "InvalidSecurityToken", "security token does not match");
        } else if (parts.length != 2 || !parts[0].equals(issued.schemeCode) || !parts[0].equals(form.get("SchemeCode"))
                || !parts[1].equals(form.get("SceneTemplateId"))) {
            storeError(exchange, 403, "AccessDenied", "not signed for this object");
        } else if (!dateWithinSkew(form.get("Date"))) {
            storeError(exchange, 403, "RequestTimeTooSkewed", "request date too far from the server's");
        } else if (!signature(form, issued.secret).equals(form.get("Signature"))) {
            storeError(exchange, 403, "SignatureDoesNotMatch", "signature does not match");
        } else {
            JSONObject template = templatesOf(issued.schemeCode).optJSONObject(parts[1]);
            if (template == null) {
                storeError(exchange, 404, "NoSuchKey", "no such template");
            } else {
                send(exchange, 200, template.optJSONObject("config").toString());
            }
        }
    }

    private static boolean dateWithinSkew(String date) {
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            return Math.abs(System.currentTimeMillis() - format.parse(date).getTime()) <= REQUEST_SKEW_MS;
        } catch (Exception e) {
            return false;
        }
    }

    /** The signature PopRequest makes over the parameters but the signature itself. */
    private static String signature(Map<String, String> form, String secret) {
        Map<String, String> signed = new java.util.TreeMap<>(form);
        signed.remove("Signature");
        return PopRequest.sign("POST", signed, secret);
    }

    private static List<String> names(JSONObject json) {
        List<String> names = new ArrayList<>();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            names.add(keys.next());
        }
        return names;
    }

    /** fusion-scenes.json: by scheme, the templates (id: version and config); empty when absent. */
    private static JSONObject scenes() {
        try {
            java.nio.file.Path file = LocalServer.DataFiles.folder().resolve("fusion-scenes.json");
            return new JSONObject(new String(java.nio.file.Files.readAllBytes(file), "UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static JSONObject templatesOf(String schemeCode) {
        JSONObject templates = schemeCode == null ? null : scenes().optJSONObject(schemeCode);
        return templates == null ? new JSONObject() : templates;
    }

    /** The issued credentials an SDK token carries, or null for a token this server did not issue. */
    private static Issued issuedFor(String token) {
        try {
            JSONObject json = new JSONObject(new String(Base64.getMimeDecoder().decode(token), "UTF-8"));
            return ISSUED.get(json.optString("accessKeyId"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A one-click token (Base64 of "appKey:salt", as the carrier SDK makes it) passes when its
     * app key and the scheme code sent with it are those of a one-click node (2000001) of a
     * configuration this server hands out.
     */
    private static boolean carrierTokenValid(String verifyToken, String pnsSchemeCode) {
        String appKey;
        try {
            String text = new String(Base64.getMimeDecoder().decode(verifyToken), "UTF-8");
            appKey = text.substring(0, text.indexOf(':'));
        } catch (Exception e) {
            return false;
        }
        try {
            JSONObject scenes = scenes();
            for (String scheme : names(scenes)) {
                JSONObject templates = scenes.getJSONObject(scheme);
                for (String template : names(templates)) {
                    JSONObject nodes = templates.getJSONObject(template).getJSONObject("config").getJSONObject("nodeMaps");
                    for (String node : names(nodes)) {
                        JSONObject supplier = nodes.getJSONObject(node).optJSONObject("supplierConfig");
                        if (nodes.getJSONObject(node).optInt("nodeTemplateId") == 2000001 && supplier != null
                                && appKey.equals(supplier.optString("appKey")) && supplier.optString("schemeCode").equals(pnsSchemeCode)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The uploads received so far whose path starts with the prefix (e.g. "/zenbedex/bugly"), and
     * the config-store requests answered so far.
     */
    public static List<Upload> received(String pathPrefix) {
        List<Upload> list = new ArrayList<>();
        synchronized (UPLOADS) {
            for (Upload upload : UPLOADS) {
                if (upload.path.startsWith(pathPrefix)) {
                    list.add(upload);
                }
            }
        }
        return list;
    }

    /**
     * The code last sent to a number: what the user reads off the SMS.
     */
    public static String lastCodeSentTo(String phone) {
        return LAST_CODE.get(phone);
    }

    /**
     * An SMS from a phone has reached a number: it counts for the up-SMS content it carries, if
     * that was handed out for this number and is still valid. True when it matched one.
     */
    public static boolean receiveUpSms(String from, String to, String text) {
        for (UpSms up : UP_SMS.values()) {
            if (up.number.equals(to) && text != null && text.trim().equals(up.content)
                    && System.currentTimeMillis() <= up.expiresAt) {
                up.from = from;
                return true;
            }
        }
        return false;
    }

    public static void reset() {
        UP_SMS.clear();
        UPLOADS.clear();
        CODES.clear();
        LAST_SEND.clear();
        LAST_CODE.clear();
    }

    static JSONObject fusion(Map<String, String> form) throws Exception {
        String action = form.get("Action");
        String requestId = form.containsKey("RequestId") ? form.get("RequestId") : UUID.randomUUID().toString();
        if ("UploadMonitorInfo".equals(action)) {
            return ok(requestId);
        }
        if (!tokenValid(form.get("AuthToken")) && !"VerifySmsCode".equals(action) && !"VerifySmsUpContent".equals(action)
                && !"VerifyCarrierToken".equals(action)) {
            return fail(requestId, "isv.InvalidAuthToken", "token invalid or expired");
        }
        if ("QueryFusionSceneConfigVersion".equals(action)) {
            JSONArray model = new JSONArray();
            Issued issued = issuedFor(form.get("AuthToken"));
            JSONObject templates = templatesOf(issued == null ? null : issued.schemeCode);
            for (String template : names(templates)) {
                model.put(new JSONObject().put("sceneTemplateId", Integer.parseInt(template))
                        .put("lastedVersion", templates.getJSONObject(template).getInt("version")));
            }
            return ok(requestId).put("Model", model);
        }
        if ("VerifyCarrierToken".equals(action)) {
            if (!carrierTokenValid(form.get("VerifyToken"), form.get("PnsSchemeCode"))) {
                return fail(requestId, "isv.INVALID_TOKEN", "not a one-click token of a served scene");
            }
            String[] token = new String(Base64.getMimeDecoder().decode(form.get("VerifyToken")), "UTF-8").split(":", 3);
            return ok(requestId).put("Model", new JSONObject().put("VerifyResult", "PASS").put("PhoneNumber", token.length > 2 ? token[2] : ""));
        }
        if ("FusionAuthSecurityControlChina".equals(action)) {
            return ok(requestId).put("Model", true);
        }
        if ("SendVerifyCode".equals(action)) {
            String phone = form.get("PhoneNumber");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail(requestId, "isv.MOBILE_NUMBER_ILLEGAL", "invalid phone number");
            }
            long now = System.currentTimeMillis();
            Long last = LAST_SEND.get(phone);
            if (last != null && now - last < RESEND_INTERVAL_MS) {
                return ok(requestId).put("Code", "biz.FREQUENCY").put("Message", "too frequent");
            }
            LAST_SEND.put(phone, now);
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(RANDOM.nextInt(10));
            }
            String verifyToken = UUID.randomUUID().toString();
            CODES.put(verifyToken, new Pending(phone, code.toString(), now + CODE_VALID_MS));
            LAST_CODE.put(phone, code.toString());
            return ok(requestId).put("Model", new JSONObject().put("VerifyToken", verifyToken).put("CodeLength", CODE_LENGTH));
        }
        if ("VerifySmsCode".equals(action)) {
            String verifyToken = form.get("VerifyToken");
            Pending pending = verifyToken == null ? null : CODES.get(verifyToken);
            if (pending == null || System.currentTimeMillis() > pending.expiresAt) {
                return fail(requestId, "isv.VERIFY_TOKEN_EXPIRED", "no such code or expired");
            }
            String phone = form.get("PhoneNumber");
            if (phone != null && !phone.isEmpty() && !phone.equals(pending.phone)) {
                return fail(requestId, "isv.PHONE_NOT_MATCH", "code was sent to another number");
            }
            if (!pending.code.equals(form.get("VerifyCode"))) {
                if (++pending.tries >= MAX_TRIES) {
                    CODES.remove(verifyToken);
                }
                return fail(requestId, "isv.VERIFY_CODE_ERROR", "wrong code");
            }
            CODES.remove(verifyToken);
            return ok(requestId).put("Model", new JSONObject().put("VerifyResult", "PASS").put("PhoneNumber", pending.phone));
        }
        if ("GetSmsUpVerifyContent".equals(action)) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(RANDOM.nextInt(10));
            }
            String verifyToken = UUID.randomUUID().toString();
            UP_SMS.put(verifyToken, new UpSms(UP_SMS_NUMBER, code.toString(), System.currentTimeMillis() + CODE_VALID_MS));
            return ok(requestId).put("Model", new JSONObject().put("VerifyCode", code.toString())
                    .put("InputPhoneNumber", UP_SMS_NUMBER).put("VerifyToken", verifyToken));
        }
        if ("VerifySmsUpContent".equals(action)) {
            String verifyToken = form.get("VerifyToken");
            UpSms up = verifyToken == null ? null : UP_SMS.get(verifyToken);
            if (up == null || System.currentTimeMillis() > up.expiresAt) {
                return fail(requestId, "isv.VERIFY_TOKEN_EXPIRED", "no such content or expired");
            }
            if (up.from == null) {
                return fail(requestId, "isv.SMS_UP_NOT_RECEIVED", "the content has not been received");
            }
            UP_SMS.remove(verifyToken);
            return ok(requestId).put("Model", new JSONObject().put("VerifyResult", "PASS").put("PhoneNumber", up.from));
        }
        return fail(requestId, "InvalidAction", "unknown action " + action);
    }

    /**
     * A token the SDK accepts: Base64 JSON with the credentials and an expiry in the future.
     */
    static boolean tokenValid(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(Base64.getMimeDecoder().decode(token), "UTF-8"));
            return !json.optString("stsToken").isEmpty() && !json.optString("accessKeyId").isEmpty()
                    && !json.optString("accessKeySecret").isEmpty()
                    && json.optLong("expiredTime", 0) > System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    private static JSONObject ok(String requestId) throws Exception {
        return new JSONObject().put("Code", "OK").put("Message", "OK").put("Success", true).put("RequestId", requestId);
    }

    private static JSONObject fail(String requestId, String code, String message) throws Exception {
        return new JSONObject().put("Code", code).put("Message", message).put("Success", false).put("RequestId", requestId);
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return map;
        }
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            try {
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                } else if (!pair.isEmpty()) {
                    map.put(URLDecoder.decode(pair, "UTF-8"), "");
                }
            } catch (Exception ignored) {
            }
        }
        return map;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void storeError(HttpExchange exchange, int status, String code, String message) throws IOException {
        send(exchange, status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message></Error>", "application/xml; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, String body, String contentType) throws IOException {
        LocalServer.send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
        exchange.close();
    }
}
