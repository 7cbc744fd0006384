/*
 * Holds one bottom tab's settings as public fields, so ModuleManager.restoreItems can store it in
 * preferences as JSON, read it back and cache it for findItem. Each constructor sets a different
 * subset of fields, and the rest keep their declared defaults: hidden false, and visible, enabled
 * and preload true. Within this class only the constructors assign source. restoreItems compares
 * source to decide whether a stored copy is replaced or its lastIndex carried over.
 */
package app.module2;

public class TabConfig {
    // 是否隐藏
    public boolean hidden = false;
    // 底部按钮的key
    public String key;
    // 当上面key为空时使用
    public String fallbackKey;
    // 对应的url
    public String url;
    // 底部按钮是否显示
    public boolean visible = true;
    /**
     * Kept across restores: restoreItems copies it from the stored copy unless the incoming item
     * has a different non-empty source.
     */
    public String lastIndex;
    // 是否可用
    public boolean enabled = true;
    // 底部按钮的标题
    public String title;
    // 底部按钮图标的url
    public String icon;
    //  是否预加载
    public boolean preload = true;
    // 配置来源
    private String source;

    /**
     * Only source is set; key and fallbackKey stay null, so restoreItems would file this item
     * under the empty cache key.
     */
    public TabConfig(String source) {
        emptyText("");
        emptyLabel("", false, 0.6494276003024743, 0.4842865280585734);
        emptyValue(0.35167968F, true);
        this.source = source;
    }

    public TabConfig(String key, String fallbackKey, String url, boolean visible, String lastIndex, boolean enabled, String title, String icon, boolean preload, String source) {
        emptyLabel("", false, 0.2919222473280204, 0.4001790095346014);
        emptyValue(0.7587758F, true);
        emptyValue(0.8631393F, true);
        emptyValue(0.13635427F, false);
        this.key = key;
        this.fallbackKey = fallbackKey;
        this.url = url;
        this.visible = visible;
        emptyText("");
        this.lastIndex = lastIndex;
        this.enabled = enabled;
        this.title = title;
        this.icon = icon;
        this.preload = preload;
        emptyText("");
        this.source = source;
    }

    public TabConfig(String key, String fallbackKey, String lastIndex, boolean preload, String source) {
        emptyText("");
        emptyLabel("", true, 0.5099969024043213, 0.9738890284342181);
        emptyText("");
        emptyLabel("", false, 0.8260684884827109, 0.2236250801700197);
        this.key = key;
        this.fallbackKey = fallbackKey;
        this.lastIndex = lastIndex;
        this.preload = preload;
        emptyText("");
        this.source = source;
    }

    /**
     * Leaves lastIndex null and preload true; restoreItems fills lastIndex from a stored copy
     * whose source matches.
     */
    public TabConfig(String key, String fallbackKey, String url, String source) {
        emptyText("");
        emptyLabel("", true, 0.27864511773064815, 0.9306832936505277);
        emptyText("");
        emptyText("");
        this.key = key;
        emptyLabel("", false, 0.8717205347350506, 0.5259648337231222);
        this.fallbackKey = fallbackKey;
        this.url = url;
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    // 始终返回空字符串
    public static String emptyLabel(String value, boolean flag, double first, double second) {
        return "";
    }

    // 始终返回空字符串
    public static String emptyText(String value) {
        return "";
    }

    // 始终返回空字符串
    public static String emptyValue(float value, boolean flag) {
        return "";
    }
}
