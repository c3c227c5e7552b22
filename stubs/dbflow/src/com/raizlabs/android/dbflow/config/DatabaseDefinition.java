package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * STAND-IN for DBFlow's database definition (DBFlow is not served here): an Android SQLite database
 * whose tables are created by the creation queries of the model adapters registered on it.
 */
public abstract class DatabaseDefinition {
    private final SQLiteOpenHelper helper;

    protected DatabaseDefinition(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Creates the adapter's table when missing and makes the adapter the one of its model class.
     */
    protected void addModelAdapter(ModelAdapter<?> adapter) {
        // Creates the table now; DBFlow only registers, creating tables with the database.
        getWritableDatabase().execSQL(adapter.getCreationQuery());
        FlowManager.adapters.put(adapter.getModelClass(), adapter);
    }

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }
}
