/*
 * Shows the mediation configuration from DebugConfig as an editable list and writes edited JSON
 * back into it on save. onViewCreated reads the config, adds global_config as one AdBannerBean and
 * each entry of slot_configs as an AdNativeBean that carries its array index. onSaveClick walks
 * the adapter's items and parses the text each bean returns from getErrorMsg. It puts the
 * resulting objects into mediationConfig and slotConfigs, the same objects read at creation.
 */
package com.elravo.sdk.dg.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.dg.adapter.MediationAdapter;
import com.elravo.sdk.dg.bean.AdBannerBean;
import com.elravo.sdk.dg.bean.AdNativeBean;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.debug.util.KeyboardUtil;
import com.elravo.sdk.debug.util.ToastUtils;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationFloating extends FloatingPanel {

    /**
     * The slot array from the config. Saving replaces entries by each bean's adIndex.
     */
    private JSONArray slotConfigs;
    private MediationAdapter adapter = null;
    private JSONObject mediationConfig;

    private static final String GLOBAL_CONFIG_KEY = "global_config";
    private static final String SLOT_CONFIGS_KEY = "slot_configs";


    /**
     * Without a config it shows a toast, hides the panel and returns before the adapter exists, so
     * neither the list nor the save button is set up.
     */
    @Override
    public void onViewCreated(ViewGroup contentView, FloatingController controller) {
        Context context = contentView.getContext();
        mediationConfig = DebugConfig.getInstance().getContext().getMediationConfig();
        if (mediationConfig == null) {
            ToastUtils.enqueueToast("当前没有 Mediation 配置信息");
            controller.hide();
            return;
        }
        slotConfigs = mediationConfig.optJSONArray(SLOT_CONFIGS_KEY);
        JSONObject globalConfig = mediationConfig.optJSONObject(GLOBAL_CONFIG_KEY);

        ((TextView) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle"))).setText("mediation 列表");
        contentView.findViewById(ResourceUtil.getIdRes(context, "noah_viewBack")).setOnClickListener(v -> onBackClick(controller, context, v));
        adapter = new MediationAdapter();
        ListView listView = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_listMediation"));
        adapter.setListView(listView);
        // The global entry goes first. Slot beans carry their own index, so this offset in list
        // position does not affect save.
        if (globalConfig != null) {
            AdBannerBean globalBannerBean = new AdBannerBean();
            globalBannerBean.setExtraJson(globalConfig);
            adapter.addItem(globalBannerBean);
        }

        if (slotConfigs != null) {
            for (int i = 0; i < slotConfigs.length(); i++) {
                // optJSONObject yields null for an entry that is not an object, and the bean then
                // gets null JSON.
                JSONObject json = slotConfigs.optJSONObject(i);
                AdNativeBean nativeBean = new AdNativeBean();
                nativeBean.setAdIndex(i);
                nativeBean.setExtraJson(json);
                adapter.addItem(nativeBean);
            }

        }
        listView.setAdapter(adapter);

        TextView save = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvRight"));
        save.setText("保存");
        save.setOnClickListener(v -> onSaveClick(v));
    }

    /**
     * The keyboard is hidden only when the context is an Activity that has a focused view.
     */
    private static void onBackClick(FloatingController controller, Context context, View v) {
        controller.hide();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                KeyboardUtil.hideKeyboard(v.getContext(), focus.getWindowToken());
            }
        }

    }

    /**
     * Only native beans with getHasError true are saved. A banner bean is saved when its text is
     * not empty. A parse failure does not stop the loop: the other entries are still written,
     * success turns false, and msg keeps the last failure. For example, two bad slots produce a
     * toast showing the second slot's message.
     */
    private void onSaveClick(View v) {
        boolean success = true;
        String msg = null;
        List<Object> dataList = adapter.getAdapterData();
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            Object obj = dataList.get(i);

            if (obj instanceof AdNativeBean) {
                AdNativeBean bean = (AdNativeBean) obj;

                if (bean.getHasError()) {
                    try {
                        JSONObject slotConfig = new JSONObject(bean.getErrorMsg());
                        slotConfigs.put(bean.getAdIndex(), slotConfig);

                    } catch (JSONException e1) {
                        success = false;
                        String errorMsg = "未知错误";
                        try {
                            // Keeps only the first line of the parser message. The nested try
                            // leaves the default text if the message is null.
                            errorMsg = e1.getMessage().split("\\n")[0];
                        } catch (Exception e) {
                        }
                        msg = String.format("保存失败,json格式有误:%s", errorMsg);
                        e1.printStackTrace();

                    }
                }
            } else {
                // Any item that is not an AdNativeBean is treated as the global banner bean, the
                // only other type that onViewCreated adds.
                AdBannerBean bannerBean = (AdBannerBean) obj;
                String globalConfigError = bannerBean.getErrorMsg();
                if (StringUtils2.isEmpty(globalConfigError)) {
                    continue;
                }
                try {
                    JSONObject globalConfig = new JSONObject(globalConfigError);
                    mediationConfig.put(GLOBAL_CONFIG_KEY, globalConfig);
                } catch (Exception e1) {
                    success = false;
                    String errorMsg = "未知错误";
                    try {
                        errorMsg = e1.getMessage().split("\\n")[0];
                    } catch (Exception e) {
                    }
                    msg = String.format("保存失败,json格式有误:%s", errorMsg);
                    e1.printStackTrace();
                }
            }
        }
        ToastUtils.enqueueToast(success ? "保存成功!" : msg);
    }

    /**
     * Releases the adapter and drops the config references. adapter is nulled so a repeated call
     * skips release.
     */
    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        slotConfigs = null;
        mediationConfig = null;
    }
}
