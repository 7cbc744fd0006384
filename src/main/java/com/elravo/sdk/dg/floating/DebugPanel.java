/*
 * A floating debug panel that shows and edits the SDK debug settings held in the DebugConfig
 * singleton. bind stores the context, restores each control from DebugConfig, then fetches mock
 * projects, ad networks, app keys, ad types and server URLs from a remote endpoint to fill the
 * grid and spinners. The encrypt, debug and hook switches write DebugConfig as soon as they
 * toggle, while most other selections are written only when saveConfig commits and applies the
 * preferences. applyConfig loads a per-pid DebugAdConfig preset into the controls, and the index
 * fields it sets win over stored positions when the spinners are refreshed. A ProgressDialog
 * guarded by an atomic flag covers the network load.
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

import com.elravo.api.SdkDebugEnvoy;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.dg.adapter.AdTypeAdapter;
import com.elravo.sdk.dg.adapter.AdnAdapter;
import com.elravo.sdk.dg.adapter.AppKeyAdapter;
import com.elravo.sdk.dg.adapter.DataMockAdapter;
import com.elravo.sdk.dg.adapter.TemplateAdapter;
import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.bean.DebugAdConfig;
import com.elravo.sdk.dg.bean.AdTypeBean;
import com.elravo.sdk.dg.bean.AppKeyBean;
import com.elravo.sdk.dg.bean.LabelBean;
import com.elravo.sdk.dg.bean.TextBean;
import com.elravo.sdk.dg.bean.TitleBean;
import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.adnview.TemplateType;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.dg.view.NoahGridView;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.debug.util.ActivityUtil;
import com.elravo.sdk.debug.util.MemoryMonitor;
import com.elravo.sdk.debug.util.NoahLog;
import com.elravo.sdk.debug.util.ToastUtils;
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
 * Listens both for checkbox toggles and for key presses in the edit fields; one instance serves
 * all of them and tells them apart by comparing the source view with its fields.
 */
