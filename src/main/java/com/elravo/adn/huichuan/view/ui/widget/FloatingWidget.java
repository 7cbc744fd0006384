package com.elravo.adn.huichuan.view.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdSlot;

/**
 * The small "广告" tag a reward page floats over its top-left corner when the slot's
 * "noah_hc_floatwidget" is 1; the page hides it while its close button must stay hidden.
 */
public class FloatingWidget extends TextView {

    public FloatingWidget(@NonNull Context context) {
        super(context);
        setText("广告");
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(context, 4);
        setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(ScreenUtils.dp2px(context, 10));
        setBackground(background);
    }

    /** The widget of the slot, or null when the slot shows none. */
    @Nullable
    public static FloatingWidget create(@NonNull Context context, @Nullable AdSlot slot) {
        if (slot == null || slot.getConfig() == null
                || slot.getConfig().getIntValue(slot.getSlotKey(), "noah_hc_floatwidget", 0) != 1) {
            return null;
        }
        return new FloatingWidget(context);
    }
}
