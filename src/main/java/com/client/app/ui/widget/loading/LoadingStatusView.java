package com.client.app.ui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import vch.qqf.image.R;

/**
 * Shows the state of a load in words: loading, loaded or failed.
 */
public class LoadingStatusView extends AppCompatTextView {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public LoadingStatusView(Context context) {
        this(context, null);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.loading_status_loading);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setText(R.string.loading_status_success);
    }

    public void showFailure() {
        setText(R.string.loading_status_fail);
    }
}
