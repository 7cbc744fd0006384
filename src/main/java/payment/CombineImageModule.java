package payment;

import app.pay.PayManager;

/**
 * Where the screens get the app's pay handler: one PayManager for the process, so a result goes
 * to the callback of the latest pay call.
 */
public class CombineImageModule {

    private static volatile PayHandler instance;

    private CombineImageModule() {
    }

    public static PayHandler getInstance() {
        if (instance == null) {
            synchronized (CombineImageModule.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }
}
