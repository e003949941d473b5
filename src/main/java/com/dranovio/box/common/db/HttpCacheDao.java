/*
 * Maps HttpCache entities onto the three columns _id, TAG and JSON. One column order is shared
 * throughout: property ordinal, statement bind index minus one, and cursor offset. A null field is
 * left unbound, so it is stored as NULL. An entity whose id is null gets the rowid SQLite assigns,
 * written back into it after insert. The key is therefore the Long id, and an entity counts as
 * having a key only once that id is set.
 */
package com.dranovio.box.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranovio.box.modules.home.data.HttpCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HTTP_CACHE": one cached response JSON per tag. TAG is unique, so
 * insertOrReplace with a known tag replaces that tag's row.
 */
public class HttpCacheDao extends AbstractDao<HttpCache, Long> {

    public static final String TABLENAME = "HTTP_CACHE";

    /**
     * Properties of entity HttpCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset +0 and bind index 1. The true flag marks _id as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Queries on Tag match at most one row, since the column is UNIQUE.
         */
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property Json = new Property(2, String.class, "json", false, "JSON");
    }


    public HttpCacheDao(DaoConfig config) {
        super(config);
    }

    public HttpCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the plain CREATE TABLE fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id an alias of the rowid, so inserting a NULL id assigns a
        // new one.
        db.execSQL("CREATE TABLE " + constraint + "\"HTTP_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TAG\" TEXT UNIQUE ," + // 1: tag
                "\"JSON\" TEXT);"); // 2: json
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HTTP_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HttpCache entity) {
        // Clearing first stops a statement reused from an earlier entity from keeping that
        // entity's values where this one has a null. Parameters left unbound are NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so each one is the property ordinal plus 1: id 1, tag 2,
            // json 3.
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(3, json);
        }
    }

    /**
     * Same binding as above, but for the platform SQLiteStatement, with the same indexes and null
     * handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HttpCache entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(3, json);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HttpCache readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order id, tag, json. Each NULL column reads back
        // as null.
        HttpCache entity = new HttpCache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // json
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HttpCache entity, int offset) {
        // Overwrites every field of an existing instance, so cached objects can be refreshed in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(HttpCache entity, long rowId) {
        // Because _id aliases the rowid, the row id from the insert is the key. An entity inserted
        // with a null id and given rowid 5 ends up with id 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HttpCache entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HttpCache entity) {
        // False until an id is set or written back by insert. Calls that need a key depend on
        // this.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows an already stored HttpCache to be updated through its setters and
        // then saved.
        return true;
    }

}
