/*
 * A small input screen that takes a hint, a unit label and an optional starting number from the
 * launching intent, and returns the typed whole number with RESULT_OK. The same EXTRA_VALUE key
 * carries the starting value in and the result back out. Text that does not parse as an integer
 * closes the screen without setting a result.
 */
package vch.qqf.common_library.review.weight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

/**
 * 编辑个人信息
 */
public class EditInfoActivity extends AppCompatActivity {

    /**
     * Key used both for the prefilled number passed in and for the parsed number returned.
     */
    public static final String EXTRA_VALUE = "KEY_VALUE";

    public static final String EXTRA_UNIT = "KEY_UNIT";

    public static final String EXTRA_HINT = "KEY_HINT";

    private EditText valueInput;

    private void onConfirmClick(View v) {
        try {
            // Empty or non-numeric text throws here, and the catch then finishes without calling
            // setResult, so the caller receives RESULT_CANCELED. Negative text such as "-3" parses
            // and is returned.
            int i = Integer.parseInt(valueInput.getText().toString());
            Intent intent = new Intent();
            intent.putExtra(EXTRA_VALUE, i);
            setResult(RESULT_OK, intent);
        } catch (Exception e) {
            finish();
            return;
        }
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, false, "#CC000000", true);
        setContentView(R.layout.activity_edit_info);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        String hint = intent.getStringExtra(EXTRA_HINT);
        // A missing value reads as 0.
        int initValue = intent.getIntExtra(EXTRA_VALUE, 0);
        String unit = intent.getStringExtra(EXTRA_UNIT);

        valueInput = findViewById(R.id.et_value);
        valueInput.setHint(hint);
        // A zero or negative value leaves the field empty so that the hint shows.
        if (initValue > 0) {
            valueInput.setText(String.valueOf(initValue));
        }

        TextView unitView = findViewById(R.id.tv_unit);
        unitView.setText(unit);

        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }
}
