/*
 * Sends four signed fusion-auth calls and one monitoring upload. Each of the four calls makes a
 * fresh request object and fills it with an action name, the base URL, the app's package name and
 * signature, and the STS key id, secret and token read from DorsarixFusionSceneUtil. It then posts
 * the request and hands the raw reply to FusionResultUtils for a typed response, while the upload
 * sends only its data and the STS credentials through RequestManager. Those four calls store their
 * request UUID in the shared static requestId before posting, so getReuestId reports whichever was
 * built last, on any thread.
 */
package com.dorsarix.fusion.auth.net;

import android.content.Context;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.logger.model.FusionInfoUploadResponse;
import com.dorsarix.fusion.auth.logger.model.FusionResult;
import com.dorsarix.fusion.auth.logger.model.FusionUploadData;
import com.dorsarix.fusion.auth.logger.model.FusionUploadRB;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.smsauth.FusionSmsManager;
import com.dorsarix.fusion.auth.tools.FusionPackageUtils;
import com.dorsarix.fusion.auth.tools.UmUtils;
import com.dorsarix.tools.networking.RequestManager;
import com.dorsarix.tools.networking.ResultMsg;
import com.nirvana.tools.jsoner.JsonType;
import com.nirvana.tools.jsoner.JSONUtils;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds, signs and posts the fusion-auth calls. Every call reads credentials from
 * DorsarixFusionSceneUtil at call time, so its auth token must be loaded before any method here
 * runs.
 */
@SafeProtector
public class FusionRequestUtils {

    /**
     * Null until one of the four calls runs; uploadFusionMonitorByPop never touches it. It is a
     * plain static field, so concurrent calls overwrite each other's value.
     */
    private static String requestId;


    /**
     * 获取防护码
     */
    public static SecurityRespone getDeviceSecrity(Context context,String atoken, String nodeId) {
        DeveiceRequest request = new DeveiceRequest();
        request.setSign(true);
        request.setAction("FusionAuthSecurityControlChina");
        // Integer.parseInt throws NumberFormatException here if the template id is null or not a
        // decimal int, for example "12a", before any request is posted; getUpsmsMsg and
        // sendVerifyNumCode parse it the same way.
        int   templatedId = Integer.parseInt(NumberAuthUtil.getInstance().getTemplatedId());
        request.setSign(true);
        // The atoken is optional: a null or empty value leaves the field unset.
        if (!TextUtils.isEmpty(atoken)){
            request.setAtoken(atoken);
        }
        request.setBaseUrl(DorsarixFusionHttpUtils.getBaseUrl());
        // A new UUID per call, so each request carries its own id.
        request.setRequestId(UUID.randomUUID().toString());
        request.setPackageName(FusionPackageUtils.getPackageName(context));
        request.setPackageSign(FusionPackageUtils.getPackageSign(context));
        // Key id, secret and STS token all come from the same getAuthToken() result; if it returns
        // null, these lines throw NullPointerException.
        request.setSecurityToken(DorsarixFusionSceneUtil.getInstance().getAuthToken().getStsToken());
        request.setAuthToken(DorsarixFusionSceneUtil.getInstance().getSdkToken());
        request.setAccessKeySecret(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeySecret());
        request.setAccessKeyId(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeyId());
        request.setPlatform("Android");
        request.setSceneTemplateId(templatedId);
        request.setNodeId(nodeId);
        request.setRequestMethod("POST");
        // Recorded before posting, so getReuestId already returns this id if the post fails or
        // throws.
        requestId = request.getRequestId();
        String result = DorsarixFusionHttpUtils.post(request);
        DorsarixFusionLog.log("SecurityRespone",result);
        // Null when the reply is empty or is not a JSON object.
        return FusionResultUtils.getSecurityFromResult(result);
    }

    public static String getReuestId(){
        return requestId;
    }

