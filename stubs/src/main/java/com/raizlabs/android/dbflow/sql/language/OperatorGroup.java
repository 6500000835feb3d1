// Stand-in for DBFlow 4.x's OperatorGroup (com.raizlabs.android.dbflow.sql.language): conditions joined by AND/OR.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup clause(SQLOperator... condition) {
        OperatorGroup group = new OperatorGroup();
        for (SQLOperator o : condition) {
            group.and(o);
        }
        return group;
    }

    public OperatorGroup and(SQLOperator operator) {
        return add(" AND ", operator);
    }

    public OperatorGroup or(SQLOperator operator) {
        return add(" OR ", operator);
    }

    private OperatorGroup add(String separator, SQLOperator operator) {
        if (operator != null) {
            operators.add(operator);
            separators.add(separator);
        }
        return this;
    }

    public int size() {
        return operators.size();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append('(');
        for (int i = 0; i < operators.size(); i++) {
            if (i > 0) queryBuilder.append(separators.get(i));
            operators.get(i).appendConditionToQuery(queryBuilder);
        }
        if (operators.isEmpty()) queryBuilder.append('1');
        queryBuilder.append(')');
    }
}
