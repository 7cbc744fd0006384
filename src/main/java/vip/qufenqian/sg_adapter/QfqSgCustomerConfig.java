/*
 * Initialises the WindAds SDK as a custom mediation network. initializeADN reads a restriction
 * flag from the custom config, then posts doInit through SdkExecutor with the app id and key.
 * doInit sets the OAID certificate from an asset and fixed user and consent settings. It also
 * installs a WindCustomController that denies phone state and location, supplies the Android ID
 * and an OAID stored in MMKV, and allows the app list unless the flag is 0. It then starts the SDK
 * and reports init success.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import sghelper.SdkExecutor;

public class QfqSgCustomerConfig extends MediationCustomInitLoader {

    /**
     * This field caches the Android ID after the first lookup; it holds "" rather than null when
     * no ID could be read.
     */
    private String androidId;
    /**
     * This flag is null when the config has neither key or a value of the wrong type. Only an
     * exact 0 turns off app list use.
     */
    private Integer restrictFlag;

    private void initWindAds(Context context, String appId, String appKey) {
        SdkExecutor.post(() -> doInit(context, appId, appKey));
    }

    /**
     * Reads the asset named after the package plus ".cert.pem" line by line, appending '\n' after
     * every line including the last. Any failure, such as a missing asset, yields "".
     */
    private String readCertPem(Context context) {
        try {
            String name = context.getPackageName() + ".cert.pem";
            AssetManager am = context.getAssets();
            InputStream is = am.open(name);
            BufferedReader bufr = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufr.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
            return sb.toString();
        } catch (Throwable th) {
            return "";
        }
    }

    private void doInit(Context context, String appId, String appKey) {
        WindAds windAds = WindAds.sharedAds();
        // The certificate is set before the options are built and the SDK is started.
        WindAds.setOAIDCertPem(readCertPem(context));
        // The age, adult, personalisation, age restriction and GDPR values are fixed and do not
        // come from the config.
        windAds.setUserAge(18);
        windAds.setAdult(true); // 此场景可设置为true
        windAds.setPersonalizedAdvertisingOn(true); // 设置性化广告
        windAds.setIsAgeRestrictedUser(2);
        windAds.setUserGDPRConsentStatus(1);
        WindAdOptions options = new WindAdOptions(appId, appKey);
        options.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevImei() {
                return null;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public String getAndroidId() {
                return resolveAndroidId(context);
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public Location getLocation() {
                return null;
            }

            @Override
            public String getDevOaid() {
                return MMKV.defaultMMKV().getString("qfq_oaid", null);
            }

            @Override
            public boolean isCanUseAppList() {
                // For example, aft=false stores 0 and returns false; aft=true stores 1, and no
                // flag leaves null, both returning true.
                return restrictFlag == null || restrictFlag != 0;
            }
        });
        windAds.startWithOptions(context, options);
        // Success is reported straight after startWithOptions returns, without waiting on any
        // result from it.
        callInitSuccess();
    }

    /**
     * Reads "android_id" from Settings.System. An exception is printed and treated like a null
     * result, and "" is then cached, so a failed lookup is never retried.
     */
    public String resolveAndroidId(Context context) {
        if (androidId == null) {

            try {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidId == null) {
                androidId = "";
            }

        }

        return androidId;

    }


    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> customConfig) {
        // "aft" takes precedence: when it is present, "ad_turn" is never read, even if the aft
        // value is not a Boolean. A Boolean aft maps true to 1 and false to 0.
        if (customConfig.containsKey("aft")) {
            Object object = customConfig.get("aft");
            if (object instanceof Boolean) {
                restrictFlag = ((Boolean) object) ? 1 : 0;
            }
        } else if (customConfig.containsKey("ad_turn")) {
            Object object = customConfig.get("ad_turn");
            if (object instanceof Integer) {
                restrictFlag = (Integer) object;
            }
        }

        initWindAds(context, config.getAppId(), config.getAppKey());
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    public String getAdapterSdkVersion() {
        return "2.0.4";
    }
}