public class DebugPanel extends FloatingPanel implements View.OnKeyListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * app key 列表
     */
    private Spinner appKeySpinner;

    /**
     * ad type 列表
     */
    private Spinner adTypeSpinner;

    /**
     * mock列表
     */
    private Spinner dataMockSpinner;

    /**
     * 调试模式
     */
    private CheckBox debugSwitch;

    /**
     * 使用指定app_key
     */
    private CheckBox appKeySwitch;

    /**
     * 使用指定ad_type
     */
    private CheckBox adTypeSwitch;

    /**
     * 使用指定mock
     */
    private CheckBox mockSwitch;

    /**
     * 使用指定mock
     */
    private CheckBox mockRealtimeSwitch;

    /**
     * slot_key
     */
    private CheckBox slotKeySwitch;

    /**
     * Container of the mock controls; it is visible only while the debug switch is checked, both
     * on bind and on each toggle.
     */
    private View mockLayout;

    /**
     * slot_key编辑框
     */
    private EditText slotKeyEdit;

    /**
     * mock编辑框
     */
    private EditText mockEdit;

    /**
     * Real-time mock config text, stored under the preference key
     * "key_debug_mock_real_time_config" and written back by saveConfig.
     */
    private EditText mockRealtimeEdit;

    /**
     * adn 选择
     */
    private EditText adnEdit;

    /**
     * 请求时是否加密
     */
    private CheckBox encryptSwitch;

    /**
     * Template chosen for hooking; set by the template spinner listener and by applyConfig, and
     * saveConfig skips template hooking while it is null.
     */
    private TemplateType selectedTemplate;

    private CheckBox hookTemplateBox;

    private CheckBox hookMaterialsSwitch;

    /**
     * Spinner order of templates; the template adapter gets this same array, so a spinner position
     * indexes straight into it.
     */
    private static final TemplateType[] TEMPLATE_TYPES = new TemplateType[]{
            TemplateType.ABOVE_PICTURE_BELOW,
            TemplateType.LEFT_IMAGE_RIGHT_TEXT,
            TemplateType.VERTICAL,
            TemplateType.THREE_IMAGE,
            TemplateType.LIVE,
            TemplateType.ABOVE_PICTURE_BUBBLE,
            TemplateType.TV1,
            TemplateType.TV2,
            TemplateType.LIVE_TV,
            TemplateType.BANNER_LIVE
    };

    /**
     * Value the remote response must carry in its "code" field before any of its lists are
     * applied.
     */
    private final int SUCCESS_CODE = 200;

    private Spinner templateSpinner;

    /**
     * Taken from the bound view group and cleared at the end of saveConfig, so code that uses it
     * must run between bind and saveConfig.
     */
    private Context context;

    private AdnAdapter adnAdapter;

    private AppKeyAdapter appKeyAdapter;

    private AdTypeAdapter adTypeAdapter;

    /**
     * Only non-null while the loading dialog is up; managed together with loadingFlag.
     */
    private ProgressDialog progressDialog;

    /**
     * Controller that dismisses the panel when the remote load fails; cleared by saveConfig.
     */
    private FloatingController panelCallback;

    /**
     * Endpoint for the remote debug lists, built once when the panel is created.
     */
    private final String mockTag = DebugConfig.getInstance().buildUrl("noah_mock", "noah");

    private final HttpClient httpClient = new HttpClient();

    /**
     * Run after the debug switch toggles, so the owner can react to the debug mode change.
     */
    private Runnable changeListener;

    private DataMockAdapter dataMockAdapter;

    /**
     * Set only after a response with the success code has been applied; saveConfig shows its
     * success toast only when it is true.
     */
    private boolean showSaveToast = false;

    /**
     * Position chosen by applyConfig; -1 means none, and then the spinner refresh uses the stored
     * position instead.
     */
    private int appKeyIndex = -1;

    private int adTypeIndex = -1;

    private int dataMockIndex = -1;

    /**
     * True while a loading dialog is shown; compare-and-set on it keeps showLoading and
     * dismissLoading from opening two dialogs or dismissing twice.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);

    private Button monitorButton;

    /**
     * Entry point for the panel: the context must be set first because view lookup and resource
     * ids need it, and the remote load starts only after all views and adapters exist so its
     * results have somewhere to go.
     */
    @Override
    public void bind(ViewGroup viewGroup, FloatingController callback) {
        context = viewGroup.getContext();
        bindViews(viewGroup, callback);
        loadRemoteConfig();
    }

    /**
     * Restores every control from DebugConfig and wires listeners; listeners are attached after
     * the initial setChecked calls so restoring state does not fire onCheckedChanged and write the
     * same values back.
     */
    private void bindViews(ViewGroup viewGroup, FloatingController callback) {
        this.panelCallback = callback;
        TextView clearSspView = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_tv_clear_ssp"));
        clearSspView.setOnClickListener(this::onClearSspClick);

        encryptSwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbIsNeedEncrypt"));
        // The encrypt flag is read and then written straight back, so DebugConfig holds an
        // explicit value even before the user touches the switch.
        boolean isNeedEncrypt = DebugConfig.getInstance().isNeedEncryptRequest();
        encryptSwitch.setChecked(isNeedEncrypt);
        DebugConfig.getInstance().setEncryptRequest(isNeedEncrypt);
        encryptSwitch.setOnCheckedChangeListener(this);

        debugSwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugSwitch"));
        boolean isDebugEnable = DebugConfig.getInstance().isDebugEnable();
        debugSwitch.setChecked(isDebugEnable);
        debugSwitch.setOnCheckedChangeListener(this);

        mockLayout = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_svMockLayout"));
        mockLayout.setVisibility(isDebugEnable ? View.VISIBLE : View.GONE);

        hookMaterialsSwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbHookMaterialsSwitch"));
        hookMaterialsSwitch.setChecked(DebugConfig.getInstance().isHookMaterials());
        hookMaterialsSwitch.setOnCheckedChangeListener(this);

        hookTemplateBox = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbHookTemplateSwitch"));
        hookTemplateBox.setChecked(DebugConfig.getInstance().isHookTemplate());
        hookTemplateBox.setOnCheckedChangeListener(this);

        templateSpinner = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_spTemplateId"));
        SupperBaseAdapter<SimpleTextAdapter.TextViewHolder> adapter = new TemplateAdapter();
        adapter.setAdapterData(Arrays.asList(TEMPLATE_TYPES));
        templateSpinner.setAdapter(adapter);
        int templatePosition = DebugConfig.getInstance().getTemplatePosition();
        // The listener is attached before setSelection below, so restoring the saved position also
        // fills selectedTemplate.
        templateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTemplate = TEMPLATE_TYPES[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        templateSpinner.setSelection(templatePosition);

        NoahGridView adnGridView = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_gvAdn"));
        adnAdapter = new AdnAdapter();
        adnGridView.setAdapter(adnAdapter);

        appKeySpinner = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_spAppKey"));
        appKeyAdapter = new AppKeyAdapter();
        appKeySpinner.setAdapter(appKeyAdapter);

        adTypeSpinner = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_spAdType"));
        adTypeAdapter = new AdTypeAdapter();
        adTypeSpinner.setAdapter(adTypeAdapter);

        dataMockSpinner = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_spDataMock"));
        dataMockAdapter = new DataMockAdapter();
        dataMockSpinner.setAdapter(dataMockAdapter);

        appKeySwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugAppKeySW"));
        adTypeSwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugAdTypeSW"));
        mockSwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugMockSW"));
        mockRealtimeSwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugMockSW_realtime_config"));
        slotKeySwitch = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_cbDebugSlotKeySW"));

        // These four switches have no listener; their state reaches DebugConfig only through
        // saveConfig.
        appKeySwitch.setChecked(DebugConfig.getInstance().isSwAppKeyEnabled());
        adTypeSwitch.setChecked(DebugConfig.getInstance().isSwAdTypeEnabled());
        mockSwitch.setChecked(DebugConfig.getInstance().isSwMockEnabled());
        mockRealtimeSwitch.setChecked(DebugConfig.getInstance().isSwMockRealtimeConfigEnabled());
        slotKeySwitch.setChecked(DebugConfig.getInstance().isSwSlotKeyEnabled());

        mockEdit = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_etMock"));
        mockRealtimeEdit = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_etMock_realtime_config"));
        adnEdit = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_edi_gvAdn"));
        slotKeyEdit = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_etSlotKey"));

        slotKeyEdit.setOnKeyListener(this);
        mockEdit.setOnKeyListener(this);
        mockRealtimeEdit.setOnKeyListener(this);
        adnEdit.setOnKeyListener(this);

        mockEdit.setText(DebugConfig.getInstance().getMock());
        mockRealtimeEdit.setText(DebugConfig.getInstance().getStringWithDefaultTag("key_debug_mock_real_time_config"));
        slotKeyEdit.setText(DebugConfig.getInstance().getSlotKey());

        // The mock and slot key controls depend on the ad type switch: they start enabled only
        // when it is on, matching what onCheckedChanged does on later toggles.
        mockSwitch.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        slotKeySwitch.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        dataMockSpinner.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        mockEdit.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());
        slotKeyEdit.setEnabled(DebugConfig.getInstance().isSwAdTypeEnabled());

        // Attached last because its handler unchecks mockSwitch and slotKeySwitch; attaching it
        // before the setChecked calls above could clear their restored state.
        adTypeSwitch.setOnCheckedChangeListener(this);

        View editConfigMediationBtn = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_tvEditMediation"));
        editConfigMediationBtn.setOnClickListener(this::openMediationEditor);

        Button jumpWifiConfig = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_btnJumpWifiConfig"));
        jumpWifiConfig.setOnClickListener(this::openWifiSettings);

        Button dumpMaps = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_btn_dump_maps"));
        Button dumpHeap = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_btn_dump_heap"));
        monitorButton = viewGroup.findViewById(ResourceUtil.getIdRes(context, "noah_btn_monitor"));
        // If a memory monitor is already running from an earlier panel, the button starts disabled
        // so a second run cannot be started.
        if (MemoryMonitor.isRunning()) {
            monitorButton.setText("...");
            monitorButton.setEnabled(false);
        }
        dumpMaps.setOnClickListener(DebugPanel::dumpMaps);
        dumpHeap.setOnClickListener(DebugPanel::dumpHeap);
        monitorButton.setOnClickListener(this::onMonitorClick);
    }

    private void openWifiSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * Casts the context to Activity, so the panel must have been bound inside an activity's view
     * tree.
     */
    private void openMediationEditor(View v) {
        MediationFloatingPage.getInstance().setContext(context);
        MediationFloatingPage.getInstance().getFloatingView().show((Activity) context);
    }

    /**
     * Starts the monitor with 65 * 60 * 1000 (3,900,000) and updateMonitorButton as its callback;
     * the button is disabled right away only if the monitor reports it is running.
     */
    private void onMonitorClick(View view) {
        MemoryMonitor.startMonitor(65 * 60 * 1000, this::updateMonitorButton);
        if (MemoryMonitor.isRunning()) {
            monitorButton.setText("...");
            monitorButton.setEnabled(false);
        }
    }

    /**
     * Callback from MemoryMonitor that keeps the button in step with the monitor: disabled while
     * it runs, enabled again once it stops.
     */
    private void updateMonitorButton() {
        if (MemoryMonitor.isRunning()) {
            monitorButton.setText("...");
            monitorButton.setEnabled(false);
        } else {
            monitorButton.setText("ttt");
            monitorButton.setEnabled(true);
        }
    }

    private static void dumpMaps(View view) {
        MemoryMonitor.dumpMapsAsync();
    }

    private static void dumpHeap(View view) {
        MemoryMonitor.dumpHprofAsync();
    }

    private void onClearSspClick(View view) {
        clearSspCache();
    }

    /**
     * Shows the loading dialog, then issues an async GET to mockTag. On failure the dialog and
     * panel are both closed; on a parse error the panel is closed and the dialog closed in
     * finally; on a non-success code nothing is applied and only the dialog closes. Every view
     * change is posted through ThreadUtil.runOnThread(2, ...) rather than done in the callback.
     */
    private void loadRemoteConfig() {
        showLoading();

        HttpRequest request = HttpRequest.builder().setUrl(mockTag).get().build();
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(HttpRequest request, HttpException e) {
                ToastUtils.enqueueToast("网络异常");
                ThreadUtil.runOnThread(2, this::dismissLoadingAndPanel);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String body = new String(response.getResponseBody().bytes());
                    NoahLog.debug(body);
                    JSONObject rootObject = new JSONObject(body);
                    // The five apply steps run in this order; if any listed key is missing,
                    // optJSONArray returns null, the length call throws, and the catch below
                    // closes the panel, leaving earlier lists applied and later ones not.
                    if (rootObject.optInt("code") == SUCCESS_CODE) {
                        applyDataMocks(rootObject);
                        applyAdnList(rootObject);
                        applyAppKeys(rootObject);
                        applyAdTypes(rootObject);
                        applyServerUrls(rootObject);
                        // Reached only when every apply step completed.
                        showSaveToast = true;
                    }
                } catch (Exception e) {
                    NoahLog.error("解析数据异常", e);
                    ToastUtils.enqueueToast("解析数据异常");
                    ThreadUtil.runOnThread(2, this::dismissPanelCallback);
                } finally {
                    // Runs on every response path, so the loading dialog closes whether parsing
                    // succeeded or not.
                    ThreadUtil.runOnThread(2, this::dismissLoadingOnly);
                }
            }

            private void dismissLoadingOnly() {
                dismissLoading();
            }

            private void dismissPanelCallback() {
                if (panelCallback != null) {
                    panelCallback.dismiss();
                }
            }

            private void dismissLoadingAndPanel() {
                dismissLoading();
                if (panelCallback != null) {
                    panelCallback.dismiss();
                }
            }
        });
    }

    /**
     * Deletes the cached config file at filesDir/noah_ads/noah_config and then always asks the SDK
     * context to reload all configs. A missing file counts as a failure in the toast, e.g. no file
     * gives "重置失败：SSP 缓存文件不存在！", yet the reload still runs.
     */
    private void clearSspCache() {
        String embedNoahConfig = "noah_config";
        File sspConfigFile = new File(context.getFilesDir() + File.separator + "noah_ads", embedNoahConfig);
        boolean success = false;
        String msg = "";
        if (sspConfigFile.exists() && sspConfigFile.isFile()) {
            success = sspConfigFile.delete();
            if (!success) {
                msg = "SSP 缓存文件删除失败！";
            }
        } else {
            msg = "SSP 缓存文件不存在！";
        }
        DebugConfig.getInstance().getContext().updateAllConfigsForDebug();
        ToastUtils.showToast("重置" + (success ? "成功" : "失败：" + msg));
    }

    /**
     * Shared handler for the five switches that have a listener. Encrypt, hook materials and hook
     * template write DebugConfig at once; the debug switch also toggles the mock layout, the
     * mediation page and the change listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the ad type switch either way unchecks the mock and slot key switches, so those
        // must be set after this switch whenever both are set in one pass, as applyConfig does.
        if (adTypeSwitch == buttonView) {
            mockSwitch.setEnabled(isChecked);
            slotKeySwitch.setEnabled(isChecked);
            dataMockSpinner.setEnabled(isChecked);
            mockEdit.setEnabled(isChecked);
            slotKeyEdit.setEnabled(isChecked);
            mockSwitch.setChecked(false);
            slotKeySwitch.setChecked(false);
        } else if (buttonView == debugSwitch) {
            mockLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Both test mode and the debug flag follow the switch, so they never differ after a
            // toggle here.
            DebugConfig.getInstance().setTestMode(isChecked);
            DebugConfig.getInstance().setDebugEnabled(isChecked);
            setMediationEnabled(context, isChecked);
            RunLog.d("Net-Debug", " 设置网络请求为调试模式: " + isChecked);

            if (changeListener != null) {
                changeListener.run();
            }
        } else if (encryptSwitch == buttonView) {
            DebugConfig.getInstance().setEncryptRequest(isChecked);
            RunLog.d("RSA-Encrypt", " 设置请求是否加密: " + isChecked);
        } else if (hookMaterialsSwitch == buttonView) {
            DebugConfig.getInstance().setHookMaterials(isChecked);
        } else if (hookTemplateBox == buttonView) {
            DebugConfig.getInstance().setHookTemplate(isChecked);
        }
    }

    /**
     * Shows the mediation floating page when debug turns on and detaches it when debug turns off.
     */
    private void setMediationEnabled(Context context, boolean isChecked) {
        if (isChecked) {
            MediationFloatingPage.getInstance().show(context);
        } else {
            MediationFloatingPage.getInstance().onDetach();
        }
    }

    /**
     * Handles Delete presses in the four edit fields by hand. On key down with non-empty text, one
     * character before the cursor is removed, e.g. "abc" with the cursor at 2 becomes "ac". The
     * down event is always consumed; other keys and the key-up event pass through by returning
     * false.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText editText = (EditText) v;
            Editable editable = editText.getText();
            int selectionStart = editable.length();
            if (selectionStart > 0) {
                int index = editText.getSelectionStart();
                // nothing to delete when the cursor is at the start
                if (index > 0) {
                    editable.delete(index - 1, index);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the panel state into DebugConfig, commits, and applies it. Nothing is saved until the
     * SDK has a shell context. It also closes any loading dialog still open and ends the panel
     * session by clearing context and panelCallback.
     */
    @Override
    public void saveConfig() {
        if(!DebugConfig.getInstance().hasShellContext()) {
            ToastUtils.enqueueToast("sdk还没初始化!");
            return;
        }

        dismissLoading();
        // 保存app key
        AppKeyBean appKeyBean = (AppKeyBean) appKeySpinner.getSelectedItem();
        // App key is the only spinner value that gets reset when its switch is off; the ad type
        // and mock spinner values below keep their last saved value in that case.
        if (appKeyBean != null && appKeySwitch.isChecked()) {
            int index = appKeySpinner.getSelectedItemPosition();
            DebugConfig.getInstance().setSpAppKeyPosition(index);
            String appKey = appKeyBean.getAppKey();
            DebugConfig.getInstance().setAppKey(appKey);
        } else {
            DebugConfig.getInstance().resetAppKey();
        }

        // 保存ad type
        AdTypeBean adTypeBean = (AdTypeBean) adTypeSpinner.getSelectedItem();
        if (adTypeBean != null && adTypeSwitch.isChecked()) {
            int index = adTypeSpinner.getSelectedItemPosition();
            DebugConfig.getInstance().setSpAdTypePosition(index);
            String adType = adTypeBean.getAdType();
            DebugConfig.getInstance().setSpAdType(adType);
        }

        // 保存mock
        TextBean textBean = (TextBean) dataMockSpinner.getSelectedItem();
        if (textBean != null && mockSwitch.isChecked()) {
            int index = dataMockSpinner.getSelectedItemPosition();
            DebugConfig.getInstance().setSpMockPosition(index);
            String mock = textBean.getText();
            DebugConfig.getInstance().setSpMock(mock);
        }

        // 保存 debug 开关
        boolean isDebugMock = debugSwitch.isChecked();// Debug开关
        DebugConfig.getInstance().setDebugEnabled(isDebugMock);

        // 指定app key生效
        boolean isAppKey = appKeySwitch.isChecked();
        DebugConfig.getInstance().setSwAppKey(isAppKey);

        // 指定 ad type 是否生效
        boolean isAdType = adTypeSwitch.isChecked();
        DebugConfig.getInstance().setSwAdType(isAdType);

        // 保存 mock 值
        String mock = mockEdit.getText().toString();
        DebugConfig.getInstance().setMock(mock);
        DebugConfig.getInstance().setSwMock(mockSwitch.isChecked());

        String realtimeMockData = mockRealtimeEdit.getText().toString();
        DebugConfig.getInstance().putPref("key_debug_mock_real_time_config", realtimeMockData);
        DebugConfig.getInstance().putBooleanPref("key_debug_sw_mock_realtime_config", mockRealtimeSwitch.isChecked());

        // 保存 slot key 值
        String slotKey = slotKeyEdit.getText().toString();
        DebugConfig.getInstance().setSlotKey(slotKey);
        DebugConfig.getInstance().setSwSlotKey(slotKeySwitch.isChecked());

        // 广告屏蔽媒体pid
        DebugConfig.getInstance().clearShieldPid();

        String gvAdnPids = adnEdit.getText().toString();
        // The shield pid list was cleared just above, so the field's comma-separated text replaces
        // it entirely; an empty field leaves the list empty.
        if (StringUtils2.isNotEmpty(gvAdnPids)) {
            String[] pids = StringUtils2.splitKeepEmpty(gvAdnPids, ",");
            if (pids.length > 0) {
                for (String pid : pids) {
                    DebugConfig.getInstance().addShieldPid(pid);
                }
            }
        }

        // A template is hooked only when the hook template switch and the debug switch are both on
        // and a template is chosen. Its JSON comes from the asset template_<typeId>.json, e.g. a
        // type id of 3 reads template_3.json. Read or parse errors are printed and the hook call
        // is skipped, but the spinner position is still saved.
        if (hookTemplateBox.isChecked() && debugSwitch.isChecked() && selectedTemplate != null) {
            String fileName = String.format("template_%d.json", selectedTemplate.getTypeId());
            try (InputStream inputStream = context.getAssets().open(fileName);) {
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String templateJson = new String(buffer);
                JSONObject json = new JSONObject(templateJson);
                SdkDebugEnvoy.getInstance().hookTemplate(json);
            } catch (Exception e) {
                e.printStackTrace();
            }

            TemplateType templateType = (TemplateType) templateSpinner.getSelectedItem();
            if (templateType != null) {
                int index = templateSpinner.getSelectedItemPosition();
                DebugConfig.getInstance().setTemplatePosition(index);
            }
        } else {
            // Passing null to hookTemplate is the path taken whenever any of the three template
            // conditions fails.
            DebugConfig.getInstance().hookTemplate(null);
        }

            // 提交SP
        DebugConfig.getInstance().commitPreferences();
        // 应用参数配置
        DebugConfig.getInstance().applyDebugConfig();
        // Cleared after commit and apply, so any later call that needs the context must follow a
        // new bind.
        context = null;
        panelCallback = null;
        if (showSaveToast) {
            ToastUtils.enqueueToast("保存配置成功");
        }
    }

    /**
     * Opens a cancelable dialog on the current activity only if none is showing. The dismiss
     * listener resets the flag, so a user cancel allows a later showLoading to open a new dialog.
     */
    private void showLoading() {
        if (loadingFlag.compareAndSet(false, true)) {
            Activity activity = ActivityUtil.getCurrentActivity();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(true);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    loadingFlag.set(false);
                }
            });
            progressDialog.setMessage("正在加载数据...");
            progressDialog.show();
        }
    }

    /**
     * Does nothing if the flag is already false, for example after the user cancelled the dialog,
     * which avoids a second dismiss.
     */
    private void dismissLoading() {
        if (loadingFlag.compareAndSet(true, false)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    public void setChangeListener(Runnable listener) {
        this.changeListener = listener;
    }

    /**
     * Maps each "adn" entry to a TitleBean with adn_id as subtitle and adn_name as title, sets the
     * adapter data on the callback thread, then posts the grid refresh. If DebugConfig holds a
     * shield pid list, its joined text is posted into the adn edit field.
     */
    private void applyAdnList(JSONObject object) {
        JSONArray adnJsonArray = object.optJSONArray("adn");
        ArrayList<TitleBean> adnList = new ArrayList<>(adnJsonArray.length());
        int size = adnJsonArray.length();
        for (int i = 0; i != size; ++i) {
            JSONObject obj = adnJsonArray.optJSONObject(i);
            TitleBean bean = new TitleBean();
            bean.setSubtitle(obj.optString("adn_id"));
            bean.setTitle(obj.optString("adn_name"));
            adnList.add(bean);
        }
        adnAdapter.setAdapterData(adnList);
        ThreadUtil.runOnThread(2, this::refreshAdnGrid);
        List<String> shieldPidList = DebugConfig.getInstance().getShieldPidList();
        if (shieldPidList != null) {
            ThreadUtil.runOnThread(2, new Runnable() {
                @Override
                public void run() {
                    String joinString = DebugConfig.getInstance().joinList(shieldPidList);
                    adnEdit.setText(joinString);
                }
            });
        }

    }

    /**
     * Posted after the adapter data has been replaced, so the grid redraws with the new network
     * list.
     */
    private void refreshAdnGrid() {
        adnAdapter.notifyDataSetChanged();
    }

    /**
     * Builds AppKeyBeans from the "appKey" array's app_key and app_name fields, then posts the
     * spinner refresh with the same list used for the bounds check.
     */
    private void applyAppKeys(JSONObject object) {
        JSONArray appKeys = object.optJSONArray("appKey");
        ArrayList<AppKeyBean> appKeyList = new ArrayList<>(appKeys.length());

        int size = appKeys.length();
        for (int i = 0; i != size; ++i) {
            JSONObject obj = appKeys.optJSONObject(i);
            AppKeyBean bean = new AppKeyBean();
            String appKey = obj.optString("app_key");
            bean.setAppKey(appKey);
            bean.setAppName(obj.optString("app_name"));
            appKeyList.add(bean);
        }
        appKeyAdapter.setAdapterData(appKeyList);
        ThreadUtil.runOnThread(2, () -> refreshAppKeySpinner(appKeyList));
    }

    /**
     * Picks the selection: a position set by applyConfig wins over the stored one, and any index
     * past the end falls back to 0. For example, a stored position of 5 with a list of 3 selects
     * 0.
     */
    private void refreshAppKeySpinner(ArrayList<AppKeyBean> appKeyList) {
        appKeyAdapter.notifyDataSetChanged();
        int index = DebugConfig.getInstance().getSpAppKeyPosition();
        if (appKeyIndex > -1) {
            index = appKeyIndex;
        }
        if (index >= appKeyList.size()) {
            index = 0;
        }
        appKeySpinner.setSelection(index);
    }

    /**
     * Builds AdTypeBeans from the "adType" array's ad_type and ad_type_name fields, then posts the
     * spinner refresh.
     */
    private void applyAdTypes(JSONObject object) {
        JSONArray adTypes = object.optJSONArray("adType");
        ArrayList<AdTypeBean> adTypeList = new ArrayList<>(adTypes.length());

        int size = adTypes.length();
        for (int i = 0; i != size; ++i) {
            JSONObject obj = adTypes.optJSONObject(i);
            AdTypeBean bean = new AdTypeBean();
            String adType = obj.optString("ad_type");
            bean.setAdType(adType);
            bean.setAdTypeName(obj.optString("ad_type_name"));
            adTypeList.add(bean);
        }
        adTypeAdapter.setAdapterData(adTypeList);
        ThreadUtil.runOnThread(2, () -> refreshAdTypeSpinner(adTypeList));
    }

    /**
     * Same selection rule as the app key spinner: adTypeIndex from applyConfig first, then the
     * stored position, with 0 for any index past the end.
     */
    private void refreshAdTypeSpinner(ArrayList<AdTypeBean> adTypeList) {
        adTypeAdapter.notifyDataSetChanged();
        int index = DebugConfig.getInstance().getSpAdTypePosition();
        if(adTypeIndex > -1) {
            index = adTypeIndex;
        }

        if(index >= adTypeList.size()) {
            index = 0;
        }
        adTypeSpinner.setSelection(index);
    }

    /**
     * Each entry of the "project" array is a plain string that becomes one TextBean in the mock
     * spinner.
     */
    private void applyDataMocks(JSONObject object) {
        JSONArray mockArray = object.optJSONArray("project");
        ArrayList<TextBean> mockList = new ArrayList<>(mockArray.length());
        int size = mockArray.length();
        for (int i = 0; i != size; ++i) {
            String obj = mockArray.optString(i);
            TextBean bean = new TextBean();
            bean.setText(obj);
            mockList.add(bean);
        }
        dataMockAdapter.setAdapterData(mockList);
        ThreadUtil.runOnThread(2, () -> {
            refreshDataMockSpinner(mockList);
        });
    }

    /**
     * Same selection rule as the other spinners, using dataMockIndex and the stored mock position.
     */
    private void refreshDataMockSpinner(ArrayList<TextBean> mockList) {
        dataMockAdapter.notifyDataSetChanged();
        int index = DebugConfig.getInstance().getSpMockPosition();
        if(dataMockIndex > -1) {
            index = dataMockIndex;
        }
        if (index >= mockList.size()) {
            index = 0;
        }
        dataMockSpinner.setSelection(index);
    }

    /**
     * Reads the "hcAdUrl" and "xssAdUrl" arrays, dropping empty strings. For each, the first
     * remaining URL is saved and committed only when no test URL is stored yet. For example, ["",
     * "u1", "u2"] saves "u1" if nothing was set, and a stored URL is never replaced.
     */
    private void applyServerUrls(JSONObject object) {
        JSONArray array = object.optJSONArray("hcAdUrl");
        ArrayList<LabelBean> labelList = new ArrayList<>(array.length());
        int size = array.length();
        for (int i = 0; i != size; ++i) {
            String serverUrl = array.optString(i);
            if (!TextUtils.isEmpty(serverUrl)) {
                LabelBean labelBean = new LabelBean();
                labelBean.setLabel(serverUrl);
                labelList.add(labelBean);
            }
        }
        String testUrl = DebugConfig.getInstance().getHCNativeTestServerUrl();
        if (labelList.size() > 0) {
            String label = labelList.get(0).getLabel();
            if (TextUtils.isEmpty(testUrl) && !TextUtils.isEmpty(label)) {
                DebugConfig.getInstance().setHcAdTestUrl(label);
                DebugConfig.getInstance().commitPreferences();
                NoahLog.debug("应用 HCAdUrl : " + label);
            }
        }

        array = object.optJSONArray("xssAdUrl");
        labelList = new ArrayList<>(array.length());
        size = array.length();
        for (int i = 0; i != size; ++i) {
            String serverUrl = array.optString(i);
            if (!TextUtils.isEmpty(serverUrl)) {
                LabelBean labelBean = new LabelBean();
                labelBean.setLabel(serverUrl);
                labelList.add(labelBean);
            }
        }
        testUrl = DebugConfig.getInstance().getHCXssTestServerUrl();
        if (labelList.size() > 0) {
            String label = labelList.get(0).getLabel();
            if (TextUtils.isEmpty(testUrl) && !TextUtils.isEmpty(label)) {
                DebugConfig.getInstance().setHcXssAdTestUrl(label);
                DebugConfig.getInstance().commitPreferences();
                NoahLog.debug("应用 HCXssAdUrl : " + label);
            }
        }
    }

    /**
     * Loads the DebugAdConfig for the pid into the controls and into the DebugConfig shield lists. The
     * spinner indices take effect the next time the remote lists are refreshed.
     */
    public void applyConfig(String pid) {
        // Preset for the given pid; it is built from context, so this must run after bind and
        // before saveConfig.
        DebugAdConfig config = new DebugAdConfig(context, pid);
        // Setting the debug switch fires onCheckedChanged only if the control differs from
        // DebugConfig, which then shows or hides the mock layout and the mediation page.
        debugSwitch.setChecked(DebugConfig.getInstance().isDebugEnable());
        encryptSwitch.setChecked(DebugConfig.getInstance().isNeedEncryptRequest());

        DebugAdConfig.AdnConfig adnConfig = config.getAdnConfig();
        if (adnConfig != null) {
            // With neither names nor keys in the preset, both shield lists are cleared; when
            // either is present, only the matching list is replaced.
            if (adnConfig.getNetworkNames() == null && adnConfig.getNetworkKeys() == null) {
                DebugConfig.getInstance().clearShieldAdn();
                DebugConfig.getInstance().clearShieldPid();
            }
            if (adnConfig.getNetworkNames() != null) {
                DebugConfig.getInstance().clearShieldAdn();
                String[] adnArray = adnConfig.getNetworkNames();
                for (int i = 0; i < adnArray.length; i++) {
                    DebugConfig.getInstance().addShieldAdn(adnArray[i]);
                }
            }
            if (adnConfig.getNetworkKeys() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                DebugConfig.getInstance().clearShieldPid();
                String[] pidArray = adnConfig.getNetworkKeys();
                for (int i = 0; i < pidArray.length; i++) {
                    DebugConfig.getInstance().addShieldPid(pidArray[i]);
                    stringBuilder.append(pidArray[i]).append(",");
                }
                // Drops the trailing comma, and Math.max keeps an empty key array from giving a
                // negative length. For example, ["p1","p2"] builds "p1,p2," and ends as "p1,p2".
                stringBuilder.setLength(Math.max(0, stringBuilder.length() - 1));
                adnEdit.setText(stringBuilder.toString());
            }
        }

        DebugAdConfig.AdInfo adInfo = config.getAdConfig();
        if (adInfo != null) {
            int appkeyIndex = adInfo.getAdType();
            if(appkeyIndex > 0) {
                // Values from DebugAdConfig are 1-based, and 0 or less means "not set". For example, 3
                // gives index 2 with the switch on, while 0 gives index 0 with the switch off. The
                // same mapping is used for the ad type and mock indices below.
                this.appKeyIndex = appkeyIndex - 1;
            } else {
                this.appKeyIndex = 0;
            }
            DebugConfig.getInstance().setSpAppKeyPosition(this.appKeyIndex);
            appKeySwitch.setChecked(appkeyIndex > 0);

            int adTypeIndex = adInfo.getShowCount();
            if(adTypeIndex > 0) {
                this.adTypeIndex = adTypeIndex - 1;
            } else {
                this.adTypeIndex = 0;
            }
            DebugConfig.getInstance().setSpAdTypePosition(this.adTypeIndex);
            // The ad type switch is set before the mock and slot key switches on purpose: its
            // handler unchecks both, and the setChecked calls below then decide their final state.
            adTypeSwitch.setChecked(adTypeIndex > 0);

            int dataMockIndex = adInfo.getWeight();
            if(dataMockIndex > 0) {
                this.dataMockIndex = dataMockIndex - 1;
            } else {
                this.dataMockIndex = 0;
            }
            DebugConfig.getInstance().setSpMockPosition(this.dataMockIndex);
            mockSwitch.setChecked(dataMockIndex > 0);
            String packageValue = adInfo.getPackageName();
            if (StringUtils2.isNotEmpty(packageValue)) {
                mockEdit.setText(packageValue);
            } else {
                mockEdit.setText("");
            }

            // Slot key text turns its switch on when present and off when empty, so the switch
            // always matches whether the field holds text.
            String slotKey = adInfo.getAppName();
            if(StringUtils2.isNotEmpty(slotKey)) {
                slotKeySwitch.setChecked(true);
                slotKeyEdit.setText(slotKey);
            } else {
                slotKeySwitch.setChecked(false);
                slotKeyEdit.setText("");
            }
        }
        DebugAdConfig.HookConfig hookValue = config.getHookConfig();
        if (hookValue != null) {
            // Materials hooking is on only when the hook type equals 1. The template is found by
            // matching its type id against TEMPLATE_TYPES; without a match the template is cleared
            // and the hook template switch turned off.
            hookMaterialsSwitch.setChecked(hookValue.getHookType() == 1);
            int hookType = hookValue.getHookFlag();
            int index = -1;
            for (int i = 0; i < TEMPLATE_TYPES.length; i++) {
                if (TEMPLATE_TYPES[i].getTypeId() == hookType) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                selectedTemplate = TEMPLATE_TYPES[index];
                // The hook template switch's listener writes DebugConfig right away, unlike the
                // spinner index, which is saved only by saveConfig.
                hookTemplateBox.setChecked(true);
            } else {
                selectedTemplate = null;
                hookTemplateBox.setChecked(false);
            }
            templateSpinner.setSelection(index);
        }

        // Ends by deleting the cached config and reloading all configs, so the preset applied
        // above takes effect at once.
        clearSspCache();
    }

}
