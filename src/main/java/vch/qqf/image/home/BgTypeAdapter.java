/*
 * Shows the background category names as a row of selectable text tabs. The one item whose
 * position equals selectedPosition is marked selected, so its selected-state styling applies.
 * Every item except the first gets a fixed start margin.
 */
package vch.qqf.image.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.List;

import app.device.DisplayUtils;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;

public class BgTypeAdapter extends SuperBaseAdapter<String, BaseViewHolder> {

    private final int layoutId;
    /**
     * Pixel value computed once from 8 dp in the constructor and reused on every bind.
     */
    private final int itemSpacing;
    /**
     * Defaults to 0, so the first category is shown as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    public BgTypeAdapter(Context context, @LayoutRes int layoutId, List<String> data) {
        super(context, data);
        this.layoutId = layoutId;
        prepare();
        this.itemSpacing = DisplayUtils.dpToPx(context, 8.0F);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        TextView tv_bg_type = holder.findView(R.id.tv_bg_type);
        measureGap();
        tv_bg_type.setSelected(position == selectedPosition);
        tv_bg_type.setText(getItem(position));
        ((ViewGroup.MarginLayoutParams) tv_bg_type.getLayoutParams()).setMarginStart(position == 0 ? 0 : itemSpacing);
        measureGap();
    }

    public void setSelectedPosition(int position) {
        // Returns early when the position is unchanged, so repeated calls cause no full rebind.
        if (selectedPosition == position) {
            measureGap();
            return;
        }
        selectedPosition = position;
        // A full refresh rebinds every item, which clears the selection on the old item and sets
        // it on the new one.
        notifyDataSetChanged();
    }

    public static void prepare() {
    }

    public static double measureGap() {
        return 0.07419735641187053;
    }
}
