/*
 * Defines the column names and the drop and create statements for the local ad action table, built
 * with SqlTableBuilder.
 */
package com.elravo.sdk.database;

public class AdTableSchema {

    public static final String COLUMN_ROW_ID = "";
    public static final String COLUMN_SLOT_ID = "slotId";
    public static final String COLUMN_AD_ID = "";
    public static final String COLUMN_PLACEMENT_ID = "placement_id";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_ACTION_TYPE = "action_type";
    public static final String COLUMN_ACTION_HASH = "action_hash";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS ad_local_ac";
    /**
     * The row id column is declared with extra options through addColumnWithOptions. The remaining
     * columns match ActionRecord's slot, placement, time, action type and hash, with time and hash
     * stored as integers.
     */
    public static final String CREATE_TABLE_SQL =
            SqlTableBuilder.create("")
                    .addColumnWithOptions(COLUMN_ROW_ID, "text", true, false, false)
                    .addColumn(COLUMN_SLOT_ID, "text")
                    .addColumn(COLUMN_PLACEMENT_ID, "text")
                    .addColumn(COLUMN_TIME, "integer")
                    .addColumn(COLUMN_ACTION_TYPE, "text")
                    .addColumn(COLUMN_ACTION_HASH, "integer")
                    .build();
}
