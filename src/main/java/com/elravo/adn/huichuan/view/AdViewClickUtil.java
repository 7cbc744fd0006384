/*
 * Routes a click on an ad to an app scheme, a deep link, a landing page or an app download, and
 * reports each outcome as a feedback event. handleClickAction is the entry point. It checks the
 * ClickInfo, tries the scheme or market link, then the deep link, and then branches on the action
 * type: "tab" opens a page, and "download" goes through invokeClick or confirmDownload. Those two
 * may show a host confirm listener, DownloadDialog, DownloadDialogs, WifiRemindDialog or
 * HcAlertDialog, and every confirm ends in handleClick, which starts the download and forwards its
 * progress. openPage rewrites URL macros through replaceUrlParams before opening. All per-click
 * state travels in a ClickInfo that the caller fills in beforehand.
 */
package com.elravo.adn.huichuan.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.FileUtils;
import com.elravo.adn.base.utils.HashUtils;
import com.elravo.adn.base.utils.NetworkUtils;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.constant.InteractionConstants;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.data.AdAction;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.feedback.FeedbackParams;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.utils.OpenPageUtil;
import com.elravo.adn.huichuan.utils.SchemeUtil;
import com.elravo.adn.huichuan.view.splash.SplashEventListener;
import com.elravo.adn.huichuan.view.ui.dialog.DownloadDialogs;
import com.elravo.adn.huichuan.view.ui.dialog.DownloadDialogView;
import com.elravo.adn.huichuan.view.ui.dialog.HcAlertDialog;
import com.elravo.adn.huichuan.view.ui.dialog.WifiRemindDialog;
import com.elravo.adn.huichuan.view.ui.download.DownloadDialog;
import com.elravo.adn.huichuan.view.ui.download.DownloadDialogListener;
import com.elravo.api.IDownloadConfirmCallBack;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IDownloadConfirmListenerV2;
import com.elravo.api.IHcOpenPageProxy;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.constant.ClickResult;
import com.elravo.sdk.download.DownloadFacade;
import com.elravo.sdk.download.HCDownloadAdListener;
import com.elravo.sdk.download.HCDownloadFacade;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.DisplayUtil;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-click state of its own; every method is static and reads what it needs from the
 * ClickInfo passed in.
 */
public class AdViewClickUtil {
    private static final String TAG = "HCAdViewClickUtil";

    /**
     * Despite its name this does no routing: it starts the download at once. Each confirm callback
     * in this class lands here, so a confirmed dialog never leads to a second dialog.
     */
    public static void handleClick(final ClickInfo info, final String adClickUrl) {
        startDownload(info, adClickUrl);
    }

