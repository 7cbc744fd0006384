package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's tab pages: tracks whether the page is visible to the user (resumed and not
 * hidden by its tab) and tells the subclass when that changes; the first time it becomes visible
 * the page loads its data.
 */
public abstract class QfqBaseFragment extends Fragment {

    /** Whether the page is visible to the user now. */
    public boolean isVisible;

    private boolean dataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        onFragmentVisible(visible);
        if (visible && !dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    /** The page became visible (true) or stopped being visible (false). */
    public void onFragmentVisible(boolean visible) {
    }

    /** Loads the page's data, the first time the page is visible. */
    public void loadData() {
    }
}
