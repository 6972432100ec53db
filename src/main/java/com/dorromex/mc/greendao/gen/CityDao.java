/*
 * Maps City objects to rows of a four-column TEXT table named CITY through greenDAO's AbstractDao,
 * with Void as the key type. The static createTable and dropTable methods manage the schema.
 * bindValues copies an entity's four strings into statement slots 1 to 4 for writes, and both
 * readEntity methods copy cursor columns offset+0 to offset+3 back into an entity. Property
 * ordinals, CREATE TABLE column order, bind slots and cursor offsets all follow one order, so a
 * column that is added or moved must change in every one of them.
 */
package com.dorromex.mc.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorromex.mc.greendao.City;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY".
*/
public class CityDao extends AbstractDao<City, Void> {

    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal matching the column position; the false flag
         * means none of the four columns is a primary key.
         */
        public final static Property Region_id = new Property(0, String.class, "region_id", false, "REGION_ID");
        public final static Property Region_name = new Property(1, String.class, "region_name", false, "REGION_NAME");
        public final static Property Region_type = new Property(2, String.class, "region_type", false, "REGION_TYPE");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
    }


    public CityDao(DaoConfig config) {
        super(config);
    }
    
    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "CITY", so calling it
        // when the table exists leaves it unchanged instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" +
                "\"REGION_ID\" TEXT," + // 0: region_id
                "\"REGION_NAME\" TEXT," + // 1: region_name
                "\"REGION_TYPE\" TEXT," + // 2: region_type
                "\"PID\" TEXT);"); // 3: pid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, City entity) {
        // Clearing first matters because a null field skips its bind; after clearBindings that
        // slot is SQL NULL rather than a value left over from the last entity bound to this
        // statement.
        stmt.clearBindings();
 
        String region_id = entity.getRegion_id();
        if (region_id != null) {
            // Bind slots are 1-based, so property ordinal 0 goes to slot 1 and pid, ordinal 3,
            // goes to slot 4.
            stmt.bindString(1, region_id);
        }
 
        String region_name = entity.getRegion_name();
        if (region_name != null) {
            stmt.bindString(2, region_name);
        }
 
        String region_type = entity.getRegion_type();
        if (region_type != null) {
            stmt.bindString(3, region_type);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, City entity) {
        // Same mapping as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // two overloads must be kept identical.
        stmt.clearBindings();
 
        String region_id = entity.getRegion_id();
        if (region_id != null) {
            stmt.bindString(1, region_id);
        }
 
        String region_name = entity.getRegion_name();
        if (region_name != null) {
            stmt.bindString(2, region_name);
        }
 
        String region_type = entity.getRegion_type();
        if (region_type != null) {
            stmt.bindString(3, region_type);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is never a key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public City readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so an SQL NULL becomes a null field; offset
        // lets the row start mid-cursor, for example offset 2 reads columns 2 to 5.
        City entity = new City(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // region_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // region_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // region_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // pid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null handling as the
        // constructor path above.
        entity.setRegion_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRegion_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRegion_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(City entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(City entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(City entity) {
        // Always false, since getKey only ever returns null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports City entities as updatable, although getKey and hasKey supply no key to locate a
        // row by.
        return true;
    }
    
}
