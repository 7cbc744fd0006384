/*
 * Item view holder that caches child views by id, so repeated lookups during rebinding skip
 * findViewById. It also wires debounced child click handlers that report the clicked view, this
 * holder and a position to a SuperBaseAdapter child listener.
 */
package vch.qqf.common_library.base.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public <T extends View> T findView(@IdRes int id) {

        // SparseArray.get returns null both for unseen ids and for ids whose lookup found nothing,
        // so a missing id is searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public void setChildClickListener(@IdRes int id, int position, SuperBaseAdapter.OnItemChildClickListener listener) {
        View target = findView(id);
        if (target != null) {
            // Clicks arriving within 600 ms of the previous one are ignored.
            target.setOnClickListener(new ClickUtils.OnDebouncingClickListener(600L) {
                @Override
                public void onDebouncingClick(View v) {
                    if (listener != null) {
                        // Reports the position captured when the handler was set, not one re-read
                        // at click time.
                        listener.onItemChildClick(target, BaseViewHolder.this, position);
                    }

                }
            });
        }
    }
}
