/*
 * Maps PushNoticeInfoBean objects to rows of the PUSH_NOTICE_INFO_BEAN table and back for
 * greenDAO. createTable and dropTable manage the table's twelve columns, and Properties lists the
 * same columns with their positions for use in queries. Writing goes through bindValues, which
 * binds entity fields to 1-based statement positions. Reading goes through readEntity, which takes
 * them from 0-based cursor offsets, so column k is bound at position k+1 and read at offset+k. The
 * entity's accessors do not share the property names; the pairings below decide which field lands
 * in which column.
 */
package com.dorteren.sport.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lib.jiguang.PushNoticeInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUSH_NOTICE_INFO_BEAN".
*/
public class PushNoticeInfoBeanDao extends AbstractDao<PushNoticeInfoBean, Long> {

    /**
     * The same name that createTable and dropTable write into their SQL; change all three
     * together.
     */
    public static final String TABLENAME = "PUSH_NOTICE_INFO_BEAN";

    /**
     * Properties of entity PushNoticeInfoBean.<br/>
     * 可用于查询。
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal matches the column's place in createTable and its cursor offset in
         * readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property NoticeId = new Property(1, String.class, "noticeId", false, "NOTICE_ID");
        public final static Property NoticeTitle = new Property(2, String.class, "noticeTitle", false, "NOTICE_TITLE");
        public final static Property NoticeContent = new Property(3, String.class, "noticeContent", false, "NOTICE_CONTENT");
        public final static Property NoticeLink = new Property(4, String.class, "noticeLink", false, "NOTICE_LINK");
        public final static Property NoticeType = new Property(5, String.class, "noticeType", false, "NOTICE_TYPE");
        public final static Property NoticeParams = new Property(6, String.class, "noticeParams", false, "NOTICE_PARAMS");
        public final static Property NoticeTime = new Property(7, String.class, "noticeTime", false, "NOTICE_TIME");
        /**
         * The only non-key property with a primitive type, matching the NOT NULL READ_STATUS
         * column.
         */
        public final static Property ReadStatus = new Property(8, int.class, "readStatus", false, "READ_STATUS");
        public final static Property CustermId = new Property(9, String.class, "custermId", false, "CUSTERM_ID");
        public final static Property billNo = new Property(10, String.class, "billNo", false, "BILL_NO");
        public final static Property imgUrl = new Property(11, String.class, "imgUrl", false, "IMG_URL");
    }


    public PushNoticeInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public PushNoticeInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建数据库表。 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, SQLite
        // reports an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_NOTICE_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"NOTICE_ID\" TEXT," + // 1: noticeId
                "\"NOTICE_TITLE\" TEXT," + // 2: noticeTitle
                "\"NOTICE_CONTENT\" TEXT," + // 3: noticeContent
                "\"NOTICE_LINK\" TEXT," + // 4: noticeLink
                "\"NOTICE_TYPE\" TEXT," + // 5: noticeType
                "\"NOTICE_PARAMS\" TEXT," + // 6: noticeParams
                "\"NOTICE_TIME\" TEXT," + // 7: noticeTime
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 8: readStatus
                "\"CUSTERM_ID\" TEXT," + // 9: custermId
                "\"BILL_NO\" TEXT," + // 10: billNo
                "\"IMG_URL\" TEXT);"); // 11: imgUrl
    }

    /** 删除数据库表。 */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is absent does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_NOTICE_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PushNoticeInfoBean entity) {
        // Clearing first matters because null strings are skipped below; without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        // The key is always bound, so each insert stores the entity's messageId as the row's _id
        // rather than letting SQLite choose one.
        stmt.bindLong(1, entity.getMessageId());
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String intentUri = entity.getIntentUri();
        if (intentUri != null) {
            stmt.bindString(5, intentUri);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(7, sender);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(8, sendTime);
        }
        // getPriority feeds READ_STATUS, which is NOT NULL and so is always bound.
        stmt.bindLong(9, entity.getPriority());
 
        // Position 10 is CUSTERM_ID, 11 is BILL_NO and 12 is IMG_URL; readEntity reads them back
        // into linkUrl, billNo and imageSrc at offsets 9 to 11.
        String billInfo = entity.getLinkUrl();
        if (billInfo != null) {
            stmt.bindString(10, billInfo);
        }
 
        String callbackParam = entity.getBillNo();
        if (callbackParam != null) {
            stmt.bindString(11, callbackParam);
        }
 
        String notificationParam = entity.getImageSrc();
        if (notificationParam != null) {
            stmt.bindString(12, notificationParam);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PushNoticeInfoBean entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // stay in step or rows will differ by write path.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMessageId());
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String intentUri = entity.getIntentUri();
        if (intentUri != null) {
            stmt.bindString(5, intentUri);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(7, sender);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(8, sendTime);
        }
        stmt.bindLong(9, entity.getPriority());
 
        String billNo = entity.getLinkUrl();
        if (billNo != null) {
            stmt.bindString(10, billNo);
        }
 
        String linkUrl = entity.getBillNo();
        if (linkUrl != null) {
            stmt.bindString(11, linkUrl);
        }
 
        String imageSrc = entity.getImageSrc();
        if (imageSrc != null) {
            stmt.bindString(12, imageSrc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset plus 0 is the _id column, the first column of this entity in the cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** 从 cursor 的 offset 处读取各列的值，创建实体对象。 */
    @Override
    public PushNoticeInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so with offset 0 the text of column 1 becomes the
        // second argument; a NULL text column becomes null, while columns 0 and 8 are read as
        // numbers.
        PushNoticeInfoBean entity = new PushNoticeInfoBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // noticeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // noticeTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // noticeContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // noticeLink
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // noticeType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // noticeParams
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // noticeTime
            cursor.getInt(offset + 8), // readStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // custermId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // billNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // imgUrl
        );
        return entity;
    }
     
    /** 从 cursor 的 offset 处读取各列的值，填充已有的实体对象。 */
    @Override
    public void readEntity(Cursor cursor, PushNoticeInfoBean entity, int offset) {
        // Fills an existing object using the same column-to-field pairing as bindValues; for
        // example, offset 9 goes to setLinkUrl, matching bind position 10.
        entity.setMessageId(cursor.getLong(offset + 0));
        entity.setChannel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntentUri(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSender(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSendTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPriority(cursor.getInt(offset + 8));
        entity.setLinkUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImageSrc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** 插入后把新行号写入实体的主键并返回。 */
    @Override
    public final Long updateKeyAfterInsert(PushNoticeInfoBean entity, long rowId) {
        // Stores the row id from the insert into messageId so the object can be found by its key
        // afterwards.
        entity.setMessageId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PushNoticeInfoBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushNoticeInfoBean entity) {
        // Always throws, so any code path that asks this DAO whether an entity has a key fails
        // with UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares that entity objects may be changed in place, as updateKeyAfterInsert and the
        // filling readEntity do.
        return true;
    }
    
}
