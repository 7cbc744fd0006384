/*
 * Shows a spinning wheel for a checkered list. A background thread refills checkeredLists, then
 * posts updateSelected to the main thread, which puts the first selected list's title and labels
 * on screen. The edit button opens EditCheckeredActivity with request code 0, and a result
 * carrying dataChange true triggers a reload. The wheel animation is paused in onStop and resumed
 * in onResume.
 */
package vch.qqf.common_library.review.slewing;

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

import java.util.ArrayList;

import vch.qqf.common_library.R;
import vch.qqf.common_library.review.checkered.CheckeredList;
import vch.qqf.common_library.review.checkered.EditCheckeredActivity;

public class SlewingFragment extends Fragment {

    private SlewingView slewingView;
    /**
     * Written by the loader thread and read by updateSelected on the main thread after the post.
     */
    private final ArrayList<CheckeredList> checkeredLists = new ArrayList<>();
    private TextView titleView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slewing, container, false);

        titleView = (TextView) view.findViewById(R.id.tv_title);

        slewingView = (SlewingView) view.findViewById(R.id.v_slewing);
        view.findViewById(R.id.tv_edit).setOnClickListener(view1 -> openEditor(view1));
        view.findViewById(R.id.iv_start).setOnClickListener(view1 -> onStartClick(view1));

        loadDataAsync();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the pause in onStop; both do nothing until the first spin creates the
        // animator.
        slewingView.resumeAnimation();
    }

    @Override
    public void onStop() {
        slewingView.pauseAnimation();
        super.onStop();
    }

    private void loadData() {
        // Clearing first makes each reload replace the lists instead of appending to them.
        checkeredLists.clear();

        checkeredLists.addAll(CheckeredList.getAllData("CHECKERED_DATA"));

        // View updates are posted because loadData runs off the main thread.
        mainHandler.post(() -> updateSelected());
    }

    private void loadDataAsync() {
        new Thread(() -> loadData()).start();
    }

    private void openEditor(View view) {
        Intent intent = new Intent(getContext(), EditCheckeredActivity.class);
        // Passes 5 as the limit the editor reads under this key.
        intent.putExtra("ITEM_TITLE_MAX_LENGTH", 5);
        startActivityForResult(intent, 0);
    }

    private void updateSelected() {
        // Only the first selected list is shown; if none is selected, the title and wheel keep
        // their previous content.
        for (CheckeredList checkeredList : checkeredLists) {
            if (!checkeredList.isSelected()) {
                continue;
            }

            if (titleView != null) {
                titleView.setText(checkeredList.getTitle());
            }

            slewingView.setData(checkeredList);
            return;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor reports a change; requestCode and resultCode are not
        // checked.
        if (data != null && data.getBooleanExtra("dataChange", false)) {
            loadDataAsync();
        }
    }

    private void onStartClick(View view) {
        slewingView.spin();
    }
}
