package com.elravo.remote;

/**
 * Remote side of a rewarded video ad.
 */
public interface IRewardAdRemote extends IBaseAdRemote {

    void show();
}
