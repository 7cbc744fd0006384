/*
 * Builds the download-confirmation panel for an ad's app: it inflates its layout into itself, and
 * bindData fills the icon, name, version, description and update date from an AdAppInfo. bindData
 * also copies the permission, privacy and function-description URLs into fields and attaches click
 * handling. One onClick serves every child. The link entries open an in-app page via openLinkPage,
 * while cancel and download are forwarded to the listener set through
 * setOnHcDownLoadDialogListener.
 */
package com.elravo.adn.huichuan.view.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.base.utils.ViewUtils;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.utils.OpenPageUtil;
import com.elravo.adn.huichuan.view.ui.widget.HCRoundedNetImageView;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DownloadDialogView extends LinearLayout implements View.OnClickListener {


    /**
     * Link targets copied from the app info in bindData; each stays null until a non-empty URL is
     * bound, and onClick opens a page only for one that is set.
     */
    @Nullable private String privacyUrl;
    @Nullable private String permissionUrl;
    @Nullable private String functionDescUrl;

    /**
     * Receives cancel and download taps; while it is null those taps do nothing.
     */
    @Nullable private HcDownloadDialogListener listener;

    public DownloadDialogView(Context context) {
        this(context, null);
    }

    public DownloadDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Every construction path inflates here, because the one-argument constructor delegates to
        // this one.
        initView(context);
    }

    private void initView(@NonNull Context context) {
        setOrientation(VERTICAL);
        // Inflates with this view as parent, so the layout's children become children of this
        // LinearLayout and findViewById reaches them at once.
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_dialog_download"), this);
        TextView cancelView = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_cancel"));
        if (cancelView != null) {
            cancelView.setOnClickListener(this);
        }
        setBackground(ResourceUtil.getDrawable("noah_shape_bg_hc_download_dialog"));
        // Making the panel itself clickable means taps on its background are consumed here instead
        // of reaching views behind it; they pass through onClick but select no branch unless the
        // root's id equals one of the ids below.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are resolved by resource name on each click and compared in turn; link branches open
        // a page titled with the matching string resource, and cancel and download go to the
        // listener.
        int id = v.getId();
        if (id == ResourceUtil.getIdRes("noah_adn_dialog_download_cancel")) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == ResourceUtil.getIdRes("noah_adn_dialog_download_permission")) {
            if (permissionUrl != null) {
                openLinkPage(getContext(), permissionUrl, ResourceUtil.getString("noah_hc_download_dialog_permission"));
            }
        } else if (id == ResourceUtil.getIdRes("noah_adn_dialog_download_privacy")) {
            if (privacyUrl != null) {
                openLinkPage(getContext(), privacyUrl, ResourceUtil.getString("noah_hc_download_dialog_privacy"));
            }
        } else if (id == ResourceUtil.getIdRes("noah_adn_dialog_function_desc")) {
            if (functionDescUrl != null) {
                openLinkPage(getContext(), functionDescUrl, ResourceUtil.getString("noah_hc_download_dialog_function_desc"));
            }
        } else if (id == ResourceUtil.getIdRes("noah_adn_dialog_download_download_btn")) {
            if(listener != null){
                listener.onDownload();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(),17.0F));
    }

    public void setOnHcDownLoadDialogListener(@NonNull HcDownloadDialogListener l) {
        this.listener = l;
    }

    public interface HcDownloadDialogListener {
        void onCancel();

        void onDownload();

        void onPermissionClick();

        void onPrivacyClick();

        void onFunctionDescClick();
    }

    /**
     * Fills the inflated children from appInfo; each child is looked up by resource name and
     * skipped if absent, and text is set only from non-empty values, so otherwise the layout's own
     * text remains. remind switches the reminder line between VISIBLE and GONE.
     */
    public void bindData(@NonNull AdAppInfo appInfo, boolean remind) {
        TextView remindView = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_remind"));
        if (remindView != null) {
            remindView.setVisibility(remind ? VISIBLE : GONE);
        }
        HCRoundedNetImageView icon = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_app_logo"));
        if (icon != null) {
            icon.setPlaceHolderImage(ResourceUtil.getLayoutId("noah_icon_hc_download_default_app_logo"));//占位图
            if (!TextUtils.isEmpty(appInfo.iconUrl)) {
                icon.setImageUrl(appInfo.iconUrl);
            } else {
                icon.setImageDrawable(ResourceUtil.getDrawable("noah_icon_hc_download_default_app_logo"));
            }
        }

        TextView appName = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_app_name"));
        if (appName != null && !TextUtils.isEmpty(appInfo.appName)) {
            appName.setText(appInfo.appName);
        }
        TextView versionName = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_version_name"));
        if (versionName != null && !TextUtils.isEmpty(appInfo.versionName)) {
            // Label and version are joined by two spaces, e.g. the version label, then two spaces,
            // then "1.2.0".
            versionName.setText(String.format("%s  %s", getContext().getString(ResourceUtil.getStringId("noah_hc_download_dialog_version")), appInfo.versionName));
        }
        TextView permission = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_permission"));
        // The URL field is replaced only for a non-empty value, so binding again with an empty
        // permission URL keeps the earlier URL and its click listener.
        if (permission != null && !TextUtils.isEmpty(appInfo.permissionUrl)) {
            permissionUrl = appInfo.permissionUrl;
            permission.setOnClickListener(this);
        }
        TextView privacy = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_privacy"));
        if (privacy != null && !TextUtils.isEmpty(appInfo.privacyUrl)) {
            privacyUrl = appInfo.privacyUrl;
            privacy.setOnClickListener(this);
        }
        TextView functionDesc = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_function_desc"));
        View divider2 = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_divider_2"));
        // The function-description link and its divider are shown or hidden together; an empty URL
        // or a missing link view takes the else branch and hides both.
        if (functionDesc != null && !TextUtils.isEmpty(appInfo.functionDescUrl)) {
            functionDescUrl = appInfo.functionDescUrl;
            functionDesc.setOnClickListener(this);
            ViewUtils.setVisibility(functionDesc,VISIBLE);
            ViewUtils.setVisibility(divider2,VISIBLE);
        }else{
            ViewUtils.setVisibility(functionDesc,GONE);
            ViewUtils.setVisibility(divider2,GONE);
        }

        TextView updateTime = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_description"));
        if (updateTime != null) {
            StringBuilder descTextBuilder = new StringBuilder();
            if (StringUtils2.isNotEmpty(appInfo.description)) {
                descTextBuilder.append(appInfo.description);
            }
            if (StringUtils2.isNotEmpty(appInfo.updateTime)) {
                String updateTimeStr = "";
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    // updateTime is read as epoch seconds and scaled to milliseconds; for example
                    // "86400" becomes 86400000, one day after the epoch. A non-numeric value
                    // throws, is caught, and leaves updateTimeStr empty, so only the description
                    // is shown.
                    updateTimeStr = getContext().getString(ResourceUtil.getStringId("noah_hc_download_dialog_update_time")) + dateFormat.format(Long.parseLong(appInfo.updateTime) * 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StringUtils2.isNotEmpty(updateTimeStr)) {
                    // Two spaces separate description and date; with no description the text
                    // begins with these spaces.
                    descTextBuilder.append("  ");
                    descTextBuilder.append(updateTimeStr);
                }
            }
            updateTime.setText(descTextBuilder);
        }
        // Cancel was already wired in initView; this sets the same listener again.
        TextView cancel = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        TextView download = findViewById(ResourceUtil.getIdRes("noah_adn_dialog_download_download_btn"));
        // The download button gets its listener only here, so it does nothing until bindData has
        // run.
        if (download != null) {
            download.setOnClickListener(this);
        }

    }

    /**
     * OpenPageUtil takes the title before the URL, the reverse of this method's parameter order.
     */
    public static void openLinkPage(@NonNull Context context, @NonNull String url, @NonNull String title) {
        OpenPageUtil.open(context, title, url);
    }


}
