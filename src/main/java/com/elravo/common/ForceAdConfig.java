/*
 * Holds a forced-ad configuration as public fields: a normal feed rule, a forced feed rule, the
 * raw source text and a strategy id. ConfigListener delivers either a loaded config, which may be
 * null, or an error code and message.
 */
package com.elravo.common;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * 强制广告配置
 */
@Keep
public class ForceAdConfig {

    public static class NormalAdRule {
        public String slot_id;
        public int chapter_interval;
    }

    public static class ForceAdRule {
        public String slot_id;
        public int chapter_end_switch;
        public int chapter_end_interval;
        public int chapter_mid_switch;
        public int chapter_mid_interval;
        public int max_cnt;
        public int min_interval_time;
        public int show_time;
    }

    public String sourceData;

    public int strategy_id;

    public NormalAdRule normal_feed_config;

    public ForceAdRule force_feed_config;

    public interface ConfigListener {
        void onLoaded(@Nullable ForceAdConfig config);

        void onError(int code, String msg);
    }

    /**
     * Checks only that both rule objects exist and that each has a non-empty slot_id. Switch,
     * interval and count fields are not checked, so zero values still pass.
     */
    public boolean isValid() {
        return normal_feed_config != null
                && !TextUtils.isEmpty(normal_feed_config.slot_id)
                && force_feed_config != null
                && !TextUtils.isEmpty(force_feed_config.slot_id)
                ;
    }
}