    /**
     * 获取短信上行配置
     */
    public static UpSmsResponse getUpsmsMsg(Context context, String nodeId) {
        UpSmsRequest request = new UpSmsRequest();
        int   templatedId = Integer.parseInt(NumberAuthUtil.getInstance().getTemplatedId());
        request.setSign(true);
        request.setAction("GetSmsUpVerifyContent");
        request.setBaseUrl(DorsarixFusionHttpUtils.getBaseUrl());
        request.setRequestId(UUID.randomUUID().toString());
        request.setPackageName(FusionPackageUtils.getPackageName(context));
        request.setPackageSign(FusionPackageUtils.getPackageSign(context));
        request.setSecurityToken(DorsarixFusionSceneUtil.getInstance().getAuthToken().getStsToken());
        request.setAuthToken(DorsarixFusionSceneUtil.getInstance().getSdkToken());
        request.setAccessKeySecret(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeySecret());
        request.setAccessKeyId(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeyId());
        request.setPlatform("Android");
        // Same parsed template id as in getDeviceSecrity, but set through setSceneId on this
        // request type.
        request.setSceneId(templatedId);
        request.setNodeId(nodeId);
        request.setRequestMethod("POST");
        requestId = request.getRequestId();
        String result = DorsarixFusionHttpUtils.post(request);
        DorsarixFusionLog.log("getUpsmsMsg",result);
        // Null for an empty or non-JSON reply, as in getDeviceSecrity.
        return FusionResultUtils.getUpsmsModelFromResult(result);
    }

    /**
     * 发送短信验证码
     */
    public static SendVerifyRespone sendVerifyNumCode(Context context, String phoneNum) {
        int   templatedId = Integer.parseInt(NumberAuthUtil.getInstance().getTemplatedId());
        SendVerifyNumRequest request = new SendVerifyNumRequest();
        request.setSign(true);
        request.setPhoneNumber(phoneNum);
        request.setBaseUrl(DorsarixFusionHttpUtils.getBaseUrl());
        request.setRequestId(UUID.randomUUID().toString());
        request.setAction("SendVerifyCode");
        request.setPackageName(FusionPackageUtils.getPackageName(context));
        request.setPackageSign(FusionPackageUtils.getPackageSign(context));
        // The node id is the custom id held by FusionSmsManager rather than a caller argument.
        request.setNodeId(FusionSmsManager.getCustomId());//安全防护码
        request.setSecurityToken(DorsarixFusionSceneUtil.getInstance().getAuthToken().getStsToken());
        request.setAuthToken(DorsarixFusionSceneUtil.getInstance().getSdkToken());
        request.setAccessKeySecret(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeySecret());
        request.setAccessKeyId(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeyId());
        request.setPlatform("Android");
        request.setSceneId(templatedId);
        request.setNodeId(FusionSmsManager.getCustomId());
        // The phone security node id is only sent when the static config value is non-empty.
        if (!TextUtils.isEmpty(DorsarixFusionConfigUtil.phoneSecNodeId)){
            request.setPhoneSecurityNodeId(DorsarixFusionConfigUtil.phoneSecNodeId);//手机号安全防护码
        }
        // The atoken comes from UmUtils.getAToken first and from UmUtils.getZData only when that is empty.
        // If both are empty, no atoken is sent.
        if (FusionAuthProxy.umIsUse()){
            // Reached only when FusionAuthProxy.umIsUse() is true; otherwise no atoken is sent,
            // whatever UmUtils holds.
            String data = UmUtils.getAToken(context);
            if (TextUtils.isEmpty(data)){
                data = UmUtils.getZData();
                if (!TextUtils.isEmpty(data)){
                    request.setAtoken(data);
                }
            }else{
                request.setAtoken(data);
            }

        }
        request.setRequestMethod("POST");
        requestId = request.getRequestId();
        String result = DorsarixFusionHttpUtils.post(request);
        DorsarixFusionLog.log("SendVerifyRespone",result);
        return FusionResultUtils.getVerifyFromResult(result);
    }

