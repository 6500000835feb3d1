/*
 * Maps UserModle onto the SQLite table `UserModle` for DBFlow. Ten static Property objects name
 * the columns for typed queries. The bind methods copy model getters into statement parameters or
 * ContentValues, and loadFromCursor copies a row back through the setters. The SQL strings fix the
 * schema and the insert, update and delete statements, with usrId as primary key, so exists,
 * update and delete each find a row by it. ALL_COLUMN_PROPERTIES, every bind method and the SQL
 * strings share one column order, so adding or moving a column means changing all of them
 * together.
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
public final class UserModle_Table extends ModelAdapter<UserModle> {
    public static final Property<String> usrId;

    public static final Property<String> name;

    public static final Property<String> avator;

    public static final Property<Integer> isHello;

    public static final Property<Integer> isZan;

    public static final Property<Integer> sendNum;

    public static final Property<Integer> age;

    public static final Property<Integer> sex;

    public static final Property<String> company;

    public static final Property<String> work;

    static {
        usrId = new Property(UserModle.class, "usrId");

        name = new Property(UserModle.class, "name");

        avator = new Property(UserModle.class, "avator");

        isHello = new Property(UserModle.class, "isHello");

        isZan = new Property(UserModle.class, "isZan");

        sendNum = new Property(UserModle.class, "sendNum");

        age = new Property(UserModle.class, "age");

        sex = new Property(UserModle.class, "sex");

        company = new Property(UserModle.class, "company");

        work = new Property(UserModle.class, "work");
    }

    /**
     * The column order is usrId, name, avator, isHello, isZan, sendNum, age, sex, company, work.
     * It is the same order as in the CREATE and INSERT strings and the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {usrId, name, avator, isHello, isZan, sendNum, age, sex, company, work};

    public UserModle_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserModle> getModelClass() {
        return UserModle.class;
    }

    @Override
    public final String getTableName() {
        return "`UserModle`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserModle model, int start) {
        // Positions run 1 to 10, shifted by start. With start 0 they fill the ten ? of the INSERT
        // string in column order, and with start 5 they would use 6 to 15. Strings go through
        // bindStringOrNull so a null field binds as SQL NULL, and ints are widened to long.
        statement.bindStringOrNull(1 + start, model.getUsrId());
        statement.bindStringOrNull(2 + start, model.getName());
        statement.bindStringOrNull(3 + start, model.getAvator());
        statement.bindLong(4 + start, model.getIsHello());
        statement.bindLong(5 + start, model.getIsZan());
        statement.bindLong(6 + start, model.getSendNum());
        statement.bindLong(7 + start, model.getAge());
        statement.bindLong(8 + start, model.getSex());
        statement.bindStringOrNull(9 + start, model.getCompany());
        statement.bindStringOrNull(10 + start, model.getWork());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserModle model) {
        values.put("`usrId`", model.getUsrId());
        values.put("`name`", model.getName());
        values.put("`avator`", model.getAvator());
        values.put("`isHello`", model.getIsHello());
        values.put("`isZan`", model.getIsZan());
        values.put("`sendNum`", model.getSendNum());
        values.put("`age`", model.getAge());
        values.put("`sex`", model.getSex());
        values.put("`company`", model.getCompany());
        values.put("`work`", model.getWork());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserModle model) {
        // Positions 1 to 10 fill the SET list in column order.
        statement.bindStringOrNull(1, model.getUsrId());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getAvator());
        statement.bindLong(4, model.getIsHello());
        statement.bindLong(5, model.getIsZan());
        statement.bindLong(6, model.getSendNum());
        statement.bindLong(7, model.getAge());
        statement.bindLong(8, model.getSex());
        statement.bindStringOrNull(9, model.getCompany());
        statement.bindStringOrNull(10, model.getWork());
        // Position 11 fills the WHERE from the same getter as position 1. An update therefore only
        // touches the row whose usrId already equals the model's, and the key keeps its value.
        statement.bindStringOrNull(11, model.getUsrId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement  statement, UserModle model) {
        // Binds the key to the single ? in the DELETE string.
        statement.bindStringOrNull(1, model.getUsrId());
    }

    @Override
    public final boolean exists(UserModle  model, DatabaseWrapper databaseWrapper) {
        // True when a SELECT filtered by the primary key clause returns at least one row.
        return SQLite.select()
                .from(UserModle.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserModle model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause holds only usrId equality, the one key column declared in the creation query.
        clause.and(usrId.eq(model.getUsrId()));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Matching uses backtick-quoted names after QueryBuilder.quoteIfNeeded; any name not listed
        // throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`usrId`": {
                return usrId;
            }
            case "`name`": {
                return name;
            }
            case "`avator`": {
                return avator;
            }
            case "`isHello`": {
                return isHello;
            }
            case "`isZan`": {
                return isZan;
            }
            case "`sendNum`": {
                return sendNum;
            }
            case "`age`": {
                return age;
            }
            case "`sex`": {
                return sex;
            }
            case "`company`": {
                return company;
            }
            case "`work`": {
                return work;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor  cursor, UserModle model) {
        // Reads by column name, so the column order of the row does not matter here. The OrDefault
        // getters yield a fallback value instead of failing when a column is NULL or absent.
        model.setUsrId(cursor.getStringOrDefault("usrId"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setAvator(cursor.getStringOrDefault("avator"));
        model.setIsHello(cursor.getIntOrDefault("isHello"));
        model.setIsZan(cursor.getIntOrDefault("isZan"));
        model.setSendNum(cursor.getIntOrDefault("sendNum"));
        model.setAge(cursor.getIntOrDefault("age"));
        model.setSex(cursor.getIntOrDefault("sex"));
        model.setCompany(cursor.getStringOrDefault("company"));
        model.setWork(cursor.getStringOrDefault("work"));
    }

    @Override
    public final String getCreationQuery() {
        // usrId is TEXT and the primary key, so two rows cannot share one non-null id. IF NOT
        // EXISTS makes the statement harmless to rerun.
        return "CREATE TABLE IF NOT EXISTS `UserModle`(`usrId` TEXT, `name` TEXT, `avator` TEXT, `isHello` INTEGER, `isZan` INTEGER, `sendNum` INTEGER, `age` INTEGER, `sex` INTEGER, `company` TEXT, `work` TEXT, PRIMARY KEY(`usrId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The INSERT has no conflict clause, so inserting an id that already exists fails on the
        // primary key.
        return "INSERT INTO `UserModle`(`usrId`,`name`,`avator`,`isHello`,`isZan`,`sendNum`,`age`,`sex`,`company`,`work`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets all ten columns, usrId included, and matches the row on usrId through an eleventh
        // parameter.
        return "UPDATE `UserModle` SET `usrId`=?,`name`=?,`avator`=?,`isHello`=?,`isZan`=?,`sendNum`=?,`age`=?,`sex`=?,`company`=?,`work`=? WHERE `usrId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserModle` WHERE `usrId`=?";
    }

    @Override
    public final UserModle newInstance() {
        // Returns an empty model for loadFromCursor to fill. Its int fields start at 0 and its
        // string fields at null.
        return new UserModle();
    }
}
