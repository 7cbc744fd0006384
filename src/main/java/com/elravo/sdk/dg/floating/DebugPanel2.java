/*
 * A floating debug panel that lets a tester override the SDK's network and ad settings, which are
 * held in the DebugConfig singleton. onBind first fills every control from the stored DebugConfig
 * values. It then fetches a JSON option list over HTTP and parses it into the adapters behind the
 * spinners and the ADN grid. Each adapter refresh is posted through ThreadUtil and picks its
 * selection from the stored positions, or from the indexes that restoreSettings recorded.
 * saveConfig writes the UI state back into DebugConfig, commits the preferences and applies them,
 * then clears the context and controller. Because of that, onBind must run again before anything
 * that needs context.
 */
package com.elravo.sdk.dg.floating;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.adnview.TemplateType;
import com.elravo.sdk.dg.adapter.AdSceneAdapter;
import com.elravo.sdk.dg.adapter.AdTypeAdapter;
import com.elravo.sdk.dg.adapter.AdnAdapter;
import com.elravo.sdk.dg.adapter.AppKeyAdapter;
import com.elravo.sdk.dg.adapter.DataMockAdapter;
import com.elravo.sdk.dg.adapter.TemplateAdapter;
import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.bean.DebugAdConfig;
import com.elravo.sdk.dg.bean.AdSceneBean;
import com.elravo.sdk.dg.bean.AdTypeBean;
import com.elravo.sdk.dg.bean.AppKeyBean;
import com.elravo.sdk.dg.bean.LabelBean;
import com.elravo.sdk.dg.bean.TextBean;
import com.elravo.sdk.dg.bean.TitleBean;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.debug.util.ActivityUtil;
import com.elravo.sdk.debug.util.MemoryMonitor;
import com.elravo.sdk.debug.util.NoahLog;
import com.elravo.sdk.debug.util.ToastUtils;
import com.elravo.sdk.dg.view.NoahGridView;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 调试面板2
 */
public class DebugPanel2 extends FloatingPanel implements CompoundButton.OnCheckedChangeListener, View.OnKeyListener {

    /**
     * Compared with the "code" field of the config response; only this value lets the option lists
     * be parsed and enables the save toast.
     */
    private final int successCode = 200;
    /**
     * The array index of each entry is its template spinner position, and DebugConfig persists
     * that position. Reordering the entries therefore changes which template a stored position
     * selects. restoreSettings also searches this array by type id.
     */
    private static final TemplateType[] templateTypes = new TemplateType[]{TemplateType.ABOVE_PICTURE_BELOW,
            TemplateType.LEFT_IMAGE_RIGHT_TEXT, TemplateType.VERTICAL, TemplateType.THREE_IMAGE, TemplateType.LIVE,
            TemplateType.ABOVE_PICTURE_BUBBLE, TemplateType.TV1, TemplateType.TV2, TemplateType.LIVE_TV,
            TemplateType.BANNER_LIVE};

    /**
     * Set in bindViews and cleared at the end of saveConfig; the network callbacks read it into a
     * local and check it for null before hiding the panel.
     */
    private FloatingController panelListener;
    private CheckBox realtimeConfigSwitch;
    private EditText realtimeMockInput;

    /**
     * Computed once when the panel is constructed; requestConfig issues a GET to this URL.
     */
    private final String configKey = DebugConfig.getInstance().buildUrl("noah_mock", "noah_new");
    private HttpClient netRequest = new HttpClient();
    /**
     * Stays false until a config response with the success code has been parsed, so saveConfig
     * only shows its success toast after the option lists loaded.
     */
    private boolean showSaveToast = false;
    /**
     * A value of -1 means restoreSettings has not set the index. Once set, a 0-based index
     * overrides the stored position when the matching spinner is refreshed.
     */
    private int appKeyIndex = -1, adTypeIndex = -1, projectIndex = -1;
    private CheckBox debugSwitch, adTypeSwitch, mockSwitch, appKeySwitch, encryptSwitch, hookMaterialsSwitch, hookTemplateSwitch;
    private Spinner dataMockSpinner, appKeySpinner, adTypeSpinner, templateSpinner;
    private DataMockAdapter projectAdapter;
    private AppKeyAdapter appKeyAdapter;
    private AdSceneAdapter adSceneAdapter;
    private AdTypeAdapter adTypeAdapter;
    private AdnAdapter adnAdapter;
    private View mockLayout;
    private ProgressDialog loadingDialog = null;
    private Context context;
    private EditText mockInput, adnInput, slotKeyInput;
    private TemplateType selectedTemplate;
    private Runnable changeListener;
    private Button monitorButton;

