package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.SelectOption;

/**
 * Rows of select options by label.
 */
public class SelectOptionAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        SelectOption item = (SelectOption) obj;
        vh.getTextView().setText(item.getLabel());
    }
}
