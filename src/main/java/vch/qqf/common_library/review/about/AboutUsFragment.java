/*
 * Builds the about screen: rows that each open an information page, the app icon and the version
 * label. Most rows go through QfqFunctionUtil.setClickEvent to an ActivityHelper call with the
 * host activity, while the permissions row starts MessageActivity directly. The logo and the
 * version row use plain click listeners that count quick taps in instance fields, opening a debug
 * panel after 15 taps or a debug page after 7.
 */
package vch.qqf.common_library.review.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.sdk.core.message.MessageActivity;
import app.sdk.core.debug.DebugPanel;

import app.device.ActivityHelper;
import device.AppInfo;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common_library.R;

public class AboutUsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us, container, false);

        // 隐私政策
        View privacy = rootView.findViewById(R.id.ll_privacy);
        QfqFunctionUtil.setClickEvent(privacy, () -> {
            openPrivacyPolicy();
        });

        // 用户协议
        View userAgreement = rootView.findViewById(R.id.ll_protocol);
        QfqFunctionUtil.setClickEvent(userAgreement, () -> {
            openUserAgreement();
        });

        // 意见反馈
        View feedback = rootView.findViewById(R.id.ll_feedback);
        QfqFunctionUtil.setClickEvent(feedback, () -> {
            openFeedback();
        });

        // 权限说明
        View permissionExplain = rootView.findViewById(R.id.ll_permission);
        QfqFunctionUtil.setClickEvent(permissionExplain, () -> {
            openPermissionPage();
        });

        // 个人信息收集
        View personalInfo = rootView.findViewById(R.id.ll_person_info);
        QfqFunctionUtil.setClickEvent(personalInfo, () -> {
            openPersonalInfo();
        });

        // SDK列表
        View itemSDK = rootView.findViewById(R.id.ll_sdk);
        QfqFunctionUtil.setClickEvent(itemSDK, () -> {
            openSdkList();
        });

        // Version
        rootView.findViewById(R.id.ll_version).setOnClickListener(v -> onVersionClicked(v));

        // Logo
        ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
        // A zero id means no launcher mipmap was found, so the layout's own image stays.
        int ic_launcher = QfqResourceUtil.getMipmapId(getContext(), "ic_launcher");
        if (ic_launcher != 0) {
            ivLogo.setImageResource(ic_launcher);
        }
        ivLogo.setOnClickListener(v -> onLogoClicked(v));

        // Version
        TextView tvVerName = rootView.findViewById(R.id.tv_version);
        // The label is the version name with a "v" prefix, e.g. "v1.2.0" for version name 1.2.0.
        tvVerName.setText("v" + AppInfo.getVersionName(getContext()));

        return rootView;
    }

    private void openSdkList() {
        ActivityHelper.showSdkList(getActivity());
    }

    private void openFeedback() {
        ActivityHelper.showFeedback(getActivity());
    }

    /**
     * Unlike the other rows, this one starts MessageActivity itself instead of going through
     * ActivityHelper.
     */
    private void openPermissionPage() {
        Intent intent = new Intent(getContext(), MessageActivity.class);
        startActivity(intent);
    }

    private void openPrivacyPolicy() {
        ActivityHelper.showPrivacyPolicy(getActivity());
    }

    private void openPersonalInfo() {
        ActivityHelper.showPersonalInfo(getActivity());
    }

    private void openUserAgreement() {
        ActivityHelper.showUserAgreement(getActivity());
    }

    /**
     * Tap-streak state for the two hidden gestures; it lives only as long as this fragment
     * instance, so a recreated fragment starts counting from zero.
     */
    private long lastLogoClickTime = 0;
    private long logoClickCount = 0;

    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;

    // 15 quick taps on the logo open the debug panel
    private void onLogoClicked(View v) {
        long curTime = System.currentTimeMillis();
        // A gap over 800 ms starts a new streak with this tap as the first; with taps 500 ms apart
        // the 15th opens the panel and the count drops to 0, so the next quick tap only raises it
        // to 1.
        if (curTime - lastLogoClickTime > 800) {
            logoClickCount = 1;
        } else {
            logoClickCount++;
            if (logoClickCount == 15) {
                logoClickCount = 0;
                DebugPanel.show(getContext());
            }
        }
        // The time is read again rather than reusing curTime, so the next gap is measured from the
        // end of this handler.
        lastLogoClickTime = System.currentTimeMillis();
    }

    // 7 quick taps on the version row open the debug page
    private void onVersionClicked(View v) {
        long curTime = System.currentTimeMillis();
        // Same 800 ms window as the logo streak, but the seventh quick tap opens the debug page
        // and resets the count.
        if (curTime - lastVersionClickTime > 800) {
            versionClickCount = 1;
        } else {
            versionClickCount++;
            if (versionClickCount == 7) {
                versionClickCount = 0;
                ActivityHelper.showDebugPage(getActivity());
            }
        }
        lastVersionClickTime = System.currentTimeMillis();
    }
}
