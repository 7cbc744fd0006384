/*
 * Sets three face-enhancement strengths on a six-point scale, one per tab, and shows the image the
 * service returns. Selecting a tab restores that tab's saved level on the progress bar. Tapping a
 * level stores it and sends all three levels, scaled to 0–1, with the original imagePath to the
 * image service. Replies are cached by parameter combination, so returning to a combination skips
 * the request, and an all-zero combination shows the unedited photo instead. loadData creates the
 * tabs and levels after super.loadData(), and the listeners set in initViews read them.
 */
package vch.qqf.image.skill.beautiful;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import vch.qqf.image.R;
import vch.qqf.image.view.PointProgressBar;

public class FaceBeautifyActivity extends BeautifyBaseActivity {
    private PointProgressBar progressBar;
    private List<String> levelNames;
    /**
     * Maps each formatted parameter key to the image URL returned for it, for as long as the
     * activity lives.
     */
    private HashMap<String, String> filterCache;
    /**
     * Holds the current level (0–5) for each tab label. The labels are the keys, so they must
     * match the texts added in loadData and read in onLevelChanged.
     */
    private HashMap<String, Integer> levelValues;

    @Override
    public int getControlsLayoutId() {
        return R.layout.layout_face_setting_progress;
    }

    @Override
    public void initViews() {
        super.initViews();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String key = tab.getText().toString();
                Integer value = levelValues.get(key);
                progressBar.setLabelsAndSelect(levelNames, value);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        progressBar.setOnViewClick(level -> onLevelChanged(level));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        progressBar = (PointProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    public void loadData() {
        super.loadData();
        levelNames = new ArrayList<>();
        // The labels run from 0 to 5, and the selected index is the level passed to
        // onLevelChanged.
        for (int i = 0; i < 6; i++) {
            levelNames.add("" + i);
        }
        progressBar.setLabelsAndSelect(levelNames, 0);

        filterCache = new HashMap<>();
        levelValues = new HashMap<>();
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicator(R.mipmap.ic_tab_bg_pre);
        tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#FF8D73"));
        List<String> list = Arrays.asList("锐化", "磨皮", "美白");
        for (String s : list) {
            levelValues.put(s, 0);
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
        initImages();
    }

    private void onLevelChanged(int level) {
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        String title = selectedTab.getText().toString();
        // replace only changes keys that already exist, and all three tab labels do.
        levelValues.replace(title, level);
        // Each level is scaled to 0–1. For example, levels 3, 0 and 1 on the first, second and
        // third tabs give 0.6, 0.0 and 0.2, sent as sharp, skinbuff and whitedepth.
        float v1 = levelValues.get("锐化") / 5.0f;
        float v2 = levelValues.get("磨皮") / 5.0f;
        float v3 = levelValues.get("美白") / 5.0f;
        // The original imagePath is always sent, so each request applies the full set of levels to
        // the unedited image rather than to an earlier result.
        applyFilterParams(imagePath, v1, v2, v3);
    }

    private void applyFilterParams(String peopleimg, float sharp, float skinbuff, float whitedepth) {
        // Results are cached per parameter combination
        String format = String.format("{%f,%f,%f}", sharp, skinbuff, whitedepth);
        // With %f the key looks like {0.600000,0.000000,0.200000}, so equal levels always produce
        // the same key.
        String url = filterCache.get(format);
        if (!TextUtils.isEmpty(url)) {
            this.imageUrl = url;
            String cacheMessage = "format:" + format + " : " + url;
            loadAfterImage();
            return;
        }
        // An all-zero key is never cached, because this branch returns before any request is made.
        // So every all-zero combination lands here: it shows beforePhoto, hides afterPhoto and
        // clears imageUrl.
        if (sharp == 0 && skinbuff == 0 && whitedepth == 0) {
            beforePhoto.setVisibility(View.VISIBLE);
            afterPhoto.setVisibility(View.GONE);
            imageUrl = null;
            return;
        }
        // imageHelper is shown for the request and dismissed in both onFilterApplied and onError.
        imageHelper.show();
        // Callbacks are observed on the main thread because they update views.
        Observable<String> filterImageObb = ServiceFactory.createService(2)
                .cropImage(peopleimg, sharp, skinbuff, whitedepth)
                .observeOn(AndroidSchedulers.mainThread());
        Consumer<? super String> onNext = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                onFilterApplied(format, s);
            }
        };
        Consumer<? super Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable weChatException) throws Exception {
                onError(weChatException);
            }
        };
        filterImageObb.subscribe(onNext, onError);
    }

    private void onError(Throwable throwable) throws Exception {
        imageHelper.dismiss();
        throwable.printStackTrace();
        ToastUtils.showShortToast(this, throwable.getMessage());
    }

    private void onFilterApplied(String format, String s) throws Exception {
        imageHelper.dismiss();
        // The result is cached under the key captured when the request was made, so it matches the
        // parameters that produced it.
        filterCache.put(format, s);
        this.imageUrl = s;
        String resultMessage = "s: " + format + " : " + s;
        loadAfterImage();
    }
}
