package com.elravo.remote;

/**
 * Remote side of a full-screen video ad.
 */
public interface IFullScreenAdRemote extends IBaseAdRemote {

    void show();
}
