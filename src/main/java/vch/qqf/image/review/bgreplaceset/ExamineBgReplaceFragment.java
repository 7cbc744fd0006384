/*
 * Shows a single action view; tapping it starts a permission-checked image pick with request code
 * 1999. The pick result goes to a PickResultHandler created with type 1. The layout comes from
 * getLayoutId, and the click is wired in setListeners, so the lookup there needs the base fragment
 * to have inflated that layout first.
 */
package vch.qqf.image.review.bgreplaceset;

import app.ai.cloud.PickResultHandler;

import app.image.PictureHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;

public class ExamineBgReplaceFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examine_bg_replace;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListeners() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_action), this::openImagePicker);
        computeRatio(7088229211724559036L, true);
    }

    /**
     * Uses the same pairing of handler type 1 and request code 1999 as DescActivity's type 1 path
     * and IndexFragment's banner code 1. Results are therefore handled the same way as on those
     * screens.
     */
    private void openImagePicker() {
        PickResultHandler pickHandler = new PickResultHandler(getActivity(), 1);
        PictureHelper.startSelectWithPermission(getActivity(), 1999, pickHandler);
        computeRatio(-7920521504152914937L, false);
    }
    public static void updateBackground(long time, String label, float scale) {}
    public static int computeBgIndex(String tag, int index, String label) {
        return -1217247935;
    }
    /**
     * Returns a fixed constant whatever the seed and flag are. Callers discard the result.
     */
    public static double computeRatio(long seed, boolean flag) {
        return 0.9059916547188044;
    }
    public static int computeSelection(boolean flag, long seed, String label) {
        return -1577992297;
    }
}
