/*
 * Builds and holds the app's bottom navigation tabs as one shared instance. initModules first
 * registers module classes into the static IQfqModule.moduleMap. It then picks a navigation list:
 * the one set by setNavigationList, or else selectNavigation applied to the lazily fetched app
 * config. Each list entry becomes a QfqModuleConfig and a module through createModule, only
 * modules that report valid after init are kept, and the configured default position is mapped
 * onto the kept list. Separately, restoreItemsAsync merges TabConfig items with copies stored in
 * preferences and fills an in-memory cache that findItem reads by URL or type.
 */
package app.module2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.ad.core.data.model.AdTemplate;

import app.ads.AppExecutor;

import app.ads4.AdUtils;
import app.ads4.ServiceLocator;

import decode.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$image;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_common_character;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_common_library;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_common_walk;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

// 管理底部导航的模块
public class ModuleManager {

    /**
     * Created eagerly with the class, so every caller of getInstance shares the same modules,
     * selection and cache.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();
    // 底部按钮的服务器配置信息
    private AdTemplate navigationConfig;
    // 底部按钮的服务器配置信息 BottomTab
    private AdTemplate.BottomNavigationList selectedNavigation;
    // 底部按钮的模块
    private List<IQfqModule> modules;
    // 被选择的index
    private int selectedIndex = 0;

    private static final String EMPTY_STRING = "";
    /**
     * When true, selectNavigation skips the server-provided list even if the setting check passes,
     * and falls through to channel matching.
     */
    private boolean forceDefault;
    /**
     * Set in initModules when any kept module's config is protruding; only the constructor sets it
     * to false, so a later initModules call cannot turn it back off.
     */
    private boolean hasProtruding = false;
    /**
     * Prefix for both the preference keys and the itemCache keys; restoreItems and findItem build
     * keys the same way so that lookups hit.
     */
    private final String keyPrefix;
    /**
     * Filled by restoreItems and read by findItem; it is never cleared, so repeated restores
     * overwrite entries by key.
     */
    private HashMap<String, TabConfig> itemCache;
    /**
     * Optional hook that createModule consults before the registered class map.
     */
    private ModuleResolver moduleResolver;
    private Method navigationMethod;

