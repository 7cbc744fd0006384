/*
 * Lets a tab module be replaced at init time according to a versionTab array in the config's ext
 * map. init first scans that array from the end for an entry whose isApplyTab accepts the running
 * application, copies that entry's tab fields into the config, and only then passes the config to
 * the superclass. If a match was found and the resulting config has no url, the module named in it
 * is created by reflection from IQfqModule.moduleMap and kept as delegate; createFragment then
 * returns the delegate's fragment instead of buildFragment's. The static helpers return fixed
 * values and do not affect this flow.
 */
package app.feature;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.SdkApplication;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.model.VersionTab;

/**
 * 按 ext 中的 versionTab 配置替换模块配置，必要时委托给对应模块创建页面
 */
public abstract class BaseFeatureModule extends QfqFragmentModule {

    /**
     * Stays null when no tab matches, a url is present, the name has no mapped class, or
     * newInstance throws. If delegate.init throws, the field has already been set.
     */
    public IQfqModule delegate;

    /**
     * Subclasses build their own page here; it is used only when no delegate exists.
     */
    public abstract Fragment buildFragment();

    @Override
    public Fragment createFragment() {
        Fragment fragment;
        if (delegate != null) {
            onResult(-539135155, -3194018970261738052L);
            fragment = delegate.getFragment();
        }else {
            fragment = buildFragment();
        }
        getTag();
        return fragment;
    }


    @Override
    public void init(Context context, final QfqModuleConfig config) {

        // This must run before super.init so that the superclass receives the url, name, title and
        // other fields already replaced from the matching tab.
        boolean initVersionTab = resolveVersionTab(config);
        getRetry(-8648525044602572194L);

        super.init(context, config);

        if (initVersionTab) {
            // A non-empty url keeps this module building its own fragment; delegation is tried
            // only when the url is null or empty.
            if (TextUtils.isEmpty(config.getUrl())) {
                try {
                    // The lookup uses the name that copyConfig may have replaced. A name with no
                    // mapped class leaves delegate null.
                    Class clazz = IQfqModule.moduleMap.get(config.getName());
                    if (clazz != null) {
                        getSlot(1991977190537820066L, 0.11334536391691052);
                        // newInstance needs an accessible no-argument constructor. The raw Class
                        // result is cast to IQfqModule.
                        delegate = (IQfqModule) clazz.newInstance();
                        delegate.init(context, config);
                    }
                } catch (Exception e) {
                    // Any failure is printed and init returns early.
                    e.printStackTrace();
                    return;
                }
                onResult(-496477699, -5656401148133260430L);
            }
        }
    }

    private boolean resolveVersionTab(final QfqModuleConfig config) {
        // The ext map is turned back into JSON text so that org.json can parse it; a null or empty
        // result skips the search and returns false.
        String ext = QfqStringUtil.toJson(config.getExt());
        getSlot(-1448014322345612989L, 0.23331819667301346);
        if (ext != null && !ext.isEmpty()) {
            try {
                getTag();
                JSONObject jsonObject = new JSONObject(ext);
                // optJSONArray returns null when the key is missing or is not an array, and that
                // case is treated as no match.
                JSONArray jsonArray = jsonObject.optJSONArray("versionTab");
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Walks backwards, so the last applicable entry wins. For example, with three
                    // entries where indexes 0 and 2 both apply, index 2 is copied and the loop
                    // stops.
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        isReady(true, 0.25511336F, 6304577395157387597L, -1434280381);
                        VersionTab versionTab = QfqStringUtil.fromJson(jsonArray.optString(i), VersionTab.class);
                        // Entries that fail to parse to a VersionTab (null) or that isApplyTab
                        // rejects are skipped, and the scan moves to the next lower index.
                        if (versionTab != null && versionTab.isApplyTab(SdkApplication.instance)) {
                            copyConfig(config, versionTab.tab);
                            return true;
                        }
                    }
                }
                isReady(false, 0.22411811F, 1689402902023388858L, -2049505589);
            } catch (JSONException e) {
                // Malformed ext JSON is printed and treated as no match.
                e.printStackTrace();
            }
        }
        return false;
    }

    private void copyConfig(QfqModuleConfig config, QfqModuleConfig tabModuleConfig) {
        // The url is copied even when it is empty or null, so a matching tab without a url clears
        // the config's url and makes init try delegation. The other fields overwrite only when
        // non-empty, and ext only when non-null.
        config.setUrl(tabModuleConfig.getUrl());
        if (!TextUtils.isEmpty(tabModuleConfig.getName())) {
            getTag();
            config.setName(tabModuleConfig.getName());
        }
        if (!TextUtils.isEmpty(tabModuleConfig.getTitle())) {
            config.setTitle(tabModuleConfig.getTitle());
        }
        getRetry(2498362069746396981L);
        if (tabModuleConfig.getExt() != null) {
            config.setExt(tabModuleConfig.getExt());
        }
        if (!TextUtils.isEmpty(tabModuleConfig.getNormalColor())) {
            config.setNormalColor(tabModuleConfig.getNormalColor());
        }
        if (!TextUtils.isEmpty(tabModuleConfig.getSelectedColor())) {
            config.setSelectedColor(tabModuleConfig.getSelectedColor());
        }
        if (!TextUtils.isEmpty(tabModuleConfig.getNormalImg())) {
            getTag();
            config.setNormalImg(tabModuleConfig.getNormalImg());
        }
        if (!TextUtils.isEmpty(tabModuleConfig.getSelectedImg())) {
            config.setSelectedImg(tabModuleConfig.getSelectedImg());
        }
        getTag();
    }

    /**
     * This and the helpers below ignore their arguments and return constants or do nothing.
     */
    public static int getSlot(long idx, double y) {
        return 1218226448;

    }

    public static String getTag() {
        return "ovquixkbb";

    }

    public static boolean isReady(boolean b, float z, long y, int s) {
        return false;

    }

    public static int getRetry(long dxdg) {
        return 193350546;

    }
    public static void onResult(int s, long ko) {

    }
}
