/*
 * Shows three small text links in a horizontal row. Tapping any of them reports the tap through
 * ClickReporter with the stored ad item and text, then opens an AppInfoDialog on the page that
 * link selects. setAdData supplies the ad item and text that both the report and the dialog use;
 * until it is called, taps are reported but no dialog opens. setDialogListener, setTextColor,
 * setTextShadow and setLinkStyle hook into or restyle the links after construction, and
 * setLinkStyle also inserts grey divider views between them.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.ClickReporter;
import util.DisplayUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import widget.AppInfoDialog;

public class PolicyLinkView extends LinearLayout {
    /**
     * Null until setAdData is called. While it is null, taps are still reported, but showDialog
     * returns without opening anything.
     */
    private com.vivo.ad.model.AdItemData adInfo;
    private TextView introLink;
    private AppInfoDialog policyDialog;
    private AppInfoDialog.DialogListener dialogListener;
    /**
     * Starts as an empty string rather than null, so reports and dialogs get an empty string if
     * setAdData was never called. setAdData can still replace it with null.
     */
    private String extraText = "";
    private TextView privacyLink;
    /**
     * Page index passed to showAtIndex: 0 for privacyLink, 1 for permissionLink and 2 for
     * introLink. Each click handler sets it just before showDialog reads it.
     */
    private int selectedIndex;
    private TextView permissionLink;

    public PolicyLinkView(@NonNull Context context) {
        this(context, null);
    }

    private PolicyLinkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private PolicyLinkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        privacyLink = new TextView(getContext());
        permissionLink = new TextView(getContext());
        introLink = new TextView(getContext());
        privacyLink.setTextColor(Color.parseColor("#5c81ff"));
        privacyLink.setText("隐私");
        privacyLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        permissionLink.setTextColor(Color.parseColor("#5c81ff"));
        permissionLink.setText("权限");
        permissionLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        introLink.setTextColor(Color.parseColor("#5c81ff"));
        introLink.setText("介绍");
        introLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        // privacyLink gets 7dp on both sides and permissionLink 7dp on its right only, so there is
        // a 7dp lead-in and a 7dp gap between each pair of links. introLink is added with the
        // layout's default wrap-content params.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = DisplayUtils.dpToPx(getContext(), 7);
        params.rightMargin = DisplayUtils.dpToPx(getContext(), 7);
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER_VERTICAL;
        params2.rightMargin = DisplayUtils.dpToPx(getContext(), 7);
        addView(privacyLink, params);
        addView(permissionLink, params2);
        addView(introLink);
        // The three handlers differ only in the index they store. Each one reports the tap before
        // trying to show the dialog, so a tap is reported even when no ad data is set.
        privacyLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 0;
                ClickReporter.trackLinkClick(adInfo, extraText);
                showDialog();
            }
        });
        permissionLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 1;
                ClickReporter.trackLinkClick(adInfo, extraText);
                showDialog();
            }
        });
        introLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 2;
                ClickReporter.trackLinkClick(adInfo, extraText);
                showDialog();
            }
        });
    }

    // Opens the dialog on the page matching the clicked link.
    private void showDialog() {
        if (adInfo == null) {
            return;
        }
        // A new dialog is built on every tap from the current ad item and text, so a later
        // setAdData call takes effect on the next tap. The previous dialog object is replaced in
        // this field.
        policyDialog = new AppInfoDialog(getContext(), adInfo, extraText);
        // The listener is attached only if one was set before the tap; a listener set afterwards
        // applies only to dialogs built after that.
        if (this.dialogListener != null) {
            this.policyDialog.setDialogListener(this.dialogListener);
        }
        // The dialog was just created, so this isShowing check reads the new instance, not an
        // earlier dialog that may still be on screen.
        if (this.policyDialog != null && !this.policyDialog.isShowing()) {
            this.policyDialog.showAtIndex(selectedIndex);
        }
    }

    public void setDialogListener(AppInfoDialog.DialogListener listener) {
        this.dialogListener = listener;
    }

    public void setTextColor(int color) {
        if (privacyLink != null) {
            privacyLink.setTextColor(color);
        }
        if (permissionLink != null) {
            permissionLink.setTextColor(color);
        }
        if (introLink != null) {
            introLink.setTextColor(color);
        }
    }

    public void setTextShadow(float radius, float dx, float dy, int shadowColor) {
        if (privacyLink != null) {
            privacyLink.setShadowLayer(radius, dx, dy, shadowColor);
        }
        if (permissionLink != null) {
            permissionLink.setShadowLayer(radius, dx, dy, shadowColor);
        }
        if (introLink != null) {
            introLink.setShadowLayer(radius, dx, dy, shadowColor);
        }
    }

    /**
     * Only stores the values; nothing is redrawn or opened until a link is tapped.
     */
    public void setAdData(com.vivo.ad.model.AdItemData adItemData, String appName) {
        this.adInfo = adItemData;
        this.extraText = appName;
    }

    /**
     * Gives each link the given colour, a size in dip and an underlined, anti-aliased paint, and
     * resets its margins to zero. It then inserts two grey dividers, each 1dp by 8dp with 4dp on
     * either side. Spacing between links therefore becomes 4 + 1 + 4 = 9dp from the dividers
     * instead of the 7dp margins set in initViews.
     */
    public void setLinkStyle(int textColor, int textSize) {
        if (privacyLink != null) {
            privacyLink.setTextColor(textColor);
            privacyLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            TextPaint mTextPaint = privacyLink.getPaint();
            mTextPaint.setColor(textColor);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setUnderlineText(true);
            mTextPaint.setFlags(mTextPaint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            linkParams.gravity = Gravity.CENTER_VERTICAL;
            linkParams.leftMargin = 0;
            linkParams.rightMargin = 0;
            privacyLink.setLayoutParams(linkParams);
        }
        {
            // Vertical divider between the privacy and permission links.
            Context mContext = getContext();
            View line1 = new View(mContext);
            LayoutParams params1 = new LayoutParams(DisplayUtils.dipToPx(mContext, 1), DisplayUtils.dipToPx(mContext, 8));
            params1.leftMargin = DisplayUtils.dipToPx(mContext, 4);
            params1.rightMargin = DisplayUtils.dipToPx(mContext, 4);
            params1.gravity = Gravity.CENTER_VERTICAL;
            line1.setBackgroundColor(Color.parseColor("#CCCCCC"));
            // Index 1 places this divider right after privacyLink, giving the order privacyLink,
            // divider, permissionLink, introLink.
            addView(line1, 1, params1);
        }
        if (permissionLink != null) {
            permissionLink.setTextColor(textColor);
            permissionLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            TextPaint mTextPaint = permissionLink.getPaint();
            mTextPaint.setColor(textColor);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setUnderlineText(true);
            mTextPaint.setFlags(mTextPaint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            linkParams.gravity = Gravity.CENTER_VERTICAL;
            linkParams.leftMargin = 0;
            linkParams.rightMargin = 0;
            permissionLink.setLayoutParams(linkParams);
        }
        {
            // Vertical divider between the permission and intro links.
            Context mContext = getContext();
            View line2 = new View(mContext);
            LayoutParams params2 = new LayoutParams(DisplayUtils.dipToPx(mContext, 1), DisplayUtils.dipToPx(mContext, 8));
            params2.leftMargin = DisplayUtils.dipToPx(mContext, 4);
            params2.rightMargin = DisplayUtils.dipToPx(mContext, 4);
            params2.gravity = Gravity.CENTER_VERTICAL;
            line2.setBackgroundColor(Color.parseColor("#CCCCCC"));
            // Index 3 counts the divider already added above, so the order becomes privacyLink,
            // divider, permissionLink, divider, introLink.
            addView(line2, 3, params2);
        }
        if (introLink != null) {
            introLink.setTextColor(textColor);
            introLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            TextPaint mTextPaint = introLink.getPaint();
            mTextPaint.setColor(textColor);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setUnderlineText(true);
            mTextPaint.setFlags(mTextPaint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            linkParams.gravity = Gravity.CENTER_VERTICAL;
            linkParams.leftMargin = 0;
            linkParams.rightMargin = 0;
            introLink.setLayoutParams(linkParams);
        }
    }
}
