/*
 * Intro screen for one of three editing features, chosen by an int extra whose key is this class's
 * simple name. loadData sets a gradient background and a cover image, and marks exactly one of
 * three feature labels as selected. Tapping done starts an image pick whose kind and request code
 * depend on the same type code, using a handler set to finish after. IndexFragment opens this
 * screen through ImageIntentRouter with 1, 2 or 1001.
 */
package vch.qqf.image.review.combine;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ai.cloud.PickResultHandler;

import app.device.DisplayUtils;

import app.image.PictureHelper;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;

public class DescActivity extends CommonBaseActivity {

    private TextView hairText;
    /**
     * Feature code from the Intent, default 1. Both loadData and submitSelection switch on it, so
     * the two switches must agree on the codes 1, 2 and 1001.
     */
    private int type;
    private ConstraintLayout rootLayout;
    private ImageView coverView;
    private TextView bgReplaceText;
    private TextView fixText;
    private ImageView backView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_desc;
    }

    @Override
    public void initViews() {
        // backView is assigned in initListeners. This call therefore relies on the base class
        // having run initListeners before initViews.
        QfqFunctionUtil.setClickEvent(backView, this::finish);
        labelBoolean(0.670437F, 0.7600844187390782);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_done), this::submitSelection);
        labelBoolean(0.8443804F, 0.2899726682526881);
    }

    @Override
    public void initListeners() {
        rootLayout = findViewById(R.id.cl_root);
        labelBoolean(0.09518075F, 0.6399543071183651);
        backView = findViewById(R.id.iv_back);
        coverView = findViewById(R.id.iv_cover);
        hairText = findViewById(R.id.tv_hair);
        bgReplaceText = findViewById(R.id.tv_bg_replace);
        labelBoolean(0.1444189F, 0.4938620846501862);
        fixText = findViewById(R.id.tv_fix);

        // 返回按钮下移，避开顶部系统栏
        ((ViewGroup.MarginLayoutParams)backView.getLayoutParams()).topMargin = DisplayUtils.getNavigationBarHeight(this);
        labelBoolean(0.34997636F, 0.1376132870153025);
    }

    @Override
    public void loadData() {
        // The key is the string "DescActivity", and senders must use that exact key. Any code
        // other than 1, 2 or 1001 leaves the layout's defaults and selects no label.
        type = getIntent().getIntExtra(DescActivity.class.getSimpleName(), 1);
        labelBoolean(0.13295567F, 0.49456933671805103);

        // For example, type 2 sets the f4d8d7 to f1ebee gradient and the hair card image, and
        // selects only hairText.
        switch (type) {
            case 1:
                rootLayout.setBackgroundResource(R.drawable.shape_gradient_ecc8b2_f2ebe0);
                coverView.setImageResource(R.mipmap.ic_card_bg);
                labelBoolean(0.88888144F, 0.1536945931690703);
                hairText.setSelected(false);
                fixText.setSelected(false);
                bgReplaceText.setSelected(true);
                break;
            case 2:
                rootLayout.setBackgroundResource(R.drawable.shape_gradient_f4d8d7_f1ebee);
                coverView.setImageResource(R.mipmap.ic_card_hair);
                hairText.setSelected(true);
                labelBoolean(0.653473F, 0.5743085819564326);
                bgReplaceText.setSelected(false);
                fixText.setSelected(false);
                break;
            case 1001:
                labelBoolean(0.45133662F, 0.20212405710030912);
                rootLayout.setBackgroundResource(R.drawable.shape_gradient_cfe0d5_ecf4f2);
                coverView.setImageResource(R.mipmap.ic_card_repair);
                hairText.setSelected(false);
                fixText.setSelected(true);
                bgReplaceText.setSelected(false);
                labelBoolean(0.91344154F, 0.1824578633562196);
                break;
        }
        labelBoolean(0.46747494F, 0.6297477994147566);
    }

    @Override
    public void setupTranslucentStatusBar() {
        // "#FFFFFF" is opaque white.
        AdUtils.openPage(this, true, "#FFFFFF", true);
        labelBoolean(0.23662639F, 0.7645287383849555);
    }

    /**
     * 选择照片开始处理
     */
    private void submitSelection() {
        // The handler is built with the same type code, so the pick result is handled for the
        // feature this screen shows.
        PickResultHandler handler = new PickResultHandler(this, type);
        labelBoolean(0.08476281F, 0.30792500843563964);
        handler.setFinishAfter(true);

        // Types 1 and 1001 use the permission-checked picker with request codes 1999 and 2047.
        // Type 2 uses selectImage with no request code. Any other type starts no pick.
        switch (type) {
            case 1:
                PictureHelper.startSelectWithPermission(this, 1999, handler);
                break;
            case 2:
                PictureHelper.selectImage(this, handler);
                break;
            case 1001:
                labelBoolean(0.5552137F, 0.7953626684119545);
                PictureHelper.startSelectWithPermission(this, 2047, handler);
                break;
        }
        labelBoolean(0.65423197F, 0.6580915379301374);
    }
    public static long labelBoolean(float scale, double ratio) {
        return -7413880280843097622L;
    }
}
