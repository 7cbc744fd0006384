/*
 * Drives a week-long bar chart of daily counts shown in a RecyclerView. loadWeek builds seven
 * items from the week's Sunday onward, reading each day's count from MMKV and marking today as
 * selected. updateCount later changes one day's count, recomputes the scale and refreshes the
 * list. Both methods leave maxCount at 1.5 times the largest count. onBindViewHolder divides each
 * count by maxCount to size its bar, so a call to either method must come before the bars can have
 * height.
 */
package vch.qqf.common_library.review.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.device.DisplayUtils;

import app.util.DateUtil;

import model.StatisticsItem;

import vch.qqf.common_library.R;

/**
 * 统计柱状图适配器
 */
public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsViewHolder> {
    /**
     * One entry per day, added in calendar order by loadWeek; updateCount finds entries here by
     * their date key.
     */
    private final List<StatisticsItem> items;

    /**
     * Scale divisor for bar heights: the largest item count times 1.5, truncated to int; zero
     * means every bar is drawn with no height.
     */
    private int maxCount;

    /**
     * Count of today's entry after loadWeek, or the new count of the most recently changed entry
     * after updateCount.
     */
    private int selectedValue;

    public StatisticsAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    /**
     * 更新数量
     */
    public void updateCount(String dateStr, int count) {
        //最大值有变化时刷新整个列表
        boolean needNotifyAll = false;
        //具体变化项索引，如果最值有大变化则忽略此索引
        int updateIndex = -1;
        // Reset so the loop below finds the maximum over the counts as they stand after this
        // update, which may be lower than before.
        maxCount = 0;
        for (int i = 0; i < items.size(); i++) {
            StatisticsItem item = items.get(i);
            // Matches on the yyyy-MM-dd key; an unchanged count leaves updateIndex at -1, so only
            // a real change is redrawn singly.
            if (item.date.equals(dateStr) && item.count != count) {
                item.count = count;
                selectedValue = count;
                updateIndex = i;
            }

            // Starting from zero, this fires as soon as any item has a positive count, so with any
            // nonzero data the whole list is redrawn.
            if (item.count > maxCount) {
                maxCount = item.count;
                needNotifyAll = true;
            }
        }
        //最大值放大1.5倍
        maxCount *= 1.5;

        // maxCount was just scaled by 1.5 with int truncation, e.g. a top count of 7 gives 10;
        // when every count is zero the scale stays 0 and only the changed row is redrawn.
        if (needNotifyAll) {
            notifyDataSetChanged();
        } else {
            if (updateIndex >= 0) {
                notifyItemChanged(updateIndex);
            }
        }
    }

    /**
     * Pixel height of a bar drawn at the full maxCount; zero until the first bind.
     */
    private int barMaxHeight;

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics, parent, false);
        return new StatisticsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {
        // Computed once from the first bound holder's context, since the adapter has no context of
        // its own; 63.5dp converted to pixels.
        if (barMaxHeight == 0) {
            barMaxHeight = DisplayUtils.dpToPx(holder.itemView.getContext(), 63.5f);
        }
        StatisticsItem data = items.get(position);
        //次数
        holder.countView.setText(String.valueOf(data.count));
        //月份/星期
        holder.dateView.setText(data.label);
        //X轴数据条
        ViewGroup.LayoutParams percentLp = holder.percentView.getLayoutParams();
        if (maxCount > 0) {
            // With a top count of 4, maxCount is 6, so that day's bar gets 4/6 of barMaxHeight;
            // the tallest bar never reaches the full height.
            int barHeight = (int) (barMaxHeight * (data.count / (1.0f * maxCount)));
            percentLp.height = barHeight;
        } else {
            percentLp.height = 0;
        }
        holder.percentView.setLayoutParams(percentLp);
        // Selected (today's) item gets one accent color for its count, label and bar; all others
        // get the other color.
        int accentColor = Color.parseColor(data.selected ? "#6099FF" : "#4D4D4D");
        holder.countView.setTextColor(accentColor);
        holder.dateView.setTextColor(accentColor);
        holder.percentView.setBackgroundColor(accentColor);
    }

    /**
     * 加载周数据
     */
    @SuppressWarnings("ConstantConditions")
    public void loadWeek(String dateFormat) {
        // Counts are read with the key dateFormat + "yyyy-MM-dd", so the caller's prefix chooses
        // which metric is charted.
        MMKV m = MMKV.defaultMMKV();
        Calendar calendar = Calendar.getInstance();
        //设置为当天0点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String currentDay = DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");
        //生成7日内的日期
        //跳转到本周星期日
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Starts from the Sunday of the calendar's current week and steps one day per pass, giving
        // seven consecutive days.
        for (int i = 0; i < 7; i++) {
            // Short weekday name in Chinese, used as the bar label unless the day is today.
            String dateStr = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINESE);
            String key = DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");
            //从MMKV中获取这天的数量
            int count = m.decodeInt(dateFormat + key);
            // Tracks the raw largest count; it is scaled only after all seven days are read.
            if (count > maxCount) {
                maxCount = count;
            }
            StatisticsItem week = new StatisticsItem(count, dateStr, key);
            //是否同一天
            if (key.equals(currentDay)) {
                // Today's entry is highlighted, relabeled as today and its count exposed through
                // getSelectedValue.
                week.selected = true;
                week.label = "今天";
                selectedValue = week.count;
            }
            items.add(week);
            calendar.add(Calendar.DATE, 1);
        }
        //最大值放大1.5倍
        maxCount *= 1.5;
        // maxCount was scaled by 1.5 just before this; items are appended, so the full list is
        // redrawn.
        notifyDataSetChanged();
    }

}
