/*
 * Implements ImageApi by fetching short-lived STS credentials from the backend and then running
 * each image or video operation with them inside an Observable that subscribes on the io
 * scheduler. The face and body calls build a Tea Config whose endpoint and upload-authorisation
 * endpoint both point at the configured server's /aliyun path. They send a URL request when the
 * path starts with http, or an Advance request that streams the local file, and emit the returned
 * image URL. Video face merging first uploads the reference image to OSS, or keeps an http URL,
 * then submits the merge job and polls it every two seconds. The signing helper builds a sorted,
 * percent-encoded query string and has the backend compute the signature.
 */
package app.ai.cloud;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.facebody20191230.models.FaceTidyupAdvanceRequest;
import com.aliyun.facebody20191230.models.FaceTidyupRequest;
import com.aliyun.facebody20191230.models.FaceTidyupResponse;
import com.aliyun.imageseg20191230.Client;
import com.aliyun.imageseg20191230.models.SegmentBodyAdvanceRequest;
import com.aliyun.imageseg20191230.models.SegmentBodyResponse;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.SdkApplication;
import app.sdk.config.AppConfig;
import app.http.HttpRequest;

import app.util.ApiUrls;

import checkin.ApiEnvironment;

import http.HttpRequestBuilder;

import image.ImageApi;

import picker.ImagePicker;

import vch.qqf.image.bean.AliYunSTSToken;
import vch.qqf.image.bean.FaceDetectInfo;
import vch.qqf.image.bean.SignInfo;

/**
 * Lazily created singleton; per-call data travels in the token object and in a new SDK client
 * built for each call, not in fields.
 */
public class AliyunImageService implements ImageApi {
    private static AliyunImageService instance;
    private final String tag;
    // OSS uploads go to this machine, the server named by the qqf.server setting
    private final String ossEndpoint = ApiEnvironment.current();

