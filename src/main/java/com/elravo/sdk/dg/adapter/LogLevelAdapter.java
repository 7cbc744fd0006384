package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;

/**
 * Rows of log level labels.
 */
public class LogLevelAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        String item = (String) obj;
        vh.getTextView().setText(item);
    }
}
