/*
 * Shows habits in one of four modes backed by a single static list of ten built-in habits, whose
 * saved state is restored from MMKV when the class loads. MODE_ALL toggles selection,
 * MODE_SELECTED marks habits done and counts them, MODE_COUNTED lists habits done at least once,
 * and MODE_FINISHED lists the habits done on a given day. Because the habit list and the two
 * change flags are static, a change made through one adapter instance is seen by the others.
 * refreshSelected and refreshCounted rebuild their lists and write the whole habit list back under
 * "m_habit". Per-day completion lists are stored as JSON name lists under "m_habit:" plus a
 * yyyy-MM-dd date.
 */
package vch.qqf.common_library.review.habit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.util.DateUtil;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

/**
 * 习惯列表适配器
 */
public class HabitAdapter extends RecyclerView.Adapter<HabitViewHolder> {
    /**
     * Mode values choose the item layout, the list contents and how clicks behave; any other value
     * behaves as MODE_ALL.
     */
    public static final int MODE_ALL = 0;
    public static final int MODE_SELECTED = 1;
    public static final int MODE_COUNTED = 2;
    public static final int MODE_FINISHED = 3;
    /**
     * 所有的习惯
     */
    public static final List<Habit> allHabits = new ArrayList<>();
    /**
     * 是否需要刷新选中
     */
    private static boolean selectionChanged;
    /**
     * 是否需要刷新打卡
     */
    private static boolean countsChanged;

    /**
     * 当前显示的习惯
     */
    private final List<Habit> visibleHabits;
    /**
     * 已完成的习惯列表
     */
    private final List<String> finishedToday;
    /**
     * Fixed at construction; most public methods return early unless it matches their mode.
     */
    private final int mode;
    /**
     * Told when a habit is marked done in MODE_SELECTED; may be null.
     */
    private OnHabitFinishedListener listener;

    public interface OnHabitFinishedListener {
        void onHabitFinished(Habit habit);
    }

