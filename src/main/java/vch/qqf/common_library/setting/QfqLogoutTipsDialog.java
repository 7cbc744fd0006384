/*
 * Logout confirmation screen: cancel just closes it, while the action button clears the membership
 * session and then closes it.
 */
package vch.qqf.common_library.setting;

import membership.MembershipManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonBaseActivity;

/**
 * 退出登录提示弹框
 */
public class QfqLogoutTipsDialog extends CommonBaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_qfq_logout_tips;
    }

    @Override
    public void initListeners() {
        
    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_cancel), this::finish);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_action), this::logout);
    }

    /**
     * The session is cleared before finish, so the screen underneath sees the logged-out state
     * when it shows again.
     */
    private void logout() {
        MembershipManager.getInstance().clearSession();
        finish();
    }

    @Override
    public void loadData() {
        
    }
}
