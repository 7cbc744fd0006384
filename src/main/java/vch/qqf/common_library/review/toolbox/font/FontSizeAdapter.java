package vch.qqf.common_library.review.toolbox.font;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.fontscale.FontScaleItem;

import vch.qqf.common_library.R;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;

/**
 * 字体大小刻度：每项按自己的缩放显示名称，标记为 standard 的一项即当前选中项。
 */
public class FontSizeAdapter extends SuperBaseAdapter<FontScaleItem, BaseViewHolder> {

    public FontSizeAdapter(Context context, List<FontScaleItem> data) {
        super(context, data);
    }

    /**
     * The position of the item marked standard, or -1 when none is marked.
     */
    public int getSelectedPosition() {
        if (data == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).standard) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font_size, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        FontScaleItem item = data.get(position);
        TextView label = holder.findView(R.id.tv_label);
        label.setText(item.label);
        // 16sp at scale 1, so each option previews its own size.
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * item.scale);
        label.setTextColor(item.standard ? Color.parseColor("#2E8CFF") : Color.parseColor("#333333"));
        label.setSelected(item.standard);
    }
}
