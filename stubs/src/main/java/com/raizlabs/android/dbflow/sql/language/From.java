// Stand-in for DBFlow 4.x's From (com.raizlabs.android.dbflow.sql.language): the table of a SELECT.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> {
    final Select select;
    final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, OperatorGroup.clause(conditions));
    }

    public T querySingle() {
        return where().querySingle();
    }

    public List<T> queryList() {
        return where().queryList();
    }
}
