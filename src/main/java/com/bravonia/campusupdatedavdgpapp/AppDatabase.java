package com.bravonia.campusupdatedavdgpapp;

import android.content.Context;

import com.bravonia.campusupdatedavdgpapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * The app's database: the dashboard's unread items table, created and registered at start.
 */
public class AppDatabase extends DatabaseDefinition {

    public AppDatabase(Context context) {
        // The file name and schema version of the database on the device; the stored database is
        // opened under this name.
        super(context, "AppDatabase.db", 1);
        addModelAdapter(new DashBoardUnreadCountRespo_Table_Table(this));
    }
}
