/*
 * Runs image edits on a remote vision service as RxJava chains. Each working operation
 * (uploadChunk, downloadImage, enhanceImage, copyImage) reads the image file and Base64-encodes it
 * into either a JSON payload or form parameters, then wraps that in a SignInfo. It then flatMaps
 * through sign, which stores an Authorization header in SignInfo.signature, and through sendAsync,
 * which posts the request with that header and emits one result string. The same SignInfo object
 * is mutated as it moves along the chain, so signing must finish before sending. The other
 * ImageApi operations fail at once with an error.
 */
package app.ai.cloud;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import app.http.HttpRequest;

import checkin.ApiEnvironment;

import http.HttpRequestBuilder;

import image.ImageApi;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.FaceDetectInfo;
import vch.qqf.image.bean.SignInfo;
import vch.qqf.image.bean.volce.Response;

/**
 * 图片处理接口：请求签名并发送
 */
public class CloudImageService implements ImageApi {

    /**
     * Single shared instance, created on the first getInstance call and reused for every operation
     * afterwards.
     */
    private static CloudImageService instance;
    private final String tag = CloudImageService.class.getSimpleName();

    /**
     * accessKey is only written into the Credential part of the Authorization header; secretKey is
     * never sent and only seeds the derived HMAC key chain in signRequest.
     */
    private final String accessKey;  // 替换为实际密钥
    private final String secretKey;  // 替换为实际密钥
    /**
     * 加密算法
     */
    private static final String HMAC_SHA256 = "HmacSHA256";

    /**
     * Checks instance before and after taking the class lock, so the lock is only taken while no
     * instance exists and the constructor runs once.
     */
    public static CloudImageService getInstance() {
        if (instance == null) {
            synchronized (CloudImageService.class) {
                if (instance == null) {
                    instance = new CloudImageService();
                }
            }
        }
        return instance;
    }

    private CloudImageService() {
        accessKey = "YOUR_ACCESS_KEY";  // 替换为实际密钥
        secretKey = "YOUR_SECRET_KEY";  // 替换为实际密钥
    }

    /**
     * 计算签名
     */
    private void signRequest(SignInfo signInfo, ObservableEmitter<SignInfo> emitter) throws Exception {
        // Builds a canonical request from method, path, query, sorted headers and payload hash,
        // hashes it into a string to sign, then signs that with a key derived step by step from
        // secretKey; any exception becomes one generic error on the emitter and the original cause
        // is only printed.
        try {
            String canonicalQueryString = signInfo.queryStr;
            String requestPayloadHash;
            // The payload hash covers the JSON text when requestPayload is set, otherwise the form
            // parameters as encoded by buildQuery, so it must describe the same content that
            // sendRequest chooses for the body.
            if (signInfo.requestPayload != null) {
                String jsonPayload = signInfo.requestPayload.toString();
                requestPayloadHash = sha256Hex(jsonPayload);
            } else {
                String jsonPayload = buildQuery(signInfo.unSignParams);
                requestPayloadHash = sha256Hex(jsonPayload);
            }
            // 规范请求
            SortedMap<String, String> rawHeaders = new TreeMap<>();
            // TreeMap orders headers by name, which fixes the order of both lists as content-type,
            // host, x-date, so signedHeaders becomes "content-type;host;x-date"; the names are
            // lowercase here although sendRequest sends them capitalized.
            rawHeaders.put("host", signInfo.host);
            rawHeaders.put("content-type", signInfo.contentType);
            rawHeaders.put("x-date", signInfo.date);

            Set<Map.Entry<String, String>> entrySet = rawHeaders.entrySet();
            StringBuilder canonicalHeaders = new StringBuilder();
            StringBuilder signHeaders = new StringBuilder();
            for (Map.Entry<String, String> entry : entrySet) {
                // Each header becomes "name:value\n", and the extra "\n" added in canonicalRequest
                // leaves a blank line between the header block and the signed-header list.
                canonicalHeaders.append(entry.getKey()).append(":").append(entry.getValue()).append("\n");
                signHeaders.append(entry.getKey()).append(";");
            }
            // 去掉末尾的分号
            String signedHeaders = signHeaders.substring(0, signHeaders.length() - 1);
            // Method is always POST and path always "/", matching what sendRequest issues; the
            // parts are joined by newlines in the order method, path, query, headers, signed
            // headers, payload hash.
            String canonicalRequest = "POST\n/\n"
                    + canonicalQueryString + "\n"
                    + canonicalHeaders + "\n"
                    + signedHeaders + "\n"
                    + requestPayloadHash;

            String hashCanonicalRequest = sha256Hex(canonicalRequest);
            // The scope is the first 8 characters of x-date, then region, then service, ending in
            // "request"; the same value goes into both the string to sign and the Credential
            // field, so they must stay identical.
            String credentialScope = signInfo.date.substring(0, 8) + "/" +
                    signInfo.region + "/" +
                    signInfo.service + "/request";
            String stringToSign = "HMAC-SHA256\n" + signInfo.date + "\n" +
                    credentialScope + "\n" + hashCanonicalRequest;

            // Each HMAC uses the previous result as its key, over the date prefix, region, service
            // and the literal "request" in that order; changing the order or any input yields a
            // different signing key.
            byte[] kDate = hmacSha256(secretKey.getBytes(), signInfo.date.substring(0, 8));
            byte[] kRegion = hmacSha256(kDate, signInfo.region);
            byte[] kService = hmacSha256(kRegion, signInfo.service);
            byte[] kSigning = hmacSha256(kService, "request");
            byte[] finalSignatureBytes = hmacSha256(kSigning, stringToSign);
            // false asks ConvertUtils for lowercase hex, so the signature is 64 lowercase hex
            // characters from the 32-byte HMAC.
            String finalSignature = ConvertUtils.bytes2HexString(finalSignatureBytes, false);
            String authorizationHeader = "HMAC-SHA256 Credential=" + accessKey + "/" + credentialScope +
                    ", SignedHeaders=" + signedHeaders + ", Signature=" + finalSignature;
            // Stored on the same SignInfo that flows on to sendAsync, where it becomes the
            // Authorization header.
            signInfo.signature = authorizationHeader;
            emitter.onNext(signInfo);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(new RuntimeException("获取签名失败"));
        }

    }

