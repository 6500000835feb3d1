// Stand-in for DBFlow 4.x's FlowManager (com.raizlabs.android.dbflow.config): one SQLite database; each model's
// adapter is its generated `<Model>_Table` class, found by name, whose table is created on first use.
package com.raizlabs.android.dbflow.config;

import android.annotation.SuppressLint;
import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {
    public static final String DB_NAME = "dbflow.db";

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static DatabaseDefinition database;
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(context) has not been called");
        }
        return context;
    }

    /**
     * Ignores table and returns the single database, opened on first call; DBFlow instead returns
     * the database that the table's class is registered with.
     */
    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (database == null) {
            database = new DatabaseDefinition(getContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            DatabaseDefinition db = getDatabaseForTable(modelClass);
            try {
                adapter = (ModelAdapter<T>) Class.forName(modelClass.getName() + "_Table")
                        .getConstructor(DatabaseDefinition.class).newInstance(db);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No ModelAdapter for " + modelClass.getName(), e);
            }
            // Creates the table on first lookup of its adapter; DBFlow creates tables when the
            // database itself is created.
            db.getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return adapter;
    }
}
