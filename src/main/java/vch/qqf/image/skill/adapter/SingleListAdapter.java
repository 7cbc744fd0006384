/*
 * Single-choice thumbnail list whose selection is an index held in the adapter. selectPosition
 * changes the index and redraws, setSelected changes it without redrawing, and getDefaultItem
 * hands the selected bean to the base adapter. The constructor flag shows or hides the names for
 * the whole list.
 */
package vch.qqf.image.skill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.device.DisplayUtils;

import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.FaceBodyBean;

/**
 * 单选列表适配器
 */
public class SingleListAdapter extends SuperBaseAdapter<FaceBodyBean, BaseViewHolder> {

    /**
     * Starts at 0, the first item, by Java default.
     */
    private int selectedPosition;
    private final boolean showName;
    private final int spacing;

    public SingleListAdapter(Context context, List<FaceBodyBean> list, boolean showName) {
        super(context, list);
        this.showName = showName;
        this.spacing = DisplayUtils.dpToPx(context, 2);
    }

    /**
     * Returns false with no redraw when position is already selected. Otherwise it stores the new
     * index, refreshes every row and returns true.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        selectedPosition = position;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public FaceBodyBean getDefaultItem() {
        return getItem(selectedPosition);
    }

    /**
     * Unlike selectPosition this does not notify, so the rows show the new index only after their
     * next bind.
     */
    public void setSelected(int selected) {
        this.selectedPosition = selected;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skill_single_list,
                parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        View viewBorder = holder.findView(R.id.view_border);
        ImageView ivThumb = holder.findView(R.id.iv_thumb);
        TextView tvName = holder.findView(R.id.tv_name);
        FaceBodyBean item = getItem(position);
        tvName.setVisibility(showName ? View.VISIBLE : View.GONE);
        tvName.setText(item.name);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // 第一张图,无边距,其余设为2dp
        params.setMarginStart(position == 0 ? 0 : spacing);
        // The border is made INVISIBLE rather than GONE, so it keeps its space and rows do not
        // change size as the selection moves. The name's selected state follows the same index.
        if (position == selectedPosition) {
            viewBorder.setVisibility(View.VISIBLE);
            tvName.setSelected(true);
        } else {
            viewBorder.setVisibility(View.INVISIBLE);
            tvName.setSelected(false);
        }
        QfqImageUtil.load(ivThumb, item.getAvifThumbnail(),
                0, 0, 5, R.drawable.shape_c0bfbf_radius_8, R.drawable.shape_c0bfbf_radius_8);
    }
}
