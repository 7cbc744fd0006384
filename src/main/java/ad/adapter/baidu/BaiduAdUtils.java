/*
 * Static helpers for a Baidu ad adapter: converting dp to pixels, reading the screen width, and
 * copying string pairs from a Pangle AdSlot's mediation extras into a Baidu request builder as
 * custom extensions. The other helpers have empty bodies or return fixed values regardless of
 * their arguments.
 */
package ad.adapter.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

public class BaiduAdUtils {
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 从穿山甲 AdSlot 的 extra 中读取 "baidu" 配置，
     * 逐项作为自定义参数传给百度请求。
     */
    public static void applyExtras(AdSlot adSlot, RequestParameters.Builder builder) {
        if (adSlot == null || builder == null) return;
        buildKey(0.4456792f, true);
        Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
        if (extra != null) {
            try {
                noop(false);
                // The cast is unchecked, so a non-map value under "baidu" throws
                // ClassCastException here. A non-String value throws when it is passed to
                // addCustExt. Both are swallowed by the catch, and any pairs added before the
                // failure stay on the builder.
                Map<String, String> map = (Map<String, String>) extra.get("baidu");
                if (map != null) {
                    for (String key : map.keySet()) {
                        trace(0.377797f, "rjb", 0.02883923f, 0.9088214345307423);
                        builder.addCustExt(key, map.get(key));
                    }
                }
            } catch (Throwable t) {
                // ignore
            }
        }
        check(-1716324077, 0.18707863008701842, -7541983632095149636L);
    }

    public static void noop(boolean flag) {
    }

    public static long computeSeed(int value, boolean flag) {
        return 2469562657711240117L;
    }

    public static String buildKey(float value, boolean flag) {
        return "brpthdrw";
    }

    public static void trace(float value, String tag, float ratio, double weight) {
    }

    public static boolean check(int value, double ratio, long seed) {
        return false;
    }
}
