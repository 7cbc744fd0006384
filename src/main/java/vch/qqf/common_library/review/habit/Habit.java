/*
 * Data for one habit: its name, its icon and background color, how often it has been done, and
 * whether it is finished today and selected for tracking. Name, count, finished and selected
 * persist; icon and color are set only by the three-argument constructor.
 */
package vch.qqf.common_library.review.habit;

import java.io.Serializable;

public class Habit implements Serializable {
    private String name;
    /**
     * Transient, so Java serialization skips icon and color; HabitAdapter restores saved state
     * onto built-in entries that already carry them.
     */
    private transient int icon;
    private transient String bgColor;

    /**
     * Total number of times the habit has been marked done; MODE_COUNTED lists only habits where
     * this is above zero.
     */
    private int count;

    /**
     * Whether the habit is done today; a finished habit ignores further taps in MODE_SELECTED.
     */
    private boolean finished;

    /**
     * Whether the habit appears in the MODE_SELECTED list.
     */
    private boolean selected;

    public String getBgColor() {
        return bgColor;
    }

    public int getCount() {
        return count;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Used for the blank filler entries that loadFinished inserts between finished habits.
     */
    public Habit() {
    }

    public Habit(String name, int icon, String bgColor) {
        this.name = name;
        this.icon = icon;
        this.bgColor = bgColor;
    }
}
