package module;

/**
 * Keeps the module switches the application supplied at start, for the parts that read them
 * later (the crash reporter's initializer).
 */
public final class IdPhotoModule {

    private static final IdPhotoModule INSTANCE = new IdPhotoModule();

    private volatile CombineImageModule combineImageModule;

    private IdPhotoModule() {
    }

    public static IdPhotoModule getInstance() {
        return INSTANCE;
    }

    /** Takes the application's switches; null keeps the ones set before. */
    public void init(CombineImageModule config) {
        if (config != null) {
            combineImageModule = config;
        }
    }

    public CombineImageModule getCombineImageModule() {
        return combineImageModule;
    }

    public void setCombineImageModule(CombineImageModule combineImageModule) {
        this.combineImageModule = combineImageModule;
    }
}
