/*
 * Supplies a template's view built for a Context, along with its style bean and its numeric
 * template id.
 */
package com.elravo.api.delegate;

import android.content.Context;
import android.view.View;

import com.elravo.api.bean.TemplateStyleBean;

public interface ISdkTemplateContainer {

    View getTemplateView(Context context);

    TemplateStyleBean getTemplateStyleBean();

    int getTemplateId();
}
