package com.elravo.adn.extend.view.multiplebtn;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A title over a row of buttonCount buttons; a tap on button i reports its jump URL and i.
 */
public class MultipleBtnView extends LinearLayout {

    public MultipleBtnView(@NonNull final MultipleBtnConfig.Params params) {
        super(params.context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        Context context = params.context;
        if (!TextUtils.isEmpty(params.title)) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextColor(Color.WHITE);
            title.setGravity(Gravity.CENTER);
            addView(title);
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        addView(row);
        for (int i = 0; i < params.buttonCount; i++) {
            final int index = i;
            final String url = at(params.jumpUrls, i);
            Button button = new Button(context);
            button.setText(at(params.showTexts, i));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (params.callback != null) {
                        params.callback.onMultipleBtnClick(url, index);
                    }
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static String at(String[] values, int index) {
        return values != null && index < values.length && values[index] != null ? values[index] : "";
    }
}
