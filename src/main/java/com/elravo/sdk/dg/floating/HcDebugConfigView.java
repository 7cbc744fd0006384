/*
 * Builds a debug panel where a tester picks one of four ad-mock modes and then saves that choice
 * through HCDebugUtil: scene with category and filter, loop over a scene, custom ad id, or
 * action-first. bindMapping parses a scene → category → [{style, action}] JSON into sceneKeys,
 * categoriesByScene and styleActionsByCategory, then refreshAdapters fills the four scene
 * spinners. Picking a scene in the first section cascades through updateCategories and
 * refreshStyleList to fill the category and filter spinners. apply() reads whichever radio is
 * checked and stores a select option, query params, the scene type and a config_data JSON built by
 * buildConfigJson, but only while debugEnabled is true. setOnToggleListener reads that stored
 * config back, and restoreSelection re-selects the spinners and the radio, then reports whether
 * the match was complete.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.ActionStyle;
import com.elravo.sdk.debug.util.HCDebugUtil;
import com.elravo.sdk.debug.util.ToastUtils;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply getApiType and getSelectedSceneType, and this class owns both the widgets and
 * the parsed mapping they display.
 */
public abstract class HcDebugConfigView extends FrameLayout implements DebugPage {

    private static final String TAG = HcDebugConfigView.class.getSimpleName();

    /**
     * These keys name fields inside config_data, and two of them ("ad_scene", "custom_ad_id") are
     * also stored as select-option values that restoreSelection compares against, so changing them
     * changes what previously saved configs resolve to.
     */
    private static final String KEY_CONFIG_DATA = "config_data";
    private static final String KEY_AD_SCENE = "ad_scene";
    private static final String KEY_AD_STYLE = "ad_style";
    private static final String KEY_AD_FILTER = "ad_filter";
    private static final String KEY_AD_ACTION = "ad_action";
    private static final String KEY_CUSTOM_AD_ID = "custom_ad_id";

    /**
     * The four radios exclude each other only through the listeners in setupViews, which call
     * uncheckOtherRadios; nothing else enforces a single checked radio.
     */
    public RadioButton radioAdScene;
    public Spinner spAdScene;
    private Spinner spCategory;
    private Spinner spFilter;
    public RadioButton radioAdLoop;
    public Spinner spAdSceneLoop;
    public RadioButton radioCustomAdId;
    private EditText etCustomAdId;
    public RadioButton radioActionFirst;
    public Spinner spActionFirstScene;
    public Spinner spActionFirstAction;
    public Spinner spCustomAdIdScene;

    /**
     * There is one adapter per spinner; the four scene adapters all receive the same sceneKeys
     * list in refreshAdapters.
     */
    private SimpleTextAdapter sceneAdapter;
    private SimpleTextAdapter categoryAdapter;
    private SimpleTextAdapter filterAdapter;
    private SimpleTextAdapter loopSceneAdapter;
    private SimpleTextAdapter actionFirstSceneAdapter;
    private SimpleTextAdapter actionFirstActionAdapter;
    private SimpleTextAdapter customAdIdSceneAdapter;

    /**
     * Scene names in the iteration order of the mapping JSON; this is null until bindMapping runs.
     */
    public List<String> sceneKeys;
    /**
     * Maps a scene name to its category names, in the order the mapping JSON lists them.
     */
    private Map<String, List<String>> categoriesByScene;
    /**
     * Keyed by buildCategoryKey(scene, category), so scene "a" with category "b" is stored under
     * "a_b".
     */
    private Map<String, List<ActionStyle>> styleActionsByCategory;

    /**
     * Holds the most recently checked radio; it must be set before uncheckOtherRadios runs so that
     * radio is spared.
     */
    private RadioButton selectedRadio;
    /**
     * Every apply* method checks this flag, so nothing is stored until setMockEnabled(true) has
     * been called.
     */
    private boolean debugEnabled;
    /**
     * Passed to HCDebugUtil.getMappingAction in apply() to translate an entry's action before it
     * goes into the query params.
     */
    @Nullable
    private JSONObject debugConfig;
    /**
     * Starts at -1 so the first selection event in the action-first scene spinner counts as a
     * change; restoreSelection writes it ahead of setSelection to stop that reset.
     */
    private int actionFirstScenePosition = -1;

