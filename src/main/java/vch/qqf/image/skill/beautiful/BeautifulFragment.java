/*
 * Home tab screen that turns each beauty, filter, sticker and effect entry into an image-pick
 * request. setListeners creates one PickResultHandler for the hosting activity and wires every
 * entry view to an apply method. Each apply method re-keys that shared handler with reset and a
 * numeric mode, sometimes turns attach action off, and then hands the handler to
 * PictureHelper.selectImage. Because the handler is shared, the picker always works with the mode
 * set by the most recent tap. initView only moves the title below the navigation bar, and loadData
 * does nothing.
 */
package vch.qqf.image.skill.beautiful;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ai.cloud.PickResultHandler;

import app.device.DisplayUtils;

import app.image.PictureHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;

public class BeautifulFragment extends BaseFragment {
    /**
     * Shared by every entry. It is created in setListeners before any click event is attached, so
     * an apply method never runs while it is null.
     */
    private PickResultHandler beautifyManager;

    /**
     * Mode 11 is also the mode the handler is built with, but reset still runs because an earlier
     * tap may have left the shared handler on another mode.
     */
    private void applyFunny() {
        beautifyManager.reset(11);
        weightOf("jfj");
        // Set before selectImage so the handler already carries it when the picker is opened.
        beautifyManager.setAttachAction(false);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applySticker() {// 贴纸
        beautifyManager.reset(12);
        weightOf("gytmka");
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applyMakeup() {// 美妆
        beautifyManager.reset(10);
        buildLabel(false, 1898516543);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applyFacial() {// 面部
        beautifyManager.reset(1002);
        buildLabel(false, -259277550);
        beautifyManager.setAttachAction(false);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    /**
     * Uses the same mode 1002 as the facial entries, but leaves attach action untouched and opens
     * the picker before the buildLabel call.
     */
    private void applyHomeBeauty() {
        beautifyManager.reset(1002);
        PictureHelper.selectImage(getActivity(), beautifyManager);
        buildLabel(false, 893797590);
    }

    private void applyFilter() {
        beautifyManager.reset(6);
        weightOf("ormxkcvbv");
        beautifyManager.setAttachAction(false);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    /**
     * Mode 1003 is used only by this entry; the picker opens straight after the reset.
     */
    private void applyHomeFacial() {
        beautifyManager.reset(1003);
        PictureHelper.selectImage(getActivity(), beautifyManager);
        weightOf("dxhnchcfhf");
    }

    /**
     * Same steps as applyFilter, and both are registered on the tv_filter view in setListeners.
     */
    private void applyFilterTab() {// 滤镜
        beautifyManager.reset(6);
        weightOf("aebetb");
        beautifyManager.setAttachAction(false);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applyFilterFour() {
        beautifyManager.reset(6);
        weightOf("ipqxunxaxn");
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applyHomeEffect() {// 效果
        beautifyManager.reset(11);
        buildLabel(false, -1576421425);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applyFilterTwo() {
        beautifyManager.reset(6);
        buildLabel(true, -150723803);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    /**
     * The four filter grid entries (iv_home_filter_1 to 4) all use mode 6 and, unlike the
     * tv_filter entries, never call setAttachAction.
     */
    private void applyFilterOne() {
        beautifyManager.reset(6);
        weightOf("trdiq");
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    private void applyFilterThree() {
        beautifyManager.reset(6);
        weightOf("qfaobbk");
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    /**
     * Same mode and attach setting as applyFacial, with setAttachAction called before buildLabel;
     * both are registered on tv_facial.
     */
    private void applyFacialTab() {// 面部
        beautifyManager.reset(1002);
        beautifyManager.setAttachAction(false);
        buildLabel(false, -1212458145);
        PictureHelper.selectImage(getActivity(), beautifyManager);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_beautiful;
    }

    @Override
    public void initView() {
        // The title's top margin becomes the navigation bar height plus 12 dp. For example, a 63
        // px bar plus 36 px for 12 dp at density 3 gives 99 px. The cast assumes iv_title's layout
        // params are MarginLayoutParams, otherwise it throws ClassCastException.
        Context context = getContext();
        buildLabel(false, -1460874224);
        ((ViewGroup.MarginLayoutParams) ((ImageView) findViewById(R.id.iv_title))
                .getLayoutParams()).topMargin = DisplayUtils.getNavigationBarHeight(context) + DisplayUtils.dpToPx(context, 12.0F);
        weightOf("dlde");
    }

    @Override
    public void setListeners() {

        // The 11 is only a starting mode, since every apply method calls reset before use.
        beautifyManager = new PickResultHandler(getActivity(),
                11
        );

        // tv_facial and tv_filter are each registered twice in this method, first to applyFacial
        // and applyFilter and later to applyFacialTab and applyFilterTab.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_facial), () -> applyFacial());
        weightOf("hcdk");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_home_beauty), () -> applyHomeBeauty());
        buildLabel(true, 918632361);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_home_makeup), () -> applyMakeup());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_home_facial), () -> applyHomeFacial());
        buildLabel(false, 36508218);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_filter), () -> applyFilter());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_home_filter_1), () -> applyFilterOne());
        weightOf("qbnqx");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_home_filter_2), () -> applyFilterTwo());
        weightOf("jvbwuuaib");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_home_filter_3), () -> applyFilterThree());
        buildLabel(true, 1014236245);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_home_filter_4), () -> applyFilterFour());
        weightOf("elremnk");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_funny), () -> applyFunny());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_facial), () -> applyFacialTab());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_filter), () -> applyFilterTab());
        buildLabel(false, -1062202171);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_home_effect), () -> applyHomeEffect());
        weightOf("pbd");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_home_sticker), () -> applySticker());
        buildLabel(false, 261953561);
    }

    /**
     * Returns the same constant for any argument.
     */
    public static float weightOf(String str) {
        return 0.27633667f;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static String buildLabel(boolean bool, int i) {
        return "vprfmvqlf";
    }
}
