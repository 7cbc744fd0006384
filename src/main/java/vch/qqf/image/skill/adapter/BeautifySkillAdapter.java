/*
 * Shows beauty skill entries as a name and an icon, reading the selected state from each bean
 * rather than keeping it in the adapter. A selected entry gets the accent text colour and its
 * selectedIcon as background, while the others get black text and the plain icon.
 */
package vch.qqf.image.skill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.FaceBeautySkillBean;

/**
 * 美化技能适配器
 */
public class BeautifySkillAdapter extends SuperBaseAdapter<FaceBeautySkillBean, BaseViewHolder> {
    public BeautifySkillAdapter(Context context, List<FaceBeautySkillBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.items_beautify_skill,
                parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        TextView textView = holder.findView(R.id.tv_name);
        ImageView imageView = holder.findView(R.id.iv_icon);
        FaceBeautySkillBean faceBeautyBean = data.get(position);
        textView.setText(faceBeautyBean.name);
        // Both branches set the text colour and the background, so a reused view never keeps the
        // look of the row it showed before.
        if (faceBeautyBean.isSelected()) {
            textView.setTextColor(Color.parseColor("#FF8D73"));
            imageView.setBackgroundResource(faceBeautyBean.selectedIcon);
        } else {
            textView.setTextColor(Color.BLACK);
            imageView.setBackgroundResource(faceBeautyBean.icon);
        }
    }
}