    /**
     * Returns the raw 32-byte HMAC-SHA256 of data under key, with data turned into bytes by the
     * platform default charset.
     */
    private byte[] hmacSha256(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance(HMAC_SHA256);
        mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
        return mac.doFinal(data.getBytes());
    }

    private void sendRequest(SignInfo signInfo, ObservableEmitter<String> emitter) throws Exception {
        // Sends the same host, content type and date that were signed, so any change to these must
        // happen before sign runs or the signature will not match them.
        HttpRequestBuilder jsonBuilder = new HttpRequestBuilder(false)
                .addHeader("Host", signInfo.host)
                .addHeader("Content-Type", signInfo.contentType)
                .addHeader("X-Date", signInfo.date)
                .addHeader("Authorization", signInfo.signature);

        // The body choice mirrors the payload-hash choice in signRequest: JSON when requestPayload
        // is set, otherwise form fields.
        if (signInfo.requestPayload != null) {
            jsonBuilder.setParams(signInfo.requestPayload);
        } else {
            jsonBuilder.setBodyParams(signInfo.unSignParams);
        }

        // The query string in the URL is the same queryStr that was signed.
        // Volcengine's visual API is answered by the server the qqf.server setting names.
        jsonBuilder.setUrl(ApiEnvironment.current() + "volcengine/?" + signInfo.queryStr).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject responseObject) {
                // A body that does not parse into Response gives a server-data error, and any code
                // other than 10000 forwards the service's own message.
                Response response = QfqStringUtil.fromJson(responseObject.toString(), Response.class);
                if (response == null) {
                    emitter.onError(new RuntimeException("服务端数据异常"));
                    return;
                }
                if (response.code != 10000) {
                    emitter.onError(new RuntimeException(response.message));
                    return;
                }
                // Emits exactly one string: data.image when no list is present, otherwise only the
                // first list entry, so any later entries are dropped.
                if (response.data.imageList == null) {
                    emitter.onNext(response.data.image);
                } else {
                    emitter.onNext(response.data.imageList.get(0));
                }
                emitter.onComplete();
            }

