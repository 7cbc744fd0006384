package com.elravo.sdk.business.ad;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elravo.api.MediaViewInfo;
import com.elravo.common.Image;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;
import com.elravo.sdk.service.SdkBridgeImpl;

/**
 * The media part of a native ad: shows the ad's cover image in the media container (the loading
 * image from the media info until the cover arrives), with the layout the media info asks for.
 */
public class ActionCardView {

    @Nullable
    private ViewGroup container;
    @Nullable
    private ImageView coverView;

    public ActionCardView() {
    }

    public ActionCardView(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void setContainer(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void bind(NativeAdnAdapter adapter, @Nullable MediaViewInfo info) {
        if (container == null && info != null) {
            container = info.mediaView;
        }
        if (container == null) {
            return;
        }
        destroy();
        Image cover = new AdSdkAssets(adapter.getAdData()).getCover();
        coverView = new SdkBridgeImpl(container.getContext()).createAutoFitImageView(container.getContext(), cover);
        if (info != null && info.loadingImage != null) {
            coverView.setImageBitmap(info.loadingImage);
            if (info.loadingImageScaleType != null) {
                coverView.setScaleType(info.loadingImageScaleType);
            }
        }
        ViewGroup.LayoutParams params = info != null && info.mediaViewLayoutParams != null
                ? info.mediaViewLayoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(coverView, params);
    }

    public void destroy() {
        if (container != null && coverView != null) {
            container.removeView(coverView);
        }
        coverView = null;
    }
}
