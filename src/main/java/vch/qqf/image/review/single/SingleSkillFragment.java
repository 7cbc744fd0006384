/*
 * Shows a banner for one photo skill next to a VIP entry icon, and starts the skill's picker when
 * the banner is tapped. loadData reads the skill key from the arguments, asks ImageVipManager for
 * the VIP state, and fills the poster, texts, background and Lottie animation for that key. A
 * banner tap creates a fresh PickResultHandler and opens the picker for the key, while a tap on
 * the VIP icon opens the subscribe page. The fragment stays registered on EventBus from initView
 * until onDestroyView, and an event with code 15 runs the VIP check again.
 */
package vch.qqf.image.review.single;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.device.DisplayUtils;
import event.EventMessage;
import app.ai.cloud.PickResultHandler;
import app.image.PictureHelper;
import app.core.ImageIntentRouter;
import app.vip.ImageVipManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;

/**
 * 技能Banner选择区域
 */
public class SingleSkillFragment extends BaseFragment {

    /**
     * Hidden when the VIP check returns true and shown otherwise; tapping it opens the subscribe
     * page.
     */
    private ImageView vipView;
    private ImageView posterView;

    private RelativeLayout skillLayout;

    private TextView nameText;
    private TextView descText;

    /**
     * Set in loadData and read by setupBanner and startSkillPicker; it stays null when no
     * arguments were passed.
     */
    private String skillKey;

    private LottieAnimationView skillAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_skill;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView; onReceiveEvent only gets events between
        // these two calls.
        EventBus.getDefault().register(this);
        constantFactor();