    private AliyunImageService() {
        tag = AliyunImageService.class.getSimpleName();
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check, under the
     * class lock, keeps two threads that both saw null from each constructing an instance.
     */
    public static AliyunImageService getInstance() {
        if (instance == null) {
            synchronized (AliyunImageService.class) {
                if (instance == null) {
                    instance = new AliyunImageService();
                }
            }
        }
        return instance;
    }

    /**
     * Cold Observable: each subscription sends a new token request with groupId 2 and emits one
     * token then completes, or errors with the server message (a generic network message when that
     * is empty). observeOn(io) moves the downstream map steps, which make blocking SDK calls, off
     * the thread that runs the HTTP callback.
     */
    private Observable<AliYunSTSToken> getStsToken() {
        return Observable.<AliYunSTSToken>create(e -> {
            HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Aliyun/GetStsTokenV2")
                    .addParam("groupId", 2)
                    .execute(new HttpRequest.ResponseCallback<AliYunSTSToken>(AliYunSTSToken.class) {
                        @Override
                        public void onSuccess(AliYunSTSToken result) {
                            super.onSuccess(result);
                            e.onNext(result);
                            e.onComplete();
                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            super.onError(code, msg, data);
                            e.onError(new RuntimeException(TextUtils.isEmpty(msg) ? "网络异常，请重试" : msg));
                        }
                    });

        }).observeOn(Schedulers.io());
    }

    /**
     * Runs the upload only when subscribed; it emits the same token object it was given, with
     * imageUrl filled in.
     */
    private Observable<AliYunSTSToken> uploadImageAsync(AliYunSTSToken result, String imagePath) {
        return Observable.create(e -> uploadImageToOss(imagePath, result, e));
    }

    private Observable<AliYunSTSToken> selectVideoAsync(AliYunSTSToken result, String imagePath) {
        return Observable.create(e -> pickVideo(imagePath, result, e));
    }

    /**
     * Emits the token with videoPath set to the first path the picker returns; cancelling the
     * picker ends the stream with an error instead of completing it.
     */
    private void pickVideo(String imagePath, AliYunSTSToken result, ObservableEmitter<AliYunSTSToken> e) throws Exception {
        ImagePicker imagePicker = new ImagePicker(SdkApplication.instance);
        imagePicker.selectVideo(imagePath, null, true, new OnResultCallbackListener<String>() {
            @Override
            public void onResult(ArrayList<String> result2) {
                result.videoPath = result2.get(0);
                e.onNext(result);
                e.onComplete();
            }

            @Override
            public void onCancel() {
                e.onError(new RuntimeException("人脸融合失败，请重试"));
            }
        });
    }

    /**
     * The Signature entry is removed first so an earlier signature is not signed into the new one,
     * and the same map later gets the new value put back, so the caller's SignInfo is changed in
     * place.
     */
    @Override
    public Observable<SignInfo> sign(SignInfo signInfo) {
        return Observable.<SignInfo>create(e -> {
            Map<String, String> signInfo1 = signInfo.unSignParams;
            signInfo1.remove("Signature");
            // TreeMap orders keys by natural String order, e.g. {B=2, "A"="x y"} is joined as
            // "A=x%20y&B=2", and the string to sign becomes "GET&%2F&A%3Dx%2520y%26B%3D2" after
            // the whole query is encoded a second time.
            TreeMap<String, String> sortedInfo = new TreeMap<>(signInfo1);
            Iterator<String> it = sortedInfo.keySet().iterator();
            StringBuilder stringBuilder = new StringBuilder();
            while (it.hasNext()) {
                String key = it.next();
                stringBuilder.append("&")
                        .append(encodeParam(key))
                        .append("=")
                        .append(encodeParam(signInfo1.get(key)));
            }
            // At least one parameter is needed: with an empty map the builder is empty,
            // substring(1) throws, and create() turns that into an error on the stream.
            String sortQueryStringTmp = stringBuilder.substring(1);// 除去第一个多余的&符号
            //2.构造待签名的字符串
            String stringToSign = "GET&" + encodeParam("/") + "&" + encodeParam(sortQueryStringTmp);
            //3.请求服务端计算签名
            HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Aliyun/GetImageSign")
                    .addParam("accessId", signInfo1.get("AccessKeyId"))
                    .addParam("stringToSign", stringToSign)
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        // onFinish handles only the failure case; on success the stream is
                        // completed from onSuccess.
                        @Override
                        public void onFinish(boolean success) {
                            if(!success){
                                e.onError(new RuntimeException("获取请求签名失败"));
                            }
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            // Emits the same SignInfo instance that was passed in, with the
                            // signature the backend computed as its Signature parameter.
                            signInfo.signature = data.optString("signature");
                            // Putting the signature back under "Signature" makes unSignParams
                            // ready to send as the signed request's parameters.
                            signInfo1.put("Signature", signInfo.signature);
                            e.onNext(signInfo);
                            e.onComplete();
                        }
                    });
        });
    }

    // 直接向签名信息中的地址发送请求，只回调错误
    private Observable<String> postSignedRequest(SignInfo signInfo) {
        return Observable.<String>create(e -> {
            HttpRequest request = new HttpRequestBuilder(true);
            request.setUrl(signInfo.host)
                    .setParams(signInfo.requestPayload)
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(int code, String msg, String data) {
                            super.onError(code, msg, data);
                            e.onError(new RuntimeException(TextUtils.isEmpty(msg) ? "网络错误" : msg));
                        }
                    });
        });
    }

    // 公共请求参数
    private void putCommonParams(JSONObject params, String version) throws JSONException {
        params.put("AccessKeyId", "YOUR_ACCESS_KEY_ID");
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureNonce", UUID.randomUUID().toString());
        params.put("SignatureVersion", "1.0");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        params.put("Timestamp", format.format(new Date()));
        params.put("Format", "JSON");
        params.put("RegionId", "cn-shanghai");
        params.put("Version", version);
    }

    /**
     * Turns Java form encoding into RFC 3986 percent-encoding: URLEncoder writes spaces as "+" and
     * leaves "*" as is, so "a b*" becomes "a+b*" and then "a%20b%2A". A literal "+" in the input
     * is already "%2B" before the replacements and is not touched.
     */
    private String encodeParam(String value) throws Exception {
        String str = URLEncoder.encode(value, "UTF-8");
        str = str.replace("+", "%20");
        str = str.replace("*", "%2A");
        str = str.replace("~", "%7E");
        return str;
    }

    /**
     * Adapts the upload to the ObservableSource type that flatMap needs.
     */
    private ObservableSource<AliYunSTSToken> uploadImageFlow(String imagePath, AliYunSTSToken result) throws Exception {
        return uploadImageAsync(result, imagePath);
    }

    /**
     * Streams the local file in an Advance request with ReturnForm "crop" and returns the URL of
     * the segmented result; a missing file fails when the FileInputStream is opened, before any
     * request is sent.
     */
    private String segmentBodyImage(String imagePath, AliYunSTSToken result) throws Exception {
        Config config = buildConfig("imageseg.cn-shanghai.aliyuncs.com", result);
        Client client = onThisMachine(new Client(config));
        SegmentBodyAdvanceRequest advanceRequest = new SegmentBodyAdvanceRequest()
                .setImageURLObject(new FileInputStream(imagePath))
                .setReturnForm("crop");
        com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
        SegmentBodyResponse response = client.segmentBodyAdvance(advanceRequest, runtime);
        return response.body.data.imageURL;
    }

    @Override
    public Observable<String> downloadImage(String imagePath) {
        // Token first, then body segmentation in map; any failure in either step reaches the
        // subscriber as a single error.
        return getStsToken().map(result -> segmentBodyImage(imagePath, result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the local file for face enhancement and returns the URL of the enhanced image.
     */
    private String enhanceFaceImage(String filePath, AliYunSTSToken result) throws Exception {
        com.aliyun.facebody20191230.models.EnhanceFaceAdvanceRequest advanceRequest = new com.aliyun.facebody20191230.models.EnhanceFaceAdvanceRequest()
                .setImageURLObject(new FileInputStream(filePath));
        Config config = buildConfig("facebody.cn-shanghai.aliyuncs.com", result);
        com.aliyun.facebody20191230.Client client = onThisMachine(new com.aliyun.facebody20191230.Client(config));
        com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
        com.aliyun.facebody20191230.models.EnhanceFaceResponse response = client.enhanceFaceAdvance(advanceRequest, runtime);
        return response.body.data.imageURL;
    }

    @Override
    public Observable<String> enhanceImage(String imagePath) {
        // Same token-then-call chain as the other face operations, with enhancement as the call.
        return getStsToken().map(result -> {
            return enhanceFaceImage(imagePath, result);
        }).subscribeOn(Schedulers.io());
    }

    // 上传图片2
    private void uploadImageToOss(String imagePath, AliYunSTSToken result, ObservableEmitter<AliYunSTSToken> e) throws Exception {
        // A path already starting with "http" (including "https") is used as the image URL without
        // uploading; the check is case-sensitive, unlike the "Http" checks in the face methods.
        if (imagePath.startsWith("http")) {
            result.imageUrl = imagePath;
            e.onNext(result);
            e.onComplete();
        } else {
            try {
                // The OSS client signs with the three STS fields from the same token, so they
                // expire together with it.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(result.accessKeyId, result.accessKeySecret, result.securityToken);
                // 创建OSSClient实例。
                OSSClient oss = new OSSClient(SdkApplication.instance, ossEndpoint, credentialProvider);

                // 构造上传请求。args1：Bucket名称，args2：上传文件名，args3：上传文件路径
                String objectKey = AppConfig.getInstance().getUser().getId() + "/" + FileUtils.getFileName(imagePath);
                // Checking before the put makes a repeat call with the same file skip the upload
                // and only sign a new URL.
                boolean isExists = oss.doesObjectExist("qfq-video-mix-image", objectKey);
                if (!isExists) {
                    PutObjectRequest putRequest = new PutObjectRequest("qfq-video-mix-image", objectKey, imagePath);

                    //设置文件的meta
                    ObjectMetadata metadata = new ObjectMetadata();
                    //Object的访问权限，这里设置为私有
                    metadata.setHeader("x-oss-object-acl", "private");
                    metadata.setHeader("x-oss-storage-class", "Standard");
                    metadata.setHeader("Content-Disposition", "inline");
                    putRequest.setMetadata(metadata);
                    oss.putObject(putRequest);
                }

                // A presigned URL is issued whether the object was uploaded now or earlier; 30 *
                // 60L is 1800 seconds, so a job that reads the reference image must start within
                // that window.
                result.imageUrl = oss.presignConstrainedObjectURL("qfq-video-mix-image", objectKey, 30 * 60L);// 有效期30分钟
                e.onNext(result);
                e.onComplete();
            } catch (ClientException clientException) {
                // 本地异常如网络异常等。
                clientException.printStackTrace();
                // Client-side failures pass through as they are, while service failures below are
                // wrapped so the subscriber sees the raw server message.
                e.onError(clientException);
            } catch (ServiceException serviceException) {
                // 服务异常。
                e.onError(new RuntimeException(serviceException.getRawMessage()));

            }
        }
    }

    @Override
    public Observable<String> uploadChunk(int chunkIndex, String path) {
        // Emits an error right away without fetching a token.
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }

    @Override
    public Observable<String> mergeImages(String videoPath, String referencePath) {
        // The reference image is uploaded first, and mergeVideoFace then reads its URL from the
        // token's imageUrl; map blocks its io thread until polling reaches a final status.
        return getStsToken().flatMap(result -> uploadImageFlow(referencePath, result))
                .map(result -> mergeVideoFace(videoPath, result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * styleName is passed through as the service's AlgoType without checking it here.
     */
    private String generateAnimeStyleImage(String filePath, String styleName, AliYunSTSToken result) throws Exception {
        com.aliyun.facebody20191230.models.GenerateHumanAnimeStyleAdvanceRequest advanceRequest = new com.aliyun.facebody20191230.models.GenerateHumanAnimeStyleAdvanceRequest()
                .setImageURLObject(new FileInputStream(filePath))
                .setAlgoType(styleName);
        Config config = buildConfig("facebody.cn-shanghai.aliyuncs.com", result);
        com.aliyun.facebody20191230.Client client = onThisMachine(new com.aliyun.facebody20191230.Client(config));
        com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
        com.aliyun.facebody20191230.models.GenerateHumanAnimeStyleResponse response = client.generateHumanAnimeStyleAdvance(advanceRequest, runtime);
        return response.body.data.imageURL;
    }

    @Override
    public Observable<String> copyImage(String styleName, String filePath) {
        // The argument order differs from the helper: styleName comes first here and second in
        // generateAnimeStyleImage.
        return getStsToken().map(result -> generateAnimeStyleImage(filePath, styleName, result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only quality scoring is requested, with landmarks and pose turned off, because only the
     * first quality score and the face rectangle are read below.
     */
    private FaceDetectInfo detectFaceInfo(String filePath, AliYunSTSToken result) throws Exception {
        com.aliyun.facebody20191230.models.DetectFaceAdvanceRequest advanceRequest = new com.aliyun.facebody20191230.models.DetectFaceAdvanceRequest()
                .setImageURLObject(new FileInputStream(filePath))
                .setLandmark(false)
                .setPose(false)
                .setQuality(true);
        Config config = buildConfig("facebody.cn-shanghai.aliyuncs.com", result);
        com.aliyun.facebody20191230.Client client = onThisMachine(new com.aliyun.facebody20191230.Client(config));
        com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
        com.aliyun.facebody20191230.models.DetectFaceResponse response = null;
        try {
            response = client.detectFaceAdvance(advanceRequest, runtime);
        } catch (TeaException e) {
            // A "no face found" service error becomes a user-facing message; every other Tea error
            // is rethrown unchanged.
            if (TextUtils.equals(e.code, "InvalidImage.NotFoundFace")) {
                throw new RuntimeException("未识别出人像，请重新选择图片");
            } else {
                throw e;
            }
        }
        // Float.compare returns -1 only when the first face's quality score is below 80, so 79.5
        // is rejected while 80 and above pass; a missing body or data is rejected the same way.
        if (response.body == null || response.body.data == null || Float.compare(response.body.data.qualities.fnfList.get(0), 80) == -1) {
            throw new RuntimeException("未识别出人像，请重新选择图片");
        }
        // The first four entries of faceRectangles are the first face's box and are passed to
        // FaceDetectInfo in the order they arrive.
        List<Integer> rectangles = response.body.data.faceRectangles;
        return new FaceDetectInfo(rectangles.get(0), rectangles.get(1), rectangles.get(2), rectangles.get(3));
    }

    @Override
    public Observable<FaceDetectInfo> detectFace(String imagePath) {
        return getStsToken().map(result -> detectFaceInfo(imagePath, result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The runtime options are used only by the Advance branch; the URL branch sends the plain
     * request without them.
     */
    private String makeupFaceImage(String imagePath, String makeupType, int resourceId, float strength, AliYunSTSToken result) throws Exception {
        Config config = buildConfig("facebody.cn-shanghai.aliyuncs.com", result);
        com.aliyun.facebody20191230.Client client = onThisMachine(new com.aliyun.facebody20191230.Client(config));
        com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
        String imageURL = null;
        // Paths starting with "Http" or "http" are sent as a URL for the service to fetch;
        // anything else is read as a local file and streamed.
        if (imagePath.startsWith("Http") || imagePath.startsWith("http")) {
            com.aliyun.facebody20191230.models.FaceMakeupRequest faceMakeupRequest = new com.aliyun.facebody20191230.models.FaceMakeupRequest()
                    .setImageURL(imagePath)
                    .setMakeupType(makeupType)
                    .setResourceType(resourceId + "")
                    .setStrength(strength);
            com.aliyun.facebody20191230.models.FaceMakeupResponse response = client.faceMakeup(faceMakeupRequest);
            imageURL = response.body.data.imageURL;
        } else {
            com.aliyun.facebody20191230.models.FaceMakeupAdvanceRequest advanceRequest = new com.aliyun.facebody20191230.models.FaceMakeupAdvanceRequest()
                    .setImageURLObject(new FileInputStream(imagePath))
                    .setMakeupType(makeupType)
                    .setResourceType(resourceId + "")
                    .setStrength(strength);
            com.aliyun.facebody20191230.models.FaceMakeupResponse response = client.faceMakeupAdvance(advanceRequest, runtime);
            imageURL = response.body.data.imageURL;
        }
        return imageURL;
    }

    @Override
    public Observable<String> compressImage(String imagePath, String makeupType, int resourceId, float strength) {
        // Token first, then makeup in map, on the io scheduler like the other face operations.
        return getStsToken().map(result -> makeupFaceImage(imagePath, makeupType, resourceId, strength, result))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> resizeImage(String videoPath, int width, int height) {
        // Emits an error right away without fetching a token.
        return Observable.error(new RuntimeException("暂不支持该功能"));
    }


    @Override
    public Observable<String> cropImage(String imagePath, float smooth, float brightness, float cleanliness) {
        // The three floats are passed in order to the beautify helper, which maps them to service
        // fields.
        return getStsToken().map(result -> beautifyFaceImage(imagePath, smooth, brightness, cleanliness, result))
                .subscribeOn(Schedulers.io());
    }

    // 美颜
    private String beautifyFaceImage(String videoPath, float smooth, float brightness, float cleanliness, AliYunSTSToken result) throws Exception {
        Config config = buildConfig("facebody.cn-shanghai.aliyuncs.com", result);
        com.aliyun.facebody20191230.Client client = onThisMachine(new com.aliyun.facebody20191230.Client(config));

        com.aliyun.facebody20191230.models.FaceBeautyResponse response = null;
        if (videoPath.startsWith("Http") || videoPath.startsWith("http")) {
            com.aliyun.facebody20191230.models.FaceBeautyRequest advanceRequest = new com.aliyun.facebody20191230.models.FaceBeautyRequest()
                    .setImageURL(videoPath)
                    .setSharp(smooth)
                    .setSmooth(brightness)
                    .setWhite(cleanliness);
            response = client.faceBeauty(advanceRequest);
        } else {
            com.aliyun.facebody20191230.models.FaceBeautyAdvanceRequest advanceRequest = new com.aliyun.facebody20191230.models.FaceBeautyAdvanceRequest()
                    .setImageURLObject(new FileInputStream(videoPath))
                    .setSharp(smooth)
                    .setSmooth(brightness)
                    .setWhite(cleanliness);
            com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
            response = client.faceBeautyAdvance(advanceRequest, runtime);

        }
        return response.body.data.imageURL;
    }

    // 美型
    @Override
    public Observable<String> rotateImage(String videoPath, int shapeType, float strength) {
        // Token first, then face reshaping with shapeType and strength.
        return getStsToken()
                .map(result -> tidyupFaceImage(videoPath, shapeType, strength, result))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same split as the other face calls: URL paths use the plain request, local paths stream the
     * file in an Advance request with runtime options.
     */
    private String tidyupFaceImage(String imagePath, int shapeType, float strength, AliYunSTSToken result) throws Exception {
        Config config = buildConfig("facebody.cn-shanghai.aliyuncs.com", result);
        com.aliyun.facebody20191230.Client client = onThisMachine(new com.aliyun.facebody20191230.Client(config));
        if (imagePath.startsWith("Http") || imagePath.startsWith("http")) {
            FaceTidyupRequest faceTidyupRequest = new FaceTidyupRequest()
                    .setImageURL(imagePath)
                    .setShapeType(shapeType)  // 美型类型
                    .setStrength(strength);
            FaceTidyupResponse response = client.faceTidyup(faceTidyupRequest);
            return response.body.data.imageURL;
        } else {
            FaceTidyupAdvanceRequest faceTidyupAdvanceRequest = new FaceTidyupAdvanceRequest()
                    .setImageURLObject(new FileInputStream(imagePath))
                    .setShapeType(shapeType)  // 美型类型
                    .setStrength(strength);
            com.aliyun.teautil.models.RuntimeOptions runtime = new com.aliyun.teautil.models.RuntimeOptions();
            FaceTidyupResponse response = client.faceTidyupAdvance(faceTidyupAdvanceRequest, runtime);
            return response.body.data.imageURL;
        }
    }


    /**
     * The video path goes through a new SignInfo's signStringEncoder before being sent as
     * VideoURL, while the reference URL comes from the earlier OSS upload held in the token.
     */
    private String mergeVideoFace(String videoPath, AliYunSTSToken result) throws Exception {
        SignInfo signInfo = new SignInfo();
        String filePath = signInfo.signStringEncoder(videoPath);
        Config config = buildConfig("videoenhan.cn-shanghai.aliyuncs.com", result);
        com.aliyun.videoenhan20200320.Client client = onThisMachine(new com.aliyun.videoenhan20200320.Client(config));

        com.aliyun.videoenhan20200320.models.MergeVideoFaceRequest mergeVideoFaceRequest = new com.aliyun.videoenhan20200320.models.MergeVideoFaceRequest()
                .setAddWatermark(true)
                .setVideoURL(filePath)// 视频地址
                .setReferenceURL(result.imageUrl);// 参考图片

        com.aliyun.videoenhan20200320.models.MergeVideoFaceResponse response = client.mergeVideoFace(mergeVideoFaceRequest);
        // The merge request only submits the job; its requestId is used as the job id for polling.
        return pollAsyncJob(client, response.body.requestId);
    }

    // 轮询查询合成结果
    private String pollAsyncJob(com.aliyun.videoenhan20200320.Client client, String jobId) throws Exception {
        com.aliyun.videoenhan20200320.models.GetAsyncJobResultRequest getAsyncJobResultRequest = new com.aliyun.videoenhan20200320.models.GetAsyncJobResultRequest();
        getAsyncJobResultRequest.setJobId(jobId);
        com.aliyun.videoenhan20200320.models.GetAsyncJobResultResponse resultResponse = client.getAsyncJobResult(getAsyncJobResultRequest);
        String jobStatus = resultResponse.body.data.status;
        // 成功状态(PROCESS_SUCCESS)和失败状态(PROCESS_FAILED、TIMEOUT_FAILED、LIMIT_RETRY_FAILED)，其余状态继续轮询。
        if (jobStatus.matches("(PROCESS_FAILED|TIMEOUT_FAILED|LIMIT_RETRY_FAILED)")) {
            String errorMsg = resultResponse.body.data.errorMessage;
            throw new RuntimeException(TextUtils.isEmpty(errorMsg) ? "融合失败" : errorMsg);
        } else if (TextUtils.equals("PROCESS_SUCCESS", jobStatus)) {
            // On success the result field is parsed as JSON, and optString returns "" when it has
            // no videoUrl.
            JSONObject jsonObject = new JSONObject(resultResponse.body.data.result);
            return jsonObject.optString("videoUrl");
        } else {
            Thread.sleep(2000);
            return pollAsyncJob(client, jobId);
        }
    }

    /**
     * host:port/aliyun: the cloud paths of the server that the qqf.server setting names (the Tea
     * clients put the endpoint in front of their request path).
     */
    private static String localHost() {
        String server = ApiEnvironment.current();
        server = server.substring(server.indexOf("://") + 3);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + "/aliyun";
    }

    /**
     * The served Tea client does not take the file-upload authorisation endpoint from its Config,
     * so it is set on the client: the Advance calls authorise their uploads on this machine too.
     */
    private static <T extends com.aliyun.teaopenapi.Client> T onThisMachine(T client) {
        client._openPlatformEndpoint = localHost();
        // The same client is returned, typed as its own service class, so callers keep their
        // service methods.
        return client;
    }

    /**
     * All three STS fields must come from the same token, since the security token is only
     * accepted together with its own key pair; plain HTTP is used to reach the server.
     */
    private Config buildConfig(String endpoint, AliYunSTSToken result) {
        Config config = new Config()
                .setAccessKeyId(result.accessKeyId)
                .setAccessKeySecret(result.accessKeySecret)
                .setSecurityToken(result.securityToken)
                .setEndpoint(localHost())
                .setProtocol("HTTP");
        // The service name (endpoint) stays in the request's own Action; every service, and the
        // file-upload authorisation of the Advance calls, is answered by this machine.
        config.setOpenPlatformEndpoint(localHost());
        return config;
    }
}
