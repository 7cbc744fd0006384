package com.elravo.sdk.business.ad;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elravo.remote.AdView;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a native ad's container: puts the rendered (or the app's custom) view into it, keeps the
 * adapter it is bound to, tells the click listener about clicks on the registered views, and
 * keeps the list of visible views that cover the ad (its friendly obstructions).
 */
public class NativeViewHelper {

    @Nullable
    private ViewGroup container;
    @Nullable
    private NativeAdnAdapter adapter;
    @Nullable
    private AdView adView;
    @Nullable
    private View customView;
    @Nullable
    private ClickCallbacks.Listener clickListener;
    private final List<View> obstructions = new ArrayList<>();

    public NativeViewHelper() {
    }

    public NativeViewHelper(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void setContainer(@Nullable ViewGroup container) {
        this.container = container;
    }

    public void setAdView(@Nullable AdView adView) {
        this.adView = adView;
    }

    public void bindAdapter(NativeAdnAdapter adapter) {
        this.adapter = adapter;
    }

    /** Binds the adapter and puts the rendered view into the container (when it has none yet). */
    public void bind(NativeAdnAdapter adapter, @Nullable View renderView) {
        this.adapter = adapter;
        if (container != null && renderView != null && renderView.getParent() == null) {
            container.addView(renderView);
        }
    }

    /** The container; for an SDK-rendered ad the AdView is the root. */
    @Nullable
    public View getView() {
        return adView != null && container == null ? adView : container;
    }

    /** The app's own view over the ad: it goes on top of the container. */
    public void setCustomView(@Nullable View customView) {
        this.customView = customView;
        if (container != null && customView != null && customView.getParent() == null) {
            container.addView(customView);
        }
    }

    public void setClickListener(@Nullable ClickCallbacks.Listener listener) {
        this.clickListener = listener;
    }

    /** A registered view was clicked. */
    public void performClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /** Touches are not taken here: normal dispatch goes on. */
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /** The shown custom view counts as an obstruction of the ad. */
    public void updateObstructions() {
        obstructions.clear();
        if (customView != null && customView.getVisibility() == View.VISIBLE && customView.getParent() != null) {
            obstructions.add(customView);
        }
    }

    /** Lets go of the adapter's views and empties the container. */
    public void destroy() {
        if (adapter != null) {
            adapter.unregisterViews();
        }
        if (container != null) {
            container.removeAllViews();
        }
        obstructions.clear();
        customView = null;
        clickListener = null;
        adView = null;
    }
}
