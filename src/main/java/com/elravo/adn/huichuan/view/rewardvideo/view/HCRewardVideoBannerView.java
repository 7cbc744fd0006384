/*
 * Ad banner that inflates a layout, fills title, description and logo from the ad's app info, and
 * turns its tips text into a percentage progress readout. The layout comes from getLayoutId, which
 * subclasses override to reuse the same binding and progress logic with other layouts.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdAction;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.ui.widget.HCRoundedNetImageView;
import com.elravo.sdk.util.ResourceUtil;

public class HCRewardVideoBannerView extends FrameLayout implements RewardBannerView {

    private TextView tipsText;// 提示
    private ProgressBar progressBar;// 进度

    public HCRewardVideoBannerView(Context context) {
        this(context, null);
    }

    public HCRewardVideoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId is called from the constructor, before a subclass's own fields are set, so
        // overrides must not depend on them. Every layout must contain the tips and progress bar
        // ids.
        LayoutInflater.from(context).inflate(getLayoutId(context), this);
        tipsText = findViewById(ResourceUtil.getIdRes("noah_hc_download_tips"));
        progressBar = findViewById(ResourceUtil.getIdRes("noah_hc_progressbar"));
    }

    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId("noah_adn_rewardvideo_banner");
    }

    @Override
    public void bindData(AdData adData, AdSlot adSlot) {
        // A null adData, a null appInfo or an empty field leaves the inflated defaults in place.
        // Title and desc views are looked up only when there is text for them.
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
                // The logo is hidden first and shown only when there is a URL, so binding an ad
                // without a logo never leaves the logo view visible.
                logoImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(logoUrl)) {
                    logoImg.setVisibility(View.VISIBLE);
                    logoImg.setImageUrl(logoUrl);
                }
            }

            AdAction action = adData.action;
            // Only an action of type "tab" swaps the tips text for the browser button string.
            if (action != null && TextUtils.equals("tab", action.type)) {
                String action_string = ResourceUtil
                        .getString("noah_adn_btn_browser");
                tipsText.setText(action_string);
            }
        }
    }

    @Override
    public void setProgress(int progress) {
        // Overwrites the tips text, including the "tab" string, with the percentage; for example,
        // 45 shows "45%".
        progressBar.setProgress(progress);
        tipsText.setText(progress + "%");
    }
}
