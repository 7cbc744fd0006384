package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.AdBannerBean;
import com.elravo.sdk.dg.bean.AdBaseBean;

/**
 * Rows of the mediation view: the global config first, then one row per slot config, each with
 * its JSON (or its error).
 */
public class MediationAdapter extends SimpleTextAdapter {

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        AdBaseBean bean = (AdBaseBean) obj;
        vh.getTextView().setSingleLine(false);
        vh.getTextView().setMaxLines(Integer.MAX_VALUE);
        String head = bean instanceof AdBannerBean ? "global" : "slot " + bean.getAdIndex();
        String body = bean.getHasError() ? bean.getErrorMsg() : String.valueOf(bean.getExtraJson());
        vh.getTextView().setText(head + ": " + body);
    }
}
