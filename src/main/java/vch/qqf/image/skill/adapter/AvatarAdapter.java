/*
 * Backs a list whose row 0 is an add button and whose later rows are avatar paths, newest first.
 * addAvatar inserts at row 1, trims the list to six rows and selects the new entry. The bind step
 * reads selectedPosition to choose each avatar's border colour.
 */
package vch.qqf.image.skill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.device.DisplayUtils;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.view.AvatarView;

/**
 * 底部形象列表适配器
 */
public class AvatarAdapter extends SuperBaseAdapter<String, BaseViewHolder> {

    /**
     * Index of the row with the highlighted border. It starts at 1, the first avatar, because row
     * 0 is the add button.
     */
    private int selectedPosition;
    private final int avatarMargin;

    public AvatarAdapter(Context context, List<String> data) {
        super(context, data);
        selectedPosition = 1;
        avatarMargin = DisplayUtils.dpToPx(context, 8);
    } 

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void addAvatar(String path) {
        addItem(path, 1);
        int size = getItemCount();
        // 最多保留一个添加按钮和五张图片
        if (size > 6) {
            int lastIndex = size - 1;
            removeItem(lastIndex);
            notifyItemRemoved(lastIndex);
        }
        setSelectedPosition(1);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_mix_avatar,
                parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageView iv_add_face = holder.findView(R.id.iv_add_face);
        AvatarView av_face = holder.findView(R.id.av_face);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        String path = getItem(position);
        // Row 0 hides the avatar, shows the add icon, has no start margin and reports clicks from
        // the add icon. Every other row gets an 8dp start margin and reports clicks from the
        // avatar view.
        if (position == 0) {
            av_face.setVisibility(View.GONE);
            iv_add_face.setVisibility(View.VISIBLE);
            params.setMarginStart(0);
            holder.setChildClickListener(R.id.iv_add_face, position, childClickListener);
        } else {
            av_face.setVisibility(View.VISIBLE);
            iv_add_face.setVisibility(View.GONE);
            params.setMarginStart(avatarMargin);
            holder.setChildClickListener(R.id.av_face, position, childClickListener);
            av_face.setChatStyle(true, position == selectedPosition ? R.color.color_avatar_border_selected : R.color.color_avatar_border_normal,2);
            av_face.setChatAvatar(path);
        }
    }
}
