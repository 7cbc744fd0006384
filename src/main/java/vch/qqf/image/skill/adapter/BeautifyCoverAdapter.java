/*
 * Lists cover choices and marks one as selected, keeping the selection as an index in the adapter
 * rather than as a flag on the beans. selectPosition redraws the whole list only when the index
 * changes, and isDefaultSelected reports whether row 0 is the chosen one.
 */
package vch.qqf.image.skill.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import vch.qqf.image.bean.CoverBean;

/**
 * 封面选择
 */
public class BeautifyCoverAdapter extends SuperBaseAdapter<CoverBean, BaseViewHolder> {

    /**
     * Starts at 0 by Java default, so row 0 is selected until selectPosition is called.
     */
    private int selectedPosition;
    private final int coverMargin;

    public BeautifyCoverAdapter(Context context, List<CoverBean> data) {
        super(context, data);
        coverMargin = DisplayUtils.dpToPx(context, 8);
    }

    public boolean isDefaultSelected() {
        return selectedPosition == 0;
    }

    /**
     * Returns false and skips the redraw when position is already selected, and returns true after
     * changing it.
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
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_beauty_cover,
                parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageView ivCover = holder.findView(R.id.iv_cover);
        View rlSelected = holder.findView(R.id.rl_selected);
        TextView tvTitle = holder.findView(R.id.tv_title);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the first row gets the 8dp left margin and every other row is set back to 0, so a
        // reused view does not keep a margin from an earlier position.
        params.leftMargin = position == 0 ? coverMargin : 0;
        CoverBean bean = getItem(position);
        // An empty cover URL shows the built-in original image instead of loading one; otherwise
        // the cover is loaded from the URL.
        if (TextUtils.isEmpty(bean.cover)) {
            ivCover.setImageResource(R.mipmap.ic_original);
        } else {
            QfqImageUtil.load(ivCover, bean.cover, 0, 0,
                    8, R.drawable.shape_c0bfbf_radius_8, R.drawable.shape_c0bfbf_radius_8);
        }
        tvTitle.setText(bean.title);
        rlSelected.setVisibility(position != selectedPosition ? View.GONE : View.VISIBLE);
    }
}
