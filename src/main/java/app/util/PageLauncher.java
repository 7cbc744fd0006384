/*
 * Opens in-app web pages by starting a caller-chosen activity class, passing the URL and an
 * optional page config as intent extras. openMemberBind builds a JSON page config and opens a
 * fixed relative path through openWebView.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import app.ads.DeviceUtils2;
import app.device.ActivityHelper;
import checkin.ApiEnvironment;

import vch.qqf.common.utils.QfqStringUtil;

public class PageLauncher {


    public static void openWebView(Activity activity,String href, String pageConfig, Class openClass) {
        if (activity == null) return;
        if (TextUtils.isEmpty(href)) return;
        // An href not starting with "http" is treated as relative and prefixed with the API base
        // URL; for example, "page/member/bind" becomes the base URL followed by that path. "https"
        // links also pass, since they start with "http".
        if (!href.startsWith("http")) {
            href = ApiEnvironment.getBaseUrl() + href;
        }

        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", href);
        // The page config extra is attached only when pageConfig is not empty.
        if (!DeviceUtils2.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        intent.setClass(activity, openClass);
        activity.startActivity(intent);
    }


    public static void openMemberBind(Activity activity, Class openClass) {
        HashMap<String, Object> pageParams = new HashMap<>();
        ActivityHelper.putTitleStyle(pageParams, "#ee4235", "个人资料");
        ActivityHelper.putFlag(pageParams, false);
        ActivityHelper.putNavOptions(pageParams, true, true, true, false, false);

        // The title style, flag and navigation options put into the map are serialized into the
        // one JSON string sent as the page config extra.
        String pageConfig = QfqStringUtil.toJson(pageParams);
        PageLauncher.openWebView(activity, "page/member/bind" , pageConfig, openClass);
    }


}
