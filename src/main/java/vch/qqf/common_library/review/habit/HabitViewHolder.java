/*
 * Holds the views of one habit item and fills them according to a type code from 0 to 3. The icon,
 * name and count views are null-checked before use, while each type branch uses its own views
 * without checks.
 */
package vch.qqf.common_library.review.habit;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DisplayUtils;

import vch.qqf.common_library.R;

public class HabitViewHolder extends RecyclerView.ViewHolder {

    public View itemRoot;
    public ImageView iconView;
    public TextView nameView;
    public TextView finishedView;
    public ImageView selectedView;
    public View verLine1;
    public View verLine2;

    public HabitViewHolder(@NonNull View itemView) {
        super(itemView);

        itemRoot = itemView.findViewById(R.id.item_root);
        iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        finishedView = (TextView) itemView.findViewById(R.id.tv_finished);
        selectedView = (ImageView) itemView.findViewById(R.id.iv_selected);
        verLine1 = itemView.findViewById(R.id.ver_line1);
        verLine2 = itemView.findViewById(R.id.ver_line2);
    }


    /**
     * size is read only by the type 3 branch.
     */
    public void bind(int type, Habit habit, int size) {
        if (habit == null) {
            return;
        }

        if (iconView != null) {
            iconView.setImageResource(habit.getIcon());
        }

        if (nameView != null) {
            nameView.setText(habit.getName());
        }

        if (finishedView != null) {
            finishedView.setText(habit.getCount() + "天");
        }

        // Type 0 makes the item a square a third of the available width; e.g. a 1080 px screen
        // where 51 dp converts to 153 px gives (1080 - 153) / 3 = 309 px per side.
        if (type == 0) {
            itemRoot.setSelected(habit.isSelected());
            selectedView.setSelected(habit.isSelected());

            ViewGroup.LayoutParams params = itemRoot.getLayoutParams();
            int availableWidth = DisplayUtils.getScreenWidth(itemView.getContext()) - DisplayUtils.dpToPx(itemView.getContext(), 51);
            int width = availableWidth / 3;
            params.width = width;
            params.height = width;
            itemRoot.setLayoutParams(params);

        } else if (type == 1) {
            // Type 1 shows the check state from the finished flag rather than the selected flag.
            selectedView.setSelected(habit.isFinished());
        } else if (type == 2) {
            // Any parse failure leaves 0, which is a fully transparent background.
            int color = 0;
            try {
                color = Color.parseColor(habit.getBgColor());
            } catch (Exception e) {
            }
            itemRoot.setBackgroundColor(color);
        } else if (type == 3) {
            // Type 3 hides items with an empty name and draws dividers by position: verLine1 on
            // the fifth item only when there are more than five, verLine2 on the tenth. A
            // NO_POSITION result of -1 shows neither.
            int position = getAdapterPosition();
            itemRoot.setVisibility(TextUtils.isEmpty(habit.getName()) ? View.GONE : View.VISIBLE);
            verLine1.setVisibility((size > 5 && position == 4) ? View.VISIBLE : View.GONE);
            verLine2.setVisibility(position == 9 ? View.VISIBLE : View.GONE);
        }

    }

}
