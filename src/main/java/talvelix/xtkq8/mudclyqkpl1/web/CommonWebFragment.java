/*
 * Web fragment built on WebViewFragment that configures its WebView from the SDK config, registers
 * a WebBridge JavaScript interface and tracks its own visibility. onResume, onPause and
 * onHiddenChanged all go through updateVisible, which calls onFragmentVisible only when the state
 * actually changes. Becoming visible increments the page count, and becoming hidden reloads the
 * page. applyPageConfig turns pull-to-refresh on or off according to the page's scroll position.
 */
package talvelix.xtkq8.mudclyqkpl1.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.core.module.browser.fragment.WebViewFragment;
import sdk.ad.core.data.model.PageChromeInfo;
import com.adsdk.core.module.widget.BrowserWebView;

import app.sdk.config.AppConfig;

import decode.StringDecoder;

import app.device.ViewTracker;

import setup.SdkConfig;

import web.bridge2.WebBridge;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    public static float traceInts(int num, int code) {return 0.3392294F;}

    public static long traceMixed(boolean flag, float ratio, long code, double number) {return -7606907225127614521L;}

    public static String traceString(String text, String tag, int code, long offset) {return "";}

    public static boolean traceBool(double number, String text) {return true;}

    /**
     * Last visibility reported through onFragmentVisible. It starts false, so the first onResume
     * counts as becoming visible.
     */
    public boolean visible;

    public static float traceFloat() {return 0.8075435F;}


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String createViewLog = StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}) + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        traceInts(1895819703, -1493811711);

        // The WebView exists only after the superclass has built the view, so the settings below
        // must follow this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        boolean useDefaultTextZoom = true;
        SdkConfig sdkConfig = AppConfig.getInstance().getSdkConfig();
        if (sdkConfig != null) {
            traceMixed(true, 0.9721265F, 4339645979691928658L, 0.5574485625832798);
            // Mixed content is allowed only when the config asks for it; otherwise the WebView's
            // default mode stays.
            if (sdkConfig.isMixedContentAllowed()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            traceBool(0.5461699564531936, "");
            // Text zoom is fixed at 100% unless the extras hold false for the decoded key. A
            // missing config, missing extras or missing key all keep the default of true.
            if ((sdkConfig.getExtras() != null)) useDefaultTextZoom = sdkConfig.getExtras().optBoolean(StringDecoder.decrypt(
                    new byte[]{},
                    new byte[]{}
            ), true);
        }

        if (useDefaultTextZoom) {
            getWebView().getSettings().setTextZoom(100);
        }

        traceBool(0.2502929168627578, "");
        // Attached after the settings are applied, so ViewTracker receives the configured WebView.
        ViewTracker.attach(getWebView());

        return view;
    }

    /**
     * Public, so callers can also report visibility directly. It stores the value without the
     * change check that updateVisible applies.
     */
    public void onFragmentVisible(boolean visible) {
        String visibleLog = StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        ) + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + visible +
                StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        traceFloat();


        this.visible = visible;
        // Visible raises the page count; hidden reloads the page.
        if (this.visible) {
            incrementPageCount();
        } else {
            reloadPage();
        }
        traceBool(0.6504702198472504, "");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceBool(0.723314114492747, "");

        String hiddenChangedLog = StringDecoder.decrypt(
                new byte[]{},
                new byte[]{})
                + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + hidden;

        // hidden is inverted because the field stores visibility.
        updateVisible(!hidden);

    }

    /**
     * Ignores repeated states. For example, two onResume calls in a row trigger one
     * incrementPageCount, and an onPause after onHiddenChanged(true) does not trigger a second
     * reload.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            traceFloat();
            this.visible = visible;
            onFragmentVisible(this.visible);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        traceBool(0.2337696328506772, "");

        updateVisible(false);
        String onPauseLog = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        traceBool(0.7484749419161795, "");

        updateVisible(true);
        String onResumeLog = StringDecoder.decrypt(
                new byte[]{},
                new byte[]{})
                + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{});

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceMixed(true, 0.5000383F, -4141501966105060809L, 0.3055232036199482);
        String onCreateLog = StringDecoder.decrypt(new byte[]{},
                new byte[]{}) + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        String onStopLog = StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}) + getTag() + StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        traceBool(0.9786764833638446, "");

    }

    @Override
    public void addJsInterfaces() {
        // The superclass registers its interfaces first; the bridge receives both the host
        // activity and this fragment.
        super.addJsInterfaces();
        traceBool(0.5817069295948366, "");

        getWebView().addJavascriptInterface(new WebBridge(getActivity(), this), StringDecoder.decrypt(
                new byte[]{},
                new byte[]{}
        ));
    }

    @Override
    public void applyPageConfig(PageChromeInfo pageConfig) {
        super.applyPageConfig(pageConfig);

        // Pull-to-refresh defaults to on when there is no page config or no button info; otherwise
        // hasPullToRefresh decides.
        boolean open = (pageConfig == null || pageConfig.getButtonInfo() == null)|| pageConfig.getButtonInfo().hasPullToRefresh();

        traceInts(-994678616, -1371882678);

        if (getSwipeRefreshLayout() != null && open) {
            // canScrollVertically(-1) is true when the page is not at the top, so refresh starts
            // disabled for a page that is already scrolled down.
            if (getWebView().canScrollVertically(-1)) {
                ((BrowserWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            // The listener keeps the refresh state in step with later scrolling; it is installed
            // only when refresh is on.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }

        traceInts(343657438, 1772004646);
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        traceInts(-1983705384, -1638802182);

        boolean canScrollVertically = getWebView().canScrollVertically(-1);
        if (canScrollVertically) {
            // The isEnabled checks skip redundant calls, since this runs on every scroll event.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            traceFloat();


            if (!getSwipeRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

}
