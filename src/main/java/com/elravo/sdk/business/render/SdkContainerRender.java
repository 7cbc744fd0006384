/*
 * Renders a native ad from a server-supplied container template. createTemplate builds a
 * RenderTemplate from the ad's assets and style JSON. render keeps that template, lets the
 * request's render process decorate its top, bottom and main views, and returns its render view.
 * Click views, creative views and theme changes are forwarded to the kept template, so they give
 * null or do nothing before a render succeeds and after destroy.
 */
package com.elravo.sdk.business.render;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.api.bean.TemplateStyleBean;
import com.elravo.common.INativeAssets;
import com.elravo.remote.INativeRender;
import com.elravo.sdk.business.render.container.ContainerTemplateBuilder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class SdkContainerRender implements INativeRender {
    private SdkRenderRequestInfo mRenderInfo;

    @Nullable
    private RenderTemplate mTemplate;

    public SdkContainerRender(@NonNull SdkRenderRequestInfo requestInfo) {
        mRenderInfo = requestInfo;
    }

    /**
     * Scans the templates in array order and returns the first whose template_apply_style_ids
     * contains the given id. For example, with id lists [2,3] and [3], id 3 picks the first
     * template. A null array or no match returns null.
     */
    @Nullable
    public static JSONObject findMatchTemplate(JSONArray container, int adType) {
        if (container != null) {
            for (int i = 0; i < container.length(); i++) {
                JSONObject templateObj = container.optJSONObject(i);
                JSONArray applyStyleArr = templateObj.optJSONArray("template_apply_style_ids");
                if (applyStyleArr != null) {
                    for (int j = 0; applyStyleArr.length() > j; j++) {
                        int style = applyStyleArr.optInt(j);
                        if (adType == style) {
                            return templateObj;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void changeTheme(boolean b, @NonNull View view, @ColorInt int color) {
        if (mTemplate != null) {
            mTemplate.changeTheme(b, mRenderInfo.slotKey, view, color);
        }
    }

    @Override
    public void destroy() {
        mTemplate = null;
    }

    @Override
    @Nullable
    public List<View> getCreativeViews() {
        if (mTemplate != null) {
            return mTemplate.getCreativeViews();
        }
        return null;
    }

    @Override
    @Nullable
    public List<View> getClickViews() {
        if (mTemplate != null) {
            return mTemplate.getClickViews();
        }
        return null;
    }

    @Override
    @Nullable
    public View render() {
        RenderTemplate template = createTemplate();
        if (template == null) {
            return null;
        }

        // The template is kept only after a successful build, so a failed render leaves any
        // earlier template in place.
        mTemplate = template;

        INativeRenderProcess renderProcess = mRenderInfo.renderProcess;

        // Each part is decorated only when present, in the order top, bottom, then main; null
        // parts are skipped.
        ViewGroup topViewGroup = mTemplate.getTopGroup();
        if (topViewGroup != null) {
            renderProcess.onRenderDecorate(topViewGroup);
        }

        ViewGroup bottomViewGroup = mTemplate.getBottomGroup();
        if (bottomViewGroup != null) {
            renderProcess.onRenderDecorate(bottomViewGroup);
        }

        View mainView = mTemplate.getMainView();
        if (mainView != null) {
            renderProcess.onRenderDecorate(mainView);
        }

        return template.getRenderView();
    }

    @Nullable
    public RenderTemplate createTemplate() {
        INativeAssets assets = mRenderInfo.assets;
        if (assets != null) {
            DownloadApkInfo downloadApkInfo = mRenderInfo.apkInfo;
            // The style JSON comes from the debug hook template first, then from the assets'
            // container template, then from an empty object, so TemplateStyleBean always gets a
            // non-null input.
            JSONObject hookTemplate = SdkDebugEnvoy.getInstance().getHookTemplate();
            if (hookTemplate == null) {
                hookTemplate = assets.getContainerTemplate();
                if (hookTemplate == null) {
                    hookTemplate = new JSONObject();
                }
            }
            TemplateStyleBean styleBean = new TemplateStyleBean(hookTemplate);
            // The apk-form flag is written back to the assets as 1 or 0, and the apk info reaches
            // the builder only when the form is shown.
            boolean templateApkForm = SdkRenderUtil.canShowApkForm(mRenderInfo, assets.getAdnId());
            assets.setTemplateApkForm(templateApkForm ? 1 : 0);
            ContainerTemplateBuilder containerTemplateBuilder = new ContainerTemplateBuilder(styleBean, templateApkForm);
            return containerTemplateBuilder.build(mRenderInfo, templateApkForm ? downloadApkInfo : null);
        }
        return null;
    }

}
