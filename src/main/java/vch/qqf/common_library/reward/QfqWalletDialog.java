/*
 * Shows a full-screen wallet dialog with the coin and cash balance, a list of withdrawal tiers and
 * a button for watching videos to earn more coins. Balance and tier data arrive through observed
 * live data, and each resume asks for a refresh. Two keys in MMKV persist state across openings: a
 * two-step finger guide countdown and a time before which the server is not asked again whether
 * the wallet video entry is shown. A tier click runs balance and view-count checks, then hands off
 * to the withdraw manager. Activity results from ads or platform choice lead to the actual
 * withdraw request and a result toast.
 */
package vch.qqf.common_library.reward;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.sdk.core.model.ApiResponse;
import app.sdk.core.model.CheckinStatus;
import app.sdk.core.model.WithdrawInfo;
import app.sdk.core.model.UserRewardInfo;

import app.device.DisplayUtils;
import app.util.DateUtil;
import app.device.ToastUtils;
import app.device.ActivityHelper;
import app.device.ViewTracker;

import app.util.ConfigManager;
import app.util.ApiUrls;

import app.reward.WithdrawRewardHelper;
import app.splash2.SplashManager;
import app.withdraw.WithdrawManager;
import app.withdraw.WithdrawParams;

import app.ads4.AdUtils;

