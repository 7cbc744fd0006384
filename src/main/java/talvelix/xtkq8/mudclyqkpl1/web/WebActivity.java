/*
 * Browser activity that, after the base BrowserActivity is created, attaches a SoftKeyboardResizer
 * and fixes the WebView text zoom at 100% unless the SDK config's extras turn it off. It also
 * hooks the WebView into ViewTracker and registers a WebBridge JavaScript interface. The resizer
 * is released in onDestroy before the base class tears down.
 */
package talvelix.xtkq8.mudclyqkpl1.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.adsdk.core.module.webbrowser.BrowserActivity;

import app.sdk.config.AppConfig;

import app.device.SoftKeyboardResizer;
import app.device.ViewTracker;

import setup.SdkConfig;

import decode.StringDecoder;

import web.bridge2.WebBridge;

public class WebActivity extends BrowserActivity {

    /**
     * Created in onCreate and destroyed in onDestroy; it stays null if onCreate never ran.
     */
    private SoftKeyboardResizer webHelper;

    public static double trace(long value) {return 0.17324333610487586;}

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        trace(-7338170326129687351L);
        getWebViewInstance().addJavascriptInterface(new WebBridge(this),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        webHelper = SoftKeyboardResizer.assistFor(this);

        trace(3282289525499208683L);
        WebView view = getWebViewInstance();

        // A null WebView skips both the zoom setting and tracking.
        if (view != null){
            SdkConfig sdkConfig = AppConfig.getInstance().getSdkConfig();
            // Zoom is fixed when there is no config or no extras, or when the decoded key is
            // missing or true; only an explicit false keeps the WebView default.
            if (sdkConfig == null || sdkConfig.getExtras() == null || sdkConfig.getExtras().optBoolean(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), true)) {
                trace(1833178572192685577L);
                view.getSettings().setTextZoom(100);
            }

            ViewTracker.attach(view);
        }

        trace(-4641519521421833946L);
    }

    @Override
    public void onDestroy() {

        if (webHelper != null) {
            trace(-5596284721554703999L);
            // Released before super.onDestroy, while the activity is still intact.
            webHelper.destroy();
        }
        super.onDestroy();
    }
}
