/*
 * Drives a floating debug panel that sets the Huichuan native test server, the XSS test
 * environment and how mock ad creatives are chosen, and stores each choice through HCDebugUtil and
 * DebugConfig. attach finds the views, restores the saved switches and wires listeners. Selecting
 * tab 0 shows a blocking dialog and fetches style data over HTTP. The parsed AdGroupBean array
 * fills the poll and custom spinners, after which saved positions are clamped and the saved mode
 * is shown on the radio group. detach writes edited URLs and input text back, commits preferences
 * and clears context and callback, which late network callbacks check.
 */
package com.elravo.sdk.dg.floating;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.dg.adapter.AdStyleAdapter;
import com.elravo.sdk.dg.adapter.SelectOptionAdapter;
import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.bean.AdGroupBean;
import com.elravo.sdk.dg.bean.SelectOption;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.debug.util.ActivityUtil;
import com.elravo.sdk.debug.util.HCDebugUtil;
import com.elravo.sdk.debug.util.NoahLog;
import com.elravo.sdk.debug.util.ToastUtils;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Also acts as a key listener whose onKey performs backspace by hand on an EditText and consumes
 * that key.
 */
public class HcIdeasDebugPanel extends FloatingPanel implements View.OnKeyListener{

    /**
     * Set in attach and nulled at the end of detach; the failure callbacks test it for null to
     * tell whether the panel is still attached.
     */
    private Context context;
    private CheckBox envSwitch;

    /**
     * Compared with the response's "code" field; a response counts as valid only when this matches
     * and "successResponse" is true.
     */
    private final int successCode = 200;
    /**
     * Address of the style request, built once from DebugConfig when the panel is constructed and
     * reused by every requestStyles call.
     */
    private final String mockType = DebugConfig.getInstance().buildUrl("noah_mock", "hc");
    private EditText nativeTestUrlEdit; // 汇川测试服务地址
    private EditText xssUrlEdit; // 汇川XSS测试服务地址
    private RadioGroup ideasGroup;
    private RadioButton ideasNotButton;
    private RadioButton ideasPollButton;
    private RadioButton ideasCustomButton;
    private RadioButton ideasInputButton;
    private EditText ideasInputEdit;
    private Spinner pollIdSpinner;
    private AdStyleAdapter pollAdapter;
    private Spinner customIdSpinner;
    private AdStyleAdapter customAdapter;
    private Spinner customSelectSpinner;
    private ProgressDialog loadingDialog;
    private Spinner xssEnvSpinner;
    /**
     * Controller passed to attach; the network and parse failure paths call hide on it to close
     * the panel, and detach clears it.
     */
    private FloatingController callback;
    /**
     * Optional hook run after the native test checkbox changes, once the new state has been stored
     * and the URL field refreshed.
     */
    private Runnable switchListener;

    /**
     * One client per panel, shared by every request started from onTabSelected.
     */
    private HttpClient requestClient = new HttpClient();
    /**
     * Becomes true only after a valid response has been stored; detach shows the saved toast only
     * then, and nothing shown here resets it.
     */
    private boolean configSaved = false;

    @Override
    public void onTabSelected(int tabIndex) {
        // Only tab index 0 loads data; each selection of it builds a new dialog and sends a new
        // request, replacing the previous dialog reference.
        if (tabIndex != 0) {
            return;
        }
        showLoadingDialog();
        requestStyles();
    }

    private void showLoadingDialog() {
        // The dialog is built on the current Activity from ActivityUtil rather than the panel
        // context, since a dialog needs an Activity window; it is not cancelable, so it stays up
        // until the response path or detach dismisses it.
        Activity activity = ActivityUtil.getCurrentActivity();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("正在加载数据...");
        loadingDialog.show();
    }

