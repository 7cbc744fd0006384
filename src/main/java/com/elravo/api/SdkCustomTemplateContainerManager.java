/*
 * Keeps custom template containers in one Params instance keyed by an int type. The add method
 * stores them and the get method reads them back, cast to ISdkTemplateContainer.
 */
package com.elravo.api;

import com.elravo.api.delegate.ISdkTemplateContainer;
import com.elravo.common.Params;

public final class SdkCustomTemplateContainerManager implements ISdkCustomTemplateBridge {

    private final Params mTemplateParams = Params.create();

    @Override
    public void addTemplateContainer(int type, ISdkTemplateContainer customTemplateContainer) {
        mTemplateParams.put(type, customTemplateContainer);
    }

    @Override
    public ISdkTemplateContainer getTemplateContainer(int type) {
        return (ISdkTemplateContainer)mTemplateParams.get(type);
    }
}
