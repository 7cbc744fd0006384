/*
 * Supplies the list of split names the plugin system knows about, read from a JSON config and kept
 * in memory after the first non-empty parse. The config is either the bundled asset for the
 * default version or a version file under the split info root directory, chosen by comparing
 * current and default versions. A preference flag written by setPluginClosed can make
 * getSplitNames return null, which callers treat as "no splits" and which turns dynamic loading
 * off.
 */
package com.elravo.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elravo.external.newsharedpreferences.SharedPreferencesFactory;
import com.elravo.plugin.api.request.SplitInfoManager;
import com.elravo.plugin.api.request.SplitInfoManagerService;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkVersionManager {
    /**
     * The cache; a non-empty list is returned as is on every later call without re-reading config
     * or the close flag.
     */
    private List<String> splitNames = new ArrayList<>();


    public static class SingletonHolder {
        public static SdkVersionManager INSTANCE = new SdkVersionManager();
    }

    public static SdkVersionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final static String TAG = "SdkVersionManager";
    private static final String PREF_NAME = "noah_sdk_plugin_close";
    private static final String KEY_CLOSE = "key_close";

    /**
     * Creates the split info manager when none exists yet. Any failure, including a missing file
     * or asset or a null version, yields "" instead of throwing.
     */
    private String readSplitConfig(Context context) {
        try {
            SplitInfoManager manager = SplitInfoManagerService.getInstance();
            if (manager == null) {
                manager = SplitInfoManagerService.createSplitInfoManager(context, true);
            }
            String version = manager.getSplitInfoVersionManager().getCurrentVersion();
            String defaultVersion = manager.getSplitInfoVersionManager().getDefaultVersion();
            if (defaultVersion.equals(version)) {
                return DynamicPluginInstaller.readStreamToString(
                        DynamicPluginInstaller.openAsset(context, "noah-plugin/qigsaw_" + defaultVersion + ".json"));
            } else {
                File file = new File(manager.getSplitInfoVersionManager().getRootDir(), "qigsaw_" + version + ".json");
                return DynamicPluginInstaller.readStreamToString(new FileInputStream(file));
            }
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Only a stored 1 means closed; a missing key reads as -1 and counts as open.
     */
    private boolean isPluginClosed(Context context) {
        SharedPreferences preferences = SharedPreferencesFactory.getSharedPreferences(context, PREF_NAME);
        return preferences.getInt(KEY_CLOSE, -1) == 1;
    }

    private SdkVersionManager() {

    }

    @Nullable
    public List<String> getSplitNames(Context context) {
        try {
            if (splitNames != null && !splitNames.isEmpty()) {
                return splitNames;
            }
            if (isPluginClosed(context)) {
                return null;
            }
            String cfg = readSplitConfig(context);
            if (TextUtils.isEmpty(cfg)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(cfg);
            JSONArray splits = jsonObject.optJSONArray("splits");
            if (splits != null) {
                splitNames = new ArrayList<>();
                for (int i = 0; i < splits.length(); i++) {
                    JSONObject object = splits.optJSONObject(i);
                    splitNames.add(object.optString("splitName"));
                }
                return splitNames;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores 1 or 0; apply writes asynchronously, but the in-memory preference value is visible to
     * the next read.
     */
    public void setPluginClosed(Context context, boolean close) {
        SharedPreferences preferences = SharedPreferencesFactory.getSharedPreferences(context, PREF_NAME);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(KEY_CLOSE, close ? 1 : 0);
        edit.apply();
    }

}