    static {
        // Built-in habits in display order; names are the keys that link saved state and per-day
        // records to these entries.
        allHabits.add(new Habit("醒来喝水", R.mipmap.ic_habit_01, "#FFF3E5"));
        allHabits.add(new Habit("吃早餐", R.mipmap.ic_habit_02, "#F1FFE7"));
        allHabits.add(new Habit("睡前刷牙", R.mipmap.ic_habit_03, "#EBF8FF"));
        allHabits.add(new Habit("防晒", R.mipmap.ic_habit_04, "#FEE8E8"));
        allHabits.add(new Habit("跑步", R.mipmap.ic_habit_05, "#E9F3FF"));
        allHabits.add(new Habit("早睡", R.mipmap.ic_habit_06, "#FEF5E7"));
        allHabits.add(new Habit("阅读", R.mipmap.ic_habit_07, "#DEFFF1"));
        allHabits.add(new Habit("吃水果", R.mipmap.ic_habit_08, "#EFFFE5"));
        allHabits.add(new Habit("练习新技能", R.mipmap.ic_habit_09, "#E7F5FF"));
        allHabits.add(new Habit("护肤", R.mipmap.ic_habit_10, "#DEFEFF"));
        MMKV kv = MMKV.defaultMMKV();
        // Saved JSON of the whole list; only selected, count and finished are copied back, so
        // icons and colors always come from the entries above.
        String savedAllHabitStr = kv.decodeString("m_habit");
        List<Habit> savedAllHabits = QfqStringUtil.fromJson(savedAllHabitStr, new TypeToken<List<Habit>>() {
        }.getType());
        // No saved data yet: the first two habits start out selected.
        if (savedAllHabits == null) {
            allHabits.get(0).setSelected(true);
            allHabits.get(1).setSelected(true);
        } else {
            // Matches saved entries to built-in ones by name; saved names with no built-in match
            // are ignored.
            for (Habit inAllHabits : allHabits) {
                for (Habit savedHabit : savedAllHabits) {
                    if (TextUtils.equals(savedHabit.getName(), inAllHabits.getName())) {
                        inAllHabits.setSelected(savedHabit.isSelected());
                        inAllHabits.setCount(savedHabit.getCount());
                        inAllHabits.setFinished(savedHabit.isFinished());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 针对某一天判断是否完成了该习惯
     */
    private boolean isDoneOn(String habitName, String dayDate) {
        // An empty name is treated as not done without reading storage.
        if (TextUtils.isEmpty(habitName)) {
            return false;
        }
        MMKV kv = MMKV.defaultMMKV();
        // The per-day key is "m_habit:" plus the date; a missing or unparsable entry counts as not
        // done.
        String finishedHabitsForSomeDayString = kv.decodeString("m_habit" + ":" + dayDate);
        List<String> finishedHabitsForSomeDay = QfqStringUtil.fromJson(finishedHabitsForSomeDayString, new TypeToken<List<String>>() {
        }.getType());
        return finishedHabitsForSomeDay != null && finishedHabitsForSomeDay.contains(habitName);
    }

    public HabitAdapter(int mode) {
        visibleHabits = new ArrayList<>();
        finishedToday = new ArrayList<>();
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return visibleHabits.size();
    }

    private void onItemClick(HabitViewHolder holder) {
        // Read at click time rather than bind time, so a recycled holder acts on the item it
        // currently shows.
        int index = holder.getAdapterPosition();
        Habit habit = visibleHabits.get(index);
        if (mode == MODE_SELECTED) {
            //最后一个是添加习惯条目，点击后编辑习惯界面
            if ("添加习惯".equals(habit.getName())) {
                // The trailing add entry opens the screen listing every habit instead of being
                // marked done.
                Intent intent = new Intent(holder.itemView.getContext(), EditHabitActivity.class);
                holder.itemView.getContext().startActivity(intent);
            } else {
                // A habit can be counted only once per day; later taps on a finished habit do
                // nothing.
                if (habit.isFinished()) {
                    return;
                }
                habit.setFinished(true);
                habit.setCount(habit.getCount() + 1);
                notifyItemChanged(index);
                // Only raises the shared flag; the new count is written to storage when a
                // counted-mode adapter runs refreshCounted.
                countsChanged = true;
                //通知监听器该习惯已完成
                if (listener != null) {
                    listener.onHabitFinished(habit);
                }
            }

        } else if (mode == MODE_ALL) {
            // The flag lets a selected-mode adapter rebuild its list and save on its next
            // refreshSelected.
            selectionChanged = true;
            habit.setSelected(!habit.isSelected());
            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HabitViewHolder holder, int position) {
        Habit habit = visibleHabits.get(position);
        holder.bind(mode, habit, getItemCount());
        // Rebinding replaces the click handler, so each holder has one handler that reads the
        // position when clicked.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(holder);
        });
    }

    @NonNull
    @Override
    public HabitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each mode inflates its own item layout; the holder is built the same way for all of
        // them.
        int resId;
        switch (mode) {
            case MODE_SELECTED:
                resId = R.layout.item_habit_selected;
                break;
            case MODE_COUNTED:
                resId = R.layout.item_habit_counted;
                break;
            case MODE_FINISHED:
                resId = R.layout.item_habit_finished;
                break;
            default:
                resId = R.layout.item_habit_all;
                break;
        }
        View rootView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return new HabitViewHolder(rootView);
    }

    public void refresh() {
        String todayDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // Finished mode loads today's completed habits from storage; the other modes filter the
        // shared list by appending to visibleHabits.
        if (mode == HabitAdapter.MODE_FINISHED) {
            loadFinished(todayDate);
        } else {
            // MODE_SELECTED also refreshes each selected habit's finished flag from today's stored
            // record.
            for (Habit h : allHabits) {
                switch (mode) {
                    case MODE_SELECTED:
                        //本条目是否被选中
                        if (h.isSelected()) {
                            //判断当天是否已经完成了该习惯
                            h.setFinished(isDoneOn(h.getName(), todayDate));
                            visibleHabits.add(h);
                        }
                        break;
                    case MODE_COUNTED:
                        if (h.getCount() > 0) {
                            visibleHabits.add(h);
                        }
                        break;
                    default:
                        visibleHabits.add(h);
                }
            }
            // A placeholder without a stored record ends the selected list; its name is what
            // onItemClick checks.
            if (mode == MODE_SELECTED) {
                //末尾加上添加习惯项
                visibleHabits.add(new Habit("添加习惯", R.mipmap.ic_add_habit, ""));
            }
        }
    }

    /**
     * 设置习惯完成的监听器
     */
    public void setListener(OnHabitFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * 加载某一天已完成的习惯
     */
    public void loadFinished(String dayDate) {
        // Only the finished-mode adapter loads per-day records; other modes return with their
        // lists unchanged.
        if (mode != MODE_FINISHED) {
            return;
        }
        visibleHabits.clear();
        finishedToday.clear();
        MMKV m_kv = MMKV.defaultMMKV();
        // Record for the given day; a missing or unparsable value leaves both lists empty.
        String finishedTodayStr = m_kv.decodeString("m_habit" + ":" + dayDate);
        List<String> finishedList = QfqStringUtil.fromJson(finishedTodayStr, new TypeToken<List<String>>() {
        }.getType());

        if (finishedList != null) {
            // Keeps the stored order; names that match no built-in habit are skipped here but
            // still kept in finishedToday.
            for (String name : finishedList) {
                for (Habit h : allHabits) {
                    if (name.equals(h.getName())) {
                        visibleHabits.add(h);
                        break;
                    }
                }
            }
            //中间隔开
            if (visibleHabits.size() > 5 && visibleHabits.size() <= 10) {
                // For 6 to 10 habits: the first five stay, the rest are reversed and blank habits
                // fill the gap to ten. With 7 habits h1..h7 the list becomes h1..h5, three blanks,
                // h7, h6.
                @SuppressWarnings("CollectionAddAllCanBeReplacedWithConstructor") List<Habit> sub1 = new ArrayList<>(visibleHabits.subList(0, 5));
                List<Habit> sub2 = new ArrayList<>(visibleHabits.subList(5, visibleHabits.size()));
                Collections.reverse(sub2);
                //需要填充几个
                int needFillNum = 10 - visibleHabits.size();
                //开始隔开
                visibleHabits.clear();
                visibleHabits.addAll(sub1);
                // needFillNum is 10 minus the count, so exactly ten finished habits get no blanks.
                for (int i = 0; i < needFillNum; i++) {
                    visibleHabits.add(new Habit());
                }
                visibleHabits.addAll(sub2);
            }
            // Holds the raw stored names for the loaded day, which recordDone checks for
            // duplicates.
            finishedToday.addAll(finishedList);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新记录列表
     */
    public void refreshCounted() {
        // The static flag is consumed by whichever counted-mode adapter calls this first.
        if (!countsChanged || mode != MODE_COUNTED) {
            return;
        }
        visibleHabits.clear();
        for (Habit h : allHabits) {
            if (h.getCount() > 0) {
                visibleHabits.add(h);
            }
        }
        notifyDataSetChanged();
        // Persists the whole habit list, including counts raised by taps in MODE_SELECTED.
        saveAll();
        // Cleared only after saving, so a later call without new taps does nothing.
        countsChanged = false;
    }

    private void saveAll() {
        MMKV kv = MMKV.defaultMMKV();
        String allHabitStr = QfqStringUtil.toJson(allHabits);
        kv.encode("m_habit", allHabitStr);
    }

    /**
     * 刷新选中列表
     */
    public void refreshSelected() {
        // Runs only after a selection toggle in a MODE_ALL adapter has set the shared flag.
        if (!selectionChanged || mode != MODE_SELECTED) {
            return;
        }
        visibleHabits.clear();
        for (Habit h : allHabits) {
            if (h.isSelected()) {
                h.setFinished(isDoneOn(h.getName(), DateUtil.formatDate(new Date(), "yyyy-MM-dd")));
                visibleHabits.add(h);
            }
        }
        // Re-adds the trailing add entry that the rebuilt list would otherwise lack.
        visibleHabits.add(new Habit("添加习惯", R.mipmap.ic_add_habit, ""));
        notifyDataSetChanged();
        saveAll();
        // Cleared after saving so the next call returns early until selection changes again.
        selectionChanged = false;
    }

    public void recordDone(String dayDate, Habit habit) {
        // The habit is always recorded under today's date, whatever day is on display.
        String todayDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // When another day is on display, finishedToday holds that day's names, so today's stored
        // list is reloaded before the duplicate check.
        if (!todayDate.equals(dayDate)) {
            finishedToday.clear();
            MMKV kv = MMKV.defaultMMKV();
            String finishedTodayStr = kv.decodeString("m_habit" + ":" + todayDate);
            List<String> finishedList = QfqStringUtil.fromJson(finishedTodayStr, new TypeToken<List<String>>() {
            }.getType());
            if (finishedList != null) {
                finishedToday.addAll(finishedList);
            }
        }
        // A habit already recorded today is not added again.
        if (finishedToday.contains(habit.getName())) {
            return;
        }
        finishedToday.add(habit.getName());
        MMKV kv = MMKV.defaultMMKV();
        // Writes the updated name list for today only.
        kv.encode("m_habit" + ":" + todayDate, QfqStringUtil.toJson(finishedToday));
        // Reloads the displayed day; in any mode other than MODE_FINISHED this returns without
        // changes.
        loadFinished(dayDate);
    }
}
