package loading;

import android.content.Context;
import android.view.View;

/**
 * Global loading-state views: a ViewProvider builds (or reuses) the view that shows a page's
 * loading state, from the page's ItemInfo.
 */
public class LoadingStateViews {

    /** Builds the view for one loading state; view is the one built last time, or null. */
    public interface ViewProvider {
        View getView(ItemInfo info, View view, int state);
    }

    /** What a provider knows of the page whose state it shows. */
    public static class ItemInfo {
        private final Context context;
        private final Runnable onRetry;

        public ItemInfo(Context context, Runnable onRetry) {
            this.context = context;
            this.onRetry = onRetry;
        }

        public Context getContext() {
            return context;
        }

        /** Run when the user asks to load again. */
        public Runnable getOnRetry() {
            return onRetry;
        }
    }
}
