package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.TextBean;

/**
 * Rows of mock data projects.
 */
public class DataMockAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        TextBean item = (TextBean) obj;
        vh.getTextView().setText(item.getText());
    }
}
