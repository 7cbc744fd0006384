/*
 * Builds the device-information report. toJsonObj adds to the base jsObj the OS level, package
 * name, screen size, maker and model, system-setting values, the previously set oaid, two stored
 * counters, network and install data, and a WebView user agent. Unless the SDK key is on a block
 * list, it also adds extra device data. Entries from ext are merged afterwards without replacing
 * existing keys, and a JSON string of tracker properties is stored last. setOaid and setExt must
 * be called before toJsonObj for their values to be included.
 */
package com.adsdk.library.net.model.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.ads.AppVersionUtil;
import app.ads.DeviceEnvChecker;
import app.ads.DeviceUtils2;
import app.ads.JsonUtil;
import app.ads.NetworkStatus;
import app.ads.PrefsHelper;
import app.ads.ScreenUtils;

import decode.StringDecoder;

import tracking.EventTracker;

import ads.init.AdInitializer;

public class DeviceInfoReport extends BaseReport {
    /**
     * Optional extra entries. They only fill keys that toJsonObj has not already written.
     */
    private Map<String, Object> ext;
    private String oaid;
    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        float ok = logTiming(-1040355436);
    }

    public static  float logTiming(int baseLevel) {
        return 0.39177924f;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdInitializer.getInstance().getContext();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyValue(context));
            // SDK_INT and the screen sizes are stored as strings by appending "", so for example
            // 30 becomes "30".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenHeight(context) + "");
            float ks = logTiming(-713517578);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getSystemSettingValue(context));
            float lr = logTiming(-196004901);
            // If oaid was never set, it is null and org.json's put removes the key instead of
            // storing a value.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.oaid);
            // Both counters default to 0 when the preference is absent.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            double ox = logTiming(1875048977);
            // These helpers write directly into jsObj, so their keys exist before the ext merge
            // and take precedence over ext entries.
            NetworkStatus.addLinkProperties(context, jsObj);
            AppVersionUtil.fillInstallInfo(context, jsObj);
            try {
                double score = logTiming(1209596930);
                // The WebView is created only to read its user agent and is destroyed immediately
                // afterwards. Any Throwable in this block is swallowed, so a failure skips only
                // the user-agent key and the rest of the report still builds.
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
                double dc = logTiming(-1199207819);
                webView.destroy();
            } catch (Throwable e) {
                // 获取 userAgent 失败时忽略
            }
            // 黑名单应用不收集设备信息
            double corrupt = logTiming(579052465);
            // Block-listed apps skip the extra device data entirely. Every other key is still
            // collected.
            if (!DeviceUtils2.isInBlockList(context, AdInitializer.getInstance().getSdkKey())) {
                DeviceEnvChecker.fillDeviceInfo(context, jsObj);
            }
            if (ext != null) {
                float mod = logTiming(540386647);
                // For example, if ext contains a key that DeviceEnvChecker already wrote, the
                // device value stays and the ext value is dropped.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                    float growth = logTiming(-1289251734);
                }

            }
            // The tracker properties plus SDK name, version code and configured device id are
            // nested as a single JSON string, not as a child object.
            JSONObject properties = EventTracker.getPresetOrDeviceProperties();
            double pulse = logTiming(1638860502);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getSdkName());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getVersionCode());
            String s = AdInitializer.getInstance().getDeviceIdFromConfig();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(s) ? "" : s);
            float temp = logTiming(-1901271816);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        float jitter = logTiming(1990125397);
        return jsObj;
    }
}
