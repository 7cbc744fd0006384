/*
 * Builds the live-room promotion banner used on a splash: the constructor inflates its layout into
 * this frame, keeps the ad's AdAppInfo and calls setupViews. setupViews fills the cover image and
 * description when present, styles the follow button according to ApiConfig.isFollowEnabled(), and
 * attaches the caller's listener to either the follow button or the whole frame. The two tag
 * constants mark the frame and the button, so a listener receiving the clicked View can tell which
 * one it was.
 */
package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elravo.adn.extend.utils.ImageUtils;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.sdk.util.ResourceUtil;

/**
 * 直播间推广的互动 View，需要实现一些基础信息的展示
 */

public class LiveInteractView extends FrameLayout {

    public static final String INTERACT_VIEW_TAG = "interact_view";
    public static final String FELLOW_VIEW_TAG = "fellow_view"; //标记这个 View 绑定在关注功能上

    private static final String TAG = "TaoLiveInteractView";

    @NonNull
    private Context context;

    /**
     * 广告信息
     */

    @NonNull
    private AdAppInfo adData;

    /**
     * Inflation has to come before setupViews, which finds its child views by resource id in the
     * inflated layout; only adData.adInfo is kept, and setupViews reads its fields directly.
     */
    public LiveInteractView(@NonNull Context context, AdData adData, @NonNull OnClickListener onClickListener) {
        super(context);
        inflate(context, ResourceUtil.getLayoutId("noah_adn_view_hc_live_interact"), this);
        this.context = context;
        this.adData = adData.adInfo;
        setupViews(onClickListener); // 注册监听器和设置内容
    }


    public void setupViews(@NonNull View.OnClickListener outer) {

        /**
         * 获取 View 的结构
         * 封面图片
         */

        setTag(INTERACT_VIEW_TAG);
        ImageView bannerImage = findViewById(ResourceUtil.getIdRes("noah_hc_live_img_bg"));

        /**
         * 关注按钮
         */

        TextView liveFellow = findViewById(ResourceUtil.getIdRes("noah_hc_live_fellow"));

        /**
         * 直播描述信息
         */

        TextView liveDescription = findViewById(ResourceUtil.getIdRes("noah_hc_live_desc"));

        /**
         * 如果有封面图链接
         */

        String bannerUrl = adData.liveCoverUrl;
        // A null or empty cover URL leaves the image defined in the layout; the same rule holds
        // for the description below.
        if (!TextUtils.isEmpty(bannerUrl)) {
            /**
             * 加载 Banner 底图，即封面图片
             */
            bannerImage.setImageBitmap(ImageUtils.loadBitmap(context, bannerUrl));
        }

        String descriptionText = adData.liveDesc;
        if (!TextUtils.isEmpty(descriptionText)) {
            /**
             * 更新直播描述信息
             */
            liveDescription.setText(descriptionText);
        }

        /**
         * 设置关注样式
         * 如果开启了关注功能，则设置两行关注文案
         * 如果没有开启，则只加粗关注按钮的文字
         */

        if (ApiConfig.isFollowEnabled()) {
            /**
             * 为关注按钮设置“点击关注”内容
             */

            String spannableTip = TextUtils.isEmpty(adData.followTitle) ? "点击关注" : adData.followTitle;
            String shopTip = TextUtils.isEmpty(adData.followDesc) ? "点击后会关注店铺" : adData.followDesc;
            StringBuilder actionMessageBuilder = new StringBuilder();
            actionMessageBuilder.append(spannableTip).append("\n").append(shopTip);
            // The label has two lines, title then description. With both defaults, "点击关注" (4
            // chars) + "\n" + "点击后会关注店铺" (8 chars) is 13 chars: range 0–4 gets 17dip bold, and
            // range 4–13, newline included, gets 12dip; the true flag makes the sizes dip instead
            // of pixels.
            SpannableString spannableString = new SpannableString(actionMessageBuilder.toString());
            spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, spannableTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableTip.length(), actionMessageBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            liveFellow.setText(spannableString);
        } else {
            // Without follow, the button keeps its layout text; only its current typeface is
            // switched to bold.
            liveFellow.setTypeface(liveFellow.getTypeface(), Typeface.BOLD);
        }

        liveFellow.setTag(FELLOW_VIEW_TAG);
        /**
         * 设置监听事件
         * 关注功能开启且未被标记关闭时，只有关注按钮可以点击，否则整个 View 都可以点击
         */

        if (ApiConfig.isFollowEnabled()) {
            // "1".equals also yields false for a null flag, so a missing followClickFlag confines
            // clicks to the follow button; only "1" hands them to the whole frame.
            if (!"1".equals(adData.followClickFlag)) {
                liveFellow.setOnClickListener(outer);
            } else {
                setOnClickListener(outer);
            }
        } else {
            setOnClickListener(outer);
        }
    }
}
