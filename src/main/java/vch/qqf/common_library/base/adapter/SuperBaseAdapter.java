/*
 * RecyclerView adapter base that places at most one header view before its data items and at most
 * one footer view after them, mapping adapter positions to data indices by subtracting the header
 * count. It keeps its own copy of the item list. View types 110 and 120 mark the header and
 * footer; subclasses create and bind every other type. Click handling is chosen when each holder
 * is created.
 */
package vch.qqf.common_library.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperBaseAdapter <T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * getRealItemViewType must not return 110 or 120, or data rows would get the header or footer
     * holder.
     */
    public static final int ITEM_TYPE_HEADER = 110;
    public static final int ITEM_TYPE_FOOTER = 120;
    public View headerView;
    public View footerView;
    public List<T> data;
    public Context context;

    public SuperBaseAdapter(Context context, List<T> data) {
        // Items are copied into a new list, so later changes to the caller's list are not seen.
        this.data = new ArrayList<>();
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public T getItem(int position) {
        // Header and footer positions have no item and return null.
        if (position < getHeaderLayoutCount()) {
            return null;
        }
        if (position >= getHeaderLayoutCount() + data.size()) {
            return null;
        }
        return data.get(getDataPosition(position));
    }

    public T getDefaultItem() {
        return null;
    }

    /**
     * With clear false the items are appended; null is treated as empty but still triggers a full
     * refresh.
     */
    public void setData(List<T> data, boolean clear) {
        if (clear) {
            this.data.clear();
        }

        if (data == null) {
            data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setItem(T t, int position) {
        // Takes an adapter position (header included); compare addItem, which takes a data index
        // and adds the header count itself.
        data.set(position - getHeaderLayoutCount(), t);
        notifyItemChanged(position);
    }

    public boolean isDataFull() {
        // Fixed threshold of 500 items.
        return data.size() >= 500;
    }


    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return ITEM_TYPE_HEADER;
        }
        if (position < getHeaderLayoutCount() + data.size()) {
            return getRealItemViewType(position);
        }
        return ITEM_TYPE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                // Every header holder wraps the same headerView instance; the footer works the
                // same way.
                vh = new BaseViewHolder(headerView);
                break;
            case ITEM_TYPE_FOOTER:
                vh = new BaseViewHolder(footerView);
                break;
            default:
                vh = onCreateDefaultViewHolder(parent, viewType);
                break;
        }
        // Listeners are read here, so setting one later does not affect holders already created.
        // An item click listener takes precedence over the plain click listener.
        if (itemClickListener != null) {
            vh.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener(600L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The position reported includes the header row; getItem or
                            // getDataPosition turn it into a data index.
                            itemClickListener.onItemClick(v, vh.getAdapterPosition());
                        }
                    });
            // Returning true consumes the long press, even when onItemLongClick is left as the
            // default no-op.
            vh.itemView.setOnLongClickListener(view -> handleItemLongClick(vh, view));
        } else if (clickListener != null) {
            vh.itemView.setOnClickListener(clickListener);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_HEADER:
            case ITEM_TYPE_FOOTER:
                onBindHeaderFooter(holder);
                break;
            default:
                // Receives the adapter position, header included.
                onBindDefaultViewHolder(holder, position);
                break;
        }
    }

    public abstract void onBindDefaultViewHolder(BaseViewHolder holder, int position);

    public void onBindHeaderFooter(BaseViewHolder holder) {
    }


    public abstract VH onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    public void onItemBound(View itemView, int position) {
    }

    public int getRealItemViewType(int position) {
        // RecyclerView.Adapter returns 0 here, so all data rows share one type unless this is
        // overridden.
        return super.getItemViewType(position);
    }

    public int getFooterLayoutCount() {
        return footerView == null ? 0 : 1;
    }

    public int getHeaderLayoutCount() {
        return headerView == null ? 0 : 1;
    }

    public void addItem(T data, int position) {
        this.data.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public boolean removeItem(int position) {
        // Header and footer positions return false without touching the list. Otherwise the item
        // is removed, but no change notification is sent here. The result is also false when the
        // removed element was null.
        return position >= getHeaderLayoutCount() && position < getHeaderLayoutCount() + data.size()
                && data.remove(getDataPosition(position)) != null;
    }

    public int getDataPosition(int position) {
        return position - getHeaderLayoutCount();
    }

    public void setHeaderView(View headerView) {
        // A null view is rejected; removeHeaderView is the way to drop the header.
        if (headerView == null) {
            throw new RuntimeException("this headerView is null!!");
        }
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        if (headerView != null) {
            headerView = null;
        }
        // A full refresh is needed because adding or removing the header shifts every adapter
        // position.
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        if (footerView == null) {
            throw new RuntimeException("this footerView is null!!");
        }
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        if (footerView != null) {
            footerView = null;
        }
        notifyDataSetChanged();
    }

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnItemChildClickListener childClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        default void onItemLongClick(View view, int position) {

        }
    }

    private boolean handleItemLongClick(BaseViewHolder vh, View view) {
        itemClickListener.onItemLongClick(view, vh.getAdapterPosition());
        return true;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, BaseViewHolder vh, int position);
    }
}
