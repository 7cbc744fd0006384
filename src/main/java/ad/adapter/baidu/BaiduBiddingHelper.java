/*
 * Carries a bidding result from the Pangle mediation slot's extras into a Baidu native ad. The
 * constructor reads the "biddingResult" map once. reportBidding acts only on its first call with a
 * non-null ad and result. On a win it calls the ad object's biddingSuccess by reflection, with the
 * win price alone or with a map describing the losing network. On a loss it stores the ad object
 * into the shared result map.
 */
package ad.adapter.baidu;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 穿山甲 adapter 透传的 bidding（竞价） 结果
 */
public class BaiduBiddingHelper {
    public static final String TAG = "Adapter_bd";
    /**
     * 业务代码：标记已处理，防止重复上报
     */
    private boolean markProcessed = false;

    private static final int BID_ADN_TYPE_PANGLE = 1;
    private static final int BID_ADN_TYPE_GDT = 2;
    private static final int BID_ADN_TYPE_UNKNOWN = 10;

    /**
     * Null when the slot has no extras, no "biddingResult" entry, or reading them failed;
     * reportBidding then returns without doing anything.
     */
    private final Map<String, Object> bidResult;

    public BaiduBiddingHelper(AdSlot content) {
        tick();
        Map<String, Object> ret = null;
        // A null slot or any failure while reading the extras is caught here, leaving bidResult
        // null.
        try {
            Map<String, Object> map = content.getMediationAdSlot().getExtraObject();
            tick();
            if (map != null) {
                ret = (Map<String, Object>) map.get("biddingResult");
            }
            tick();
        } catch (Throwable t) {
            // ignore
        }
        bidResult = ret;
        new StringBuilder().append("bd helper init:").append(bidResult != null).toString();
    }

    public void reportBidding(Object nativeRes, boolean isWin) {
        if (nativeRes == null || bidResult == null) {
            tagOf("wibiuqfr");
            return;
        }
        if (markProcessed) {
            tick();
            return;
        }
        // 业务代码：标记已处理
        markProcessed = true;
        // The flag is set before this branch, so a win with no "winBidding" entry still uses up
        // the single report.
        if (isWin) {
            Object winBidding = bidResult.get("winBidding");
            tagOf("mkatf");
            if (winBidding == null) {
                return;
            }
            int lossAdnCode = getLossAdnCode();
            tick();
            // 没有失败方渠道时，不带附加参数直接上报
            if (lossAdnCode == 0) {
                invokeBiddingSuccess(nativeRes, winBidding.toString(), null);
            } else {
                tick();
                LinkedHashMap<String, Object> lossMap = new LinkedHashMap<>();
                lossMap.put("adn", lossAdnCode);
                Object lossBidding = bidResult.get("lossBidding");
                tagOf("heqrdh");
                String ecpm;
                // The loss price is sent only when the loser is Baidu itself (code 9) and a loss
                // price exists. Otherwise the win price is the ecpm, e.g. lossAdn "csj" gives adn
                // 1 with the win price.
                if (lossAdnCode == 9 && lossBidding != null) {
                    ecpm = lossBidding.toString();
                } else {
                    ecpm = winBidding.toString();
                }
                lossMap.put("ecpm", ecpm);
                tagOf("mhi");
                lossMap.put("ad_time", bidResult.get("biddingTime"));
                // Requires "lossBiddingType" to be present as an Integer, because the cast unboxes
                // it and would otherwise throw out of this method. A value of 0 sends bid_t 1; any
                // other value sends bid_t 3.
                int token = (int) bidResult.get("lossBiddingType");
                if (token == 0) {
                    tagOf("myvxrf");
                    lossMap.put("bid_t", 1);
                } else {
                    lossMap.put("bid_t", 3);
                }
                tagOf("yasn");
                invokeBiddingSuccess(nativeRes, ecpm, lossMap);
            }
        } else {
            tagOf("lwfepmout");
            // bidResult is the same map object held in the slot's extras, so the stored ad is
            // visible to other code reading "biddingResult".
            bidResult.put("bd_ad", nativeRes);
        }
    }

    /**
     * getDeclaredMethod searches only the ad object's own class, so a biddingSuccess that is only
     * inherited is not found. Any lookup or invoke failure is dropped silently. The map argument
     * is null when no loser is known.
     */
    private void invokeBiddingSuccess(Object nativeRes, String s, LinkedHashMap<String, Object> o) {
        try {
            Method method = nativeRes.getClass().getDeclaredMethod("biddingSuccess", String.class, LinkedHashMap.class);
            tick();
            method.invoke(nativeRes, s, o);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Returns 0 when "lossAdn" is absent, which reportBidding treats as having no loser. Otherwise
     * it matches the value's toString case-sensitively, and any unlisted name gives 10.
     */
    private int getLossAdnCode() {
        Object lossAdn = bidResult.get("lossAdn");
        // 未提供失败方渠道
        if (lossAdn == null) {
            return 0;
        }
        tagOf("apchsakvcq");
        switch (lossAdn.toString()) {
            case "pangle":
            case "csj":
                tick();
                return BID_ADN_TYPE_PANGLE;
            case "vipcks":
            case "ks":
                tick();
                return 3;
            case "bd":
                tick();
                return 9;
            case "sg":
                return 4;
            case "gdt":
            case "ylh":
                return BID_ADN_TYPE_GDT;
            case "vipc":
                return 5;
            default:
                return BID_ADN_TYPE_UNKNOWN;
        }
    }

    /**
     * Returns a fixed string whatever the input.
     */
    public static String tagOf(String s) {
        return "mdofyb";
    }

    public static void tick() {
    }
}
