package com.raizlabs.android.dbflow.sql;

/**
 * STAND-IN for DBFlow's query builder: only the quoting of names.
 */
public class QueryBuilder {

    /**
     * The name in backticks, unless it is quoted already.
     */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") && name.endsWith("`") ? name : "`" + name + "`";
    }
}
