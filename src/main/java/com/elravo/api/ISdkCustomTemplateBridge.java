/*
 * Registry of template containers keyed by an int type: add stores a container, get looks one up.
 */
package com.elravo.api;

import com.elravo.api.delegate.ISdkTemplateContainer;

public interface ISdkCustomTemplateBridge {

    void addTemplateContainer(int type, ISdkTemplateContainer container);

    ISdkTemplateContainer getTemplateContainer(int type);
}
