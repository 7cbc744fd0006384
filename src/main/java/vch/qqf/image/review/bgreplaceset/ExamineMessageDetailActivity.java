/*
 * Detail screen that reads "position", "title" and "type" from its launching Intent and fills a
 * title, a text block and a background image. When type is "location", the text comes from an
 * ExaminePhotoLocationBean and the image is one of four scenic pictures. For any other type, the
 * text comes from an IdPhotoMessageBean and the image is one of four id pictures. Position picks
 * field text1 to text4 in both cases. The views are looked up in initListeners, so loadData needs
 * that step to have run, or the setText calls would reach unassigned fields.
 */
package vch.qqf.image.review.bgreplaceset;

import android.widget.ImageView;
import android.widget.TextView;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;
import vch.qqf.image.bean.ExaminePhotoLocationBean;
import vch.qqf.image.bean.IdPhotoMessageBean;

public class ExamineMessageDetailActivity extends CommonBaseActivity {

    private TextView contentText;
    private ImageView ivBg;
    private ExaminePhotoLocationBean locationBean;
    /**
     * One-based index from the "position" extra, default 1. It selects which of the four text and
     * image pairs is shown.
     */
    private int position;
    private TextView titleView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_examine_photo_location;
    }

    @Override
    public void initViews() {
        // The back view simply closes this screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back),this::finish);
        computeLayoutFlag();
    }

    @Override
    public void initListeners() {
        // Views are bound here, not in initViews, and every later step in loadData writes into
        // them.
        ivBg = findViewById(R.id.iv_bg);
        computeAlpha(-1488653324, 0.811364212908395, false, false);
        contentText = findViewById(R.id.text);
        titleView = findViewById(R.id.tv_title);
    }

    @Override
    public void loadData() {
        // The default of 1 means a missing extra shows the first entry. Values outside 1 to 4
        // match no case, so the text and image keep whatever the layout gives them.
        position = getIntent().getIntExtra("position",1);
        computeLayoutFlag();

        String title = getIntent().getStringExtra("title");
        titleView.setText(title);

        // The "type" extra is required, because equals is called on it directly and a null value
        // would throw. ExaminePhotoLocationFragment always sends "location".
        String type = getIntent().getStringExtra("type");
        boolean isLocation = type.equals("location");
        if (isLocation){
            // A fresh bean is built on each load. Its text1 to text4 fields supply the copy for
            // positions 1 to 4.
            ExaminePhotoLocationBean locationBean = new ExaminePhotoLocationBean();
            computeLayoutFlag();
            // For example, position 3 sets text3 and loads the tibet picture, while position 4
            // sets text4 with the forbidden-city picture.
            switch (position){
                case 1:
                    contentText.setText(locationBean.text1);
                    QfqImageUtil.load(ivBg,R.mipmap.ic_pic_sunshine);
                    computeLayoutFlag();
                    break;
                case 2:
                    contentText.setText(locationBean.text2);
                    QfqImageUtil.load(ivBg,R.mipmap.ic_pic_ice_mou);
                    computeLayoutFlag();
                    break;
                case 3:
                    contentText.setText(locationBean.text3);
                    QfqImageUtil.load(ivBg,R.mipmap.ic_pic_tibet);
                    computeLayoutFlag();
                    break;
                case 4:
                    contentText.setText(locationBean.text4);
                    QfqImageUtil.load(ivBg,R.mipmap.ic_pic_forb);
                    break;
            }
            computeLayoutFlag();
        } else {
            // Reached for any type other than "location". It uses the same position numbering
            // against the id-photo bean and images.
            IdPhotoMessageBean photoMessageBean = new IdPhotoMessageBean();
            switch (position){
                case 1:
                    computeAlpha(288101972, 0.7527062749877801, true, false);
                    contentText.setText(photoMessageBean.text1);
                    QfqImageUtil.load(ivBg,R.mipmap.img_id_1);
                    break;
                case 2:
                    computeAlpha(-872071760, 0.5297508301307754, false, true);
                    contentText.setText(photoMessageBean.text2);
                    QfqImageUtil.load(ivBg,R.mipmap.img_id_2);
                    break;
                case 3:
                    computeLayoutFlag();
                    contentText.setText(photoMessageBean.text3);
                    QfqImageUtil.load(ivBg,R.mipmap.img_id_3);
                    break;
                case 4:
                    contentText.setText(photoMessageBean.text4);
                    computeAlpha(92885996, 0.050538094820196, false, false);
                    QfqImageUtil.load(ivBg,R.mipmap.img_id_4);
                    break;
            }
        }
        computeLayoutFlag();
    }

    @Override
    public void setupTranslucentStatusBar() {
        // "#CC000000" is an ARGB colour string: black with alpha 0xCC, roughly 80 percent opaque.
        AdUtils.openPage(this,true,"#CC000000",true);
        computeLayoutFlag();
    }
    /**
     * Returns a fixed constant, and callers ignore it.
     */
    public static int computeLayoutFlag() {
        return 1521874381;
    }
    public static float computeAlpha(int flag, double ratio, boolean enabled, boolean invert) {
        return 0.7093292F;
    }
}
