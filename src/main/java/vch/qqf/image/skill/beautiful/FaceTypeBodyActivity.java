/*
 * Reshapes four face regions, each with its own 0–5 strength, by chaining single-region calls to a
 * cloud service and caching every intermediate result. Strengths live in bodyTypes and are
 * mirrored in strengths, indexed by tab position. Each combination is keyed as "{a,b,c,d}" in
 * cache, which loadData seeds with the untouched photo under all zeros. A region set for the first
 * time is applied in one call on top of the current image. Changing a region that was already set
 * searches for the cached combination needing the fewest further calls, then replays the missing
 * steps through requestImage and onNodeSuccess.
 */
package vch.qqf.image.skill.beautiful;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.FaceTypeBodyBean;
import vch.qqf.image.bean.TypeBodyReCacheBean;
import vch.qqf.image.view.PointProgressBar;

/**
 * 美型
 */
public class FaceTypeBodyActivity extends BeautifyBaseActivity {
    private PointProgressBar progressBar;
    private List<String> progressLabels;
    private List<FaceTypeBodyBean> bodyTypes;
    private TypeBodyReCacheBean bestNode;
    private HashMap<String, String> cache;
    /**
     * Current strength per tab position, in bodyTypes order; its four values form every cache key.
     */
    private int[] strengths = new int[]{0, 0, 0, 0};

    @Override
    public void initViews() {
        super.initViews();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FaceTypeBodyBean bean = bodyTypes.get(tab.getPosition());
                progressBar.setLabelsAndSelect(progressLabels, bean.getStrength());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        progressBar.setOnViewClick(rating -> onStrengthChanged(rating));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        progressBar = (PointProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    public void loadData() {
        super.loadData();
        progressLabels = new ArrayList<>();
        // Six labels "0" to "5"; the selected index is used directly as the strength.
        for (int i = 0; i < 6; i++) {
            progressLabels.add("" + i);
        }
        progressBar.setLabelsAndSelect(progressLabels, 0);

        cache = new HashMap<>();
        String format = String.format("{%d,%d,%d,%d}", strengths[0], strengths[1], strengths[2], strengths[3]);
        // Seeds the all-zero key with the local path, so setting every region back to 0 shows the
        // original.
        cache.put(format, imagePath);

        bodyTypes = new ArrayList<>();
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicator(R.mipmap.ic_tab_bg_pre);
        tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#FF8D73"));

        bodyTypes.add(new FaceTypeBodyBean(1, "脸型", 0));
        bodyTypes.add(new FaceTypeBodyBean(8, "眼睛", 0));
        bodyTypes.add(new FaceTypeBodyBean(16, "鼻子", 0));
        bodyTypes.add(new FaceTypeBodyBean(19, "嘴唇", 0));

        for (FaceTypeBodyBean bean : bodyTypes) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }

        initImages();
    }

    private void onStrengthChanged(int rating) {
        int position = tabLayout.getSelectedTabPosition();
        // Read before the setter, so it tells whether this region had a nonzero strength before
        // this click.
        boolean change = bodyTypes.get(position).getStrength() != 0;

        bodyTypes.get(position).setStrength(rating);
        applyStrength(change, position);
    }

    /**
     * @param change   当前区域之前是否已调整过
     * @param position 选中方案
     */
    private void applyStrength(boolean change, int position) {
        strengths[position] = bodyTypes.get(position).getStrength();

        String imgKey = findCachedUrl(strengths);
        if (!TextUtils.isEmpty(imgKey)) {

            // Cached values not starting with http are taken as the local original, such as the
            // path seeded in loadData, so the before view is shown.
            if (!imgKey.startsWith("Http") && !imgKey.startsWith("http")) {
                imageUrl = null;
                beforePhoto.setVisibility(View.VISIBLE);
                afterPhoto.setVisibility(View.GONE);
            } else {
                imageUrl = imgKey;
                loadAfterImage();
            }
            return;
        }
        if (!change) {
            // First adjustment of this region: one step is missing, applied on the latest result,
            // or on the original if none has been shown yet.
            requestSingle(TextUtils.isEmpty(imageUrl) ? imagePath : imageUrl, bodyTypes.get(position).getType(), bodyTypes.get(position).getStrength());
        } else {
            imageHelper.showMessage("图片美化中", 0);
            bestNode = null;
            // bestNode is reset because the search only replaces it with a node of strictly lower
            // level.
            searchCombinations(null, strengths);
            requestImage(bestNode.url, bestNode);
        }
    }

    /**
     * 遍历并寻找最短路径，计算所有组合可能，组合的时候考虑已经缓存过的技能
     * 组合过程中反向记录节点
     *
     * @param node    当前节点
     * @param options 节点的选项 0剔除节点
     */
    private void searchCombinations(TypeBodyReCacheBean node, int[] options) {
        // Example: target {2,0,3,0} with {0,0,0,0} and {2,0,0,0} cached. Zeroing slot 0 gives node
        // A (level 1, format {0,0,3,0}), uncached, so zeroing slot 2 under it gives node B (level
        // 2), whose {0,0,0,0} hits. Zeroing slot 2 first gives node C (level 1, region 2, strength
        // 3), whose {2,0,0,0} hits, so C replaces B and one call reaches the target.
        String imgKey = findCachedUrl(options);

        if (TextUtils.isEmpty(imgKey)) {
            for (int i = 0; i < options.length; i++) {
                int option = options[i];
                if (option > 0) {
                    int[] copy = Arrays.copyOf(options, options.length);
                    copy[i] = 0;

                    TypeBodyReCacheBean newNode = new TypeBodyReCacheBean();
                    newNode.level = node == null ? 1 : (node.level + 1);
                    newNode.shapeType = bodyTypes.get(i).getType();
                    newNode.strength = option;
                    newNode.parentNode = node;
                    // format is the key this node starts from; applying its region and strength
                    // yields the parent's format, or the target when the parent is null.
                    newNode.format = QfqStringUtil.format("{%d,%d,%d,%d}", copy[0], copy[1], copy[2], copy[3]);
                    searchCombinations(newNode, copy);
                }
            }
        } else {
            if (node != null) {
                node.url = imgKey;
            }
        }

        // Ties keep the first node found.
        if (node != null && !TextUtils.isEmpty(node.url) && (bestNode == null || bestNode.level > node.level)) {
            bestNode = node;
        }
    }

    private void requestSingle(String url, int type, int strength) {
        imageHelper.showMessage("图片美化中", 0);
        Observable<String> single = ServiceFactory.createService(2)
                .rotateImage(url, type, (float) strength / 10);
        single.observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSingleSuccess(type, strength, s), e -> onSingleError(e));
    }