    /**
     * Guards the loading dialog so that overlapping showLoading calls create at most one dialog
     * and dismissLoading acts only once.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Reacts to the switches registered with this panel. In bindViews each switch is given its
     * initial state before this listener is attached, so these side effects run only on user or
     * restore changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the ad-type override on or off also enables or disables the mock controls. It
        // always unchecks the mock switch, so a mock choice never survives a change of ad type.
        if (buttonView == adTypeSwitch) {
            mockSwitch.setEnabled(isChecked);
            dataMockSpinner.setEnabled(isChecked);
            mockInput.setEnabled(isChecked);
            slotKeyInput.setEnabled(isChecked);
            mockSwitch.setChecked(false);
        } else if (buttonView == debugSwitch) {
            // Turning debug mode on or off changes the mock section's visibility, the test and
            // debug flags, and the floating window together. The change listener runs last, after
            // DebugConfig has been updated.
            mockLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            DebugConfig.getInstance().setTestMode(isChecked);
            DebugConfig.getInstance().setDebugEnabled(isChecked);
            applyDebugMode(context, isChecked);
            RunLog.d("Net-Debug", " 设置网络请求为调试模式: " + isChecked);
            if (changeListener != null) {
                changeListener.run();
            }

        } else if (buttonView == encryptSwitch) {
            DebugConfig.getInstance().setEncryptRequest(isChecked);
            RunLog.d("RSA-Encrypt", " 设置请求是否加密: " + isChecked);
        } else if (hookMaterialsSwitch == buttonView) {
            DebugConfig.getInstance().setHookMaterials(isChecked);
        } else if (hookTemplateSwitch == buttonView) {
            DebugConfig.getInstance().setHookTemplate(isChecked);
        }
    }

    /**
     * Handles the delete key for the edit fields registered in bindViews by removing the single
     * character before the cursor. The event is consumed even when nothing is deleted, for example
     * when the field is empty or the cursor is at position 0.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText targetView = (EditText) v;
            Editable editable = targetView.getText();
            int length = editable.length();
            if (length > 0) {
                // Only the selection start is used, so with a selected range one character before
                // the range is removed rather than the whole range. For example, with text "abcd"
                // and the cursor at 2, the result is "acd".
                int pos = targetView.getSelectionStart();
                if (pos > 0) {
                    editable.delete(pos - 1, pos);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the global debug floating window with the given context when debug is switched on, and
     * hides it otherwise.
     */
    private void applyDebugMode(Context context, boolean isChecked) {
        if (isChecked) {
            DebugFloatingView.getInstance().getFloatingWindow().show(context);
        } else {
            DebugFloatingView.getInstance().getFloatingWindow().hide();
        }
    }

    /**
     * The context is captured before bindViews because every view lookup there resolves its id
     * through ResourceUtil with this context. The config request starts only after the views
     * exist, since its callbacks fill their adapters.
     */
    @Override
    public void onBind(ViewGroup view, FloatingController panelController) {
        context = view.getContext();
        bindViews(view, panelController);
        requestConfig();
    }

