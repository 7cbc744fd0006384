/*
 * Supplies the view shown over content for a loading state. getView reuses the passed view when it
 * is already a GlobalLoadingStatusView, otherwise builds one from the item's context, then hands
 * it the state. The built view is a full-size layer with a centered, rounded, translucent dark
 * panel holding a spinner and a text label. It becomes GONE when the state is 2, and every other
 * state leaves its visibility as it was.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.LoadingStateViews;

import app.ads.ScreenUtils;

import decode.StringDecoder;

public class LoadingViewFactory implements LoadingStateViews.ViewProvider {

    @Override
    public View getView(LoadingStateViews.ItemInfo info, View view, int state) {
        // Reuse needs the recycled view to be this exact type; any other view, or null, fails the
        // instanceof test and a new one is built, so the old view is not adapted.
        GlobalLoadingStatusView loadingStatusView = view instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) view : null;
        if (loadingStatusView == null) {
            loadingStatusView = new GlobalLoadingStatusView(info.getContext(), info.getOnRetry());
        }
        // Runs on both paths, so a reused view also gets the new state; since nothing sets it back
        // to VISIBLE, a view hidden by state 2 stays hidden for later states.
        loadingStatusView.onStateChanged(state);
        return loadingStatusView;
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to the enclosing factory.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable onRetry) {
            super(context);
            this.setOrientation(VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);
            this.addView(buildLayout(context));
        }

        /**
         * Building Views
         */
        private View buildLayout(Context context) {
            // The outer layer matches its parent so the rules on params1 can center the panel both
            // horizontally and vertically.
            RelativeLayout layout = new RelativeLayout(context);
            RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(Params);


            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtils.dp2px(context, 6));
            // Alpha 0xC0 is 192 of 255, so the panel is about 75% opaque black.
            drawable.setColor(0xC0000000);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = ScreenUtils.dp2px(context, 10);
            int bottom = ScreenUtils.dp2px(context, 10);
            linearLayout.setPadding(padding, bottom, padding, bottom);

            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(params1);

            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int width = ScreenUtils.dp2px(context, 25);
            int height = ScreenUtils.dp2px(context, 25);
            // LayoutParams resolves to LinearLayout.LayoutParams here because this class extends
            // LinearLayout, which matches the horizontal panel the bar is added to.
            LayoutParams pBarParams = new LayoutParams(width, height);
            pBarParams.gravity = Gravity.CENTER;
            // The variable is reused for the 5dp margins; the panel already received its 10dp
            // padding as ints, so this does not change it.
            padding = ScreenUtils.dp2px(context, 5);
            pBarParams.setMargins(padding, 0, padding, 0);
            progressBar.setLayoutParams(pBarParams);

            TextView textView = new TextView(context);
            // The fixed 30dp height is a little taller than the 25dp spinner, so the centered text
            // lines up with it in the row.
            LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(context, 30));
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            padding = ScreenUtils.dp2px(context, 5);
            textView.setPadding(padding, 0, padding, 0);
            textView.setLayoutParams(params2);

            linearLayout.addView(progressBar);
            linearLayout.addView(textView);

            layout.addView(linearLayout);

            // A clickable, focusable full-size layer takes taps and focus itself, so views
            // underneath do not react while it is showing.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        public void onStateChanged(int state) {
            switch (state) {
                case 2:
                    setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }

    }

}
