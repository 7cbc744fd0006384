/*
 * Drives a once-a-day lucky-draw chip flow. requestBigGift asks the server whether a big gift was
 * won, and the answer leads to one of three things: a one-chip pack reward dialog, an after-splash
 * interaction ad, or a multi-chip dialog. Progress is kept in static fields (chip state, no-video
 * flag, the two callbacks) and in MMKV under a last-shown-date key and a guide key. Callbacks are
 * stored just before each dialog launches, so the dialog side can fetch them through the getters.
 */
package app.chips;

import android.app.Activity;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;

import app.util.ApiUrls;
import app.util.ConfigManager;
import app.util.StartupGate;

import app.reward.WithdrawRewardHelper;

import loader.AppConfigLoader;

import app.splash2.SplashManager;

import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.chips.ChipsDialog;
import vch.qqf.common_library.chips.OneChipDialog;
import vch.qqf.common_library.chips.ReceiveEnergyResultDialog;
import vch.qqf.common_library.model.LuckChipModel;
import vch.qqf.common_library.model.LuckProductChip;

public class ChipsManager {

    /**
     * Refreshed from the chipsNoVideo config entry each time the chips dialog opens; false until
     * then.
     */
    private static boolean noVideo = false;
    private static ChipsDialog.AdListener2 chipsCallback;
    private static ReceiveEnergyResultDialog.EnergyAwardListener rewardCallback;

    /**
     * Held only in memory, so it starts at STATE_NONE (0) in each new process. Only requestBigGift
     * or setChipState change it.
     */
    private static int chipState;

    public static final int STATE_NONE = 0;//默认状态
    public static final int STATE_HIDDEN = -1;
    public static final int STATE_VIDEO = 1;//获得大礼包后的状态

    /**
     * Holds the last day a dialog was shown, as a yyyy-MM-dd string in the default locale.
     */
    private static final String dateKey = "CHIPS_DATE";
    private static final String showGuideKey = "CHIPS_SHOW_GUIDE";

    public static boolean isStateNone() {
        return chipState == STATE_NONE;
    }

    public static boolean isStateHidden() {
        return chipState == STATE_HIDDEN;
    }

    public static boolean isStateVideo() {
        return chipState == STATE_VIDEO;
    }

    public static void setChipState(int chipState) {
        ChipsManager.chipState = chipState;
    }

    public static void drawPackReward(Context context, ChipsDialog.AdListener2 callback) {
        requestPackReward(context, callback);
    }


