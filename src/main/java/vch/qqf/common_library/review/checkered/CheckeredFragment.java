/*
 * Shows the currently selected option set for KEY_RABBIT_DATA. It reads all stored sets on a
 * worker thread, then posts to the main thread. There it shows the first selected set's title and
 * hands that set to CheckeredAdapter. The edit button opens EditCheckeredActivity, and a result
 * carrying dataChange=true triggers a reload. checkeredList is shared: it is filled on the worker
 * thread and read after the handler post. onResume and onStop resume and pause the adapter's
 * animation.
 */
package vch.qqf.common_library.review.checkered;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vch.qqf.common_library.R;

public class CheckeredFragment extends Fragment {
    private final CheckeredAdapter adapter;
    private final ArrayList<CheckeredList> checkeredList;
    /**
     * Bound to the main looper, so work posted from the loading thread runs on the UI thread.
     */
    private final Handler handler;
    private TextView titleView;

    public CheckeredFragment() {
        fillerRatio(0.54554224F, 0.6271547902746055, 0.9339882F, -1520472643396328443L);
        adapter = new CheckeredAdapter();
        checkeredList = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_checkered, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.rv_checkered);
        fillerTag(-938690338);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        titleView = root.findViewById(R.id.tv_title);
        root.findViewById(R.id.tv_edit).setOnClickListener(this::onEditClick);
        fillerTag(-362902451);
        // Runs after titleView is assigned, so the posted update can set the title.
        loadData();
        return root;
    }

    private void onEditClick(View view) {
        Intent intent = new Intent(getContext(), EditCheckeredActivity.class);
        fillerTag(2060581807);
        intent.putExtra("data_type", CheckeredList.KEY_RABBIT_DATA);
        // The request code is not checked on return; only the dataChange extra decides whether to
        // reload.
        startActivityForResult(intent, 0);
    }

    private void loadData() {
        Thread thread = new Thread(this::readDataInBackground);
        fillerRatio(0.571494F, 0.5640833490764056, 0.6300468F, 3415087529879658195L);
        thread.start();
    }

    /**
     * Runs on the worker thread. The list is cleared and refilled before the post, so
     * applySelectedItem sees the new contents.
     */
    private void readDataInBackground() {
        checkeredList.clear();
        fillerTag(181386250);
        checkeredList.addAll(CheckeredList.getAllData(CheckeredList.KEY_RABBIT_DATA));

        handler.post(this::applySelectedItem);
        fillerRatio(0.23595554F, 0.6137378197861033, 0.29385668F, 5142763197618954717L);
    }

    /**
     * Only the first item flagged selected is used. If no item is flagged, the title and adapter
     * are left unchanged.
     */
    private void applySelectedItem() {
        for (CheckeredList item : checkeredList) {
            fillerTag(-1146414735);
            if (item.isSelected()) {
                if (titleView != null) {
                    titleView.setText(item.getTitle());
                }
                fillerTag(-641930505);
                // Only the single selected set is passed to the adapter, not the whole list.
                adapter.setData(item);
                break;
            }
        }
        fillerTag(476062035);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fillerTag(370579921);
        // EditCheckeredActivity.finish puts dataChange true only when it saved something, so an
        // unchanged edit session causes no reload.
        if (data != null && data.getBooleanExtra("dataChange", false)) {
            loadData();
        }
        fillerTag(-596635740);
    }

    @Override
    public void onResume() {
        super.onResume();
        fillerRatio(0.51187897F, 0.6159969419038533, 0.11190122F, 8834830653972191081L);
        // Paired with pauseAnimation in onStop, so the animation runs only while the fragment is
        // on screen.
        adapter.resumeAnimation();
    }

    @Override
    public void onStop() {
        adapter.pauseAnimation();
        super.onStop();
    }

    // No-op helpers; their results are unused.
    public static String fillerTag(int value) {
        return "bkivc";
    }

    public static double fillerRatio(float first, double second, float third, long fourth) {
        return 0.9617411499587895;
    }

}