    private void onSingleSuccess(int type, int vary, String s) throws Exception {
        imageHelper.dismiss();
        // strengths already holds the new value set in applyStrength, so the result is keyed as
        // the target combination.
        String imgKey = String.format("{%d,%d,%d,%d}", strengths[0], strengths[1], strengths[2], strengths[3]);
        cache.put(imgKey, s);
        imageUrl = s;
        loadAfterImage();
    }

    private void onSingleError(Throwable e) throws Exception {
        imageHelper.dismiss();
        e.printStackTrace();
        ToastUtils.showShortToast(this, e.getMessage());
    }

    private void requestImage(String url, TypeBodyReCacheBean node) {
        // A null node means the chain is finished and url is the target image, so it is cached
        // under the current strengths and shown.
        if (node == null) {
            imageHelper.dismiss();
            String imgKey = String.format("{%d,%d,%d,%d}", strengths[0], strengths[1], strengths[2], strengths[3]);
            cache.put(imgKey, url);

            imageUrl = url;
            loadAfterImage();
            return;
        }
        ServiceFactory.createService(2)
                .rotateImage(url, node.shapeType, (float) node.strength / 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onNodeSuccess(node, s), e -> onTreeError(e));
    }

    private void onTreeError(Throwable e) throws Exception {
        imageHelper.dismiss();
        e.printStackTrace();
        ToastUtils.showShortToast(this, e.getMessage());
    }

    /**
     * 节点循环调整
     */
    private void onNodeSuccess(TypeBodyReCacheBean node, String url) throws Exception {
        if (node.parentNode != null) {
            // This step's result is the image for the parent's combination, so it is cached under
            // that key before the parent's step runs on it.
            cache.put(node.parentNode.format, url);
        }
        node.url = url;
        requestImage(url, node.parentNode);
    }

    private String findCachedUrl(int[] options) {
        String format = String.format("{%d,%d,%d,%d}", options[0], options[1], options[2], options[3]);
        return cache.get(format);
    }

    @Override
    public int getControlsLayoutId() {
        return R.layout.layout_face_setting_progress;
    }
}
