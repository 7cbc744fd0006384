/*
 * Holds the three views of one statistics bar item, looked up by id once when the holder is
 * created: the count text, the date label and the bar whose height and color the adapter sets.
 */
package vch.qqf.common_library.review.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common_library.R;

public class StatisticsViewHolder extends RecyclerView.ViewHolder {
    public TextView countView;
    public TextView dateView;
    public View percentView;

    public StatisticsViewHolder(@NonNull View itemView) {
        super(itemView);
        countView=itemView.findViewById(R.id.tv_count);
        dateView=itemView.findViewById(R.id.tv_date);
        percentView=itemView.findViewById(R.id.view_percent);
    }
}
