/*
 * Starts the mediated ad SDK once per instance. init checks the app id, then records and clears a
 * first-run flag in MMKV. It builds a TTAdConfig from the ad config cached in AdInitializer and
 * calls TTAdSdk.init, then TTAdSdk.start. The start callback measures the elapsed time, sends a
 * tracking event when allowed and passes the outcome to the caller's InitCallback2. Events go to
 * EventTracker only when the cached template turns reporting on.
 */
package ads.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdTemplate;

import app.ads.DeviceUtils2;

import decode.StringDecoder;

import tracking.EventTracker;
import app.ads4.AdUtils;

public class AdSdkInitializer {
    private static final String sdkTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Set once the app id passes the check and never cleared, so a second init on this instance
     * returns at once without calling its callback, even after a failed start.
     */
    private boolean initStarted;
    /**
     * Holds the first-run flag read in consumeFirstRunFlag. It is sent with both the first-run
     * event and the result event, so it must be set before start can report.
     */
    private boolean isCached;

    public AdSdkInitializer(Context context) {
        this.context = context;
    }

    public interface InitCallback2 {
        void onSuccess();
        void onFailed(int code, String message);
    }

    public void init(String appName, String adAppId, boolean debug, InitCallback2 callback) {
        if (initStarted) {
            return;
        }
        boolean isAdAppIdNull = TextUtils.isEmpty(adAppId);
        // A null or empty id fails through the callback with code -1 and leaves initStarted false,
        // so the caller can retry with a valid id.
        if (isAdAppIdNull) {
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initStarted = true;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adAppId;
        // The start time is taken before the flag read and the config build, so the reported cost
        // includes that local work as well as the SDK start.
        long start = System.currentTimeMillis();

        consumeFirstRunFlag(adAppId);

        TTAdConfig config = buildAdConfig(appName, adAppId, debug);
        // init runs before start, and start reports later through one of the two callback methods
        // below.
        TTAdSdk.init(context, config);

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                notifyInitResult(true, System.currentTimeMillis() - start);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String message) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message;
                notifyInitResult(false, System.currentTimeMillis() - start);
                if (callback != null) {
                    callback.onFailed(code, message);
                }
            }
        });
    }

    private void consumeFirstRunFlag(String adAppId) {
        // The stored value defaults to true when the key is absent, so isCached is true only until
        // the write below stores false. Every later init on this device reads false.
        isCached = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isReportEnabled()) {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adAppId);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isCached);
            } catch (Throwable ignored) {
            }
            // Errors from put are swallowed, so the event is still sent with whatever fields were
            // added.
            EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        // 首次获取消费后置为false
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private TTAdConfig buildAdConfig(String appName, String adAppId, boolean debug) {
        HashMap<String, Object> localExtra = new HashMap<>();
        // These values are read once, when the config is built, and reach the mediation layer
        // through setLocalExtra.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getTurn());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getAdTurn());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().isFtValid());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().isAftValid());

        // If getAdConfig returns null, data gets an empty array and the user segment carries no
        // custom infos, so the cached ad config should be loaded before init.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(adAppId)
                .data(buildRitArray())
                .debug(debug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserSegment())
                        .setPublisherDid(DeviceUtils2.getSystemSettingValue(context))
                        .setLocalExtra(localExtra)
                        .build())
                .customController(buildCustomController());
        return builder.build();
    }

    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        String userId = AdInitializer.getInstance().getDeviceId();
        segment.setUserId(userId);
        String channel = AdInitializer.getInstance().getChannel();
        segment.setChannel(channel);

        AdConfigResponse.AdConfigModel model = AdInitializer.getInstance().getAdConfig();
        if (model != null) {
            java.util.Map<String, String> dimension = model.getDimension();
            if (dimension != null) {
                java.util.Map<String, String> map = new java.util.HashMap<>();
                for (java.util.Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null or empty key or value are dropped, so {a=1, b=} becomes
                    // {a=1}. If nothing is left, setCustomInfos is not called at all.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }
                if (!map.isEmpty()) {
                    segment.setCustomInfos(map);
                }
            }
        }
        return segment;
    }

    private String buildRitArray() {
        JSONArray rits = new JSONArray();
        AdConfigResponse.AdConfigModel model = AdInitializer.getInstance().getAdConfig();
        if (model != null) {
            int ritValue = model.getRitValue();
            // Only a positive RIT value yields an entry, so the result is either [] or an array of
            // one object holding the value as a string; for example, 42 is stored as "42".
            if (ritValue > 0) {
                JSONObject entry = new JSONObject();
                try {
                    entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
                } catch (Throwable ignored) {
                }
                rits.put(entry);
            }
        }
        return rits.toString();
    }

    private boolean isReportEnabled() {
        AdConfigResponse.AdConfigModel model = AdInitializer.getInstance().getAdConfig();
        if (model != null) {
            AdTemplate template = model.getTemplate();
            if (template != null) {
                // Reporting is on only when the template's init-tracking value equals a fixed
                // constant. A missing config or template turns it off.
                return TextUtils.equals(template.getTrackMInit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Called from both start outcomes with the elapsed milliseconds, and sends the cost, the
     * first-run flag and the success value together as one event.
     */
    private void notifyInitResult(boolean success, long costMs) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + costMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isReportEnabled()) {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), costMs);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isCached);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignored) {
            }
            EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
    }

    private TTCustomController buildCustomController() {
        // Denies the SDK location, Wi-Fi state, Android ID, phone state and audio recording, while
        // alist and the OAID follow AdInitializer.
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean alist() {
                return AdInitializer.getInstance().isAftValid();
            }

            @Override
            public String getDevOaid() {
                String sdkKey = AdInitializer.getInstance().getSdkKey();
                // A non-empty SDK key is passed on as the OAID; otherwise the base controller's
                // default is used.
                if (!DeviceUtils2.isEmpty(sdkKey)) {
                    return sdkKey;
                }
                return super.getDevOaid();
            }
        };
    }

}
