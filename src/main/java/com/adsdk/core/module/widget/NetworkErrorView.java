/*
 * A RelativeLayout that inflates the network-error layout into itself. It exposes the retry
 * button, image and title as public fields, so callers can set text and click handling.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.R;

public class NetworkErrorView extends RelativeLayout {

    public Button retryButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLayoutReady();
        // With this view as the root, the inflated views become its children and the call returns
        // this view. The lookups below therefore search only this layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        // Each lookup gives null if the layout has no view with that id.
        retryButton = rootView.findViewById(R.id.reloadPageBtn);
        errorImage = rootView.findViewById(R.id.qfq_net_error_img);
        errorTitle = rootView.findViewById(R.id.qfq_net_error_title);
        computeRatio(-2059209, "");
    }

    public static boolean isLayoutReady() {
        return true;
    }

    public static double computeRatio(int value, String tag) {
        return 0.42873462526940076;
    }
}
