/*
 * Maps MessageDataEntity objects to the MESSAGE_DATA_ENTITY table through greenDAO: 25 columns,
 * with the text column LOCAL_ID as primary key. The Properties ordinals fix the column order, and
 * three places must match it: the CREATE TABLE text, the bind positions in bindValues (ordinal
 * plus one) and the cursor offsets in readEntity (ordinal). greenDAO calls bindValues when it
 * writes a row, readKey and readEntity when it loads one, and getKey, hasKey and
 * updateKeyAfterInsert to track identity. The key comes from the entity, not from SQLite, so a
 * message needs its localId before it is saved. A null localId is bound as NULL and fails the NOT
 * NULL primary key.
 */
package com.dalrevex.im.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_DATA_ENTITY", keyed by the message's localId.
 */
public class MessageDataEntityDao extends AbstractDao<MessageDataEntity, String> {

    /**
     * The table name also appears as a literal in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "MESSAGE_DATA_ENTITY";

    /**
     * Properties of entity MessageDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag (fourth argument) is true. Each
         * column name here must match the CREATE TABLE text exactly, so that query conditions
         * built from these properties name real columns.
         */
        public final static Property LocalId = new Property(0, String.class, "localId", true, "LOCAL_ID");
        public final static Property MessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        /**
         * Numeric fields use boxed Long and Integer, so a missing value is stored and read back as
         * SQL NULL rather than 0.
         */
        public final static Property SequenceId = new Property(2, Long.class, "sequenceId", false, "SEQUENCE_ID");
        public final static Property SendTime = new Property(3, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property LocalSendTime = new Property(4, Long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property ConversationId = new Property(5, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property ToUser = new Property(6, String.class, "toUser", false, "TO_USER");
        public final static Property FromUser = new Property(7, String.class, "fromUser", false, "FROM_USER");
        public final static Property MessageType = new Property(8, Integer.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageBody = new Property(9, String.class, "messageBody", false, "MESSAGE_BODY");
        public final static Property ConversationType = new Property(10, Integer.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property Created = new Property(11, String.class, "created", false, "CREATED");
        public final static Property Nick = new Property(12, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property MyselfId = new Property(14, String.class, "myselfId", false, "MYSELF_ID");
        public final static Property OtherId = new Property(15, String.class, "otherId", false, "OTHER_ID");
        public final static Property MyselfRole = new Property(16, String.class, "myselfRole", false, "MYSELF_ROLE");
        public final static Property OtherRole = new Property(17, String.class, "otherRole", false, "OTHER_ROLE");
        public final static Property GroupId = new Property(18, String.class, "groupId", false, "GROUP_ID");
        public final static Property CustSvcTeamId = new Property(19, String.class, "custSvcTeamId", false, "CUST_SVC_TEAM_ID");
        public final static Property RoleName = new Property(20, String.class, "roleName", false, "ROLE_NAME");
        public final static Property ExtFrom = new Property(21, String.class, "extFrom", false, "EXT_FROM");
        public final static Property ExtTo = new Property(22, String.class, "extTo", false, "EXT_TO");
        public final static Property ChatRoomId = new Property(23, String.class, "chatRoomId", false, "CHAT_ROOM_ID");
        /**
         * The last ordinal, 24, pairs with bind position 25 and cursor offset 24. A new property
         * would take ordinal 25 and need a column, a bind and a read added at the matching place
         * in each list.
         */
        public final static Property SendFlag = new Property(24, Integer.class, "sendFlag", false, "SEND_FLAG");
    }


    public MessageDataEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The form DaoSession uses, giving the DAO the session that owns its config.
     */
    public MessageDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets createTable(db, true) run against a database that already has the
        // table, without error. OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. String properties map to TEXT; Long and Integer
        // properties both map to INTEGER, since SQLite keeps them in one integer storage class.
        // Only LOCAL_ID carries a constraint; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DATA_ENTITY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: localId
                "\"MESSAGE_ID\" TEXT," + // 1: messageId
                "\"SEQUENCE_ID\" INTEGER," + // 2: sequenceId
                "\"SEND_TIME\" INTEGER," + // 3: sendTime
                "\"LOCAL_SEND_TIME\" INTEGER," + // 4: localSendTime
                "\"CONVERSATION_ID\" TEXT," + // 5: conversationId
                "\"TO_USER\" TEXT," + // 6: toUser
                "\"FROM_USER\" TEXT," + // 7: fromUser
                "\"MESSAGE_TYPE\" INTEGER," + // 8: messageType
                "\"MESSAGE_BODY\" TEXT," + // 9: messageBody
                "\"CONVERSATION_TYPE\" INTEGER," + // 10: conversationType
                "\"CREATED\" TEXT," + // 11: created
                "\"NICK\" TEXT," + // 12: nick
                "\"AVATAR\" TEXT," + // 13: avatar
                "\"MYSELF_ID\" TEXT," + // 14: myselfId
                "\"OTHER_ID\" TEXT," + // 15: otherId
                "\"MYSELF_ROLE\" TEXT," + // 16: myselfRole
                "\"OTHER_ROLE\" TEXT," + // 17: otherRole
                "\"GROUP_ID\" TEXT," + // 18: groupId
                "\"CUST_SVC_TEAM_ID\" TEXT," + // 19: custSvcTeamId
                "\"ROLE_NAME\" TEXT," + // 20: roleName
                "\"EXT_FROM\" TEXT," + // 21: extFrom
                "\"EXT_TO\" TEXT," + // 22: extTo
                "\"CHAT_ROOM_ID\" TEXT," + // 23: chatRoomId
                "\"SEND_FLAG\" INTEGER);"); // 24: sendFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that isn't there raises an SQL error.
        // DevOpenHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageDataEntity entity) {
        // clearBindings resets every position to NULL first. A null field skipped below therefore
        // leaves its column NULL, instead of keeping the value bound for the previous entity on a
        // reused statement.
        stmt.clearBindings();
 
        String localId = entity.getLocalId();
        if (localId != null) {
            // Positions are 1-based, one above the Properties ordinal: localId, ordinal 0, binds
            // at 1.
            stmt.bindString(1, localId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            // Long and Integer values both go through bindLong; an Integer widens to long without
            // loss.
            stmt.bindLong(3, sequenceId);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(4, sendTime);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(5, localSendTime);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(6, conversationId);
        }
 
        String toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(7, toUser);
        }
 
        String fromUser = entity.getFromUser();
        if (fromUser != null) {
            stmt.bindString(8, fromUser);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            // messageType is an Integer property, so it widens to long here and is read back with
            // getInt.
            stmt.bindLong(9, messageType);
        }
 
        String messageBody = entity.getMessageBody();
        if (messageBody != null) {
            stmt.bindString(10, messageBody);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(11, conversationType);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(12, created);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(13, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(15, myselfId);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(16, otherId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(17, myselfRole);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(18, otherRole);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(19, groupId);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(20, custSvcTeamId);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(21, roleName);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(22, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            stmt.bindString(23, extTo);
        }
 
        String chatRoomId = entity.getChatRoomId();
        if (chatRoomId != null) {
            stmt.bindString(24, chatRoomId);
        }
 
        Integer sendFlag = entity.getSendFlag();
        if (sendFlag != null) {
            // sendFlag, ordinal 24, binds at position 25, the last placeholder.
            stmt.bindLong(25, sendFlag);
        }
    }

    /**
     * Binds for the platform's SQLiteStatement exactly as the overload above does for
     * DatabaseStatement. The two methods must stay identical in positions and null handling, or
     * the stored columns would depend on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageDataEntity entity) {
        stmt.clearBindings();
 
        String localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindString(1, localId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(3, sequenceId);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(4, sendTime);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(5, localSendTime);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(6, conversationId);
        }
 
        String toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(7, toUser);
        }
 
        String fromUser = entity.getFromUser();
        if (fromUser != null) {
            stmt.bindString(8, fromUser);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(9, messageType);
        }
 
        String messageBody = entity.getMessageBody();
        if (messageBody != null) {
            stmt.bindString(10, messageBody);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(11, conversationType);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(12, created);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(13, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(15, myselfId);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(16, otherId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(17, myselfRole);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(18, otherRole);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(19, groupId);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(20, custSvcTeamId);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(21, roleName);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(22, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            stmt.bindString(23, extTo);
        }
 
        String chatRoomId = entity.getChatRoomId();
        if (chatRoomId != null) {
            stmt.bindString(24, chatRoomId);
        }
 
        Integer sendFlag = entity.getSendFlag();
        if (sendFlag != null) {
            // Like the overload above, a null sendFlag leaves position 25 as NULL from
            // clearBindings.
            stmt.bindLong(25, sendFlag);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0. offset is where the
        // block starts in the cursor's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MessageDataEntity readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading, because getLong and getInt return 0 for SQL
        // NULL. E.g. a row whose SEND_TIME is NULL yields sendTime null, not 0L. The arguments
        // follow the constructor's parameter order, which must match the ordinals.
        MessageDataEntity entity = new MessageDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // sequenceId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sendTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // localSendTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // conversationId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toUser
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromUser
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // messageType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // messageBody
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // conversationType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // created
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nick
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // avatar
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // myselfId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // otherId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // myselfRole
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // otherRole
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // groupId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // custSvcTeamId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // roleName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // extFrom
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // extTo
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // chatRoomId
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24) // sendFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageDataEntity entity, int offset) {
        // Refills an existing object field by field with the same offsets and null checks as the
        // constructor form, so the object keeps its identity.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMessageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequenceId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSendTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLocalSendTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setConversationId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToUser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromUser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessageType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMessageBody(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setConversationType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCreated(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNick(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvatar(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMyselfId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOtherId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMyselfRole(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOtherRole(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustSvcTeamId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRoleName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExtFrom(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExtTo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setChatRoomId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Offset 24 is the last column, mirroring bind position 25.
        entity.setSendFlag(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MessageDataEntity entity, long rowId) {
        // Returns the entity's own localId and ignores the SQLite rowId, so the identity scope
        // files an inserted entity under its localId.
        return entity.getLocalId();
    }
    
    @Override
    public String getKey(MessageDataEntity entity) {
        // Null-safe: a null entity has a null key.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageDataEntity entity) {
        // Needs a non-null entity. Returns true whenever localId is set, even if no row with that
        // id exists yet.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and refresh work on this entity type.
        return true;
    }
    
}
