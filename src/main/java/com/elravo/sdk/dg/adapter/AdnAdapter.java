package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.TitleBean;

/**
 * Cells of the ad network grid: the network name (title) and its id (subtitle).
 */
public class AdnAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        TitleBean bean = (TitleBean) obj;
        vh.getTextView().setText(bean.getTitle() + " " + bean.getSubtitle());
    }
}
