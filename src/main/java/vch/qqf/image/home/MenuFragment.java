/*
 * Hosts the home menu screen, which inflates a base menu layout into a container, wires feature
 * buttons to image pickers or web pages, and syncs a horizontal background-type strip with an
 * image pager. The presenter created in loadData supplies the image list through showImages and
 * receives click logs, while a single PickResultHandler built in setListeners is reset and reused
 * by every picker button. Visibility of reward, withdraw and animation views depends on
 * ImageVipManager's launch flag, both at load time and when an event bus message triggers a VIP
 * margin adjustment. initView must run before setListeners and loadData, since both use the views
 * it looks up.
 */
package vch.qqf.image.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.sdk.core.model.ApiResponse;

import app.core.ImageIntentRouter;

import app.ai.cloud.PickResultHandler;

import app.device.ToastUtils;

import app.reward.WithdrawRewardHelper;

import app.vip.ImageVipManager;

import menu.MenuContract;
import menu.MenuPresenter;

import app.image.PictureHelper;

import event.EventMessage;

import checkin.DialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.device.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.common_walk.web.WalkWebActivity;
import vch.qqf.image.MainActivity;
import vch.qqf.image.R;
import vch.qqf.image.bean.BgReplaceBean;
import vch.qqf.image.web.ImageWebActivity;

public class MenuFragment extends BaseFragment implements MenuContract.Page {

    private FrameLayout container;
    private RecyclerView bgTypeList;
    private LinearLayout withdrawLayout;
    private BgTypeAdapter bgTypeAdapter;
    private ViewPager imagePager;
    private MenuContract.Presenter presenter;
    /**
     * Shared by every picker button; each click resets it with its own mode value before a picker
     * is started, so it carries only the latest request.
     */
    public PickResultHandler bgReplaceHelper;
    private ImageView vipIcon;
    private TextView moneyText;
    private SmartRefreshLayout refreshLayout;

    private ImageView idCard, picFrame, festivalIcon, sightsIcon, hundredRedpacketIcon;
    private LottieAnimationView bgLottie, walkLottie;

