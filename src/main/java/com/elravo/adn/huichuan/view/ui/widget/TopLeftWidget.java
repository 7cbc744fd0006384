package com.elravo.adn.huichuan.view.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.AdSlot;

/**
 * The "ad" label in the top left corner of a splash ad.
 */
public class TopLeftWidget extends TextView {

    private TopLeftWidget(@NonNull Context context) {
        super(context);
        setText("广告");
        setTextSize(10);
        setTextColor(Color.WHITE);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66000000);
        background.setCornerRadius(pad);
        setBackground(background);
    }

    /** The label of a splash of this slot. */
    @Nullable
    public static TopLeftWidget create(@NonNull Context context, @NonNull AdSlot adSlot) {
        return new TopLeftWidget(context);
    }
}
