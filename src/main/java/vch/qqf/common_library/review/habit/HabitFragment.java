/*
 * Builds a habit-tracking screen with three lists, each backed by its own HabitAdapter created
 * with type code 1, 2 or 3: a five-column grid of habits to tap, a row of seven day labels above a
 * grid of habits done on the chosen day, and a list of per-habit counts with a running total.
 * Tapping a habit records it for the chosen date and saves the first-record text in the default
 * MMKV store. It then refreshes the done grid, its empty placeholder, the counts and the total.
 * Tapping a day label switches which date the done grid shows.
 */
package vch.qqf.common_library.review.habit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtil;
import app.util.TextStyleUtil;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;

public class HabitFragment extends Fragment {

    /**
     * The three adapters are created once per fragment instance, and onCreateView attaches these
     * same instances to the newly inflated lists.
     */
    private HabitAdapter selectedAdapter = new HabitAdapter(1);
    private HabitAdapter countedAdapter = new HabitAdapter(2);
    private HabitAdapter finishedAdapter = new HabitAdapter(3);
    private TextView totalView;
    private TextView startDateView;
    /**
     * Date of the tapped day label in yyyy-MM-dd form; it stays null until a label is tapped or a
     * habit is recorded.
     */
    private String selectedDate;
    /**
     * Starts as today's label, but selectDay replaces it with each tapped label so the previous
     * highlight can be greyed out on the next tap.
     */
    private TextView todayView;
    /**
     * Placeholder shown when the done grid has no items.
     */
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_habit, container, false);
        initSelectedGrid(view);
        initWeekRow(view);
        initCountedSection(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tappable grid is refreshed on resume; the other two adapters are refreshed when
        // the view is built and after each record.
        selectedAdapter.refreshSelected();
    }

    private void initCountedSection(View view) {
        totalView = (TextView) view.findViewById(R.id.tv_total);
        // totalView must be looked up before this call, since updateTotalCount writes into it.
        updateTotalCount();

        MMKV mmkv = MMKV.defaultMMKV();
        startDateView = (TextView) view.findViewById(R.id.tv_start_date);
        // 记录从年月日开始记录的
        String text = mmkv.decodeString("m_start_record_habit");
        startDateView.setText(text);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_counted);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(countedAdapter);
        countedAdapter.refresh();
    }

    private void initSelectedGrid(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_selected);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(selectedAdapter);

        // Every tap on a habit in this grid goes to recordHabit.
        selectedAdapter.setListener(habit -> recordHabit(habit));

        selectedAdapter.refresh();
    }

    private void recordHabit(Habit habit) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The start text is written only on the first record; later records keep it. The pattern
        // wraps the date in fixed characters, so the stored value is display text rather than a
        // parseable date.
        if (!mmkv.contains("m_start_record_habit")) {
            String text = DateUtil.formatDate(new Date(), "yyyy年MM月dd日开始记录");
            mmkv.encode("m_start_record_habit", text);
            // 记录从年月日开始记录的
            if (startDateView != null) {
                startDateView.setText(text);
            }
        }
        // With no day tapped yet, records go to today, in the same yyyy-MM-dd form the day labels
        // carry as tags.
        if (selectedDate == null) {
            selectedDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        }
        finishedAdapter.recordDone(selectedDate, habit);
        if (emptyView != null) {
            // Placeholder visibility is recomputed from the done grid's item count after the
            // record.
            emptyView.setVisibility(finishedAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
        countedAdapter.refreshCounted();
        updateTotalCount();
    }

    private void initWeekRow(View view) {
        LinearLayout llWeek = (LinearLayout) view.findViewById(R.id.ll_week);

        Calendar calendar = Calendar.getInstance();
        // Clearing the time fields leaves calendar at the start of today; comparisons below use
        // only the formatted yyyy-MM-dd strings.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String todayString = DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");

        // Moves back to the Sunday on or before today; the loop then walks seven consecutive days
        // from there.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));

        // Example: on a Wednesday DAY_OF_WEEK is 4, so the shift above is 1 - 4 = -3 days; the
        // loop then covers Sunday through Saturday, and only the fourth label matches todayString.
        for (int i = 0; i < 7; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            // Short weekday name in Chinese for the label.
            String name = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINESE);
            String value = DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");

            if (value.equals(todayString)) {
                todayView = textView;
                textView.setText("今天");
                textView.setTextColor(Color.parseColor("#6099ff"));
            } else {
                textView.setText(name);
                textView.setTextColor(Color.parseColor("#808080"));
            }

            // selectDay reads this tag back as the selected date.
            textView.setTag(value);

            // Zero width with weight 1 splits the row into seven equal columns.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            textView.setLayoutParams(params);
            // textView is a fresh local each iteration, so each click lambda captures its own
            // label.
            QfqFunctionUtil.setClickEvent(textView, () -> selectDay(textView));

            llWeek.addView(textView);

            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_finished);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(finishedAdapter);
        finishedAdapter.refresh();

        emptyView = view.findViewById(R.id.ll_empty);
        // Initial placeholder state for the done grid.
        emptyView.setVisibility(finishedAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void selectDay(TextView textView) {
        // Greys the previously highlighted label before highlighting the tapped one; tapping the
        // same label twice just re-highlights it.
        if (todayView != null) {
            todayView.setTextColor(Color.parseColor("#808080"));
        }
        textView.setTextColor(Color.parseColor("#6099ff"));
        selectedDate = textView.getTag().toString();
        finishedAdapter.loadFinished(selectedDate);
        if (emptyView != null) {
            emptyView.setVisibility(finishedAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
        todayView = textView;
    }

    private void updateTotalCount() {
        // 遍历 "m_habit:" 开头的 key，有多少个就是有多少天
        int count = 0;
        // A null key array leaves count at 0.
        String[] allKeys = MMKV.defaultMMKV().allKeys();
        if (allKeys != null) {
            for (String key : allKeys) {
                if (key.startsWith("m_habit:")) {
                    count++;
                }
            }
        }

        // The count gets a 天 (day) suffix, e.g. three matching keys give "3天"; the color string
        // and size are passed to the helper along with the prefix.
        TextStyleUtil.setPrefixedText(totalView, "累计记录好习惯 ", count + "天", "#e83c3c", 16);

    }

}
