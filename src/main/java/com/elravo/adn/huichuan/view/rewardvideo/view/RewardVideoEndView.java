/*
 * End-of-video panel for a reward video ad. The constructor stores the ad id, inflates a
 * horizontal or portrait layout chosen by that id, then fills title, description, logo and
 * background image from the ad's app info. Clicks on the download area reach the listener as
 * action-button clicks, and clicks elsewhere on the panel reach it as end-view clicks.
 * updateProgress drives the progress bar and replaces the button text with a percentage.
 * Subclasses change the layout by overriding the two layout-name methods that inflateLayout reads.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.data.AdAction;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.ui.widget.HCRoundedNetImageView;
import com.elravo.sdk.util.ResourceUtil;

public class RewardVideoEndView extends FrameLayout implements View.OnClickListener {
    @Nullable
    private EndViewListener endViewListener;
    private TextView downloadTips;
    private ProgressBar progressBar;
    private String adId;

    public RewardVideoEndView(Context context, @NonNull AdData adData) {
        super(context, null);
        // adId has to be set before inflateLayout, which reads it to choose the orientation;
        // bindData in turn needs downloadTips, which inflateLayout finds.
        this.adId = adData.adId;
        inflateLayout(context);
        bindData(adData);
    }

    public void bindData(AdData adData) {
        AdAppInfo adAppInfo = adData.appInfo;
        if (adAppInfo != null) {
            String title = adAppInfo.title;
            // A null or empty field leaves the text the layout already holds.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) findViewById(ResourceUtil.getIdRes("noah_end_ad_title"))).setText(title);
            }

            String desc = adAppInfo.desc;
            if (!TextUtils.isEmpty(desc)) {
                ((TextView) findViewById(ResourceUtil.getIdRes("noah_end_ad_desc"))).setText(desc);
            }

            String logoUrl = adAppInfo.logoUrl;
            HCRoundedNetImageView logoImageView = findViewById(ResourceUtil.getIdRes("noah_end_app_logo"));
            if (logoImageView != null && !TextUtils.isEmpty(logoUrl)) {
                logoImageView.setImageUrl(logoUrl);
            }

            HCRoundedNetImageView end_bk_imageView = findViewById(ResourceUtil.getIdRes("noah_end_app_bk_image"));
            if (end_bk_imageView != null && !TextUtils.isEmpty(adAppInfo.bgUrl)) {
                end_bk_imageView.setImageUrl(adAppInfo.bgUrl);
            }
        }
        AdAction adAction = adData.action;
        // For a "tab" action the button text becomes the browser label; any other or missing
        // action keeps the layout's default text.
        if (adAction != null && TextUtils.equals("tab", adAction.type)) {
            downloadTips.setText(ResourceUtil.getString("noah_adn_btn_browser"));
        }
    }

    @Override
    public void onClick(View v) {
        // The download area has this listener set in inflateLayout; every other click arriving
        // here comes from the panel itself or from a view a subclass wires to this listener, and
        // it is reported as an end-view click.
        if (v.getId() == ResourceUtil.getIdRes("noah_fl_download_apk")) {
            if (endViewListener != null) {
                endViewListener.onActionBnClick(v);
            }
        } else {
            if (endViewListener != null) {
                endViewListener.onEndViewClick(v);
            }
        }
    }

    public void setOnRewardVideoEndListener(@Nullable EndViewListener endViewListener) {
        this.endViewListener = endViewListener;
    }

    private static boolean isHorizontalAd(String adId) {
        return AdConstants.isHorizontalStyle(adId);
    }

    /**
     * Overridable and called from the constructor, so an override runs before the subclass
     * constructor body does.
     */
    public void inflateLayout(Context context) {
        if (isHorizontalAd(adId)) {
            LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(getHorizontalLayoutName()), this);
        } else {
            LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(getPortraitLayoutName()), this);
        }
        downloadTips = findViewById(ResourceUtil.getIdRes("noah_end_download_tips"));
        progressBar = findViewById(ResourceUtil.getIdRes("noah_end_hc_progressbar"));
        findViewById(ResourceUtil.getIdRes("noah_fl_download_apk")).setOnClickListener(this);
        // Makes taps on the rest of the panel reach onClick as end-view clicks.
        setOnClickListener(this);
    }

    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        // For example, 45 sets the bar to 45 and the text to "45%", overwriting any browser label
        // that bindData set.
        downloadTips.setText(progress + "%");
    }

    /*** 获取横版尾帧布局名称 ***/
    @NonNull
    public String getHorizontalLayoutName() {
        return "noah_adn_rewardvideo_end_horizontal";
    }

    /*** 获取竖版尾帧布局名称 ***/
    @NonNull
    public String getPortraitLayoutName() {
        return "noah_adn_rewardvideo_end_portrait";
    }

    public interface EndViewListener {

        void onActionBnClick(View actionBtn);

        void onEndViewClick(View endView);

    }
}
