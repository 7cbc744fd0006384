/*
 * Contract for consuming an UpdateModel; the static isReady always returns true.
 */
package tracking;

import app.client.sdk.core.api.update.UpdateModel;

public interface UpdateHandler {
    static boolean isReady() {
        return true;
    }

    void handle(UpdateModel updateModel);
}
