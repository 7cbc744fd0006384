/*
 * Declares show, hide and close callbacks for an ad, plus a setter for an AdCallbackListener.
 */
package ad.nativead;

import ad.callback.AdCallbackListener;

public interface AdLifecycleCallback {

    void onShow();

    void onHide();

    void onClose();

    void setListener(AdCallbackListener listener);
}
