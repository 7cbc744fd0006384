/*
 * Names the monitor table's columns and builds its create and drop statements: date, slot, pid,
 * count, millis, action and last update, plus a row id declared with extra options.
 */
package com.elravo.sdk.database;

public class MonitorTable {
    public static final String TABLE_NAME = "noah_table_monitor";

    public static final String COLUMN_ROW_ID = "";
    public static final String COLUMN_SLOT_ID = "slotId";
    public static final String COLUMN_COUNT = "cnt";
    public static final String COLUMN_PID = "pid";
    public static final String COLUMN_LAST_UPDATE = "last_update_millis";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_MILLIS = "millis";
    public static final String COLUMN_ACTION = "action";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * Unlike the other two tables, this row id is declared as an integer with all three options
     * set to true.
     */
    public static final String CREATE_TABLE_SQL =
            SqlTableBuilder.create(TABLE_NAME)
                    .addColumnWithOptions(COLUMN_ROW_ID, "integer", true, true, true)
                    .addColumn(COLUMN_DATE, "text")
                    .addColumn(COLUMN_SLOT_ID, "text")
                    .addColumn(COLUMN_PID, "text")
                    .addColumn(COLUMN_COUNT, "integer")
                    .addColumn(COLUMN_MILLIS, "integer")
                    .addColumn(COLUMN_ACTION, "text")
                    .addColumn(COLUMN_LAST_UPDATE, "integer")
                    .build();
}
