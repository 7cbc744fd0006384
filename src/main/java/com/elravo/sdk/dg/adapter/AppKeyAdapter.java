package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.AppKeyBean;

/**
 * Rows of app keys: the app name and its key.
 */
public class AppKeyAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        AppKeyBean item = (AppKeyBean) obj;
        vh.getTextView().setText(item.getAppName() + " (" + item.getAppKey() + ")");
    }
}
