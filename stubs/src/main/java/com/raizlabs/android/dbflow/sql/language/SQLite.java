// Stand-in for DBFlow 4.x's SQLite (com.raizlabs.android.dbflow.sql.language): entry to SELECT queries.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }
}
