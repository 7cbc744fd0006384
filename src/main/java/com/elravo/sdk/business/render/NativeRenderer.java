/*
 * Renders a native ad into a template view: render asks createTemplateView for a template, keeps
 * it in templateView, fills it through bindAssets from the SdkRenderRequestInfo given at
 * construction, then hands the logo, icon and close views to the request's render process for
 * decoration. The other INativeRender methods only act on templateView, so they do nothing or
 * return null before render has set it or after destroy has cleared it. A static JSON template
 * map, read from bridge config by the constructor, is shared by every instance and searched by the
 * two static lookup methods.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.RequestInfo;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.api.bean.TemplateExpand;
import com.elravo.common.INativeAssets;
import com.elravo.common.LiveInfo;
import com.elravo.remote.INativeRender;
import com.elravo.sdk.business.render.template.TemplateStats;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk 本地渲染工具类.
 */
public class NativeRenderer implements INativeRender {

    /**
     * Set only by render when a template is created; every getter and bindAssets checks it for
     * null first.
     */
    @Nullable
    private NativeRenderTemplate templateView;
    /**
     * Supplies the slot key for the config lookup, the assets bound in bindAssets and the render
     * process used to decorate views.
     */
    private SdkRenderRequestInfo requestInfo;


    // key 为模板id
    private static JSONObject templateMap;

    /**
     * Counts above this are shown in units of ten thousand with a "W" suffix, using integer
     * division: 25000 shows as "2W", 19999 as "1W", and exactly 10000 stays "10000" because the
     * test is strictly greater.
     */
    private static final int WAN_THRESHOLD = 10000;

