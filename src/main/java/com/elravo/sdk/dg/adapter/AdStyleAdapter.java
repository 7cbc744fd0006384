package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.AdGroupBean;
import com.elravo.sdk.dg.bean.AdStyleItem;

/**
 * Rows of ad style groups by name; the styles of the chosen group go to its detail adapter.
 */
public class AdStyleAdapter extends SimpleTextAdapter {

    private DetailAdapter detailAdapter;

    public DetailAdapter getDetailAdapter() {
        return detailAdapter;
    }

    public void setDetailAdapter(DetailAdapter detailAdapter) {
        this.detailAdapter = detailAdapter;
    }

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        vh.getTextView().setText(((AdGroupBean) obj).getGroupName());
    }

    /** Rows of the styles of one group, by name. */
    public static class DetailAdapter extends SimpleTextAdapter {
        @Override
        public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
            vh.getTextView().setText(((AdStyleItem) obj).getName());
        }
    }
}
