/*
 * Gives modules shared state: the config stored by init, a showing flag set on selection, and
 * throttled navigation statistics. init must run before statistics or any config use, since both
 * read the config field.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class QfqBaseModule implements IQfqModule {

    public QfqModuleConfig config;
    public boolean isShowing;
    private long statisticsTime;

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;

        // Icons are preloaded at 42dp when the config is protruding and 22dp otherwise; at density
        // 3.0 that is about 126 or 66 pixels.
        int requestSize = QfqDensityUtil.dip2px(context, config.isProtruding() ? 42.0f : 22.0f);
        QfqImageUtil.preload(context, config.getNormalImg(), requestSize);
        QfqImageUtil.preload(context, config.getSelectedImg(), requestSize);
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onModuleSelected(Context context, boolean reload, boolean force) {
        // The base version only records the requested state; reload and force trigger no loading
        // here.
        isShowing = reload;
    }

    @Override
    public void statistics(boolean checked) {
        long now = System.currentTimeMillis();
        // Sends only when more than 800 ms have passed since the previous call; the first call
        // passes because statisticsTime starts at 0.
        boolean canSend = (now - statisticsTime) > 800;
        if (canSend) {
            String statisticsId = config.getStatistics();
            if (!TextUtils.isEmpty(statisticsId)) {
                QfqStatistics.create("appNavigation")
                        .params("title", config.getTitle())
                        .params("source", "root")
                        .params("is_click", checked)
                        .params("statistics_id", statisticsId)
                        .send();
            }
        }
        // Updated on every call, sent or not, so calls arriving every 500 ms send only at the
        // first: at 500 and at 1000 the gap is 500 each time.
        statisticsTime = now;
    }
}
