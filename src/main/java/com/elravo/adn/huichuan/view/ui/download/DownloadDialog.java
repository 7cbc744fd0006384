/*
 * Shows a bottom-anchored, full-width download dialog inflated from a layout resource. Its close
 * button just dismisses, and its download button dismisses and then calls
 * DownloadDialogListener.onConfirm. The privacy, permission and function-description entries each
 * open a URL in an external app via an ACTION_VIEW intent. Each of those URLs comes from the ad's
 * app info when present, otherwise from a ServerConfig fallback. No state is kept between calls;
 * every showDownloadDialog builds a fresh view and Dialog.
 */
package com.elravo.adn.huichuan.view.ui.download;

import com.elravo.sdk.business.config.server.ServerConfig;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.DebugAssert;

public class DownloadDialog {
    /**
     * Fallback links resolved once through ServerConfig when the class is loaded; used when the ad
     * data carries no matching URL.
     */
    private static final String POLICY_URL = ServerConfig.getServerUrl("legal/policy.html");
    private static final String PERMISSION_URL = ServerConfig.getServerUrl("legal/permission.html");
    private static final String FUNCTION_DESC_URL = ServerConfig.getServerUrl("function/desc.html");


    public static void openUrl(Context context, String url) {
        startViewIntent(context, url);
    }

    /**
     * Null or empty URLs are ignored; otherwise the URL goes to the system as an ACTION_VIEW
     * intent. No new-task flag is added, so the context is expected to be an Activity, and
     * startActivity throws if no app handles the URI.
     */
    private static void startViewIntent(@NonNull Context context, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static void showDownloadDialog(@NonNull final Context context, @Nullable final AdData adData, @NonNull final DownloadDialogListener listener) {
        // Inflated with a null parent, so the layout root's own layout parameters are not applied;
        // the window sets the size instead.
        final View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_download_dialog"), null);
        final Dialog dialog = new Dialog(context, ResourceUtil.getStyleId("noah_dialog_bottom_full"));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //设置显示的位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width and as tall as the
        // content, pinned to the bottom by the gravity above.
        window.setLayout(-1, -2);
        //设置成功后添加事件
        view.findViewById(ResourceUtil.getIdRes("noah_tvDownloadDialogClose")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(ResourceUtil.getIdRes("noah_tvDownloadDialogDownload")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before onConfirm, so the listener runs with the dialog already
                // closing; the close button dismisses without any callback.
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        view.findViewById(ResourceUtil.getIdRes("noah_tvDownloadDialogPolicy")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String policyUrl = null;
                // Prefers the ad's own URL; when adData, its appInfo or the URL is null or empty,
                // it logs through DebugAssert and falls back to the server URL. The permission and
                // function-description handlers below follow the same pattern.
                if (adData != null && adData.appInfo != null) {
                    policyUrl = adData.appInfo.privacyUrl;
                }
                if (StringUtils2.isEmpty(policyUrl)) {
                    DebugAssert.debugLog("policyUrl can not be null");
                    policyUrl = POLICY_URL;
                }
                openUrl(context, policyUrl);
            }
        });
        view.findViewById(ResourceUtil.getIdRes("noah_tvDownloadDialogPermission")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String permissionUrl = null;
                if (adData != null && adData.appInfo != null) {
                    permissionUrl = adData.appInfo.permissionUrl;
                }
                if (StringUtils2.isEmpty(permissionUrl)) {
                    DebugAssert.debugLog("permissionUrl can not be null");
                    permissionUrl = PERMISSION_URL;
                }
                openUrl(context, permissionUrl);
            }
        });

        view.findViewById(ResourceUtil.getIdRes("noah_tvDownloadDialogFunctionDesc")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String functionDescUrl = null;
                if (adData != null && adData.appInfo != null) {
                    functionDescUrl = adData.appInfo.functionDescUrl;
                }
                if (StringUtils2.isEmpty(functionDescUrl)) {
                    DebugAssert.debugLog("functionDescUrl can not be null");
                    functionDescUrl = FUNCTION_DESC_URL;
                }
                openUrl(context, functionDescUrl);
            }
        });
        dialog.show();
    }
}
