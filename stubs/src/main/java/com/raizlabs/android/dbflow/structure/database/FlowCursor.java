// Stand-in for DBFlow 4.x's FlowCursor (com.raizlabs.android.dbflow.structure.database): reads columns by name.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrDefault(String columnName) {
        int i = getColumnIndex(columnName);
        return i < 0 || isNull(i) ? null : getString(i);
    }

    public int getIntOrDefault(String columnName) {
        int i = getColumnIndex(columnName);
        return i < 0 || isNull(i) ? 0 : getInt(i);
    }

    public long getLongOrDefault(String columnName) {
        int i = getColumnIndex(columnName);
        return i < 0 || isNull(i) ? 0 : getLong(i);
    }
}
