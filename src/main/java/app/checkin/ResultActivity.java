package app.checkin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vch.qqf.image.R;

/**
 * Shows the reward text of a finished check-in; tapping anywhere closes it.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_result);
        TextView title = findViewById(R.id.tv_checkin_result);
        title.setText(resultText());
        View root = findViewById(R.id.layout_checkin_result);
        root.setOnClickListener(v -> finish());
    }

    /** The text the check-in page passed on: the one string extra of the intent. */
    private CharSequence resultText() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof CharSequence) {
                    return (CharSequence) value;
                }
            }
        }
        return "";
    }
}