    /**
     * Without a shell context in DebugConfig nothing is saved and the panel state is left
     * untouched.
     */
    @Override
    public void saveConfig() {
        if (!DebugConfig.getInstance().hasShellContext()) {
            ToastUtils.enqueueToast("sdk还没初始化!");
            return;
        }

        // Any loading dialog still showing from requestConfig is dismissed before the settings are
        // written.
        dismissLoading();
        // The ad-type position and value are stored only while the ad-type switch is on. The same
        // holds for the mock project below with the mock switch, so switching an override off
        // leaves its old values in place.
        AdTypeBean sceneBean = (AdTypeBean) adTypeSpinner.getSelectedItem();
        if (sceneBean != null && adTypeSwitch.isChecked()) {
            final int position = adTypeSpinner.getSelectedItemPosition();
            DebugConfig.getInstance().setSpAdTypePosition(position);
            final String adType = sceneBean.getAdType();
            DebugConfig.getInstance().setSpAdType(adType);
        }
        TextBean projectBean = (TextBean) dataMockSpinner.getSelectedItem();
        if (projectBean != null && mockSwitch.isChecked()) {
            final int position = dataMockSpinner.getSelectedItemPosition();
            DebugConfig.getInstance().setSpMockPosition(position);
            final String mock = projectBean.getText();
            DebugConfig.getInstance().setSpMock(mock);
        }
        DebugConfig.getInstance().setDebugEnabled(debugSwitch.isChecked());
        DebugConfig.getInstance().setSwAppKey(appKeySwitch.isChecked());
        DebugConfig.getInstance().setSwAdType(adTypeSwitch.isChecked());
        final String mockStr = mockInput.getText().toString();
        DebugConfig.getInstance().setMock(mockStr);
        DebugConfig.getInstance().setSwMock(mockSwitch.isChecked());
        String realtimeValue = realtimeMockInput.getText().toString();
        DebugConfig.getInstance().putPref("key_debug_mock_real_time_config", realtimeValue);
        DebugConfig.getInstance().putBooleanPref("key_debug_sw_mock_realtime_config", realtimeConfigSwitch.isChecked());
        final String slotKey = slotKeyInput.getText().toString();
        DebugConfig.getInstance().setSlotKey(slotKey);
        // The slot-key override is always turned on, whatever the slot key field holds, including
        // an empty value.
        DebugConfig.getInstance().setSwSlotKey(true);
        // The shield PID list is rebuilt from scratch out of the ADN field. For example, "a,,b"
        // split with empties kept adds "a", "" and "b", while an empty field leaves the list
        // cleared.
        DebugConfig.getInstance().clearShieldPid();
        String adStr = adnInput.getText().toString();
        if (StringUtils2.isNotEmpty(adStr)) {
            String[] array = StringUtils2.splitKeepEmpty(adStr, ",");
            if (array.length > 0) {
                for (String p : array) {
                    DebugConfig.getInstance().addShieldPid(p);
                }
            }
        }

        // The template hook is applied only when the hook switch, the debug switch and a chosen
        // template are all present. In every other case DebugConfig.hookTemplate is called with
        // null.
        if (hookTemplateSwitch.isChecked() && debugSwitch.isChecked() && selectedTemplate != null) {
            // The asset name is built from the template type id; for example, a type id of 3 gives
            // "template_3.json".
            String path = String.format("template_%d.json", selectedTemplate.getTypeId());
            try (InputStream is = context.getAssets().open(path)) {
                // The buffer is sized from available() and filled by a single read, then parsed as
                // a JSON object. Any failure to open, read or parse is printed and skipped, so the
                // spinner position below is still saved.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                JSONObject object = new JSONObject(new String(buffer));
                SdkDebugEnvoy.getInstance().hookTemplate(object);
            } catch (Exception e) {
                e.printStackTrace();
            }

            TemplateType templateBean = (TemplateType) templateSpinner.getSelectedItem();
            if (templateBean != null) {
                final int position = templateSpinner.getSelectedItemPosition();
                DebugConfig.getInstance().setTemplatePosition(position);
            }
        } else {
            DebugConfig.getInstance().hookTemplate(null);
        }

        // Preferences are committed before applyDebugConfig, so the values applied are the ones
        // just persisted.
        DebugConfig.getInstance().commitPreferences();
        DebugConfig.getInstance().applyDebugConfig();
        if (showSaveToast) {
            ToastUtils.enqueueToast("保存配置成功");
        }

        // The context and controller are dropped after saving. clearConfigCache, openWifiSettings
        // and other context users need a new onBind before they can be used again.
        this.context = null;
        this.panelListener = null;
    }

