package ad.base;

import android.view.View;

import ad.core.AdContext;

/**
 * Base of the template ad views: built from a context and its data; contentView is the native
 * view a subclass shows (null until it sets one).
 */
public class AdViewFactory {

    protected final AdContext adContext;
    protected final AdParams data;
    public View contentView;

    /** Builds one kind of template view from its context and data. */
    public interface Creator {
        AdViewFactory create(AdContext context, AdParams params);
    }

    public AdViewFactory(AdContext adContext, AdParams data) {
        this.adContext = adContext;
        this.data = data;
    }

    public View getView() {
        return contentView;
    }

    public AdParams getData() {
        return data;
    }
}
