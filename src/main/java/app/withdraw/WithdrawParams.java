/*
 * Holds one withdrawal request: type labels the statistics entry, coin and drawType are sent as
 * request params, and additional is sent only when it is non-empty.
 */
package app.withdraw;

/**
 * 提现参数
 */
public class WithdrawParams {

    /**
     * 提现类型
     */
    public String type;

    /**
     * 提现金额
     */
    public int coin;

    /**
     * 提现方式
     */
    public int drawType;
    /**
     * 额外参数
     */
    public String additional;

    public WithdrawParams(String type, int coin, int drawType, String additional) {
        this.type = type;
        this.coin = coin;
        this.drawType = drawType;
        this.additional = additional;
    }

}