    private TextView picFrameText, festivalText, sightsText, hundredRedpacketText, withdrawNoLieText;
    /**
     * Pager position from the previous onPageSelected call, used to tell whether the user paged
     * right or left; starts at zero.
     */
    private int lastPosition;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Only messages with this code are handled; any other code is ignored.
        if (eventMessage.code == 15) {
            adjustVipMargin(ImageVipManager.getInstance().isImageVip());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Depends on loadData having created presenter before the fragment resumes; the flag is
        // cleared right after logging so the same display is logged once.
        if (ImageVipManager.getInstance().getVipDialogShown()) {
            presenter.logClick("页面展示");
            ImageVipManager.getInstance().setVipDialogShown(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against the view being destroyed before loadData ever created a presenter.
        if (presenter != null) {
            presenter.release();
        }
        // Pairs with the register call in initView so the fragment stops receiving events once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        Context context = getContext();
        container = findViewById(R.id.fl_container);
        int layoutId = getBaseLayoutId();
        // A zero layout id means no base content is inflated, leaving the container empty.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, container, true);
        }

        withdrawLayout = findViewById(R.id.ll_withdraw);
        moneyText = findViewById(R.id.tv_money);
        vipIcon = findViewById(R.id.iv_vip);
        refreshLayout = findViewById(R.id.view_refresh);
        // Pull-to-refresh is switched off, so the layout only serves for its scrolling behaviour
        // here.
        refreshLayout.setEnableRefresh(false);

        bgTypeList = findViewById(R.id.rv_bg_type);
        // Starts with no data; showImages later fills it with the same list the pager uses,
        // keeping adapter positions equal to pager positions.
        bgTypeAdapter = new BgTypeAdapter(context, R.layout.item_bg_type, null);
        bgTypeList.setHasFixedSize(true);
        bgTypeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bgTypeList.setAdapter(bgTypeAdapter);
        imagePager = findViewById(R.id.vp_image);
        idCard = findViewById(R.id.iv_id_card);
        picFrame = findViewById(R.id.iv_pic_frame);
        festivalIcon = findViewById(R.id.iv_festival);
        sightsIcon = findViewById(R.id.iv_sights);
        hundredRedpacketIcon = findViewById(R.id.iv_hundred_redpacket);
        bgLottie = findViewById(R.id.bg_lottie_view);
        walkLottie = findViewById(R.id.walk_lottie_view);
        picFrameText = findViewById(R.id.tv_pic_frame);
        festivalText = findViewById(R.id.tv_festival);
        sightsText = findViewById(R.id.tv_sights);
        hundredRedpacketText = findViewById(R.id.tv_hundred_redpacket);
        withdrawNoLieText = findViewById(R.id.tv_withdraw_no_lie);
    }

    @Override
    public void adjustVipMargin(boolean isVip) {
        // The navigation bar height is added on top of whatever top margin the chosen view already
        // has.
        int navigationBarHeight = DisplayUtils.getNavigationBarHeight(getContext());
        View view;
        if (isVip) {
            ((MainActivity)getActivity()).checkFeedbackEntry();
            // With the launch flag set the icon stays INVISIBLE and keeps its space, so it can
            // still carry the margin; otherwise it is GONE and the container takes the margin
            // instead.
            vipIcon.setVisibility(ImageVipManager.getInstance().getLaunchHandled() ? View.INVISIBLE : View.GONE);
            view = ImageVipManager.getInstance().getLaunchHandled() ? vipIcon : container;
        } else {
            vipIcon.setVisibility(View.VISIBLE);
            view = vipIcon;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = layoutParams.topMargin + navigationBarHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void loadData() {
        presenter = new MenuPresenter(getContext(), this);
        presenter.bindView(null);
        presenter.init(getActivity());
        refreshViews();
    }

    private void refreshViews() {
        if (ImageVipManager.getInstance().getLaunchHandled()) {
            withdrawLayout.setVisibility(View.VISIBLE);
            // Balance updates are tied to the view lifecycle, so callbacks stop after
            // onDestroyView and moneyText is never touched without a view.
            DialogManager.getInstance().observe(getViewLifecycleOwner(), apiResponse -> onBalanceLoaded(apiResponse));
        } else {
            withdrawLayout.setVisibility(View.GONE);
        }
        // The icon toggling below only applies to the default base layout; an override of
        // getBaseLayoutId returning another layout skips it entirely.
        if (getBaseLayoutId() == R.layout.layout_home_base_menu) {
            // The two branches are mirror images: the launch flag shows the red packet, animations
            // and no-lie text and hides frame, sights and festival, while its absence does the
            // opposite.
            if (ImageVipManager.getInstance().getLaunchHandled()) {
                hundredRedpacketIcon.setVisibility(View.VISIBLE);
                hundredRedpacketText.setVisibility(View.VISIBLE);
                bgLottie.setVisibility(View.VISIBLE);
                walkLottie.setVisibility(View.VISIBLE);
                withdrawNoLieText.setVisibility(View.VISIBLE);
                picFrame.setVisibility(View.GONE);
                picFrameText.setVisibility(View.GONE);
                sightsIcon.setVisibility(View.GONE);
                sightsText.setVisibility(View.GONE);
                festivalIcon.setVisibility(View.GONE);
                festivalText.setVisibility(View.GONE);
            } else {
                withdrawLayout.setVisibility(View.GONE);
                hundredRedpacketIcon.setVisibility(View.GONE);
                hundredRedpacketText.setVisibility(View.GONE);
                bgLottie.setVisibility(View.GONE);
                walkLottie.setVisibility(View.GONE);
                withdrawNoLieText.setVisibility(View.GONE);
                picFrame.setVisibility(View.VISIBLE);
                picFrameText.setVisibility(View.VISIBLE);
                sightsIcon.setVisibility(View.VISIBLE);
                sightsText.setVisibility(View.VISIBLE);
                festivalIcon.setVisibility(View.VISIBLE);
                festivalText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setListeners() {
        // Created here, so every click handler below relies on setListeners having run first.
        bgReplaceHelper = new PickResultHandler(getActivity(), 1);
        QfqFunctionUtil.setClickEvent(vipIcon, () -> onVipClick());
        QfqFunctionUtil.setClickEvent(idCard, () -> onIdCardClick());
        QfqFunctionUtil.setClickEvent(picFrame, () -> onPicFrameClick());
        QfqFunctionUtil.setClickEvent(festivalIcon, () -> onFestivalClick());
        QfqFunctionUtil.setClickEvent(sightsIcon, () -> onScenicClick());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_hairstyle), () -> onHairstyleClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_fix), () -> onFixClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_change_age), () -> onChangeAgeClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.rl_comic), () -> onComicClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> onWithdrawClick());

        QfqFunctionUtil.setClickEvent(hundredRedpacketIcon, () -> openWalkWeb());
        QfqFunctionUtil.setClickEvent(bgLottie, () -> onBgLottieClick());
        QfqFunctionUtil.setClickEvent(walkLottie, () -> onWalkLottieClick());

        // Selecting a strip item moves the pager, whose onPageSelected then updates the selection
        // and scroll position of the strip.
        bgTypeAdapter.setOnItemClickListener((view, position) -> onBgItemClick(view, position));
        imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bgTypeAdapter.setSelectedPosition(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) bgTypeList.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                int visibleCount = last + 1 - first;
                // Half the visible count, rounded half up: with items 0 to 4 visible, visibleCount
                // is 5 and maxDistance is (int)(2.5 + 0.5) = 3.
                int maxDistance = (int) ((visibleCount / 2f) + 0.5f);
                // 往右
                if (position > lastPosition) {
                    // Paging right to position 4 with first visible 0 gives childIndex 5, which
                    // exceeds 3, so the child at index 2 is found and the strip scrolls left by
                    // its left edge, pulling the selection toward the middle.
                    int childIndex = position - first + 1;
                    if (childIndex > maxDistance) {
                        final View childView = bgTypeList.getChildAt(childIndex - maxDistance);
                        if (childView != null) {
                            int offset = childView.getLeft();
                            bgTypeList.smoothScrollBy(offset, 0);
                        }
                    }
                } else {
                    // Counted from the right edge: with last visible 4 and position 1, childIndex
                    // is 4, which exceeds 3, so the child at index 1 supplies the offset and the
                    // strip scrolls by its negated left edge.
                    int childIndex = last + 1 - position;
                    // getChildAt returns null past the attached children, so the check keeps an
                    // index near the edge from failing.
                    if (childIndex > maxDistance && bgTypeList.getChildAt(childIndex - maxDistance) != null) {
                        int offset = bgTypeList.getChildAt(childIndex - maxDistance).getLeft();
                        bgTypeList.smoothScrollBy(-offset, 0);
                    }
                }
                lastPosition = position;
            }
        });
    }

    private void openWalkWeb() {
        ImageIntentRouter.getInstance().openWebView(getActivity(), WalkWebActivity.class, "bbyq/8");
    }

    private void onBgLottieClick() {
        ImageIntentRouter.getInstance().openWebView(getActivity(), WalkWebActivity.class, "bbyq/6");
    }

    private void onWalkLottieClick() {
        ImageIntentRouter.getInstance().openWebView(getActivity(), WalkWebActivity.class, "bbyq/6");
    }

    private void onBalanceLoaded(ApiResponse response) {
        if (response != null && response.ext != null) {
            // stripTrailingZeros with toPlainString prints the cash plainly: 1.50 becomes "1.5"
            // and 10.0 becomes "10" instead of 1E+1. A null response or missing ext leaves the
            // previous text in place.
            moneyText.setText(QfqStringUtil.format("%s:%s%s", DecodeTextView.getDecodedText(getContext(), R.string.common_balance), BigDecimal.valueOf(response.ext.getCash()).stripTrailingZeros().toPlainString(), DecodeTextView.getDecodedText(getContext(), R.string.common_yuan)));
        }
    }

    /**
     * 证件照
     */
    private void onIdCardClick() {
        // Each of the four background buttons uses the same mode and request code and differs only
        // in the label passed through BgReplaceBean.
        bgReplaceHelper.reset(1);
        bgReplaceHelper.setBgInfo(new BgReplaceBean("证件照", null));
        PictureHelper.startSelectWithPermission(getActivity(), 1999, bgReplaceHelper);
        presenter.logClick("证件照按钮点击");
    }

    /**
     * 节日祝福
     */
    private void onFestivalClick() {
        bgReplaceHelper.reset(1);
        bgReplaceHelper.setBgInfo(new BgReplaceBean("节日祝福", null));
        PictureHelper.startSelectWithPermission(getActivity(), 1999, bgReplaceHelper);
        presenter.logClick("节日祝福按钮点击");
    }

    /**
     * 风景名胜
     */
    private void onScenicClick() {
        bgReplaceHelper.reset(1);
        bgReplaceHelper.setBgInfo(new BgReplaceBean("风景名胜", null));
        PictureHelper.startSelectWithPermission(getActivity(), 1999, bgReplaceHelper);
        presenter.logClick("风景名胜按钮点击");
    }

    /**
     * 相框
     */
    private void onPicFrameClick() {
        bgReplaceHelper.reset(1);
        bgReplaceHelper.setBgInfo(new BgReplaceBean("相框", null));
        PictureHelper.startSelectWithPermission(getActivity(), 1999, bgReplaceHelper);
        presenter.logClick("相框按钮点击");
    }


    /**
     * 换发型
     */
    private void onHairstyleClick() {
        // This flow goes straight to selectImage rather than the permission-checking picker used
        // by the background buttons.
        bgReplaceHelper.reset(2);
        PictureHelper.selectImage(getActivity(), bgReplaceHelper);
        presenter.logClick("换发型按钮点击");
    }

    /**
     * 老照片修复
     */
    private void onFixClick() {
        // Uses its own mode and request code, unlike the other buttons, and sets no background
        // info.
        bgReplaceHelper.reset(1001);
        PictureHelper.startSelectWithPermission(getActivity(), 2047, bgReplaceHelper);
        presenter.logClick("老照片修复按钮点击");
    }

    /**
     * 变老变年轻
     */
    private void onChangeAgeClick() {
        bgReplaceHelper.reset(3);
        PictureHelper.selectImage(getActivity(), bgReplaceHelper);
        presenter.logClick("变老变年轻按钮点击");
    }

    /**
     * 卡通人物
     */
    private void onComicClick() {
        bgReplaceHelper.reset(4);
        PictureHelper.startSelectWithPermission(getActivity(), 1999, bgReplaceHelper);
        presenter.logClick("卡通人物按钮点击");
    }

    /**
     * 提现
     */
    private void onWithdrawClick() {
        WithdrawRewardHelper.showWalletDialogDefault(getContext(), "相机首页");
    }

    /**
     * vip图标
     */
    private void onVipClick() {
        // VIP users go to a personal web page, and everyone else is sent to the subscription flow
        // with a source label.
        if (ImageVipManager.getInstance().isImageVip()) {
            ImageIntentRouter.getInstance().openWebView(getActivity(), ImageWebActivity.class, "personal/camerapersonal/home");
        } else {
            ImageIntentRouter.getInstance().openSubscribe(getActivity(), "首页按钮跳转");
        }
    }

    /**
     * 切换魔法换背景
     */
    private void onBgItemClick(View view, int position) {
        bgTypeAdapter.setSelectedPosition(position);
        // Setting the same item again would not fire onPageSelected, so returning early just keeps
        // the strip selection.
        if (imagePager.getCurrentItem() == position) {
            return;
        }
        imagePager.setCurrentItem(position, true);
    }

    @Override
    public void showImages(List<String> imageList) {
        // An empty list leaves both strip and pager empty, while a null list would fail at
        // toArray.
        bgTypeAdapter.setData(imageList, true);
        // The pager's pages are built from the same strings, in the same order, as the strip
        // items.
        ImagePageAdapter adapter = new ImagePageAdapter(getChildFragmentManager(), imageList.toArray(new String[]{}));
        imagePager.setAdapter(adapter);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShortToast(getContext(), message);
    }

    /**
     * Public so that an override can swap the inflated content; refreshViews compares against this
     * value to decide whether to toggle icons.
     */
    public int getBaseLayoutId() {
        return R.layout.layout_home_base_menu;
    }
}
