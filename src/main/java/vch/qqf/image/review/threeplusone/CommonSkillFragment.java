/*
 * Shows a home card with one large skill tile and two smaller ones, each filled from a SkillItem
 * with a background, title, description and looping Lottie animation. initView reads a key from
 * the fragment arguments and builds a list of four items reordered by that key. It then binds
 * index 0 to the main tile and indexes 1 and 2 to the sub tiles. setListeners attaches clicks to
 * the same three layouts, so each tile opens, through openSkill, the item it shows.
 */
package vch.qqf.image.review.threeplusone;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import model.SkillItem;

import app.image.PictureHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.image.R;
import vch.qqf.image.home.MenuFragment;

public class CommonSkillFragment extends MenuFragment {

    /**
     * These layouts are assigned only in bindMainSkill and bindSubSkills, so setListeners needs
     * initView to have run first or it attaches clicks to null views.
     */
    private RelativeLayout mainLayout;
    private RelativeLayout subLayout1;
    private RelativeLayout subLayout2;
    /**
     * Argument value stored under this class's simple name; it picks the order built in
     * buildSkillList.
     */
    private String skillKey;

    private List<SkillItem> skillItems;

    /**
     * The inherited bgReplaceHelper is reset to the item's bgType before it is handed to the
     * permission-checked picker with the item's requestCode, so the picker gets the helper already
     * set for this skill.
     */
    private void openSkill(SkillItem skillItem) {
        bgReplaceHelper.reset(skillItem.bgType);
        PictureHelper.startSelectWithPermission(getActivity(), skillItem.requestCode, bgReplaceHelper);
    }

    private void bindMainSkill() {
        // Index 0 is the first item after reordering, so which skill fills the main tile depends
        // on skillKey.
        SkillItem skillItem = skillItems.get(0);
        mainLayout = findViewById(R.id.rl_skill);
        LottieAnimationView lottieAnimationView = findViewById(R.id.lav_skill);
        TextView titleTextView = findViewById(R.id.tv_skill);
        TextView descTextView = findViewById(R.id.tv_desc);

        mainLayout.setBackgroundResource(skillItem.backgroundRes);
        titleTextView.setText(skillItem.title);
        descTextView.setText(skillItem.desc);

        // The image folder is set before the animation so the Lottie file can resolve its image
        // assets when it loads.
        lottieAnimationView.setImageAssetsFolder(skillItem.imageFolder);
        lottieAnimationView.setAnimation(skillItem.animationFile);
        lottieAnimationView.playAnimation();
    }

    private void bindSubSkills() {
        subLayout1 = findViewById(R.id.rl_sub_skill_1);
        LottieAnimationView lottieAnimationView1 = findViewById(R.id.lav_sub_1);
        TextView titleTextView1 = findViewById(R.id.tv_title_1);
        TextView descTextView1 = findViewById(R.id.tv_desc_1);

        subLayout2 = findViewById(R.id.rl_sub_skill_2);
        LottieAnimationView lottieAnimationView2 = findViewById(R.id.lav_sub_2);
        TextView titleTextView2 = findViewById(R.id.tv_title_2);
        TextView descTextView2 = findViewById(R.id.tv_desc_2);

        // Indexes 1 and 2 need at least three items, which every branch of buildSkillList leaves.
        SkillItem skillItem1 = skillItems.get(1);
        subLayout1.setBackgroundResource(skillItem1.backgroundRes);
        titleTextView1.setText(skillItem1.title);
        descTextView1.setText(skillItem1.desc);

        lottieAnimationView1.setImageAssetsFolder(skillItem1.imageFolder);
        lottieAnimationView1.setAnimation(skillItem1.animationFile);
        lottieAnimationView1.playAnimation();

        SkillItem skillItem2 = skillItems.get(2);
        subLayout2.setBackgroundResource(skillItem2.backgroundRes);
        titleTextView2.setText(skillItem2.title);
        descTextView2.setText(skillItem2.desc);

        lottieAnimationView2.setImageAssetsFolder(skillItem2.imageFolder);
        lottieAnimationView2.setAnimation(skillItem2.animationFile);
        lottieAnimationView2.playAnimation();
    }

    /**
     * Opens whatever item sits at index 0 after reordering, the one bound to the main tile; the
     * two handlers below do the same for indexes 1 and 2.
     */
    private void onVipClick() {
        SkillItem skillItem = skillItems.get(0);
        openSkill(skillItem);
    }

