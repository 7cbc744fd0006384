package com.elravo.sdk.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a CREATE TABLE IF NOT EXISTS statement column by column.
 */
public class SqlTableBuilder {

    private final String table;
    private final List<String> columns = new ArrayList<>();

    private SqlTableBuilder(String table) {
        this.table = table;
    }

    public static SqlTableBuilder create(String table) {
        return new SqlTableBuilder(table);
    }

    public SqlTableBuilder addColumn(String name, String type) {
        return addColumnWithOptions(name, type, false, false, false);
    }

    public SqlTableBuilder addColumnWithOptions(String name, String type, boolean primaryKey, boolean autoIncrement, boolean notNull) {
        StringBuilder column = new StringBuilder(name).append(' ').append(type);
        if (primaryKey) {
            column.append(" PRIMARY KEY");
            if (autoIncrement) {
                column.append(" AUTOINCREMENT");
            }
        }
        if (notNull) {
            column.append(" NOT NULL");
        }
        columns.add(column.toString());
        return this;
    }

    @NonNull
    public String build() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(columns.get(i));
        }
        return sql.append(')').toString();
    }
}
