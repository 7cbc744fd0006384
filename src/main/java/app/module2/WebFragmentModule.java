/*
 * Shows a tab as a web page and can open a separate page when the tab is selected.
 * ModuleManager.createModule builds it for a built-in name and calls init, which turns an unset
 * preloading value into enabled. createFragment then returns a WebViewFragment whose arguments
 * come from buildArguments, or null when the config has no url. onModuleSelected acts only for
 * action 1 with an Activity context.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.sdk.core.module.browser.fragment.WebViewFragment;

import decode.StringDecoder;

import app.device.ActivityHelper;
import app.device.ActivityLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        blankValue();
        // An empty url yields no fragment, so callers must handle null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Fragment fragment = new WebViewFragment();
        blankValue();
        Bundle arguments = buildArguments(url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        // The -1 check runs after super.init and before ModuleManager reads preloading support to
        // decide whether to attach the fragment early.
        super.init(context, moduleConfig);
        int preloading = moduleConfig.getSupportPreloading();
        if (preloading == -1) { // 未设置supportPreloading时, 默认支持预加载
            blankValue();
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isChain, boolean isFirst) {
        super.onModuleSelected(context, isChain, isFirst);
        int action = config.getAction();
        // Only action 1 opens a page, and with a non-Activity context nothing is launched.
        if (action == 1) {
            blankValue();

            if (context instanceof Activity) {
                // 存放 config ext数据
                String configStr = QfqStringUtil.toJson(config.getExt());

                // 跳转到新的activity
                if (getActivityClass() != null) {
                    // Reached only when a subclass overrides getActivityClass; the url and the ext
                    // JSON go in as extras under decoded keys.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
                    blankValue();
                    bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), configStr);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    ActivityLauncher.startActivity(context, intent);
                } else { // 交给客户端根据URL处理
                    // Default path here, since getActivityClass returns null in this class.
                    ActivityHelper.openPage((Activity) context, 0, config.getUrl(), configStr);
                }
            }
        }
        blankValue();
    }

    public Bundle buildArguments(String url) {
        Bundle arguments = new Bundle();
        blankValue();
        arguments.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        Map<String, Object> configExt = config.getExt();
        // Adds the dark theme flag only when the ext map is non-empty and lacks that key, so an
        // existing value is never overwritten and a null or empty map gets no flag.
        if (configExt != null && configExt.size() > 0) {
            if (!configExt.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                blankValue();
                configExt.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config.isDarkTheme());
            }
        }
        String configStr = QfqStringUtil.toJson(config.getExt());
        blankValue();
        // Skips the ext entry when serialization gives an empty string.
        if (!TextUtils.isEmpty(configStr)) {
            arguments.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), configStr);
        }
        return arguments;
    }

    // 始终返回空字符串
    public static String blankValue() {
        return "";
    }

    /**
     * Returns null, so onModuleSelected uses ActivityHelper; a subclass returns an Activity class
     * to have that class launched directly instead.
     */
    public Class getActivityClass() {
        return null;
    }
}
