package com.elravo.adn.huichuan.view.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A hint over an interactive splash ad ("tap to learn more"), in its lower third. The text comes
 * from the slot's tip setting, or from the ad.
 */
public class TipWidget extends FrameLayout {

    @NonNull
    private final TextView tipView;

    public TipWidget(@NonNull Context context, @Nullable String tipText) {
        super(context);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(14);
        tipView.setShadowLayer(2, 0, 1, Color.BLACK);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.bottomMargin = (int) (context.getResources().getDisplayMetrics().heightPixels / 3f);
        addView(tipView, params);
        setTipText(tipText);
    }

    public void setTipText(@Nullable String text) {
        if (text != null && !text.isEmpty()) {
            tipView.setText(text);
        }
    }
}