    /**
     * SdkBridgeHolder.setBridge must already have run, since the bridge returned here is
     * dereferenced without a null check.
     */
    public NativeRenderer(SdkRenderRequestInfo sdkRenderRequestInfo) {
        this.requestInfo = sdkRenderRequestInfo;

        // The map is loaded once for all instances, using the slot key of whichever request gets
        // here first; if the config is empty or not valid JSON it stays null and the next
        // construction tries again.
        if (templateMap == null) {
            try {
                String templateStr = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(requestInfo.slotKey, RenderConfigKeys.RENDER_TEMPLATE_MAP, "");
                if (SdkRenderUtil.isNotEmpty(templateStr)) {
                    templateMap = new JSONObject(templateStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Searches the map's values, not its keys: it returns a new object holding the first key whose
     * string value contains the decimal form of templateId. For a map {"7":"[101,102]"} and id 102
     * it returns {"template_id":"7"}. It returns null when the map is unloaded or nothing matches.
     */
    @Nullable
    public static JSONObject findTemplateFor(int templateId) {
        if (templateMap != null) {
            Iterator<String> iterator = templateMap.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = templateMap.optString(key, "");
                if (SdkRenderUtil.isNotEmpty(value) && value.contains(String.valueOf(templateId))) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("template_id", key);
                        return jsonObject;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Unlike findTemplateFor, this checks the map's keys only, so {"7":"[101]"} gives true for 7
     * and false for 101.
     */
    public static boolean hasTemplateFor(int templateId) {
        return templateMap != null && templateMap.has(String.valueOf(templateId));
    }

    /**
     * realView is not used; the theme and position go straight to the template, if one exists.
     */
    @Override
    public void changeTheme(boolean isNight, @NonNull View realView, int position) {
        if (templateView != null) {
            templateView.applyTheme(isNight, position);
        }
    }

    /**
     * Only drops the reference; later getter calls return null and changeTheme does nothing.
     */
    @Override
    public void destroy() {
        templateView = null;
    }

    /**
     * Null until render has created a template, and again after destroy.
     */
    @Override
    @Nullable
    public List<View> getClickViews() {
        return templateView != null ? templateView.getClickableViews() : null;
    }

    @Override
    @Nullable
    public List<View> getCreativeViews() {
        return templateView != null ? templateView.getExtraViews() : null;
    }

    /**
     * Returns null whenever createTemplateView gives no template, and then leaves templateView and
     * the render process untouched.
     */
    @Override
    @Nullable
    public View render() {
        int templateId = requestInfo.assets.getTemplateId();

        // The context comes from DynamicRenderService, not from the request, so that service must
        // hold a context before render is called.
        final Context context = DynamicRenderService.getContext();

        NativeRenderTemplate nativeRenderTemplate = createTemplateView(context, templateId);
        if (nativeRenderTemplate == null) {
            return null;
        }
        // Must be set before bindAssets, which reads templateView rather than the local variable.
        templateView = nativeRenderTemplate;


        // Binds the request stored at construction, which is the same object whose render process
        // is used below.
        bindAssets(requestInfo);

        INativeRender.INativeRenderProcess renderProcess = requestInfo.renderProcess;

        // renderProcess is used without a null check, so a request whose template has a logo, icon
        // or close view must carry one.
        final ViewGroup logoView = templateView.getLogoView();
        if (logoView != null) {
            renderProcess.onRenderDecorate(logoView);


        }

        final ViewGroup icon = templateView.getIconView();
        if (icon != null) {
            renderProcess.onRenderDecorate(icon);


        }

        final View close = templateView.getCloseView();
        if (close != null) {
            renderProcess.onRenderDecorate(close);


        }

        // The root of the new template is returned to the caller, which adds it to its own layout.
        final View realView = nativeRenderTemplate.getRootView();

        return realView;
    }

    // 当前没有可用的模板，始终返回 null
    @Nullable
    private NativeRenderTemplate createTemplateView(Context context, int templateId) {
        return null;
    }

    /**
     * True only when apkInfo exists, has a non-empty app name, and the ad network passes
     * isDirectDownloadAdn; this one flag decides every APK detail view below, and it guarantees
     * apkInfo is non-null inside the click listeners.
     */
    private boolean isApkInfoVisible(@Nullable DownloadApkInfo apkInfo, @Nullable RequestInfo requestInfo, int adnId) {

        if (apkInfo == null || SdkRenderUtil.isEmpty(apkInfo.appName) || !isDirectDownloadAdn(requestInfo, adnId)) {
            return false;
        }

        return true;
    }

    /**
     * Returns true when there is no request or no id list, so an ad network is treated as
     * direct-download unless a list exists and leaves its id out.
     */
    private boolean isDirectDownloadAdn(@Nullable RequestInfo requestInfo, int adnId) {
        if (requestInfo != null && requestInfo.directDownloadAdnIdsForAdView != null) {
            return requestInfo.directDownloadAdnIdsForAdView.contains(adnId);
        }
        return true;
    }

    /**
     * Fills each view the template exposes from the request's assets and APK info, then passes the
     * assets on to the template itself; it returns early, doing nothing, if the request, its
     * assets or the current template is null.
     */
    public void bindAssets(final SdkRenderRequestInfo requestInfo) {
        if (requestInfo == null) {
            return;
        }

        final INativeAssets assets = requestInfo.assets;

        if (assets == null) {
            return;
        }

        // Reads the field once so every step below works on the same template.
        final NativeRenderTemplate view = templateView;

        if (view == null) {
            return;
        }

        final DownloadApkInfo apkInfo = requestInfo.apkInfo;


        final View ctaView = view.getCtaView();
        final View titleView = view.getTitleView();
        final View descView = view.getDescView();
        final View subDescView = view.getSubDescView();
        final View dynamicView = view.getDynamicView();
        final View sourceView = view.getSourceView();
        final View couponLayout = view.getCouponLayout();
        final View versionView = view.getVersionView();
        final View appNameView = view.getAppNameView();
        final View developerView = view.getDeveloperView();
        final View permissionView = view.getPermissionView();
        final View privacyView = view.getPrivacyView();
        final View functionDescView = view.getFunctionDescView();

        final LiveInfo liveInfo = assets.getLiveInfo();

        // Computed once here and reused by the version, privacy, function, permission, developer
        // and app name views.
        final boolean apkInfoVisible = isApkInfoVisible(apkInfo, requestInfo.adRequestInfo, assets.getAdnId());


        if (ctaView instanceof TextView) {
            final TextView cta = (TextView) ctaView;
            cta.setText(assets.getCallToAction());
        }

        if (titleView instanceof TextView) {
            final TextView title = (TextView) titleView;

            // Coupon templates show the live author's nickname as the title; if liveInfo is null
            // the title is left as the layout had it, as it is when a normal template's title is
            // empty.
            if (view.hasCoupon()) {
                if (liveInfo != null) {
                    title.setText(liveInfo.getAuthorNickName());
                }
            } else {
                if (SdkRenderUtil.isNotEmpty(assets.getTitle())) {
                    title.setText(assets.getTitle());
                }
            }


        }

        if (descView instanceof TextView) {
            final TextView desc = (TextView) descView;
            String description = assets.getDescription();
            // The title fills in for an empty description only on templates that support night
            // mode; otherwise an empty description is set as is.
            if (SdkRenderUtil.isEmpty(description) && view.supportsNightMode()) {
                description = assets.getTitle();
            }

            desc.setText(description);
        }


        if (sourceView instanceof TextView) {
            final TextView source = (TextView) sourceView;

            String name = "汇川";
            if (SdkRenderUtil.isNotEmpty(assets.getAdChineseName())) {
                name = assets.getAdChineseName();
            }

            // A fixed default name is used when the ad has no Chinese name; the wording then
            // depends on whether the whole root is clickable.
            if (view.isRootClickable()) {
                source.setText(name + "广告");
            } else {
                source.setText("广告来源: " + name);
            }
        }

        // Follower and watch counts are only shown when live info exists, each shortened by the
        // WAN_THRESHOLD rule.
        if (subDescView instanceof TextView && liveInfo != null) {
            final TextView subDesc = (TextView) subDescView;

            int fans = liveInfo.getFollowerCount();
            String fansDisplay = String.valueOf(fans);
            if (fans > WAN_THRESHOLD) {
                fansDisplay = (fans / WAN_THRESHOLD) + "W";
            }

            int views = liveInfo.getWatchCount();
            String viewsDisplay = String.valueOf(views);
            if (views > WAN_THRESHOLD) {
                viewsDisplay = (views / WAN_THRESHOLD) + "W";
            }

            subDesc.setText(String.format("粉丝%s·观看%s", fansDisplay, viewsDisplay));
        }

        if (couponLayout != null) {
            // The coupon layout is shown only when live info says it has a coupon, and hidden
            // otherwise, including when liveInfo is null.
            boolean hasCoupon = liveInfo != null && liveInfo.isHasCoupon();
            if (hasCoupon) {
                couponLayout.setVisibility(View.VISIBLE);

                // The child views are looked up by resource name at run time, so the coupon layout
                // must contain both ids or setText will fail on a null view.
                TextView tvCoupon = couponLayout.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_voucher_price"));
                tvCoupon.setText(liveInfo.getCouponContent());

                String couponTime = String.format("有效期：%s~%s", liveInfo.getStartTime(), liveInfo.getExpireTime());
                TextView tvCouponTime = couponLayout.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_voucher_time"));
                tvCouponTime.setText(couponTime);
            } else {
                couponLayout.setVisibility(View.GONE);
            }
        }

        // The cast is unchecked, so any template that returns a dynamic view must make it a
        // TextView.
        if (dynamicView != null) {
            final TextView dynamic = (TextView) dynamicView;

            TemplateExpand stats = view.getTemplateExpand();
            if (stats == null) {
                dynamic.setVisibility(View.GONE);
            } else {
                // Stats are cached by asset id so the same ad keeps the same figures each time it
                // is bound; the first bind creates them from the template's expand data.
                TemplateStats displayStats = (TemplateStats) RenderCache.getInstance().get(assets.getAssetId());
                if (displayStats == null) {
                    displayStats = new TemplateStats(stats);

                    RenderCache.getInstance().put(assets.getAssetId(), displayStats);
                }

                String dynamicString = null;
                // App ads fill the download template's star rate, download count and reader count
                // placeholders; other ads fill only the click count in the no-download template.
                if (assets.isAppAd()) {
                    dynamicString = stats.getAdInterDownload();
                    if (SdkRenderUtil.isNotEmpty(dynamicString)) {
                        dynamicString = dynamicString.replace("${star_rate}", displayStats.starRate);
                        dynamicString = dynamicString.replace("${download_count}", displayStats.downloadCount);
                        dynamicString = dynamicString.replace("${reader_count}", displayStats.readerCount);
                    }
                } else {
                    dynamicString = stats.getAdInterNoDownload();
                    if (SdkRenderUtil.isNotEmpty(dynamicString)) {
                        dynamicString = dynamicString.replace("${click_count}", displayStats.clickCount);
                    }
                }

                // The view is hidden when the chosen template string is empty, so no blank line
                // remains.
                if (SdkRenderUtil.isNotEmpty(dynamicString)) {
                    dynamic.setText(dynamicString);
                } else {
                    dynamic.setVisibility(View.GONE);
                }
            }

        }


        if (versionView instanceof TextView) {
            final TextView version = (TextView) versionView;
            // INVISIBLE rather than GONE keeps the view's space in the layout when APK info is not
            // shown.
            if (apkInfoVisible) {
                version.setText("版本号：V" + apkInfo.versionName);
            } else {
                version.setVisibility(View.INVISIBLE);
            }

        }

        if (privacyView instanceof TextView) {
            final TextView privacy = (TextView) privacyView;
            if (apkInfoVisible) {
                // Opens the privacy page through the bridge, using the URL from the captured
                // apkInfo at click time.
                privacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SdkBridgeHolder.getBridge().openWebPage(v.getContext(), "隐私协议", apkInfo.privacyAgreementUrl, null);
                    }
                });
            } else {
                privacy.setVisibility(View.INVISIBLE);
            }
        }

        if (functionDescView instanceof TextView) {
            final TextView function = (TextView) functionDescView;
            if (apkInfoVisible) {
                function.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SdkBridgeHolder.getBridge().openWebPage(v.getContext(), "产品功能", apkInfo.functionDescUrl, null);
                    }
                });
            } else {
                function.setVisibility(View.INVISIBLE);
            }
        }

        if (permissionView instanceof TextView) {
            final TextView permission = (TextView) permissionView;
            if (apkInfoVisible) {
                permission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An HTML page is built only when there is no permission URL and at least
                        // one description; descriptions A and B give "<p>1.A</p><p>2.B</p>" inside
                        // the body. Otherwise htmlText stays null and the bridge gets only the
                        // URL.
                        String htmlText = null;
                        // 生成htmlText
                        if (SdkRenderUtil.isEmpty(apkInfo.permissionUrl) && apkInfo.permissionDescriptions != null && apkInfo.permissionDescriptions.size() > 0) {
                            StringBuffer listStr = new StringBuffer();
                            int i = 0;
                            for (final String permissionDesc : apkInfo.permissionDescriptions) {
                                listStr.append("<p>");
                                i++;
                                listStr.append(i);
                                listStr.append(".");
                                listStr.append(permissionDesc);
                                listStr.append("</p>");
                            }

                            StringBuffer textHtml = new StringBuffer();
                            textHtml.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
                            textHtml.append("<meta charset='utf-8'  content='1'></head><body style='color: black;font-size:34px;'><p></p>");
                            textHtml.append(listStr);
                            textHtml.append("</body></html>");

                            htmlText = textHtml.toString();
                        }
                        // Both the URL and the generated HTML are passed; one of them may be null
                        // depending on the branch above.
                        SdkBridgeHolder.getBridge().openWebPage(v.getContext(), "权限协议", apkInfo.permissionUrl, htmlText);
                    }
                });
            } else {
                permission.setVisibility(View.INVISIBLE);
            }

        }

        if (developerView instanceof TextView) {
            final TextView developer = (TextView) developerView;
            if (apkInfoVisible) {
                developer.setText("开发者信息：" + apkInfo.authorName);
            } else {
                developer.setVisibility(View.INVISIBLE);
            }
        }

        if (appNameView instanceof TextView) {
            final TextView appName = (TextView) appNameView;
            if (apkInfoVisible) {
                appName.setText("软件名称：" + apkInfo.appName);
            } else {
                appName.setVisibility(View.INVISIBLE);
            }
        }


        // After the fields above are set, the template gets the assets, and then the same assets
        // with the request's render parameters, for anything it binds itself.
        view.bindAssets(assets);

        view.bindAssetsWithParam(assets, requestInfo.renderParam);


        // onRenderStart is called here only when the ad has no icon or an empty icon URL.
        if (assets.getIcon() == null || SdkRenderUtil.isEmpty(assets.getIcon().getUrl())) {
            view.onRenderStart();
        }

        // Page state, image binding and onRenderEnd always run last, whatever the earlier branches
        // did.
        view.onPageStateChanged(assets.getAdnId(), assets.getCreateType(), assets.openSdkSlideTouch());
        view.bindImage(assets.getBusinessWidget());

        view.onRenderEnd();

    }

}
