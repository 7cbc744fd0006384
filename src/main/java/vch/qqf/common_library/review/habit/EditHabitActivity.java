/*
 * Screen listing every habit in a three-column grid through a HabitAdapter in MODE_ALL, where each
 * tap toggles a habit's selection. The toggles change the shared static habit list and its
 * selection flag, which a selected-mode adapter picks up later through refreshSelected. The back
 * button just closes the screen.
 */
package vch.qqf.common_library.review.habit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

public class EditHabitActivity extends AppCompatActivity {
    private HabitAdapter adapter = new HabitAdapter(HabitAdapter.MODE_ALL);

    /**
     * 返回按钮的点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate with this screen's arguments.
        AdUtils.openPage(this,false,"#ffffff",true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_habit);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        RecyclerView rvAll = findViewById(R.id.rv_all);
        rvAll.setLayoutManager(new GridLayoutManager(this, 3));
        rvAll.setAdapter(adapter);
        // Fills the adapter from the shared habit list; in MODE_ALL every habit is shown.
        adapter.refresh();
    }
}
