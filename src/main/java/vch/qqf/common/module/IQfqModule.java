/*
 * Defines a switchable app module that shows a fragment or opens an activity, holds its config and
 * reports selection statistics. A static registry maps string keys to module classes so modules
 * can be found by key.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {

    int ACTION_SHOW_FRAGMENT = 0;
    int ACTION_OPEN_ACTIVITY = 1;
    String QFQ_WEB = "QFQ_WEB";
    String QFQ_MINE = "QFQ_MINE";

    /**
     * Interface fields are implicitly public static final, so this set and the map below are
     * single shared mutable instances, and HashMap does no locking.
     */
    Set<String> splashWhiteList = new HashSet<>();
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Skips an empty key or a null class; a repeated key replaces the class stored before.
     */
    static void registerModule(String key, Class<? extends IQfqModule> cls) {
        if (!TextUtils.isEmpty(key) && cls != null) {
            moduleMap.put(key, cls);
        }
    }

    Fragment getFragment();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    boolean isShowing();

    void attachFragment(Context context, boolean preload);

    void statistics(boolean check);

    void onModuleSelected(Context context, boolean reload, boolean force);

    QfqModuleConfig getConfig();
}