    public HcDebugConfigView(@NonNull Context context) {
        this(context, null);
    }

    public HcDebugConfigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the views are inflated on every construction
     * path.
     */
    public HcDebugConfigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Inflates the layout by resource name through ResourceUtil, attaching it to this FrameLayout,
     * then looks up each widget by id name.
     */
    private void setupViews() {
        View contentView = LayoutInflater.from(getContext())
                .inflate(ResourceUtil.getLayoutId(getContext(), "noah_hc_debug_config_view"), this, true);
        radioAdScene = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_rbAdScene"));
        // Each radio follows the same pattern: only a check event acts, and the uncheck events
        // caused by uncheckOtherRadios are ignored, so the calls do not recurse.
        radioAdScene.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedRadio = radioAdScene;
                uncheckOtherRadios();
            }
        });
        spAdScene = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spAdScene"));
        spCategory = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spAdCategory"));
        spFilter = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spAdFilter"));

        radioAdLoop = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_rbAdLoop"));
        radioAdLoop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedRadio = radioAdLoop;
                uncheckOtherRadios();
            }
        });
        spAdSceneLoop = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spAdSceneLoop"));

        radioCustomAdId = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_rbCustomAdId"));
        radioCustomAdId.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedRadio = radioCustomAdId;
                uncheckOtherRadios();
            }
        });
        etCustomAdId = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_etCustomAdId"));
        radioActionFirst = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_rbAdActionFirst"));
        radioActionFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedRadio = radioActionFirst;
                uncheckOtherRadios();
            }
        });
        spActionFirstScene = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spAdActionFirstScene"));
        spActionFirstAction = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spAdActionFirstAction"));
        spCustomAdIdScene = contentView.findViewById(ResourceUtil.getViewId(getContext(), "noah_hc_spCustomAdIdScene"));

        // At this point sceneKeys is still null, so only the action spinner gets data here; the
        // other spinners stay empty until bindMapping calls refreshAdapters.
        setupSceneSpinner();
        setupCategorySpinner();
        setupFilterSpinner();
        setupActionSpinner();
        setupLoopSpinner();
        setupCustomAdIdSpinner();
        setupActionFirstSpinner();

        // The panel starts fully disabled and is enabled only by setMockEnabled(true).
        setEnabledRecursive(this, false);
    }

    /**
     * Choosing a scene here drives updateCategories, which refills the category list and then the
     * filter list.
     */
    private void setupSceneSpinner() {
        // bindItem sets text only for String items; any other item leaves the recycled text view
        // as it was.
        sceneAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof String) holder.getTextView().setText((String) item);
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        spAdScene.setAdapter(sceneAdapter);
        spAdScene.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateCategories(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spAdScene.setSelection(0);
    }

    /**
     * Choosing a category drives refreshStyleList, which also reads spAdScene's current position
     * to build the lookup key.
     */
    private void setupCategorySpinner() {
        categoryAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof String) holder.getTextView().setText((String) item);
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        spCategory.setAdapter(categoryAdapter);
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refreshStyleList(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spCategory.setSelection(0);
    }

    /**
     * Filter entries are ActionStyle objects shown as "style_action", so style "s1" with action
     * "a2" reads "s1_a2"; the spinner has no listener because its choice is read only in apply and
     * buildConfigJson.
     */
    private void setupFilterSpinner() {
        filterAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof ActionStyle) {
                    final ActionStyle actionStyle = (ActionStyle) item;
                    holder.getTextView().setText(String.format("%s_%s", actionStyle.style, actionStyle.action));
                }
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        spFilter.setAdapter(filterAdapter);
        spFilter.setSelection(0);
    }

    /**
     * The loop spinner has no listener; apply() reads its scene and gathers every style-action
     * across all of that scene's categories.
     */
    private void setupLoopSpinner() {
        loopSceneAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof String) holder.getTextView().setText((String) item);
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        spAdSceneLoop.setAdapter(loopSceneAdapter);
        spAdSceneLoop.setSelection(0);
    }

    /**
     * Besides setting the text, it marks each String row's text view as selected.
     */
    private void setupCustomAdIdSpinner() {
        customAdIdSceneAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof String) {
                    holder.getTextView().setSelected(true);
                    holder.getTextView().setText((String) item);
                }
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        spCustomAdIdScene.setAdapter(customAdIdSceneAdapter);
        spCustomAdIdScene.setSelection(0);
    }

    /**
     * When the scene changes, the action spinner is reset to its first entry ("tab"); a repeated
     * event for the same position leaves the chosen action alone.
     */
    private void setupActionFirstSpinner() {
        actionFirstSceneAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof String) holder.getTextView().setText((String) item);
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        spActionFirstScene.setAdapter(actionFirstSceneAdapter);
        spActionFirstScene.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != actionFirstScenePosition) {
                    actionFirstScenePosition = position;
                    spActionFirstAction.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spActionFirstScene.setSelection(0);
    }

    /**
     * This is the only list fixed at construction: position 0 is "tab" and position 1 is
     * "download", and restoreSelection matches the stored ad_action against these strings.
     */
    private void setupActionSpinner() {
        List<String> list = new ArrayList<>();
        list.add("tab");
        list.add("download");
        actionFirstActionAdapter = new SimpleListAdapter() {
            public void bindItem(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                if (item instanceof String) holder.getTextView().setText((String) item);
            }

            @Override
            public void onBindViewHolder(int position, Object item, SimpleTextAdapter.TextViewHolder holder) {
                bindItem(position, item, holder);
            }
        };
        actionFirstActionAdapter.setAdapterData(list);
        spActionFirstAction.setAdapter(actionFirstActionAdapter);
        spActionFirstAction.setSelection(0);
    }

    /**
     * 当其他选项切换时取消已选的选项
     */
    private void uncheckOtherRadios() {
        // Each setChecked(false) fires that radio's listener with isChecked false, which does
        // nothing.
        if (selectedRadio != radioAdScene) radioAdScene.setChecked(false);
        if (selectedRadio != radioAdLoop) radioAdLoop.setChecked(false);
        if (selectedRadio != radioCustomAdId) radioCustomAdId.setChecked(false);
        if (selectedRadio != radioActionFirst) radioActionFirst.setChecked(false);
    }

    /**
     * Unchecks the remembered radio and forgets it; the radio's own listener ignores the uncheck.
     */
    private void clearSelectedRadio() {
        if (null != selectedRadio) {
            selectedRadio.setChecked(false);
            selectedRadio = null;
        }
    }

    /**
     * The category and filter adapters are not touched here; they are filled when spAdScene's
     * selection listener calls updateCategories.
     */
    private void refreshAdapters() {
        sceneAdapter.setAdapterData(sceneKeys);
        loopSceneAdapter.setAdapterData(sceneKeys);
        actionFirstSceneAdapter.setAdapterData(sceneKeys);

        sceneAdapter.notifyDataSetChanged();
        customAdIdSceneAdapter.setAdapterData(sceneKeys);
        loopSceneAdapter.notifyDataSetChanged();
        actionFirstSceneAdapter.notifyDataSetChanged();
        customAdIdSceneAdapter.notifyDataSetChanged();
    }

    /**
     * Only the checked radio contributes, tested in the order loop, custom id, action-first, then
     * scene; with no radio checked the result is "{}". For example, loop mode with scene "x" gives
     * {"ad_scene":"x"}.
     */
    private String buildConfigJson() {
        JSONObject result = new JSONObject();
        if (radioAdLoop.isChecked()) {
            try {
                // getSelectedValue can return null, and put with a null value leaves the key out
                // of the JSON.
                result.put(KEY_AD_SCENE, getSelectedValue(spAdSceneLoop, loopSceneAdapter));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (radioCustomAdId.isChecked()) {
            try {
                result.put(KEY_AD_SCENE, getSelectedValue(spCustomAdIdScene, customAdIdSceneAdapter));
                result.put(KEY_CUSTOM_AD_ID, etCustomAdId.getText().toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (radioActionFirst.isChecked()) {
            try {
                result.put(KEY_AD_SCENE, getSelectedValue(spActionFirstScene, actionFirstSceneAdapter));
                result.put(KEY_AD_ACTION, getSelectedValue(spActionFirstAction, actionFirstActionAdapter));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else if (radioAdScene.isChecked()) {
            try {
                result.put(KEY_AD_SCENE, getSelectedValue(spAdScene, sceneAdapter));
                result.put(KEY_AD_STYLE, getSelectedValue(spCategory, categoryAdapter));
                // The filter is stored as ActionStyle.toString(), which is the same form
                // restoreSelection compares against.
                result.put(KEY_AD_FILTER, getSelectedValue(spFilter, filterAdapter));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return result.toString();
    }

    /**
     * Returns when the position is out of range, which includes -1 and an empty adapter (count 0
     * makes the upper bound -1).
     */
    private void updateCategories(int position) {
        if (position < 0 || position > sceneAdapter.getCount() - 1) return;
        String scene = (String) sceneAdapter.getItem(position);
        // Yields null for a scene absent from the map, and that null is passed to the adapter
        // unchanged.
        List<String> categories = categoriesByScene.get(scene);
        categoryAdapter.setAdapterData(categories);
        categoryAdapter.notifyDataSetChanged();
        // Uses the category spinner's current position; if that position is outside the new list,
        // refreshStyleList returns and the filter list is not touched.
        refreshStyleList(spCategory.getSelectedItemPosition());
    }

    /**
     * Needs both the category position and spAdScene's selected position to form the key; for
     * scene "a" and category "b" it looks up "a_b".
     */
    private void refreshStyleList(int position) {
        if (position < 0 || position > categoryAdapter.getCount() - 1)
            return;
        int scenePosition = spAdScene.getSelectedItemPosition();
        if (scenePosition < 0 || scenePosition > sceneAdapter.getCount() - 1)
            return;
        String scene = (String) sceneAdapter.getItem(scenePosition);
        String category = (String) categoryAdapter.getItem(position);
        List<ActionStyle> style = styleActionsByCategory.get(buildCategoryKey(scene, category));
        filterAdapter.setAdapterData(style);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 获取当前选中的场景类型
     */
    @Nullable
    public abstract String getSelectedSceneType();

    /**
     * Stores the scene type only while debugging is enabled.
     */
    public void applySceneType(Context context, String sceneType) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugSceneType(context, sceneType);
        }
    }

    /**
     * 获取接口类型
     */
    public abstract String getApiType();

    /**
     * Returns the stored config only when the stored API type is non-empty and equals this
     * subclass's getApiType(); in every other case it returns null.
     */
    @Nullable
    public String getApiConfig(Context context) {
        // 是否当前的接口类型
        String apiType = HCDebugUtil.getHCDebugApiType(context);
        if (!StringUtils2.isEmpty(apiType) && TextUtils.equals(apiType, getApiType())) {
            return HCDebugUtil.getHCDebugApiConfig(context);
        }
        return null;
    }

    @Override
    @NonNull
    public View getView() {
        // The page's view is the panel itself.
        return this;
    }

    /**
     * Does nothing while disabled. Otherwise it writes the select option, query params and scene
     * type, then always writes the API config, which is "{}" when no config_data was added.
     */
    @Override
    public void apply() {
        JSONObject config = new JSONObject();
        if (debugEnabled) {
            String selectOption = null;
            boolean canApply = false;
            // canApply becomes true once a radio is checked; the custom-id branch can set it back
            // to false.
            if (radioAdScene.isChecked() || radioAdLoop.isChecked() || radioCustomAdId.isChecked() || radioActionFirst.isChecked()) {
                canApply = true;
                Map<String, String> queryParams = new HashMap<>(4);
                if (radioAdScene.isChecked()) {
                    selectOption = KEY_AD_SCENE;
                    // A filter position outside the current list adds no style or action to the
                    // query params.
                    int filterPosition = spFilter.getSelectedItemPosition();
                    if (filterPosition >= 0 && filterPosition < filterAdapter.getCount()) {
                        ActionStyle actionStyle = (ActionStyle) filterAdapter.getItem(filterPosition);
                        queryParams.put("style", actionStyle.style);
                        queryParams.put("action", HCDebugUtil.getMappingAction(debugConfig, actionStyle.action));
                    }
                } else if (radioAdLoop.isChecked()) {
                    // Collects the style-actions of every category of the chosen scene, in
                    // category order. For example, categories c1 with two entries and c2 with one
                    // give three entries; the loop position is reset to 0 and the query params
                    // come from c1's first entry.
                    selectOption = "loop";
                    List<ActionStyle> data = new ArrayList<>();
                    int scenePosition = spAdSceneLoop.getSelectedItemPosition();
                    String scene = (String) loopSceneAdapter.getItem(scenePosition);
                    List<String> categories = categoriesByScene.get(scene);
                    if (!CollectionUtils.isEmptyCollection(categories)) {
                        for (String category : categories) {
                            List<ActionStyle> filter = styleActionsByCategory.get(buildCategoryKey(scene, category));
                            if (!CollectionUtils.isEmptyCollection(filter)) {
                                data.addAll(filter);
                            }
                        }
                    }
                    applyLoopData(getContext(), data);
                    applyLoopPosition(getContext(), 0);
                    // Query params are filled from the first entry whenever the list is not
                    // empty.
                    if (!data.isEmpty()) {
                        ActionStyle actionStyle = data.get(0);
                        queryParams.put("style", actionStyle.style);
                        queryParams.put("action", HCDebugUtil.getMappingAction(debugConfig, actionStyle.action));
                    }
                } else if (radioCustomAdId.isChecked()) {
                    // An empty id sets canApply to false, so selectOption stays null, an empty map
                    // is stored and config_data is left out.
                    String customAdId = etCustomAdId.getText().toString();
                    if (StringUtils2.isEmpty(etCustomAdId.getText().toString())) {
                        canApply = false;
                    } else {
                        queryParams.put("adId", customAdId);
                        selectOption = KEY_CUSTOM_AD_ID;
                    }
                } else if (radioActionFirst.isChecked()) {
                    // The action comes from the fixed tab/download list, while the styles are
                    // deduplicated in first-seen order; for example, entries (s1,a1), (s1,a2) and
                    // (s2,a1) give [s1, s2].
                    selectOption = "action_first";
                    int actionPosition = spActionFirstAction.getSelectedItemPosition();
                    queryParams.put("action", (String) actionFirstActionAdapter.getItem(actionPosition));

                    String scene = (String) actionFirstSceneAdapter.getItem(spActionFirstScene.getSelectedItemPosition());
                    List<String> categories = categoriesByScene.get(scene);
                    List<String> styleList = new ArrayList<>();
                    if (!CollectionUtils.isEmptyCollection(categories)) {
                        for (String category : categories) {
                            List<ActionStyle> styleActions = styleActionsByCategory.get(buildCategoryKey(scene, category));
                            if (!CollectionUtils.isEmptyCollection(styleActions)) {
                                for (ActionStyle actionStyle : styleActions) {
                                    if (!styleList.contains(actionStyle.style)) {
                                        styleList.add(actionStyle.style);
                                    }
                                }
                            }
                        }
                    }
                    applyActionFirstStyles(getContext(), styleList);
                }
                // These three writes happen for every checked mode, even when canApply is false.
                applySelectOption(getContext(), selectOption);
                applyQueryParams(getContext(), queryParams);
                applySceneType(getContext(), getSelectedSceneType());
                if (canApply) {
                    try {
                        config.put(KEY_CONFIG_DATA, buildConfigJson());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            } else {
                // With no radio checked, query params are cleared with null and "none" is stored;
                // setOnToggleListener treats "none" as nothing to restore.
                applyQueryParams(getContext(), null);
                applySelectOption(getContext(), "none");
            }
            // Runs in both branches, so an empty "{}" config replaces any earlier one.
            applyApiConfig(getContext(), config.toString());
        }
    }

    /**
     * This and the apply* methods below forward to HCDebugUtil only while debugEnabled is true;
     * otherwise they do nothing.
     */
    public void applyApiConfig(Context context, String apiConfig) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugApiConfig(context, apiConfig);
        }
    }

    /**
     * Unlike the writers, this read is not gated by debugEnabled.
     */
    public String getSelectOption(Context context) {
        return HCDebugUtil.getHCDebugSelectOption(context);
    }

    public void applySelectOption(Context context, String selectOption) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugSelectOption(context, selectOption);
        }
    }

    public void applyQueryParams(Context context, @Nullable Map<String, String> queryParams) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugApiInitiallyQueryParams(context, queryParams);
        }
    }

    public void applyLoopData(Context context, @Nullable List<ActionStyle> loopDataList) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugLoopData(context, loopDataList);
        }
    }

    public void applyLoopPosition(Context context, int position) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugLoopPosition(context, position);
        }
    }

    public void applyActionFirstStyles(Context context, List<String> styles) {
        if (debugEnabled) {
            HCDebugUtil.applyHCDebugActionFirstStyleList(context, styles);
        }
    }

    /**
     * Returns null when nothing is selected (-1) or when the position is beyond the adapter's
     * current count; otherwise returns the item's toString().
     */
    @Nullable
    private String getSelectedValue(@NonNull Spinner spinner, @NonNull SimpleTextAdapter adapter) {
        int position = spinner.getSelectedItemPosition();
        if (position >= 0 && position < adapter.getCount()) {
            return adapter.getItem(position).toString();
        }
        return null;
    }

    /**
     * debugConfig is stored before the null check, so a null mapping still updates it. Scene keys
     * that are empty are skipped. A scene whose value is not an object stays in sceneKeys but gets
     * no categories, and the error is only printed.
     */
    @Override
    public void bindMapping(@Nullable JSONObject hcvlayerMapping, @Nullable JSONObject debugConfig) {
        this.debugConfig = debugConfig;
        if (null == hcvlayerMapping) return;
        Iterator<String> keyList = hcvlayerMapping.keys();
        List<String> tempKeys = new ArrayList<>();
        Map<String, List<String>> categoriesByScene = new HashMap<>(8);
        // Raw arrays are collected first and parsed into ActionStyle lists in a second pass below.
        Map<String, JSONArray> styleActionByCategory = new HashMap<>(8);
        while (keyList.hasNext()) {
            String sceneKey = keyList.next();
            if (StringUtils2.isNotEmpty(sceneKey)) {
                tempKeys.add(sceneKey);
                try {
                    JSONObject categorysJson = hcvlayerMapping.getJSONObject(sceneKey);
                    parseCategories(categoriesByScene, styleActionByCategory, sceneKey, categorysJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The fields are replaced by freshly built collections rather than edited in place.
        this.sceneKeys = tempKeys;
        this.categoriesByScene = categoriesByScene;
        Map<String, List<ActionStyle>> styleActionsByCategory = new HashMap<>(8);
        for (Map.Entry<String, JSONArray> entry : styleActionByCategory.entrySet()) {
            parseStyleActions(styleActionsByCategory, entry.getKey(), entry.getValue());
        }
        this.styleActionsByCategory = styleActionsByCategory;
        // refreshAdapters is handed to ThreadUtil.runOnThread rather than being called directly.
        ThreadUtil.runOnThread(2, HcDebugConfigView.this::refreshAdapters);
    }

    /**
     * A category value that is not a JSONArray throws a RuntimeException, which the JSONException
     * catch in bindMapping does not intercept, so the bind stops there.
     */
    private void parseCategories(@NonNull Map<String, List<String>> containerMap,
                                 @NonNull Map<String, JSONArray> styleActionContainerMap,
                                 @Nullable String sceneKey,
                                 @Nullable JSONObject categoryMapping) {
        if (categoryMapping != null && !StringUtils2.isEmpty(sceneKey)) {
            List<String> categories = new ArrayList<>();
            final Iterator<String> mapKeys = categoryMapping.keys();
            while (mapKeys.hasNext()) {
                final String categoryKey = mapKeys.next();
                categories.add(categoryKey);
                try {
                    styleActionContainerMap.put(buildCategoryKey(sceneKey, categoryKey), categoryMapping.getJSONArray(categoryKey));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            containerMap.put(sceneKey, categories);
        }
    }

    /**
     * The key is a plain join with "_", so scene "a" and category "b" give "a_b".
     */
    private String buildCategoryKey(String scene, String category) {
        return scene + "_" + category;
    }

    /**
     * optString yields "" for a missing field, so entries without a non-empty action or style are
     * dropped. A non-object entry throws a RuntimeException. ActionStyle takes the style first and
     * the action second.
     */
    private void parseStyleActions(@NonNull Map<String, List<ActionStyle>> containerMap, @Nullable String categoryKey, @Nullable JSONArray actionStyleMapping) {
        if (actionStyleMapping != null && !StringUtils2.isEmpty(categoryKey)) {
            List<ActionStyle> actionStyles = new ArrayList<>();
            for (int i = 0; i < actionStyleMapping.length(); i++) {
                try {
                    JSONObject actionStyleJson = actionStyleMapping.getJSONObject(i);
                    String actionId = actionStyleJson.optString("action");
                    String materialId = actionStyleJson.optString("style");
                    if (!StringUtils2.isEmpty(actionId) && !StringUtils2.isEmpty(materialId)) {
                        actionStyles.add(new ActionStyle(materialId, actionId));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            containerMap.put(categoryKey, actionStyles);
        }
    }

    /**
     * Sets the gate for every store operation and enables or disables the whole view tree to
     * match.
     */
    @Override
    public void setMockEnabled(boolean enabled) {
        this.debugEnabled = enabled;
        // 禁用/启用逻辑：将自身及所有子视图设置为相同状态
        setEnabledRecursive(this, enabled);
    }
    /**
     * Registers nothing. Instead it starts a restore and returns silently, without calling the
     * listener, when the config for this API type, its config_data, or the select option is empty,
     * or when the option is "none"; stored text that is not JSON throws.
     */
    @Override
    public void setOnToggleListener(@Nullable DebugPage.OnToggleListener onToggleListener) {
        String apiConfig = getApiConfig(getContext());
        if (StringUtils2.isEmpty(apiConfig)) {
            return;
        }
        JSONObject apiConfigJSONObject;
        try {
            apiConfigJSONObject = new JSONObject(apiConfig);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String apiConfigData = apiConfigJSONObject.optString(KEY_CONFIG_DATA);
        if (StringUtils2.isEmpty(apiConfigData)) return;

        String selectOption = getSelectOption(getContext());
        if (!StringUtils2.isEmpty(selectOption) && !"none".equals(selectOption)) {
            // 使用已保存的配置恢复当前已选项
            ThreadUtil.runOnThread(
                    2,
                    () -> restoreSelection(apiConfigData, selectOption, onToggleListener));
        }
    }

    /**
     * Matches the saved values against the current adapter data, by mode, and sets updated only
     * when every stored part is found.
     */
    private void restoreSelection(String apiConfig, String selectOption, @Nullable DebugPage.OnToggleListener onToggleListener) {

        try {
            JSONObject configJson = new JSONObject(apiConfig);
            // 根据 selectOption 匹配已保存的配置并恢复当前选项
            boolean updated = false;
            // Loop mode restores only the scene; a scene missing from the current list leaves
            // updated false.
            if (TextUtils.equals(selectOption, "loop")) {
                String sceneKey = configJson.optString(KEY_AD_SCENE);
                if (StringUtils2.isNotEmpty(sceneKey)) {
                    List<Object> sceneList = loopSceneAdapter.getAdapterData();
                    for (int i = 0; i < sceneList.size(); i++) {
                        Object object = sceneList.get(i);
                        if (object instanceof String && TextUtils.equals((String) object, sceneKey)) {
                            spAdSceneLoop.setSelection(i);
                            radioAdLoop.setChecked(true); // 当前已选项刷新
                            updated = true;
                            break;
                        }
                    }
                }
            } else if (TextUtils.equals(selectOption, KEY_CUSTOM_AD_ID)) {
                boolean sceneSelected = false;
                String sceneKey = configJson.optString(KEY_AD_SCENE);
                if (StringUtils2.isNotEmpty(sceneKey)) {
                    List<Object> sceneList = customAdIdSceneAdapter.getAdapterData();
                    for (int i = 0; i < sceneList.size(); i++) {
                        Object object = sceneList.get(i);
                        if (object instanceof String && TextUtils.equals((String) object, sceneKey)) {
                            spCustomAdIdScene.setSelection(i);
                            sceneSelected = true;
                            break;
                        }
                    }
                }
                if (sceneSelected) {
                    String customAdId = configJson.optString(KEY_CUSTOM_AD_ID);
                    if (StringUtils2.isNotEmpty(customAdId)) {
                        etCustomAdId.setText(customAdId);
                        radioCustomAdId.setChecked(true); // 当前已选项刷新
                        updated = true;
                    }
                }
            } else if (TextUtils.equals(selectOption, "action_first")) {
                String sceneKey = configJson.optString(KEY_AD_SCENE);
                if (StringUtils2.isNotEmpty(sceneKey)) {
                    boolean sceneSelected = false;
                    List<Object> sceneList = actionFirstSceneAdapter.getAdapterData();
                    for (int i = 0; i < sceneList.size(); i++) {
                        Object object = sceneList.get(i);
                        if (object instanceof String && TextUtils.equals((String) object, sceneKey)) {
                            // Setting this before setSelection makes the scene listener see no
                            // change, so it does not reset the action spinner chosen below.
                            actionFirstScenePosition = i;
                            spActionFirstScene.setSelection(i);
                            sceneSelected = true;
                            break;
                        }
                    }
                    if (sceneSelected) {
                        String actionKey = configJson.optString(KEY_AD_ACTION);
                        List<Object> actionList = actionFirstActionAdapter.getAdapterData();
                        for (int i = 0; i < actionList.size(); i++) {
                            Object object = actionList.get(i);
                            if (object instanceof String && TextUtils.equals((String) object, actionKey)) {
                                spActionFirstAction.setSelection(i);
                                radioActionFirst.setChecked(true); // 当前已选项刷新
                                updated = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                String sceneKey = configJson.optString(KEY_AD_SCENE);
                String styleKey = configJson.optString(KEY_AD_STYLE);
                String filterKey = configJson.optString(KEY_AD_FILTER);
                boolean sceneSelected = false;
                List<Object> sceneList = sceneAdapter.getAdapterData();
                for (int i = 0; i < sceneList.size(); i++) {
                    Object object = sceneList.get(i);
                    if (object instanceof String && TextUtils.equals((String) object, sceneKey)) {
                        spAdScene.setSelection(i);
                        // Called directly rather than through the listener so the category adapter
                        // is filled before it is searched below.
                        updateCategories(i);
                        sceneSelected = true;
                        break;
                    }
                }
                if (sceneSelected) {
                    boolean categorySelected = false;
                    List<Object> categoryList = categoryAdapter.getAdapterData();
                    for (int i = 0; i < categoryList.size(); i++) {
                        Object object = categoryList.get(i);
                        if (object instanceof String && TextUtils.equals((String) object, styleKey)) {
                            spCategory.setSelection(i);
                            // Likewise fills the filter adapter at once so the stored filter can
                            // be matched.
                            refreshStyleList(i);
                            categorySelected = true;
                            break;
                        }
                    }
                    if (categorySelected) {
                        List<Object> styleList = filterAdapter.getAdapterData();
                        for (int i = 0; i < styleList.size(); i++) {
                            Object object = styleList.get(i);
                            // Compares against ActionStyle.toString() because buildConfigJson
                            // stored the filter in that form.
                            if (object instanceof ActionStyle && TextUtils.equals(object.toString(), filterKey)) {
                                spFilter.setSelection(i);
                                // Checking the radio fires its listener, which unchecks the other
                                // three.
                                radioAdScene.setChecked(true);
                                updated = true;
                                break;
                            }
                        }
                    }
                }
            }
            // When nothing matched, shows a toast saying the configuration has changed and the
            // saved one is no longer valid.
            if (!updated) {
                ToastUtils.enqueueToast("配置发生了变化，原配置已失效", 2000);
            }
            if (onToggleListener != null) {
                // The listener receives true only for a full match in the chosen mode.
                final boolean completeRestoration = updated; // 是否完全恢复
                onToggleListener.onToggled(completeRestoration);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Walks the tree depth-first and sets the state on each ViewGroup as well as on each leaf
     * view.
     */
    private void setEnabledRecursive(@NonNull View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setEnabled(enabled);
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

}
