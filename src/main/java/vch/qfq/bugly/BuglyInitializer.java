/*
 * Starts crash reporting once the SDK reports a successful init. The SDK-init callback only checks
 * the shared ModuleConfig; when it is enabled, the Bugly setup runs on the IO pool. That setup
 * builds a UserStrategy from manifest meta-data, an optional device id and the device model. It
 * then points Bugly at the server given by ApiEnvironment, and uses the member id as the user id.
 */
package vch.qfq.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

import checkin.ApiEnvironment;

import module.ModuleConfig;
import module.ModuleConfigHolder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class BuglyInitializer extends QfqBaseInitializer<Void> {

    private void startCrashReportIfEnabled(QfqSdkInfo info) {
        // When the holder has no config, a default ModuleConfig is installed first, so this check
        // and the later read in initCrashReport both find an instance.
        ModuleConfig moduleConfig = ModuleConfigHolder.getInstance().getModuleConfig();
        if (moduleConfig == null) {
            ModuleConfigHolder.getInstance().setModuleConfig(new ModuleConfig());
            moduleConfig = ModuleConfigHolder.getInstance().getModuleConfig();
        }
        if (moduleConfig.isEnabled()) {
            // Runs asynchronously, so onQfqSdkInitSuccess returns before Bugly is set up.
            ThreadUtils.getIoPool().execute(() -> initCrashReport(info));
        }
    }

    private void initCrashReport(QfqSdkInfo info) {
        final String appId = QfqSystemUtil.getMetaData(mContext, "BUGLY_APPID");
        final String channelCode = getChannelCode(mContext);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        strategy.setAppChannel(channelCode);
        JSONObject customConfig = info.getCustomConfig();
        // The device id is only set when the custom config has a "deviceId" key; otherwise Bugly
        // keeps its own default.
        if (customConfig != null && customConfig.has("deviceId")) {
            strategy.setDeviceID(customConfig.optString("deviceId"));
        }
        strategy.setDeviceModel(Build.MODEL);
        // Crash reports go to this machine's server, not Bugly's public one.
        CrashReport.setServerUrl(ApiEnvironment.current() + "bugly/");
        // The debug flag is read from the holder again, relying on the instance that
        // startCrashReportIfEnabled made sure exists.
        CrashReport.initCrashReport(mContext, appId, ModuleConfigHolder.getInstance().getModuleConfig().isDebugMode(), strategy);
        CrashReport.setUserId(info.getMemberId());
    }

    private String getChannelCode(Context context) {
        String channel = QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL");
        // The Hume channel replaces the meta-data only when it equals "0" and Hume returns a
        // non-empty value. For example, meta-data "0" with an empty Hume channel returns "0", and
        // missing meta-data stays null.
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        startCrashReportIfEnabled(info);
    }
}
