/*
 * Sends images to Tencent Cloud image APIs and returns each result as an Rx stream of one string.
 * Each supported operation builds a JSON payload from the image and wraps it in a SignInfo. It
 * then asks the backend, through sign, for an Authorization header and timestamp, posts the signed
 * payload with fetchResult, and emits the returned base64 image or result URL. The whole chain is
 * subscribed on the io scheduler. Operations with no Tencent action behind them return an error
 * Observable at once, and callers share one lazily created instance.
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;

import app.http.HttpRequest;

import app.util.ApiUrls;

import checkin.ApiEnvironment;

import http.HttpRequestBuilder;

import image.ImageApi;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.FaceDetectInfo;
import vch.qqf.image.bean.SignInfo;
import vch.qqf.image.bean.tencent.ApiResp;
import vch.qqf.image.bean.tencent.BdaBean;

public class CloudVisionClient implements ImageApi {
    private final String TAG = CloudVisionClient.class.getSimpleName();
    private static CloudVisionClient instance;

    private CloudVisionClient() {
    }

    /**
     * Hashes the payload text with SHA-256 using the platform default charset and turns the
     * 32-byte digest into 64 hex characters, with false asking ConvertUtils for lowercase digits.
     * The signing request in sign carries only this hash of the payload, not the payload itself.
     */
    private String sha256Hex(String val) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(val.getBytes());
        return ConvertUtils.bytes2HexString(digest.digest(), false);
    }

    // Sends the signed request and emits the result image (or its URL)
    private void postSignedRequest(SignInfo signInfo, ObservableEmitter emitter) throws Exception {
        // All headers except the language come from the SignInfo that sign filled in, so this runs
        // only after sign has set signature and timestamp. The body must stay the same
        // requestPayload object whose text was hashed in sign.
        new HttpRequestBuilder(false)
                .addHeader("X-TC-Action", signInfo.action)
                .addHeader("X-TC-Region", signInfo.region)
                .addHeader("X-TC-Timestamp", signInfo.timestamp)
                .addHeader("X-TC-Version", signInfo.version)
                .addHeader("X-TC-Language", "zh-CN")
                .addHeader("Authorization", signInfo.signature)
                // Tencent Cloud's API is answered by the server the qqf.server setting names
                .setUrl(ApiEnvironment.current() + "tencentcloud/")
                .setParams(signInfo.requestPayload)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String message, String extendMessage) {
                        super.onError(errorCode, message, extendMessage);
                        // An empty error message is replaced by a generic network-error text, so
                        // subscribers get a non-empty message here.
                        emitter.onError(new RuntimeException(TextUtils.isEmpty(message) ? "网络错误" : message));
                    }

                    @Override
                    public void onResponse(JSONObject obj) {
                        String json = obj.toString();
                        Type type = new TypeToken<ApiResp<BdaBean>>() {
                        }.getType();
                        // Parses the whole reply into an ApiResp holding a BdaBean response. A
                        // null parse result is reported as a data error.
                        ApiResp<BdaBean> resp = (ApiResp<BdaBean>) QfqStringUtil.fromJson(json, type);
                        if (resp == null) {
                            emitter.onError(new RuntimeException("数据异常，请重试"));
                            return;
                        }
                        // A reply counts as failed only when both resultImage and resultUrl are
                        // empty. The service's own error message is used when present, otherwise a
                        // generic data-error text.
                        if (TextUtils.isEmpty(resp.response.resultImage) && TextUtils.isEmpty(resp.response.resultUrl)) {
                            emitter.onError(
                                    new RuntimeException(resp.response.error != null ?
                                            resp.response.error.message : "数据异常，请重试")
                            );
                        } else {
                            // resultImage wins when both are set. For example, with an empty
                            // resultImage and a set resultUrl, the URL is emitted instead.
                            emitter.onNext(TextUtils.isEmpty(resp.response.resultImage) ?
                                           resp.response.resultUrl : resp.response.resultImage);
                            emitter.onComplete();
                        }
                    }
                });
    }

    /**
     * Observable.create defers the POST until subscription, so each subscriber triggers its own
     * request.
     */
    private Observable<String> fetchResult(SignInfo info) {
        return Observable.create(emitter -> postSignedRequest(info, emitter));
    }

    /**
     * Lazily creates the shared client on first call, and the synchronized recheck stops two
     * threads from each building one.
     */
    public static CloudVisionClient getInstance() {
        if (instance == null) {
            synchronized (CloudVisionClient.class) {
                if (instance == null) {
                    instance = new CloudVisionClient();
                }
            }
        }
        return instance;
    }

    // Asks the backend for the Authorization header and timestamp of the request
    @Override
    public Observable<SignInfo> sign(SignInfo info) {
        // On success the returned Authorization and X-TC-Timestamp are written into the same
        // SignInfo that came in, and that object is emitted so the next flatMap step can post it.
        return Observable
                .create((ObservableOnSubscribe<SignInfo>) emitter -> HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "Tencent/SignV3")
                        .addParam("service", info.service)
                        .addParam("endpoint", info.host)
                        .addParam("region", info.region)
                        .addParam("action", info.action)
                        .addParam("version", info.version)
                        .addParam("date", info.date)
                        .addParam("SHA256HexRequestPayload", sha256Hex(info.requestPayload.toString()))
                        .addParam("secretid", "YOUR_SECRET_ID")
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                // optString yields an empty string for a missing key, so a reply
                                // without these fields still passes on an info with an empty
                                // signature or timestamp.
                                info.signature = object.optString("Authorization");
                                info.timestamp = object.optString("X-TC-Timestamp");
                                emitter.onNext(info);
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(int status, String msg, String tipMsg) {
                                // Only delegates to the base class, because the stream's error is
                                // raised in onFinish.
                                super.onError(status, msg, tipMsg);
                            }

                            @Override
                            public void onFinish(boolean success) {
                                // A failed call ends the stream with a fixed signing-failed
                                // message rather than the server's own message.
                                if (!success) {
                                    emitter.onError(new RuntimeException("获取请求签名失败"));
                                }
                            }
                        }))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> cropImage(String imagePath, float cropWidth, float cropHeight, float gravity) {
        // The error is emitted on subscription without any network call, and the other unsupported
        // operations below behave the same way.
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<FaceDetectInfo> detectFace(String imagePath) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> compressImage(String imagePath, String outFormat, int width, float quality) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> resizeImage(String imagePath, int fileType, int degree) {
        // Builds a StyleImagePro request in which fileType goes into FilterType and degree into
        // FilterDegree. The result is requested as a URL.
        return Observable.create((ObservableOnSubscribe<SignInfo>) emitter -> {
            JSONObject params = new JSONObject();
            try {
                // Remote images are passed by URL, local files as a base64 data URI
                if (imagePath.startsWith("Http") || imagePath.startsWith("http")) {
                    params.put("Url", imagePath);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(imagePath));
                    String base64 = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP);
                    // The bytes are labelled as PNG in a data URI. The bare base64 sent by
                    // uploadChunk and enhanceImage has no such prefix.
                    base64 = "data:image/png;base64," + base64;
                    params.put("Image", base64);
                }

                params.put("RspImgType", "url");
                params.put("FilterDegree", degree);
                params.put("FilterType", fileType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // flatMap feeds this SignInfo to sign and its signed form to fetchResult, so one
            // subscription makes two HTTP calls in that order.
            emitter.onNext(new SignInfo("fmu", "StyleImagePro", "2019-12-13",
                    params, 1));
            emitter.onComplete();
        }).flatMap(this::sign)
                .flatMap(this::fetchResult)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> rotateImage(String imagePath, int angle, float fillColor) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> uploadChunk(int targetAge, String imagePath) {
        // Builds a ChangeAgePic request with a single AgeInfos entry and asks for a base64 result.
        // For example, targetAge 60 gives AgeInfos [{"Age":60}].
        return Observable.create((ObservableOnSubscribe<SignInfo>) emitter -> {
            JSONObject params = new JSONObject();
            try {
                // The file stream is closed as soon as the bitmap has been decoded.
                try (InputStream inputStream = new FileInputStream(imagePath)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    params.put("Image", Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP));
                    params.put("RspImgType", "base64");
                    JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    object.put("Age", targetAge);
                    array.put(object);
                    params.put("AgeInfos", array);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(new SignInfo("ft", "ChangeAgePic", "2020-03-04",
                    params, 1));
            emitter.onComplete();
        }).flatMap(this::sign)
                .flatMap(this::fetchResult)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> mergeImages(String sourceImagePath, String targetUrl) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> downloadImage(String imagePath) {
        // Builds a SegmentPortraitPic request that sends the image as a PNG-labelled data URI and
        // asks for a base64 result.
        return Observable.create((ObservableOnSubscribe<SignInfo>) emitter -> {
            JSONObject params = new JSONObject();
            try (InputStream inputStream = new FileInputStream(imagePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                String base64 = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP);
                base64 = "data:image/png;base64," + base64;
                params.put("Image", base64);
                params.put("RspImgType", "base64");
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(new SignInfo("bda", "SegmentPortraitPic",
                    "2020-03-24", params, 1));
            emitter.onComplete();
        }).flatMap(this::sign)
                .flatMap(this::fetchResult)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> enhanceImage(String imagePath) {
        // Builds an EnhanceImage request. This API takes the bare base64 under ImageBase64 rather
        // than Image, and no response type is set.
        return Observable.create((ObservableOnSubscribe<SignInfo>) emitter -> {
            JSONObject params = new JSONObject();
            try {
                try (InputStream inputStream = new FileInputStream(imagePath)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    params.put("ImageBase64", Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap), Base64.NO_WRAP));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(new SignInfo("tiia", "EnhanceImage", "2019-05-29",
                    params, 1));
            emitter.onComplete();
        }).flatMap(this::sign)
                .flatMap(this::fetchResult)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> copyImage(String imageUrl, String targetPath) {
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }
}
