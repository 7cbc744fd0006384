/*
 * Shows the user's current weight, goal weight, BMI and a seven-column weekly weight histogram,
 * with weights in jin and height in centimetres. Values are kept in MMKV, and loadData reads them
 * when the view is created. Each edit opens EditInfoActivity for a result, and onActivityResult
 * routes it by request code to saveHeight, saveWeight or saveGoal, which update the shared weight,
 * goal and height fields. Two view stubs switch the page between an add-height prompt and the BMI
 * panel, and each stub is inflated at most once.
 */
package vch.qqf.common_library.review.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.Locale;

import app.util.TextStyleUtil;
import app.util.DateUtil;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.review.common.StatisticsAdapter;

public class WeightFragment extends Fragment {

    /**
     * Request codes that onActivityResult uses to tell which value came back.
     */
    private static final int REQUEST_WEIGHT = 1;  // 设置体重
    private static final int REQUEST_GOAL = 2;    // 设置目标
    private static final int REQUEST_HEIGHT = 3;  // 设置身高

    /**
     * Each stub field is set to null after inflation, because a ViewStub that has already replaced
     * itself cannot be inflated again.
     */
    private ViewStub addHeightStub;
    private View addHeightView;

    private ViewStub bmiStub;
    private TextView bmiView;
    private TextView statusView;

    private TextView currentWeightView;
    private TextView editWeightView;

    private TextView goalView;
    private TextView editGoalView;

    /**
     * Shared by loadData, which fills it from the stored daily weights, and saveWeight, which
     * updates the entry for today.
     */
    private StatisticsAdapter histogramAdapter = new StatisticsAdapter();

    private int weight;
    private int goalWeight;
    private int height;

    /**
     * 打开修改身高
     */
    private void openHeightEditor() {
        // No current height is sent, so the editor opens empty and shows the hint.
        Intent intent = new Intent(getContext(), EditInfoActivity.class);
        intent.putExtra(EditInfoActivity.EXTRA_HINT, "请设置身高");
        intent.putExtra(EditInfoActivity.EXTRA_UNIT, "CM");
        startActivityForResult(intent, REQUEST_HEIGHT);
    }

    /**
     * 加载正确的BMI视图
     */
    private void updateBmi() {
        // Weight in jin is halved to kilograms and height in centimetres is divided by 100 to get
        // metres. For example, 120 jin and 170 cm give 60 / 2.89 ≈ 20.8, which falls in the 18.5
        // to 24 band and shows 正常.
        double bmi = weight / 2F / Math.pow(height / 100F, 2);
        String status;
        // Each cutoff belongs to the higher band, so a BMI of exactly 24 shows 过重.
        if (bmi < 18.5) {
            status = "偏瘦";
        } else if (bmi < 24) {
            status = "正常";
        } else if (bmi < 28) {
            status = "过重";
        } else {
            status = "肥胖";
        }
        // The BMI panel is inflated the first time a positive height is known. The stub is then
        // cleared, and the add-height prompt is hidden if it was shown.
        if (height > 0 && bmiStub != null) {
            View view = bmiStub.inflate();
            bmiView = view.findViewById(R.id.tv_bmi);
            statusView = view.findViewById(R.id.tv_status);
            if (addHeightView != null) {
                addHeightView.setVisibility(View.GONE);
            }
            bmiStub = null;
        }
        // With no weight the BMI would be 0, so dashes are shown instead of a number and a status.
        if (weight > 0) {
            TextStyleUtil.setPrefixedText(bmiView, "你当前的BMI数值: ", String.format(Locale.getDefault(), "%.1f", bmi), "#6099FF", 19);
            TextStyleUtil.setPrefixedText(statusView, "状态: ", status, "#6099FF", 19);
        } else {
            TextStyleUtil.setPrefixedText(bmiView, "你当前的BMI数值: ", "-", "#6099FF", 19);
            TextStyleUtil.setPrefixedText(statusView, "状态: ", "-", "#6099FF", 19);
        }
    }

    /**
     * 确定设置身高
     */
    private void saveHeight(int value) {
        height = value;
        // A zero height is stored but does not refresh the BMI panel.
        if (value > 0) {
            updateBmi();
        }
        MMKV.defaultMMKV().encode("BMI_HEIGHT", value);
    }

    /**
     * 显示添加身高提示信息
     */
    private void showAddHeightPrompt() {
        if (addHeightStub == null) {
            return;
        }
        addHeightView = addHeightStub.inflate();
        addHeightStub = null;
        QfqFunctionUtil.setClickEvent(addHeightView.findViewById(R.id.tv_add_height), this::openHeightEditor);
    }