    /**
     * Applies a config string parsed by DebugAdConfig, in three parts: the ADN shield lists, the
     * override positions, and the hook settings. It then deletes the cached SSP config file
     * through clearConfigCache.
     */
    public void restoreSettings(String configString) {
        DebugAdConfig config = new DebugAdConfig(context, configString);
        debugSwitch.setChecked(DebugConfig.getInstance().isDebugEnable());
        encryptSwitch.setChecked(DebugConfig.getInstance().isNeedEncryptRequest());
        DebugAdConfig.AdnConfig adnData = config.getAdnConfig();
        if (adnData != null) {
            // When the ADN section has neither names nor keys, both shield lists are cleared.
            // Otherwise each list is replaced only when its own array is present.
            if (adnData.getNetworkNames() == null && adnData.getNetworkKeys() == null) {
                DebugConfig.getInstance().clearShieldAdn();
                DebugConfig.getInstance().clearShieldPid();
            }
            if (adnData.getNetworkNames() != null) {
                DebugConfig.getInstance().clearShieldAdn();
                for (int i = 0; i < adnData.getNetworkNames().length; i++) {
                    DebugConfig.getInstance().addShieldAdn(adnData.getNetworkNames()[i]);
                }
            }
            if (adnData.getNetworkKeys() != null) {
                DebugConfig.getInstance().clearShieldPid();
                // The keys are joined with commas for the ADN field, and the trailing comma is
                // removed. For example, keys ["p1","p2"] give "p1,p2", and an empty array gives
                // "".
                StringBuilder adn = new StringBuilder();
                for (int i = 0; i < adnData.getNetworkKeys().length; i++) {
                    DebugConfig.getInstance().addShieldPid(adnData.getNetworkKeys()[i]);

                    adn.append(adnData.getNetworkKeys()[i]).append(",");
                }
                if (adn.length() > 0) {
                    adn.deleteCharAt(adn.length() - 1);
                }
                adnInput.setText(adn.toString());
            }
        }

        DebugAdConfig.AdInfo adData = config.getAdConfig();
        if (adData != null) {
            // The config positions are 1-based, and zero or less means the override is off. For
            // example, 3 gives index 2 with the switch on, while 0 gives index 0 with the switch
            // off. The same mapping is used for the ad-type and project positions below.
            int appKeyPosition = adData.getAdType();
            if (appKeyPosition > 0) {
                appKeyIndex = appKeyPosition - 1;
            } else {
                appKeyIndex = 0;
            }
            DebugConfig.getInstance().setSpAppKeyPosition(appKeyIndex);
            appKeySwitch.setChecked(appKeyPosition > 0);

            int adTypePosition = adData.getShowCount();
            if (adTypePosition > 0) {
                adTypeIndex = adTypePosition - 1;
            } else {
                adTypeIndex = 0;
            }
            DebugConfig.getInstance().setSpAdTypePosition(adTypeIndex);
            // Checking this switch fires onCheckedChanged when the state changes, which unchecks
            // the mock switch. The mock switch is therefore set after it.
            adTypeSwitch.setChecked(adTypePosition > 0);
            int projectPosition = adData.getWeight();
            if (projectPosition > 0) {
                projectIndex = projectPosition - 1;
            } else {
                projectIndex = 0;
            }
            DebugConfig.getInstance().setSpMockPosition(projectIndex);
            mockSwitch.setChecked(projectPosition > 0);

            // Empty or null values clear the mock and slot-key fields instead of keeping their
            // previous text.
            String mockData = adData.getPackageName();
            if (StringUtils2.isNotEmpty(mockData)) {
                mockInput.setText(mockData);
            } else {
                mockInput.setText("");
            }
            String slotKey = adData.getAppName();
            if (StringUtils2.isNotEmpty(slotKey)) {
                slotKeyInput.setText(slotKey);
            } else {
                slotKeyInput.setText("");
            }
        }
        int templateIndex = -1;
        DebugAdConfig.HookConfig hookConfig = config.getHookConfig();
        if (hookConfig != null) {
            // A hook type of 1 turns on material hooking. The hook flag is matched against the
            // template type ids to find the template position, and -1 means no match.
            hookMaterialsSwitch.setChecked(hookConfig.getHookType() == 1);
            int flag = hookConfig.getHookFlag();
            for (int i = 0; i < templateTypes.length; i++) {
                if (templateTypes[i].getTypeId() == flag) {
                    templateIndex = i;
                    break;
                }
            }

            if (templateIndex != -1) {
                selectedTemplate = templateTypes[templateIndex];
                hookTemplateSwitch.setChecked(true);
            } else {
                selectedTemplate = null;
                hookTemplateSwitch.setChecked(false);
            }
            templateSpinner.setSelection(templateIndex);
        }
        clearConfigCache();
    }

