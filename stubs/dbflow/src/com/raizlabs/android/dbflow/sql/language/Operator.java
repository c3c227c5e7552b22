package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/**
 * STAND-IN for DBFlow's column condition: `column`=? with its value as a parameter.
 */
public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(QueryBuilder.quoteIfNeeded(columnName)).append("=?");
        // The value is bound as a ? parameter holding its String.valueOf text, while DBFlow writes
        // the converted, escaped value into the SQL itself.
        args.add(String.valueOf(value));
    }
}
