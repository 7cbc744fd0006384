package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.adnview.TemplateType;

/**
 * Rows of native templates: id and description.
 */
public class TemplateAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        TemplateType item = (TemplateType) obj;
        vh.getTextView().setText(item.toString());
    }
}
