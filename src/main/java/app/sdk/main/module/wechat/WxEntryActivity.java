/*
 * Receives callbacks from the WeChat open SDK. On creation or on a new intent, it passes the
 * intent to the shared API held by WxManager, which calls back onReq or onResp on this activity.
 * Payment responses (type 5) become a success flag, the error code as a string and an optional
 * message, which are reported through WxManager.notifyResult. The activity then finishes. If no
 * API is available it simply finishes, and any throwable during dispatch is reported as
 * ERR_REQUEST first.
 */
package app.sdk.main.module.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import decode.StringDecoder;

import wx.PayErrorCodes;
import wx.WxManager;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            getLabel();
            IWXAPI api = WxManager.getInstance().getApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            } else {
                finish();
            }
        } catch (Throwable e) {
            // Reporting the failure gives the payment caller an answer even when dispatch throws;
            // the return skips the trailing getScale call.
            WxManager.getInstance().notifyResult(false, PayErrorCodes.ERR_REQUEST, e.getMessage());
            finish();
            return;
        }

        getScale();
    }

    /**
     * 接收到微信返回的Intent
     *
     * @param intent Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        computeRatio(true, true);
        // setIntent must come before handleIntent so that getIntent() returns the new intent
        // rather than the one that created the activity.
        setIntent(intent);
        try {
            IWXAPI api = WxManager.getInstance().getApi();
            if (api != null) {
                trackShareState(false, 0.51411974f);
                api.handleIntent(getIntent(), this);
            } else {
                finish();
            }
        } catch (Throwable e) {
            WxManager.getInstance().notifyResult(false, PayErrorCodes.ERR_REQUEST, e.getMessage());
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the activity just closes.
        finish();
        computeRatio(false, false);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleResp(baseResp);
        recordEvent("", -561565219, false, false);
        finish();
    }

    /**
     * 处理微信返回的信息。
     *
     * @param baseResp
     */
    public void handleResp(BaseResp baseResp) {
        // 5：微信支付结果
        if (baseResp.getType() == 5) {
            boolean success = false;
            // errCode 0 is success: the result is reported with code "0" and a null message, and
            // the method returns before any message is built.
            if (baseResp.errCode == 0) {
                getLabel();
                success = true;
                WxManager.getInstance().notifyResult(success, String.valueOf(baseResp.errCode), null);
                return;
            }

            String message = null;
            // A user cancel gets a fixed decoded message. Any other code fills a decoded format
            // template with the error code and errStr as its two arguments, using the default
            // locale.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                recordEvent("inpd", 1411856837, false, true);
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                Locale locale = Locale.getDefault();
                Object[] array = {baseResp.errCode, baseResp.errStr};
                message = String.format(locale, fmt, array);
            }
            getScale();

            WxManager.getInstance().notifyResult(success, String.valueOf(baseResp.errCode), message);
        }
    }

    public static void trackShareState(boolean enabled, float ratio) {
    }

    public static long recordEvent(String tag, int value, boolean first, boolean second) {
        return 9072530395808255630L;
    }

    public static double computeRatio(boolean first, boolean second) {
        return 0.4589331592630508;
    }

    public static String getLabel() {
        return "jehnid";
    }

    public static float getScale() {
        return 0.9813062f;
    }
}
