/*
 * Holds column names and SQL for the task table, which stores a slot, a task id, an integer row id
 * and task info text for each entry.
 */
package com.elravo.sdk.database;

public class TaskTable {


    public static final String COLUMN_ID = "";
    public static final String COLUMN_AD_ID = "";
    public static final String COLUMN_SLOT_ID = "slotId";
    public static final String COLUMN_TASK_ID = "task_id";
    public static final String COLUMN_ROW_ID = "";
    public static final String COLUMN_TASK_INFOS = "task_infos";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS noah_table_exl";
    /**
     * MonitorDatabaseHelper runs this both on a fresh install and on upgrade from a version below
     * 2.
     */
    public static final String CREATE_TABLE_SQL =
            SqlTableBuilder.create("")
                    .addColumnWithOptions(COLUMN_ID, "text", true, false, true)
                    .addColumn(COLUMN_SLOT_ID, "text")
                    .addColumn(COLUMN_TASK_ID, "text")
                    .addColumn(COLUMN_ROW_ID, "integer")
                    .addColumn(COLUMN_TASK_INFOS, "text")
                    .build();

}
