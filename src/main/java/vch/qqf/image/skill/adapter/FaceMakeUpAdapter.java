/*
 * Lists makeup choices as a thumbnail and a title, taking the selected state from each item's data
 * bean. Row 0 stands for the original photo: it always shows the built-in original image and gets
 * an 8dp left margin. When selected it shows only the darker title colour and never the selected
 * marks.
 */
package vch.qqf.image.skill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.ImageBean;

/**
 * 化妆
 */
public class FaceMakeUpAdapter extends SuperBaseAdapter<ImageBean<CoverBean>, BaseViewHolder> {
    public FaceMakeUpAdapter(Context context, List<ImageBean<CoverBean>> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_face_make_up,
                parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageView image = holder.findView(R.id.image);
        ImageView ivSelected = holder.findView(R.id.iv_selected);
        ImageView ivYes = holder.findView(R.id.iv_yes);
        TextView tvTitle = holder.findView(R.id.tv_title);
        ImageBean<CoverBean> bean = data.get(position);
        // An empty content leaves the title text as it is instead of clearing it.
        if (!TextUtils.isEmpty(bean.data.content)) {
            tvTitle.setText(bean.data.content);
        }
        if (position == 0) {
            // The cast requires the item view's layout params to be RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 8);
            QfqImageUtil.load(image, R.mipmap.ic_original);
        } else {
            QfqImageUtil.load(image, bean.data.cover, 0, 0, 8);
        }
        // Selected rows get #333333 titles and unselected rows #666666. The frame and tick views
        // appear only when a row other than 0 is selected, and every other case hides both, so
        // reused views are reset.
        if (bean.data.isSelected()) {
            tvTitle.setTextColor(Color.parseColor("#333333"));
            if (position == 0) {
                ivSelected.setVisibility(View.GONE);
                ivYes.setVisibility(View.GONE);
            } else {
                ivSelected.setVisibility(View.VISIBLE);
                ivYes.setVisibility(View.VISIBLE);
            }
        } else {
            tvTitle.setTextColor(Color.parseColor("#666666"));
            ivSelected.setVisibility(View.GONE);
            ivYes.setVisibility(View.GONE);
        }
    }
}
