/*
 * Base row holder that wraps a row's root view and is cached in that view's tag, so each row view
 * builds its holder once and reuses it on later binds.
 */
package com.elravo.sdk.dg.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

@Keep
public class SupperListHolder {

    private View mLayout;

    public SupperListHolder(View layout) {
        mLayout = layout;
    }

    public static SupperListHolder getViewHolder(SupperBaseAdapter adapter, View convertView) {
        SupperListHolder vh;
        // An empty tag marks a freshly built view; the adapter's holder, or a plain one, is stored
        // there for reuse.
        if (convertView.getTag() == null) {
            vh = adapter.getViewHolder(convertView);
            if (vh == null) {
                vh = new SupperListHolder(convertView);
            }
            convertView.setTag(vh);
        } else {
            vh = (SupperListHolder) convertView.getTag();
        }
        return vh;
    }

    public Context getContext() {
        return mLayout.getContext();
    }

    public View getLayout() {
        return mLayout;
    }
}
