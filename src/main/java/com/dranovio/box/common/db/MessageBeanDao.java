/*
 * Maps MessageBean objects to rows of one SQLite table for greenDAO's AbstractDao, which calls
 * these hooks when it saves, loads or refreshes entities. A Property index is the column's
 * position in three places: in the CREATE TABLE text, in the cursor (as an offset) and in the
 * statement (plus one, since binding starts at 1). To write a row, bindValues fills a prepared
 * statement. To read one, readKey or readEntity take columns from a cursor starting at a given
 * offset. After an insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.dranovio.box.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranovio.box.modules.usercenter.model.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_BEAN": the notification messages kept on the device. Columns follow the
 * field order of MessageBean; the key is the id field (column "_id").
 */
public class MessageBeanDao extends AbstractDao<MessageBean, Long> {

    /**
     * Must equal the quoted name used in createTable and dropTable; the statements repeat the
     * literal instead of reading this constant.
     */
    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, counted from 0: Name at 0 is cursor column
         * offset + 0 and bind parameter 1.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property MessageEn = new Property(3, String.class, "messageEn", false, "MESSAGE_EN");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        /**
         * The only property marked as primary key; its boxed Long type lets null stand for an
         * entity not yet inserted.
         */
        public final static Property Id = new Property(5, Long.class, "id", true, "_id");
        public final static Property MessageID = new Property(6, long.class, "messageID", false, "MESSAGE_ID");
        public final static Property HeadID = new Property(7, long.class, "headID", false, "HEAD_ID");
        /**
         * Declared boolean but stored as an INTEGER column holding 1 or 0.
         */
        public final static Property IsRead = new Property(8, boolean.class, "isRead", false, "IS_READ");
        public final static Property FileID = new Property(9, long.class, "fileID", false, "FILE_ID");
        public final static Property FileName = new Property(10, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileType = new Property(11, String.class, "fileType", false, "FILE_TYPE");
        public final static Property UserID = new Property(12, long.class, "userID", false, "USER_ID");
        public final static Property ShareID = new Property(13, long.class, "shareID", false, "SHARE_ID");
        public final static Property Context = new Property(14, String.class, "context", false, "CONTEXT");
    }


    /**
     * Used when the DAO works without a session.
     */
    public MessageBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class along with the table config.
     */
    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name in the joined SQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields (long, boolean) get NOT NULL columns and are always bound; object
        // fields get nullable columns. In SQLite, "_id INTEGER PRIMARY KEY" becomes the rowid, so
        // an unbound id makes SQLite pick one.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" + //
                "\"NAME\" TEXT ," + // 0: name
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"MESSAGE\" TEXT ," + // 2: message
                "\"MESSAGE_EN\" TEXT ," + // 3: messageEn
                "\"TYPE\" TEXT ," + // 4: type
                "\"_id\" INTEGER PRIMARY KEY ," + // 5: id
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 6: messageID
                "\"HEAD_ID\" INTEGER NOT NULL ," + // 7: headID
                "\"IS_READ\" INTEGER NOT NULL ," + // 8: isRead
                "\"FILE_ID\" INTEGER NOT NULL ," + // 9: fileID
                "\"FILE_NAME\" TEXT ," + // 10: fileName
                "\"FILE_TYPE\" TEXT ," + // 11: fileType
                "\"USER_ID\" INTEGER NOT NULL ," + // 12: userID
                "\"SHARE_ID\" INTEGER NOT NULL ," + // 13: shareID
                "\"CONTEXT\" TEXT);"); // 14: context
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // Clearing comes first because a statement may be reused. A field skipped below as null
        // must then bind NULL, not the value left by the previous entity.
        stmt.clearBindings();

        // Each nullable field is bound only when set; otherwise its parameter stays NULL from
        // clearBindings.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        // Primitive fields have no null case and bind unconditionally, which matches their NOT
        // NULL columns.
        stmt.bindLong(2, entity.getTime());

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        String messageEn = entity.getMessageEn();
        if (messageEn != null) {
            stmt.bindString(4, messageEn);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        // With id null, parameter 6 stays NULL and SQLite assigns the next rowid. With an id, that
        // row is written.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(6, id);
        }

        stmt.bindLong(7, entity.getMessageID());

        stmt.bindLong(8, entity.getHeadID());

        // true becomes 1 and false becomes 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.getIsRead() ? 1L: 0L);

        stmt.bindLong(10, entity.getFileID());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(11, fileName);
        }

        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(12, fileType);
        }

        stmt.bindLong(13, entity.getUserID());

        stmt.bindLong(14, entity.getShareID());

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(15, context);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must keep the same order and indexes.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        stmt.bindLong(2, entity.getTime());

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        String messageEn = entity.getMessageEn();
        if (messageEn != null) {
            stmt.bindString(4, messageEn);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(6, id);
        }

        stmt.bindLong(7, entity.getMessageID());

        stmt.bindLong(8, entity.getHeadID());

        stmt.bindLong(9, entity.getIsRead() ? 1L: 0L);

        stmt.bindLong(10, entity.getFileID());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(11, fileName);
        }

        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(12, fileType);
        }

        stmt.bindLong(13, entity.getUserID());

        stmt.bindLong(14, entity.getShareID());

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(15, context);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is property 5, so it is read from offset + 5, not from the first column. A NULL
        // gives null instead of 0.
        return cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
    }

    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // Arguments go in property order 0 to 14. Nullable columns are checked with isNull first,
        // so a NULL text becomes null and a NULL id stays null rather than 0.
        MessageBean entity = new MessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // messageEn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // id
            cursor.getLong(offset + 6), // messageID
            cursor.getLong(offset + 7), // headID
            cursor.getShort(offset + 8) != 0, // isRead
            cursor.getLong(offset + 9), // fileID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fileType
            cursor.getLong(offset + 12), // userID
            cursor.getLong(offset + 13), // shareID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // context
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Refills an existing object from the row, with the same columns and null handling as the
        // constructor path.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessageEn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMessageID(cursor.getLong(offset + 6));
        entity.setHeadID(cursor.getLong(offset + 7));
        // Any nonzero stored value counts as read, not just 1.
        entity.setIsRead(cursor.getShort(offset + 8) != 0);
        entity.setFileID(cursor.getLong(offset + 9));
        entity.setFileName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserID(cursor.getLong(offset + 12));
        entity.setShareID(cursor.getLong(offset + 13));
        entity.setContext(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; because _id is the rowid, storing it keeps
        // the entity and its row linked.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageBean entity) {
        // Gives null for a null entity as well as for one that has no id yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageBean entity) {
        // Unlike getKey, this reads the id without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells the base class it may write into entity objects, as updateKeyAfterInsert does
        // with the id.
        return true;
    }

}
