package com.elravo.sdk.dg.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;

import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.bean.LogItem;

/**
 * Rows of the log console: coloured by level, the search keyword marked in each line.
 */
public class LogListAdapter extends SimpleTextAdapter {

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(int position, Object obj, TextViewHolder vh) {
        LogItem item = (LogItem) obj;
        vh.getTextView().setSingleLine(false);
        vh.getTextView().setMaxLines(Integer.MAX_VALUE);
        vh.getTextView().setTextColor(levelColor(item.getLevel()));
        vh.getTextView().setText(mark(item.getContent(), keyword));
    }

    static int levelColor(String level) {
        if ("E".equals(level)) {
            return Color.RED;
        } else if ("W".equals(level)) {
            return Color.YELLOW;
        } else if ("I".equals(level)) {
            return Color.GREEN;
        } else if ("D".equals(level)) {
            return Color.CYAN;
        }
        return Color.WHITE;
    }

    static CharSequence mark(String content, String keyword) {
        if (content == null || TextUtils.isEmpty(keyword)) {
            return content;
        }
        SpannableString text = new SpannableString(content);
        int from = 0;
        int at;
        while ((at = content.indexOf(keyword, from)) >= 0) {
            text.setSpan(new BackgroundColorSpan(Color.DKGRAY), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = at + keyword.length();
        }
        return text;
    }
}
