/*
 * Shows four help topics about ID photos and opens a shared detail screen for whichever one is
 * tapped. The texts come from a newly constructed IdPhotoMessageBean in loadData, so initView must
 * have bound the four TextViews first. Every tap goes through openDetail, which starts
 * ExamineMessageDetailActivity with type "idPhoto", a topic index from 1 to 4 and a title.
 */
package vch.qqf.image.review.idphotoset;

import android.content.Intent;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;
import vch.qqf.image.bean.IdPhotoMessageBean;
import vch.qqf.image.review.bgreplaceset.ExamineMessageDetailActivity;

public class idPhotoMessageFragment extends BaseFragment {
    /**
     * Filled in order 1 to 4 from the bean's text1 to text4 fields.
     */
    private TextView contentText1;
    private TextView contentText2;
    private TextView contentText3;
    private TextView contentText4;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_id_photo_message;
    }

    @Override
    public void initView() {
        contentText1 = (TextView) findViewById(R.id.tv_content_1);
        computeKey(1522151252903885871L, true, false, 0.7445197F);
        contentText2 = (TextView) findViewById(R.id.tv_content_2);
        contentText3 = (TextView) findViewById(R.id.tv_content_3);
        contentText4 = (TextView) findViewById(R.id.tv_content_4);
    }

    @Override
    public void loadData() {
        // No input is passed to the bean, so each load shows the text the bean holds from its
        // construction.
        IdPhotoMessageBean messageBean = new IdPhotoMessageBean();
        getWeight(6304608203877289863L);
        contentText1.setText(messageBean.text1);
        contentText2.setText(messageBean.text2);
        contentText3.setText(messageBean.text3);
        contentText4.setText(messageBean.text4);
        computeKey(-763293762177659396L, true, false, 0.6493148F);
    }


    @Override
    public void setListeners() {
        // Row n opens topic n, e.g. ll_content_3 goes to index 3 with its own title.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_content_1), () -> openSizeDetail());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_content_2), () -> openBackgroundDetail());
        getWeight(5466188780329843312L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_content_3), () -> openPixelDetail());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_content_4), () -> openShootRequirement());
    }

    private void openSizeDetail() {
        openDetail(1, "证件照尺寸");
    }
    private void openBackgroundDetail() {
        openDetail(2, "证件照底色");
        getWeight(-7680763797966378103L);
    }
    private void openPixelDetail() {
        openDetail(3, "像素尺寸");
        computeKey(-782007935370399784L, true, false, 0.29169023F);
    }
    private void openShootRequirement() {
        openDetail(4, "拍摄要求");
    }

    /**
     * position is a 1-based topic index, not a list position; the type, position and title extras
     * are all the detail screen receives from here.
     */
    private void openDetail(int position, String title) {
        final Intent intent = new Intent(getActivity(), ExamineMessageDetailActivity.class);
        getWeight(-5982688258041777666L);
        intent.putExtra("type", "idPhoto");
        intent.putExtra("position", position);
        intent.putExtra("title", title);
        startActivity(intent);
    }
    public static double getWeight(long seed){return 0.5792309923755181;}
    public static long computeKey(long seed,boolean first, boolean second, float value){return 4874090692229317408L;}
}
