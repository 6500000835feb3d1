// Stand-in for DBFlow 4.x's Operator (com.raizlabs.android.dbflow.sql.language): `column op ?`, the value bound.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(column);
        if (value == null) {
            queryBuilder.append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
        } else {
            // Binds the value to a `?`; DBFlow's Operator writes it, escaped, into the SQL text.
            queryBuilder.append(operation).appendArg(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
        }
    }
}
