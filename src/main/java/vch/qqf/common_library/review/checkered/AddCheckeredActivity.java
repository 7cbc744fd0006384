/*
 * Edits a titled list of option strings and returns the result to the caller with setResult.
 * onCreate reads an optional CheckeredList from the "data" extra, a data type and a title length
 * limit, and passes them to CheckeredAddDataAdapter, which owns the rows; onSaveClicked then reads
 * that adapter's live list, drops blank entries and returns id, title and list.
 */
package vch.qqf.common_library.review.checkered;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

public class AddCheckeredActivity extends AppCompatActivity {

    public static final int DEFAULT_MAX_LENGTH = 10;

    public static final String EXTRA_DATA_TYPE = "data_type";

    public static final String EXTRA_TITLE_MAX_LENGTH = "ITEM_TITLE_MAX_LENGTH";


    private final CheckeredAddDataAdapter dataAdapter = new CheckeredAddDataAdapter();
    private EditText titleEditText;

    private String checkeredId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.setStatusBar(this, false, "#ffffff", true);

        setContentView(R.layout.activity_add_checkered);
        // Without the extra every option field is limited to 10 characters; the adapter needs this
        // value before it binds any row.
        int maxLength = getIntent().getIntExtra(EXTRA_TITLE_MAX_LENGTH, DEFAULT_MAX_LENGTH);
        dataAdapter.setMaxLength(maxLength);
        View backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(v -> onBackClicked(v));

        RecyclerView recyclerView = findViewById(R.id.rv_checkered);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dataAdapter);

        titleEditText = findViewById(R.id.et_title);

        CheckeredList data = null;
        Intent intent = getIntent();
        if (intent != null) {
            data = (CheckeredList) intent.getSerializableExtra("data");
            String dataType = intent.getStringExtra(EXTRA_DATA_TYPE);
            // The type sets the adapter's row limit, and it must be applied before addEmptyItem
            // below: until then the limit is 0 and no blank row would be added.
            dataAdapter.setDataType(dataType);
        }

        if (data == null) {
            dataAdapter.addEmptyItem();
        } else {
            // checkeredId stays null when creating a new list, so the result's "id" extra is null
            // in that case.
            checkeredId = data.getId();
            dataAdapter.setData(data.getList());
            titleEditText.setText(data.getTitle());
        }

        findViewById(R.id.tv_add_checkered).setOnClickListener(v -> {
            onAddItemClicked(v);
        });

        findViewById(R.id.tv_save).setOnClickListener(v -> {
            onSaveClicked(v);
        });
    }

    private void onSaveClicked(View v) {
        String title = titleEditText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // This is the adapter's own list, already holding whatever was typed in each row.
        List<String> list = dataAdapter.getData();
        ArrayList<String> newList = new ArrayList<>();
        // Each entry is trimmed and blanks are dropped, e.g. ["  a ", "", "b"] becomes ["a", "b"];
        // an all-blank list is rejected below.
        for (String item : list) {
            item = item.trim();
            if (!TextUtils.isEmpty(item)) {
                newList.add(item);
            }
        }

        if (newList.size() == 0) {
            Toast.makeText(this, "请添加选项", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("id", checkeredId);
        intent.putExtra("title", title);
        intent.putExtra("list", newList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onAddItemClicked(View v) {
        dataAdapter.addEmptyItem();
    }

    private void onBackClicked(View v) {
        finish();
    }
}
