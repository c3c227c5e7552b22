package com.raizlabs.android.dbflow.sql.language;

/**
 * STAND-IN for DBFlow's query start: SELECT * or SELECT COUNT(*).
 */
public class SQLite {

    public static Select select() {
        return new Select("*");
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }

    public static class Select {
        private final String columns;

        Select(String columns) {
            this.columns = columns;
        }

        public <TModel> From<TModel> from(Class<TModel> table) {
            return new From<>(columns, table);
        }
    }
}
