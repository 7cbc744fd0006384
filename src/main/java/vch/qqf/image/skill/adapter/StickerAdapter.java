/*
 * Lays out sticker thumbnails four to a row. It works out each square's size from the screen width
 * once, in the constructor, and loads each item's cover into it.
 */
package vch.qqf.image.skill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.device.DisplayUtils;

import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.CoverBean;
import vch.qqf.image.bean.ImageBean;

/**
 * 贴纸
 */
public class StickerAdapter extends SuperBaseAdapter<ImageBean<CoverBean>, BaseViewHolder> {

    private final int thumbSize;

    public StickerAdapter(Context context, List<ImageBean<CoverBean>> list) {
        super(context, list);
        //每行显示4个,间距为16dp,计算每个item的宽度
        thumbSize = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16) * 5) / 4;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker,
                parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        ImageView ivSticker=holder.findView(R.id.iv_sticker);
        //图片宽高相等
        ivSticker.getLayoutParams().height=thumbSize;
        ImageBean<CoverBean> item = getItem(position);
        QfqImageUtil.load(ivSticker, item.data.cover,0,0,R.drawable.shape_c0bfbf_radius_8,R.drawable.shape_c0bfbf_radius_8);
    }
}
