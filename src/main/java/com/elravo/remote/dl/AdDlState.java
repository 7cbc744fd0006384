/*
 * Download states from start through pause, progress and pending to success or failure, plus
 * UNKNOWN.
 */
package com.elravo.remote.dl;

public enum  AdDlState {

    STARTED,

    PAUSED,

    DOWNLOADING,

    PENDING,

    SUC,

    FAI,

    UNKNOWN
}
