/*
 * Decides, from a remote check-in configuration, whether to show a prompt ad, an interstitial ad
 * or a full-screen activity. The configuration is fetched over HTTP and cached in statusLiveData,
 * and checkAndShow reuses that cached value once it is set. requestCheckin parses the raw
 * response, records availability flags in MMKV, may start an activity for result, and posts true
 * to DialogManager's dialogLiveData on every path that does not launch the fallback activity.
 * checkAndShow, showOnLaunch and requestCheckin all return early when the helper is disabled or
 * the app setting is off. lastShowTime limits the fallback launch to once per ten minutes.
 */
package checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.checkin.CheckInActivity;
import vch.qqf.image.MainActivity;
import app.http.HttpRequest;
import app.sdk.core.model.CheckinConfig;

import decode.StringDecoder;

import app.device.AdHelper;
import app.device.AppConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinHelper {

    /**
     * Holds the last configuration received; a non-null value makes checkAndShow skip the network
     * request. LiveData.setValue must be called on the main thread.
     */
    public MutableLiveData<CheckinConfig> statusLiveData = new MutableLiveData<>();
    /**
     * Activity opened by the auto-eject path in requestCheckin; null means CheckInActivity.
     */
    private Class<? extends Activity> targetClass;
    /**
     * Activity opened by the first-status path in requestCheckin; null means MainActivity.
     */
    private Class<? extends Activity> fallbackClass;
    /**
     * Cleared by disable and never set back, so disabling lasts for the life of this instance.
     */
    private boolean enabled = true;
    /**
     * Wall-clock milliseconds of the last fallback launch; starting at zero lets the first
     * ten-minute check pass.
     */
    private long lastShowTime = 0;

    public void setTargetClass(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
        clearFlag();
    }

    /**
     * Acts on the cached configuration when present; otherwise fetches it, caches a non-null
     * result and then acts on it. A null result is ignored.
     */
    public void checkAndShow(final Activity activity) {
        if (!enabled || !AppConfig.isSettingEnabledB()) {
            return;
        }
        clearFlag();
        if (statusLiveData.getValue() != null) {
            handleStatus(activity, statusLiveData.getValue());
            return;
        }
        HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig res) {
                        if (res != null) {
                            statusLiveData.setValue(res);

                            handleStatus(activity, res);
                        }
                    }
                });
    }

    public void setFallbackClass(Class<? extends Activity> fallbackClass) {
        this.fallbackClass = fallbackClass;
    }

    private void showPrompt(Activity activity) {
        AdHelper.sendAd(activity, sessionKey);
    }

    /**
     * Reads two MMKV flags that both default to true when absent: the first shows the prompt ad,
     * otherwise the second shows an interstitial. A device with nothing stored yet therefore gets
     * the prompt ad.
     */
    public void showOnLaunch(Activity activity) {
        if (!enabled || !AppConfig.isSettingEnabledB()) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true)) {
            showPrompt(activity);
        } else {
            clearFlag();
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true)) {
                CheckInActivity.showInterstitialAd(activity);
            }
        }
    }

    /**
     * Fetches the configuration, caches it and picks at most one fallback launch, then possibly an
     * interstitial or auto-eject screen; a request error also posts the dialog flag.
     */
    public void requestCheckin(final Activity activity, final int requestCode) {
        if (!enabled || !AppConfig.isSettingEnabledB()) {
            DialogManager.getInstance().dialogLiveData.setValue(true);
            return;
        }

        String urlPath = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), urlPath)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String message, String requestId) {
                        super.onError(errorCode, message, requestId);
                        DialogManager.getInstance().dialogLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        boolean isHandled = false;
                        // Takes the nested data object only when the code field equals 0; a
                        // missing code reads as -1, so such a response is treated as a failure.
                        JSONObject data = object.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1) == 0 ? object.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : null;
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        object.toString();
                        if (data != null) {
                            // A null parse result falls through to posting the dialog flag.
                            CheckinConfig status = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                            if (status != null) {
                                statusLiveData.setValue(status);

                                // The configuration is cached before this check, so a later
                                // checkAndShow can still use it when this activity is gone.
                                if (activity == null || activity.isFinishing()) {
                                    DialogManager.getInstance().dialogLiveData.setValue(true);
                                    return;
                                }

                                // With firstStatus 1 the prompt ad is shown on every call, but the
                                // fallback activity launches at most once per 10 * 60 * 1000 =
                                // 600000 ms; a call five minutes after the last launch shows only
                                // the prompt.
                                if (status.getFirstStatus() == 1) {
                                    String firstLaunchKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                                    // Writes true only when the stored value is false; an absent
                                    // key reads as true and stays unwritten.
                                    if(!MMKV.defaultMMKV().decodeBool(firstLaunchKey, true)) {
                                        MMKV.defaultMMKV().encode(firstLaunchKey, true);
                                    }

                                    showPrompt(activity);

                                    if (System.currentTimeMillis() - getLastShowTime() > 10 * 60 * 1000) {
                                        Class<? extends Activity> targetClass = fallbackClass != null ? fallbackClass : MainActivity.class;
                                        Intent hackIntent = new Intent(activity, targetClass);
                                        hackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(hackIntent, requestCode);
                                        // Marking the response handled stops the interstitial, the
                                        // auto-eject screen and the dialog flag from following.
                                        isHandled = true;
                                        setLastShowTime(System.currentTimeMillis());
                                    }
                                } else {
                                    MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                                }

                                // An open check-in with uses remaining shows the interstitial
                                // unless the fallback already launched; the stored flag records
                                // whether check-in is currently available.
                                if (status.isCheckinIsOpen() && status.getCheckinRemain() > 0) {
                                    if (!isHandled) {
                                        CheckInActivity.showInterstitialAd(activity);
                                    }
                                    MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{},new byte[]{}), true);
                                }
                                else {
                                    MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{},new byte[]{}), false);
                                }

                                // Auto-eject needs the window flag, an open check-in, a zero
                                // countdown, uses remaining and no fallback launch; isHandled
                                // stays false here, so the dialog flag is still posted afterwards.
                                if (status.isAutoEjectWindow() && status.isCheckinIsOpen() && status.getCheckinCountdown() == 0 && status.getCheckinRemain() > 0 && !isHandled) {
                                    Class<?> fallback = targetClass != null ? targetClass : CheckInActivity.class;
                                    Intent intent = new Intent(activity, fallback);
                                    intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                        if (!isHandled) {
                            DialogManager.getInstance().dialogLiveData.setValue(true);
                        }
                    }
                });
        clearFlag();
    }

    /**
     * Mirrors requestCheckin's choice without launching activities or writing MMKV: a first-status
     * config past the ten-minute window gets the prompt ad, otherwise an open check-in with uses
     * remaining gets an interstitial. It reads lastShowTime but never updates it.
     */
    private void handleStatus(final Activity a, CheckinConfig s) {
        if (s.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            clearFlag();
            showPrompt(a);
        } else if (s.isCheckinIsOpen() && s.getCheckinRemain() > 0) {
            CheckInActivity.showInterstitialAd(a);
        }
    }

    /**
     * After this, checkAndShow and showOnLaunch do nothing, and requestCheckin only posts the
     * dialog flag.
     */
    public void disable() {
        this.enabled = false;
        clearFlag();
    }

    /**
     * Key that showPrompt passes to AdHelper.sendAd; it is decoded once when the instance is
     * created.
     */
    private final String sessionKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    private long getLastShowTime() {
        return lastShowTime;
    }

    private void setLastShowTime(long time) {
        lastShowTime = time;
    }

    public static boolean clearFlag() {
        return false;
    }
}
