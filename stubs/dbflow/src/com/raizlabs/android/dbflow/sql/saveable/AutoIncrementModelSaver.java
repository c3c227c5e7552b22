package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * STAND-IN for DBFlow's saver of models with an AUTOINCREMENT key: a model that already carries an
 * id is inserted with it, through the compiled statement (getCompiledStatementQuery, bindToStatement).
 */
public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public synchronized long insert(TModel model, DatabaseWrapper wrapper) {
        if (getModelAdapter().getAutoIncrementingId(model).longValue() <= 0) {
            return super.insert(model, wrapper);
        }
        DatabaseStatement statement = wrapper.compileStatement(getModelAdapter().getCompiledStatementQuery());
        getModelAdapter().bindToStatement(statement, model);
        return executeInsert(statement, model);
    }
}
