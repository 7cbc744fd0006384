package wx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.ads4.ServiceLocator;
import app.sdk.SdkApplication;
import sdk.ad.core.data.model.AdTemplate;

/**
 * The app's link to WeChat: registers the app with the WeChat SDK (its app id comes with the
 * remote config), sends pay requests and hands the result that the WeChat callback activity
 * receives back to the caller of the pay request.
 */
public final class WxManager {

    /** Told how a pay request ended. */
    public interface PayCallback {
        void onCallback(boolean isSuccess, String errCode, String errMsg);
    }

    private static final WxManager INSTANCE = new WxManager();

    private IWXAPI api;
    private String appId;
    private PayCallback payCallback;

    private WxManager() {
    }

    public static WxManager getInstance() {
        return INSTANCE;
    }

    /** Registers the app with WeChat, once the config holds a WeChat app id. */
    public synchronized void init() {
        AdTemplate template = ServiceLocator.getMainInstance().getAppConfig();
        String id = template != null ? template.getWeChatAppID() : null;
        Context context = SdkApplication.appContext;
        if (context == null || TextUtils.isEmpty(id)) {
            return;
        }
        if (api == null || !TextUtils.equals(id, appId)) {
            appId = id;
            api = WXAPIFactory.createWXAPI(context, id, true);
            api.registerApp(id);
        }
    }

    /** The registered WeChat API; null before init found an app id. */
    public IWXAPI getApi() {
        return api;
    }

    /** The pay channel the server expects for the platform the user chose. */
    public String getChannel(String platform) {
        return platform == null ? "" : platform;
    }

    /**
     * Sends a WeChat pay request built from the server's pay parameters. The result arrives in
     * the WeChat callback activity, which passes it on through notifyResult.
     */
    public void payByChannel(Activity activity, String channel, Map<String, String> params, PayCallback callback) {
        payCallback = callback;
        if (api == null) {
            init();
        }
        if (api == null) {
            notifyResult(false, PayErrorCodes.ERR_NO_APPID, null);
            return;
        }
        if (!api.isWXAppInstalled()) {
            notifyResult(false, PayErrorCodes.ERR_NOT_INSTALLED, null);
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        if (params != null) {
            req.partnerId = params.get("partnerid");
            req.prepayId = params.get("prepayid");
            req.packageValue = params.get("package");
            req.nonceStr = params.get("noncestr");
            req.timeStamp = params.get("timestamp");
            req.sign = params.get("sign");
        }
        if (!api.sendReq(req)) {
            notifyResult(false, PayErrorCodes.ERR_REQUEST, null);
        }
    }

    /** Passes the pay result on to the waiting caller, once. */
    public void notifyResult(boolean success, String errCode, String errMsg) {
        PayCallback callback = payCallback;
        payCallback = null;
        if (callback != null) {
            callback.onCallback(success, errCode, errMsg);
        }
    }
}
