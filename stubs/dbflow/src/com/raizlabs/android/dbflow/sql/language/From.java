package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for DBFlow's SELECT on one table with its WHERE conditions, values as parameters; rows
 * are loaded through the table's model adapter.
 */
public class From<TModel> {
    private final String columns;
    private final ModelAdapter<TModel> adapter;
    private final OperatorGroup conditions = OperatorGroup.clause();

    From(String columns, Class<TModel> table) {
        this.columns = columns;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    /**
     * DBFlow returns a Where; this stub keeps the From.
     */
    public From<TModel> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        StringBuilder query = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(adapter.getTableName()).append(" WHERE ");
        List<String> args = new ArrayList<>();
        conditions.appendConditionToQuery(query, args);
        return wrapper.rawQuery(query.toString(), args.toArray(new String[0]));
    }

    /**
     * True when the COUNT(*) query counts a row.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public List<TModel> queryList() {
        List<TModel> models = new ArrayList<>();
        try (FlowCursor cursor = query(adapter.getDatabaseDefinition().getWritableDatabase())) {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }
}
