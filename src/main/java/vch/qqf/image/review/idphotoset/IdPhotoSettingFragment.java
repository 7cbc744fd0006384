/*
 * Offers the ID-photo entry points: two tiles open IdPhotoSettingSizeActivity, and four size tiles
 * start photo selection directly. Each size choice sets the shared PickResultHandler's
 * background-replace setting, limited to the selected tab, and its IdPhotoSize of title, width and
 * height. It then starts permission-checked picking with request code 1999. The picker is created
 * in loadData, so size clicks depend on loadData having run first.
 */
package vch.qqf.image.review.idphotoset;

import android.content.Intent;

import app.ai.cloud.PickResultHandler;

import app.image.PictureHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.bean.IdPhotoSize;

public class IdPhotoSettingFragment extends BaseFragment {
    /**
     * Shared by all four size choices; each choice overwrites its background info and size before
     * picking starts.
     */
    public PickResultHandler picker;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_id_photo_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        picker = new PickResultHandler(getActivity(), 1);
        getKey();
    }


    @Override
    public void setListeners() {
        // Both tiles lead to the same size-list screen, which repeats the four size choices.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_take_picture), this::openSizeActivity);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_change_color), this::openSizeActivity);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_size_1), this::selectOneInch);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_size_2), this::selectSmallOneInch);
        getKey();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_size_3), this::selectBigOneInch);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_size_4), this::selectTwoInch);
        trackPage();
    }

    private void openSizeActivity() {
        startActivity(new Intent(getActivity(), IdPhotoSettingSizeActivity.class));
        getRatio(-2025510974234961112L, 0.14395808690842382, 0.28967988F, 0.5225608F);
    }

    private void selectOneInch() {
        // 295 is passed as width and 413 as height, alongside the title; the other three sizes
        // follow the same pattern with their own pairs.
        selectSize("一寸", 295, 413);
    }

    private void selectSmallOneInch() {
        selectSize("小一寸", 260, 378);
        getKey();
    }

    private void selectBigOneInch() {
        selectSize("大一寸", 390, 517);
    }
    private void selectTwoInch() {
        selectSize("二寸", 413, 579);
        getSeed(0.87295115F, "bkthruwbh", -649575729);
    }

    private void selectSize(String title, int width, int height) {
        final BgReplaceBean bgReplaceInfo = new BgReplaceBean("证件照", null);
        getRatio(-2683825335785201775L, 0.3535627355858779, 0.40101236F, 0.70218366F);
        // Set before the bean is handed to the picker; the bean's second constructor argument is
        // null.
        bgReplaceInfo.onlySelectedTab = true;
        picker.setBgInfo(bgReplaceInfo);
        picker.setPhotoSize(new IdPhotoSize(title, width, height));
        // 1999 is the request code used for this flow both here and in IdPhotoSettingSizeActivity.
        PictureHelper.startSelectWithPermission(getActivity(), 1999, picker);
    }
    public static String getKey(){return "oucoejg";}
    public static float getScale(double value,int index){return 0.9962193F;}
    public static long getSeed(float value,String tag,int code){return 3149562955430683806L;}
    public static void trackPage(){}
    public static float getRatio(long seed, double factor, float first, float second){return 0.15506405F;}
}
