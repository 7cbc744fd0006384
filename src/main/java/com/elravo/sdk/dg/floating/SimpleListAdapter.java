/*
 * Gives each item of a SimpleTextAdapter subclass the layout named noah_simple_list_item, whatever
 * the item's data.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.util.ResourceUtil;

public abstract class SimpleListAdapter extends SimpleTextAdapter {
    @Override
    public int getContentViewId(Context context, Object dataItem) {
        return ResourceUtil.getLayoutId(context, "noah_simple_list_item");
    }
}
