package com.elravo.adn.huichuan.js;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elravo.adn.base.web.js.JsMethodNames;
import com.elravo.adn.base.web.js.jssdk.IJsApiInterface;
import com.elravo.adn.base.web.js.jssdk.JsApiManager;
import com.elravo.adn.base.web.js.jssdk.JsBridgeManager;
import com.elravo.adn.base.web.js.jssdk.JsTaskRunner;
import com.elravo.adn.base.web.js.jssdk.handler.JsSyncHandler;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.sdk.business.engine.AdEngine;

import org.json.JSONObject;

/**
 * Sets up the JS bridge of the Huichuan landing pages once (the SDK's own JS APIs, a main-thread
 * task runner) and gives each web view its JsApiManager.
 */
public class JsApiHelper {

    private static final JsApiHelper INSTANCE = new JsApiHelper();

    private JsApiHelper() {
        JsBridgeManager manager = JsBridgeManager.getInstance();
        final Handler handler = new Handler(Looper.getMainLooper());
        manager.setHandlerThread(new JsTaskRunner() {
            @Override
            public void post(Runnable action) {
                handler.post(action);
            }

            @Override
            public void removeCallbacks(Runnable action) {
                handler.removeCallbacks(action);
            }

            @Override
            public void postDelayed(Runnable action, long delayMillis) {
                handler.postDelayed(action, delayMillis);
            }
        });
        manager.registerLegacySyncHandler(new String[]{JsMethodNames.COPY_TO_CLIPBOARD}, new JsSyncHandler() {
            @Override
            public boolean accepts(String action, String mtype) {
                return true;
            }

            @Override
            public String invoke(String action, String[] params, String slotId, int version, IJsApiInterface apiInterface) {
                Context context = ApiConfig.getContext();
                if (context == null && AdEngine.getInstance() != null) {
                    context = AdEngine.getContext();
                }
                if (context == null || params == null || params.length == 0 || params[0] == null) {
                    return result(false);
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    return result(false);
                }
                clipboard.setPrimaryClip(ClipData.newPlainText("noah", params[0]));
                return result(true);
            }
        });
        manager.registerLegacySyncHandler(new String[]{JsMethodNames.IS_SUPPORT_UC_LINK}, new JsSyncHandler() {
            @Override
            public boolean accepts(String action, String mtype) {
                return true;
            }

            @Override
            public String invoke(String action, String[] params, String slotId, int version, IJsApiInterface apiInterface) {
                AdEngine engine = AdEngine.getInstance();
                return result(engine != null && engine.getUcLinkHelper() != null);
            }
        });
    }

    private static String result(boolean value) {
        try {
            return new JSONObject().put("status", 0).put("result", value).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static JsApiHelper getInstance() {
        return INSTANCE;
    }

    /** The bridge of one web view: puts the JS object into its pages. */
    public JsApiManager createApiManager(IJsApiInterface webView) {
        return new JsApiManager(webView);
    }
}
