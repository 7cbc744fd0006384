/*
 * Full-screen list of four ID-photo sizes that repeats the size flow of IdPhotoSettingFragment,
 * with the activity itself as host. Choosing a size sets the picker's background-replace setting,
 * limited to the selected tab, and its title, width and height, then starts permission-checked
 * picking with request code 1999. initViews wires the back button and the four size rows, and
 * loadData creates the picker that selectSize needs.
 */
package vch.qqf.image.review.idphotoset;

import app.ai.cloud.PickResultHandler;

import app.image.PictureHelper;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.IdPhotoSize;

public class IdPhotoSettingSizeActivity extends CommonBaseActivity {

    /**
     * Must be created by loadData before any size row is tapped.
     */
    private PickResultHandler picker;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_id_poto_size;
    }
    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        getPageName();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_size_1), this::selectOneInch);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_size_2), this::selectSmallOneInch);
        getPageName();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_size_3), this::selectBigOneInch);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_size_4), this::selectTwoInch);
        computeScale(true, false, true);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        picker = new PickResultHandler(this, 1);
    }

    private void selectOneInch() {
        // Same title and 295 by 413 width and height as the matching tile in
        // IdPhotoSettingFragment.
        selectSize("一寸", 295, 413);
        computeScale(true, false, false);
    }

    private void selectSmallOneInch() {
        selectSize("小一寸", 260, 378);
    }

    private void selectBigOneInch() {
        selectSize("大一寸", 390, 517);
        computeScale(false, false, false);
    }

    private void selectTwoInch() {
        selectSize("二寸", 413, 579);
        isVisible(false, "cidydsb", 8777490728082117589L);
    }

    /**
     * Each call builds a fresh BgReplaceBean but reuses the same picker, so the latest choice's
     * size and background setting replace any earlier ones.
     */
    private void selectSize(String title, int width, int height) {
        final BgReplaceBean bgReplaceInfo = new BgReplaceBean("证件照", null);
        getOffset(0.5985498F, 6164789672247951789L, 1342851196);
        bgReplaceInfo.onlySelectedTab = true;
        picker.setBgInfo(bgReplaceInfo);
        picker.setPhotoSize(new IdPhotoSize(title, width, height));
        PictureHelper.startSelectWithPermission(this, 1999, picker);
        getOffset(0.7081999F, 3934990474327615205L, -517195002);
    }

    @Override
    public void setupTranslucentStatusBar() {
        // The base status-bar setup runs first, then AdUtils.openPage is called with this activity
        // and an ARGB color string.
        super.setupTranslucentStatusBar();
        computeScale(true, true, true);
        AdUtils.openPage(this, true, "#CC000000", true);
    }
    public static float computeScale(boolean first, boolean second, boolean third){return 0.4864924F;}
    public static String getPageName(){return "qjarfplej";}
    public static float getOffset(float value, long seed, int code){return 0.16159594F;}
    public static boolean isVisible(boolean enabled, String tag, long seed){return true;}
}
