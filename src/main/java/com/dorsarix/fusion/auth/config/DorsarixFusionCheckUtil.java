/*
 * Checks the SDK auth token and prepares per-scene local JSON files. checkLocalToken gets a status
 * from checkRealTokenVailed, which decodes the Base64 JSON token and stores it as a
 * DorsarixFusionToken on DorsarixFusionSceneUtil only when it is valid; checkLocalToken turns each
 * failure status into a log line and two events. verifyToken runs the server check in a task
 * handed to ExecutorManager, records two monitor structs, and marks the token valid or invalid. On
 * success it also updates outdated scenes and calls countDownToken, which schedules needUpdate
 * five minutes before expiry. checkLocalJsonFileIsExit seeds the current scene's directory through
 * CopyUtil and reports whether the requested file is non-empty.
 */
package com.dorsarix.fusion.auth.config;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.dorsarix.fusion.auth.compsorcenter.DorsarixFusionLifeCycle;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.logger.FusionMonitorStruct;
import com.dorsarix.fusion.auth.logger.LogManager;
import com.dorsarix.fusion.auth.net.FusionRequestUtils;
import com.dorsarix.fusion.auth.net.VerifyTokenResponse;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;
import com.dorsarix.fusion.auth.token.DorsarixFusionToken;
import com.dorsarix.fusion.auth.token.DorsarixFusionTokenUpdateCallBack;
import com.dorsarix.fusion.auth.tools.NetUtils;
import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;
import com.dorsarix.fusion.auth.tools.copy.CopyUtil;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;
import com.nirvana.tools.core.CryptUtil;
import com.nirvana.tools.core.ExecutorManager;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 场景检查，token判断等工具类
 */
@SafeProtector
public class DorsarixFusionCheckUtil {

    /**
     * 1000 * 60 * 5 = 300,000 ms, the margin used in two places: checkRealTokenVailed treats a
     * token this close to expiry as expired, and countDownToken fires this long before expiry.
     */
    public static final long TOKEN_EXPIREDTIMEOUT = 1000 * 60 * 5;//预留5分钟

