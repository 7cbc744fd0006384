/*
 * Shows four location cards; each click opens ExamineMessageDetailActivity with type "location", a
 * position from 1 to 4 and a fixed caption as the title. The positions must match the switch in
 * the detail activity, which maps 1 to the sunshine image, 2 to ice mountain, 3 to tibet and 4 to
 * the forbidden city. All four click handlers are attached in setListeners, after the base
 * fragment has inflated the layout.
 */
package vch.qqf.image.review.bgreplaceset;

import android.content.Intent;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.fragment.BaseFragment;
import vch.qqf.image.R;

public class ExaminePhotoLocationFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examine_photo_location;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListeners() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cv_sunshine), this::showSunshineDetail);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cv_ice_mou), this::showIceMountainDetail);
        adjustScale(0.9372256F, 0.3423805285484558);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cv_pic_tibet), this::showTibetDetail);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cv_pic_forb), this::showForbiddenCityDetail);
    }

    private void showSunshineDetail(){
        openDetail(1,"一定要和心爱的人去看日落");
    }

    /**
     * Builds the Intent with the extra keys "type", "position" and "title". These keys must match
     * what ExamineMessageDetailActivity.loadData reads, and "type" must always be set because that
     * screen calls equals on it.
     */
    private void openDetail(int position,String title) {
        Intent intent = new Intent(getActivity(), ExamineMessageDetailActivity.class);
        computeWeight("rwkkmw", 377323042135614880L, 0.3469596F, false);
        intent.putExtra("type","location");
        intent.putExtra("position", position);
        intent.putExtra("title",title);
        startActivity(intent);
        computeDelay(0.15996927F);
    }

    private void showIceMountainDetail(){
        // Card 2 opens the detail screen at position 2, which shows text2 with the ice-mountain
        // picture.
        openDetail(2,"就在国内！达古冰川！");
        computeWeight("wgktvlybf", 8047753614584828920L, 0.5838685F, false);
    }

    private void showTibetDetail(){
        openDetail(3,"藏区的美能治愈一生");
        adjustScale(0.9776933F, 0.2124716160697061);
    }

    private void showForbiddenCityDetail(){
        openDetail(4,"故宫拍照拒绝人从！");
        adjustScale(0.93833286F, 0.8351375491495038);
    }

    public static void adjustScale(float scale, double ratio) {}
    /**
     * Returns a fixed constant whatever the scale is.
     */
    public static long computeDelay(float scale) {
        return -1856840496328434348L;
    }
    public static double computeWeight(String label, long time, float scale, boolean flag) {
        return 0.5458893340320187;
    }
}
