/*
 * Maps ReceiveModel onto the SQLite table `ReceiveModel` for DBFlow. Static Property objects name
 * the two columns for queries. The bind methods copy model getters into statement parameters or
 * ContentValues, and loadFromCursor copies a row back through the setters. The SQL strings define
 * the table and its insert, update and delete statements. usrId is the primary key, so exists,
 * update and delete each locate a row by it, and bind positions must follow the column order of
 * the matching SQL string.
 */
package com.ixvafen.gugu.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class ReceiveModel_Table extends ModelAdapter<ReceiveModel> {
    public static final Property<String> usrId;

    public static final Property<Integer> receiveNum;

    static {
        usrId = new Property(ReceiveModel.class, "usrId");
        receiveNum = new Property(ReceiveModel.class, "receiveNum");
    }

    /**
     * The order, usrId then receiveNum, matches the column order in the CREATE and INSERT strings
     * and in the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {usrId, receiveNum};

    public ReceiveModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ReceiveModel> getModelClass() {
        return ReceiveModel.class;
    }

    @Override
    public final String getTableName() {
        return "`ReceiveModel`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ReceiveModel model, int start) {
        // Both positions are shifted by start. With start 0, usrId fills the first ? of the INSERT
        // string and receiveNum the second.
        statement.bindStringOrNull(1 + start, model.getUsrId());
        statement.bindLong(2 + start, model.getReceiveNum());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ReceiveModel model) {
        values.put("`usrId`", model.getUsrId());
        values.put("`receiveNum`", model.getReceiveNum());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ReceiveModel model) {
        // Positions 1 and 2 fill the SET list and position 3 fills the WHERE. The row matched is
        // therefore the one whose key equals the model's current usrId, and the key is written
        // back unchanged.
        statement.bindStringOrNull(1, model.getUsrId());
        statement.bindLong(2, model.getReceiveNum());
        statement.bindStringOrNull(3, model.getUsrId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement  statement, ReceiveModel model) {
        // Binds the key to the single ? in the DELETE string.
        statement.bindStringOrNull(1, model.getUsrId());
    }

    @Override
    public final boolean exists(ReceiveModel  model, DatabaseWrapper databaseWrapper) {
        // True when a SELECT filtered by the primary key clause returns at least one row.
        return SQLite.select()
                .from(ReceiveModel.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ReceiveModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(usrId.eq(model.getUsrId()));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Matching uses backtick-quoted names after QueryBuilder.quoteIfNeeded; any other name throws
        // IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`usrId`": {
                return usrId;
            }
            case "`receiveNum`": {
                return receiveNum;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor  cursor, ReceiveModel model) {
        // Reads by column name, and the OrDefault getters yield a fallback value instead of
        // failing when a column is NULL or absent.
        model.setUsrId(cursor.getStringOrDefault("usrId"));
        model.setReceiveNum(cursor.getIntOrDefault("receiveNum"));
    }

    @Override
    public final String getCreationQuery() {
        // usrId is TEXT and the primary key. IF NOT EXISTS lets the statement run again on a
        // database that already has the table.
        return "CREATE TABLE IF NOT EXISTS `ReceiveModel`(`usrId` TEXT, `receiveNum` INTEGER, PRIMARY KEY(`usrId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ReceiveModel`(`usrId`,`receiveNum`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ReceiveModel` SET `usrId`=?,`receiveNum`=? WHERE `usrId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ReceiveModel` WHERE `usrId`=?";
    }

    @Override
    public final ReceiveModel newInstance() {
        return new ReceiveModel();
    }
}
