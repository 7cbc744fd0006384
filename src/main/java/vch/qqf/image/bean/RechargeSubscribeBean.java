/*
 * Holds one subscription plan: its nested billing option plus interval, payment count, period and
 * period type fields.
 */
package vch.qqf.image.bean;

public class RechargeSubscribeBean {//充值订阅

    public SubscribeOption option;
    public int subscribeInterval;
    public int totalPayments;
    public int period;
    public String periodtype;

    public static class SubscribeOption {

        public int type;
        public Object itemCode;
        public double amount;
        public int originalAmount;
        public Object channels;
        public Object optionType;
        public Object subscribe;
        public int position;
        public int count;
    }
}