    /**
     * 校验文件是否存在
     */
    public static boolean checkLocalJsonFileIsExit(Context context, String sceneCode) {
        // The directory is named by the current scene code from DorsarixFusionSceneUtil; the
        // sceneCode argument only names the file inside it.
        File config = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator
                + DorsarixFusionSceneUtil.getInstance().getSceneCode());
        // Seeding runs only when the directory is missing or has no entries, so a directory
        // holding any file skips all five copies even if some of those files are absent; mkdirs
        // runs first so the directory exists before copying.
        if (!config.exists() || config.listFiles().length == 0) {
            //如果文件夹未创建则创建
            config.mkdirs();
            // Each of the five fixed file names is copied for the current scene, and 0 is saved
            // under the scene code plus "_" plus that name, e.g. scene code S gives key S_100001.
            CopyUtil.copyFile(context, DorsarixFusionSceneUtil.getInstance().getSceneCode(), "100001");
            SharedPreferencesHelper.saveInt(context, DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_100001", 0);
            CopyUtil.copyFile(context, DorsarixFusionSceneUtil.getInstance().getSceneCode(), "100002");
            SharedPreferencesHelper.saveInt(context, DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_100002", 0);
            CopyUtil.copyFile(context, DorsarixFusionSceneUtil.getInstance().getSceneCode(), "100003");
            SharedPreferencesHelper.saveInt(context, DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_100003", 0);

            CopyUtil.copyFile(context, DorsarixFusionSceneUtil.getInstance().getSceneCode(), "100004");
            SharedPreferencesHelper.saveInt(context, DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_100004", 0);
            CopyUtil.copyFile(context, DorsarixFusionSceneUtil.getInstance().getSceneCode(), "100005");
            SharedPreferencesHelper.saveInt(context, DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_100005", 0);
        }

        File configFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator
                + DorsarixFusionSceneUtil.getInstance().getSceneCode()
                + File.separator + sceneCode);
        // Covers a name that the seeding step did not provide or that is still missing; only one
        // copy is tried here, and no SharedPreferences entry is written for it.
        if (!configFile.exists()) {
            CopyUtil.copyFile(context, DorsarixFusionSceneUtil.getInstance().getSceneCode(),sceneCode);
        }
        // True only when the file exists after the copy attempts and has content, so a zero-length
        // file also yields false.
        return configFile.exists() && configFile.length() != 0;
    }


    /** 本地校验token */
    public static boolean checkLocalToken(String sdkToken) {
        // Status meanings: 0 means the token was parsed and stored, 1 means the decoded text was
        // not JSON, 2 means a required field is empty, and 3 means the token has expired or falls
        // within the five-minute margin.
        int checkResult = checkRealTokenVailed(sdkToken);
        if (checkResult == 0) {
            return true;
        } else if (checkResult == 1) {
            DorsarixFusionLog.log(" token onSDKTokenUpdate", "解析失败");
            DorsarixFusionEventUtil.createAuthEvent("300005", "token解析失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
            DorsarixFusionEventUtil.createTokenErrorEvent(sdkToken, "300005", "token解析失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
        } else if (checkResult == 2) {
            DorsarixFusionLog.log(" token onSDKTokenUpdate", "token不合法");
            DorsarixFusionEventUtil.createAuthEvent("300003", "token不合法", NumberAuthUtil.getInstance().getTemplatedId(), "");
            DorsarixFusionEventUtil.createTokenErrorEvent(sdkToken, "300003", "token鉴权失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
        } else if (checkResult == 3) {
            DorsarixFusionLog.log(" token onSDKTokenUpdate", "token已超时");
            DorsarixFusionEventUtil.createAuthEvent("300006", "token已超时", NumberAuthUtil.getInstance().getTemplatedId(), "");
            DorsarixFusionEventUtil.createTokenErrorEvent(sdkToken, "300006", "token已超时", NumberAuthUtil.getInstance().getTemplatedId(), "");
        }
        // Every non-zero status reaches this point after recording its log line, auth event and
        // token error event.
        return false;
    }

    /** 解析token内容 */
    public static int checkRealTokenVailed(String sdkToken) {
        //base64解密
        byte[] result = CryptUtil.Base64.decode(sdkToken);
        // The decoded bytes become text in the platform default charset before JSON parsing.
        String jsonStr = new String(result);
        //内容解析
        try {
            JSONObject tokenObj = new JSONObject(jsonStr);
            String stsToken = tokenObj.optString("stsToken");
            String bizToken = tokenObj.optString("bizToken");
            // A token without expiredTime gets 0 here, which always fails the expiry check below
            // with status 3.
            long expiredTimeMills = tokenObj.optLong("expiredTime", 0);
            String accessKeyId = tokenObj.optString("accessKeyId");
            String accessKeySecret = tokenObj.optString("accessKeySecret");
            String umengAppKey = tokenObj.optString("umengAppKey");
            // Expiry is checked before the fields, so an expired token with missing fields reports
            // 3, not 2. Example: expiry 4 minutes ahead leaves 240,000 ≤ 300,000 and gives 3,
            // while 6 minutes ahead leaves 360,000 and passes.
            if (expiredTimeMills - System.currentTimeMillis() <= TOKEN_EXPIREDTIMEOUT) {
                return 3;
            }
            // Only these three fields are required; bizToken and umengAppKey may be empty, because
            // optString returns "" for absent keys.
            if (TextUtils.isEmpty(stsToken) || TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret)) {
                return 2;
            }
            DorsarixFusionToken authToken = new DorsarixFusionToken();
            authToken.setAccessKeyId(accessKeyId);
            authToken.setAccessKeySecret(accessKeySecret);
            authToken.setExpiredTimeMills(expiredTimeMills);
            authToken.setStsToken(stsToken);
            authToken.setBizToken(bizToken);
            authToken.setUmengAppKey(umengAppKey);
            // Only status 0 replaces the stored token, so every failure leaves the previous token
            // on DorsarixFusionSceneUtil in place.
            DorsarixFusionSceneUtil.getInstance().setAuthToken(authToken);
            return 0;

        } catch (JSONException e) {
            e.printStackTrace();
            return 1;

        }

    }


    /** 倒计时tokon */
    public static void countDownToken(String sdkToken, final DorsarixFusionTokenUpdateCallBack callBack) {
        //base64解密
        byte[] result = CryptUtil.Base64.decode(sdkToken);
        String jsonStr = new String(result);
        //内容解析
        try {
            JSONObject tokenObj = new JSONObject(jsonStr);
            long expiredTimeMills = tokenObj.optLong("expiredTime", 0);

            // Time left until the margin begins. Example: expiry 20 minutes ahead gives 1,200,000
            // − 300,000 = 900,000 ms, so needUpdate fires in 15 minutes.
            final long millisInFuture = expiredTimeMills - System.currentTimeMillis() - TOKEN_EXPIREDTIMEOUT;

            // The branch tests the expiry itself, not the duration; a positive expiry already
            // inside the margin gives a duration of zero or less, and CountDownTimer.start then
            // calls onFinish at once.
            if (expiredTimeMills > 0) {
                // The timer is built on the main thread because CountDownTimer's internal Handler
                // needs a Looper, and verifyToken reaches this method from its executor task.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                // The tick interval equals the whole duration, so onTick does no work and the
                // timer acts as a single delayed call to onFinish on the main thread.
                new CountDownTimer(millisInFuture, millisInFuture) {
                    @Override
                    public void onTick(long l) {
                        //每隔一段时间触发该方法
                    }

                    //倒计时结束后触发该方法
                    @Override
                    public void onFinish() {
                        DorsarixFusionLog.log("token即将超时", "倒计时5分钟");
                        callBack.needUpdate();

                    }
                }.start();
                    }
                });
            } else {
                //已经超时
                DorsarixFusionLog.log("token已超时", "开始更新token");
                // A missing, zero or negative expiredTime triggers needUpdate at once on the
                // calling thread, with no timer.
                callBack.needUpdate();

            }
        } catch (JSONException e) {
            // On a parse failure neither a timer nor a callback happens, so no token update is
            // requested.
            e.printStackTrace();

        }


    }


    /** 获取json文件的版本 Map转换String*/
    private static String getLocalVersion(Context context) {
        JSONObject version = new JSONObject();
        Map<String, ?> map = SharedPreferencesHelper.getAll(context);
        for (String key : map.keySet()) {
            if (key.contains(DorsarixFusionSceneUtil.getInstance().getSceneCode())) {
                try {
                    // Keys containing the current scene code are kept with the scene prefix and
                    // the "_version" suffix removed, e.g. S_100001_version becomes "100001", and
                    // each keeps its stored value.
                    version.put(key.replace(DorsarixFusionSceneUtil.getInstance().getSceneCode() + "_", "").replace("_version", ""), map.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return version.toString();
    }

    /**
     * 校验token
     */
    public static void verifyToken(final Context context, final DorsarixFusionAuthToken authToken, final DorsarixFusionTokenUpdateCallBack callBack) {
        // The flag is set on the calling thread before scheduling and cleared by the task after
        // the request returns, whether or not it succeeded.
        DorsarixFusionLifeCycle.getInstance().setVerifyToken(true);
        ExecutorManager.getInstance().scheduleFuture(new Runnable() {
            @Override
            public void run() {
                DorsarixFusionLog.log("token鉴权", "begin");
                // With no network the task only logs and records an event; the request below is
                // still made.
                if(!NetUtils.isNetworkConnected(context)){
                    DorsarixFusionLog.log("token鉴权失败", "无网络连接");
                    DorsarixFusionEventUtil.createAuthEvent("800001", "token鉴权失败:无网络连接", "", "");
                }
                // The response may be null; every later use checks for that first.
                VerifyTokenResponse response = FusionRequestUtils.verifyToken(context, authToken.getAuthToken());
                DorsarixFusionLifeCycle.getInstance().setVerifyToken(false);
                // One struct is recorded twice in each branch: first under the auth request
                // action, then again after its action changes to the orchestration update. Its
                // start time is set only after the request returns.
                FusionMonitorStruct data = new FusionMonitorStruct();
                data.setAction("fusion.sdk.auth.request");
                data.setSuccess(response != null && response.isSuccess());
                data.setRequestId(FusionRequestUtils.getReuestId());
                if (response != null) {
                    data.setResponseCode(response.getCode());
                }
                data.setStartTime(System.currentTimeMillis());
                if (response != null && response.isSuccess()) {
                    DorsarixFusionLog.log("token鉴权", "token鉴权成功");
                    // 校验通过后，更新鉴权状态和token参数
                    DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(true);
                    DorsarixFusionSceneUtil.getInstance().setSdkToken(authToken.getAuthToken());
                    data.setResponseMessage("token鉴权成功");
                    LogManager.getInstance((Context) null).recordStruct(data);
                    data.setAction("fusion.orchestration.update.request");
                    data.setResponseMessage("场景查询成功");
                    // The server's model JSON is recorded as the latest config version, or "" when
                    // absent, next to the local versions from getLocalVersion.
                    data.setLastedConfigVersion(null == response.getModelJson() ? "" : response.getModelJson().toString());
                    data.setLocalConfigVersion(getLocalVersion(context));
                    LogManager.getInstance((Context) null).recordStruct(data);
                    //服务端配置版本和本地配置版本判断更新
                    if (null != response.getModel() && response.getModel().size() > 0) {
                        DorsarixFusionConfigUtil.updateOutdatedScenes(context, response.getModel());
                    }
                    // The callback comes after the scene state, records and configs are updated,
                    // and a fresh expiry countdown is scheduled from the verified token last.
                    callBack.updateTokenAfterVerify(authToken);
                    DorsarixFusionEventUtil.createTokenSuccessEvent();
                    countDownToken(authToken.getAuthToken(), callBack);
                } else {
                    // Failure marks the token invalid, records the server message or a fallback
                    // text, and raises code 300006; it neither calls the callback nor schedules a
                    // countdown.
                    DorsarixFusionSceneUtil.getInstance().setTokenIsVailed(false);
                    DorsarixFusionLog.log("token鉴权", "token鉴权失败");
                    data.setResponseMessage(response == null ? "token鉴权失败" : response.getMessage());
                    LogManager.getInstance((Context) null).recordStruct(data);
                    data.setAction("fusion.orchestration.update.request");
                    data.setLocalConfigVersion(getLocalVersion(context));
                    LogManager.getInstance((Context) null).recordStruct(data);
                    DorsarixFusionEventUtil.createAuthEvent("300006", "token鉴权失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
                    DorsarixFusionEventUtil.createTokenErrorEvent(authToken.getAuthToken(), "300006", "token鉴权失败", NumberAuthUtil.getInstance().getTemplatedId(), "");
                }
            }
        });
    }
}
