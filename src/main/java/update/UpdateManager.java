package update;

import app.upgrade.UpdateChecker;

/**
 * Hands out the app's update checker.
 */
public final class UpdateManager {

    private static volatile UpdateListener instance;

    private UpdateManager() {
    }

    public static UpdateListener getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }
}
