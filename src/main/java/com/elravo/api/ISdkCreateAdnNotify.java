/*
 * Notifies creation of an ad network for a slot, and takes an ILoadAdnDependResult to report back
 * on.
 */
package com.elravo.api;

public interface ISdkCreateAdnNotify {
    void notifyCreateAdn(int slotType, String slotId, ILoadAdnDependResult callback);

    interface ILoadAdnDependResult {
        void loadDependComplete(boolean loadSuccess, boolean buildEveryTime);
    }
}
