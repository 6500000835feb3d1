// Stand-in for DBFlow 4.x's Where (com.raizlabs.android.dbflow.sql.language): runs the SELECT, values bound.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final OperatorGroup group;
    private int limit = -1;

    Where(From<T> from, OperatorGroup group) {
        this.from = from;
        this.group = group;
    }

    public Where<T> and(SQLOperator condition) {
        group.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        group.or(condition);
        return this;
    }

    public Where<T> limit(int count) {
        this.limit = count;
        return this;
    }

    private FlowCursor query(DatabaseWrapper db) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        QueryBuilder qb = new QueryBuilder().append("SELECT ").append(from.select.columns())
                .append(" FROM ").append(adapter.getTableName());
        if (group.size() > 0) {
            qb.append(" WHERE ");
            group.appendConditionToQuery(qb);
        }
        if (limit >= 0) qb.append(" LIMIT ").append(limit);
        return db.rawQuery(qb.getQuery(), qb.getArgs());
    }

    private DatabaseWrapper database() {
        FlowManager.getModelAdapter(from.table);
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> list = new ArrayList<>();
        FlowCursor cursor = query(database());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public T querySingle() {
        int saved = limit;
        limit = 1;
        List<T> list = queryList();
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = query(databaseWrapper);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }
}
