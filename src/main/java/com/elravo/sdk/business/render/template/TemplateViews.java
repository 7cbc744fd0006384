package com.elravo.sdk.business.render.template;

import android.view.View;

/**
 * The text views of a native template that are filled from the ad's assets. Any of them may be
 * null when the template has no such view.
 */
public interface TemplateViews {

    View getCtaView();

    View getTitleView();

    View getDescView();

    View getSourceView();
}
