package menu;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * Contract between the home menu page (MenuFragment) and its presenter (MenuPresenter).
 */
public interface MenuContract {

    /** What the presenter asks of the page. */
    interface Page {
        void adjustVipMargin(boolean isVip);

        void showImages(List<String> imageList);

        void showToast(String message);
    }

    /** What the page asks of the presenter. */
    interface Presenter {
        /** The root view the presenter may use; null when it has none. */
        void bindView(View view);

        /** Checks the VIP state and loads the background types. */
        void init(Activity activity);

        void logClick(String name);

        /** Drops the page; results arriving later are ignored. */
        void release();
    }
}
