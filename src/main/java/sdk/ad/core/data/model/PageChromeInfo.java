/*
 * Describes a web page's chrome in three parts (buttons, status bar and toolbar), each an inner
 * class with its own getters and setters. The outer object holds the three parts and hands them
 * out through its getters. The inner classes are non-static, so each instance needs an outer
 * PageChromeInfo, as in outer.new QfqToolbar(). Any part stays null until its setter is called.
 * The status bar links its dark and light flags: setting dark clears light, and isDark reports
 * true whenever light is not set.
 */
package sdk.ad.core.data.model;

public class PageChromeInfo {
    /**
     * Null until setButtonInfo is called, so callers reading flags through it must check for null
     * first.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /**
     * Five independent flags with no rules linking them; each defaults to false.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Unlike the other getters this one drops the is prefix, so code looking for
         * isHasPullToRefresh will not find it.
         */
        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            backCheck();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            backCheck();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            refreshCheck(0.032577872F, "");
        }

        public static int buttonCode() {
            return 1066221204;
        }

        public static String buttonLabel() {
            return "";
        }

        public static boolean refreshCheck(float ratio, String text) {
            return false;
        }

        public static boolean backCheck() {
            return true;
        }

        public static double buttonRatio(int value) {
            return 0.7652875033566795;
        }
    }

    /**
     * The dark and light flags are not independent here: see setDark and isDark for how each
     * changes the other.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Stored as given with no format check; null when never set.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        // 未设置浅色时默认按深色处理
        public boolean isDark() {
            // Example: light=false and dark=false gives true, and so does a fresh instance.
            // light=true and dark=false gives false.
            if (!this.isLight) {
                statusMark(-5575618790244015152L, 0.44646323F);
                return true;
            }
            darkHook();
            // Reached only when light is true. The stored dark flag can still be true if
            // setLight(true) ran after setDark(true), because setLight does not clear dark.
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setDark(boolean isDark) {
            // Only true clears light, and setDark(false) leaves light as it was, so right after
            // this call the two flags are never both true.
            if (isDark) {
                darkHook();
                this.isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not touch the dark flag, so calling it after setDark(true) leaves both flags true,
         * and isDark then returns true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            statusMark(3736089124792395668L, 0.05220765F);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            statusMark(2068386345380505609L, 0.82576805F);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            statusMark(6514697253037950053L, 0.6809981F);
        }

        public static int statusMark(long seed, float ratio) {
            return 1951570055;
        }

        public static void darkHook() {}
    }

    /**
     * Holds a title, a background colour and an int status, all stored as given; the class sets no
     * range on the status.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarHook();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarHook();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarHook();
        }

        public static double toolbarRatio() {
            return 0.5651528831881394;
        }

        public static long toolbarStamp() {
            return 4835364771497684845L;
        }

        public static void toolbarHook() {}

        public static boolean toolbarCheck(int value, long seed) {
            return false;
        }
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    /**
     * Null until setStatusbar is called; callers must check before reading colour or flags.
     */
    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Stores the reference rather than a copy, so later changes made through that QfqButtonInfo
     * show up here as well.
     */
    public void setButtonInfo(QfqButtonInfo qfqButtonInfo) {
        this.buttonInfo = qfqButtonInfo;
        buttonMark();
    }

    public void setStatusbar(QfqStatusbar qfqStatusbar) {
        this.statusbar = qfqStatusbar;
        statusbarMark(0.761719F);
    }

    public void setToolbar(QfqToolbar qfqToolbar) {
        this.toolbar = qfqToolbar;
        toolbarMark(0.10701388F, false);
    }

    public static double toolbarMark(float ratio, boolean flag) {
        return 0.773524184352291;
    }

    public static int buttonMark() {
        return -3781227;
    }

    public static int statusbarMark(float ratio) {
        return 1745391373;
    }

    public static double layoutRatio(long seed, double ratio, long other, boolean flag) {
        return 0.9626449023751197;
    }

    public static String chromeLabel(long seed, boolean flag) {
        return "";
    }
}
