/*
 * Lets the user pick one of three font scale presets and confirms the choice either by a tap or
 * automatically when a ten-second countdown ends. onCreate sets up views, then listeners, then
 * data. loadScales fills the adapter and starts the timer, and the timer's finish fires the
 * confirm view's click so confirmScale runs. Taps on the grid move the standard flag from the
 * previously selected item to the tapped one. confirmScale and onDestroy both stop the timer
 * through cancelCountdown, and back presses are ignored.
 */
package vch.qqf.common_library.review.toolbox.font;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.fontscale.FontScaleConfirmDialog;
import app.fontscale.FontScaleItem;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

/**
 * 设置字体大小
 */
public class SetScaleActivity extends OrientationActivity {

    private TextView countdownView;
    private CountDownTimer countDownTimer;

    private TextView confirmView;
    private FontSizeAdapter adapter;

    /**
     * 选择刻度
     */
    private void selectItem(View v, int pos) {
        // A null item, or one already flagged standard, ends the method, so tapping the current
        // choice redraws nothing.
        FontScaleItem item = adapter.getItem(pos);
        if (item == null || item.standard) {
            return;
        }
        // The previous choice is unflagged and redrawn before the new one is flagged.
        int beforePos = adapter.getSelectedPosition();
        FontScaleItem beforeItem = adapter.getItem(beforePos);
        if (beforeItem != null) {
            beforeItem.standard = false;
            adapter.notifyItemChanged(beforePos);
        }
        item.standard = true;
        adapter.notifyItemChanged(pos);
    }


    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The view is looked up here rather than in initViews; cancelCountdown touches it only
        // when a timer exists, and that timer is created just below.
        countdownView = findViewById(R.id.tv_countdown);
        // Stopping any running timer first keeps a second call from leaving two timers that would
        // both fire the confirm click.
        cancelCountdown();
        countdownView.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so the +1 shows 10 at 9999 ms left and 1 at
                // 500 ms left.
                countdownView.setText(QfqStringUtil.format("%ds秒后确定设置", millisUntilFinished / 1000L + 1));
            }

            @Override
            public void onFinish() {
                // Fires the click handler that bindListeners attached to the confirm view, as if
                // the user had tapped it.
                confirmView.callOnClick();
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer == null) {
            return;
        }
        // countdownView is always set here, because startCountdown assigns it before it creates a
        // timer.
        countdownView.setVisibility(View.INVISIBLE);
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        confirmView = findViewById(R.id.tv_confirm);

        RecyclerView rc = findViewById(R.id.rv_scale);
        adapter = new FontSizeAdapter(this, null);
        rc.setHasFixedSize(true);
        // Three columns lay the three presets out in one row.
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        rc.setAdapter(adapter);
    }

    /**
     * 确定设置
     */
    private void confirmScale() {
        FontSizeAdapter adapter = this.adapter;
        FontScaleItem item = adapter.getItem(adapter.getSelectedPosition());
        // If no item is found at the selected position, the method returns and the countdown keeps
        // running.
        if (item == null) {
            return;
        }
        // Stopping the timer before the dialog opens keeps onFinish from clicking confirm again
        // while the dialog is showing.
        cancelCountdown();
        FontScaleConfirmDialog dialog = new FontScaleConfirmDialog(this, item);
        dialog.show();
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(confirmView, this::confirmScale);
        adapter.setOnItemClickListener(this::selectItem);
    }

    /**
     * 加载刻度
     */
    private void loadScales() {
        List<FontScaleItem> list = new ArrayList<>();
        // Each preset is built with the system's current font scale alongside its own value.
        float fontScale = getResources().getConfiguration().fontScale;
        list.add(new FontScaleItem(1F, "小号", "", fontScale));
        list.add(new FontScaleItem(1.4F, "中号", "", fontScale));
        list.add(new FontScaleItem(1.8F, "大号", "", fontScale));
        // 没有选中项时默认选中第一项
        boolean b = true;
        // b ends true only when this loop finds no item with the standard flag.
        for (FontScaleItem item : list) {
            if (item.standard) {
                b = false;
                break;
            }
        }
        if (b) {
            list.get(0).standard = true;
        }
        adapter.setData(list, true);
        // 开始倒计时
        startCountdown();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state keeps the system from recreating fragments when
            // the activity is restored.
            savedInstanceState.remove("android:fragments");
        }
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, true, "#FFFFFF", false);
        setContentView(R.layout.activity_set_scale);
        // initViews must run first: bindListeners uses confirmView and adapter, and loadScales
        // starts the countdown that clicks confirmView.
        initViews();
        bindListeners();
        loadScales();
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer from clicking confirm after the activity is destroyed.
        cancelCountdown();
        super.onDestroy();
    }

    /**
     * The empty body does not call the superclass, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