    /**
     * 点击 具体实现
     *
     * @param info        点击事件参数
     * @param adClickUrl  点击链接
     * @param clickUrlAry 点击链接集
     */
    private static void invokeClick(final ClickInfo info, @NonNull final String adClickUrl, @NonNull final List<String> clickUrlAry) {
        // The only caller in this class passes a ClickInfo whose adApi is non-null and
        // direct-download. Download slots get DownloadDialog first; confirming it goes straight to
        // handleClick.
        if (ClickUtil.isDownloadSlot(info.adApi.getSlotId())) {
            DownloadDialog.showDownloadDialog(info.getContext(), info.adData, new DownloadDialogListener() {
                @Override
                public void onConfirm() {
                    handleClick(info, adClickUrl);
                }
            });
        } else {
            int splashStyle = ApiConfig.getSplashStyle();
            boolean isNewClickFlowEnable = ApiConfig.isNewClickFlowEnabled();
            // With the new click flow switched off, even a download ad only opens its first click
            // URL as a page.
            if (!isNewClickFlowEnable) {
                openPage(info, clickUrlAry);
                return;
            }
            // appInfo is non-null on this path because handleClickAction returns code 4 earlier
            // when it is null.
            boolean isSupportFulled = info.adData.appInfo != null && "1".equals(info.adData.appInfo.fullScreenClickable);
            boolean isForceLando = ClickUtil.isForceLandingPage(info.adData) && ApiConfig.isForceLandingEnabled();
            // Any clickType other than "1", null included, goes to the generic dialog, which still
            // honours a forced landing page.
            if (!"1".equals(info.adData.appInfo.clickType)) {
                showDownloadDialog(info, isForceLando, adClickUrl, clickUrlAry);
                return;
            }
            // Special views branch on splash style: 1 asks for a download confirm, 2 checks the
            // network, and any other style uses the generic dialog. A non-special view opens a
            // page only when it is full-screen clickable; otherwise nothing is opened or
            // downloaded, yet the caller still returns code 2.
            if (isSpecialClickView(info.viewType)) {
                if (splashStyle == 1) { // 1: 下载二次确认弹框样式
                    if (ClickUtil.isLandingPageOnly(info.adData.appInfo)) {
                        openPage(info, clickUrlAry);
                        return;
                    }
                    // A host-supplied confirm listener replaces the built-in dialog. Its callback
                    // downloads on confirm, ignores cancel and reports that no extra
                    // mobile-network confirm is needed.
                    if (info.confirmListener != null) {
                        info.confirmListener.onDownloadConfirm(info.context, new IDownloadConfirmCallBack() {
                            @Override
                            public void onConfirm() {
                                handleClick(info, adClickUrl);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public boolean needMobileNetworkDownloadConfirm() {
                                return false;
                            }

                            @Override
                            public boolean isClickCta() {
                                return false;
                            }
                        });
                    } else {
                        showDownloadConfirm(info, adClickUrl);
                    }
                } else if (splashStyle == 2) { // 2: wifi自动下载样式(4g或5g网络下需要展示流量提醒弹框
                    if (ClickUtil.isLandingPageOnly(info.adData.appInfo)) {
                        openPage(info, clickUrlAry);
                        return;
                    }
                    // downloadReady false sends the click to the landing page rather than starting
                    // a download.
                    if (info.downloadReady) {
                        confirmMobileData(info, adClickUrl);
                    } else {
                        openPage(info, clickUrlAry);
                    }
                } else {
                    showDownloadDialog(info, isForceLando, adClickUrl, clickUrlAry);
                }
            } else if (isSupportFulled) {
                openPage(info, clickUrlAry);
            }
        }
    }

    /**
     * 非WiFi网络下，下载前弹框提醒用户
     *
     * @param info       ClickInfo
     * @param adClickUrl 点击链接
     */
    private static void confirmMobileData(@NonNull final ClickInfo info, @NonNull final String adClickUrl) {
        // On Wi-Fi the download starts with no prompt. On any other network the reminder dialog is
        // shown, and only its confirm starts the download; cancel does nothing.
        boolean isWifi = NetworkUtils.isWifiConnected(info.context);
        if (isWifi) {
            startDownload(info, adClickUrl);
        } else {
            WifiRemindDialog.show(info.getContext(), new WifiRemindDialog.WifiRemindListener() {
                @Override
                public void onConfirm() {
                    handleClick(info, adClickUrl);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 展示下载二次确认弹框
     *
     * @param info       ClickInfo
     * @param adClickUrl 点击链接
     */
    private static void showDownloadConfirm(@NonNull final ClickInfo info, @NonNull final String adClickUrl) {
        // Without an AdSlot the dialog is shown with no delay.
        long delay = info.adApi != null ? DownloadDialogs.getDialogDelay(info.adApi) : 0L;
        // Only onDownload starts the download. Privacy and function-description taps are forwarded
        // to confirmListenerV2 as onShow and onDismiss respectively, and permission taps do
        // nothing.
        DownloadDialogs.show(info.getContext(), info.adData.appInfo, delay, new DownloadDialogView.HcDownloadDialogListener() {
            @Override
            public void onDownload() {
                handleClick(info, adClickUrl);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onPrivacyClick() {
                if (info.confirmListenerV2 != null) {
                    info.confirmListenerV2.onShow();
                }
            }

            @Override
            public void onPermissionClick() {

            }

            @Override
            public void onFunctionDescClick() {
                if (info.confirmListenerV2 != null) {
                    info.confirmListenerV2.onDismiss();
                }
            }
        });
    }

    @NonNull
    private static Map<String, String> buildReportParams(@NonNull ClickInfo info, String url) {
        HashMap<String, String> map = new HashMap<>(8);
        map.put("ad_id", info.adData.adId); // 汇川adid
        map.put("sid", info.adData.extraInfo.get("sid"));
        try {
            map.put("page_host", new URL(url).getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        map.put("page_url", url);
        map.put("sdk_ad_type", info.adType);
        map.put("sdk_ad_id", info.adApi == null ? "" : info.adApi.getSlotId());
        map.put("sdk_type", "1");
        map.put("sdk_strategy_group_id", info.adData.extraInfo.get("sdk_strategy_group_id"));
        return map;
    }

    //region scheme投放调用
    public static ClickResult handleClickAction(ClickInfo clickInfo) {
        // Later steps read clickUrls.get(0) and clickUrls.size(), so an empty list is rejected
        // here rather than left to throw further down.
        if (clickInfo.context == null || clickInfo.adData == null || clickInfo.adData.clickUrls == null || clickInfo.adData.clickUrls.isEmpty()) {
            return new ClickResult(4);
        }
        AdData adData = clickInfo.adData;
        AdAction action = adData.action;
        if (action == null) {
            return new ClickResult(4);
        }
        AdAppInfo appInfo = adData.appInfo;
        if (appInfo == null) {
            return new ClickResult(4);
        }
        String adClickType = action.type;
        if (adClickType == null) {
            return new ClickResult(4);
        }

        final List<String> clickUrls = adData.clickUrls;
        // An absent AdSlot gives an empty slot id, which is still passed to the stats and download
        // calls.
        String slot = clickInfo.adApi == null ? "" : clickInfo.adApi.getSlotId();

        String schemeUrl = appInfo.schemeUrl;
        boolean enableHcNewSchemeProtocol = AdEngine.getInstance().enableHcNewSchemeProtocol();

        // Under the new scheme protocol the scheme URL is tried first, then the market direct URL.
        // schemeUrl is reassigned, so a success returns the URL that was actually opened. If
        // neither opens, control falls through to the deep link with nothing reported.
        if (enableHcNewSchemeProtocol && StringUtils2.isNotEmpty(schemeUrl)) {
            boolean openResult;
            if (SchemeUtil.isSchemeInstalled(schemeUrl)) {
                openResult = SchemeUtil.openScheme(clickInfo.getContext(), schemeUrl);
            } else {
                // scheme 不可用时改用应用市场直达链接
                schemeUrl = appInfo.marketDirectUrl;
                if (SchemeUtil.isSchemeInstalled(schemeUrl)) {
                    openResult = SchemeUtil.openScheme(clickInfo.getContext(), schemeUrl);
                } else {
                    openResult = false;
                }
            }
            if (openResult) {
                // The click position is -1 when the ad has a single click URL and 0 otherwise. For
                // example, [page] gives -1 and [page, apk] gives 0.
                reportClickWithInfo(adData, clickUrls.size() == 1 ? -1 : 0, clickInfo);
                AdReadyStats.reportAdReady(AdEngine.getContext(), slot, appInfo.appName);
                return new ClickResult(0, schemeUrl);
            }
        }

        // Deep-link outcomes are reported as click step 3 with code 0 for opened, 5 for an open
        // failure and 1 for no handler installed. Only success returns; both failures fall through
        // to the action type.
        String deepLinkUrl = appInfo.deepLinkUrl;
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            if (SchemeUtil.isSchemeInstalled(deepLinkUrl)) {
                boolean openResult = SchemeUtil.openScheme(clickInfo.getContext(), deepLinkUrl);
                reportClickResult(adData, 3, openResult ? 0 : 5);
                if (openResult) {
                    reportClickWithInfo(adData, clickUrls.size() == 1 ? -1 : 0, clickInfo);
                    AdReadyStats.reportAdReady(AdEngine.getContext(), slot, appInfo.appName);
                    return new ClickResult(0, deepLinkUrl);
                }
            } else {
                reportClickResult(adData, 3, 1);
            }
        }

        if (TextUtils.equals("tab", adClickType)) {
            // Always code 1, even when openPage returns null because the first click URL is empty.
            return new ClickResult(1, openPage(clickInfo, clickUrls));
        }

        if (TextUtils.equals("download", adClickType)) {
            // The download URL is the second click URL. With fewer than two URLs it is "", the
            // block is skipped and code 4 is returned.
            String clickUrl = getDownloadUrl(clickUrls);
            if (!TextUtils.isEmpty(clickUrl)) {
                // The click is reported with position 1 before any install, dialog or download
                // decision, so it is counted even if the user later cancels.
                reportClickWithInfo(adData, 1, clickInfo);
                String filename = appInfo.packageId;
                // packageId doubles as a file name here. If that file is already downloaded, it is
                // installed at once and no download dialog is shown.
                if (!TextUtils.isEmpty(filename) && FileUtils.isFileDownloaded(filename, clickInfo.context)) {
                    AdReadyStats.reportAdReady(AdEngine.getContext(), slot, appInfo.appName);
                    FileUtils.installApk(clickInfo.context, filename);
                    return new ClickResult(0, clickUrl);
                }
                if (AdEngine.getInstance().isDirectOpenExistDownloadApp()) {
                    // The key is the same hash startDownload uses, so an APK fetched earlier by
                    // startDownload is found here under that key plus ".apk".
                    final String appKey = getApkFileName(appInfo);
                    if (DownloadFacade.isDownloaded(clickInfo.context, appKey + ".apk")) {
                        // This path passes downloadListener directly, so splashTracker receives no
                        // download events from it.
                        HCDownloadFacade.downloadWithInfo(
                                clickInfo.context,
                                clickUrl,
                                appKey,
                                appInfo.appName,
                                appInfo.appPackage,
                                appInfo.packageId,
                                slot,
                                clickInfo.downloadListener);
                        return new ClickResult(3, clickUrl);
                    }
                }

                // Both branches return code 2, including when a dialog is shown and later
                // cancelled, or when invokeClick does nothing.
                if (clickInfo.adApi != null && clickInfo.adApi.isDirectDownload()) {
                    invokeClick(clickInfo, clickUrl, clickUrls);
                } else {
                    confirmDownload(clickInfo, clickUrl, clickUrls);
                }
                return new ClickResult(2, clickUrl);
            }
        }
        return new ClickResult(4);
    }

    //endregion

    private static void startDownload(ClickInfo info, String adClickUrl) {
        // Assumes adData and its appInfo are non-null, which every caller in this class ensures.
        // Each download event is forwarded to downloadListener when one is set. Idle, finished,
        // installed and failed events are also recorded on splashTracker; paused and active events
        // are only forwarded.
        if (info.splashTracker != null) {
            info.splashTracker.onEvent("dl_source", "card");
        }
        String slot = info.adApi == null ? "" : info.adApi.getSlotId();
        HCDownloadFacade.download(info.context, info.downloadSilently, adClickUrl, getApkFileName(info.adData.appInfo), info.adData.appInfo.appName,
                info.adData.appInfo.appPackage, info.adData.appInfo.packageId, slot, new HCDownloadAdListener() {
                    @Override
                    public void onIdle() {
                        if (info.downloadListener != null) {
                            info.downloadListener.onIdle();
                        }
                        if (info.splashTracker != null) {
                            info.splashTracker.onEvent("download_result", "create");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long downloadingKbytes, long totalKbytes, String fileName, String apkPath) {
                        if (info.downloadListener != null) {
                            info.downloadListener.onDownloadPaused(downloadingKbytes, totalKbytes, fileName, apkPath);
                        }
                    }


                    @Override
                    public void onDownloadFailed(String reason, int errCode, long downloadingKbytes, long totalKbytes, String fileName, String apkPath) {
                        if (info.downloadListener != null) {
                            info.downloadListener.onDownloadFailed(reason, errCode, downloadingKbytes, totalKbytes, fileName, apkPath);
                        }
                        if (info.splashTracker != null) {
                            if (!TextUtils.isEmpty(reason)) {
                                info.splashTracker.onEvent("fail_reason", reason);
                            }
                            // An error code of 0 is treated as absent and not recorded.
                            if (errCode != 0) {
                                info.splashTracker.onEvent("fail_code", String.valueOf(errCode));
                            }
                        }
                    }

                    @Override
                    public void onDownloadActive(long received, long total, String fileName, String apkPath) {
                        if (info.downloadListener != null) {
                            info.downloadListener.onDownloadActive(received, total, fileName, apkPath);
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String apkPath) {
                        if (info.downloadListener != null) {
                            info.downloadListener.onDownloadFinished(totalBytes, fileName, apkPath);
                        }
                        if (info.splashTracker != null) {
                            info.splashTracker.onEvent("download_result", "downloaded");
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String apkPath) {
                        if (info.downloadListener != null) {
                            info.downloadListener.onInstalled(fileName, apkPath);
                        }
                        if (info.splashTracker != null) {
                            info.splashTracker.onEvent("download_result", "install_complete");
                        }
                    }
                });
    }

    /**
     * Differs from reportClickWithInfo in both sub-type (10 rather than 2) and field: the area
     * goes into extra, not position.
     */
    public static void reportClickFeedback(@NonNull AdData adData, int areaType) {
        FeedbackReporter.report(new FeedbackBuilder()
                .setAdData(adData)
                .setType(2)
                .setSubType(10)
                .setExtra(areaType)
                .build());
    }

    /**
     * Mode 1 or skipConfirm starts the download immediately. Mode 0 asks first. Any other mode
     * does nothing, although the caller still returns code 2.
     */
    private static void confirmDownload(ClickInfo info, final String adClickUrl, List<String> clickUrlAry) {
        int confirmMode = info.downloadMode;
        final boolean skipConfirm = info.skipConfirm;

        if (confirmMode == 1 || skipConfirm) {
            startDownload(info, adClickUrl);
        } else if (confirmMode == 0) {
            // A landing-page-only ad with exactly two click URLs opens the first one instead of
            // asking to download.
            if (info.adData != null && ClickUtil.isLandingPageOnly(info.adData.appInfo) && clickUrlAry.size() == 2) {
                openPage(info, clickUrlAry);
                return;
            }
            // A host confirm listener takes precedence over the built-in DownloadDialogs confirm.
            if (info.confirmListener != null) {
                info.confirmListener.onDownloadConfirm(info.context, new IDownloadConfirmCallBack() {
                    @Override
                    public void onConfirm() {
                        handleClick(info, adClickUrl);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public boolean needMobileNetworkDownloadConfirm() {
                        return false;
                    }

                    @Override
                    public boolean isClickCta() {
                        return false;
                    }
                });
            } else {
                showDownloadConfirm(info, adClickUrl);
            }
        }
    }

    /**
     * 是否为特殊的点击view
     *
     * @param viewType 点击View
     */
    private static boolean isSpecialClickView(String viewType) {
        // Exact, case-sensitive match against a fixed set of view types; a null viewType gives
        // false.
        return "click_banner".equals(viewType)
                || "shake_view".equals(viewType)
                || "shake_rotation_view".equals(viewType)
                || "slide_unlock_view".equals(viewType)
                || "slide_lp_view".equals(viewType)
                || "multiple_btn_view".equals(viewType)
                || "slide_unlock_btn_view".equals(viewType);
    }

    /**
     * 展示下载弹框
     *
     * @param info         点击事件参数
     * @param isNeedLandPa 是否强制跳落地页
     * @param adClickUrl   点击链接
     * @param clickUrlAry  点击链接集
     */
    private static void showDownloadDialog(final ClickInfo info, boolean isNeedLandPa, @NonNull final String adClickUrl, @NonNull final List<String> clickUrlAry) {
        // A forced landing page skips every network and dialog check below.
        boolean enableDialog;
        if (isNeedLandPa) {
            openPage(info, clickUrlAry);
        } else {
            // && binds tighter than ||, so the dialog is skipped when Wi-Fi is connected and Wi-Fi
            // skip is enabled, or when mobile data is connected and mobile skip is enabled. For
            // example, on Wi-Fi with isWifiSkipConfirm true the download starts directly.
            enableDialog = !(NetworkUtils.isWifiConnected(info.context) && ApiConfig.isWifiSkipConfirm()
                    || NetworkUtils.isMobileDataConnected(info.context) && ApiConfig.isMobileSkipConfirm());
            String appName = info.adData.appInfo.appName;
            // A null app name stops the whole flow, including the no-dialog download. An empty
            // name still shows the dialog, with the name left out of the title.
            if (appName == null) {
                return;
            }
            if (enableDialog) {
                // Uses getContext rather than the raw field so the dialog gets an Activity context
                // where one can be found. The dialog is not cancelable, the negative button has no
                // listener, and only the positive button downloads.
                new HcAlertDialog.HcAlertDialogBuilder(info.getContext())
                        // 不可取消
                        .setCancelable(false)
                        .setBackground(ResourceUtil.getDrawable("noah_hc_download_dialog_bg"))
                        .setTitle("即将跳转下载" + (TextUtils.isEmpty(appName) ? "" : appName) + "应用")
                        // 标题字体颜色
                        .setTitleColor(0xFF333333)
                        // 下载弹窗标题字体 22号
                        .setTitleSize(22)
                        // 取消加粗
                        .setTitleBold(false)
                        .setNegativeButton("残忍拒绝", null)
                        // 取消按钮色值 999999
                        .setNegativeButtonColor(0xFF999999)
                        // 按钮字体大小 22号
                        .setNegativeButtonTextSize(22)
                        // 设置主题色
                        .setTheme(info.dialogTheme)
                        // 监听
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (info.confirmListenerV2 != null) {
                                    info.confirmListenerV2.onDismiss();
                                }
                            }
                        })
                        .setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                if (info.confirmListenerV2 != null) {
                                    info.confirmListenerV2.onShow();
                                }
                            }
                        })
                        .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleClick(info, adClickUrl);
                            }
                        })
                        // 确认按钮色值 F7534F
                        .setPositiveButtonColor(0xFFF7534F)
                        // 按钮字体大小 22号
                        .setPositiveButtonTextSize(22)
                        .show();
            } else {
                startDownload(info, adClickUrl);
            }
        }
    }

    /**
     * 开启落地页
     *
     * @param info         点击事件参数
     * @param clickUrlAry  点击链接集
     */
    @Nullable
    private static String openPage(@NonNull ClickInfo info, @NonNull List<String> clickUrlAry) {
        // Requires a non-empty list, otherwise get(0) throws; handleClickAction guarantees this
        // for every caller here. An empty first URL returns null with nothing reported or opened.
        String clickUrl = clickUrlAry.get(0);
        String landingPageName = info.adData.appInfo.landingPageName;
        boolean isDirectDownloadType = info.adApi != null ? info.adApi.isDirectDownload() : false;

        if (!TextUtils.isEmpty(clickUrl)) {
            // Macros are substituted before reporting and opening, so every opener below receives
            // the rewritten URL.
            clickUrl = replaceUrlParams(clickUrl, info);
            reportClickWithInfo(info.adData, clickUrlAry.size() == 1 ? -1 : 0, info);
            // The openers are tried in order: the slot handler with its fallback URL, then an
            // external app. The first that succeeds ends the method.
            if (info.adApi != null && ClickUtil.canOpenWithSlot(info.context, clickUrl, info.adApi.getFallbackUrl())) {
                return clickUrl;
            }
            if (ClickUtil.canOpenExternal(info.context, clickUrl)) {
                return clickUrl;
            }
            // For direct-download slots a web URL is only returned; this method opens nothing for
            // it.
            if (isDirectDownloadType && ClickUtil.isWebUrl(clickUrl)) {
                return clickUrl;
            }
            IHcOpenPageProxy proxy = null;
            if (info.adApi != null && info.adApi.getApiConfig() != null) {
                proxy = info.adApi.getApiConfig().hcOpenPageProxy;
            }
            // A host page proxy replaces the built-in page opener. It receives the rewritten click
            // URL together with the app info's landing URL, falling back to the ad's page URL when
            // there is no app info.
            if (proxy != null) {
                String logicPageUrl = info.adData.pageUrl;
                if (info.adData.appInfo != null) {
                    logicPageUrl = info.adData.appInfo.landingUrl;
                }
                proxy.openPage(clickUrl, logicPageUrl);
            } else {
                OpenPageUtil.openPage(info.context, info.adData, info.adApi, info.adPosition,
                        landingPageName, clickUrl, info.adData.appInfo.pageType,
                        buildReportParams(info, clickUrl));
            }
            return clickUrl;
        }
        return null;
    }

    /**
     * 替换点击链接中特定参数
     *
     * @param url  点击链接
     * @param info ClickInfo
     */
    public static String replaceUrlParams(@NonNull String url, @Nullable ClickInfo info) {
        // {__WIDTH__:渲染宽度, __HEIGHT__:渲染高度, __DOWN_X__按下点x, __DOWN_Y__按下点y, __UP_X__抬起点x, __UP_Y__抬起点y, __SLD__:交互类型, __X_MAX_ACC__:x轴最大加速度, __Y_MAX_ACC__:y轴最大加速度, __Z_MAX_ACC__:z轴最大加速度};
        if (AdEngine.getInstance().shouldReplaceHcUrlParams()) {
            if (info == null || !url.contains("__WIDTH__") || !url.contains("__HEIGHT__") || !url.contains("__SLD__")) {
                return url;
            }

            String replaceResult = url.replace("__WIDTH__", String.valueOf(info.widthPx))
                    .replace("__HEIGHT__", String.valueOf(info.heightPx));
            String sld;
            // The interaction code follows a fixed precedence: any positive acceleration gives 2,
            // else any positive turn gives 5, else a slide-unlock interaction in appName gives 1,
            // else 0. Only the macros of the chosen branch are filled, and the rest stay in the
            // URL.
            if (info.maxAccX > 0 || info.maxAccY > 0 || info.maxAccZ > 0) {
                sld = "2";
                if (replaceResult.contains("__X_MAX_ACC__")) {
                    // Accelerations are scaled by 100 and truncated, so maxAccX 1.234 becomes
                    // "123".
                    replaceResult = replaceResult.replace("__X_MAX_ACC__", String.valueOf((int) (info.maxAccX * 100)));
                }
                if (replaceResult.contains("__Y_MAX_ACC__")) {
                    replaceResult = replaceResult.replace("__Y_MAX_ACC__", String.valueOf((int) (info.maxAccY * 100)));
                }
                if (replaceResult.contains("__Z_MAX_ACC__")) {
                    replaceResult = replaceResult.replace("__Z_MAX_ACC__", String.valueOf((int) (info.maxAccZ * 100)));
                }
            } else if (info.turnX > 0 || info.turnY > 0 || info.turnZ > 0) {
                sld = "5";
                if (replaceResult.contains("__TURN_X__")) {
                    // Turn angles are truncated to whole numbers, while turnTime keeps its float
                    // text, so 1.5 stays "1.5".
                    replaceResult = replaceResult.replace("__TURN_X__", String.valueOf((int) info.turnX));
                }
                if (replaceResult.contains("__TURN_Y__")) {
                    replaceResult = replaceResult.replace("__TURN_Y__", String.valueOf((int) info.turnY));
                }
                if (replaceResult.contains("__TURN_Z__")) {
                    replaceResult = replaceResult.replace("__TURN_Z__", String.valueOf((int) info.turnZ));
                }
                if (replaceResult.contains("__TURN_TIME__")) {
                    replaceResult = replaceResult.replace("__TURN_TIME__", String.valueOf(info.turnTime));
                }
            } else if (InteractionConstants.InteractionType.SLIDE_UNLOCK_VERTICAL.value.equals(info.appName) ||
                    InteractionConstants.InteractionType.SLIDE_UNLOCK_HORIZONTAL.value.equals(info.appName) ||
                    InteractionConstants.InteractionType.SLIDE_UNLOCK_VERTICAL_LP.value.equals(info.appName)) {
                sld = "1";
            } else {
                sld = "0";
            }

            // A touch coordinate of 0 or below leaves its macro unreplaced, which also covers
            // clicks where no location was recorded.
            if (replaceResult.contains("__DOWN_X__") && info.downX > 0) {
                replaceResult = replaceResult.replace("__DOWN_X__", String.valueOf(info.downX));
            }
            if (replaceResult.contains("__DOWN_Y__") && info.downY > 0) {
                replaceResult = replaceResult.replace("__DOWN_Y__", String.valueOf(info.downY));
            }
            if (replaceResult.contains("__UP_X__") && info.upX > 0) {
                replaceResult = replaceResult.replace("__UP_X__", String.valueOf(info.upX));
            }
            if (replaceResult.contains("__UP_Y__") && info.upY > 0) {
                replaceResult = replaceResult.replace("__UP_Y__", String.valueOf(info.upY));
            }
            replaceResult = replaceResult.replace("__SLD__", sld);
            return replaceResult;
        } else {
            return url;
        }
    }

    public static String getDownloadUrl(List<String> urls) {
        // Returns the second URL, or "" for a null list or one with fewer than two entries. The
        // element itself may still be null.
        return urls != null && urls.size() >= 2 ? urls.get(1) : "";
    }

    public static void reportClickWithInfo(@NonNull AdData adData, int areaType, @Nullable ClickInfo info) {
        // Click report of sub-type 2 with the area as position. The ClickInfo is passed to the
        // reporter as well and may be null.
        FeedbackReporter.report(new FeedbackBuilder()
                .setAdData(adData)
                .setType(2)
                .setSubType(2)
                .setPosition(areaType)
                .build(), info);
    }

    /**
     * 上报点击
     *
     * @param adData   AdData
     * @param areaType areaType
     */
    public static void reportClickDefault(@NonNull AdData adData, int areaType) {
        reportClickWithInfo(adData, areaType, null);
    }

    /**
     * 点击事件结果
     *
     * @param data       AdData
     * @param clickSteps clickSteps
     * @param resultCode resultCode
     */
    public static void reportClickResult(@NonNull AdData data, int clickSteps, int resultCode) {
        // FeedbackParams takes the result code first and the step second, the reverse of this
        // method's parameter order.
        FeedbackParams feedbackParams = new FeedbackParams(resultCode, clickSteps);
        FeedbackReporter.report(new FeedbackBuilder()
                .setAdData(data)
                .setType(2)
                .setSubType(9)
                .setParams(feedbackParams)
                .build());
    }

    @Nullable
    public static String getClickUrl(AdData data) {
        if (data == null) {
            return null;
        }

        List<String> mClickUrlList = data.clickUrls;
        if (mClickUrlList == null || mClickUrlList.isEmpty()) {
            return null;
        }

        AdAction action = data.action;
        if (action == null) {
            return null;
        }

        String adClickType = action.type;

        AdAppInfo appInfo = data.appInfo;
        if (appInfo == null) {
            return null;
        }

        String deepLinkUrl = appInfo.deepLinkUrl;
        if (!TextUtils.isEmpty(deepLinkUrl) && SchemeUtil.isSchemeInstalled(deepLinkUrl)) {
            return deepLinkUrl;
        }

        if (TextUtils.equals("tab", adClickType)) { // 跳转到落地页的素材类型
            String url = mClickUrlList.get(0);

            if (data.appInfo == null) {
                return null;
            }

            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }

        if (TextUtils.equals("download", adClickType)) { //自动下载的素材类型
            if (data.appInfo == null) {
                return null;
            }
            String clickUrl = getDownloadUrl(mClickUrlList);
            if (!TextUtils.isEmpty(clickUrl)) {
                return clickUrl;
            }
        }
        return null;
    }

    @Nullable
    private static String getApkFileName(AdAppInfo appInfo) {
        return HashUtils.getHash(appInfo.appName + appInfo.appId + appInfo.appVersion, false);
    }

    /**
     * Mutable bag filled by the caller before handleClickAction and shared, unchanged in
     * structure, by every step and callback of the click flow.
     */
    public static class ClickInfo {
        /**
         * Passed to HcAlertDialog as its theme.
         */
        public long dialogTheme;
        @Nullable
        public Context context;
        public View view;
        @Nullable
        public AdData adData;
        @Nullable
        public AdSlot adApi;
        /**
         * Read only by confirmDownload: 1 downloads at once, 0 asks first, and any other value
         * does nothing.
         */
        public int downloadMode;
        public boolean skipConfirm;
        /**
         * Passed straight to HCDownloadFacade.download.
         */
        public boolean downloadSilently;
        @Nullable
        public SplashEventListener splashTracker;
        @Nullable
        public HCDownloadAdListener downloadListener;
        @Nullable
        public IDownloadConfirmListener confirmListener;
        /**
         * Told when the HcAlertDialog is shown or dismissed, and also called from DownloadDialogs
         * privacy and function-description taps.
         */
        public IDownloadConfirmListenerV2 confirmListenerV2;
        @NonNull
        public String adType;                          // 当前requestType对应的 sdkType 信息
        /**
         * Compared against the special view types that select the splash-style branches.
         */
        @Nullable
        public String viewType;
        /**
         * updateViewMetrics stores dp values here, converted from the view's pixel size; they fill
         * __WIDTH__ and __HEIGHT__.
         */
        public int widthPx;
        public int heightPx;
        /**
         * Touch points in dp, taken from a four-entry location array. Values of 0 or below leave
         * their URL macros untouched.
         */
        public int downX;
        public int downY;
        public int upX;
        public int upY;
        /**
         * Peak accelerations; any positive axis sets the interaction code to 2, and each is
         * multiplied by 100 when substituted.
         */
        public float maxAccX;
        public float maxAccY;
        public float maxAccZ;
        /**
         * Turn values; any positive axis sets the interaction code to 5 unless acceleration data
         * is present.
         */
        public float turnX;
        public float turnY;
        public float turnZ;
        public float turnTime;
        /**
         * Defaults to -1 and is passed unchanged to OpenPageUtil.
         */
        public int adPosition = -1;
        @Nullable
        public String slotKey;
        /** The ad's app details are already on screen (no need to show them before a download). */
        public boolean infoShown;
        /**
         * Only consulted under splash style 2.
         */
        public boolean downloadReady;                 // 下载任务是否可立即执行
        /**
         * Compared against the slide-unlock interaction values when choosing the interaction code;
         * it is separate from the ad's app name in appInfo.
         */
        public String appName;

        /**
         * A null view leaves all metrics unchanged. Touch points are updated only for an array of
         * exactly four entries, ordered down x, down y, up x, up y, in pixels.
         */
        public void updateViewMetrics(@Nullable View view, @Nullable int[] clickLocArr) {
            if (view == null) {
                return;
            }

            widthPx = DisplayUtil.pxToDp(view.getContext(), view.getWidth());
            heightPx = DisplayUtil.pxToDp(view.getContext(), view.getHeight());

            if (clickLocArr != null && clickLocArr.length == 4) {
                downX = DisplayUtil.pxToDp(view.getContext(), clickLocArr[0]);
                downY = DisplayUtil.pxToDp(view.getContext(), clickLocArr[1]);
                upX = DisplayUtil.pxToDp(view.getContext(), clickLocArr[2]);
                upY = DisplayUtil.pxToDp(view.getContext(), clickLocArr[3]);
            }
        }

        /**
         * An Activity context is returned as is. Otherwise the view's context is tried, and the
         * stored context, possibly null, is the fallback. Dialog code in this class calls this
         * rather than reading the field.
         */
        public Context getContext() {
            if (this.context instanceof Activity) {
                return this.context;
            } else {
                Context realContext = ScreenUtils.getContextFromView(this.view);
                return realContext != null ? realContext : this.context;
            }
        }
    }
}
