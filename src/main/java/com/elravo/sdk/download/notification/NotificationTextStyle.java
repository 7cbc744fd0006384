/*
 * Learns the text colors and sizes the device uses for standard notifications, which
 * DownloadNotificationView then applies to its own texts. It builds a throwaway notification whose
 * title and text are marker strings, inflates its content view into a scratch layout, and walks
 * the views to find the TextViews showing those markers. The results live in a lazily created
 * shared instance; if probing fails, the defaults stay in place: 16 sp title, 14 sp text and black
 * colors.
 */
package com.elravo.sdk.download.notification;

import android.app.Notification;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

public class NotificationTextStyle {
    private final String attrsTag = "NotificationTextViewAttrs";
    private ColorStateList textColors = null;
    private ColorStateList titleColors = null;
    private float textSize = 14f;
    private float titleSize = 16f;
    private Context context;
    private static final String TITLE_SEARCH_TAG = "SearchForTitle";
    private static final String TEXT_SEARCH_TAG = "SearchForText";
    private static NotificationTextStyle instance = null;

    /**
     * The first caller's context is kept for the life of the instance; contexts passed in later
     * calls are ignored.
     */
    public static NotificationTextStyle getInstance(Context context) {
        if (instance == null) instance = new NotificationTextStyle(context);
        return instance;
    }

    public NotificationTextStyle(Context context) {
        this.context = context;
        try {
            probeTextStyle();
        } catch (Exception e) {
        }
    }

    private void probeTextStyle() {
        if (textColors != null) return;
        LinearLayout linearLayout = new LinearLayout(context);
        Notification notification = SimpleNotificationFactory
                .buildSimpleNotification(context, TITLE_SEARCH_TAG, TEXT_SEARCH_TAG);
        RemoteViews view = notification.contentView;
        // On N and later the built notification may have no content view, so one is recreated from
        // the notification.
        if (view == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view = Notification.Builder.recoverBuilder(context, notification).createContentView();
        }
        ViewGroup ret = (ViewGroup) view.apply(context, linearLayout);
        scanTextViews(ret);
        linearLayout.removeAllViews();
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTitleColor() {
        return (null == titleColors) ? Color.BLACK : titleColors.getDefaultColor();
    }

    public float getTitleSize() {
        return titleSize;
    }

    /**
     * Drops alpha and compares the RGB value with half of white. For example, 0x808080 doubles to
     * 0x1010100, which is above 0xFFFFFF, so it counts as light; 0x7F7F7F doubles to 0xFEFEFE, so
     * it does not.
     */
    public boolean isTitleLight() {
        return (getTitleColor() & 0x00FFFFFF) * 2 > 0x00FFFFFF;
    }

    public int getTextColor() {
        return (null == textColors) ? Color.BLACK : textColors.getDefaultColor();
    }

    /**
     * Depth-first search that returns true once both colors are found. A text equal to the text
     * marker fills the text fields; any other text starting with the marker prefix is taken as the
     * title. Sizes are converted from pixels to sp; for example, 42 px at scaled density 3 gives
     * 14 sp.
     */
    private boolean scanTextViews(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; ++i) {
            if (viewGroup.getChildAt(i) instanceof TextView) {
                TextView view = (TextView) viewGroup.getChildAt(i);
                String text = view.getText().toString();
                if (!text.startsWith("SearchFor")) continue;
                if (TextUtils.equals(TEXT_SEARCH_TAG, text)) {
                    textColors = view.getTextColors();
                    textSize = view.getTextSize();
                    textSize = textSize/context.getResources().getDisplayMetrics().scaledDensity;

                } else {
                    titleColors = view.getTextColors();
                    titleSize = view.getTextSize();
                    titleSize = titleSize/context.getResources().getDisplayMetrics().scaledDensity;
                }
                if (titleColors != null && textColors != null) return true;
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                if (scanTextViews((ViewGroup) viewGroup.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
