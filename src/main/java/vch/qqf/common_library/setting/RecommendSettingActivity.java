/*
 * Screen for the recommendation setting whose back button closes it, with a white status bar in
 * place of the base translucent one.
 */
package vch.qqf.common_library.setting;

import com.blankj.utilcode.util.BarUtils;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonBaseActivity;

public class RecommendSettingActivity extends CommonBaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recommend_setting;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back),this::finish);
    }

    @Override
    public void loadData() {

    }

    /**
     * Replaces the base status bar setup with a white page, and light mode makes the status bar
     * icons dark so they stay visible on white.
     */
    @Override
    public void setupTranslucentStatusBar() {
        AdUtils.openPage(this,false,"#ffffff",false);
        BarUtils.setStatusBarLightMode(this,true);
    }
}
