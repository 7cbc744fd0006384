package app.ai.cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.PictureHistoryBean;

/**
 * Process-wide switch for keeping the results of the image pages (turned on by the history page
 * and the ID-photo module).
 */
public final class AppCacheHolder {
    private static final AppCacheHolder INSTANCE = new AppCacheHolder();

    private volatile boolean enabled;

    /** Cached values (JSON strings) by key, e.g. "id_photo_history". */
    private final Map<String, String> values = new HashMap<>();

    /** Results kept by upload, newest last. */
    private final List<String[]> works = new ArrayList<>();

    private AppCacheHolder() {
    }

    public static AppCacheHolder get() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized String getString(String key) {
        return values.get(key);
    }

    /**
     * Removes photo position1 of date group position from the history kept under key; a group
     * left empty goes with it. Out-of-range indexes change nothing.
     */
    public synchronized void remove(String key, int position, int position1) {
        PictureHistoryBean bean = QfqStringUtil.fromJson(values.get(key), PictureHistoryBean.class);
        if (bean == null || bean.mHistoryBeanList == null
                || position < 0 || position >= bean.mHistoryBeanList.size()) {
            return;
        }
        PictureHistoryBean.HistoryBean group = bean.mHistoryBeanList.get(position);
        if (group.mDataBeanList == null || position1 < 0 || position1 >= group.mDataBeanList.size()) {
            return;
        }
        group.mDataBeanList.remove(position1);
        if (group.mDataBeanList.isEmpty()) {
            bean.mHistoryBeanList.remove(position);
        }
        values.put(key, QfqStringUtil.toJson(bean));
    }

    /**
     * Keeps one finished result (action, type, cover url, result url) while the switch is on.
     */
    public synchronized void upload(int action, String type, String cover, String url) {
        if (!enabled) {
            return;
        }
        works.add(new String[]{String.valueOf(action), type, cover, url});
    }
}
