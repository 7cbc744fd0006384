package app.ads4;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import ads.init.AdInitializer;
import wx.WxManager;

/** The signed-in SDK session as the withdrawal pages need it, and the WeChat mini program they open. */
public final class MiniProgramLauncher {

    private MiniProgramLauncher() {
    }

    /** The session token sent to the mini program (its _token parameter); "" when not signed in. */
    public static String getSessionToken() {
        String token = AdInitializer.getInstance().getToken();
        return token == null ? "" : token;
    }

    /**
     * Opens the WeChat mini program of the id at the path (with its query). Nothing happens when
     * WeChat is not registered (no WeChat app id in the config) or the id is empty.
     */
    public static void openMiniProgram(String miniProgramId, String path) {
        if (TextUtils.isEmpty(miniProgramId)) {
            return;
        }
        WxManager.getInstance().init();
        IWXAPI api = WxManager.getInstance().getApi();
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
