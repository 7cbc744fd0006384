package com.elravo.api;

/**
 * Reports where a touch went down.
 */
public interface IViewTouch {
    /**
     * @return 返回一个int数组，[0] 表示按下时的 x,[1] 表示按下时的 y
     */
    int[] getTouchLocation();
}