    /**
     * 上报监控数据
     * @throws IOException
     */
    public static String uploadFusionMonitorByPop(String data) throws IOException {
        DorsarixFusionLog.log("uploadFusionMonitorByPop param",data);
        // Unlike the other calls, this request gets no request id, package data or platform, and
        // the shared requestId is left as it was.
        FusionUploadRequest uploadRequest = new FusionUploadRequest();
        uploadRequest.setUploadInfo(data);
        uploadRequest.setSign(true);
        uploadRequest.setAction("UploadMonitorInfo");
        uploadRequest.setBaseUrl(DorsarixFusionHttpUtils.getBaseUrl());
        uploadRequest.setSecurityToken(DorsarixFusionSceneUtil.getInstance().getAuthToken().getStsToken());
        uploadRequest.setAccessKeySecret(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeySecret());
        uploadRequest.setAccessKeyId(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeyId());
        uploadRequest.setRequestMethod("POST");
        // Goes through RequestManager's pop path rather than DorsarixFusionHttpUtils.post, and
        // yields a ResultMsg instead of a raw string.
        ResultMsg response = RequestManager.getInstance().request(uploadRequest).excusePopRequest();
        // Logs the code, message and body of the ResultMsg before any check, so failed uploads are
        // logged too.
        DorsarixFusionLog.log("uploadFusionMonitorByPop resultmsg", response.getCode()+"  "+response.getMsg()+" "+response.getResult());
        // Starts empty; if none of the checks below pass, the returned string is the JSON of this
        // empty object.
        FusionUploadRB fusionUploadResult = new FusionUploadRB();
        // Only a successful response with a non-empty body is parsed.
        if (response.isSuccess() && !TextUtils.isEmpty(response.getResult())) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.getResult());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FusionUploadData fusionUploadData = JSONUtils.fromJson(jsonObject, new JsonType<FusionUploadData>(){}, null);
            // Only a reply whose Code is exactly "OK" fills the result, and the constant-first
            // equals also copes with a null code. A code of "ok" in lower case fails this
            // case-sensitive test and leaves the empty result.
            if ("OK".equals(fusionUploadData.getCode())) {
                FusionInfoUploadResponse fusionInfoUploadResponse = new FusionInfoUploadResponse();
                FusionResult fusionResult = new FusionResult();
                fusionResult.setCode(fusionUploadData.getCode());
                fusionResult.setMessage(fusionUploadData.getMessage());
                // The upload reply's RequestId, Code and Message are copied into the nested
                // response shape that toJson serialises.
                fusionInfoUploadResponse.setRequest_id(fusionUploadData.getRequestId());
                fusionInfoUploadResponse.setResult(fusionResult);
                fusionUploadResult.setAlibaba_aliqin_psc_info_upload_response(fusionInfoUploadResponse);
            }
        }
        DorsarixFusionLog.log("uploadFusionMonitorByPop result",fusionUploadResult.toJson().toString());
        // toJson is built again here rather than reusing the string logged above.
        return fusionUploadResult.toJson().toString();
    }

    /**
     * 校验token
     */
    public static VerifyTokenResponse verifyToken(Context context,String token) {
        VerifyTokenRequest request = new VerifyTokenRequest();
        request.setSign(true);
        request.setAction("QueryFusionSceneConfigVersion");
        request.setBaseUrl(DorsarixFusionHttpUtils.getBaseUrl());
        // Unlike the other calls, the AuthToken is the caller's token, not the scene's SDK token,
        // and no template id is parsed.
        request.setAuthToken(token);
        request.setRequestId(UUID.randomUUID().toString());
        request.setSecurityToken(DorsarixFusionSceneUtil.getInstance().getAuthToken().getStsToken());
        request.setAccessKeySecret(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeySecret());
        request.setAccessKeyId(DorsarixFusionSceneUtil.getInstance().getAuthToken().getAccessKeyId());
        request.setPackageName(FusionPackageUtils.getPackageName(context));
        request.setPackageSign(FusionPackageUtils.getPackageSign(context));
        request.setPlatform("Android");
        request.setRequestMethod("POST");
        requestId = request.getRequestId();
        String result = DorsarixFusionHttpUtils.post(request);
        DorsarixFusionLog.log("VerifyTokenResponse",result);
        // Null for an empty or non-JSON reply.
        return FusionResultUtils.getVerifyModelFromResult(result);
    }
}
