package com.elravo.sdk.business.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elravo.common.Image;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;
import com.elravo.sdk.service.SdkBridgeImpl;

/**
 * The icon part of a native ad: shows the ad's icon (or the given image) in its container; a tap
 * on it counts as a click on the ad.
 */
public class ActionBarView {

    @Nullable
    private ViewGroup container;
    @Nullable
    private ImageView iconView;

    public ActionBarView() {
    }

    public ActionBarView(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void setContainer(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void bind(final NativeAdnAdapter adapter, @Nullable Image icon) {
        if (container == null) {
            return;
        }
        destroy();
        Image image = icon != null ? icon : new AdSdkAssets(adapter.getAdData()).getIcon();
        iconView = new SdkBridgeImpl(container.getContext()).createAutoFitImageView(container.getContext(), image);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.handleClick();
            }
        });
        container.addView(iconView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        if (container != null && iconView != null) {
            container.removeView(iconView);
        }
        iconView = null;
    }
}
