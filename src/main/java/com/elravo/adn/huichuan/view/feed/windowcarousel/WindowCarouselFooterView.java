/*
 * Builds the footer that the carousel places after its cards: a vertical, centred stack with a
 * small arrow icon above a short tip text and 24dp of padding on both sides. The image, colour and
 * text are looked up by resource name through ResourceUtil. The whole layout is built in code in
 * the constructor, and the attrs passed in are only handed to LinearLayout.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.sdk.util.ResourceUtil;

public class WindowCarouselFooterView extends LinearLayout {

    public WindowCarouselFooterView(@NonNull Context context) {
        this(context, null);
    }

    public WindowCarouselFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowCarouselFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(@NonNull Context context) {
        int padding = ScreenUtils.dp2px(context, 24);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        addArrowIcon(context);
        addTipsText(context);
    }

    private void addArrowIcon(@NonNull Context context) {
        ImageView arrowIcon = new ImageView(context);
        // The drawable id is resolved from its name at runtime.
        arrowIcon.setImageResource(ResourceUtil.getDrawableId("noah_adn_ic_left_arrow"));
        int size = ScreenUtils.dp2px(context, 12);
        LinearLayout.LayoutParams iconLp = new LayoutParams(size, size);
        addView(arrowIcon, iconLp);
    }

    private void addTipsText(@NonNull Context context) {
        TextView tipsText = new TextView(context);
        tipsText.setGravity(Gravity.CENTER_HORIZONTAL);
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipsText.setTextColor(ResourceUtil.getColor("noah_window_carousel_footer_tips_text_color"));
        tipsText.setIncludeFontPadding(false);
        tipsText.setText(ResourceUtil.getString("noah_hc_window_carousel_footer_tips"));
        // The text column is only 15dp wide, so the tip wraps into a narrow column under the
        // arrow, 7dp below it.
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 15), LayoutParams.WRAP_CONTENT);
        textLp.topMargin = ScreenUtils.dp2px(context, 7);
        addView(tipsText, textLp);
    }
}
