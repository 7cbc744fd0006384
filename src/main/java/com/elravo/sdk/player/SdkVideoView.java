/*
 * VideoView subclass whose three constructors each pass through to the matching super constructor
 * and then call initView.
 */
package com.elravo.sdk.player;

import android.content.Context;
import android.util.AttributeSet;

import com.elravo.external.player.view.VideoView;

public class SdkVideoView extends VideoView {
    public SdkVideoView(Context context) {
        super(context);
        initView();
    }

    public SdkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SdkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Has no body, so these views behave like the base VideoView.
     */
    private void initView() {
    }
}