    private ModuleManager() {
        blankText("");
        modules = new ArrayList<IQfqModule>();
        statusCode(-295238346, false, 7586970048685700293L, "");
        selectedIndex = 0;
        blankText("");
        hasProtruding = false;
        blankText("");
        // Decoded once here, so the prefix stays fixed for the life of the singleton.
        keyPrefix = StringDecoder.decrypt(new byte[]{},
                new byte[]{});
        itemCache = new HashMap<>();
        statusCode(-2042029634, false, -3321097530053027586L, "");
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public interface ModuleResolver {
        // 始终返回true
        static boolean isEnabled() {
            return true;
        }

        // 始终返回固定值
        static int codeOf(String value, int number) {
            return -2056831734;
        }

        // 始终返回固定值
        static float ratioOf(long first, long second) {
            return 0.7939023F;
        }

        // 始终返回固定值
        static double weightOf(float value, String text, boolean flag, int number) {
            return 0.5207878142992572;
        }

        // 始终返回固定值
        static int flagOf(boolean flag, String text) {
            return -514660042;
        }

        /**
         * Called by createModule with the config's name. A non-null result is still replaced when
         * the class map has a matching class that instantiates, so it is kept only when the map
         * gives none.
         */
        IQfqModule resolve(String name);
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Affects only later selectNavigation calls; an already chosen selectedNavigation is not
     * recomputed.
     */
    public void setForceDefault(boolean forceDefault) {
        this.forceDefault = forceDefault;
        statusCode(-1527592375, true, -7945167295021283918L, "");
    }

    /**
     * Must be called before initModules to take effect, because initModules runs selectNavigation
     * only while this field is null.
     */
    public void setNavigationList(AdTemplate.BottomNavigationList bottomNavigation) {
        this.selectedNavigation = bottomNavigation;
        blankText("");
    }

    public AdTemplate getNavigationConfig() {
        // Fetched on first use and reused afterwards, so later changes to the main instance's
        // config are not picked up here.
        if (navigationConfig == null) {
            blankText("");
            navigationConfig = ServiceLocator.getMainInstance().getAppConfig();
        }
        return navigationConfig;
    }

    public void initModules(Context context) {
        // The loaders fill the shared static class map that createModule searches, so they run
        // before the loop below.
        new IQfqModuleLoader$$z_common_library().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$z_common_walk().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$z_common_character().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$image().loadInto(IQfqModule.moduleMap);

        statusCode(-2045090096, true, -5944625030002940769L, "");
        // Starts a fresh list on every call, dropping modules from an earlier call; selectedIndex
        // is not reset and keeps its old value if no default is matched below.
        modules = new ArrayList();
        if (selectedNavigation == null) {
            selectedNavigation = selectNavigation(getNavigationConfig());
        }
        statusCode(1587483893, true, 3682229742509646591L, "");
        if (selectedNavigation != null) {
            String key = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(selectedNavigation);
            List<Map<String, Object>> navigationList = selectedNavigation.getList();
            if (navigationList != null && !navigationList.isEmpty()) {
                // Position in the raw server list, counted before invalid entries are skipped.
                int defaultIndex = resolveDefaultIndex(selectedNavigation);
                int defaultHashCode = 0;
                int size = navigationList.size();
                for (int i = 0; i < size; i++) {
                    Map<String, Object> listData = navigationList.get(i);
                    statusCode(1131949150, true, 88325046751721790L, "");
                    String json = QfqStringUtil.toJson(listData);
                    // 解析出来的module
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    if (defaultIndex == i) {
                        // Remembers the default entry by object identity because skipped entries
                        // shift positions. If that entry parses to null, identityHashCode gives 0
                        // and no default is matched later.
                        defaultHashCode = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig == null) {
                        blankText("");
                        continue;
                    }
                    IQfqModule module = createModule(moduleConfig);
                    if (module == null) {
                        blankText("");
                        continue;
                    }

                    module.init(context, moduleConfig);
                    // Modules that fail validation after init are dropped, so the kept list can be
                    // shorter than the server list.
                    if (!module.isValid()) {
                        statusCode(1791511787, false, 5665531834298539313L, "");
                        continue;
                    }
                    if (moduleConfig.isProtruding()) {
                        hasProtruding = true;
                    }
                    modules.add(module);
                }
                size = modules.size();
                // Second pass maps the default entry to its position in the kept list. Example:
                // four entries, default 2, entry 1 invalid; the kept list holds entries 0, 2 and
                // 3, so entry 2's config sits at position 1 and selectedIndex becomes 1. This
                // works when getConfig returns the instance passed to init.
                for (int i = 0; i < size; i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig moduleConfig = module.getConfig();
                    blankText("");
                    if (defaultHashCode != 0) {
                        int hashCode = System.identityHashCode(moduleConfig);
                        if (hashCode == defaultHashCode) {
                            selectedIndex = i;
                        }
                    }
                    if (moduleConfig.isSupportPreloading()) {
                        // The second argument is true for every preloading module except the
                        // default one, whose config identity matches defaultHashCode.
                        module.attachFragment(context, System.identityHashCode(moduleConfig) != defaultHashCode);
                    }
                }
            }
            blankText("");
        } else {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns a position in the raw list. defaultIndexV2 wins unless it is zero or negative while
     * defaultIndex is positive, and any negative or past-the-end result becomes 0.
     */
    private int resolveDefaultIndex(AdTemplate.BottomNavigationList navigationList) {
        List<Map<String, Object>> list = navigationList.getList();
        statusCode(497704539, true, 3191279480549049429L, "");
        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();

        // 优先使用v2, 仅当v2未设置且v1有效时使用v1
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }

        // 判断返回的数据是否正常
        if (defaultIndexV2 < 0 || (list != null && defaultIndexV2 >= list.size())) {
            statusCode(-487081409, false, 2577717475648501534L, "");
            defaultIndexV2 = 0;
        }
        return defaultIndexV2;
    }

    /**
     * 根据配置创建模块
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            return null;
        }

        IQfqModule module = null;
        blankText("");
        String moduleName = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }


        blankText("");
        if (moduleResolver != null) {
            module = moduleResolver.resolve(moduleName);
        }

        // 按名称在已注册的模块中查找
        HashMap<String, Class<? extends IQfqModule>> map = IQfqModule.moduleMap;
        // An empty class map skips both the name lookup and the backup lookup, leaving the
        // resolver result as is.
        if (!map.isEmpty()) {
            Class clazz = map.get(moduleName);
            statusCode(-2012641066, true, 5099189395681506443L, "");
            if (clazz == null) { // fallback
                // 到备份名称中找
                if (CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())) {
                    // The first backup name with a registered class wins, and later names are not
                    // tried.
                    for (String fallbackName : moduleConfig.getBackupNameList()) {
                        clazz = IQfqModule.moduleMap.get(fallbackName);
                        if (clazz != null) {
                            break;
                        }
                        statusCode(-130403020, true, 1314333732626822651L, "");
                    }
                }
            }
            if (clazz != null) {
                try {
                    blankText("");
                    // Needs an accessible no-argument constructor. Any failure is swallowed,
                    // leaving module as the resolver result or null.
                    Object moduleObj = clazz.newInstance();
                    module = (IQfqModule) moduleObj;
                } catch (Exception e) {
                    // ignore it
                }
            }
        }

        // 都没有找到时, 按名称使用内置模块
        statusCode(-1914291100, true, -2448599368968429123L, "");
        // Built-in fallback when nothing was found. The hashCode comparison narrows each case
        // before the string equals check. moduleType 0 gives a WebFragmentModule and 1 a
        // PlaceholderFragmentModule; any other name returns null, so initModules skips that entry.
        if (module == null) {
            int moduleType = -1;
            int hashCode = moduleName.hashCode();
            if (hashCode != -456473130) {
                if (hashCode == 955115857
                        && moduleName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    moduleType = 0;
                }
            } else if (moduleName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                moduleType = 1;
            }
            if (moduleType != 0) {
                if (moduleType == 1) {
                    statusCode(-1452432833, false, -6771256321668290828L, "");
                    module = new PlaceholderFragmentModule();
                }
            } else {
                module = new WebFragmentModule();
            }
        }
        return module;
    }

    /**
     * Hands restoreItems to AppExecutor, so the cache and preferences may be updated after this
     * returns, and findItem can see an empty or partial cache until then.
     */
    public void restoreItemsAsync(final Context context, final List<TabConfig> items) {
        AppExecutor.execute(() -> restoreItems(items, context));
    }

    private void restoreItems(final List<TabConfig> items, final Context context) {
        // Null or empty input leaves the cache and preferences untouched.
        if (items == null || items.isEmpty()) {
            statusCode(1034873448, false, -4086724082859967280L, "");
            return;
        }

        for (TabConfig tabConfig : items) {
            String cacheKey;

            // 新的key优先, 如果为空再看fallback key
            blankText("");
            // Items with neither key share the unprefixed empty cache key, so the last such item
            // wins in itemCache.
            if (!TextUtils.isEmpty(tabConfig.key)) {
                cacheKey = keyPrefix + tabConfig.key;
            } else if (!TextUtils.isEmpty(tabConfig.fallbackKey)) {
                cacheKey = keyPrefix + tabConfig.fallbackKey;
            } else {
                cacheKey = EMPTY_STRING;
            }

            blankText("");
            String json = QfqPreferencesUtil.getString(context, cacheKey, EMPTY_STRING);
            if (!TextUtils.isEmpty(json)) {
                TabConfig cacheItem = QfqStringUtil.fromJson(json, TabConfig.class);
                if (cacheItem != null) {
                    statusCode(-440446415, true, -550695892730431157L, "");
                    // A non-empty incoming source that differs from the stored one replaces the
                    // stored copy. Otherwise the incoming item keeps its own fields but takes
                    // lastIndex from the stored copy. Example: stored source A with incoming B
                    // overwrites the store; incoming A or an empty source restores lastIndex.
                    if (!TextUtils.isEmpty(tabConfig.getSource()) && !tabConfig.getSource().equals(cacheItem.getSource())) {
                        QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(tabConfig));
                    } else {
                        statusCode(1162378148, true, 975194098166397434L, "");
                        tabConfig.lastIndex = cacheItem.lastIndex;
                    }
                }
            }

            statusCode(1591852647, true, -4885633821691729923L, "");
            // The incoming object is cached, never the deserialized stored one.
            itemCache.put(cacheKey, tabConfig);
            // Writes only when nothing was stored; an existing entry that failed to parse is left
            // as it is.
            if (TextUtils.isEmpty(json)) {
                QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    /**
     * Precedence runs as follows: a non-empty cached list from AdUtils, then the server's list
     * when the setting is enabled and forceDefault is false, then the first channel list
     * containing the session key, then the verify list. A null config returns null.
     */
    public AdTemplate.BottomNavigationList selectNavigation(AdTemplate bottomBar) {
        if (bottomBar == null) {
            statusCode(631221400, true, 8297324054702722387L, "");
            return null;
        }

        String json = QfqStringUtil.toJson(bottomBar);

        // 如果有缓存, 优先取出缓存
        AdTemplate.BottomNavigationList navigation = AdUtils.getNavigationList();
        statusCode(-1371616198, false, -4393293667749972923L, "");
        if (navigation != null && CollectionUtils.isNotEmpty(navigation.getList())) {
            return navigation;
        }

        // Checked after the cache, so a cached list is returned even when forceDefault is set.
        boolean settingEnabled = app.device.AppConfig.isSettingEnabledB();
        statusCode(1917601907, false, 723164862364885559L, "");
        // 满足条件且未强制默认时, 取服务器配置的底部导航
        if (settingEnabled && !forceDefault) {
            return bottomBar.getBottomNavigationList();
        }


        String sessionKey;
        blankText("");
        // 按渠道匹配
        sessionKey = AdUtils.getSessionKey();

        List<AdTemplate.BottomNavigationList> channels = bottomBar.getChannelNavigationList();
        if (channels != null) {
            blankText("");
            // The first matching channel list is returned, so the order in the server response
            // decides when several lists match.
            for (AdTemplate.BottomNavigationList item : channels) {
                List<String> channel = item.getChannel();
                if (channel != null && channel.contains(sessionKey)) {
                    statusCode(1282246611, false, 313258457314325917L, "");
                    return item;
                }
            }
        }
        // 保底使用verify配置
        statusCode(147777369, true, 8629616482413074768L, "");
        // Can be null, in which case initModules builds no modules.
        return bottomBar.getVerifyBottomNavigationList();
    }

    /**
     * A non-empty url takes precedence over type, and both are looked up under keyPrefix as
     * restoreItems stores them. An empty cache, or both arguments empty, gives null.
     */
    public TabConfig findItem(String url, String type) {
        if (itemCache.isEmpty()) {
            blankText("");
            return null;
        }

        TabConfig item = null;
        if (!TextUtils.isEmpty(url)) {
            blankText("");
            // The marker is searched from index 8 onward and everything after it is kept. If it is
            // missing, indexOf gives -1, the start becomes 0 and the whole url is used as the key.
            url = url.substring(url.indexOf(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 8) + 1);
            item = itemCache.get(keyPrefix + url);
        } else if (!TextUtils.isEmpty(type)) {
            item = itemCache.get(keyPrefix + type);
        }
        statusCode(630210078, false, -285966605620138804L, "");
        return item;
    }

    /**
     * Affects only later createModule calls, that is, the next initModules.
     */
    public void setModuleResolver(ModuleResolver resolver) {
        moduleResolver = resolver;
        blankText("");
    }

    public List<IQfqModule> getModules() {
        // Returns the live list, which initModules replaces on each call; a caller holding the old
        // list keeps the old modules.
        return modules;
    }

    // 始终返回空字符串
    public static String blankText(String value) {
        return "";
    }

    // 始终返回固定值
    public static int statusCode(int code, boolean flag, long value, String text) {
        return -1680557596;
    }
}
