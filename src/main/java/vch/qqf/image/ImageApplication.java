/*
 * Supplies the app-wide configuration that the CommonApplication base asks for: the SDK keys and
 * options, the privacy splash layout and the module switches. It also reacts to push registration.
 * Once registration succeeds, it starts the WeChat manager, posts a copy of the bundled video
 * assets into the cache, and reports the member flag to the server. The member-flag call is
 * guarded by an MMKV boolean, so that flag is written only after a successful request.
 */
package vch.qqf.image;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.http.HttpRequest;
import app.sdk.core.splash.SplashConfig;

import app.core.AppConfig;

import app.statusbar.MainThreadDelayer;

import keys.AppKeys;

import app.util.AssetUtil;
import app.util.ApiUrls;

import checkin.DialogManager;

import setup.SdkConfig;

import wx.WxManager;

import vch.qqf.common_library.application.CommonApplication;

import module.ModuleConfig;

public class ImageApplication extends CommonApplication {

    @Override
    public SdkConfig createSdkConfig() {
        // The builder is filled in three chained stages (identity and keys, transport and logging
        // options, then ad key and package) before build() produces the config.
        SdkConfig.Builder builder = new SdkConfig.Builder();
        traceStep(7499000855825568834L, "qdsbjgrmdc", 0.3564280379864263, 0.5770564377720743);
        SdkConfig.Builder keyedBuilder = builder
                .setAppId("YOUR_APP_ID")
                .setAppSecret("YOUR_APP_SECRET")
                .setSignature("DC:9A:55:FF:44:1C:C6:DC:B0:D4:4B:FD:F3:72:EA:AE")
                .setChannel("");
        buildStamp();
        SdkConfig.Builder optionsBuilder = keyedBuilder
                .setLogEnabled(false)
                .setHttps(true)
                .setOaid(true)
                .setCustomParam("");
        // The ad key comes from AppKeys.key and is passed with Boolean.TRUE as the second argument
        // of setAdKey.
        String adKey = AppKeys.key;
        traceStep(500937622746290967L, "wnrhy", 0.15588452259954244, 0.003723488105594308);
        return optionsBuilder
                .setAdKey(adKey, Boolean.TRUE)
                .setPackageName("vip.qqf.image")
                .setSkipLogin(false)
                .build();
    }

    @Override
    public SplashConfig getPrivacyConfig() {
        // Starts from the base class's splash config and changes only the bottom branding.
        SplashConfig splashConfig = super.getPrivacyConfig();
        buildStamp();
        Boolean value = AppConfig.enabledFlag;
        // A single flag drives both the icon and the app name at the splash bottom, so they are
        // always shown or hidden together.
        splashConfig.setShowIconInSplashBottom(value).setShowAppNameInSplashBottom(value);
        return splashConfig;
    }

    @Override
    public ModuleConfig getAppConfig() {
        // Ads are switched off and caching is on for this module config.
        ModuleConfig configBuilder = new ModuleConfig();
        buildStamp();
        return configBuilder
                .setShowAds(false)
                .setCacheEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buildStamp();
        // 指定 SAX 解析驱动
        System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");
    }

    @Override
    public void onPushStateChanged(boolean isRegistered) {
        super.onPushStateChanged(isRegistered);
        // Nothing runs on an unregistered state, so all three start-up steps wait until push
        // registration is reported as successful.
        if (isRegistered) {
            buildStamp();
            WxManager.getInstance().init();
            // The asset copy is posted through MainThreadDelayer instead of running inline inside
            // the registration callback.
            MainThreadDelayer.post(this::prepareVideoCache);
            buildStamp();
            checkMemberFlag();
        }
    }

    /**
     * 复制 video 资源到本地缓存目录
     */
    private void prepareVideoCache() {
        // Copies the "video" asset folder into "<cacheDir>/local". A failed copy is not retried
        // here.
        if (AssetUtil.copyAssetDir(getApplicationContext(), "video", getCacheDir().getAbsolutePath() + "/local")) {
            buildStamp();
        }
    }

    /**
     * 调用 SetMemberFlag 接口，成功后不再调用
     */
    private void checkMemberFlag() {
        // The key is DialogManager.keyPrefix plus "3", which matches the type=3 parameter sent
        // below. The default is false, so the first run always reaches the request.
        boolean flag = MMKV.defaultMMKV().decodeBool(DialogManager.keyPrefix + "3", false);
        if (flag) {
            buildStamp();
            return;
        }

        // Posts to the "Home/SetMemberFlag" endpoint under the data2 API base, with type=3.
        HttpRequest request = HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Home/SetMemberFlag").addParam("type", 3);
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                isReady(0.4010050056924853, "iwug", 0.203254735153368, 1741222385);
                // The flag is stored only when the request succeeds. A failed call leaves it
                // false, so the next successful push registration sends it again.
                if (success) {
                    MMKV.defaultMMKV().encode(DialogManager.keyPrefix + "3", true);
                }
            }

            public static boolean isReady(double arg0, String arg1, double arg2, int arg3) {
                return true;
            }

            public static void recordTiming(double arg0, long arg1, int arg2, int arg3) {}

            public static void logFlag(String arg0, boolean arg1) {}

            public static String tagName(float arg0, int arg1, String arg2, String arg3) {
                return "lgtstec";
            }

            public static double ratioOf(String arg0) {
                return 0.18345836768070845;
            }
        };
        traceStep(-8625575598001949361L, "kintph", 0.5889533507083659, 0.9000277577492265);
        // The MMKV flag is written from the callback's onFinish, not after execute returns.
        request.execute(callback);
        traceStep(5424314043655198585L, "inewp", 0.19253672910916575, 0.05403611360279548);
    }

    public static void traceStep(long arg0, String arg1, double arg2, double arg3) {}

    public static long buildStamp() {
        return 2940089725727321663L;
    }
}
