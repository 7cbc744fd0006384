package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sign-in with WeChat: makes the WeChat API for an app id, tells whether WeChat can sign the
 * user in on this phone, and sends the sign-in request (the answer comes to the WeChat callback
 * activity).
 */
public final class LoginChecker {

    private LoginChecker() {
    }

    /** The WeChat API registered for this app id. */
    public static IWXAPI createWxApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!TextUtils.isEmpty(appId)) {
            api.registerApp(appId);
        }
        return api;
    }

    /** The WeChat API to sign in with, or null when there is no app id or WeChat is not installed. */
    public static IWXAPI findLogin(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = createWxApi(context, appId);
        return api.isWXAppInstalled() ? api : null;
    }

    /** Asks WeChat to sign the user in; false when WeChat is missing or refused the request. */
    public static boolean startLogin(Context context, String appId) {
        IWXAPI api = findLogin(context, appId);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }
}
