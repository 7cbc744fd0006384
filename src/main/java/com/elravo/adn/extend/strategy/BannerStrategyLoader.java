package com.elravo.adn.extend.strategy;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.data.store.BannerConfigStore;
import com.elravo.adn.extend.utils.StrategyValidator;
import com.elravo.adn.extend.view.ViewFactory;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner strategy in force: read from local storage at start, replaced by config from the
 * server. A strategy is {"text", "bg_color", "text_color", "width", "height", "border_width",
 * "border_height"} (sizes in dp); without a valid one the default banner is used.
 */
public class BannerStrategyLoader {

    static final int DEFAULT_BG = 0xCC000000;

    @NonNull
    private final Context context;
    private final List<Runnable> loadTasks = new ArrayList<>();
    @Nullable
    private volatile JSONObject strategy;

    public BannerStrategyLoader(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Reads the stored strategy in the background, unless one has arrived meanwhile. */
    public void loadLocalStrategy() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                String stored = BannerConfigStore.loadBannerConfig(context);
                if (strategy == null && !TextUtils.isEmpty(stored)) {
                    setStrategyJson(stored);
                }
            }
        };
        synchronized (loadTasks) {
            loadTasks.add(task);
        }
        ThreadUtil.post(ThreadUtil.TYPE_BACKGROUND, task);
    }

    /** Takes a strategy if it is valid; an invalid one leaves the current one in force. */
    public void setStrategyJson(@Nullable String json) {
        if (!StrategyValidator.isStrategyValid(context, json)) {
            return;
        }
        try {
            strategy = new JSONObject(json);
        } catch (Exception ignored) {
        }
    }

    @NonNull
    public View createView(@NonNull Context viewContext, @Nullable Object extra, @Nullable String scene) {
        JSONObject current = strategy;
        if (current == null) {
            return ViewFactory.createBannerView(viewContext, scene);
        }
        View banner = ViewFactory.createBannerView(viewContext, current.optString("text"),
                color(current.optString("bg_color"), DEFAULT_BG), color(current.optString("text_color"), Color.WHITE));
        // The caller's tag (e.g. "click_banner") tells its click listener where a click came from.
        if (extra instanceof String) {
            banner.setTag(extra);
        }
        return banner;
    }

    /** Fills width, height, border width, border height (px) from the strategy or the defaults. */
    public void computeBannerSize(@NonNull int[] out) {
        if (out.length < 4) {
            return;
        }
        JSONObject current = strategy;
        out[0] = ScreenUtils.dpToPx(context, current != null ? current.optInt("width", 60) : 60);
        out[1] = ScreenUtils.dpToPx(context, current != null ? current.optInt("height", 30) : 30);
        out[2] = ScreenUtils.dpToPx(context, current != null ? current.optInt("border_width", 54) : 54);
        out[3] = ScreenUtils.dpToPx(context, current != null ? current.optInt("border_height", 54) : 54);
    }

    public void cancelLoadTasks() {
        synchronized (loadTasks) {
            for (Runnable task : loadTasks) {
                ThreadUtil.remove(task);
            }
            loadTasks.clear();
        }
    }

    private static int color(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
