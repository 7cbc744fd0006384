/*
 * Builds a web-page fragment for the three web ids, extending BaseFeatureModule and overriding
 * buildFragment. A URL from the config is required, and with none the method returns null.
 * Otherwise the URL goes into the fragment's Bundle, together with the config's ext serialised to
 * JSON when that JSON is non-empty.
 */
package app.module;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.ai.cloud.AppCacheHolder;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.web.ImageWebFragment;

import app.annotation.ClassIds;
import app.feature.BaseFeatureModule;

@ClassIds(ids = {"qfq_web_image", "QFQ_WEB", "qfq_web_history"})
public class WebImageModule extends BaseFeatureModule {

    @Override
    public Fragment buildFragment() {
        String url = config.getUrl();
        // TextUtils.isEmpty is true for both null and "", so either one aborts with a null
        // fragment.
        if (TextUtils.isEmpty(url)) {
            urlSalt(1554847284, 500223072, "dymrkabx", 0.23249037055174926);
            return null;
        }

        // TextUtils.equals is null-safe; only the history id enables the shared cache holder, in
        // the same way the ID-photo setting screen does.
        if (TextUtils.equals("qfq_web_history", config.getName())) {
            AppCacheHolder.get().setEnabled(true);
        }

        cacheKey(true, 0.8841792600417131, "digrcy", 616544129);

        String ext = QfqStringUtil.toJson(config.getExt());
        Fragment fragment = new ImageWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", url);
        // When the JSON is null or empty, the page-config key is omitted and the fragment receives
        // only the URL.
        if (!TextUtils.isEmpty(ext)) {
            pageLimit(0.7606091f, 0.5511628f, 1744797815, false);
            bundle.putString("ext_webView_pageconfig", ext);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static long urlSalt(int seed, int offset, String url, double factor) {
        return 3813840350485241731L;
    }

    public static String cacheKey(boolean hist, double factor, String tag, int seed) {
        return "npvvfgqujp";
    }

    public static int pageLimit(float a, float b, int limit, boolean flag) {
        return 746226507;
    }
}
