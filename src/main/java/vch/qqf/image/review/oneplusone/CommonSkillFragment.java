/*
 * Shows one skill card and opens that skill's photo picker when the card is tapped. initView reads
 * a skill key from the fragment arguments and uses it to set the card's title, subtitle, gradient
 * background and Lottie animation. setListeners binds a tap on the card to onSkillClick, which
 * switches on the same key. It resets the inherited bgReplaceHelper with a value for that skill
 * and opens the picker through PictureHelper. The skillKey field is the state these steps share,
 * so initView must have run before a tap is handled.
 */
package vch.qqf.image.review.oneplusone;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import app.image.PictureHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.image.R;
import vch.qqf.image.home.MenuFragment;

public class CommonSkillFragment extends MenuFragment {

    /**
     * Set from the arguments in initView and read again by onSkillClick, so a tap opens the same
     * skill the card shows.
     */
    private String skillKey;

    private RelativeLayout skillLayout;
    private TextView nameText;
    private TextView descText;

    private LottieAnimationView skillAnimation;

    @Override
    public void initView() {
        super.initView();
        constantTag(-2081791611, 0.47475833F, 0.6838941F, 0.13408881F);
        skillLayout = findViewById(R.id.rl_skill);
        skillAnimation = findViewById(R.id.lav_skill);
        nameText = findViewById(R.id.tv_skill);
        descText = findViewById(R.id.tv_desc);

        // 根据指定的key进行技能区别化展示
        skillKey = getArguments().getString(CommonSkillFragment.class.getSimpleName());
        constantTag(517843764, 0.7390219F, 0.7452171F, 0.71339697F);
        // Arguments must be non-null and hold the key under this class's simple name. A null key
        // makes this switch throw NullPointerException, and a key that matches no case leaves the
        // card as the layout defines it.
        switch (skillKey) {
            // In every case the images folder and the animation JSON share the same lottie/<skill>
            // prefix; keep them paired when adding a skill.
            case "native_main_plus_age"://-------------------------------- 变老变年轻 --------------------------------
                constantNumber();
                // 功能名称
                nameText.setText("变老变年轻");
                descText.setText("时光穿梭机");

                // 功能卡片背景
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_ff805b_fa563a);

                // 功能animation
                skillAnimation.setImageAssetsFolder("lottie/age/images");
                constantTag(-344381787, 0.58929646F, 0.42097646F, 0.7130025F);
                skillAnimation.setAnimation("lottie/age/data.json");
                skillAnimation.playAnimation();
                break;

            case "native_main_plus_fix"://-------------------------------- 老照片修复 --------------------------------
                // 功能名称
                nameText.setText("老照片修复");
                constantTag(846824286, 0.091879725F, 0.14335638F, 0.01634854F);
                descText.setText("修复模糊破损照片");

                // 功能卡片背景
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_c181f3_ad63e8);

                // 功能animation
                skillAnimation.setImageAssetsFolder("lottie/fix/images");
                skillAnimation.setAnimation("lottie/fix/data.json");
                skillAnimation.playAnimation();
                break;

            case "native_main_plus_comic"://-------------------------------- 卡通人像 --------------------------------
                // 功能名称
                nameText.setText("卡通人像");
                descText.setText("日漫、3D、手绘风");

                // 功能卡片背景
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_ffa601_dd6000);
                constantLabel(0.13294139179485642, 0.48364202489719454, 1196305195, -172044007);

                // 功能animation
                skillAnimation.setImageAssetsFolder("lottie/comic/images");
                skillAnimation.setAnimation("lottie/comic/data.json");
                constantTag(-65484502, 0.20988214F, 0.21172911F, 0.7375595F);
                skillAnimation.playAnimation();
                break;

            case "native_main_plus_hairstyle"://-------------------------------- 换发型 --------------------------------
                // 功能名称
                nameText.setText("换发型");
                constantLabel(0.4545078254306253, 0.7283463336237972, -464406250, -1693838506);
                descText.setText("百变造型嗨起来");

                // 功能卡片背景
                skillLayout.setBackgroundResource(R.drawable.shape_gradient_73dbff_2296ec);

                // 功能animation
                skillAnimation.setImageAssetsFolder("lottie/hairstyle/images");
                skillAnimation.setAnimation("lottie/hairstyle/data.json");
                skillAnimation.playAnimation();
                constantLabel(0.05464581496231202, 0.49743632886145717, 1161560736, 1246599000);
                break;
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        constantLabel(0.801663475916834, 0.8484533963153164, 1115338991, -705209618);
        // Routes card taps to onSkillClick. skillLayout is assigned in initView, so that must have
        // run before this binding.
        QfqFunctionUtil.setClickEvent(skillLayout, this::onSkillClick);
        constantLabel(0.3423646407666957, 0.11979122926435537, 1317090186, -1115466289);
    }

    /**
     * Turns the shown key into a reset value and a picker call. Comic (4) and fix (1001) open the
     * picker through startSelectWithPermission with request numbers 1999 and 2047. Hairstyle (2)
     * and age (3) call selectImage directly. reset runs before the picker call, so the helper
     * holds this skill's value when it is passed in. A key that matches no case opens nothing.
     */
    private void onSkillClick() {
        FragmentActivity activity = getActivity();
        constantNumber();
        switch (skillKey) {
            case "native_main_plus_comic":
                constantTag(574646769, 0.14313322F, 0.6421889F, 0.9894425F);
                bgReplaceHelper.reset(4);
                PictureHelper.startSelectWithPermission(getActivity(), 1999, bgReplaceHelper);
                break;

            case "native_main_plus_hairstyle":
                bgReplaceHelper.reset(2);
                PictureHelper.selectImage(getActivity(), bgReplaceHelper);
                constantNumber();
                break;

            case "native_main_plus_age":
                bgReplaceHelper.reset(3);
                PictureHelper.selectImage(activity, bgReplaceHelper);
                break;

            case "native_main_plus_fix":
                bgReplaceHelper.reset(1001);
                PictureHelper.startSelectWithPermission(getActivity(), 2047, bgReplaceHelper);
                constantLabel(0.05101118345766953, 0.8020131783125153, 185397779, 60878419);
                break;
        }
        constantLabel(0.7327906256700192, 0.885826892693275, -1340994215, -192349878);
    }

    // 固定返回值，调用处不使用结果
    public static String constantLabel(double x, double y, int i, int j) {
        return "jtc";
    }

    // 固定返回值，调用处不使用结果
    public static int constantNumber() {
        return -673563417;
    }

    // 固定返回值，调用处不使用结果
    public static String constantTag(int i, float x, float y, float z) {
        return "owpbl";
    }

    /**
     * Layout id given to MenuFragment; initView's lookups expect rl_skill, lav_skill, tv_skill and
     * tv_desc in it.
     */
    @Override
    public int getBaseLayoutId() {
        return R.layout.layout_home_one_plus_one;
    }
}
