package module;

/**
 * Keeps the module switches the application supplied at start, for the parts that read them
 * later (the crash reporter's initializer).
 */
public final class IdPhotoModule {

    private static final IdPhotoModule INSTANCE = new IdPhotoModule();

    private volatile ModuleConfig moduleConfig;

    private IdPhotoModule() {
    }

    public static IdPhotoModule getInstance() {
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
