package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.AdTypeBean;

/**
 * Rows of ad types by name.
 */
public class AdTypeAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        AdTypeBean item = (AdTypeBean) obj;
        vh.getTextView().setText(item.getAdTypeName());
    }
}
