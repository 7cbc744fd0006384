/*
 * Lists purchase options. Each option can carry an attached subscription, which marks it as
 * renewing and supplies the price text that getSubscribeMoney formats.
 */
package vch.qqf.image.bean;

import java.math.BigDecimal;
import java.util.List;

public class SubscribeBean {


    public List<OptionsBean> options;

    public static class OptionsBean {
        public int count;
        public String tag;
        public int type;
        public int position;
        public Object itemCode;
        public Object optionType;
        public int coin;
        public double amount;
        public double originalAmount;
        public DiscountBean discount;
        public List<String> channels;
        public int vipTypeInterval;
        public boolean isChecked = false;

        public RechargeSubscribeBean subscribe;

        public boolean isRenewalSubscribe() {
            return subscribe != null;
        }

        /**
         * Formats the subscription amount without trailing zeros plus the 元 suffix, e.g. 12.5
         * gives "12.5元" and 30.0 gives "30元". It returns an empty string when the subscription or
         * its option is missing.
         */
        public String getSubscribeMoney() {
            if (subscribe != null && subscribe.option != null) {
                return BigDecimal.valueOf(subscribe.option.amount).stripTrailingZeros().toPlainString() + "元";
            }
            return "";
        }

        public static class DiscountBean {
            public int discountCount;
            public int discountAmount;
        }
    }
}
