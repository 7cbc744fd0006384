/*
 * Banner built as a vertical, centered LinearLayout with 16 dp side padding. It binds title,
 * description, logo and progress as HCRewardVideoBannerView does and adds a bouncing
 * call-to-action icon. bindData reads from the AdSlot whether animation is enabled and hides the
 * icon's container when it is not. Attaching to the window starts the bounce if allowed, and
 * detaching cancels it. Because the start check runs at attach, bindData must run before the view
 * is attached for the bounce to begin.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdAction;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.ui.widget.HCRoundedNetImageView;
import com.elravo.sdk.util.ResourceUtil;

public class HCRewardVideoBannerViewV3 extends LinearLayout implements RewardBannerView {

    /**
     * False until bindData receives a non-null AdSlot. A null slot keeps it false but leaves the
     * container visible.
     */
    private boolean shouldAnimate;
    @Nullable
    private ValueAnimator pulseAnimator = null;

    private View ctaIcon;
    private View ctaContainer;

    private TextView tipsText;// 提示
    private ProgressBar progressBar;// 进度

    public HCRewardVideoBannerViewV3(Context context) {
        this(context, null);
    }

    public HCRewardVideoBannerViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(context, 16f);
        setPadding(padding, 0, padding, 0);


        // Inflated into this view, so the four ids looked up below must exist in
        // noah_adn_rewardvideo_banner_v3.
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_rewardvideo_banner_v3"), this);
        tipsText = findViewById(ResourceUtil.getIdRes("noah_hc_download_tips"));
        ctaIcon = findViewById(ResourceUtil.getIdRes("noah_reward_cta_tip_im"));
        ctaContainer = findViewById(ResourceUtil.getIdRes("noah_reward_cta_tip_container"));
        progressBar = findViewById(ResourceUtil.getIdRes("noah_hc_progressbar"));
    }

    @Override
    public void bindData(AdData adData, AdSlot adSlot) {
        if (adData != null) {
            AdAppInfo appInfo = adData.appInfo;
            if (appInfo != null) {
                String title = appInfo.title;// 文字标题
                if (!TextUtils.isEmpty(title)) {
                    TextView titleText = findViewById(ResourceUtil.getIdRes("noah_hc_ad_title"));
                    titleText.setText(title);
                }

                String desc = appInfo.desc;// 描述
                if (!TextUtils.isEmpty(desc)) {
                    TextView descText = findViewById(ResourceUtil.getIdRes("noah_hc_ad_desc"));
                    descText.setText(desc);
                }

                String logoUrl = appInfo.logoUrl;// 图标链接
                HCRoundedNetImageView logoImg = findViewById(ResourceUtil.getIdRes("noah_hc_app_logo"));
                // Hidden first and shown only with a URL, so rebinding without a logo hides a
                // previous one.
                logoImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(logoUrl)) {
                    logoImg.setVisibility(View.VISIBLE);
                    logoImg.setImageUrl(logoUrl);
                }
            }

            AdAction action = adData.action;
            if (action != null && TextUtils.equals("tab", action.type)) {
                String action_string = ResourceUtil.getString("noah_adn_btn_browser");
                tipsText.setText(action_string);
            }
        }

        if (adSlot != null) {
            // Applied even when adData is null, since the slot check stands apart from the ad
            // fields.
            shouldAnimate = adSlot.isAnimationEnabled();
            if (!shouldAnimate) {
                ctaContainer.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tipsText.setText(progress + "%");
    }

    private void startAnimator() {
        // Skipped while an animator exists, so repeated attaches do not stack animators.
        if (pulseAnimator == null && shouldAnimate) {
            final float offset = ScreenUtils.dp2px(getContext(), 8f);

            // The value goes from 0 to -1 and back in 300 ms and repeats forever. Multiplied by
            // the 8 dp offset it lifts the icon by up to 8 dp; for example, -0.5 lifts it 4 dp.
            pulseAnimator = ValueAnimator.ofFloat(0f, -1f, 0f);
            pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    ctaIcon.setTranslationY(progress * offset);
                }
            });
            pulseAnimator.setDuration(300L);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            pulseAnimator.start();
        }
    }

    private void cancelAnimator() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            // Cleared so a later attach builds and starts a fresh animator.
            pulseAnimator = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimator();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }
}
