package module;

/**
 * Keeps the module switches the application supplied at start, for the parts that read them
 * later (the crash reporter's initializer).
 */
public final class ModuleConfigHolder {

    private static final ModuleConfigHolder INSTANCE = new ModuleConfigHolder();

    private volatile ModuleConfig moduleConfig;

    private ModuleConfigHolder() {
    }

    public static ModuleConfigHolder getInstance() {
        return INSTANCE;
    }

    /** Takes the application's switches; null keeps the ones set before. */
    public void init(ModuleConfig config) {
        if (config != null) {
            moduleConfig = config;
        }
    }

    public ModuleConfig getModuleConfig() {
        return moduleConfig;
    }

    public void setModuleConfig(ModuleConfig moduleConfig) {
        this.moduleConfig = moduleConfig;
    }
}
