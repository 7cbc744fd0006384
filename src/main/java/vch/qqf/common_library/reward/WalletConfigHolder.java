package vch.qqf.common_library.reward;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包配置：记录悬浮红包开关，并把钱包的变化（开关、提现后关闭、签到后刷新）通过 EventBus 发给首页。
 */
public class WalletConfigHolder {

    public static final int TYPE_ENABLED = 1;
    public static final int TYPE_DISMISS = 2;
    public static final int TYPE_REFRESH = 3;

    private static final WalletConfigHolder INSTANCE = new WalletConfigHolder();

    /**
     * The last isShowFloatHongBao the wallet reported; true until told otherwise.
     */
    private volatile boolean floatPacketEnabled = true;

    public static WalletConfigHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the float red packet switch and tells the subscribers.
     */
    public void sendEnabled(boolean enabled) {
        floatPacketEnabled = enabled;
        EventBus.getDefault().post(new WalletEvent(TYPE_ENABLED, enabled));
    }

    /**
     * A withdraw finished and the wallet closes.
     */
    public void sendDismiss() {
        EventBus.getDefault().post(new WalletEvent(TYPE_DISMISS, floatPacketEnabled));
    }

    /**
     * Balance or check-in state changed: subscribers reload what they show.
     */
    public void refresh() {
        EventBus.getDefault().post(new WalletEvent(TYPE_REFRESH, floatPacketEnabled));
    }

    public static class WalletEvent {
        public final int type;
        public final boolean floatPacketEnabled;

        public WalletEvent(int type, boolean floatPacketEnabled) {
            this.type = type;
            this.floatPacketEnabled = floatPacketEnabled;
        }
    }
}
