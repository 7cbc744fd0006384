/*
 * List adapter base that shows each item as one line of text in the platform's simple_list_item_1
 * row. Subclasses supply only onBindViewHolder, where they fill the holder's TextView.
 */
package com.elravo.sdk.dg.adapter.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 简单的文本适配器
 */
public abstract class SimpleTextAdapter extends SupperBaseAdapter<SimpleTextAdapter.TextViewHolder> {

    /**
     * Holder cached on each row view; its textView is filled in once by getViewHolder below.
     */
    public static class TextViewHolder extends SupperListHolder {
        public TextView textView = null;

        public TextViewHolder(View layout) {
            super(layout);
        }

        public TextView getTextView() {
            return textView;
        }

    }

    @Override
    public int getContentViewId(Context context, Object data) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public SupperListHolder getViewHolder(View convertView) {
        TextViewHolder vh = new TextViewHolder(convertView);

        // text1 is the TextView id inside simple_list_item_1, and setSingleLine with
        // setMaxLines(1) keeps long text to one line.
        vh.textView = (TextView) convertView.findViewById(android.R.id.text1);
        vh.textView.setSingleLine();
        vh.textView.setMaxLines(1);

        return vh;
    }

}