    /**
     * 初始化Binding 控件
     *
     * @param view 根视图
     */
    private void bindViews(ViewGroup view, FloatingController panelController) {
        // The controller is kept so the network callbacks can hide the panel on failure.
        this.panelListener = panelController;
        // The clear link deletes the cached SSP config through clearConfigCache.
        TextView clearSSPCatch = view.findViewById(ResourceUtil.getIdRes(context, "noah_tv_clear_ssp"));
        clearSSPCatch.setOnClickListener(v -> resetCache(v));

        encryptSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbIsNeedEncrypt"));
        boolean sw = DebugConfig.getInstance().isNeedEncryptRequest();
        encryptSwitch.setChecked(sw);
        // The encrypt flag read from DebugConfig is written back to it unchanged before the
        // listener is attached.
        DebugConfig.getInstance().setEncryptRequest(sw);
        encryptSwitch.setOnCheckedChangeListener(this);
        debugSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugSwitch"));
        // The debug state decides both the switch and whether the mock section starts visible,
        // matching what onCheckedChanged does later on a toggle.
        sw = DebugConfig.getInstance().isDebugEnable();
        debugSwitch.setChecked(sw);
        debugSwitch.setOnCheckedChangeListener(this);
        mockLayout = view.findViewById(ResourceUtil.getIdRes(context, "noah_svMockLayout"));
        mockLayout.setVisibility(sw ? View.VISIBLE : View.GONE);

        hookMaterialsSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbHookMaterialsSwitch"));
        hookMaterialsSwitch.setChecked(DebugConfig.getInstance().isHookMaterials());
        hookMaterialsSwitch.setOnCheckedChangeListener(this);

        hookTemplateSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbHookTemplateSwitch"));
        hookTemplateSwitch.setChecked(DebugConfig.getInstance().isHookTemplate());
        hookTemplateSwitch.setOnCheckedChangeListener(this);
        templateSpinner = view.findViewById(ResourceUtil.getIdRes(context, "noah_spTemplateId"));
        SupperBaseAdapter<SimpleTextAdapter.TextViewHolder> templateAdapter = new TemplateAdapter();
        templateAdapter.setAdapterData(Arrays.asList(templateTypes));
        templateSpinner.setAdapter(templateAdapter);
        // The stored position is read before the listener is attached. Because setSelection
        // follows the listener registration, selecting the stored position fills selectedTemplate
        // through onItemSelected.
        int position = DebugConfig.getInstance().getTemplatePosition();
        templateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's adapter is built from templateTypes in the same order, so a
                // spinner position maps directly onto this array.
                selectedTemplate = templateTypes[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        templateSpinner.setSelection(position);

        NoahGridView adnGridView = view.findViewById(ResourceUtil.getIdRes(context, "noah_gvAdn"));
        adnAdapter = new AdnAdapter();
        adnGridView.setAdapter(adnAdapter);

        appKeySpinner = view.findViewById(ResourceUtil.getIdRes(context, "noah_spAppKey"));
        appKeyAdapter = new AppKeyAdapter();
        appKeySpinner.setAdapter(appKeyAdapter);
        adTypeSpinner = view.findViewById(ResourceUtil.getIdRes(context, "noah_spAdType"));
        adTypeAdapter = new AdTypeAdapter();
        adTypeSpinner.setAdapter(adTypeAdapter);
        adSceneAdapter = new AdSceneAdapter();
        appKeySpinner.setAdapter(adSceneAdapter);
        dataMockSpinner = view.findViewById(ResourceUtil.getIdRes(context, "noah_spDataMock"));
        projectAdapter = new DataMockAdapter();
        dataMockSpinner.setAdapter(projectAdapter);

        appKeySwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugAppKeySW"));
        adTypeSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugAdTypeSW"));
        mockSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugMockSW"));
        realtimeConfigSwitch = view.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugMockSW_realtime_config"));

        // The switches take their stored states here with no listener yet attached. Only
        // adTypeSwitch is registered with this panel further down, so the mock reset in
        // onCheckedChanged does not fire during binding.
        appKeySwitch.setChecked(DebugConfig.getInstance().isSwAppKeyEnabled());
        adTypeSwitch.setChecked(DebugConfig.getInstance().isSwAdTypeEnabled());
        mockSwitch.setChecked(DebugConfig.getInstance().isSwMockEnabled());
        realtimeConfigSwitch.setChecked(DebugConfig.getInstance().isSwMockRealtimeConfigEnabled());


        mockInput = view.findViewById(ResourceUtil.getIdRes(context, "noah_etMock"));
        realtimeMockInput = view.findViewById(ResourceUtil.getIdRes(context, "noah_etMock_realtime_config"));
        adnInput = view.findViewById(ResourceUtil.getIdRes(context, "noah_edi_gvAdn"));
        slotKeyInput = view.findViewById(ResourceUtil.getIdRes(context, "noah_etSlotKey"));

        // Every editable field routes key events through onKey, which performs the delete key
        // itself.
        slotKeyInput.setOnKeyListener(this);
        mockInput.setOnKeyListener(this);
        realtimeMockInput.setOnKeyListener(this);
        adnInput.setOnKeyListener(this);
        mockInput.setText(DebugConfig.getInstance().getMock());
        realtimeMockInput.setText(DebugConfig.getInstance().getStringWithDefaultTag("key_debug_mock_real_time_config"));
        slotKeyInput.setText(DebugConfig.getInstance().getSlotKey());

        // The mock controls start enabled only when the ad-type override is on, the same rule
        // onCheckedChanged keeps later.
        mockSwitch.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        dataMockSpinner.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        mockInput.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        slotKeyInput.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        // Registered after the initial setChecked so that binding does not trigger the mock-switch
        // reset.
        adTypeSwitch.setOnCheckedChangeListener(this);

        view.findViewById(ResourceUtil.getIdRes(context, "noah_tvEditMediation")).setOnClickListener(v -> openMediationEditor(v));
        Button jumpWifiSetting = view.findViewById(ResourceUtil.getIdRes(context, "noah_btnJumpWifiConfig"));
        jumpWifiSetting.setOnClickListener(v -> openWifiSettings(v));

        Button dumpMaps = view.findViewById(ResourceUtil.getIdRes(context, "noah_btn_dump_maps"));
        Button dumpHeap = view.findViewById(ResourceUtil.getIdRes(context, "noah_btn_dump_heap"));
        monitorButton = view.findViewById(ResourceUtil.getIdRes(context, "noah_btn_monitor"));
        // If a memory monitor is already running, the button starts disabled; refreshMonitorButton
        // re-enables it when the monitor reports back.
        if (MemoryMonitor.isRunning()) {
            monitorButton.setText("...");
            monitorButton.setEnabled(false);
        }
        dumpMaps.setOnClickListener(v -> dumpMaps(v));
        dumpHeap.setOnClickListener(v -> dumpHeap(v));
        monitorButton.setOnClickListener(v -> onMonitorClick(v));
    }

    /**
     * Casts the bound context to Activity, so the panel must have been bound from a view whose
     * context is an Activity.
     */
    private void openMediationEditor(View v) {
        MediationFloatingPage.getInstance().attach(context);
        MediationFloatingPage.getInstance().getFloatingWindow().show((Activity) context);
    }


    /**
     * Opens the system Wi-Fi settings screen through the context captured in onBind.
     */
    private void openWifiSettings(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(intent);
    }

    private void resetCache(View v) {
        clearConfigCache();
    }


    /**
     * Starts the memory monitor with refreshMonitorButton as its callback, and disables the button
     * while the monitor reports that it is running.
     */
    private void onMonitorClick(View v) {
        MemoryMonitor.startMonitor(3900000, this::refreshMonitorButton);
        if (MemoryMonitor.isRunning()) {
            monitorButton.setText("...");
            monitorButton.setEnabled(false);
        }
    }

    /**
     * Keeps the button in step with the monitor: disabled while it is running and enabled with its
     * label restored once it stops.
     */
    private void refreshMonitorButton() {
        if (MemoryMonitor.isRunning()) {
            monitorButton.setText("...");
            monitorButton.setEnabled(false);
        } else {
            monitorButton.setText("ttt");
            monitorButton.setEnabled(true);
        }
    }

    /**
     * Static because it uses neither the view nor panel state; it only starts the asynchronous
     * maps dump. dumpHeap does the same for the heap dump.
     */
    private static void dumpMaps(View v) {
        MemoryMonitor.dumpMapsAsync();
    }

    private static void dumpHeap(View v) {
        MemoryMonitor.dumpHprofAsync();
    }

    /**
     * Deletes files/noah_ads/noah_config under the app files directory. A missing file counts as a
     * failure with its own message. In every case DebugConfig then asks its context to update all
     * configs, and a toast reports the result.
     */
    private void clearConfigCache() {
        File file = new File(context.getFilesDir() + File.separator + "noah_ads", "noah_config");
        boolean success = true;
        String msg = "";
        if (file.exists() && file.isFile()) {
            success = file.delete();
            if (!success) {
                msg = "SSP 缓存文件删除失败！";
            }
        } else {
            success = false;
            msg = "SSP 缓存文件不存在！";
        }
        DebugConfig.getInstance().getContext().updateAllConfigsForDebug();

        ToastUtils.showToast("重置" + (success ? "成功" : "失败：" + msg));
    }


    /**
     * 请求调试配置
     */
    private void requestConfig() {
        // The loading dialog opened here is closed by the callbacks below, and saveConfig also
        // dismisses it.
        showLoading();
        HttpRequest request = HttpRequest.builder().setUrl(configKey).get().build();
        netRequest.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(HttpRequest request, HttpException e) {
                // A network failure shows a toast, then posts a single step that both dismisses
                // the loading dialog and hides the panel.
                ToastUtils.enqueueToast("网络异常");
                ThreadUtil.post(2, this::finishLoadingAndClosePanel);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] data = response.getResponseBody().bytes();
                    String jsonStr = new String(data);
                    NoahLog.debug(jsonStr);
                    JSONObject rootJson = new JSONObject(jsonStr);
                    // The option lists are parsed only when the response code matches successCode.
                    // Otherwise the panel stays open with empty adapters and showSaveToast stays
                    // false. Parsing stops at the first exception, which leaves the later lists
                    // unfilled.
                    if (rootJson.optInt("code") == successCode) {
                        parseProjects(rootJson);
                        parseAdnList(rootJson);
                        parseAppKeys(rootJson);
                        parseAdTypes(rootJson);
                        parseAdScenes(rootJson);
                        parseHcAdUrls(rootJson);
                        showSaveToast = true;
                    }
                } catch (Exception e) {
                    NoahLog.error("解析数据异常", e);
                    ToastUtils.enqueueToast("解析数据异常");
                    // A parse error hides the panel, and the finally block still posts the loading
                    // dismissal, so the dialog closes on every path through onResponse.
                    ThreadUtil.post(2, this::closePanel);
                } finally {
                    ThreadUtil.post(2, this::finishLoading);
                }
            }

