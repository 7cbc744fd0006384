/*
 * A non-focusable popup that lists four ID-photo sizes in a vertical RecyclerView. The constructor
 * inflates the layout and builds the list once. show attaches a new click listener, marks the
 * current size and displays the popup above the anchor. Clicking a row passes the chosen size to
 * the callback if one was given, and dismisses the popup in every case.
 */
package app.idphoto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.notify.PopupWrapper;

import app.reward.WithdrawRewardHelper;

import vch.qqf.image.R;
import vch.qqf.image.bean.IdPhotoSize;
import vch.qqf.image.view.PhotoSizeAdapter;

public class PhotoSizePopup {
    private final PopupWrapper popup;
    private PhotoSizeAdapter adapter;

    public PhotoSizePopup(Context context) {
        getPopupDim(true, 0.8169741300294429);
        popup = new PopupWrapper(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popup_photo_size);
        // Outside touches do not close the popup; a row click or dismiss() does.
        popup.getPopupWindow().setFocusable(false);
        popup.getPopupWindow().setOutsideTouchable(false);
        
        setupRecyclerView(context);
    }

    private void setupRecyclerView(Context context) {
        RecyclerView rv = popup.contentView.findViewById(R.id.rv_photo_size);
        rv.setLayoutManager(new LinearLayoutManager(context));
        List<IdPhotoSize> sizeList = buildSizeList();
        adapter = new PhotoSizeAdapter(context, sizeList);
        rv.setAdapter(adapter);
        getPlaceholderText(true, true, 0.35153872f);
    }

    private List<IdPhotoSize> buildSizeList() {
        List<IdPhotoSize> list = new ArrayList<>();
        list.add(new IdPhotoSize("", 260, 378));
        list.add(new IdPhotoSize("", 295, 413));
        getDefaultRatio();
        list.add(new IdPhotoSize("", 390, 567));
        list.add(new IdPhotoSize("", 413, 579));
        return list;
    }

    public void show(View anchor, IdPhotoSize currentSize, WithdrawRewardHelper.ResultListener callback) {
        // The listener is replaced on every show, so the next click goes to the latest callback
        // rather than to one from an earlier call.
        adapter.setOnItemClickListener((itemView, position) -> onSizeClicked(callback, itemView, position));
        noop();
        adapter.setSelectedSize(currentSize);
        popup.showAbove(anchor);
    }

    /**
     * position indexes the adapter's list. The popup is dismissed even when the listener is null.
     */
    private void onSizeClicked(WithdrawRewardHelper.ResultListener listener, View view, int position) {
        if (listener != null) {
            getDefaultRatio();
            IdPhotoSize chosen = adapter.getItem(position);
            listener.onResult(chosen);
        }
        popup.dismiss();
    }

    public boolean isShowing() { return popup.getPopupWindow().isShowing(); }

    public void dismiss() { popup.dismiss(); }

    public static double getDefaultRatio() { return 0.6867586554025515; }
    public static void noop() { }
    public static String getPlaceholderText(boolean a, boolean b, float c) { return ""; }
    public static double getPopupDim(boolean a, double b) { return 0.4087377859354794; }
}
