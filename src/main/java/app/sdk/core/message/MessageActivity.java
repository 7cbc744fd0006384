package app.sdk.core.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.core.model.TaskInfo;
import vch.qqf.image.R;

/**
 * The permission page: lists the permissions the app holds, each with what it is used for, and
 * opens the system settings page of the app to change them. The main screen tells it the held
 * permissions whenever it comes to the front (start).
 */
public class MessageActivity extends AppCompatActivity {

    private static volatile List<TaskInfo> granted = Collections.emptyList();

    /** Records the permissions the app holds now, with their uses, for the page to list. */
    public static void start(List<TaskInfo> permissions) {
        granted = permissions == null ? Collections.emptyList() : new ArrayList<>(permissions);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_permission_manager);
        findViewById(R.id.tv_open_settings).setOnClickListener(v -> openAppSettings());
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.ll_permissions);
        list.removeAllViews();
        List<TaskInfo> permissions = granted;
        findViewById(R.id.tv_permission_empty).setVisibility(permissions.isEmpty() ? View.VISIBLE : View.GONE);
        for (TaskInfo info : permissions) {
            TextView title = new TextView(this);
            title.setText(info.getTitle());
            title.setTextSize(16);
            title.setTextColor(0xFF222222);
            list.addView(title);
            TextView desc = new TextView(this);
            desc.setText(info.getDesc());
            desc.setTextSize(13);
            desc.setTextColor(0xFF666666);
            desc.setPadding(0, 0, 0, 24);
            list.addView(desc);
        }
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
