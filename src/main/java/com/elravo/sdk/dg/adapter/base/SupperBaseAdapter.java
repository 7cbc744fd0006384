/*
 * Generic ListView adapter that keeps its items in an in-memory list and builds rows through hooks
 * that subclasses override. getView makes a new row from getContentView or, if that gives null,
 * from the layout id of getContentViewId. It then gets or creates a holder through
 * SupperListHolder.getViewHolder, which calls back into getViewHolder, and passes position, item
 * and holder to onBindViewHolder. The add and set methods ignore null or empty input. Only clear,
 * putItem, the indexed addItem and the remove methods call notifyDataSetChanged, so after other
 * adds or setAdapterData the caller must notify to refresh the list.
 */
package com.elravo.sdk.dg.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Keep
public abstract class SupperBaseAdapter<T extends SupperListHolder> extends BaseAdapter {

    /**
     * Backing store for getCount and getItem; getAdapterData hands out a copy, so outside changes
     * go through the methods here.
     */
    private List<Object> adapterData = new ArrayList<>();

    public ListView mListView;

    public void addAllData(List list) {
        if (list != null && !list.isEmpty()) {
            adapterData.addAll(list);
        }
    }

    public void addItem(Object object) {
        if (object != null) {
            adapterData.add(object);
        }
    }

    /**
     * The notify is skipped when the list is already empty, so clearing an empty adapter triggers
     * no redraw.
     */
    public void clear() {
        if (adapterData.size() > 0) {
            adapterData.clear();
            notifyDataSetChanged();
        }

    }

    @SuppressWarnings("unchecked")
    public List<Object> getAdapterData() {
        List<Object> adapterDataCopy = new ArrayList<Object>(adapterData.size());
        adapterDataCopy.addAll(adapterData);

        return adapterDataCopy;
    }

    @Override
    public int getCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    /**
     * Hook tried first when a row has no recycled view; returning null falls back to
     * getContentViewId.
     */
    public View getContentView(Context context, Object data) {
        return null;
    }

    /**
     * Layout id inflated when getContentView gives null; 0 or any non-positive id means no layout,
     * which makes getView throw.
     */
    public int getContentViewId(Context context, Object data) {
        return 0;
    }

    @Override
    public Object getItem(int index) {
        return adapterData == null ? null : adapterData.get(index);
    }

    @Override
    public long getItemId(int index) {
        // Ids are plain positions, so an item's id changes when items before it are inserted or
        // removed.
        return index;
    }

    public ListView getListView() {
        return mListView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is read before the view is chosen, so both view hooks can pick a layout per
        // item.
        final Object data = adapterData.get(position);

        // A recycled convertView is reused as is, and so is the holder already stored in its tag.
        if (convertView == null) {
            convertView = getContentView(parent.getContext(), data);
            if (convertView == null) {
                int contentViewId = getContentViewId(parent.getContext(), data);
                if (contentViewId > 0) {
                    convertView = View.inflate(parent.getContext(), contentViewId, null);
                }
            }
        }

        if (convertView == null) {
            throw new IllegalStateException("convertView can not be null !!!");
        }

        SupperListHolder vh = SupperListHolder.getViewHolder(this, convertView);
        View cv = vh.getLayout();

        onBindViewHolder(position, data, (T) vh);

        return cv;
    }

    /**
     * Hook called once per new row view; returning null makes SupperListHolder fall back to a
     * plain holder with no cached child views.
     */
    public SupperListHolder getViewHolder(View view) {
        return null;
    }

    public abstract void onBindViewHolder(int position, Object obj, T vh);

    public void putItem(int index, Object object) {
        if (object != null) {
            // The index must lie in 0 to size minus 1, or List.set throws.
            adapterData.set(index, object);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the data, then detaches this adapter from the stored ListView and drops the
     * reference to it.
     */
    public void release() {
        clear();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
    }

    public void removeIndex(int index) {
        if (adapterData.size() > 0) {
            // The int argument selects List.remove(int), so the index must be in range or the call
            // throws.
            Object removeObj = adapterData.remove(index);
            if (removeObj != null) {
                notifyDataSetChanged();
            }
        }

    }

    public void removeItem(Object object) {
        if (adapterData.size() > 0 && object != null) {
            // Only the first element equal to object by equals is removed, and the list is
            // notified only if one was found.
            if (adapterData.remove(object)) {
                notifyDataSetChanged();
            }
        }
    }

    public void setAdapterData(List adapterData) {
        // A null or empty list leaves the current items unchanged instead of clearing them.
        if (adapterData != null && !adapterData.isEmpty()) {
            this.adapterData.clear();
            this.adapterData.addAll(adapterData);
        }
    }

    public void setListView(ListView mListView) {
        this.mListView = mListView;
    }

    public void addItem(int index, Object object) {
        if (object != null) {
            // The index may equal size to append at the end; any larger index makes List.add
            // throw.
            adapterData.add(index, object);
            notifyDataSetChanged();
        }
    }

    public void addAllData(Object[] objects) {
        if (objects != null && objects.length > 0) {
            // Unlike addItem, this copies null elements into the list too.
            for (Object obj : objects) {
                adapterData.add(obj);
            }
        }
    }

    public void setAdapterData(Collection adapterdata) {
        if (adapterdata != null && !adapterdata.isEmpty()) {
            this.adapterData.clear();
            this.adapterData.addAll(adapterdata);
        }
    }

    public void addAllData(Collection collection) {
        if (collection != null && !collection.isEmpty()) {
            adapterData.addAll(collection);
        }
    }

}
