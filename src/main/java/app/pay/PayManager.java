/*
 * Runs a payment in three asynchronous stages: it resolves an authorization value for the pay
 * type, records the payment on the server, and then starts the channel's client payment through
 * WxManager. pay stores the caller's callback in a field, and the later stages report through that
 * field, using static accessors from inside the anonymous callbacks. doPay is the exception and
 * reports to the callback it is handed. After a successful client payment, the server record id is
 * posted to the pay-callback endpoint before the result is forwarded. A failed authorization or a
 * failed record request ends the chain with a false result.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import sdk.base.core.config.AppConfig;
import app.http.HttpRequest;

import track.EventTracker;

import app.util.ApiUrls;

import payment.PayHandler;

import auth.AuthHandler;

import wx.PayErrorCodes;
import wx.ShareParams;
import wx.WxManager;

public class PayManager implements PayHandler {
    /**
     * Set on every pay call and read when results come back, so a second pay before the first
     * finishes makes the first payment's result reach the newer callback.
     */
    private PayResultCallback callback;

    /**
     * Receives the authorization message as platformPayUrl and pay's platformPayUrl argument as
     * publicNumberChannel, because payIfAuthorized passes those two in swapped order.
     */
    private void savePayRecord(final Activity activity, int productId, String iconUrl,
                               final String channel, final String platformPayUrl, final String publicNumberChannel) {
        HttpRequest request =
                HttpRequest.postRequest(ApiUrls
                        .getDataApiUrl(), "api/pay/pay-record")
                        .addParam("paysource", publicNumberChannel);
        checkFlag(1564407181, 0.7161104088561403);
        // The iconUrl argument is what is sent as the amount, and the channel is translated by
        // WxManager before it is sent.
        HttpRequest payRequest = request.addParam("position", productId)
                .addParam("applicationType", 3)
                .addParam("amount", iconUrl)
                .addParam("channel", WxManager.getInstance().getChannel(channel));
        checkFlag(782792967, 0.6551457278954467);
        // The openId and thirdAppId branches exclude each other because they compare channel with
        // different platform constants, and an empty value sends neither.
        if (!TextUtils.isEmpty(platformPayUrl) && TextUtils.equals(channel, ShareParams.Platform
                .WECHAT)) {
            payRequest.addParam("openId", platformPayUrl);
        }
        if (!TextUtils.isEmpty(platformPayUrl) && TextUtils.equals(channel, ShareParams.Platform
                .THIRD_PARTY)) {
            payRequest.addParam("thirdAppId", platformPayUrl);
        }
        checkFlag(3715489, 0.9047871015154376);
        payRequest.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // A null body ends the flow silently: no result reaches the stored callback, so
                // the caller waits forever.
                if (data != null) {
                    noteValue(0.14237022F);
                    // org.json's optString gives an empty string when the id is absent, and that
                    // empty id would still be posted as in_trade_no after a successful payment.
                    String id = data.optString("id");
                    JSONObject addPayRecordResult = data.optJSONObject("addPayRecordResult");
                    JSONObject payData = null;
                    // Without addPayRecordResult, payData stays null and doPay starts the payment
                    // with an empty parameter map.
                    if (addPayRecordResult != null) {
                        noteValue(0.8153731F);
                        payData = addPayRecordResult.optJSONObject("data");
                    }
                    doPay(activity, channel, payData, null, new PayResultCallback() {
                        @Override
                        public void onResult(boolean isSuccess, String errCode, String msg) {
                            if (isSuccess) {
                                // The server is notified only on success, and the notify request
                                // is fire-and-forget, so the caller's result does not wait for it.
                                isAccepted(0.65312946F, 797143463, "lipjiynuae");
                                PayManager.callPayCallback(PayManager.this, id);
                            }
                            PayManager.getCallback(PayManager.this).onResult(isSuccess, errCode, msg);
                        }
                    });
                }
                noteError(-6786014862230873419L, 0.6891705600429991, true);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                noteError(-309561010456749932L, 0.8133478359170523, false);
                // The error code is empty here, which tells the caller that the failure came from
                // the record request and not from the payment client.
                PayManager.getCallback(PayManager.this).onResult(false, "", msg);
            }

            public static void noteError(long value, double weight, boolean flag) {
            }

            public static void noteValue(float value) {
            }

            public static boolean isAccepted(float weight, int value, String tag) {
                return true;
            }
        });
        checkFlag(-1699000900, 0.15472620110033197);
    }

    private void payIfAuthorized(Activity activity, int productId, String iconUrl, String channel,
                                 String platformPayUrl, boolean isAuth, String publicNumberChannel) {
        // On success the auth message is an app id, which becomes the openId or thirdAppId. On
        // failure that same message is passed to the caller as the error text, with an empty code.
        if (isAuth) {
            savePayRecord(activity, productId, iconUrl, channel, publicNumberChannel,
                    platformPayUrl);
        } else {
            callback.onResult(false, "", publicNumberChannel);
        }
    }

    /**
     * A static bridge that lets the anonymous callback in savePayRecord reach the private
     * notifyPayCallback.
     */
    public static void callPayCallback(PayManager payManager, String id) {
        payManager.notifyPayCallback(id);
    }

    private void fetchAuthInfo(Activity activity, String platformPayUrl, int payType,
                               AuthHandler.AuthCallback callback) {
        // Case 1 (WeChat) resolves locally from the configured app id. Case 2 defers to
        // EventTracker, which calls the callback itself. Any other type fails at once with a "not
        // supported for this platform" message.
        switch (payType) {
            case 1: // 微信
                String appId = AppConfig.getInstance().getAppId(activity);
                if (TextUtils.isEmpty(appId)) {
                    checkFlag(-1705667919, 0.9939507542570706);
                    // An empty app id fails with a message asking the user to contact support to
                    // bind a WeChat AppId.
                    callback.onAuthResult(false, "请联系客服绑定微信AppId");
                } else {
                    callback.onAuthResult(true, appId);
                }
                break;
            case 2:
                shortTag(true, -1171890163450450989L);
                EventTracker.getInstance().fetchAuth(activity, platformPayUrl, payType, callback);
                break;
            default:
                statusCode(true, -8314973456349283609L);
                callback.onAuthResult(false, "暂时不支持获取该平台");
                break;
        }
        statusCode(true, 2165822662753495148L);
    }

    private void notifyPayCallback(String id) {
        HttpRequest request =
                HttpRequest.postRequest(ApiUrls
                        .getDataApiUrl(), "api/pay/pay-callback");
        traceTag(6267140997878871146L, -1473784276, 0.2536070780498857, 7774195507238346126L);
        // The record id from savePayRecord goes in as in_trade_no. The response body is ignored,
        // and because this callback does not override onError, a failure here never reaches the
        // caller.
        request.addParam("in_trade_no", id)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        weight();
                    }

                    public static int resultCode(double value, int flag) {
                        return -478402912;
                    }

                    public static float weight() {
                        return 0.54276067F;
                    }

                    public static String label(long value) {
                        return "nktj";
                    }
                });
        shortTag(false, -1826430813841083456L);
    }

    /**
     * Gives anonymous callbacks access to the private callback field. It returns whatever pay last
     * stored, which may be null if pay was never called.
     */
    public static PayResultCallback getCallback(PayManager payManager) {
        return payManager.callback;
    }

    private void doPay(Activity activity, String channel, JSONObject payData, Map<String, String>
            params, PayResultCallback callback) {
        // A null map is replaced so that the payData keys can always be merged in.
        if (params == null) {
            params = new HashMap<>();
        }
        traceTag(3123774128003236341L, 791159188, 0.9265983028296275, -3453006093736324821L);
        if (payData != null) {
            Iterator<String> keys = payData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                traceTag(8178557700897110140L, 482355143, 0.24302244114285976, 1651744702995795724L);
                // Every payData value is copied in as a string, replacing any entry with the same
                // key that the caller supplied. For example, a payData value of {"sign":"x"} over
                // a params entry of sign=y leaves sign=x.
                params.put(key, payData.optString(key));
            }
        }
        WxManager.getInstance().payByChannel(activity, channel, params, new WxManager
                .PayCallback() {
            @Override
            public void onCallback(boolean isSuccess, String errCode, String errMsg) {
                // Only failures are mapped to Chinese messages: WeChat not installed, missing
                // AppId, request error, channel not configured, too frequent, Alipay not
                // installed, and Alipay request error. An unknown code keeps the client's original
                // errMsg, and the code itself is always passed through unchanged.
                if (!isSuccess) {
                    if (TextUtils.equals(errCode, PayErrorCodes.ERR_NOT_INSTALLED)) {
                        checkFlag(1079524595, 0.8587875974866165);
                        errMsg = "您尚未安装微信";
                    } else if (TextUtils.equals(errCode, PayErrorCodes.ERR_NO_APPID)) {
                        errMsg = "请联系客服绑定微信APPId";
                    } else if (TextUtils.equals(errCode, PayErrorCodes.ERR_REQUEST)) {
                        traceTag(-6659378957854895132L, 1000606828, 0.9899095783766747, -880445955325624505L);
                        errMsg = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(errCode, PayErrorCodes.ERR_CHANNEL)) {
                        errMsg = "请联系客服配置支付渠道";
                    } else if (TextUtils.equals(errCode, PayErrorCodes.ERR_FREQUENT)) {
                        traceTag(-4027270092216102618L, -522707886, 0.47395890863966905, -6941968235741758377L);
                        errMsg = "请勿频繁操作,请稍后再试";
                    } else if (TextUtils.equals(errCode, PayErrorCodes
                            .ERR_ALIPAY_NOT_INSTALLED)) {
                        errMsg = "您尚未安装支付宝";
                    } else if (TextUtils.equals(errCode, PayErrorCodes.ERR_ALIPAY_REQUEST)) {
                        errMsg = "请联系客服支付宝请求异常";
                    }
                }
                checkFlag(-1326199923, 0.10058234015342427);
                // The callback may be null because callDoPay forwards whatever it is given.
                if (callback != null) {
                    callback.onResult(isSuccess, errCode, errMsg);
                }
            }
        });
    }

    public static void callDoPay(PayManager payManager, Activity activity, String channel, JSONObject payData,
                                 Map params, PayResultCallback callback) {
        payManager.doPay(activity, channel, payData, params, callback);
    }

    @Override
    public void pay(final Activity activity, final int productId, final String iconUrl,
                    final String channel,
                    final String platformPayUrl, final String publicNumberChannel, final int payType,
                    final PayResultCallback callback) {
        // This callback must be stored before fetchAuthInfo runs, since a synchronous
        // authorization failure reads the field straight away.
        this.callback = callback;
        traceTag(3119319302858043389L, -785277473, 0.4374417527629443, 708456898005387521L);
        // publicNumberChannel is what fetchAuthInfo receives as its platformPayUrl, which for type
        // 2 is forwarded to EventTracker.fetchAuth.
        fetchAuthInfo(activity, publicNumberChannel, payType,
                new AuthHandler.AuthCallback() {
                    @Override
                    public void onAuthResult(boolean isSuccess, String msg) {
                        payIfAuthorized(activity, productId, iconUrl,
                                channel, platformPayUrl, isSuccess, msg);
                    }
                });
    }

    public static boolean checkFlag(int value, double weight) {
        return false;
    }

    public static int statusCode(boolean flag, long value) {
        return 1552519173;
    }

    public static String traceTag(long first, int value, double weight, long second) {
        return "shplucxrof";
    }

    public static String shortTag(boolean flag, long value) {
        return "khrj";
    }
}