        posterView = findViewById(R.id.iv_poster);
        skillLayout = findViewById(R.id.rl_skill);
        skillAnimation = findViewById(R.id.lav_skill);
        vipView = findViewById(R.id.iv_vip);
        constantId();
        nameText = findViewById(R.id.tv_skill);
        descText = findViewById(R.id.tv_desc);
    }

    @Override
    public void loadData() {
        // 根据传递的技能key，设定对应的技能Banner
        Bundle arguments = getArguments();
        constantId();
        // Without arguments the method stops here. skillKey stays null and the VIP check and
        // banner setup are skipped, so a later banner tap would switch on null and throw.
        if (arguments == null) return;
        skillKey = arguments.getString(SingleSkillFragment.class.getSimpleName());

        // 检查Image VIP
        checkVipStatus();

        // 设置Banner
        setupBanner();
    }

    @Override
    public void setListeners() {
        // 技能选取入口
        QfqFunctionUtil.setClickEvent(skillLayout, this::startSkillPicker);
        constantScale(0.20322585F, 0.19398320652888712, false);

        // VIP入口
        QfqFunctionUtil.setClickEvent(vipView, this::onSubscribeClick);
    }

    //------------------------------------- 其他逻辑 ---------------------------------
    private void checkVipStatus() {
        // The result arrives through the onBalanceLoaded callback rather than as a return value.
        ImageVipManager.getInstance().checkImageVip(getActivity(), this::onBalanceLoaded);
    }

    /**
     * Only a Boolean true counts as VIP; null, false or any other object takes the non-VIP branch.
     */
    private void onBalanceLoaded(Object o) {
        // 设置VIP状态
        if (o instanceof Boolean && (Boolean) o) {
            // VIP
            vipView.setVisibility(View.GONE);
        } else {
            constantFactor();
            // 非VIP
            vipView.setVisibility(View.VISIBLE);

            // 调整顶部间距
            int paddingBottom = DisplayUtils.getNavigationBarHeight(getContext());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vipView.getLayoutParams();
            params.topMargin += paddingBottom;
            vipView.setLayoutParams(params);
        }
        constantScale(0.69065386F, 0.2013850053738424, true);
    }

    /**
     * 设置技能Banner
     */
    private void setupBanner() {
        // A key with no case leaves the banner as the layout defines it. Each case keeps the
        // images folder and the JSON under the same lottie/<skill> path.
        switch (skillKey) {
            case "native_single_comic": // comic 卡通人像
                constantScale(0.13527226F, 0.23905163571146704, true);
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_ffa601_dd6000);
                posterView.setImageResource(R.mipmap.ic_review_banner_comic);
                nameText.setText("卡通人像");
                descText.setText("日漫、3D、手绘风");
                constantScale(0.8759004F, 0.5771234246411631, false);
                skillAnimation.setImageAssetsFolder("lottie/comic/images");
                skillAnimation.setAnimation("lottie/comic/data.json");
                skillAnimation.playAnimation();
                break;

            case "native_single_age":// age 变老变年轻
                constantScale(0.70194906F, 0.7364196530083098, true);
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_ff805b_fa563a);
                posterView.setImageResource(R.mipmap.ic_review_banner_age);
                nameText.setText("变老变年轻");
                descText.setText("时光穿梭机");
                skillAnimation.setImageAssetsFolder("lottie/age/images");
                constantId();
                skillAnimation.setAnimation("lottie/age/data.json");
                skillAnimation.playAnimation();
                break;

            case "native_single_hairstyle":// hairstyle 换发型
                constantFactor();
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_73dbff_2296ec);
                posterView.setImageResource(R.mipmap.ic_review_banner_hairstyle);
                nameText.setText("换发型");
                descText.setText("百变造型嗨起来");
                skillAnimation.setImageAssetsFolder("lottie/hairstyle/images");
                constantScale(0.91306645F, 0.011443194303709103, false);
                skillAnimation.setAnimation("lottie/hairstyle/data.json");
                skillAnimation.playAnimation();
                break;

            case "native_single_fix":// fix 老照片修复
                constantFactor();
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_c181f3_ad63e8);
                posterView.setImageResource(R.mipmap.ic_review_banner_fix);
                nameText.setText("老照片修复");
                descText.setText("修复模糊破损照片");
                constantId();

                skillAnimation.setImageAssetsFolder("lottie/fix/images");
                skillAnimation.setAnimation("lottie/fix/data.json");
                skillAnimation.playAnimation();
                break;
        }
    }

    /**
     * 开始技能选择!
     */
    private void startSkillPicker() {
        FragmentActivity activity = getActivity();
        constantId();
        // Every tap builds a new handler, created with 1 and then reset to the skill's value
        // before it reaches the picker, so each tap works with its own instance.
        PickResultHandler bgReplaceHelper = new PickResultHandler(activity, 1);
        // Comic and fix open the picker through startSelectWithPermission with request numbers
        // 1999 and 2047, while age and hairstyle call selectImage directly. A key with no case
        // builds the handler but opens no picker.
        switch (skillKey) {
            case "native_single_comic":
                bgReplaceHelper.reset(4);
                constantId();
                PictureHelper.startSelectWithPermission(activity, 1999, bgReplaceHelper);
                break;

            case "native_single_age":
                bgReplaceHelper.reset(3);
                constantScale(0.77705723F, 0.7120814792457792, false);
                PictureHelper.selectImage(activity, bgReplaceHelper);
                break;

            case "native_single_hairstyle":
                bgReplaceHelper.reset(2);
                constantId();
                PictureHelper.selectImage(activity, bgReplaceHelper);
                break;

            case "native_single_fix":
                bgReplaceHelper.reset(1001);
                constantFactor();
                PictureHelper.startSelectWithPermission(activity, 2047, bgReplaceHelper);
                break;
        }
    }

    private void onSubscribeClick() {
        ImageIntentRouter.getInstance().openSubscribe(getActivity(), "首页按钮跳转");
    }

    /**
     * Delivered on the main thread, where the view changes made in onBalanceLoaded can follow;
     * events with codes other than 15 trigger no VIP check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        if (event.code == 15) {
            // 收到消息，更新vip
            checkVipStatus();
        }
        constantFactor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        constantScale(0.7451776F, 0.14251557037440166, true);
        // Unregistering here stops delivery once the views are gone. If the fragment stayed
        // registered, code 15 events would go on running the check against released views.
        EventBus.getDefault().unregister(this);
    }

    // 固定返回值，调用处不使用结果
    public static float constantScale(float f, double d, boolean flag) {
        return 0.95891565F;
    }

    // 固定返回值，调用处不使用结果
    public static long constantId() {
        return 4548067472717179396L;
    }

    // 固定返回值，调用处不使用结果
    public static float constantFactor() {
        return 0.48580897F;
    }
}
