/*
 * Presents a VIP subscription page with a banner or looping video, a list of purchase options,
 * agreement text, and buttons that either start a payment or fall back to watching an ad. Loading
 * runs as a chain: loadData reads the intent's source, then loadConfig, loadPayOptions,
 * fetchDiscounts and populateOptions fill the options list and call updateViews. The options list
 * and selectedIndex are shared by the adapter's click handler, updateViews and subscribeSelected,
 * and must be filled before any of those run. A purchase goes from the action button's agreement
 * check through subscribeSelected and a channel choice to startPayment, whose callback onPayResult
 * grants VIP and closes the page.
 */
package vch.qqf.image.subscribe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;
import app.http.HttpRequest;
import app.sdk.SdkApplication;

import app.core.ImageIntentRouter;

import app.device.ActivityHelper;
import app.device.StatisticsSwitch;
import app.device.ToastUtils;

import app.ads2.VideoShowCodeCallback;

import app.dialog.LoadingDialog;

import app.util.ApiUrls;
import app.util.ConfigManager;
import app.util.TypedHandler;

import app.vip.ImageVipManager;
import app.vip.PayChoiceDialog;

import loader.AppConfigLoader;

import pay.dialog.DiscountManager;

import annotation.EventTracker;

import payment.CombineImageModule;

import wx.ShareParams;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;
import vch.qqf.image.bean.CameraFreeCountBean;
import vch.qqf.image.bean.RechargeSubscribeBean;
import vch.qqf.image.bean.SubscribeBean;
import vch.qqf.image.subscribe.adapter.ImageBannerAdapter;
import vch.qqf.image.subscribe.adapter.SubscribeAdapter;

import app.ads4.AdUtils;
import event.EventSender;

/**
 * The source value taken from the launching intent steers the close and free buttons, back
 * handling, where closing leads, and the statistics sent throughout.
 */
public class SubscribeActivity extends CommonBaseActivity {
    private ImageView cancelImage;
    private RecyclerView recyclerView;
    private TextView freeText;
    private TextView priceText;
    private TextView discountText;
    private TextView actionText;
    private Banner banner;
    private RelativeLayout actionLayout;

    private TXVodPlayer vodPlayer;
    private TXCloudVideoView videoView;
    private CheckBox agreementCheckBox;
    /**
     * Purchase options kept after filtering in populateOptions; the adapter shows this same list,
     * and onOptionSelected clears every flag before checking one, so after a tap only the tapped
     * entry is checked.
     */
    private List<SubscribeBean.OptionsBean> options;
    /**
     * Launch reason from the intent extra "source"; compared against fixed labels to decide button
     * visibility, back behaviour and the close destination, and attached to most statistics
     * events.
     */
    private String source;
    /**
     * Index into options of the highlighted entry; it starts at 0, which populateOptions marks
     * checked, and only onOptionSelected changes it.
     */
    private int selectedIndex = 0;
    /**
     * Set from the option type in subscribeSelected and reused in later success and failure
     * statistics; a type without a matching case keeps the previous value.
     */
    private String productName;
    private TextView ruleText;
    private ScaleAnimation scaleAnimation;
    private SubscribeAdapter adapter;
    private List<String> bannerPaths;
    private PayChoiceDialog channelDialog;
    private RotateAnimation shakeAnimation;
    /**
     * Bracketed title placed in the rule text; updateViews swaps it per option kind, and the
     * clickable span is located by its brackets.
     */
    private String agreementTitle = "《自动续费协议》";
    private RelativeLayout ruleLayout;
    private JSONObject limitedTimeDiscount;
    private LoadingDialog loader;
    /**
     * Guards doSubscribe against starting a second ad while one is pending; the ad callbacks clear
     * it, and it is also cleared when no ad is needed.
     */
    private boolean payInProgress;
    /**
     * Request code matched in onActivityResult; a RESULT_OK for it counts as agreement and resumes
     * the purchase.
     */
    private int requestCode = 1001;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    public void setupTranslucentStatusBar() {
        AdUtils.openPage(this, true, "#CC000000", false);
    }