    private void onIdCardClick() {
        SkillItem skillItem = skillItems.get(1);
        openSkill(skillItem);
    }

    private void onPicFrameClick() {
        SkillItem skillItem = skillItems.get(2);
        openSkill(skillItem);
    }

    @Override
    public int getBaseLayoutId() {
        return R.layout.layout_home_three_plus_one;
    }

    @Override
    public void initView() {
        super.initView();

        // getArguments must be non-null, and a null value for this key makes the switch in
        // buildSkillList throw NullPointerException.
        skillKey = getArguments().getString(CommonSkillFragment.class.getSimpleName());
        // The list must exist before either bind call, since both read it by index.
        skillItems = buildSkillList();
        bindMainSkill();
        bindSubSkills();
    }

    @Override
    public void setListeners() {
        super.setListeners();

        QfqFunctionUtil.setClickEvent(mainLayout, this::onVipClick);
        QfqFunctionUtil.setClickEvent(subLayout1, this::onIdCardClick);
        QfqFunctionUtil.setClickEvent(subLayout2, this::onPicFrameClick);
    }

    private List<SkillItem> buildSkillList() {
        List<SkillItem> skillItems = new ArrayList<>();

        SkillItem skillItem0 = new SkillItem();
        skillItem0.backgroundRes = R.drawable.shape_gradient_73dbff_2296ec;
        skillItem0.title = "换发型";
        skillItem0.desc = "百变造型嗨起来";
        skillItem0.imageFolder = "lottie/hairstyle/images";
        skillItem0.animationFile = "lottie/hairstyle/data.json";
        skillItem0.bgType = 2;
        skillItems.add(skillItem0);

        SkillItem skillItem1 = new SkillItem();
        skillItem1.backgroundRes = R.drawable.shape_gradient_c181f3_ad63e8;
        skillItem1.title = "老照片修复";
        skillItem1.desc = "修复模糊破损照片";
        skillItem1.imageFolder = "lottie/fix/images";
        skillItem1.animationFile = "lottie/fix/data.json";
        skillItem1.requestCode = 2047;
        skillItem1.bgType = 1001;
        skillItems.add(skillItem1);

        SkillItem skillItem2 = new SkillItem();
        skillItem2.backgroundRes = R.drawable.shape_gradient_ff805b_fa563a;
        skillItem2.title = "变老变年轻";
        skillItem2.desc = "时光穿梭机";
        skillItem2.imageFolder = "lottie/age/images";
        skillItem2.animationFile = "lottie/age/data.json";
        skillItem2.bgType = 3;
        skillItems.add(skillItem2);

        SkillItem skillItem3 = new SkillItem();
        skillItem3.backgroundRes = R.drawable.shape_gradient_ffa601_dd6000;
        skillItem3.title = "卡通人像";
        skillItem3.desc = "日漫、3D、手绘风";
        skillItem3.imageFolder = "lottie/comic/images";
        skillItem3.animationFile = "lottie/comic/data.json";
        skillItem3.requestCode = 1999;
        skillItem3.bgType = 4;
        skillItems.add(skillItem3);

        // Reorder so the skill this entry was opened for comes first
        switch (skillKey) {
            // subList(2, 4) is a view of [skillItem2, skillItem3]; adding to it also inserts into
            // the backing list, so the result reads [skillItem2, skillItem3, skillItem0].
            case "native_three_age":
                skillItems = skillItems.subList(2, skillItems.size());
                skillItems.add(skillItem0);
                break;
            // Dropping the last entry leaves [skillItem0, skillItem1, skillItem2].
            case "native_three_hairstyle":
                skillItems.remove(skillItems.size() - 1);
                break;
            // Dropping the first entry leaves [skillItem1, skillItem2, skillItem3].
            case "native_three_fix":
                skillItems.remove(0);
                break;
            // subList(0, 2) views [skillItem0, skillItem1]; inserting at 0 gives [skillItem3,
            // skillItem0, skillItem1].
            case "native_three_comic":
                skillItems = skillItems.subList(0, 2);
                skillItems.add(0, skillItem3);
                break;
        }
        // Any other key leaves all four items in build order, and only the first three reach a
        // tile.
        return skillItems;
    }

}
