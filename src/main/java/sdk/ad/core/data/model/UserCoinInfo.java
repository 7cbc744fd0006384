/*
 * Serializable holder for a coin count and an id string, with plain accessors and no checks; coin
 * reads 0 when unset.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;

public class UserCoinInfo implements Serializable {

    //当前用户金币数量
    private int coin;
    //当前用户id
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