    /**
     * Binds all views. Only for app id 6302003 it asks ConfigManager for entry 215: a value of
     * "video" swaps the banner for a muted, looping player over the cached file local/video.mp4,
     * and anything else keeps the banner. vodPlayer stays null in every other case, and the pause,
     * resume and destroy hooks rely on that.
     */
    @Override
    public void initListeners() {
        banner = (Banner) findViewById(R.id.banner);
        videoView = (TXCloudVideoView) findViewById(R.id.video_view);
        freeText = (TextView) findViewById(R.id.tv_free);
        cancelImage = (ImageView) findViewById(R.id.iv_cancel);
        priceText = (TextView) findViewById(R.id.tv_empty);
        actionText = (TextView) findViewById(R.id.tv_action);
        ruleText = (TextView) findViewById(R.id.tv_rule);
        actionLayout = (RelativeLayout) findViewById(R.id.rl_action);
        discountText = (TextView) findViewById(R.id.tv_discount);
        ruleLayout = (RelativeLayout) findViewById(R.id.rl_rule);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        agreementCheckBox = (CheckBox) findViewById(R.id.checkBox);

        adapter = new SubscribeAdapter(this, null);
        recyclerView.setAdapter(adapter);
        loader = new LoadingDialog(this);

        options = new ArrayList<>();

        if (TextUtils.equals(AppConfig.getInstance().getAppInfo().getAppId(), "6302003")) {
            ConfigManager.getInstance().fetchConfig(215, new TypedHandler<String>(String.class) {
                @Override
                public void handle(String s) {
                    if (!TextUtils.isEmpty(s) && TextUtils.equals(s, "video")) {
                        banner.setVisibility(View.INVISIBLE);
                        videoView.setVisibility(View.VISIBLE);
                        vodPlayer = new TXVodPlayer(SubscribeActivity.this);
                        vodPlayer.setPlayerView(videoView);
                        vodPlayer.setLoop(true);
                        vodPlayer.setMute(true);
                        vodPlayer.startPlay(getCacheDir().getAbsolutePath() + "/local/video.mp4");
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Wires the close icon, free button, rule text and action layout to their handlers, dims the
     * close icon on the first banner pages and routes list taps to onOptionSelected.
     */
    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(cancelImage, this::onCancelClick);

        QfqFunctionUtil.setClickEvent(freeText, this::onPayButtonClick);

        QfqFunctionUtil.setClickEvent(ruleText, this::toggleAgreement);

        QfqFunctionUtil.setClickEvent(actionLayout, this::onSubscribeButtonClick);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only adjusts the icon while it is shown: on banner pages 0 and 1 it drops to
                // quarter opacity, and from page 2 on it is fully opaque.
                if (cancelImage.getVisibility() == View.VISIBLE) {
                    if (position == 0 || position == 1) {
                        cancelImage.setAlpha(0.25f);
                    } else {
                        cancelImage.setAlpha(1.0f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter.setOnItemClickListener((view, position) -> onOptionSelected(view, position));
    }

    /**
     * Blocks the purchase until the agreement box is ticked, shaking the rule row and showing a
     * toast asking the user to tick it; once ticked, subscribeSelected proceeds with the
     * highlighted option.
     */
    private void onSubscribeButtonClick() {
        if (!agreementCheckBox.isChecked()) {
            if (shakeAnimation == null) {
                // Rotates between -2 and 2 degrees about the centre for 50 ms, reversing with 5
                // repeats, so one shake is 6 passes or 300 ms; it is built once and reused for
                // later taps.
                shakeAnimation = new RotateAnimation(-2, 2, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                shakeAnimation.setDuration(50);
                shakeAnimation.setRepeatMode(RotateAnimation.REVERSE);
                shakeAnimation.setRepeatCount(5);

                shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        shakeAnimation.cancel();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            ruleLayout.startAnimation(shakeAnimation);
            ToastUtils.showShortToast(SdkApplication.instance, "请勾选同意协议");
            return;
        }
        subscribeSelected();
    }

    /**
     * Keeps a single selection: every option is unchecked before the tapped position is checked,
     * then the list and the price, action and rule texts are redrawn.
     */
    private void onOptionSelected(View view, int position) {
        for (SubscribeBean.OptionsBean bean : options) {
            bean.isChecked = false;
        }

        selectedIndex = position;
        options.get(position).isChecked = true;
        adapter.notifyDataSetChanged();
        updateViews();
    }

    /**
     * Rebuilds the price, action, rule and discount texts for options[selectedIndex]. Renewal
     * options describe a trial price and an auto-renewal schedule under the auto-renewal
     * agreement; other options show a plain price under the value-added-service agreement. A
     * renewal option without subscribe data returns early and leaves the previous texts untouched.
     */
    private void updateViews() {
        SubscribeBean.OptionsBean bean = options.get(selectedIndex);
        if (options.get(selectedIndex).isRenewalSubscribe()) {
            RechargeSubscribeBean subscribeBean = bean.subscribe;
            if (subscribeBean == null) {
                return;
            }

            String replace = "";
            // Maps the renewal option type to the unit written after the slash in the rule text: 1
            // day, 2 month, 3 year, 4 week, 5 three days; any other type leaves the unit empty.
            switch (subscribeBean.option.type) {
                case 1:
                    replace = "日";
                    break;
                case 2:
                    replace = "月";
                    break;
                case 3:
                    replace = "年";
                    break;
                case 4:
                    replace = "周";
                    break;
                case 5:
                    replace = "三天";
                    break;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ruleText.getLayoutParams();
            // The renewal rule text drops vertical centring here and the non-renewal branch adds
            // it back, so switching between option kinds toggles the alignment.
            params.removeRule(RelativeLayout.CENTER_VERTICAL);

            priceText.setText(String.format(Locale.getDefault(), "VIP会员试用仅需%s元", BigDecimal.valueOf(options.get(selectedIndex).amount).stripTrailingZeros().toPlainString()));
            actionText.setText(String.format(Locale.getDefault(), "%s元试用一日会员权益", BigDecimal.valueOf(options.get(selectedIndex).amount).stripTrailingZeros().toPlainString()));

            agreementTitle = "《自动续费协议》";
            // Filled in order: agreement title, subscribeInterval followed by hours, renewal price
            // and unit, period in days, then the price again for each later charge.
            ruleText.setText(String.format(Locale.getDefault(), "开通会员代表接受%s，%s后以%s/%s自动续费，后续每隔%s天自动从你的账户扣除%s进行续费", agreementTitle,
                    subscribeBean.subscribeInterval + "小时", bean.getSubscribeMoney(), replace, subscribeBean.period, bean.getSubscribeMoney()));

        } else {

            ((RelativeLayout.LayoutParams) ruleText.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);

            priceText.setText(String.format(Locale.getDefault(), "VIP会员仅需%s元", BigDecimal.valueOf(options.get(selectedIndex).amount).stripTrailingZeros().toPlainString()));

            agreementTitle = "《增值服务协议》";
            ruleText.setText(String.format("开通会员代表接受%s", agreementTitle));
            actionText.setText("立即开通");
        }
        ruleText.setMovementMethod(LinkMovementMethod.getInstance());
        ruleText.setHighlightColor(0);

        // Colours only the amount digits, relying on the text ending in the amount plus one
        // character. For amount 19 the text VIP会员仅需19元 has length 10, so the span runs from 10 - 2
        // - 1 = 7 to 9 and covers "19".
        SpannableString spannableString = new SpannableString(priceText.getText());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F96B5A")), priceText.getText().length() -
                        BigDecimal.valueOf(options.get(selectedIndex).amount).stripTrailingZeros().toPlainString().length() - 1
                , priceText.getText().length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        priceText.setText(spannableString);

        SpannableString contentSpan = new SpannableString(ruleText.getText());
        // Makes the bracketed agreement title tappable in blue without underline; a tap opens the
        // protocol_renew-camera web page with the app id appended, for either agreement kind.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HashMap<String, Object> params = new HashMap<>();
                ActivityHelper.putTitleBar(params, "#ee4235", "会员协议");
                ActivityHelper.putToggle(params, false);
                ActivityHelper.putToggles(params, true, true, true, false, false);
                ActivityHelper.openWebPage(SubscribeActivity.this, 0, ApiUrls.getWebUrl() + "page/help/protocol_renew-camera?_appid=" + AppConfig.getInstance().getAppInfo().getAppId(), QfqStringUtil.toJson(params));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2B9DF7"));
                ds.setUnderlineText(false);
            }
        };
        // The span runs from the first 《 to just past the last 》, which in both rule texts
        // encloses only agreementTitle.
        contentSpan.setSpan(clickableSpan, ruleText.getText().toString().indexOf("《"), ruleText.getText().toString().lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ruleText.setText(contentSpan);

        // A non-zero originalAmount shows the price ratio in tenths, formatted to one decimal and
        // followed by 折抢购; zero hides the label, which also avoids dividing by zero.
        if (bean.originalAmount != 0) {
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(String.format(Locale.getDefault(), "%.1f折抢购", (bean.amount / bean.originalAmount * 10.0)));
        } else {
            discountText.setVisibility(View.GONE);
        }
    }

    /**
     * Names the product from the option type for statistics, then picks the payment channel. A
     * missing or empty channel list sends renewal options straight to THIRD_PARTY and shows the
     * chooser dialog for others. A single channel is used directly, with "wechat" meaning WECHAT
     * and anything else THIRD_PARTY. Several channels show the chooser. Returns without effect
     * while options is empty.
     */
    private void subscribeSelected() {
        if (options.isEmpty()) {
            return;
        }

        SubscribeBean.OptionsBean bean = options.get(selectedIndex);
        if (bean != null) {
            // Type 6 builds the name from vipTypeInterval hours; the other listed types use fixed
            // names.
            switch (bean.type) {
                case 6:
                    productName = bean.vipTypeInterval + "小时会员";
                    break;
                case 4:
                    productName = "周会员";
                    break;
                case 1:
                    productName = "一日会员";
                    break;
                case 2:
                    productName = "月会员";
                    break;
                case 5:
                    productName = "三天会员";
                    break;
                case 3:
                    productName = "年会员";
                    break;
            }
            trackPayEvent("pay_button", "支付按钮点击->" + productName, true);

            List<String> channels;
            if ((channels = bean.channels) == null || channels.isEmpty()) {
                if (bean.isRenewalSubscribe()) {
                    // Inside this branch the scene always resolves to app-subscribe.
                    startPayment(bean.position, BigDecimal.valueOf(bean.amount).stripTrailingZeros().toPlainString(), ShareParams.Platform.THIRD_PARTY, bean.isRenewalSubscribe() ? "app-subscribe" : "app");
                    return;
                }

                // The chooser dialog is created once and reused for later purchases.
                if (channelDialog == null) {
                    channelDialog = new PayChoiceDialog(this);
                }
                channelDialog.showWithCallback(isWeAliPay -> payOption(bean, isWeAliPay));
                return;
            }

            if (bean.channels.size() == 1) {
                if (TextUtils.equals(bean.channels.get(0), "wechat")) {
                    startPayment(bean.position, BigDecimal.valueOf(bean.amount).stripTrailingZeros().toPlainString(), ShareParams.Platform.WECHAT, bean.isRenewalSubscribe() ? "app-subscribe" : "app");
                } else {
                    startPayment(bean.position, BigDecimal.valueOf(bean.amount).stripTrailingZeros().toPlainString(), ShareParams.Platform.THIRD_PARTY, bean.isRenewalSubscribe() ? "app-subscribe" : "app");
                }
                return;
            }

            if (channelDialog == null) {
                channelDialog = new PayChoiceDialog(this);
            }
            channelDialog.showWithCallback(isWeAliPay -> payOptionLogged(bean, isWeAliPay));
        }
    }

    /**
     * Chooser callbacks for the multi-channel and empty-channel cases. Both map the WeChat choice
     * to WECHAT and the other to THIRD_PARTY, and pass the amount as a plain string with trailing
     * zeros stripped, so 10.0 becomes "10".
     */
    private void payOptionLogged(SubscribeBean.OptionsBean bean, boolean isWechat) {
        startPayment(bean.position, BigDecimal.valueOf(bean.amount).stripTrailingZeros().toPlainString(), isWechat ? ShareParams.Platform.WECHAT : ShareParams.Platform.THIRD_PARTY, bean.isRenewalSubscribe() ? "app-subscribe" : "app");
    }

    private void payOption(SubscribeBean.OptionsBean bean, boolean isWechat) {
        startPayment(bean.position, BigDecimal.valueOf(bean.amount).stripTrailingZeros().toPlainString(), isWechat ? ShareParams.Platform.WECHAT : ShareParams.Platform.THIRD_PARTY, bean.isRenewalSubscribe() ? "app-subscribe" : "app");

    }

    /**
     * Close tap: logs the skip and asks DiscountManager for an offer tied to source; onCloseResult
     * then decides whether the page closes or the home page opens.
     */
    private void onCancelClick() {
        trackPayEvent("pay_button", "跳过按钮点击", true);
        DiscountManager.getInstance().getDiscount(this, source, false, this::onCloseResult);
    }

    /**
     * Sets the banner pages and reads source. Pre-ticks the agreement unless the app name is ocean
     * or the session key is "0". Chooses the close and free buttons by ad state and source before
     * starting the pulse and the option-loading chain.
     */
    @Override
    public void loadData() {
        bannerPaths = new ArrayList<>();
        bannerPaths.add("pay/tokawayi");
        bannerPaths.add("pay/toyoung");
        bannerPaths.add("pay/tofixpicture");
        bannerPaths.add("pay/tochangebg");

        source = getIntent().getStringExtra("source");
        trackPayEvent("pay_source", source, false);
        trackPayEvent("pay_button", "页面展示", true);

        banner.setAdapter(new ImageBannerAdapter(bannerPaths));

        if ("ocean".equalsIgnoreCase(AdUtils.getAppName()) || TextUtils.equals(AdUtils.getSessionKey(), "0")) {
            agreementCheckBox.setChecked(false);
        } else {
            agreementCheckBox.setChecked(true);
        }

        // Without ads, close is shown and free is hidden. With ads, the launch source hides close
        // and offers 前往体验, the function-use source defers to showFreeCount once config loads, and
        // any other source shows close only.
        if (!ImageVipManager.getInstance().shouldShowAds()) {
            cancelImage.setVisibility(View.VISIBLE);
            freeText.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(source, "app启动跳转")) {
                cancelImage.setVisibility(View.GONE);
                freeText.setVisibility(View.VISIBLE);
                freeText.setText("前往体验");
            } else {
                if (TextUtils.equals(source, "功能使用跳转")) {
                    AppConfigLoader.getInstance().load(this::showFreeCount);
                } else {
                    cancelImage.setVisibility(View.VISIBLE);
                    freeText.setVisibility(View.GONE);
                }
            }
        }

        playPulseAnimation(actionText);

        loadConfig();
    }

    /**
     * Picks config 212 or 211 for the two listed app ids; the fetched value is never read, and the
     * fetch only has to complete before options load. Other app ids load options immediately.
     */
    private void loadConfig() {
        int configId = -1;
        if (TextUtils.equals(AppConfig.getInstance().getAppInfo().getAppId(), "6302003")) {
            configId = 212;
        } else if (TextUtils.equals(AppConfig.getInstance().getAppInfo().getAppId(), "6302005")) {
            configId = 211;
        }

        if (configId == -1) {
            loadPayOptions();
        } else {
            ConfigManager.getInstance().fetchConfig(configId, new TypedHandler<String>(String.class) {
                @Override
                public void handle(String s) {
                    loadPayOptions();
                }
            });
        }
    }

    /**
     * Shows close, and shows the 免费体验 button while the stored camera count is below
     * cameraFreeCount (5 when absent). For example, a stored 3 against a limit of 5 shows it and a
     * stored 5 hides it. A null config leaves the buttons as they were.
     */
    private void showFreeCount(JSONObject object) {
        if (object != null) {
            CameraFreeCountBean loadCameraFreeCount = ImageVipManager.getInstance().loadCameraFreeCount();
            int number = object.optInt("cameraFreeCount", 5);
            cancelImage.setVisibility(View.VISIBLE);
            if (loadCameraFreeCount.number < number) {
                freeText.setText("免费体验");
                freeText.setVisibility(View.VISIBLE);
            } else {
                freeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the tap with the button's current label and runs the ad flow instead of a payment.
     */
    private void onPayButtonClick() {
        trackPayEvent("pay_button", freeText.getText() + "按钮点击", true);
        doSubscribe();
    }

    /**
     * Requests the option list; only a non-null response with at least one option continues the
     * chain, and otherwise the list stays empty and no prices are drawn.
     */
    private void loadPayOptions() {
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/pay/pay-options")
                .execute(new HttpRequest.ResponseCallback<SubscribeBean>(SubscribeBean.class) {
                    @Override
                    public void onSuccess(SubscribeBean response) {
                        super.onSuccess(response);
                        if (response != null) {
                            List<SubscribeBean.OptionsBean> optionsBeans = response.options;
                            if (optionsBeans != null && !optionsBeans.isEmpty()) {
                                fetchDiscounts(response);
                            }
                        }
                    }
                });

    }

    /**
     * Loads app config before filtering so the discount positions are known; populateOptions runs
     * in the loader's callback.
     */
    private void fetchDiscounts(SubscribeBean response) {
        AppConfigLoader.getInstance().load(result -> populateOptions(response, result));
    }

    /**
     * Filters the server options into options, checks the entry at selectedIndex, hands the list
     * to the adapter, picks the layout and draws the texts. Options at the newcomer or
     * limited-time discount position are left out. Renewal options are kept only when Alipay is
     * installed and the user is not already a VIP, while other options are always kept. With a
     * null config, no positions are skipped.
     */
    private void populateOptions(SubscribeBean response, JSONObject object) {
        if (object != null) {

            JSONObject loadOffer = object.optJSONObject("newcomerDiscount");

            int newcomerPosition = -1;
            limitedTimeDiscount = object.optJSONObject("limitedTimeDiscount");
            int limitedTimePosition = -1;
            // A missing discount object leaves its position at -1.
            if (loadOffer != null) {
                newcomerPosition = loadOffer.optInt("position", -1);
            }
            if (limitedTimeDiscount != null) {
                limitedTimePosition = limitedTimeDiscount.optInt("position", -1);
            }

            for (SubscribeBean.OptionsBean item : response.options) {
                if (item.position == newcomerPosition) {
                    continue;
                }
                if (item.position == limitedTimePosition) {
                    continue;
                }

                // For example, with Alipay installed and a non-VIP user every remaining option is
                // added, while without Alipay each renewal option is dropped.
                if (isAlipayInstalled()) {
                    if (ImageVipManager.getInstance().isImageVip()) {
                        if (!item.isRenewalSubscribe()) {
                            options.add(item);
                        }
                    } else {
                        options.add(item);
                    }
                } else {
                    if (!item.isRenewalSubscribe()) {
                        options.add(item);
                    }
                }

            }
        } else {
            for (SubscribeBean.OptionsBean item : response.options) {

                if (isAlipayInstalled()) {
                    if (ImageVipManager.getInstance().isImageVip()) {
                        if (!item.isRenewalSubscribe()) {
                            options.add(item);
                        }
                    } else {
                        options.add(item);
                    }
                } else {
                    if (!item.isRenewalSubscribe()) {
                        options.add(item);
                    }
                }
            }
        }


        options.get(selectedIndex).isChecked = true;
        adapter.setData(options, false);

        // More than three options scroll horizontally; three or fewer fill a three-column grid.
        if (options.size() > 3) {
            recyclerView.setLayoutManager(new LinearLayoutManager(SubscribeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }

        updateViews();
    }

    /**
     * Logs the channel (支付宝支付 for THIRD_PARTY, 微信支付 otherwise) and hands the order to
     * CombineImageModule with pay type 2 for THIRD_PARTY or 1 otherwise; the result comes back to
     * onPayResult with the same amount string.
     */
    public void startPayment(int position, String money, String payChannel, String scene) {
        trackPayEvent("pay_platform", TextUtils.equals(payChannel, ShareParams.Platform.THIRD_PARTY) ? "支付宝支付" : "微信支付", false);
        CombineImageModule.getInstance().pay(this, position, money, payChannel, scene,
                AppConfig.getInstance().getAppInfo().getAppId(),
                TextUtils.equals(payChannel, ShareParams.Platform.THIRD_PARTY) ? 2 : 1, (succeed, code, message) -> onPayResult(money, succeed, code, message));
    }

    /**
     * Treats Alipay as installed when some activity resolves a view intent for the alipays scheme;
     * the result decides whether renewal options are offered.
     */
    private boolean isAlipayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(SubscribeActivity.this.getPackageManager());
        return componentName != null;
    }

    /**
     * Success marks the user VIP, logs the success and the amount, sends a close event and
     * finishes. Failure logs pay_fail only when a code is present, then shows the returned message
     * or a default failure text.
     */
    private void onPayResult(String money, boolean succeed, String code, String message) {
        if (succeed) {
            ImageVipManager.getInstance().setNeedVip(true);
            ImageVipManager.getInstance().setImageVip(this, true);
            ToastUtils.showToastDuration(SdkApplication.instance, "开通成功", 1);
            trackPayEvent("pay_success", "订单支付成功" + "->" + productName, true);
            trackPayEvent("pay_money", money, false);
            EventSender.getInstance().sendClose();
            finish();
        } else {
            if (!TextUtils.isEmpty(code)) {
                trackPayEvent("pay_fail", "订单支付失败" + "->" + productName, true);
            }
            ToastUtils.showShortToast(SdkApplication.instance, TextUtils.isEmpty(message) ? "订单支付失败" : message);
        }
    }

    /**
     * A Boolean true from the discount flow closes the page. Otherwise the preview-page source
     * also just closes, and every other source opens the home page with the
     * camera_function_tiaoguo tag.
     */
    private void onCloseResult(Object o) {
        if (o instanceof Boolean) {
            if ((Boolean) o) {
                finish();
                return;
            }
        }

        if (TextUtils.equals(source, "预览页按钮跳转")) {
            finish();
            return;
        }

        ImageIntentRouter.getInstance().openHomePage(this, "camera_function_tiaoguo");
    }

    /**
     * Back from the launch source runs the ad flow like the free button; any other source replays
     * a click on the close icon.
     */
    @Override
    public void onBackPressed() {
        trackPayEvent("pay_button", "返回按钮点击", true);
        if (TextUtils.equals(source, "app启动跳转")) {
            doSubscribe();
        } else {
            cancelImage.callOnClick();
        }
    }

    private void startScaleAnimation(View view) {
        view.startAnimation(scaleAnimation);
    }

    /**
     * Pulses the view between 90% and full size about its centre, 500 ms each way, repeating
     * forever; the shared animation is built once and starts 500 ms after this call.
     */
    private void playPulseAnimation(View view) {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setDuration(500);
        }

        view.postDelayed(() -> startScaleAnimation(view), 500);
    }

    /**
     * Ad fallback used instead of payment, guarded by payInProgress. From the launch source the
     * page closes immediately when ads are off, or after the full-screen ad reports back whatever
     * its outcome. From other sources, no ads means nothing happens. A successful reward video
     * adds to the camera count, marks the VIP prompt as shown and closes, while a failed one
     * leaves the page open for another try.
     */
    private void doSubscribe() {
        if (payInProgress) {
            return;
        }

        payInProgress = true;
        if (TextUtils.equals(source, "app启动跳转")) {

            if (!ImageVipManager.getInstance().shouldShowAds()) {
                finish();
                return;
            }

            AdDispatcher.loadVideoAdByCode(this, "camera_vip_quanping", new VideoShowCodeCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    finish();
                    payInProgress = false;
                }

                @Override
                public void onVideoShow(String clkTrackUrl) {

                }
            });
        } else {
            if (!ImageVipManager.getInstance().shouldShowAds()) {
                payInProgress = false;
                return;
            }

            AdDispatcher.loadRewardVideoByCode(this, "camera_function_jili", new VideoShowCodeCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    payInProgress = false;

                    if (success) {
                        ImageVipManager.getInstance().incrementCameraCount();
                        ImageVipManager.getInstance().setVipPrompted(true);
                        SubscribeActivity.this.finish();
                    }
                }

                @Override
                public void onVideoShow(String clkTrackUrl) {

                }
            });
        }
    }

    /**
     * A RESULT_OK for requestCode counts as the user accepting the agreement: the box is ticked
     * and the purchase resumes with the highlighted option.
     */
    @Override
    public void onActivityResult(int requestCodeV, int resultCode, @Nullable @EventTracker Intent data) {
        super.onActivityResult(requestCodeV, resultCode, data);
        if (requestCodeV == requestCode && resultCode == Activity.RESULT_OK) {
            agreementCheckBox.setChecked(true);
            subscribeSelected();
        }
    }

    /**
     * vodPlayer exists only when the video banner was chosen in initListeners, so this hook and
     * the pause and resume hooks act only then; destroy stops playback and releases the video
     * view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (vodPlayer != null && videoView != null) {
            vodPlayer.stopPlay(true);
            videoView.onDestroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    /**
     * Tapping the rule text flips the agreement box.
     */
    private void toggleAgreement() {
        agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
    }

    /**
     * Every close path, including those after payment or an ad, uses the bottom slide-out exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.qfq_dialog_bottom_out);
    }

    // 统计
    private void trackPayEvent(String name, String value, boolean needSendSource) {
        // Sends nothing when statistics are off; otherwise sends one pay event carrying the
        // name/value pair, plus pay_source with the current source when requested.
        if (StatisticsSwitch.isEnabled()) {
            QfqStatistics statistics = QfqStatistics.create("pay");
            if (needSendSource) {
                statistics.params("pay_source", source);
            }
            statistics.params(name, value).send();
        }
    }
}
