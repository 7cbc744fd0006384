package adhelper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.NativeAdBinder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Puts a self-rendered feed ad into its container: the network's own ad view when it rendered one,
 * else a title and description row; the whole card is the click area, bound through the loader's
 * NativeAdBinder. Layout types 1 and 3 stack the texts (vertical card), other types put them in a row.
 */
public final class FeedViewBinder {

    private FeedViewBinder() {
    }

    public static void bindFeed(Activity activity, int layoutType, ViewGroup container, TTFeedAd ad,
                                NativeAdBinder binder, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || container == null || ad == null || binder == null) {
            if (callback != null) {
                callback.onAdError(404, "no feed ad to show");
            }
            return;
        }
        container.removeAllViews();
        View card = ad.getAdView();
        if (card == null) {
            card = buildCard(activity, layoutType, ad);
        } else if (card.getParent() instanceof ViewGroup) {
            ((ViewGroup) card.getParent()).removeView(card);
        }
        container.addView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(card);
        binder.registerViewForInteraction(activity, container, clickViews, Collections.emptyList(),
                Collections.emptyList(), new TTNativeAd.AdInteractionListener() {
                }, null);
    }

    private static View buildCard(Activity activity, int layoutType, TTFeedAd ad) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(layoutType == 1 || layoutType == 3 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        card.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        title.setTextColor(Color.BLACK);
        card.addView(title);
        TextView description = new TextView(activity);
        description.setText(ad.getDescription());
        description.setTextColor(Color.DKGRAY);
        card.addView(description);
        return card;
    }
}
