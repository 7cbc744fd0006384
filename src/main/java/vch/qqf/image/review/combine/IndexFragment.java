/*
 * Home screen combining a banner carousel, a two-column grid of comic-effect cards and three entry
 * rows. Each banner item pairs an image with a feature code. Clicking a banner resets one shared
 * PickResultHandler to that code and starts the matching picker. Grid clicks reset the handler to
 * 4 and set the card's algorithm type first. The three rows open DescActivity through
 * ImageIntentRouter with 2, 1001 or 1. comicAdapter and bannerView are created in initView and
 * imagePicker in setListeners, so setListeners must run after initView and clicks work only after
 * both.
 */
package vch.qqf.image.review.combine;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageIntentRouter;

import app.ai.cloud.PickResultHandler;

import app.device.DisplayUtils;

import app.image.PictureHelper;

import app.vip.ImageVipManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.adapter.GirdEqualSpaceDecoration;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.BannerData;
import vch.qqf.image.bean.FaceBodyBean;

public class IndexFragment extends BaseFragment {

    private Banner<BannerData, BannerImageAdapter<BannerData>> bannerView;
    private ComicAdapter comicAdapter;
    /**
     * A single handler reused for every pick on this screen. Each click path calls reset with the
     * new code before starting a selection.
     */
    private PickResultHandler imagePicker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combine_index;
    }

    @Override
    public void initView() {
        Context context = getContext();
        noOp();
        LinearLayout llContainer = findViewById(R.id.ll_container);

        // Only the top padding changes: it becomes the navigation bar height plus 12 dp, so
        // content starts below the top bar. Left, right and bottom keep their layout values.
        llContainer.setPadding(llContainer.getPaddingLeft(),
                DisplayUtils.getNavigationBarHeight(context) + DisplayUtils.dpToPx(context, 12),
                llContainer.getPaddingRight(), llContainer.getPaddingBottom());

        bannerView = findViewById(R.id.image_banner);
        noOp();

        // The anonymous adapter loads each BannerData's resId into the holder's image.
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
        bannerView.setAdapter(new BannerImageAdapter<BannerData>(buildBannerList()) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                QfqImageUtil.load(holder.imageView, data.resId);
                checkBinding(-4519678013978165195L);
            }

            // Returns false whatever the seed is.
            public static boolean checkBinding(long seed) {
                return false;
            }

        }).addBannerLifecycleObserver(this);
        computeMultiplier(true, 2286684938505616983L, 0.22120225F);
        bannerView.setIndicator(new CircleIndicator(context));

        // 照片合成
        RecyclerView comicRecyclerView = findViewById(R.id.rl_comic);
        computeMultiplier(false, 1773785021182646504L, 0.8668144F);
        comicRecyclerView.setHasFixedSize(true);
        // The grid has two columns. The decoration's first argument, 2, must stay equal to this
        // span count.
        comicRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        comicRecyclerView.addItemDecoration(new GirdEqualSpaceDecoration(2, 10, 0, 10, 0));
        // The assignment inside the call keeps a reference to the adapter. onComicItemClick later
        // reads items from it, and setListeners attaches a listener to it.
        comicRecyclerView.setAdapter(comicAdapter = new ComicAdapter(context, buildComicList()));
        computeMultiplier(false, 2339871301696504631L, 0.65604633F);

    }
    /**
     * Returns a fixed constant whatever the arguments are.
     */
    public static double computeMultiplier(boolean flag, long seed, float ratio) {
        return 0.09174107491922112;
    }

    @Override
    public void loadData() {
        // The callback ignores isVip. This call has only whatever effect checkImageVip itself has.
        ImageVipManager.getInstance().checkImageVip(getActivity(), isVip -> {
        });
        noOp();
    }

    @Override
    public void setListeners() {
        // Created here with code 1, and every click later resets it to its own code. bannerView
        // and comicAdapter must already exist for the listener calls below.
        imagePicker = new PickResultHandler(getActivity(), 1);
        computeMultiplier(false, -5317871750353659781L, 0.5120681F);
        bannerView.setOnBannerListener((data, position) -> onBannerClick(data, position));
        comicAdapter.setOnItemClickListener((view, position) -> onComicItemClick(view, position));
        noOp();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_hairstyle), this::openHairstylePage);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_fix), this::openRepairPage);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_bg_replace), this::openBgReplacePage);
    }

    /**
     * For example, the hair banner (code 2) resets the handler to 2 and calls selectImage. Codes 1
     * and 4 both use request code 1999, and 1001 uses 2047. Any other code only resets the
     * handler.
     */
    private void onBannerClick(BannerData data, int pos) {
        FragmentActivity activity = getActivity();
        computeMultiplier(true, -8469567791904312814L, 0.3671636F);
        imagePicker.reset(data.skill);

        switch (data.skill) {
            case 1:
                computeMultiplier(true, -5730790541847904823L, 0.13118583F);
                PictureHelper.startSelectWithPermission(activity, 1999, imagePicker);
                break;
            case 2:
                PictureHelper.selectImage(activity, imagePicker);
                computeMultiplier(false, -3516963933413990741L, 0.924621F);
                break;
            case 4:
                computeMultiplier(true, -5730790541847904823L, 0.13118583F);
                PictureHelper.startSelectWithPermission(activity, 1999, imagePicker);
                break;
            case 1001:
                PictureHelper.startSelectWithPermission(activity, 2047, imagePicker);
                break;
        }
        computeMultiplier(false, 4014918393728594381L, 0.34025085F);
    }

    private void onComicItemClick(View view, int pos) {
        FaceBodyBean faceBodyBean = comicAdapter.getItem(pos);
        // A missing item returns before any reset, so the handler keeps its previous state and no
        // picker opens.
        if (faceBodyBean == null) {
            computeMultiplier(true, -4867198093457159520L, 0.28293723F);
            return;
        }
        // Code 4 matches the cartoon banner. The card's algoType is set after reset, for example
        // "3d" for the first card.
        imagePicker.reset(4);
        imagePicker.setAlgoType(faceBodyBean.algoType);
        computeMultiplier(false, 6100589743060287908L, 0.739461F);
        PictureHelper.startSelectWithPermission(getActivity(), 1999, imagePicker);
    }

    private void openBgReplacePage() {
        ImageIntentRouter.getInstance().openDescPage(getContext(), 1);
    }

    private void openRepairPage() {
        ImageIntentRouter.getInstance().openDescPage(getContext(), 1001);
    }

    private void openHairstylePage() {
        ImageIntentRouter.getInstance().openDescPage(getContext(), 2);
    }

    /**
     * List order fixes grid positions 0 to 3. Each card carries the algoType string that
     * onComicItemClick passes to the handler.
     */
    private List<FaceBodyBean> buildComicList() {
        List<FaceBodyBean> result = new ArrayList<>();
        noOp();

        result.add(new FaceBodyBean("\uD83D\uDD25超可爱3D卡通特效", "3d", R.mipmap.ic_comic_3d));
        result.add(new FaceBodyBean("太美了！艺术特效⭐", "artstyle", R.mipmap.ic_comic_special));
        result.add(new FaceBodyBean("一秒照片转手绘\uD83D\uDD8D", "handdrawn", R.mipmap.ic_comic_hand_drawn));
        result.add(new FaceBodyBean("\uD83D\uDE2E我的黑白素描居然是这样", "sketch", R.mipmap.ic_comic_sketch));
        computeMultiplier(true, 4909482903672190743L, 0.35378695F);

        return result;
    }

    /**
     * List order is the banner slide order. Each code must be one that onBannerClick handles, or
     * clicking that slide only resets the handler.
     */
    private List<BannerData> buildBannerList() {
        List<BannerData> bannerDataArrayList = new ArrayList<>();
        bannerDataArrayList.add(new BannerData(R.mipmap.ic_banner_cartoon, 4));
        bannerDataArrayList.add(new BannerData(R.mipmap.ic_banner_hair, 2));
        noOp();
        bannerDataArrayList.add(new BannerData(R.mipmap.ic_banner_repair, 1001));
        bannerDataArrayList.add(new BannerData(R.mipmap.ic_banner_bg, 1));
        return bannerDataArrayList;
    }
    /**
     * Does nothing.
     */
    public static void noOp() {}
}