            @Override
            public void onError(int statusCode, String message, String errorString) {
                super.onError(statusCode, message, errorString);
                // Falls back to a generic network message when the HTTP layer gives no message.
                emitter.onError(new RuntimeException(TextUtils.isEmpty(message) ? "网络错误" : message));
            }
        });
    }

    /**
     * Lowercase hex SHA-256 over the default-charset bytes, always 64 characters; it is used for
     * both the payload hash and the canonical request hash.
     */
    private String sha256Hex(String data) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(data.getBytes());
        byte[] hashBytes = digest.digest();
        return ConvertUtils.bytes2HexString(hashBytes, false);
    }

    /**
     * URL-encodes each key and value as UTF-8 and appends key=value followed by '&', so {refine=1}
     * gives "refine=1&" and an empty map gives an empty string.
     */
    private String buildQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.name());
                String value = URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8.name());
                query.append(key).append('=').append(value).append('&');
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return query.toString();
        }
        return query.toString();
    }

    /**
     * Wraps sendRequest so the HTTP call starts only when a chain's flatMap subscribes, and
     * completes later from the HTTP callback.
     */
    private Observable<String> sendAsync(SignInfo signInfo) {
        return Observable.create(emitter -> CloudImageService.this.sendRequest(signInfo, emitter));
    }

    @Override
    public Observable<SignInfo> sign(SignInfo signInfo) {
        // Signing runs when this Observable is subscribed, and observeOn hands the emitted
        // SignInfo to the io scheduler for the next step.
        return Observable.create((ObservableEmitter<SignInfo> emitter) -> CloudImageService.this.signRequest(signInfo, emitter))
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<String> cropImage(String imgPath, float leftRatio, float topRatio, float cropRatio) {
        // Returns an Observable that errors on subscribe without reading the file; the same holds
        // for the other unsupported operations below.
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<FaceDetectInfo> detectFace(String imgPath) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> compressImage(String imgPath, String format, int width, float rate) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> resizeImage(String imgPath, int dstWidth, int dstHeight) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> rotateImage(String imgPath, int rotateDegree, float ratio) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> uploadChunk(int targetAge, String imgPath) {
        // Decodes the image, re-encodes it as Base64 without line breaks, and places it in a
        // one-element binary_data_base64 array next to req_key and target_age; subscribeOn(io)
        // keeps file reading and signing off the caller's thread.
        return Observable.create((ObservableEmitter<SignInfo> emitter) -> {
                    JSONObject jsonObject = new JSONObject();
                    try (InputStream inputStream = new FileInputStream(imgPath)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        String showBase64Str = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP);
                        jsonObject.put("req_key", "all_age_generation");
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(showBase64Str);
                        jsonObject.put("binary_data_base64", jsonArray);
                        jsonObject.put("target_age", targetAge);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SignInfo signInfo = new SignInfo("cv", "AllAgeGeneration", "2022-08-31", jsonObject, 3);
                    // The JSON content type is part of the signed headers, so it has to be set
                    // before sign runs.
                    signInfo.contentType = "application/json";
                    emitter.onNext(signInfo);
                    emitter.onComplete();
                })
                .flatMap((Function<SignInfo, Observable<SignInfo>>) this::sign)
                .flatMap((Function<SignInfo, Observable<String>>) this::sendAsync)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> mergeImages(String frontImgPath, String backImgPath) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> downloadImage(String frontImgPath) {
        // Uses form parameters instead of JSON: requestPayload is null, so signRequest hashes
        // buildQuery(unSignParams) and sendRequest posts the same map as form fields.
        return Observable.create((ObservableEmitter<SignInfo> emitter) -> {
                    Map<String, String> queryParams = new HashMap<>();
                    try (InputStream inputStream = new FileInputStream(frontImgPath)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        String showBase64Str = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP);
                        queryParams.put("image_base64", showBase64Str);
                        queryParams.put("refine", "1");
                        queryParams.put("return_foreground_image", "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SignInfo signInfo = new SignInfo("cv", "HumanSegment", "2020-08-26", null, 3);
                    signInfo.unSignParams = queryParams;
                    signInfo.contentType = "application/x-www-form-urlencoded";
                    emitter.onNext(signInfo);
                    emitter.onComplete();
                })
                .flatMap((Function<SignInfo, Observable<SignInfo>>) this::sign)
                .flatMap((Function<SignInfo, Observable<String>>) this::sendAsync)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> enhanceImage(String imgPath) {
        // Same JSON flow as uploadChunk, with req_key lens_opr and if_color 2 in place of
        // target_age.
        return Observable.create((ObservableEmitter<SignInfo> emitter) -> {
                    JSONObject jsonObject = new JSONObject();
                    try (InputStream inputStream = new FileInputStream(imgPath)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        String showBase64Str = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP);
                        jsonObject.put("req_key", "lens_opr");
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(showBase64Str);
                        jsonObject.put("binary_data_base64", jsonArray);
                        jsonObject.put("if_color", 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SignInfo signInfo = new SignInfo("cv", "ConvertPhotoV2", "2022-08-31", jsonObject, 3);
                    signInfo.contentType = "application/json";
                    emitter.onNext(signInfo);
                    emitter.onComplete();
                })
                .flatMap((Function<SignInfo, Observable<SignInfo>>) this::sign)
                .flatMap((Function<SignInfo, Observable<String>>) this::sendAsync)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> copyImage(String cartoonType, String frontImgPath) {
        // Form-parameter flow like downloadImage; a null cartoonType makes URLEncoder throw inside
        // buildQuery, which signRequest turns into its generic signing error.
        return Observable.create((ObservableEmitter<SignInfo> emitter) -> {
                    Map<String, String> queryParams = new HashMap<>();
                    try (InputStream inputStream = new FileInputStream(frontImgPath)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        String showBase64Str = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP);
                        queryParams.put("image_base64", showBase64Str);
                        queryParams.put("cartoon_type", cartoonType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SignInfo signInfo = new SignInfo("cv", "JPCartoon", "2020-08-26", null, 3);
                    signInfo.unSignParams = queryParams;
                    signInfo.contentType = "application/x-www-form-urlencoded";
                    emitter.onNext(signInfo);
                    emitter.onComplete();
                })
                .flatMap((Function<SignInfo, Observable<SignInfo>>) this::sign)
                .flatMap((Function<SignInfo, Observable<String>>) this::sendAsync)
                .subscribeOn(Schedulers.io());
    }
}
