/*
 * Decides whether a non-VIP user is offered a timed discount and, if so, shows the matching pay
 * dialog. getDiscount loads the countdown record for the newcomer or limited-time kind from MMKV.
 * It then either reuses a running countdown, declines, or loads the remote config so applyDiscount
 * can start a new one. Both paths that show a dialog go through fetchPayOptions, which downloads
 * the pay options and picks the one at the record's position. The two cached records are shared by
 * these steps, so getDiscount must load a record before fetchPayOptions reads it.
 */
package pay.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.util.ApiUrls;
import app.util.DateUtil;

import app.reward.WithdrawRewardHelper;

import app.vip.ImageVipManager;

import loader.AppConfigLoader;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.SubscribeBean;
import vch.qqf.image.bean.discount.ConfigBean;
import vch.qqf.image.bean.discount.CountdownRecord;

public class DiscountManager {

    private static DiscountManager instance;

    /**
     * Cached countdown state per discount kind, read lazily from MMKV by getDiscount and null
     * until the first getDiscount call for that kind.
     */
    private CountdownRecord limitedRecord;
    private CountdownRecord newcomerRecord;

    private DiscountManager() {
    }

    public static DiscountManager getInstance() {
        if (instance == null) {
            synchronized (DiscountManager.class) {
                if (instance == null) {
                    instance = new DiscountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Used by the anonymous callback in fetchPayOptions; returns null if getDiscount has not
     * loaded the record yet.
     */
    public static CountdownRecord getNewcomerRecord(DiscountManager discountManager) {
        return discountManager.newcomerRecord;
    }

    public static CountdownRecord getLimitedRecord(DiscountManager discountManager) {
        return discountManager.limitedRecord;
    }

    /**
     * Starts a new countdown only while the record's count is below the configured count. It
     * copies the configured position, sets the deadline to now plus countdown seconds (3600 gives
     * now + 3,600,000 ms), increments count and saves the record under the key getDiscount reads,
     * so the limit survives restarts. A missing config or key, or a spent count, reports false.
     */
    private void applyDiscount(String key, CountdownRecord countdownRecord, Activity activity, String source, boolean newcomer, WithdrawRewardHelper.ResultListener resultListener, JSONObject config) {
        if (config == null || !config.has(key)) {
            resultListener.onResult(false);
            return;
        }
        ConfigBean configBean = QfqStringUtil.fromJson(config.optString(key), ConfigBean.class);
        // countdownRecord is the cached field object, so these changes are what fetchPayOptions
        // later reads.
        if (countdownRecord.count < configBean.count) {
            countdownRecord.position = configBean.position;
            countdownRecord.deadline = System.currentTimeMillis() + (configBean.countdown * 1000L);
            countdownRecord.count++;
            MMKV.defaultMMKV().encode(key, QfqStringUtil.toJson(countdownRecord));
            fetchPayOptions(activity, source, newcomer, resultListener);
            return;
        }
        resultListener.onResult(false);
    }

    private void fetchPayOptions(Activity activity, String source, boolean newcomer, @NonNull WithdrawRewardHelper.ResultListener resultListener) {
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/pay/pay-options").execute(new HttpRequest.ResponseCallback<SubscribeBean>(SubscribeBean.class) {

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Only a failed request reports here; successful responses are handled in
                // onSuccess.
                if (!success) {
                    resultListener.onResult(false);
                }
            }

            @Override
            public void onSuccess(SubscribeBean subscribeBean) {
                super.onSuccess(subscribeBean);
                List<SubscribeBean.OptionsBean> list = subscribeBean.options;
                if (list == null || list.isEmpty()) {
                    resultListener.onResult(false);
                    return;
                }
                // The first option whose position equals the stored position is used, and no match
                // reports false.
                CountdownRecord countdownRecord = newcomer ? DiscountManager.getNewcomerRecord(DiscountManager.this) : getLimitedRecord(DiscountManager.this);
                SubscribeBean.OptionsBean optionsBean = null;
                int position = countdownRecord.position;
                Iterator<SubscribeBean.OptionsBean> it = subscribeBean.options.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    SubscribeBean.OptionsBean next = it.next();
                    if (next.position == position) {
                        optionsBean = next;
                        break;
                    }
                }
                if (optionsBean == null) {
                    resultListener.onResult(false);
                    return;
                }
                // Only the flash-sale dialog receives resultListener; once a dialog is shown, this
                // method does not call the listener itself.
                if (newcomer) {
                    new SubscribeDialog(activity).setOption(optionsBean).setDeadline(DiscountManager.getNewcomerRecord(DiscountManager.this).deadline).setSource(source).show();
                } else {
                    new FlashSaleDialog(activity).setOption(optionsBean).setDeadline(DiscountManager.getLimitedRecord(DiscountManager.this).deadline).setSource(source).setCallback(resultListener).show();
                }
            }
        });
    }

    public void getDiscount(Activity activity, String source, boolean newcomer, @NonNull WithdrawRewardHelper.ResultListener resultListener) {
        CountdownRecord countdownRecordFromJson;
        if (ImageVipManager.getInstance().isImageVip()) {
            resultListener.onResult(false);
            return;
        }
        // Each key names both the MMKV entry and the remote config entry.
        String key = newcomer ? "newcomerDiscount" : "limitedTimeDiscount";
        if (newcomer) {
            if (newcomerRecord == null) {
                newcomerRecord =
                        QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString(key), CountdownRecord.class);
                if (newcomerRecord == null) {
                    newcomerRecord = new CountdownRecord();
                }
            }
            countdownRecordFromJson = newcomerRecord;
        } else {
            if (limitedRecord == null) {
                limitedRecord =
                        QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString(key), CountdownRecord.class);
                if (limitedRecord == null) {
                    limitedRecord = new CountdownRecord();
                }
            }
            countdownRecordFromJson = limitedRecord;
        }
        // While the saved deadline has not passed, the same countdown is shown again without
        // spending a count. Once it has passed, the offer is declined if DateUtil.isAdjacentDay
        // reports now and the deadline as adjacent days; otherwise the config is loaded and
        // applyDiscount may start a new countdown.
        if (System.currentTimeMillis() <= countdownRecordFromJson.deadline) {
            fetchPayOptions(activity, source, newcomer, resultListener);
        } else if (DateUtil.isAdjacentDay(System.currentTimeMillis(), countdownRecordFromJson.deadline)) {
            resultListener.onResult(false);
        } else {
            AppConfigLoader.getInstance().loadConfig(config -> applyDiscount(key, countdownRecordFromJson, activity, source, newcomer, resultListener, config));
        }
    }
}
