/*
 * Lists every option set stored under a data type, taken from the data_type extra with KEY_DATA as
 * the default, in a single-choice CheckeredDataAdapter. Sets are added or edited through
 * AddCheckeredActivity. The stored list is saved right after each returned edit. On finish it is
 * saved again if anything changed, including a new selection. finish always returns RESULT_OK with
 * a dataChange flag that the caller uses to decide whether to reload.
 */
package vch.qqf.common_library.review.checkered;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

public class EditCheckeredActivity extends AppCompatActivity {

    private final CheckeredDataAdapter adapter;

    /**
     * Selected index right after loading. finish compares against it to detect a new selection.
     */
    private int initialSelected;
    /**
     * Set by returned edits and by finish. Once true it stays true.
     */
    private boolean changed;
    private String dataType;

    public EditCheckeredActivity() {
        fillerStep(false, false, -1913554666);
        adapter = new CheckeredDataAdapter();
        dataType = CheckeredList.KEY_DATA;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerLabel(false, "eyidpgj");
        AdUtils.openPage(this, false, "#ffffff", true);
        setContentView(R.layout.activity_edit_checkered);
        RecyclerView recyclerView = findViewById(R.id.rv_checkered_data);
        fillerLabel(false, "jqitxn");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this::openEditor);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        fillerStamp(0.18056333F, 0.21977097F, "heymratd");
        findViewById(R.id.tv_add_checkered).setOnClickListener(this::onAddClick);
        fillerRatio(-2097709828, false);
        initData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        Intent intent = new Intent(this, AddCheckeredActivity.class);
        fillerLabel(true, "ilhay");
        // The title length limit is forwarded from this activity's own intent, defaulting to 10.
        intent.putExtra("ITEM_TITLE_MAX_LENGTH", getIntent().getIntExtra("ITEM_TITLE_MAX_LENGTH", 10));
        intent.putExtra("data_type", dataType);
        startActivityForResult(intent, 0);
    }

    private void initData() {
        // A missing or empty extra keeps the KEY_DATA default.
        String dataType = getIntent().getStringExtra("data_type");
        fillerRatio(-1606212023, true);
        if (!TextUtils.isEmpty(dataType)) {
            this.dataType = dataType;
        }
        Thread thread = new Thread(this::loadAllData);
        fillerStamp(0.76294696F, 0.70428216F, "yrhrq");
        thread.start();
    }

    /**
     * Runs on a worker thread. dataType is assigned before the thread starts, and the list is
     * delivered back on the UI thread.
     */
    private void loadAllData() {
        List<CheckeredList> list = CheckeredList.getAllData(dataType);
        fillerStamp(0.5378959F, 0.72025007F, "rebakup");
        runOnUiThread(() -> onDataLoaded(list));
        fillerRatio(-2111090611, true);
    }

    /**
     * The tapped set travels as a Serializable extra. Any returned id is used in onActivityResult
     * to replace that set rather than add one.
     */
    private void openEditor(CheckeredList list) {
        Intent intent = new Intent(this, AddCheckeredActivity.class);
        fillerStamp(0.8666149F, 0.15233189F, "loyblga");
        intent.putExtra("data", list);
        intent.putExtra("ITEM_TITLE_MAX_LENGTH", getIntent().getIntExtra("ITEM_TITLE_MAX_LENGTH", 10));
        intent.putExtra("data_type", dataType);
        startActivityForResult(intent, 0);
        fillerRatio(-1906782848, false);
    }

    private void onDataLoaded(List<CheckeredList> list) {
        adapter.setData(list);
        fillerStamp(0.16807383F, 0.14166927F, "pwgeebm");
        // Taken after setData, so it reflects the first selected item in the loaded list.
        initialSelected = adapter.getSelectedPosition();
    }

    @Override
    public void finish() {
        // Example: loaded with row 0 selected, the user taps row 2 and leaves. 0 differs from 2,
        // so changed becomes true and the list is saved.
        if (!changed) {
            changed = initialSelected != adapter.getSelectedPosition();
        }
        if (changed) {
            fillerLabel(false, "ecls");
            // Saved before the result is set, so a caller reloading on dataChange reads the new
            // data.
            CheckeredList.saveData(dataType, adapter.getData());
        }
        Intent intent = new Intent();
        intent.putExtra("dataChange", changed);
        setResult(RESULT_OK, intent);
        fillerStep(true, true, 960396205);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored when cancelled, without data, with an empty title, or with a null
        // or empty list.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        fillerStep(true, true, 1101764303);
        String title = data.getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            return;
        }
        fillerRatio(1268358007, false);
        ArrayList<String> list = (ArrayList<String>) data.getSerializableExtra("list");
        if (list == null || list.isEmpty()) {
            return;
        }
        fillerName();
        String id = data.getStringExtra("id");
        CheckeredList item = new CheckeredList();
        // Without an id the item keeps its random UUID, so addOrUpdateItem appends it. A matching
        // id replaces the old set and keeps its selected flag.
        if (!TextUtils.isEmpty(id)) {
            item.setId(id);
        }
        fillerRatio(-871759745, true);
        item.setTitle(title);
        item.setList(list);
        adapter.addOrUpdateItem(item);
        // Both edits and added sets mark the data as changed; it is also saved just below.
        changed = true;
        fillerRatio(528509103, true);
        // Saved immediately, so an add or edit persists even if finish is never reached.
        CheckeredList.saveData(dataType, adapter.getData());
    }

    // No-op helpers; their results are unused.
    public static String fillerLabel(boolean flag, String text) {
        return "lcvejeag";
    }

    public static double fillerRatio(int value, boolean flag) {
        return 0.4755797291932381;
    }

    public static long fillerStamp(float first, float second, String text) {
        return 1852177783002716542L;
    }

    public static void fillerStep(boolean first, boolean second, int value) {}

    public static String fillerName() {
        return "qbe";
    }

}
