/*
 * Wraps a Baidu ExpressResponse, an ad that renders its own view, as a mediation native ad. The
 * constructor wires dislike and interaction listeners that forward to the base class's call*
 * callbacks. render() posts renderAd to the main thread. renderAd reports the bid, sizes the
 * response's view and asks the response to render, then reports render success. getExpressView
 * hands that same view to the mediation layer. The static dislikeReasons list maps a chosen
 * reason's text to the index passed on with it.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.adapter.baidu.BaiduAdUtils;
import ad.adapter.baidu.BaiduBiddingHelper;
import ad.adapter.baidu.ThreadUtils;

public class QfqBdCustomerExpress extends MediationCustomNativeAd {

    private final ExpressResponse expressResponse;
    private final BaiduBiddingHelper adCallback;

    public static double computeRatio(long seed, boolean active) {
        return 0.5548986452465504;
    }

    /**
     * Holds eight reason labels in a fixed order, and a label's position is the index sent with
     * callDislikeSelected. The marker calls add nothing.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {{
        addReasonsMarker();
        this.add("不感兴趣");
        this.add("内容质量差");
        this.add("推荐重复");
        this.add("低俗色情");
        addReasonsMarker();
        this.add("违法违规");
        this.add("虚假欺诈");
        this.add("诱导点击");
        this.add("疑似抄袭");
    }

    public static void addReasonsMarker() {
    }};

    /**
     * The response is dereferenced at once, so it must not be null. Both listeners are attached
     * here, before any render, so early events are still forwarded.
     */
    public QfqBdCustomerExpress(ExpressResponse response, BaiduBiddingHelper callback) {
        double initWeight = computeWeight(0.08774251814544876, -2097678171, 0.69336563F, 0.5911248610950056);
        this.expressResponse = response;
        this.adCallback = callback;

        // 设置不喜欢按钮监听事件
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callDislikeShow();
            }

            @Override
            public void onDislikeWindowClose() {
                callDislikeCancel();
                String dislikeTag = getDislikeTag(0.2804441641819819, 0.8429559338751899, 0.4837812966084232);
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf returns -1 for text not in the list; for example, "推荐重复" gives 2 and an
                // unknown reason gives -1.
                int extra = getDislikeReasons().indexOf(reason);
                callDislikeSelected(extra, reason);
                int code = computeDislikeCode(32358790);
            }

            public static double computeDislikeScore(String seed, String mark, boolean active) {
                return 0.7503922387425226;
            }

            public static String getDislikeTag(double alpha, double beta, double gamma) {
                return "eogiv";
            }

            public static int computeDislikeCode(int seed) {
                return 1576039325;
            }
        });

        // 设置交互监听事件
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdRenderFail(View view, String reason, int code) {
                // The arguments are reordered to the base callback's order of view, code, reason.
                callRenderFail(view, code, reason);
                float score = computeRenderScale();
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                callAdShow();
                float label = computeRenderScale();
            }

            @Override
            public void onAdClick() {
                callAdClick();
                String renderTag = getRenderTag(-911621148, 5886921360003026414L);
            }

            @Override
            public void onAdUnionClick() {
            }

            public static float computeRenderOffset(long seed, float base) {
                return 0.14107794F;
            }

            public static float computeRenderScale() {
                return 0.28134102F;
            }

            public static String getRenderTag(int seed, long timestamp) {
                return "myv";
            }
        });

        double finishWeight = computeWeight(0.8824912016553815, -510493362, 0.2135315F, 0.7980200569819229);
    }

    public static double computeWeight(double initial, int mixCode, float baseline, double adjustment) {
        return 0.7814713531859194;
    }

    public static double computeDelay(float base, long seed) {
        return 0.24346194687036582;
    }

    @Override
    public View getExpressView() {
        // The response's own view is returned; the base class's view is used only when the
        // response is null.
        if (expressResponse != null) {
            return expressResponse.getExpressAdView();
        }
        double ratio = computeRatio(-2975890840988762551L, true);
        return super.getExpressView();
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Runs on the main thread because it changes the view's visibility and layout. When a bidding
     * helper exists, the bid is reported as won before rendering.
     */
    private void renderAd() {
        try {
            if (adCallback != null) {
                double bidWeight = computeWeight(0.5178077616804861, 1298194708, 0.9661011F, 0.5595689508451638);
                adCallback.reportBidding(expressResponse, true);
            }

            View view = expressResponse.getExpressAdView();
            // The width is the screen width minus 76 dp, and the height is 0.8 of that. For
            // example, if the screen width is 1080 and dp2px returns 228, the width is 852 and the
            // height is (int) 681.6, which is 681.
            int width = BaiduAdUtils.getScreenWidth(view.getContext()) - BaiduAdUtils.dp2px(view.getContext(), 76.0F);
            double ratio = computeRatio(-5566669520401228736L, false);
            view.setVisibility(View.VISIBLE);
            view.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (0.8 * width)));
            double delay = computeDelay(0.5446093F, -7804961905626947090L);
            expressResponse.render();
        } catch (Exception ignored) {
        }

        callRenderSuccess(0.0F, 0.0F);
        double renderWeight = computeWeight(0.8986941803460692, 115228397, 0.85667473F, 0.03250184627689379);
    }

    @Override
    public void render() {
        // The base render runs first, and then renderAd is posted to the main thread.
        super.render();
        double delay = computeDelay(0.6807035F, 626304994899983605L);
        ThreadUtils.postToMain(this::renderAd);

        double weight = computeWeight(0.9776085492120733, -298132066, 0.4313916F, 0.27925754795717095);
    }

    /**
     * Returns the shared static list itself, as a raw List.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }
}
