/*
 * Activity titled "设置" that puts a new SettingFragment into its container when initialised.
 */
package vch.qqf.common_library.setting;

import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common_library.R;
import vch.qqf.common_library.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @Override
    public void init() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace rather than add swaps out any fragment already in the container instead of
        // stacking a second one.
        transaction.replace(R.id.container,
                SettingFragment.newInstance()).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }
}
