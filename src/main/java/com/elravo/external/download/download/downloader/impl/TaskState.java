/*
 * Lists the download task states and, in TRANSITIONS, the states from which each target state may
 * be entered. canTransfer checks a proposed move against that table and logs a warning when it
 * refuses one.
 */
package com.elravo.external.download.download.downloader.impl;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.util.HashMap;

public enum TaskState {

    PENDING, STARTED, RECEIVING, SUCCESS, RETRYING, FAILED,

    TO_PAUSE, PAUSE;

    public static final HashMap<TaskState, TaskState[]> TRANSITIONS = new HashMap<TaskState, TaskState[]>();

    static {

        // An empty list means any state may move to PENDING, including SUCCESS or FAILED.
        TRANSITIONS.put(PENDING, new TaskState[] {});

        TRANSITIONS.put(STARTED, new TaskState[] { PENDING });

        TRANSITIONS.put(RECEIVING, new TaskState[] { STARTED, RETRYING });

        TRANSITIONS.put(SUCCESS, new TaskState[] { RECEIVING });

        TRANSITIONS.put(RETRYING, new TaskState[] { STARTED, RECEIVING, RETRYING });

        TRANSITIONS.put(FAILED, new TaskState[] { PENDING, STARTED, RECEIVING, RETRYING });

        TRANSITIONS.put(TO_PAUSE, new TaskState[] { PENDING, STARTED, RECEIVING, RETRYING });

        TRANSITIONS.put(PAUSE, new TaskState[] { TO_PAUSE, PENDING, STARTED, RECEIVING, RETRYING });

    }

    /**
     * STARTED, RECEIVING and RETRYING count as active; isRunning checks the same set.
     */
    public static boolean isActive(TaskState taskState) {
        return taskState == STARTED || taskState == RECEIVING || taskState == RETRYING;
    }

    public static boolean isRunning(TaskState taskState) {
        return taskState == STARTED || taskState == RECEIVING || taskState == RETRYING;
    }

    // 判断是否可以转移状态
    public static boolean canTransfer(TaskState from, TaskState to) {
        // Example: a move from PAUSE to RECEIVING finds PAUSE absent from {STARTED, RETRYING},
        // logs the warning and returns false, while a move from TO_PAUSE to PAUSE returns true.
        TaskState[] list = TRANSITIONS.get(to);
        if (list.length == 0) {
            return true;
        }
        for (TaskState state : list) {
            if (state == from) {
                return true;
            }
        }
        DownloadLog.warningMessage("can not transfer state from:" + from + " to:" + to);
        return false;
    }

}