    /**
     * 确定设置体重
     */
    private void saveWeight(int value) {
        weight = value;
        TextStyleUtil.setColoredText(currentWeightView, "当前 ", " 斤", value, "#333333", 25);
        // The date key ties this entry to one day, so saving again on the same day overwrites it.
        // The M_WEIGHT: prefix must match the one loadWeek reads.
        String key = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // BMI_WEIGHT holds only the latest value for loadData, apart from the per-day history.
        MMKV.defaultMMKV().encode("BMI_WEIGHT", value);
        MMKV.defaultMMKV().encode("M_WEIGHT:" + key, value);
        updateBmi();
        histogramAdapter.updateCount(key, weight);
    }

    /**
     * 打开修改体重
     */
    private void openWeightEditor(View view) {
        Intent intent = new Intent(getContext(), EditInfoActivity.class);
        intent.putExtra(EditInfoActivity.EXTRA_HINT, "请设置体重");
        intent.putExtra(EditInfoActivity.EXTRA_UNIT, "斤");
        // The current weight prefills the editor, and EditInfoActivity shows it only when it is
        // above zero.
        intent.putExtra(EditInfoActivity.EXTRA_VALUE, weight);
        startActivityForResult(intent, REQUEST_WEIGHT);
    }

    /**
     * 确定设置目标
     */
    private void saveGoal(int value) {
        goalWeight = value;
        TextStyleUtil.setColoredText(goalView, "目标 ", " 斤", value, "#333333", 25);
        MMKV.defaultMMKV().encode("BMI_WEIGHT_GOAL", value);
    }

    /**
     * 打开目标修改
     */
    private void openGoalEditor(View view) {
        Intent intent = new Intent(getContext(), EditInfoActivity.class);
        intent.putExtra(EditInfoActivity.EXTRA_HINT, "请设置目标");
        intent.putExtra(EditInfoActivity.EXTRA_UNIT, "斤");
        intent.putExtra(EditInfoActivity.EXTRA_VALUE, goalWeight);
        startActivityForResult(intent, REQUEST_GOAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, including text that did not parse, arrives without RESULT_OK and is
        // skipped.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // A missing extra reads as -1, and any negative value is dropped; zero passes through and
        // is saved.
        int value = data.getIntExtra(EditInfoActivity.EXTRA_VALUE, -1);
        if (value < 0) {
            return;
        }
        switch (requestCode) {
            case REQUEST_HEIGHT:
                saveHeight(value);
                break;
            case REQUEST_WEIGHT:
                saveWeight(value);
                break;
            case REQUEST_GOAL:
                saveGoal(value);
                break;
            default:
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The histogram reads the same key prefix that saveWeight writes each day.
        histogramAdapter.loadWeek("M_WEIGHT:");
        MMKV mmkv = MMKV.defaultMMKV();
        // The checks below treat a stored 0 as unset.
        height = mmkv.decodeInt("BMI_HEIGHT");
        weight = mmkv.decodeInt("BMI_WEIGHT");
        goalWeight = mmkv.decodeInt("BMI_WEIGHT_GOAL");
        TextStyleUtil.setColoredText(currentWeightView, "当前 ", " 斤", weight, "#333333", 25);
        TextStyleUtil.setColoredText(goalView, "目标 ", " 斤", goalWeight, "#333333", 25);
        // Without a height only the add-height prompt appears, and its button opens the height
        // editor.
        if (height > 0) {
            updateBmi();
        } else {
            showAddHeightPrompt();
        }
        editWeightView.setOnClickListener(this::openWeightEditor);
        editGoalView.setOnClickListener(this::openGoalEditor);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight, container, false);
        addHeightStub = view.findViewById(R.id.stub_add_height);
        bmiStub = view.findViewById(R.id.stub_bmi);
        currentWeightView = view.findViewById(R.id.tv_cur_weight);
        editWeightView = view.findViewById(R.id.tv_edit_weight);
        goalView = view.findViewById(R.id.tv_goal);
        editGoalView = view.findViewById(R.id.tv_edit_goal);
        RecyclerView rv = view.findViewById(R.id.rv_histogram);
        // Seven columns give one cell per day of the week that loadWeek loads.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 7));
        {
            // 加分隔线
            Context context = getContext();
            // getContext returns null when the fragment is not attached, and then no divider is
            // added.
            if (context != null) {
                DividerItemDecoration d = new DividerItemDecoration(context, RecyclerView.HORIZONTAL);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ver_divider);
                if (drawable != null) {
                    d.setDrawable(drawable);
                }
                rv.addItemDecoration(d);
            }
        }
        rv.setAdapter(histogramAdapter);
        // loadData runs only after every view field above is assigned, because it writes into
        // those views.
        loadData();
        return view;
    }
}
