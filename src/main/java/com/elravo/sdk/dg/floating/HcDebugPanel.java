/*
 * Runs the HC debug floating panel: a test-environment switch with a server URL field, plus two
 * mock checkboxes, each tied to a page in a pager with paging disabled (native at index 0, XSS at
 * 1). Through their change listeners the three switches exclude one another. Selecting tab 0
 * before data has loaded shows a blocking dialog and fetches a mock configuration, whose native,
 * xss and mapping objects are bound into the pages. onDestroy then writes the URL, the chosen API
 * type, each page's settings and the mapping data, and drops its references.
 */
package com.elravo.sdk.dg.floating;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.debug.util.ActivityUtil;
import com.elravo.sdk.debug.util.HCDebugUtil;
import com.elravo.sdk.debug.util.NoahLog;
import com.elravo.sdk.debug.util.ToastUtils;
import com.elravo.sdk.dg.view.NoahDebugViewPager;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HcDebugPanel extends FloatingPanel implements View.OnKeyListener {

    private static final int LOAD_SUCCESS_CODE = 200;
    /**
     * Built once when the panel object is constructed, from DebugConfig.buildUrl with two fixed
     * parts; fetchMockConfig sends its GET request to this value.
     */
    private final String mockConfigKey = DebugConfig.getInstance().buildUrl("noah_mock", "hc_mock");
    private CheckBox envSwitch;
    private EditText serverUrlInput;
    private Context context;
    private FloatingController floatingPanel;
    private NoahDebugViewPager viewPager;
    private DebugPage nativeMockPage;
    private DebugPage xssMockPage;
    /**
     * Mapping object from a successful response; it is bound into both pages and written out by
     * onDestroy, and stays null if no response has carried one.
     */
    private JSONObject mappingData;
    private HttpClient httpClient = new HttpClient();
    /**
     * Set after a response with code 200 and a true successResponse. It stops onTabSelected
     * from fetching again and lets onDestroy save the settings.
     */
    private boolean dataLoaded = false;
    /**
     * Optional callback run after each change of the test-environment switch, set through
     * setChangeListener.
     */
    private Runnable changeListener;
    private CheckBox nativeMockCheck;
    private CheckBox xssMockCheck;
    /**
     * Read by dismissLoading and onDestroy; showLoading replaces it with a new dialog each time it
     * runs.
     */
    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(ViewGroup root, FloatingController controller) {
        // The context comes from the inflated root and is used by every later resource lookup and
        // HCDebugUtil call until onDestroy clears it.
        context = root.getContext();
        bindViews(root, controller);
    }

    private void bindViews(ViewGroup root, FloatingController controller) {
        this.floatingPanel = controller;

        TextView btnReset = root.findViewById(ResourceUtil.getIdRes(context, "noah_hc_tv_clear_poll_ideas"));
        btnReset.setOnClickListener(this::onResetClick);

        envSwitch = root.findViewById(ResourceUtil.getIdRes(context, "noah_hc_cbHCEnvSwitch"));
        // The saved mode is put on the switch before its listener is attached, so this setChecked
        // does not run onNativeTestToggled; the mode is then applied once explicitly.
        boolean currentTestMode = HCDebugUtil.isEnableHCNativeTestMode();
        envSwitch.setChecked(currentTestMode);
        envSwitch.setOnCheckedChangeListener(this::onNativeTestToggled);
        HCDebugUtil.applyHCNativeTestMode(context, currentTestMode);

        serverUrlInput = root.findViewById(ResourceUtil.getIdRes(context, "noah_hc_edHCEnv"));

        nativeMockCheck = root.findViewById(ResourceUtil.getIdRes(context, "noah_hc_cbNativeMock"));
        nativeMockCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewPager is assigned later in bindViews, but clicks only arrive after that.
                viewPager.setCurrentItem(0, false);
            }
        });
        // Checking this box unchecks the test switch and the XSS box, and their own listeners then
        // run (test mode off, XSS page disabled), so at most one of the three stays on.
        nativeMockCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    envSwitch.setChecked(false);
                    xssMockCheck.setChecked(false);
                }
                if (nativeMockPage != null) {
                    nativeMockPage.setMockEnabled(isChecked);
                }
            }
        });

        xssMockCheck = root.findViewById(ResourceUtil.getIdRes(context, "noah_hc_cbXSSMock"));
        xssMockCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, false);
            }
        });
        // Mirror of the native box: turning XSS on clears the other two switches.
        xssMockCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    envSwitch.setChecked(false);
                    nativeMockCheck.setChecked(false);
                }
                if (xssMockPage != null) {
                    xssMockPage.setMockEnabled(isChecked);
                }
            }
        });

        initViewPager(root);
    }

    private void onResetClick(View view) {
        resetLoopPosition();
    }

    private void initViewPager(@NonNull ViewGroup root) {
        viewPager = root.findViewById(ResourceUtil.getIdRes(context, "noah_hc_viewpager"));
        viewPager.setPagingEnabled(false);

        // Pages are built only for an Activity context; otherwise both page fields stay null and
        // every later use is skipped by null checks. The list order puts native at index 0 and XSS
        // at 1, matching the setCurrentItem calls.
        if (context instanceof Activity) {
            nativeMockPage = new NativeDebugPage(context);
            xssMockPage = new XssDebugPage(context);
            List<View> pages = new ArrayList<>();
            pages.add(nativeMockPage.getView());
            pages.add(xssMockPage.getView());

            NoahViewPagerAdapter adapter = new NoahViewPagerAdapter(pages);
            viewPager.setAdapter(adapter);
        }
    }

    private void updateServerUrl(boolean enabled) {
        // When enabled, the field shows DebugConfig's test URL and is editable; when disabled, it
        // is emptied and made read-only.
        String serverUrl = enabled ? DebugConfig.getInstance().getHCNativeTestServerUrl() : "";
        if (null != serverUrlInput) {
            serverUrlInput.setEnabled(enabled);
            serverUrlInput.setText(serverUrl);
        }
    }

    private void onNativeTestToggled(CompoundButton buttonView, boolean isChecked) {
        HCDebugUtil.applyHCNativeTestMode(context, isChecked);
        NoahLog.debug("\u5207\u6362\u6c47\u5ddd\u6d4b\u8bd5\u73af\u5883: " + isChecked);
        updateServerUrl(isChecked);
        // Turning test mode on clears both mock boxes; turning it off leaves them unchanged.
        if (isChecked) {
            nativeMockCheck.setChecked(false);
            xssMockCheck.setChecked(false);
        }
        if (changeListener != null) {
            changeListener.run();
        }
    }

    public void setChangeListener(Runnable listener) {
        this.changeListener = listener;
    }

    // Deletes the character before the cursor when the delete key is pressed.
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of the delete key is consumed; its key-up and all other keys fall
        // through. Example: with text abc and the cursor at 3, the text becomes ab. With the
        // cursor at 0, nothing is removed but the event is still consumed. With a selection, only
        // the one character before its start is removed.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText editText = (EditText) v;
            Editable editable = editText.getText();
            if (editable.length() > 0) {
                int selectStart = editText.getSelectionStart();
                if (selectStart > 0) {
                    editable.delete(selectStart - 1, selectStart);
                }
            }
            return true;
        }
        return false;
    }

    private void showLoading() {

        Activity activity = ActivityUtil.getCurrentActivity();
        // The dialog is attached to the activity from ActivityUtil.getCurrentActivity rather than
        // the panel's context, and it cannot be cancelled, so it stays until dismissLoading or
        // onDestroy closes it.
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("\u6b63\u5728\u52a0\u8f7d\u6570\u636e...");
        loadingDialog.show();
    }

    private void resetLoopPosition() {
        HCDebugUtil.applyHCDebugLoopPosition(context, 0);
        ToastUtils.showToast("\u91cd\u7f6e\u8f6e\u8be2\u521b\u610fID");
    }

    @Override
    public void onDestroy() {
        // Without a shell context, nothing is saved and no field is cleared, dataLoaded included.
        if (!DebugConfig.getInstance().hasShellContext()) {
            ToastUtils.enqueueToast("sdk\u8fd8\u6ca1\u521d\u59cb\u5316!");
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (serverUrlInput != null) {
            // The field is saved only while test mode is on and only when its text differs from
            // the stored URL.
            if (HCDebugUtil.isEnableHCNativeTestMode()) {
                String serverUrl = DebugConfig.getInstance().getHCNativeTestServerUrl();
                String newServerUrl = serverUrlInput.getText().toString();
                if (!newServerUrl.equals(serverUrl)) {
                    DebugConfig.getInstance().setHcAdTestUrl(newServerUrl);
                }
            }
            serverUrlInput = null;
        }

        // Settings are written only after a successful load. Native wins if both boxes are
        // checked, and with neither checked an empty API type is stored. Example: with only XSS
        // checked and its page present, xss_api is stored.
        if (dataLoaded) {
            if (nativeMockCheck.isChecked() && nativeMockPage != null) {
                HCDebugUtil.applyHCDebugApiType(context, "native_api");
            } else if (xssMockCheck.isChecked() && xssMockPage != null) {
                HCDebugUtil.applyHCDebugApiType(context, "xss_api");
            } else {
                HCDebugUtil.applyHCDebugApiType(context, "");
            }
            if (nativeMockPage != null) nativeMockPage.apply();
            if (xssMockPage != null) xssMockPage.apply();
            HCDebugUtil.applyHCDebugMappingData(context, mappingData);
            ToastUtils.enqueueToast("\u4fdd\u5b58\u914d\u7f6e\u6210\u529f");
        }

        // Clearing dataLoaded makes the next tab-0 selection fetch again; the null context and
        // floatingPanel tell late network callbacks to skip their UI work.
        xssMockPage = null;
        nativeMockPage = null;
        context = null;
        floatingPanel = null;
        dataLoaded = false;
    }

    @Override
    public void onTabSelected(int position) {
        // Only tab 0 starts a load, and only until a successful response sets dataLoaded.
        if (position == 0 && !dataLoaded) {
            showLoading();
            fetchMockConfig();
        }
    }

    private void fetchMockConfig() {
        final HttpRequest request = HttpRequest.builder()
                .setUrl(mockConfigKey)
                .get()
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(HttpRequest request, HttpException error) {
                // UI work in this callback is handed to ThreadUtil.runOnThread with the same
                // argument 2 that every such step here uses.
                ThreadUtil.runOnThread(2, new Runnable() {
                    @Override
                    public void run() {
                        showNetworkError();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] rawBytes = response.getResponseBody().bytes();
                    // Decodes with the platform default charset.
                    String strResult = new String(rawBytes);
                    NoahLog.info(strResult);
                    JSONObject jsonObject = new JSONObject(strResult);
                    int code = jsonObject.optInt("code");
                    boolean isSuccess = jsonObject.optBoolean("successResponse");
                    // Example: code 200 with successResponse true continues. Code 500, or a
                    // missing successResponse (optBoolean gives false), leaves dataLoaded false,
                    // so the next tab-0 selection retries.
                    if (code == LOAD_SUCCESS_CODE && isSuccess) {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        if (dataObject != null) {
                            // getJSONObject throws if mapping, native or xss is missing, which
                            // leads to the catch block below; mappingData may already be set by
                            // then.
                            mappingData = dataObject.getJSONObject("mapping");
                            JSONObject nativeObject = dataObject.getJSONObject("native");
                            if (nativeMockPage != null) {
                                nativeMockPage.bindMapping(nativeObject, mappingData);
                                // A toggle inside the page is copied onto the panel's checkbox,
                                // whose own listener then clears the other switches.
                                nativeMockPage.setOnToggleListener(new DebugPage.OnToggleListener() {
                                    @Override
                                    public void onToggled(boolean isOn) {
                                        nativeMockCheck.setChecked(isOn);
                                        nativeMockPage.setMockEnabled(isOn);
                                    }
                                });
                            }
                            JSONObject xssObject = dataObject.getJSONObject("xss");
                            if (xssMockPage != null) {
                                xssMockPage.bindMapping(xssObject, mappingData);
                                xssMockPage.setOnToggleListener(new DebugPage.OnToggleListener() {
                                    @Override
                                    public void onToggled(boolean isOn) {
                                        xssMockCheck.setChecked(isOn);
                                        xssMockPage.setMockEnabled(isOn);
                                        if (isOn) {
                                            viewPager.setCurrentItem(1, false);
                                        }
                                    }
                                });
                            }
                        }
                        // Set even when data is absent; then nothing is bound and mappingData
                        // keeps its earlier value.
                        dataLoaded = true;
                    }
                    ThreadUtil.runOnThread(2, new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // context and floatingPanel are checked here and again inside the runnable,
                    // because onDestroy may clear them before it runs.
                    if (context != null && floatingPanel != null) {
                        ThreadUtil.runOnThread(2, new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                if (context != null && floatingPanel != null) {
                                    Toast.makeText(context.getApplicationContext(), "\u89e3\u6790\u6570\u636e\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                                    hidePanel();
                                }
                            }
                        });
                    }
                }
            }

            private void hidePanel() {
                floatingPanel.hide();
            }

            private void showNetworkError() {
                if (context != null && floatingPanel != null) {
                    Toast.makeText(context.getApplicationContext(), "\u7f51\u7edc\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                    floatingPanel.hide();
                }
            }

            // Relies on showLoading having set loadingDialog, which onTabSelected does before
            // fetching.
            private void dismissLoading() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
