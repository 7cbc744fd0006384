package ad.core;

import android.app.Activity;
import android.content.Context;

import ad.config.AttributeIds;

import app.click.ClickDispatcher;

/**
 * What the template ad views share: the activity they are shown in and the dispatcher that hands
 * their clicks to the handler for the click's type.
 */
public class AdContext {

    private final Activity activity;
    private ClickDispatcher clickDispatcher;
    private final AttributeIds attributeIds = new AttributeIds();
    private final ImageProcessor imageProcessor = new ImageProcessor();

    public AdContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    /** The ids of the templates' attribute names. */
    public AttributeIds getAttributeIds() {
        return attributeIds;
    }

    /** The image jobs of the template views (load, preload, blur). */
    public ImageProcessor getImageProcessor() {
        return imageProcessor;
    }

    public synchronized ClickDispatcher getClickDispatcher() {
        if (clickDispatcher == null) {
            clickDispatcher = new ClickDispatcher();
        }
        return clickDispatcher;
    }
}
