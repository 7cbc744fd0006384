package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.AdSceneBean;

/**
 * Rows of ad scenes by ad type name.
 */
public class AdSceneAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        AdSceneBean.AdSceneItem item = (AdSceneBean.AdSceneItem) obj;
        vh.getTextView().setText(item.getAdTypeName());
    }
}
