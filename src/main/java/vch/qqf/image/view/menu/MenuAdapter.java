/*
 * Shows one row per image group, and each row holds its own horizontal, non-scrolling list of
 * images built with SingleListAdapter. One shared selection, a group index plus a child index, is
 * kept here, and only the row whose position matches the group index marks a child as selected
 * when it is bound. A click on a child is first offered to the optional listener. Unless the
 * listener returns false, the selection moves to that child and every row is rebound.
 * getSelectedItem rebuilds the chosen item from the two stored indices.
 */
package vch.qqf.image.view.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.FaceBodyBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.adapter.SingleListAdapter;

public class MenuAdapter extends SuperBaseAdapter<ImageResponse<BgReplaceBean>, BaseViewHolder> {

    // 选中的组下标和子项下标，默认都为 0
    private final int[] selection;

    /**
     * Optional; while it is null, every child click updates the selection.
     */
    private OnItemSelectedListener itemListener;

    public MenuAdapter(Context context, List<ImageResponse<BgReplaceBean>> data) {
        super(context, data);
        selection = new int[]{0, 0};
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_menu, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageResponse<BgReplaceBean> data = getItem(position);
        RecyclerView rv = holder.findView(R.id.rv_bg_image);
        // A group whose images are not loaded gets no inner adapter, so a recycled holder does not
        // keep showing another group's images.
        if (data.data == null) {
            rv.setAdapter(null);
            return;
        }
        List<FaceBodyBean> items = new ArrayList<>();
        for (ImageBean image : data.data) {
            // Each child records its row position, which onChildClick later uses as the group
            // index.
            items.add(new FaceBodyBean(image, position));
        }
        SingleListAdapter adapter = new SingleListAdapter(context, items,false);
        // Only the selected row highlights a child; with selection {2, 3}, row 2 selects child 3
        // and every other row passes -1.
        adapter.setSelected(position == selection[0] ? selection[1] : -1);
        rv.setHasFixedSize(true);
        // The inner list reports that it cannot scroll horizontally, so it does not take
        // horizontal drags itself.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // A new inner adapter is made on every bind, and the lambda captures this row's adapter so
        // the click resolves against the right child list.
        adapter.setOnItemClickListener((childView, childPos) ->
                onChildClick(adapter, childView, childPos));
        rv.setAdapter(adapter);
    }

    private void onChildClick(SingleListAdapter adapter, View childView, int childPos) {
        FaceBodyBean childItem = adapter.getItem(childPos);
        if (childItem == null) {
            return;
        }
        boolean interrupt = false;
        if (itemListener != null) {
            // The listener's return value is inverted: false from the listener means the selection
            // is vetoed.
            interrupt = !itemListener.onItemSelected(childItem);
        }
        // 没有设置选中监听器或者没有拦截
        if (!interrupt) {
            setSelectedPosition(childItem.parentPos, childPos);
            // A full refresh is needed because the previously selected child may sit in another
            // row, which must be rebound to drop its highlight.
            notifyDataSetChanged();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        itemListener = onItemSelectedListener;
    }

    /**
     * 设置所选项
     *
     * @param gPosition group Position
     * @param cPosition child Position
     */
    public void setSelectedPosition(int gPosition, int cPosition) {
        // Only the indices are stored; the highlight changes only after the rows are rebound.
        selection[0] = gPosition;
        selection[1] = cPosition;
    }

    /**
     * Returns a new FaceBodyBean built from the stored indices, or null when either index is
     * negative or the group's images are not loaded.
     */
    public FaceBodyBean getSelectedItem() {
        if (selection[0] < 0 || selection[1] < 0) {
            return null;
        }
        ImageResponse<BgReplaceBean> group = getItem(selection[0]);
        if (group == null || group.data == null) {
            return null;
        }
        return new FaceBodyBean(group.data.get(selection[1]), selection[0]);
    }

    /**
     * Lets the host veto a selection; returning false leaves the stored indices and the highlight
     * unchanged.
     */
    public interface OnItemSelectedListener {

        /**
         * 选中子项
         *
         * @return 返回 false 拦截，不更新选中项；返回 true 则选中该项
         */
        boolean onItemSelected(FaceBodyBean item);
    }

}
