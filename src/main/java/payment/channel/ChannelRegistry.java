package payment.channel;

/**
 * The wallet apps a payment can be handed to.
 */
public class ChannelRegistry {

    /**
     * One wallet app: its package name, the lowest version code that takes a payment and the
     * signature its package must carry.
     */
    public static class PayChannel {
        public final String packageName;
        public final int minVersionCode;
        public final String signature;

        public PayChannel(String packageName, int minVersionCode, String signature) {
            this.packageName = packageName;
            this.minVersionCode = minVersionCode;
            this.signature = signature;
        }
    }
}
