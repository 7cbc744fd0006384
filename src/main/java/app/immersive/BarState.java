/*
 * A mutable snapshot of system bar state handed to BarCallback: a flags value, a visibility flag,
 * and top and bottom inset heights, each set separately and defaulting to 0 or false.
 */
package app.immersive;

/**
 * 系统栏状态快照
 */
public class BarState {
    
    /**
     * BaseImmersiveBar fills this with the status bar height, not with window flags.
     */
    private int flags;
    private boolean isBarVisible;
    private int topInset; // 顶部inset高度
    private int bottomInset; // 底部inset高度

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public boolean isVisible() {
        return isBarVisible;
    }

    public void setVisible(boolean visible) {
        isBarVisible = visible;
    }

}
