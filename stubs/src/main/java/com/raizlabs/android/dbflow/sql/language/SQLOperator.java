// Stand-in for DBFlow 4.x's SQLOperator (com.raizlabs.android.dbflow.sql.language): one condition of a WHERE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
