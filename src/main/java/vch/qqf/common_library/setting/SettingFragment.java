/*
 * Settings page built on UserCenterFragment: it supplies the menu items, refreshes the login area
 * each time it becomes visible and opens the help and recommendation screens for the "settings"
 * and "recommend" actions. Tapping the user name starts a login only while it shows the guest
 * prompt, the logout entry opens a confirmation screen, and a run of quick taps on the logo or
 * head image opens the debug panel. The tap counter and the time of the last tap are shared by
 * both images.
 */
package vch.qqf.common_library.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.sdk.config.AppConfig;
import app.sdk.main.activity.HelpActivity;
import app.checkin.UserCenterFragment;
import app.sdk.core.debug.DebugPanel;

import device.AppInfo;

import checkin.AdItem;

import membership.MembershipManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class SettingFragment extends UserCenterFragment {
    private ImageView logoView;
    private ImageView headView;
    private LinearLayout userLayout;
    private TextView userNameView;
    private TextView logoutView;
    private TextView appNameView;
    /**
     * Number of taps in the current quick run.
     */
    private long logoTapCount;
    /**
     * Time of the previous tap in milliseconds; it starts at 0, so the first tap always begins a
     * new run.
     */
    private long lastLogoTapTime;

    public static SettingFragment newInstance() {
        // The arguments bundle is empty; only the class is needed.
        Bundle args = new Bundle();

        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        headView = (ImageView) findViewById(R.id.iv_user_head);
        userLayout = (LinearLayout) findViewById(R.id.ll_user);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        logoutView = (TextView) findViewById(R.id.tv_login_out);
        appNameView = (TextView) findViewById(R.id.tv_app_name);
        // The launcher icon is looked up by name, and 0 means it was not found, so the layout's
        // own image stays.
        int resId = QfqResourceUtil.getMipmapId(getContext(), "ic_launcher");
        if (resId != 0) {
            logoView.setImageResource(resId);
        }
        QfqFunctionUtil.setClickEvent(userNameView, this::onUserNameClick);
        QfqFunctionUtil.setClickEvent(logoutView, this::onLogoutClick);
        logoView.setOnClickListener(view -> onLogoClicked(view));
        headView.setOnClickListener(view -> onHeadClicked(view));
    }

    private void onLogoClicked(View view) {
        onLogoTap();
    }

    private void onHeadClicked(View view) {
        onLogoTap();

    }

    // 15 quick taps in a row open the debug panel
    private void onLogoTap() {
        // A gap over 800 ms resets the run to 1, and a shorter gap adds one; taps at 0, 500 and
        // 1000 ms give 3, but a tap at 1900 ms starts again at 1. At 15 the count drops to 0
        // before the panel opens, so the next quick tap starts a new run.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastLogoTapTime > 800) {
            logoTapCount = 1L;
        } else {
            logoTapCount++;
            if (logoTapCount == 15) {
                logoTapCount = 0;
                DebugPanel.open(getContext());
            }
        }
        lastLogoTapTime = System.currentTimeMillis();
    }

    private void onUserNameClick() {
        // The check matches the guest label set in refreshUserState; the login result is ignored,
        // and the label changes only when refreshUserState runs again.
        if (TextUtils.equals(userNameView.getText().toString(), "点击登录")) {
            MembershipManager.getInstance().login(getActivity(), success -> {});
        }
    }

    private void onLogoutClick() {
        // Logout itself happens in the confirmation screen, not here.
        Intent intent = new Intent(getActivity(), QfqLogoutTipsDialog.class);
        startActivity(intent);
    }

    private void refreshUserState() {
        // When logged in, the user block replaces the logo and app name; when not, the logo and
        // app name come back.
        if (MembershipManager.getInstance().isLoggedIn()) {
            userLayout.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
            appNameView.setVisibility(View.GONE);
            int resId = QfqResourceUtil.getMipmapId(getContext(), "ic_launcher");
            if (resId != 0) {
                headView.setImageResource(resId);
            }
            // Guests get the "点击登录" label that onUserNameClick matches, and the logout entry is
            // hidden.
            if (MembershipManager.getInstance().isGuest()) {
                userNameView.setText("点击登录");
                logoutView.setVisibility(View.GONE);
            } else {
                String phoneNumber = MMKV.defaultMMKV().decodeString("phoneNumber");
                // The stored phone number must be non-null and at least four characters long;
                // "12345678" shows as "用户5678".
                String last4Digits = phoneNumber.substring(phoneNumber.length() - 4);
                userNameView.setText(QfqStringUtil.format("用户%s",last4Digits));
                logoutView.setVisibility(View.VISIBLE);
            }
        } else {
            userLayout.setVisibility(View.GONE);
            logoView.setVisibility(View.VISIBLE);
            appNameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The login area is refreshed only when the fragment becomes visible, which picks up a
        // login or logout done on another screen.
        if (isVisibleToUser) {
            refreshUserState();
        }
    }

    @Override
    public void onUnknownAction(String action) {
        // The base handling runs first for every action; only "settings" and "recommend" open a
        // screen here.
        super.onUnknownAction(action);
        Context context = getContext();
        if ("settings".equals(action)) {
            startActivity(new Intent(context, HelpActivity.class));
        } else if ("recommend".equals(action)) {
            startActivity(new Intent(context, RecommendSettingActivity.class));
        }
    }

    @Override
    public ArrayList<AdItem> loadCachedTasks() {
        ArrayList<AdItem> mAdItems = new ArrayList<>();
        mAdItems.add(new AdItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The personal data and withdraw detail items appear only when the configured package name
        // matches and setting B is enabled.
        if (TextUtils.equals("vip.qqf.game", AppConfig.getInstance().getConfig().getPackageName())) {
            if (app.device.AppConfig.isSettingEnabledB()) {
                mAdItems.add(new AdItem("个人资料", "person", R.drawable.user_coin_person, ""));
                mAdItems.add(new AdItem(DecodeTextView.getDecodedText(getContext(), R.string.withdraw_detail), "withdraw", R.drawable.user_coin_withdraw, ""));
            }
        }
        mAdItems.add(new AdItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        mAdItems.add(new AdItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        mAdItems.add(new AdItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        mAdItems.add(new AdItem("个人信息收集清单", "personalInfoCollections", R.drawable.user_coin_person_info, ""));
        mAdItems.add(new AdItem("第三方信息共享清单", "shareInfoCollections", R.drawable.user_coin_sdk, ""));
        // The last argument is the shown value, here "V" plus the version name, such as "V1.2.0".
        mAdItems.add(new AdItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo.getVersionName(getActivity())));
        return mAdItems;
    }
}
