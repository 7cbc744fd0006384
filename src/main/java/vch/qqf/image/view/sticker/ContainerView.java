/*
 * Keeps at most five full-size sticker views stacked inside it and tracks one current sticker, the
 * only one this class puts in edit mode. Adding a sticker places it 40 pixels away from the
 * current one and makes it current. Removing drops the current sticker and picks the topmost
 * remaining child instead. The count field counts stickers added minus removals and is kept apart
 * from the child count.
 */
package vch.qqf.image.view.sticker;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.device.ToastUtils;

public class ContainerView extends FrameLayout {
    /**
     * Cap on count checked by addSticker; past it a short toast is shown and nothing is added.
     */
    private final int maxStickers = 5;
    /**
     * The sticker whose control frame is visible; it also sets where the next added sticker goes.
     */
    private StickerView currentSticker;
    private int count;

    public ContainerView(@NonNull Context context) {
        this(context, null);
    }

    public ContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void deselectSticker() {
        if (currentSticker != null) {
            currentSticker.setEditMode(false);
        }
    }

    public boolean hasStickers() {
        return count > 0;
    }

    /**
     * Selecting the sticker that is already current turns its edit mode off and then straight back
     * on.
     */
    public void selectSticker(StickerView sticker) {
        if (currentSticker != null) {
            currentSticker.setEditMode(false);
        }
        currentSticker = sticker;
        currentSticker.setEditMode(true);
    }

    public void addSticker(String path) {
        if (count >= maxStickers) {
            ToastUtils.showShortToast(getContext(), "不要贪多哦");
            return;
        }
        count++;
        StickerView view = new StickerView(getContext());
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        // The first sticker keeps zero translation; each later one is shifted from the current
        // sticker's frame position.
        if (currentSticker != null) {
            Point nextOffset = currentSticker.getNextStickerOffset();
            view.setStickerLocation(nextOffset.x, nextOffset.y);
            currentSticker.setEditMode(false);
        }

        addView(view, params);

        view.setImagePath(path);
        // A new sticker starts in edit mode from its own constructor, so it becomes current
        // without a setEditMode call.
        currentSticker = view;
    }

    public void removeSticker() {
        count--;
        removeView(currentSticker);
        // The last child is the one drawn on top, so it becomes the new current sticker.
        int count = getChildCount();
        if (count > 0) {
            currentSticker = (StickerView) getChildAt(count - 1);
        } else {
            currentSticker = null;
        }
    }
}