            private void finishLoading() {
                dismissLoading();
            }

            private void closePanel() {
                // The controller is copied to a local because saveConfig can null the field at any
                // time. This and the next helper only hide the panel when it is still set.
                final FloatingController pl = panelListener;
                if (pl != null) {
                    pl.hide();
                }
            }

            private void finishLoadingAndClosePanel() {
                dismissLoading();
                final FloatingController pl = panelListener;
                if (pl != null) {
                    pl.hide();
                }
            }
        });
    }

    /**
     * Each ADN entry becomes a TitleBean whose title is adn_name and whose subtitle is adn_id. The
     * adapter is filled here, while the change notification is posted through ThreadUtil.
     */
    private void parseAdnList(JSONObject data) {
        JSONArray array = data.optJSONArray("adn");
        ArrayList<TitleBean> adnList = new ArrayList<>(array.length());
        for (int i = 0; array.length() != i; i++) {
            JSONObject adn = array.optJSONObject(i);
            TitleBean bean = new TitleBean();
            bean.setSubtitle(adn.optString("adn_id"));
            bean.setTitle(adn.optString("adn_name"));
            adnList.add(bean);
        }

        adnAdapter.setAdapterData(adnList);
        ThreadUtil.post(2, this::notifyAdnChanged);

        // When a shield PID list is stored, the ADN field is refilled with that list joined by
        // DebugConfig, replacing whatever the field held.
        final List<String> shieldPidList = DebugConfig.getInstance().getShieldPidList();
        if (shieldPidList != null) {
            ThreadUtil.post(2, new Runnable() {
                @Override
                public void run() {
                    StringBuilder adn = new StringBuilder();
                    adn.append(DebugConfig.getInstance().joinList(shieldPidList));
                    adnInput.setText(adn.toString());
                }
            });
        }
    }

    private void notifyAdnChanged() {
        adnAdapter.notifyDataSetChanged();
    }

    /**
     * Each string in the "project" array becomes one TextBean in array order, so mock positions
     * refer to this order.
     */
    private void parseProjects(JSONObject data) {
        JSONArray array = data.optJSONArray("project");
        ArrayList<TextBean> projectList = new ArrayList<>(array.length());
        for (int i = 0; array.length() != i; i++) {
            TextBean bean = new TextBean();
            bean.setText(array.optString(i));
            projectList.add(bean);
        }
        projectAdapter.setAdapterData(projectList);
        ThreadUtil.post(2, () -> this.refreshDataMockSpinner(projectList));
    }

    /**
     * This is the only parser here that checks for a missing array; without "appKey" it returns
     * and leaves the app-key adapter unchanged.
     */
    private void parseAppKeys(JSONObject data) {
        JSONArray array = data.optJSONArray("appKey");
        if (array == null) {
            return;
        }
        ArrayList<AppKeyBean> appKeyList = new ArrayList<>(array.length());
        for (int i = 0; array.length() != i; i++) {
            JSONObject appKey = array.optJSONObject(i);
            AppKeyBean bean = new AppKeyBean();
            bean.setAppKey(appKey.optString("app_key"));
            bean.setAppName(appKey.optString("app_name"));
            appKeyList.add(bean);
        }

        appKeyAdapter.setAdapterData(appKeyList);
        ThreadUtil.post(2, () -> this.refreshAppKeySpinner(appKeyList));
    }

    /**
     * Each "adType" entry becomes an AdTypeBean holding ad_type and its display name; saveConfig
     * later stores the ad_type of the selected bean.
     */
    private void parseAdTypes(JSONObject data) {
        JSONArray array = data.optJSONArray("adType");
        ArrayList<AdTypeBean> adTypeList = new ArrayList<>(array.length());
        for (int i = 0; array.length() != i; i++) {
            JSONObject adType = array.optJSONObject(i);
            AdTypeBean bean = new AdTypeBean();
            bean.setAdType(adType.optString("ad_type"));
            bean.setAdTypeName(adType.optString("ad_type_name"));
            adTypeList.add(bean);
        }

        adTypeAdapter.setAdapterData(adTypeList);
        ThreadUtil.post(2, () -> this.refreshAdTypeSpinner(adTypeList));
    }

    private void parseAdScenes(JSONObject data) {
        // "adTypeNew" is read as a JSON string and parsed with fastjson into scene beans.
        String adScene = data.optString("adTypeNew");
        // Only the first scene's content feeds the adapter. The full list is passed on to the
        // spinner refresh.
        List<AdSceneBean> adSceneList = JSON.parseArray(adScene, AdSceneBean.class);
        adSceneAdapter.setAdapterData(adSceneList.get(0).getContent());
        ThreadUtil.post(2, () -> this.refreshAdSceneSpinner(adSceneList));
    }

    /**
     * For each URL array, empty strings are dropped and the first remaining URL is applied only if
     * no test URL is stored yet. For example, ["", "u1", "u2"] applies "u1" when the stored value
     * is empty and changes nothing otherwise. The "xssAdUrl" array is optional.
     */
    private void parseHcAdUrls(JSONObject data) {
        JSONArray array = data.optJSONArray("hcAdUrl");
        ArrayList<LabelBean> labelList = new ArrayList<>(array.length());
        for (int i = 0; array.length() != i; i++) {
            String url = array.optString(i);
            if (!TextUtils.isEmpty(url)) {
                LabelBean bean = new LabelBean();
                bean.setLabel(url);
                labelList.add(bean);
            }
        }
        String applyHcAdUrl = DebugConfig.getInstance().getHCNativeTestServerUrl();
        if (labelList.size() > 0) {
            String url = labelList.get(0).getLabel();
            if (TextUtils.isEmpty(applyHcAdUrl) && !TextUtils.isEmpty(url)) {
                DebugConfig.getInstance().setHcAdTestUrl(url);
                DebugConfig.getInstance().commitPreferences();
                NoahLog.debug("应用 HCAdUrl : " + url);
            }
        }

        array = data.optJSONArray("xssAdUrl");
        if (array != null) {
            labelList = new ArrayList<>(array.length());
            for (int i = 0; array.length() != i; i++) {
                String url = array.optString(i);
                if (!TextUtils.isEmpty(url)) {
                    LabelBean bean = new LabelBean();
                    bean.setLabel(url);
                    labelList.add(bean);
                }
            }
            String applyHcXssUrl = DebugConfig.getInstance().getHCXssTestServerUrl();
            if (labelList.size() > 0) {
                String url = labelList.get(0).getLabel();
                if (TextUtils.isEmpty(applyHcXssUrl) && !TextUtils.isEmpty(url)) {
                    DebugConfig.getInstance().setHcXssAdTestUrl(url);
                    DebugConfig.getInstance().commitPreferences();
                    NoahLog.debug("应用 HCXssAdUrl : " + url);
                }
            }
        }
    }

    /**
     * The position is the stored one unless restoreSettings set an index. It is reset to 0 when it
     * is not below the adapter count; for example, a stored 5 with 3 items selects 0.
     */
    private void refreshAppKeySpinner(ArrayList appKeyBeans) {
        appKeyAdapter.notifyDataSetChanged();
        int position = DebugConfig.getInstance().getSpAppKeyPosition();
        if (appKeyIndex > -1) {
            position = appKeyIndex;
        }
        if (position >= appKeySpinner.getAdapter().getCount()) {
            position = 0;
        }
        appKeySpinner.setSelection(position);
    }

    /**
     * The same choice as for app keys, but bounded by the size of the parsed list and using
     * adTypeIndex.
     */
    private void refreshAdTypeSpinner(ArrayList adTypeBeans) {
        adTypeAdapter.notifyDataSetChanged();
        int position = DebugConfig.getInstance().getSpAdTypePosition();
        if (adTypeIndex > -1) {
            position = adTypeIndex;
        }
        if (position >= adTypeBeans.size()) {
            position = 0;
        }
        adTypeSpinner.setSelection(position);
    }

    /**
     * The mock project position is chosen the same way, using projectIndex and the project list
     * size.
     */
    private void refreshDataMockSpinner(ArrayList titleBeans) {
        projectAdapter.notifyDataSetChanged();
        int position = DebugConfig.getInstance().getSpMockPosition();
        if (projectIndex > -1) {
            position = projectIndex;
        }
        if (position >= titleBeans.size()) {
            position = 0;
        }
        dataMockSpinner.setSelection(position);
    }

    /**
     * Uses the stored scene position unless restoreSettings set adTypeIndex. The result is bounded
     * by the app-key spinner's current adapter count and applied to that spinner.
     */
    private void refreshAdSceneSpinner(List adSceneBeans) {
        adSceneAdapter.notifyDataSetChanged();
        int position = DebugConfig.getInstance().getSpAdTypeNewPosition();
        if (adTypeIndex > -1) {
            position = adTypeIndex;
        }
        if (position >= appKeySpinner.getAdapter().getCount()) {
            position = 0;
        }
        appKeySpinner.setSelection(position);
    }

    /**
     * Dismisses only if this call moved the flag from true to false. When the user cancels the
     * dialog, its dismiss listener has already cleared the flag, so a later call does nothing and
     * leaves the reference as it was.
     */
    private void dismissLoading() {
        if (isLoading.compareAndSet(true, false) && loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    private void showLoading() {
        // A dialog is created only when no load is in progress. It is attached to the current
        // activity from ActivityUtil and can be cancelled, and cancelling resets the flag through
        // the dismiss listener.
        if (isLoading.compareAndSet(false, true)) {
            Activity activity = ActivityUtil.getCurrentActivity();
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCancelable(true);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isLoading.set(false);
                }
            });
            loadingDialog.setMessage("正在加载数据...");
            loadingDialog.show();
        }
    }

    /**
     * The runnable is called after each debug-switch change, once DebugConfig and the floating
     * window have been updated.
     */
    public void setChangeListener(Runnable runnable) {
        this.changeListener = runnable;
    }
}
