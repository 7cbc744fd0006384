/*
 * A clickable sound toggle: a LinearLayout holding one full-size ImageView whose picture follows
 * the muted flag. Each click flips the flag, redraws the icon and reports the new state to the
 * listener as "on", the inverse of muted, while setSoundDefaultMute changes the state without
 * telling the listener.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elravo.sdk.util.ResourceUtil;

/**
 * @Description: 点击控制声音静音或开启
 */
public class HCSoundSwitchButton extends LinearLayout implements View.OnClickListener {

    private SoundSwitchListener listener;
    private ImageView soundIcon;

    /**
     * Starts muted, so the constructor's updateIcon call shows the closed-sound picture until
     * setSoundDefaultMute or a click changes it.
     */
    private boolean muted = true;

    public HCSoundSwitchButton(Context context) {
        this(context, null);
    }

    public HCSoundSwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        soundIcon = new ImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        soundIcon.setLayoutParams(params);
        addView(soundIcon);
        soundIcon.setBackgroundResource(ResourceUtil.getDrawableId("noah_adn_shape_bg_hc_tip"));
        updateIcon();
        setOnClickListener(this);
    }

    private void updateIcon() {
        soundIcon.setImageResource(
            muted ? ResourceUtil.getDrawableId("noah_adn_sound_close") : ResourceUtil.getDrawableId("noah_adn_sound_open"));
    }

    @Override
    public void onClick(View v) {
        muted = !muted;
        updateIcon();
        if (listener != null) {
            // Passes !muted so that true means sound is now on; for example, a first click from
            // the default muted state reports true.
            listener.onStatusChanged(!muted);
        }
    }

    /**
     * Sets the state and redraws without calling the listener, so it suits setting the initial
     * state before any click.
     */
    public void setSoundDefaultMute(boolean mute) {
        this.muted = mute;
        updateIcon();
    }

    /**
     * 设置声音状态监听 - 开启或关闭
     */
    public void setSoundSwitchStatusChangedListener(SoundSwitchListener listener) {
        this.listener = listener;
    }

    public interface SoundSwitchListener {
        void onStatusChanged(boolean on);
    }
}
