/*
 * Entry point the host calls to render native ads. init stores the context, sets up ResourceHelper
 * and stores the bridge that the other methods rely on, so it must run first. getNativeRender uses
 * NativeRenderer when it has a built-in template for the id and SdkContainerRender otherwise;
 * findMatchTemplate follows the same order. getBridgeMediaViewInfo decides the blur background and
 * where the shake view goes, and createAdImageLayout builds the multi-image view.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.elravo.api.BitmapOption;
import com.elravo.api.IDynamicRenderService;
import com.elravo.api.INativeAdImageLayout;
import com.elravo.api.ISdkBridge;
import com.elravo.api.MediaViewInfo;
import com.elravo.api.RequestInfo;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.common.Image;
import com.elravo.remote.INativeRender;
import com.elravo.sdk.business.render.ui.PatternType;
import com.elravo.sdk.business.render.view.ImageLayoutView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class DynamicRenderService implements IDynamicRenderService {

    /**
     * Static, so getContext callers see the context from the most recent init call; it is null
     * until init runs.
     */
    private static Context sContext;

    @Override
    public void init(Context context, ISdkBridge bridge) {
        sContext = context;
        ResourceHelper.init(context);
        SdkBridgeHolder.setBridge(bridge);
    }

    public static Context getContext() {
        return sContext;
    }

    @Nullable
    @Override
    public MediaViewInfo getBridgeMediaViewInfo(SdkRenderRequestInfo requestInfo) {
        // TV templates get a blur background sized to the screen width minus 12dp on each side and
        // a share of the screen height. Other templates get one only when shouldAutoAddBackground
        // agrees, and then no size is set.
        MediaViewInfo mediaViewInfo = new MediaViewInfo(requestInfo.renderViewGroup);
        if (SdkRenderUtil.isTvTemplate(requestInfo.templateId)) {
            BitmapOption option = new BitmapOption();
            mediaViewInfo.enableBlurBackground = true;
            option.useStackBoxBlur = true;
            option.width = SdkRenderUtil.getTvTemplateWidth(getContext());
            option.height = SdkRenderUtil.getTvTemplateHeight(getContext());
            mediaViewInfo.blurBackgroundBitmapOption = option;
        } else if (shouldAutoAddBackground(requestInfo)) {
            BitmapOption option = new BitmapOption();
            mediaViewInfo.enableBlurBackground = true;
            option.useStackBoxBlur = true;
            mediaViewInfo.blurBackgroundBitmapOption = option;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Center-shake templates (id 5 and the TV ids) center the shake view. All others combine
        // CENTER with BOTTOM, which places it at the bottom and centers it horizontally.
        if (SdkRenderUtil.isCenterShakeTemplate(requestInfo.templateId)) {
            params.gravity = Gravity.CENTER;
        } else {
            params.gravity = Gravity.CENTER |
                    Gravity.BOTTOM;
        }
        mediaViewInfo.shakeLayoutParams = params;
        return mediaViewInfo;
    }

    @Nullable
    @Override
    public JSONObject findMatchTemplate(JSONArray container, int templateId) {
        JSONObject template = NativeRenderer.findTemplateFor(templateId);
        if (template != null) {
            return template;
        }
        return SdkContainerRender.findMatchTemplate(container, templateId);
    }

    @Nullable
    @Override
    public INativeAdImageLayout createAdImageLayout(SdkRenderRequestInfo requestInfo) {
        List<Image> imageList = requestInfo.images;
        RequestInfo adRequestInfo = requestInfo.adRequestInfo;
        int width = adRequestInfo.requestImageWidth;
        int height = adRequestInfo.requestImageHeight;
        // The style is puzzle only when createType is 3 and the slot's picview_showtype config
        // parses to the puzzle code; otherwise it is linear.
        PatternType style = PatternType.fromCode(SdkRenderUtil.getGroupImagePuzzleLayoutStyle(requestInfo.slotKey, requestInfo.createType));
        // In puzzle layout only the first image keeps auto-fit; disableAutoFit is called on every
        // later image.
        if (style == PatternType.PUZZLE) {
            for (int i = 0; i < imageList.size(); i++) {
                Image image = imageList.get(i);
                if (i != 0) {
                    image.disableAutoFit();
                }
            }
        }
        return new ImageLayoutView(getContext(), imageList, style, width, height);
    }

    @Override
    public INativeRender getNativeRender(SdkRenderRequestInfo requestInfo) {
        if (NativeRenderer.hasTemplateFor(requestInfo.templateId)) {
            return new NativeRenderer(requestInfo);
        }
        return new SdkContainerRender(requestInfo);
    }

    /**
     * The checks run in order. Template 6 never gets a background. Puzzle config with createType 3
     * does. An image whose scale equals exactly 1.5 or 2 does. Otherwise, vertical create types 9,
     * 5, 13 and 14 do. The config is read through the bridge, so init must have set it.
     */
    private boolean shouldAutoAddBackground(SdkRenderRequestInfo requestInfo) {
        if (SdkRenderUtil.isBannerThree(requestInfo.templateId)) {
            return false;
        }
        String localConfig = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(requestInfo.slotKey, "picview_showtype", "1");
        int localStyle = SdkRenderUtil.parseInt(localConfig, PatternType.LINEAR.getCode());
        if (requestInfo.createType == 3 && localStyle == PatternType.PUZZLE.getCode()) {
            return true;
        }
        Image image = requestInfo.image;
        if (image != null && (image.getScale() == 1.5 || image.getScale() == 2)) {
            return true;
        }
        return SdkRenderUtil.isVerticalCreateType(requestInfo.createType);
    }

}
