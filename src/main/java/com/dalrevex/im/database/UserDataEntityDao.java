/*
 * Persists UserDataEntity objects as rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by the text conversation id. Five places follow the same order of 28 fields: the nested
 * Properties list, the column list in createTable, the bind indices in both bindValues overloads
 * and the cursor offsets in both readEntity overloads. Field N therefore sits in cursor column
 * offset+N and in statement parameter N+1. Writes go from an entity through bindValues into a
 * prepared statement. Reads go from a cursor through readEntity, which either builds a new entity
 * or refills an existing one.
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
 * DAO for table "USER_DATA_ENTITY".
 */
public class UserDataEntityDao extends AbstractDao<UserDataEntity, String> {

    /**
     * The same table name is also written out literally in the SQL of createTable and dropTable,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "USER_DATA_ENTITY";

    /**
     * Properties of entity UserDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the field's cursor position and be one less than its bind
         * index. Only ConversationId carries the key flag, which matches the String key type of
         * this DAO.
         */
        public final static Property ConversationId = new Property(0, String.class, "conversationId", true, "CONVERSATION_ID");
        public final static Property Relation = new Property(1, String.class, "relation", false, "RELATION");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property MyselfId = new Property(3, String.class, "myselfId", false, "MYSELF_ID");
        public final static Property MyselfRole = new Property(4, String.class, "myselfRole", false, "MYSELF_ROLE");
        public final static Property OtherId = new Property(5, String.class, "otherId", false, "OTHER_ID");
        public final static Property OtherRole = new Property(6, String.class, "otherRole", false, "OTHER_ROLE");
        /**
         * Integer, Boolean and Long fields all land in INTEGER columns; the Java type declared
         * here decides which cursor getter readEntity uses to read them back.
         */
        public final static Property ConversationType = new Property(7, Integer.class, "conversationType", false, "CONVERSATION_TYPE");
        /**
         * Boolean properties such as this one are stored as 1 or 0 and decoded so that any
         * non-zero value means true.
         */
        public final static Property Friendship = new Property(8, Boolean.class, "friendship", false, "FRIENDSHIP");
        public final static Property Dirty = new Property(9, Boolean.class, "dirty", false, "DIRTY");
        public final static Property Top = new Property(10, Boolean.class, "top", false, "TOP");
        public final static Property CloseMenu = new Property(11, Boolean.class, "closeMenu", false, "CLOSE_MENU");
        public final static Property ReadSequenceId = new Property(12, Long.class, "readSequenceId", false, "READ_SEQUENCE_ID");
        public final static Property LocalSendTime = new Property(13, Long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property SortTime = new Property(14, Long.class, "sortTime", false, "SORT_TIME");
        public final static Property Read = new Property(15, Integer.class, "read", false, "READ");
        public final static Property Unread = new Property(16, Integer.class, "unread", false, "UNREAD");
        public final static Property Nick = new Property(17, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(18, String.class, "avatar", false, "AVATAR");
        public final static Property CustSvcTeamId = new Property(19, String.class, "custSvcTeamId", false, "CUST_SVC_TEAM_ID");
        public final static Property LastSequenceId = new Property(20, Long.class, "lastSequenceId", false, "LAST_SEQUENCE_ID");
        /**
         * Despite its name this is an ordinary nullable text column with the key flag set to
         * false; key lookups go through CONVERSATION_ID instead.
         */
        public final static Property Id = new Property(21, String.class, "id", false, "ID");
        public final static Property Updated = new Property(22, String.class, "updated", false, "UPDATED");
        public final static Property LastMessage = new Property(23, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property Size = new Property(24, Integer.class, "size", false, "SIZE");
        public final static Property SequenceId = new Property(25, Long.class, "sequenceId", false, "SEQUENCE_ID");
        public final static Property ExtFrom = new Property(26, String.class, "extFrom", false, "EXT_FROM");
        public final static Property ExtTo = new Property(27, String.class, "extTo", false, "EXT_TO");
    }


    /**
     * Passes the table and column setup held in config to AbstractDao, without a session.
     */
    public UserDataEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the owning DaoSession to the base class.
     */
    public UserDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing. Without the clause, SQLite reports
        // an error when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals because readEntity reads by
        // position. Only CONVERSATION_ID is NOT NULL; every other column accepts NULL, which is
        // what bindValues leaves when a getter returns null.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_ENTITY\" (" + //
                "\"CONVERSATION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: conversationId
                "\"RELATION\" TEXT," + // 1: relation
                "\"USER_ID\" TEXT," + // 2: userId
                "\"MYSELF_ID\" TEXT," + // 3: myselfId
                "\"MYSELF_ROLE\" TEXT," + // 4: myselfRole
                "\"OTHER_ID\" TEXT," + // 5: otherId
                "\"OTHER_ROLE\" TEXT," + // 6: otherRole
                "\"CONVERSATION_TYPE\" INTEGER," + // 7: conversationType
                "\"FRIENDSHIP\" INTEGER," + // 8: friendship
                "\"DIRTY\" INTEGER," + // 9: dirty
                "\"TOP\" INTEGER," + // 10: top
                "\"CLOSE_MENU\" INTEGER," + // 11: closeMenu
                "\"READ_SEQUENCE_ID\" INTEGER," + // 12: readSequenceId
                "\"LOCAL_SEND_TIME\" INTEGER," + // 13: localSendTime
                "\"SORT_TIME\" INTEGER," + // 14: sortTime
                "\"READ\" INTEGER," + // 15: read
                "\"UNREAD\" INTEGER," + // 16: unread
                "\"NICK\" TEXT," + // 17: nick
                "\"AVATAR\" TEXT," + // 18: avatar
                "\"CUST_SVC_TEAM_ID\" TEXT," + // 19: custSvcTeamId
                "\"LAST_SEQUENCE_ID\" INTEGER," + // 20: lastSequenceId
                "\"ID\" TEXT," + // 21: id
                "\"UPDATED\" TEXT," + // 22: updated
                "\"LAST_MESSAGE\" TEXT," + // 23: lastMessage
                "\"SIZE\" INTEGER," + // 24: size
                "\"SEQUENCE_ID\" INTEGER," + // 25: sequenceId
                "\"EXT_FROM\" TEXT," + // 26: extFrom
                "\"EXT_TO\" TEXT);"); // 27: extTo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent does not raise an error;
        // without it, SQLite fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into a prepared statement, with parameter index equal to
     * the Properties ordinal plus one, because SQLite parameters start at 1. For example, nick has
     * ordinal 17 and binds at 18. The SQLiteStatement overload below repeats this mapping, so any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataEntity entity) {
        // The same statement can be reused for many entities, so old bindings are cleared first. A
        // null field is then simply skipped and its parameter stays NULL, instead of keeping the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // Like every other field, the key is skipped when null. An insert of such a row leaves
        // NULL in the NOT NULL key column and SQLite rejects it.
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(1, conversationId);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(2, relation);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(4, myselfId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(5, myselfRole);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(6, otherId);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(7, otherRole);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            // bindLong takes a long, so the Integer is unboxed and widened without changing its
            // value.
            stmt.bindLong(8, conversationType);
        }
 
        Boolean friendship = entity.getFriendship();
        if (friendship != null) {
            // Booleans go in as 1L for true and 0L for false, matching the getShort(...) != 0
            // decoding in readEntity.
            stmt.bindLong(9, friendship ? 1L: 0L);
        }
 
        Boolean dirty = entity.getDirty();
        if (dirty != null) {
            stmt.bindLong(10, dirty ? 1L: 0L);
        }
 
        Boolean top = entity.getTop();
        if (top != null) {
            stmt.bindLong(11, top ? 1L: 0L);
        }
 
        Boolean closeMenu = entity.getCloseMenu();
        if (closeMenu != null) {
            stmt.bindLong(12, closeMenu ? 1L: 0L);
        }
 
        Long readSequenceId = entity.getReadSequenceId();
        if (readSequenceId != null) {
            // Long wrappers are unboxed and bound directly, with no conversion.
            stmt.bindLong(13, readSequenceId);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(14, localSendTime);
        }
 
        Long sortTime = entity.getSortTime();
        if (sortTime != null) {
            stmt.bindLong(15, sortTime);
        }
 
        Integer read = entity.getRead();
        if (read != null) {
            stmt.bindLong(16, read);
        }
 
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(17, unread);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(18, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(19, avatar);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(20, custSvcTeamId);
        }
 
        Long lastSequenceId = entity.getLastSequenceId();
        if (lastSequenceId != null) {
            stmt.bindLong(21, lastSequenceId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(22, id);
        }
 
        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(23, updated);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(24, lastMessage);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(25, size);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(26, sequenceId);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(27, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            // extTo is the last of the 28 fields, at parameter 28, one past its ordinal 27.
            stmt.bindString(28, extTo);
        }
    }

    /**
     * Uses the same field-to-parameter mapping as the DatabaseStatement overload above, but writes
     * to Android's SQLiteStatement directly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataEntity entity) {
        // Clearing first matters here for the same reason as above: skipped null fields must bind
        // as NULL rather than as a stale value.
        stmt.clearBindings();
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(1, conversationId);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(2, relation);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(4, myselfId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(5, myselfRole);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(6, otherId);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(7, otherRole);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(8, conversationType);
        }
 
        Boolean friendship = entity.getFriendship();
        if (friendship != null) {
            stmt.bindLong(9, friendship ? 1L: 0L);
        }
 
        Boolean dirty = entity.getDirty();
        if (dirty != null) {
            stmt.bindLong(10, dirty ? 1L: 0L);
        }
 
        Boolean top = entity.getTop();
        if (top != null) {
            stmt.bindLong(11, top ? 1L: 0L);
        }
 
        Boolean closeMenu = entity.getCloseMenu();
        if (closeMenu != null) {
            stmt.bindLong(12, closeMenu ? 1L: 0L);
        }
 
        Long readSequenceId = entity.getReadSequenceId();
        if (readSequenceId != null) {
            stmt.bindLong(13, readSequenceId);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(14, localSendTime);
        }
 
        Long sortTime = entity.getSortTime();
        if (sortTime != null) {
            stmt.bindLong(15, sortTime);
        }
 
        Integer read = entity.getRead();
        if (read != null) {
            stmt.bindLong(16, read);
        }
 
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(17, unread);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(18, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(19, avatar);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(20, custSvcTeamId);
        }
 
        Long lastSequenceId = entity.getLastSequenceId();
        if (lastSequenceId != null) {
            stmt.bindLong(21, lastSequenceId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(22, id);
        }
 
        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(23, updated);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(24, lastMessage);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(25, size);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(26, sequenceId);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(27, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            // This index must stay in step with the extTo binding in the other overload and with
            // ordinal 27 in Properties.
            stmt.bindString(28, extTo);
        }
    }

    /**
     * Reads only the key column at position offset and returns null for a NULL cell; the other 27
     * columns are not touched.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserDataEntity readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through its 28-argument constructor, whose parameter order must
        // match the column order. Each column is checked with isNull first, because the cursor's
        // numeric getters return 0 for NULL. For instance, a NULL UNREAD stays null rather than
        // becoming 0. With offset 3, conversationId comes from column 3 and extTo from column 30.
        UserDataEntity entity = new UserDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // conversationId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // relation
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // myselfId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // myselfRole
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // otherId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // otherRole
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // conversationType
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // friendship
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // dirty
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // top
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // closeMenu
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // readSequenceId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // localSendTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // sortTime
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // read
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // unread
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // nick
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // avatar
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // custSvcTeamId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // lastSequenceId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // updated
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // lastMessage
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // size
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // sequenceId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // extFrom
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // extTo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDataEntity entity, int offset) {
        // Refills an existing entity in place through its setters, using the same column positions
        // and null checks as the constructor form. Every field is overwritten, and a field whose
        // column is NULL becomes null.
        entity.setConversationId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRelation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMyselfId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMyselfRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOtherId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOtherRole(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setConversationType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // A stored 1 reads as true and 0 as false; any other non-zero value, such as 2, also reads
        // as true.
        entity.setFriendship(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setDirty(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setTop(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setCloseMenu(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setReadSequenceId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setLocalSendTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setSortTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setRead(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setUnread(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setNick(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAvatar(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustSvcTeamId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLastSequenceId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUpdated(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLastMessage(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSize(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setSequenceId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setExtFrom(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // This is the last setter, for ordinal 27. Adding a column means adding a setter here, a
        // constructor argument above, a Properties entry, a createTable column and a bind in both
        // overloads.
        entity.setExtTo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserDataEntity entity, long rowId) {
        // The key is the text CONVERSATION_ID set on the entity, not the SQLite rowid, so rowId is
        // ignored and the entity's own conversationId is returned unchanged.
        return entity.getConversationId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserDataEntity entity) {
        // A null entity yields a null key here instead of a call on a null reference.
        if(entity != null) {
            return entity.getConversationId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDataEntity entity) {
        // An entity counts as having a key only when conversationId is non-null, so its presence
        // is all that hasKey checks.
        return entity.getConversationId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Gives AbstractDao a fixed answer of true for whether entities of this type can be
        // changed after creation, which fits the setter-based readEntity overload above.
        return true;
    }
    
}