    /**
     * Posts a product-chip draw tagged with the home pack reward adcode and zero energy deduction.
     * The callback is stored and the single-chip dialog opened only on success. Missing fields
     * arrive as an empty name or picture and 0 chips, and the day is then marked as shown.
     */
    private static void requestPackReward(Context context, ChipsDialog.AdListener2 callback) {
        HttpRequest request = HttpRequest.createPost()
                .setUrl(ApiUrls.getDataApiUrl())
                .setPath("api/lucky-draw/draw-product-chip")
                .addParam("adcode", "home_fragment_pack_reward").addParam("deductEnergy", 0);
        HttpRequest.ResponseCallback<JSONObject> requestCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject entity) {
                super.onSuccess(entity);

                setChipsCallback(callback);
                String productName = entity.optString("productName");
                String productPic = entity.optString("productPic");
                int chip = entity.optInt("chip");
                OneChipDialog.launch(context, productName, productPic, chip);

                saveToday();
            }
        };
        request.execute(requestCallback);
    }

    public static void requestBigGift(Context context, ChipsDialog.AdListener2 callback) {
        // Skips the request only when both conditions hold. A big gift won in an earlier process
        // leaves chipState at STATE_NONE, so the server is asked again.
        if (isShownToday() && isStateVideo()) {//今天已经显示过，并且已获得大礼包
            return;
        }

        // When the startup gate returns true, no big-gift request is made.
        if (StartupGate.startIfEnabled(context)) {
            return;
        }

        HttpRequest request = HttpRequest.createPost()
                .setUrl(ApiUrls.getDataApiUrl())
                .setPath("api/lucky-draw/big-gift");
        request.execute(new HttpRequest.ResponseCallback<LuckChipModel>(LuckChipModel.class) {
            @Override
            public void onSuccess(LuckChipModel model) {
                super.onSuccess(model);
                if (model == null) {
                    return;
                }

                if (model.isAwardBigGift) {//获得了大礼包
                    setChipState(ChipsManager.STATE_VIDEO);
                    // A second big-gift answer on the same day skips the pack reward and goes
                    // straight to the ad path with setLast false, so the ad loads only from a
                    // CommonBaseMainActivity.
                    if (isShownToday()) {//今天已经显示过，直接走启动页广告
                        showSplashAd(context, false);
                    } else {
                        drawPackReward(context, callback);
                    }
                } else {//没有获得大礼包，展示碎片弹框
                    // Losing the draw re-enables the guide flag even when the chip list turns out
                    // too short to show.
                    setShowGuide(true);

                    ArrayList<LuckProductChip> list = model.chipList;
                    // The chips dialog needs at least four chips; with three or fewer, or a null
                    // list, nothing is shown and the date is not saved.
                    if (list == null || list.size() < 4) {
                        return;
                    }
                    setChipsCallback(callback);
                    show(context, model.chipList);
                }
            }
        });
    }

    public static void show(Context context, ArrayList<LuckProductChip> list) {
        showChipsDialog(context, list);
    }

    private static void showChipsDialog(Context context, ArrayList<LuckProductChip> list) {
        AppConfigLoader.getInstance().load(object -> {
            // Reset first so a null config yields false instead of the previous answer; the dialog
            // and the date save happen only inside this load callback.
            noVideo = false;
            if (object != null) {
                noVideo = object.optBoolean("chipsNoVideo");
            }
            ChipsDialog.start(context, list);
            saveToday();
        });
    }


    public static boolean isNoVideo() {
        return noVideo;
    }

    public static ChipsDialog.AdListener2 getChipsCallback() {
        return chipsCallback;
    }

    public static boolean isShowGuide() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Defaults to true when the key was never written.
        return mmkv.decodeBool(showGuideKey, true);
    }

    public static void setChipsCallback(ChipsDialog.AdListener2 chipsCallback) {
        ChipsManager.chipsCallback = chipsCallback;
    }

    public static ReceiveEnergyResultDialog.EnergyAwardListener getRewardCallback() {
        return rewardCallback;
    }

    public static void setRewardCallback(ReceiveEnergyResultDialog.EnergyAwardListener rewardCallback) {
        ChipsManager.rewardCallback = rewardCallback;
    }


    public static void saveToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = simpleDateFormat.format(new Date());
        MMKV.defaultMMKV().encode(dateKey, format);
    }

    public static boolean isShownToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = simpleDateFormat.format(new Date());
        MMKV mmkv = MMKV.defaultMMKV();
        boolean contains = mmkv.contains(dateKey);
        // True only when a saved date exists and equals today's formatted string. A date saved the
        // day before differs in its day field and gives false, so the flow can run again the next
        // day.
        return contains && mmkv.decodeString(dateKey, "").equals(format);
    }

    /**
     * Returns at once when the channel check is true. Otherwise the interaction ad is considered
     * only when setLast is true or the context is the main activity. The context is cast to
     * Activity, so it must be one on this path.
     */
    public static void showSplashAd(Context context, boolean setLast) {
        if (ConfigManager.getInstance().isValidChannel()) {
            return;
        }

        if (setLast || context instanceof CommonBaseMainActivity) {
            SplashManager.requestConfig(object -> {
                if (object != null && object.isShowInteractionAfterSplash()) {
                    // The ad is also skipped when config says to hide it after signing and the
                    // withdraw award flag is set.
                    if (ConfigManager.getInstance().isHideInteractionAfterSigning(object) && WithdrawRewardHelper.isAwardFlag()) {
                        return;
                    }
                    object.isShowFullScreenInstead();
                    AdDispatcher.loadAdDispatch((Activity) context, 0, "after_splash_interaction", false);
                }
            });
        }
    }


    public static void setShowGuide(boolean showGuide) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(showGuideKey, showGuide);
    }
}
