// Stand-in for LitePal's FluentQuery (org.litepal): select/where/order/limit, then find/findFirst/count.
package org.litepal;

import android.database.Cursor;
import android.text.TextUtils;

import org.litepal.crud.ModelTables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String[] columns;
    private String[] conditions;
    private String orderBy;
    private String limit;
    private String offset;

    public FluentQuery select(String... columns) {
        this.columns = columns == null || columns.length == 0 ? null : columns;
        return this;
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = ModelTables.table(modelClass);
        String lim = limit == null ? null : offset == null ? limit : offset + "," + limit;
        String[] cols = null;
        if (columns != null) {
            List<String> list = new ArrayList<>(Arrays.asList(columns));
            if (!list.contains("id")) list.add("id");
            cols = list.toArray(new String[0]);
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().query(table, cols, clause(conditions)[0], args(conditions),
                null, null, orderBy, lim);
        try {
            while (cursor.moveToNext()) {
                result.add(ModelTables.read(modelClass, cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public <T> T findFirst(Class<T> modelClass) {
        String saved = limit;
        limit = "1";
        List<T> list = find(modelClass);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        String sql = "SELECT COUNT(*) FROM " + ModelTables.table(modelClass);
        String where = clause(conditions)[0];
        Cursor cursor = LitePal.getDatabase().rawQuery(where == null ? sql : sql + " WHERE " + where, args(conditions));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The WHERE clause (null for none) of LitePal-style conditions. */
    static String[] clause(String[] conditions) {
        if (conditions == null || conditions.length == 0 || TextUtils.isEmpty(conditions[0])) {
            return new String[]{null};
        }
        return new String[]{conditions[0]};
    }

    /** The values bound to the clause's placeholders. */
    static String[] args(String[] conditions) {
        if (clause(conditions)[0] == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