import checkin.DialogManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class QfqWalletDialog extends OrientationActivity {
    /**
     * Guide step values that updateGuide reads from the stored countdown; a stored 0 or any other
     * value means the guide is finished.
     */
    public static final int GUIDE_STEP_WITHDRAW = 1;
    public static final int GUIDE_STEP_WATCH_VIDEO = 2;
    public static final String GUIDE_STEP_COUNT_KEY = "GUIDE_STEP_COUNT";
    /**
     * MMKV key holding a millisecond timestamp; until it passes, the show-wallet request is
     * skipped for the rest of that day.
     */
    private static final String REQUEST_SHOW_GET_PACKET_TIME_KEY = "REQUEST_SHOW_GET_PACKET_TIME";
    private View rootView;
    private TextView moneyText;
    private TextView cashText;
    private TextView remainCountText;
    private View maskLayer;
    private ImageView fingerImage;
    private DecodeTextView guideText;
    private TextView okText;
    private ImageView supplementImage;
    private ImageView withdrawImage;
    private LottieAnimationView fingerAnimation;
    private ImageView tipsImage;
    private WithdrawAdapter adapter;
    /**
     * Tier last passed the early checks in startWithdraw; its coin and flag are read later by the
     * video tips launch and requestWithdraw.
     */
    private WithdrawInfo selectedWithdraw;
    private String statisticsSource;
    /**
     * Set before the reward video when the first tier can still be withdrawn, and consumed by
     * showWithdrawResult to send a dismiss signal once.
     */
    private boolean pendingRefresh;
    /**
     * True until the first non-null wallet data arrives, so the guide is advanced only once by
     * data loading.
     */
    private boolean firstLoad;
    /**
     * Remaining video views for today, taken from the wallet data and clamped to zero in
     * refreshSupplementState.
     */
    private int todayViewCount;
    /**
     * Server flag that enables the video entry; it stays false unless a show-wallet request
     * succeeds in this activity.
     */
    private boolean showMyWallet;
    /**
     * Static so it can be set before the activity is created; finish calls it once and then clears
     * it.
     */
    private static OnDialogCloseListener closeListener;

    public QfqWalletDialog() {firstLoad = true;}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is opened with a dim overlay colour here, and updateGuide switches between two
        // overlay colours depending on whether the guide is showing.
        AdUtils.openPage(this, false, "#B3000000", true);
        setContentView(R.layout.activity_qfq_wallet);
        Intent intent = getIntent();
        if (intent != null) {
            statisticsSource = intent.getStringExtra("STATISTICS");
        }
        // A missing or empty extra falls back to a fixed label, so sendWithdrawStatistics never
        // drops events for lack of a source.
        if (TextUtils.isEmpty(statisticsSource)) {
            statisticsSource = "未知来源";
        }
        sendClickStatistics("Dialog展示");
        rootView = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        cashText = findViewById(R.id.tv_cash);
        remainCountText = findViewById(R.id.tv_remain_count);
        maskLayer = findViewById(R.id.mask_layer);
        fingerImage = findViewById(R.id.iv_finger);
        guideText = findViewById(R.id.tv_guide_text);
        okText = findViewById(R.id.tv_ok);
        supplementImage = findViewById(R.id.iv_supplement);
        withdrawImage = findViewById(R.id.iv_withdraw);
        fingerAnimation = findViewById(R.id.iv_wallet_finger);
        // Tapping the finger animation acts exactly like tapping the supplement button, including
        // its view-count check.
        QfqFunctionUtil.setClickEvent(fingerAnimation, this::triggerSupplementClick);
        tipsImage = findViewById(R.id.iv_tips);
        QfqImageUtil.load(tipsImage, R.mipmap.wallet_tips);
        QfqFunctionUtil.setClickEvent(tipsImage, this::onTipsClicked);
        ViewTracker.track(supplementImage);
        View helpView = findViewById(R.id.iv_help);
        // For channel id "21000" the help icon is made invisible rather than gone, so it keeps its
        // place in the layout.
        helpView.setVisibility(TextUtils.equals("21000", ConfigManager.getInstance().getChannelId()) ? View.INVISIBLE : View.VISIBLE);
        QfqFunctionUtil.setClickEvent(helpView, this::openWithdrawHelp);
        QfqFunctionUtil.setClickEvent(okText, this::updateGuide);
        QfqFunctionUtil.setClickEvent(supplementImage, this::onSupplementClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_detail), this::openDetail);
        QfqFunctionUtil.setClickEvent(withdrawImage, this::onFirstItemWithdraw);
        // Tier clicks go straight to startWithdraw; the first-item shortcut instead goes through
        // onFirstItemWithdraw, which also advances the guide.
        adapter = new WithdrawAdapter(this::startWithdraw);
        RecyclerView listView = findViewById(R.id.rv_list);
        listView.setAdapter(adapter);
        DialogManager.getInstance().getBalanceData().observe(this, this::updateBalance);
        // Both observers are bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        WithdrawRewardHelper.getWalletData()
                .observe(this, this::onWithdrawListLoaded);
        
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs on every resume, so the wallet data is reloaded after returning from ads,
        // platform choice or detail pages.
        WithdrawRewardHelper.refreshWithdraw();
        
    }

    private void onTipsClicked() {
        // Blocks the packet dialog when no views are left or the server has not enabled the wallet
        // entry; showMyWallet is false until a request succeeds.
        if (todayViewCount <= 0 || !showMyWallet) {
            
            ToastUtils.showShortToast(this, "今天观看次数已用完，请明天再来");
            return;
        }
        sendClickStatistics("大按钮");
        
        QfqWalletPacketDialog.startDialog(this, false);
    }

    /**
     * Ignores null responses and responses without ext, so the last shown balance stays on screen.
     */
    private void updateBalance(ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.ext != null) {
            moneyText.setText(String.valueOf(apiResponse.ext.getCoin()));
            
            cashText.setText(String.valueOf(apiResponse.ext.getCash()));
        }
    }

    /**
     * Refreshes the tier list and view count, starts the guide on the first load, and then decides
     * whether to ask the server about the wallet entry.
     */
    private void onWithdrawListLoaded(UserRewardInfo data) {
        if (data == null) {
            
            return;
        }
        adapter.setData(data.list);
        // When additional is missing, the previous todayViewCount is kept rather than reset.
        if (data.additional != null) {
            
            todayViewCount = data.additional.todayViewCount;
        }
        if (firstLoad) {
            
            firstLoad = false;
            updateGuide();
        }
        
        // decodeLong returns 0 when the key was never written, so the first opening always sends
        // the request.
        long showGetPacketTime = MMKV.defaultMMKV().decodeLong(REQUEST_SHOW_GET_PACKET_TIME_KEY);
        if (System.currentTimeMillis() > showGetPacketTime) {
            HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/is-show-float-hong-bao")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // getBoolean throws when isShowMyWallet is absent; in that case the
                            // float flag below is never sent and showMyWallet keeps its old value.
                            if (jsonObject != null) {
                                try {
                                    showMyWallet = jsonObject.getBoolean("isShowMyWallet");
                                    WalletConfigHolder.getInstance().sendEnabled(jsonObject.optBoolean("isShowFloatHongBao"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            // Runs whether the request succeeded or failed, so the supplement
                            // button and count text always reflect the latest known state.
                            refreshSupplementState();
                            if (success) {
                                // 今日是否返回true 只有false了才会进行修改 所以这里需要对实际情况判断
                                if (!showMyWallet) {
                                    MMKV.defaultMMKV().encode(REQUEST_SHOW_GET_PACKET_TIME_KEY, DateUtil.getTodayEndMillis());
                                }
                            }
                        }
                    });
        } else {
            
            refreshSupplementState();
        }

    }

    public static void setCloseListener(OnDialogCloseListener listener) {
        closeListener = listener;
    }

    /**
     * Runs 3000 ms after showFingerGuide starts the animation; it stops and hides the animation
     * and restores the tips image.
     */
    private void hideFingerGuide() {
        fingerAnimation.cancelAnimation();
        fingerAnimation.setVisibility(View.GONE);
        
        QfqImageUtil.load(tipsImage, R.mipmap.wallet_tips);
    }

    private void openWithdrawHelp() {
        QfqWithdrawHelpDialog.start(this, 1);
    }

    private void openDetail() {
        ActivityHelper.startDetail(this);
        
    }

    /**
     * Reads the stored countdown, defaulting to 2 on first use, and shows the matching guide step,
     * then stores the value minus one. Traced through successive calls: 2 shows the watch-video
     * step and stores 1; 1 shows the withdraw step and stores 0; 0 hides all guide views and
     * stores nothing more.
     */
    private void updateGuide() {
        int guideStepCount = MMKV.defaultMMKV().decodeInt(GUIDE_STEP_COUNT_KEY, GUIDE_STEP_WATCH_VIDEO);
        
        // Guide finished: restore the dim background only if it was removed, so repeated calls do
        // not reopen the page each time.
        if (guideStepCount != GUIDE_STEP_WITHDRAW && guideStepCount != GUIDE_STEP_WATCH_VIDEO) {
            if (rootView.getBackground() == null) {
                AdUtils.openPage(this, false, "#B3000000", true);
                rootView.setBackgroundColor(Color.parseColor("#B3000000"));
            }
            maskLayer.setVisibility(View.GONE);
            fingerImage.setVisibility(View.GONE);
            guideText.setVisibility(View.GONE);
            okText.setVisibility(View.GONE);
            withdrawImage.setVisibility(View.GONE);
        } else {
            // Guide active: the mask layer supplies the dimming, so the root background is dropped
            // and a lighter overlay colour is used.
            if (rootView.getBackground() != null) {
                AdUtils.openPage(this, false, "#99000000", true);
                rootView.setBackground(null);
            }
            
            if (guideStepCount == GUIDE_STEP_WATCH_VIDEO) {
                // Places the finger relative to the header and supplement button; the cast is
                // guarded because other parent layouts would not accept these constraints.
                ViewGroup.LayoutParams layoutParams = fingerImage.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                    params.topToTop = R.id.iv_header;
                    params.endToEnd = R.id.iv_supplement;
                    
                    params.topMargin = DisplayUtils.dpToPx(this, 38);
                    params.rightMargin = DisplayUtils.dpToPx(this, 34);
                    fingerImage.setLayoutParams(layoutParams);
                }
                // Raises the supplement button above the mask so it stays visible while the rest
                // of the dialog is dimmed.
                supplementImage.setTranslationZ(1);
                
                guideText.setEncodeText(R.string.watch_video_get_coin);
                withdrawImage.setVisibility(View.GONE);
            }
            if (guideStepCount == GUIDE_STEP_WITHDRAW) {
                
                ViewGroup.LayoutParams layoutParams = fingerImage.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                    // Anchors the finger to the top and end of the tier list, where the first
                    // tier's withdraw button sits.
                    params.topToTop = params.endToEnd = R.id.rv_list;
                    
                    params.topMargin = DisplayUtils.dpToPx(this, 32);
                    params.rightMargin = DisplayUtils.dpToPx(this, 57);
                    fingerImage.setLayoutParams(layoutParams);
                }
                
                // Puts the supplement button back under the mask because this step points at the
                // withdraw image instead.
                supplementImage.setTranslationZ(0);
                
                guideText.setEncodeText(R.string.coin_enough_withdraw);
                withdrawImage.setVisibility(View.VISIBLE);
            }
            
            maskLayer.setVisibility(View.VISIBLE);
            fingerImage.setVisibility(View.VISIBLE);
            guideText.setVisibility(View.VISIBLE);
            okText.setVisibility(View.VISIBLE);
            
            // Decrementing after each shown step lets the ok button, supplement click and
            // first-item withdraw all move the guide forward.
            MMKV.defaultMMKV().encode(GUIDE_STEP_COUNT_KEY, guideStepCount - 1);
        }
        
    }

    /**
     * The config request and its callback run after finish has been called, so the interstitial
     * decision happens while the dialog is closing.
     */
    private void onCloseClick() {
        // check valid channel
        if (!ConfigManager.getInstance().isValidChannel()) {
            SplashManager.requestConfig(this::handleInteractionAfterClose);
        }
        
        finish();
    }

    /**
     * Shows an ad after close only when the config allows it. It returns early when the config
     * hides ads after signing and the award flag is set. Otherwise it picks a full-screen video or
     * a regular interaction ad based on another config flag.
     */
    private void handleInteractionAfterClose(app.sdk.config.AppConfig splashConfig) {
        if (splashConfig != null) {
            if (splashConfig.isShowInteractionAfterDialogClose()) {
                
                if (ConfigManager.getInstance().isHideInteractionAfterSigning(splashConfig) &&
                        WithdrawRewardHelper.isAwardFlag()) {
                    
                    return;
                }
                if (splashConfig.isShowFullScreenInstead()) {
                    
                    AdDispatcher.loadVideoAdByCode(this, "withdraw_newinteraction", null);
                } else {
                    AdDispatcher.loadAdDispatch(this, 0, "withdraw_interaction", false);
                }
            }
        }
        
    }

    /**
     * Shortcut from the guide's withdraw image: it uses the first tier, does nothing on an empty
     * list, and advances the guide after starting the withdraw.
     */
    private void onFirstItemWithdraw() {
        WithdrawInfo item = adapter.getItemCount() > 0 ? adapter.getItem(0) : null;
        
        if (item == null) {
            return;
        }
        startWithdraw(item);
        updateGuide();
    }

    /**
     * Checks run in order and each failing check returns early: a tier with no remaining count, a
     * tier with neither platform flag set, a balance below the tier's coin cost, and an unmet view
     * count. The last two also show the finger guide and a toast and record a failure event. If
     * all checks pass, the tier goes to the platform chooser.
     */
    private void startWithdraw(WithdrawInfo item) {
        if (item.remain == 0) {
            return;
        }

        if (!item.withdrawPlatform.wechat && !item.withdrawPlatform.alipay) {
            return;
        }

        Context context = getApplicationContext();
        String title = DecodeTextView.getDecodedText(context, R.string.common_withdraw);
        // Stored before any check fails, so selectedWithdraw may point to a tier whose withdraw
        // was refused.
        selectedWithdraw = item;

        // send statistics
        sendEnterStatistics(title + "点击", selectedWithdraw.coin);

        // check balance

        if (DialogManager.getInstance().getBalance() < selectedWithdraw.coin) {
            showFingerGuide();
            String message = DecodeTextView.getDecodedText(context, R.string.your_account_balance_not_enough);
            ToastUtils.showShortToast(this, message);
            
            sendWithdrawStatistics(title + "失败", selectedWithdraw.coin, message);
            return;
        }

        // check view count
        CheckinStatus status = item.additional;
        // A null additional skips this check, so tiers without view-count data are allowed
        // through.
        if (status != null && !status.isMeetViewCount) {
            
            showFingerGuide();
            ToastUtils.showShortToast(this, item.additional.message);
            sendWithdrawStatistics(title + "失败", selectedWithdraw.coin, item.additional.message);
            return;
        }

        WithdrawManager.getInstance().chooseWithdrawPlatform(this, item,
                this::onFullscreenResult);
        
    }

    /**
     * Ignores repeat calls while the animation is visible, so only one delayed hide is queued per
     * showing.
     */
    private void showFingerGuide() {
        if (fingerAnimation.getVisibility() == View.VISIBLE) {
            
            return;
        }
        
        tipsImage.setImageResource(R.mipmap.wallet_tips);
        fingerAnimation.setVisibility(View.VISIBLE);
        fingerAnimation.playAnimation();
        fingerAnimation.postDelayed(this::hideFingerGuide, 3000);
    }

    /**
     * The chooser reports a boolean; true launches the video tips page for the selected tier's
     * coin amount.
     */
    private void onFullscreenResult(Object result) {
        boolean fullscreenRes = (boolean) result;
        if (fullscreenRes) {
            
            QfqWithdrawVideoTipsActivity.launch(this, selectedWithdraw.coin, "home_tempo_fullscreen");
        }
    }

    /**
     * Empty on purpose so the back button cannot close the dialog; only the close icon and finish
     * end it.
     */
    @Override
    public void onBackPressed() {
        // Back press is ignored.
    }

    /**
     * Same gate as the tips image, but it also advances the guide after opening the packet dialog.
     */
    private void onSupplementClicked() {
        if (todayViewCount <= 0 || !showMyWallet) {
            
            ToastUtils.showShortToast(this, "今天观看次数已用完，请明天再来");
            return;
        }
        sendClickStatistics("补充");
        
        QfqWalletPacketDialog.startDialog(this, false);
        updateGuide();
    }

    private void triggerSupplementClick() {
        supplementImage.callOnClick();
    }

    /**
     * Enter events carry no error message; a coin of 0 or less omits the count parameter.
     */
    private void sendEnterStatistics(String event, int coin) {
        sendWithdrawStatistics(event, coin, null);
        
    }

    /**
     * Builds one "withdrawDlg" event with the source and event name, adding the coin count only
     * when positive and the failure text only when non-empty.
     */
    private void sendWithdrawStatistics(String event, int coin, String errorMessage) {
        if (TextUtils.isEmpty(statisticsSource) || TextUtils.isEmpty(event)) {
            return;
        }
        
        QfqStatistics params = QfqStatistics.create("withdrawDlg")
                .params("withdraw_enter", statisticsSource)
                .params("withdraw_event", event);
        if (coin > 0) {
            params.params("withdraw_count", coin);
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            
            params.params("withdraw_fail", errorMessage);
        }
        params.send();
    }

    private void sendClickStatistics(String event) {
        sendWithdrawStatistics(event, 0, null);
    }

    /**
     * Request 1234 remembers whether the first tier is withdrawable, then plays a reward video
     * whose result decides the withdraw. Request 4321 with RESULT_OK opens the video tips page for
     * the selected tier.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            
            pendingRefresh = adapter.hasWithdrawable();
            AdDispatcher.loadVideoAdByCode(this, "home_tempo_fullscreen",
                    (aBoolean, code) -> handleVideoReward(data, aBoolean, code));
        } else {
            
            if (requestCode == 4321 && resultCode == RESULT_OK) {
                QfqWithdrawVideoTipsActivity.launch(this, selectedWithdraw.coin, "home_tempo_fullscreen");
            }
        }
    }

    /**
     * Withdraws only when the video reports a reward, the result intent exists and its coin extra
     * is positive; a missing extra reads as 0 and does nothing.
     */
    private void handleVideoReward(Intent intent, boolean received, String code) {
        if (received && intent != null) {
            int coin = intent.getIntExtra("coin", 0);
            
            if (coin > 0) {
                requestWithdraw(coin);
            }
        }
    }

    /**
     * The flag comes from the selected tier's additional data, or an empty string when either is
     * null.
     */
    private void requestWithdraw(int coin) {
        
        WithdrawParams request = new WithdrawParams(statisticsSource, coin,
                WithdrawManager.getInstance().getPendingType(),
                selectedWithdraw != null && selectedWithdraw.additional != null ? selectedWithdraw.additional.flag : "");
        
        WithdrawManager.getInstance().withdraw(this, request, this::showWithdrawResult);
        
    }

    /**
     * A null result means nothing to report and shows no toast.
     */
    private void showWithdrawResult(Object result) {
        if (result != null) {
            
            WithdrawParams request = (WithdrawParams) result;
            if (pendingRefresh) {
                pendingRefresh = false;
                WalletConfigHolder.getInstance().sendDismiss();
            }
            
            // A drawType of 1 selects the first platform label; every other value selects the
            // second.
            String playType = request.drawType == 1 ? "微信" : "支付宝";
            String title = DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_withdraw);
            
            String unit = DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_yuan);
            String timing = DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_account);
            String message;
            // Coins convert to yuan at 10000 per unit: 3000 coins shows 0.3 with one decimal. From
            // 10000 up, integer division is used, so 25000 shows 2.
            if (request.coin < 10000) {
                message = QfqStringUtil.format("%s%.1f%s成功，%s稍后%s", title, request.coin / 10000f, unit, playType, timing);
            } else {
                
                message = QfqStringUtil.format("%s%d%s成功，%s稍后%s", title, request.coin / 10000, unit, playType, timing);
            }
            
            ToastUtils.showShortToast(this, message);
        }
        
    }

    public interface OnDialogCloseListener {
        void onDialogClose();
    }

    /**
     * Holds its own copy of the tier list, filled by setData, and forwards withdraw button clicks
     * to the listener given at construction.
     */
    public static class WithdrawAdapter extends RecyclerView.Adapter<WithdrawViewHolder> {
        private final List<WithdrawInfo> items;
        private final OnWithdrawClickListener clickListener;

        public WithdrawAdapter(OnWithdrawClickListener listener) {
            items = new ArrayList<>();
            clickListener = listener;
        }

        private void notifyClick(WithdrawInfo item) {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
            
            
        }

        @Override
        public int getItemCount() {
            
            return items.size();
        }

        /**
         * A null list empties the adapter instead of keeping the old items.
         */
        public void setData(List<WithdrawInfo> data) {
            items.clear();
            
            if (data != null) {
                items.addAll(data);
            }
            notifyDataSetChanged();
            
        }

        /**
         * Looks only at the first tier; later tiers with a remaining count are not considered.
         */
        public boolean hasWithdrawable() {
            return !items.isEmpty() && items.get(0).remain > 0;
        }

        public WithdrawInfo getItem(int index) {
            return items.get(index);
        }

        @NonNull
        @Override
        public WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_wallet_withdraw, parent, false);
            return new WithdrawViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull WithdrawViewHolder holder, int position) {
            
            WithdrawInfo item = items.get(position);
            
            String yuanText = DecodeTextView.getDecodedText(holder.topMoneyText.getContext(), R.string.common_yuan);
            String moneyText;
            // Same coin-to-yuan rule as the result toast: below 10000 one decimal, otherwise whole
            // yuan by integer division.
            if (item.coin < 10000) {
                moneyText = QfqStringUtil.format("%.1f%s", item.coin / 10000f, yuanText);
            } else {
                
                moneyText = QfqStringUtil.format("%d%s", item.coin / 10000, yuanText);
            }
            holder.topMoneyText.setText(moneyText);

            holder.bottomMoneyText.setText(moneyText);

            holder.centerMoneyText.setText(String.valueOf(item.coin));
            // Enabled styling needs both a non-zero remaining count and at least one platform
            // flag, the same rules startWithdraw checks. Disabled items still get a click handler
            // and are refused there.
            if (item.remain != 0 && (item.withdrawPlatform.wechat || item.withdrawPlatform.alipay)) {
                // enabled
                
                holder.showEnabled();
            } else {
                holder.showDisabled();
            }

            ViewTracker.track(holder.withdrawImage);
            // The lambda captures this position's item, so a recycled holder gets a fresh handler
            // on every bind.
            QfqFunctionUtil.setClickEvent(holder.withdrawImage, () -> notifyClick(item));
            
        }

        public interface OnWithdrawClickListener {
            void onItemClick(WithdrawInfo data);
        }
    }

    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public TextView topMoneyText;
        public TextView bottomMoneyText;
        public TextView centerMoneyText;
        public ImageView packetImage;
        public ImageView withdrawImage;

        public WithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            
            topMoneyText = itemView.findViewById(R.id.tv_money_top);
            
            bottomMoneyText = itemView.findViewById(R.id.tv_money_bottom);
            
            centerMoneyText = itemView.findViewById(R.id.tv_money_center);
            
            packetImage = itemView.findViewById(R.id.iv_packet);
            
            withdrawImage = itemView.findViewById(R.id.iv_withdraw);
        }

        /**
         * Enabled and disabled states switch which of the two money labels is visible and swap the
         * packet and button images.
         */
        public void showEnabled() {
            
            topMoneyText.setVisibility(View.GONE);
            
            bottomMoneyText.setVisibility(View.VISIBLE);
            
            packetImage.setImageResource(R.mipmap.bg_packet_withdraw);
            
            withdrawImage.setImageResource(R.mipmap.ic_btn_withdraw);
            
        }

        public void showDisabled() {
            
            topMoneyText.setVisibility(View.VISIBLE);
            
            bottomMoneyText.setVisibility(View.GONE);
            
            packetImage.setImageResource(R.mipmap.bg_packet_withdraw_disabled);
            
            withdrawImage.setImageResource(R.mipmap.ic_btn_withdraw_disabled);
            
        }

    }

    /**
     * Shows a taller enabled-style button only when the server allows the wallet entry and views
     * remain; otherwise it shows a smaller disabled image. The count text is always rewritten.
     */
    private void refreshSupplementState() {
        if (todayViewCount < 0) {
            
            todayViewCount = 0;
        }
        // The cast assumes the supplement button's parent uses margin-capable layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) supplementImage.getLayoutParams();
        if (showMyWallet) {
            
            layoutParams.height = DisplayUtils.dpToPx(this, 43);
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 10);
            supplementImage.setLayoutParams(layoutParams);
            QfqImageUtil.load(supplementImage, todayViewCount > 0 ? R.mipmap.ic_qfq_wallet_supplement
                    : R.mipmap.ic_qfq_wallet_supplement_disabled);
        } else {
            
            layoutParams.height = DisplayUtils.dpToPx(this, 32.5f);
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 16);
            supplementImage.setLayoutParams(layoutParams);
            QfqImageUtil.load(supplementImage, R.mipmap.ic_qfq_wallet_supplement_disabled);
        }
        
        remainCountText.setText(String.format(Locale.getDefault(), "今天剩余观看次数:%d", todayViewCount));
    }

    @Override
    public void finish() {
        super.finish();
        
        // Passing zero for both animations closes the dialog without a transition.
        overridePendingTransition(0, 0);
        // Clearing after the call means a listener fires for at most one dialog close and must be
        // set again for the next one.
        if (closeListener != null) {
            closeListener.onDialogClose();
            closeListener = null;
        }
        
    }

    
}
