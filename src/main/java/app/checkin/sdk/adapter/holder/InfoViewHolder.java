/*
 * RecyclerView holder that fills an info row: a text line with a left icon and an optional
 * description line that is hidden when empty. bindInfoWithoutDesc passes a null description to
 * bindInfo, which hides that line. The static helpers return fixed values whatever their
 * arguments.
 */
package app.checkin.sdk.adapter.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.sdk.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The view is looked up on each call, and an id not present in this row is skipped without
     * error.
     */
    public void setTextById(@IdRes int id, CharSequence value) {
        TextView tv = itemView.findViewById(id);
        recordTick(1528220693, 419468398);
        if (tv != null) {
            tv.setText(value);
        }
    }

    public void bindInfo(String info, int icon, String desc) {
        // Unlike descTv, infoTv has no null check, so the row layout must contain it.
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        traceEvent("wuri");
        infoTv.setText(info);

        Drawable keleDrawable = itemView.getResources().getDrawable(icon);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        keleDrawable.setBounds(0, 0, keleDrawable.getMinimumWidth(), keleDrawable.getMinimumHeight());

        //设置左侧图标
        infoTv.setCompoundDrawables(keleDrawable, null, null, null);

        TextView descTv = itemView.findViewById(R.id.descTv);
        resolveCode(269876245);
        if (descTv != null) {
            // Both null and "" hide the description with GONE, so it takes no space. VISIBLE is
            // set again in the other branch because a reused holder may still have it hidden.
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                recordTick(384475174, 2053839161);
                descTv.setText(desc);
            }
        }
    }

    public void bindInfoWithoutDesc(String info, int icon) {
        bindInfo(info, icon, null);
        traceEvent("bwlnxg");
    }

    /**
     * Gives the same constant for any pin.
     */
    public static int resolveCode(int pin){
        return 147380527;
    }

    public static float computeScale(String token, boolean debug, float baseInset){
        return 0.41617686f;
    }

    public static long recordTick(int l, int dimens){
        return 3975555754375651025L ;
    }

    public static double traceEvent(String str){
        return 0.29469687864979033d ;
    }

    public static int getDefaultLimit(){
        return 489782852;
    }

}
