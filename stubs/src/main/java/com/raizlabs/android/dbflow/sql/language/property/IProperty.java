// Stand-in for DBFlow 4.x's IProperty (com.raizlabs.android.dbflow.sql.language.property): a column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The quoted column name. */
    String getQuery();
}
