package com.elravo.sdk.business.fetchad.ssp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.constant.AdType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows a full-screen ad of the SDK's own ad server (reward, full-screen video, interstitial): the
 * ad's view and a close button. A reward ad rewards a close after it was on screen for
 * {@link #REWARD_AFTER_MS}.
 */
public class SspAdActivity extends Activity {

    static final long REWARD_AFTER_MS = 5000;
    private static final String EXTRA_TOKEN = "ssp_ad_token";
    private static final Map<Integer, AdnAdapter> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_TOKEN = new AtomicInteger();

    @Nullable
    private AdnAdapter adapter;
    private long shownAt;
    private boolean closed;

    /** Opens the ad full screen. */
    static void show(@NonNull Context context, @NonNull AdnAdapter adapter) {
        int token = NEXT_TOKEN.incrementAndGet();
        PENDING.put(token, adapter);
        Intent intent = new Intent(context, SspAdActivity.class);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = PENDING.remove(getIntent().getIntExtra(EXTRA_TOKEN, -1));
        View adView = adapter != null ? adapter.getView() : null;
        if (adView == null) {
            if (adapter != null) {
                adapter.notifyEvent(-1, null);
            }
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        shownAt = SystemClock.uptimeMillis();
        adapter.notifyShown();
        adapter.notifyEvent(1, null);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        if (closed || adapter == null) {
            finish();
            return;
        }
        closed = true;
        adapter.notifyEvent(4, null);
        if (adapter.getAdType() == AdType.REWARD && SystemClock.uptimeMillis() - shownAt >= REWARD_AFTER_MS) {
            adapter.notifyEvent(3, null);
        }
        adapter.notifyClosed();
        finish();
    }
}