    private void requestStyles() {
        HttpRequest request = HttpRequest.builder()
                .setUrl(mockType)
                .get()
                .build();
        // enqueue runs the GET asynchronously, so both callbacks may arrive after the panel has
        // been detached.
        requestClient.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(HttpRequest request, HttpException e) {
                // UI work is posted through ThreadUtil; if detach has already cleared context or
                // callback the toast and hide are skipped.
                ThreadUtil.runOnThread(2, () -> {
                    if (context == null || callback == null) {
                        return;
                    }
                    Toast.makeText(context.getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                    callback.hide();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] bytes = response.getResponseBody().bytes();
                    // The body is decoded with the platform default charset before JSON parsing.
                    String content = new String(bytes);
                    NoahLog.info(content);
                    JSONObject object = new JSONObject(content);
                    int code = object.optInt("code");
                    boolean success = object.optBoolean("successResponse");
                    // optInt and optBoolean fall back to 0 and false when a key is missing, but
                    // getJSONObject throws when "data" is absent or not an object, which lands in
                    // the catch below.
                    String data = object.getJSONObject("data").toString();
                    // For example {"code":200,"successResponse":true,"data":{...}} stores the data
                    // and marks the config saved, while a code of 500 skips storing but still
                    // reaches the binding step below.
                    if (code == successCode && success) {
                        setStyleDetails(data);
                        configSaved = true;
                    }
                    // Adapters are bound and the dialog closed in the posted task, whether or not
                    // the code check above passed.
                    ThreadUtil.runOnThread(2, () -> {
                        bindStyleAdapters(data);
                        // 数据解析完成
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // 解析数据失败
                    ThreadUtil.runOnThread(2, () -> {
                        if (context == null || callback == null) {
                            return;
                        }
                        Toast.makeText(context.getApplicationContext(), "解析数据异常", Toast.LENGTH_SHORT).show();
                        callback.hide();
                    });
                }
            }
        });
    }

    @Override
    public void attach(ViewGroup container, FloatingController controller) {
        // The context is taken before bindViews because every view id is resolved by name through
        // ResourceUtil with it.
        context = container.getContext();
        bindViews(container, controller);
    }

    private void bindViews(ViewGroup container, FloatingController controller) {
        // Views are wired in three groups: the native test switch, the XSS spinner, and the
        // creative mode controls.
        this.callback = controller;
        TextView clearText = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_tv_clear_poll_ideas"));
        clearText.setOnClickListener(this::onClearPollIdeasClicked);
        envSwitch = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_cbHCEnvSwitch"));
        boolean enable = HCDebugUtil.isEnableHCNativeTestMode();
        // The checkbox is set before its listener is attached, so restoring it does not fire
        // onNativeTestToggled; the stored mode is applied once directly below instead.
        envSwitch.setChecked(enable);
        envSwitch.setOnCheckedChangeListener(this::onNativeTestToggled);
        HCDebugUtil.applyHCNativeTestMode(context, enable);
        nativeTestUrlEdit = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_edHCEnv"));
        // The URL field must already be found here, otherwise the null check in
        // applyNativeTestMode skips it.
        applyNativeTestMode(enable);
        // ==========XSS Setting==========
        // 首先初始化Spinner的
        List<SelectOption> selectOptions = new ArrayList<>();
        // The spinner position is passed straight to applyHCXssTestMode, so list order defines the
        // mode: position 0, 1 and 2 match the values given to each SelectOption.
        selectOptions.add(new SelectOption("不启用测试功能", 0));
        selectOptions.add(new SelectOption("启用测试功能，信息流强制切到测试环境", 1));
        selectOptions.add(new SelectOption("不启用测试功能，信息流强制切回生产环境", 2));
        xssEnvSpinner = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_spHCXSSEnvState"));
        SupperBaseAdapter<SimpleTextAdapter.TextViewHolder> spinnerXssAdapter = new SelectOptionAdapter();
        spinnerXssAdapter.setAdapterData(selectOptions);
        xssEnvSpinner.setAdapter(spinnerXssAdapter);
        xssEnvSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored first, then the enable flag is read back from HCDebugUtil
                // to decide whether the XSS URL field is editable.
                HCDebugUtil.applyHCXssTestMode(position);
                NoahLog.debug("XSS State: " + position);
                NoahLog.debug("启用XSS: " + HCDebugUtil.isEnableHCXssTestMode());
                applyXssTestMode(HCDebugUtil.isEnableHCXssTestMode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The saved state is restored into the spinner, and the URL field is set directly from the
        // stored flag once xssUrlEdit is found.
        int xssState = HCDebugUtil.getHCXssTestMode();
        xssEnvSpinner.setSelection(xssState);
        boolean enable2XSS = HCDebugUtil.isEnableHCXssTestMode();
        xssUrlEdit = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_edHCXSSEnv"));
        applyXssTestMode(enable2XSS);
        // ===========Ideas Setting==========
        ideasGroup = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_rg_ideas"));
        // Listener is attached before bindStyleAdapters checks a button, so restoring the mode
        // there also runs onIdeasModeChanged and rewrites the stored mode.
        ideasGroup.setOnCheckedChangeListener(this::onIdeasModeChanged);
        ideasNotButton = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_rb_ideasNot"));
        ideasPollButton = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_rb_ideasPoll"));
        ideasCustomButton = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_rb_ideasCustom"));
        ideasInputButton = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_rb_ideasInput"));

        ideasInputEdit = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_ideas_edInputId"));
        pollIdSpinner = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_ideas_spPollId"));
        // Both style adapters start empty; the spinners only get them in bindStyleAdapters after
        // the style data arrives.
        pollAdapter = new AdStyleAdapter();
        pollIdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 根据当前的状态进行写入SP即可
                HCDebugUtil.applyHCPollStyleModule(context, position);
                // Each time the poll group changes, the stored poll position goes back to 0 and a
                // toast is shown.
                resetPollId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        customIdSpinner = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_ideas_spCustomId"));
        customAdapter = new AdStyleAdapter();
        customIdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a custom group refills the shared detail adapter with that group's
                // items, so the third spinner lists only them; before the first bind the detail
                // adapter is null and only the index is stored.
                Object object = customAdapter.getItem(position);
                if (object instanceof AdGroupBean) {
                    AdGroupBean bean = (AdGroupBean) object;
                    AdStyleAdapter.DetailAdapter detailAdapter = customAdapter.getDetailAdapter();
                    if (detailAdapter != null) {
                        detailAdapter.setAdapterData(Arrays.asList(bean.getItems()));
                        detailAdapter.notifyDataSetChanged();
                    }
                }
                // 根据当前的状态进行写入SP即可
                HCDebugUtil.applyHCCustomStyleModule(context, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the chosen item index within the current custom group.
        customSelectSpinner = container.findViewById(ResourceUtil.getIdRes(context, "noah_hc_ideas_id"));
        customSelectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 根据当前的状态进行写入SP即可
                HCDebugUtil.applyHCCustomStyleSelected(context, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The clear link runs the same reset as a change of poll group.
     */
    private void onClearPollIdeasClicked(View view) {
        resetPollId();
    }

    private void resetPollId() {
        // Only the poll position is reset to 0; the chosen poll group stays as stored.
        HCDebugUtil.applyHCPollStylePosition(context, 0);
        ToastUtils.showToast("重置轮询创意ID");
    }

    private void onNativeTestToggled(CompoundButton buttonView, boolean enable) {
        // The new state is stored first, so the URL field and switchListener both see the updated
        // mode.
        HCDebugUtil.applyHCNativeTestMode(context, enable);
        NoahLog.debug("切换汇川测试环境: " + enable);
        applyNativeTestMode(enable);
        if (switchListener != null) {
            switchListener.run();
        }
    }

    private void applyNativeTestMode(boolean enable) {
        // When disabled the field is emptied and locked; when enabled it shows the configured
        // server URL, and detach stores edits only while the mode is on.
        String url = enable ? DebugConfig.getInstance().getHCNativeTestServerUrl() : "";
        if(nativeTestUrlEdit != null) {
            nativeTestUrlEdit.setEnabled(enable);
            nativeTestUrlEdit.setText(url);
        }
    }

    private void applyXssTestMode(boolean enable) {
        String url = enable ? DebugConfig.getInstance().getHCXssTestServerUrl() : "";
        if(xssUrlEdit != null) {
            xssUrlEdit.setEnabled(enable);
            xssUrlEdit.setText(url);
        }
    }

    /**
     * Stored mode values are -1 none, 0 poll, 1 custom and 2 manual input, matching the switch in
     * bindStyleAdapters; leaving input mode clears the text field.
     */
    private void onIdeasModeChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_hc_rb_ideasNot")) {
            // 不启用模拟的创意
            pollIdSpinner.setEnabled(false);
            customIdSpinner.setEnabled(false);
            customSelectSpinner.setEnabled(false);
            ideasInputEdit.setEnabled(false);
            ideasInputEdit.setText("");
            HCDebugUtil.applyHCStyleGetWay(context, -1);
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_hc_rb_ideasPoll")) {
            // 轮询创意
            pollIdSpinner.setEnabled(true);
            customIdSpinner.setEnabled(false);
            customSelectSpinner.setEnabled(false);
            ideasInputEdit.setEnabled(false);
            ideasInputEdit.setText("");
            HCDebugUtil.applyHCStyleGetWay(context, 0);
            // 校验当前的Position是否和计数一致
            int count = pollAdapter.getCount();
            int position = HCDebugUtil.getHCPollStyleModule(context);
            if(position < 0 || position >= count) {
                HCDebugUtil.applyHCPollStyleModule(context, 0);
            }
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_hc_rb_ideasCustom")) {
            // 自定义创意
            customIdSpinner.setEnabled(true);
            customSelectSpinner.setEnabled(true);
            pollIdSpinner.setEnabled(false);
            ideasInputEdit.setEnabled(false);
            ideasInputEdit.setText("");
            HCDebugUtil.applyHCStyleGetWay(context, 1);
            // 校验当前的Position是否和计数一致
            if(customAdapter.getDetailAdapter() != null) {
                int count = customAdapter.getDetailAdapter().getCount();
                int position = HCDebugUtil.getHCCustomStyleSelected(context);
                if(position < 0 || position >= count) {
                    HCDebugUtil.applyHCCustomStyleSelected(context, 0);
                }
            }
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_hc_rb_ideasInput")) {
            // 手动输入创意
            ideasInputEdit.setEnabled(true);
            customIdSpinner.setEnabled(false);
            customSelectSpinner.setEnabled(false);
            pollIdSpinner.setEnabled(false);
            HCDebugUtil.applyHCStyleGetWay(context, 2);
            // Entering input mode refills the field from the stored value, leaving the current
            // text when nothing is stored.
            String value = HCDebugUtil.getHCInputStyle(context);
            if (!TextUtils.isEmpty(value)) {
                ideasInputEdit.setText(value);
            }
        }
    }

    private void setStyleDetails(String data) {
        // The raw "data" JSON string is stored as is, so it is kept even if parsing it into beans
        // later fails.
        HCDebugUtil.applyHCTestModeStyleDetails(context, data);
    }

    /**
     * One parsed array feeds both the poll and custom spinners; saved positions are then clamped
     * to the adapter sizes and the saved mode is shown on the radio buttons.
     */
    private void bindStyleAdapters(String data) {
        // 获取到创意的样式数据
        AdGroupBean[] adGroupBeans = HCDebugUtil.parseHCAdStyles(data);
        if (adGroupBeans != null) {
            if (pollAdapter != null) {
                pollAdapter.setAdapterData(Arrays.asList(adGroupBeans));
                pollIdSpinner.setAdapter(pollAdapter);
            }
            if (customAdapter != null) {
                customAdapter.setAdapterData(Arrays.asList(adGroupBeans));
                customIdSpinner.setAdapter(customAdapter);
                // 需要设置下默认的选项的子Adapter
                AdStyleAdapter.DetailAdapter detailAdapter = new AdStyleAdapter.DetailAdapter();
                // 此时该Adapter与父Adapter相绑定
                customAdapter.setDetailAdapter(detailAdapter);
                // The detail spinner starts with the items of the first group until the custom
                // spinner's listener swaps in the selected group.
                detailAdapter.setAdapterData(Arrays.asList(adGroupBeans[0].getItems()));
                customSelectSpinner.setAdapter(detailAdapter);
            }
        }
        // 设置当前的选中状态即可
        // ======获取引用状态=======
        // 1.轮询
        if (pollAdapter != null) {
            int count = pollAdapter.getCount();
            // Clamp example: a stored index of 4 with 2 groups becomes 0, and 0 is written back so
            // stored state matches the spinner.
            int position = HCDebugUtil.getHCPollStyleModule(context);
            // 访问非法校验
            if(position < 0 || position >= count) {
                // 非法判定
                position = 0;
                HCDebugUtil.applyHCPollStyleModule(context, position);
            }
            pollIdSpinner.setSelection(position, true);
        }
        // 2.自定义
        if (customAdapter != null) {
            int count = customAdapter.getCount();
            int position = HCDebugUtil.getHCCustomStyleModule(context);
            // 访问非法校验
            if(position < 0 || position >= count) {
                position = 0;
                HCDebugUtil.applyHCCustomStyleModule(context, position);
            }
            // Same clamp for the custom group index, checked against the number of groups.
            customIdSpinner.setSelection(position, true);
        }
        // 3.下面的Spinner
        if (customAdapter != null && customAdapter.getDetailAdapter() != null) {
            // The detail index is checked against the item count of the first group, since that is
            // what the detail adapter holds at this point.
            int count = customAdapter.getDetailAdapter().getCount();
            // 访问非法校验
            int position = HCDebugUtil.getHCCustomStyleSelected(context);
            if(position < 0 || position >= count) {
                position = 0;
                HCDebugUtil.applyHCCustomStyleSelected(context, position);
            }
            customSelectSpinner.setSelection(position, true);
        }
        // 4.切换当前的模式
        int ideaWay = HCDebugUtil.getHCStyleGetWay(context);
        // Values other than -1, 0, 1 and 2 leave the radio buttons and spinner states untouched.
        if(ideaWay != -1) {
            switch (ideaWay) {
                case 0:
                    // 轮询创意获取方式
                    ideasPollButton.setChecked(true);
                    ideasNotButton.setChecked(false);
                    ideasCustomButton.setChecked(false);
                    ideasInputButton.setChecked(false);
                    pollIdSpinner.setEnabled(true);
                    customIdSpinner.setEnabled(false);
                    customSelectSpinner.setEnabled(false);
                    ideasInputEdit.setEnabled(false);
                    break;
                case 1:
                    // 自定义创意获取方式
                    ideasCustomButton.setChecked(true);
                    ideasNotButton.setChecked(false);
                    ideasPollButton.setChecked(false);
                    ideasInputButton.setChecked(false);
                    customIdSpinner.setEnabled(true);
                    customSelectSpinner.setEnabled(true);
                    pollIdSpinner.setEnabled(false);
                    ideasInputEdit.setEnabled(false);
                    break;
                case 2:
                    // 输入创意获取方式
                    ideasInputButton.setChecked(true);
                    ideasNotButton.setChecked(false);
                    ideasPollButton.setChecked(false);
                    ideasCustomButton.setChecked(false);
                    ideasInputEdit.setEnabled(true);
                    pollIdSpinner.setEnabled(false);
                    customIdSpinner.setEnabled(false);
                    customSelectSpinner.setEnabled(false);
                    break;
            }
        } else {
            // 不启用创意测试
            ideasNotButton.setChecked(true);
            ideasPollButton.setChecked(false);
            ideasCustomButton.setChecked(false);
            ideasInputButton.setChecked(false);
            pollIdSpinner.setEnabled(false);
            customIdSpinner.setEnabled(false);
            customSelectSpinner.setEnabled(false);
            ideasInputEdit.setEnabled(false);
        }
    }

    @Override
    public void detach() {
        // A null context means attach never ran or detach already finished, so there is nothing to
        // save.
        if (context == null) {
            return;
        }
        // Without a shell context it returns after a toast, saving nothing and keeping context and
        // callback set.
        if (!DebugConfig.getInstance().hasShellContext()) {
            ToastUtils.enqueueToast("sdk还没初始化!");
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // 销毁之前需要保存并且释放
            loadingDialog.dismiss();
        }
        if (nativeTestUrlEdit != null) {
            // A URL is written back only while its test mode is on and the edited text differs
            // from the configured one; the field reference is then cleared.
            if (HCDebugUtil.isEnableHCNativeTestMode()) {
                // 数据更新
                String url = DebugConfig.getInstance().getHCNativeTestServerUrl();
                String newUrl = nativeTestUrlEdit.getText().toString();
                if (!newUrl.equals(url)) {
                    // 进行配置的修改
                    DebugConfig.getInstance().setHcAdTestUrl(newUrl);
                }
            }
            nativeTestUrlEdit = null;
        }
        // 检测XSS测试服务地址是否存在改变
        if (xssUrlEdit != null) {
            if (HCDebugUtil.isEnableHCXssTestMode()) {
                // 数据更新
                String url = DebugConfig.getInstance().getHCXssTestServerUrl();
                String newUrl2 = xssUrlEdit.getText().toString();
                if (!newUrl2.equals(url)) {
                    // 进行配置的修改
                    DebugConfig.getInstance().setHcXssAdTestUrl(newUrl2);
                }
            }
            xssUrlEdit = null;
        }
        // 需要单独处理InputStyle的
        String inputStyle = ideasInputEdit.getText().toString();
        if(HCDebugUtil.getHCStyleGetWay(context) == 2 && TextUtils.isEmpty(inputStyle)) {
            // 只要遇到输入的地方，就必须不能为空
            ToastUtils.enqueueToast("错误的创意Id，请重新输入", 6000);
        } else {
            if(!TextUtils.isEmpty(inputStyle)) {
                HCDebugUtil.applyHCInputStyle(context, inputStyle);
            }
        }
        // Preferences are committed on both branches of the input check, so the URL and mode
        // changes made above persist.
        DebugConfig.getInstance().commitPreferences();
        if(configSaved) {
            ToastUtils.enqueueToast("保存配置成功");
        }
        // Clearing these makes the failure callbacks of a request still in flight return early.
        context = null;
        callback = null;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On delete key down it removes the character before the selection start, e.g. "abc" with
        // the cursor at 2 becomes "ac"; it returns true even when nothing was removed, and false
        // for other keys and actions.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText editText = (EditText) v;
            Editable text = editText.getText();
            int start = editText.getSelectionStart();
            // 光标在开头时没有可删除的字符
            if (text.length() > 0 && start > 0) {
                text.delete(start - 1, start);
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces any earlier listener; passing null stops the notification.
     */
    public void setSwitchListener(Runnable listener) {
        this.switchListener = listener;
    }

}
