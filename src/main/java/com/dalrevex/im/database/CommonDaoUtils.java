/*
 * Wraps a greenDAO session for one entity class: write methods catch exceptions and return a
 * success flag, and reads go straight through the session. It also holds queries that depend on
 * the message and conversation tables: two-way message paging, latest message per sender, and
 * conversation lists filtered by role or account. Unread totals are computed with raw SQL SUM
 * queries that all go through sumOf. The session is fetched from DaoManager once, in the
 * constructor, so DaoManager must be initialized before any instance is created.
 */
package com.dalrevex.im.database;

import android.database.Cursor;
import android.text.TextUtils;

import com.dalrevex.im.config.IMSImpl;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 数据库管理
 */
public class CommonDaoUtils<T, K> {

    private DaoSession mDaoSession;
    private AbstractDao<T, K> entityDao;
    private Class<T> entityClass;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, K> entityDao) {
        mDaoSession = DaoManager.getInstance().getDaoSession();
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    /**
     * 插入一条记录
     *
     * @return 插入失败时返回false
     */
    public boolean insert(T entity) {
        // greenDAO returns the new row id, and -1 is treated as failure.
        long rowId = entityDao.insert(entity);
        return rowId != -1;
    }

    /**
     * 如果已经存在，则替换
     *
     * @return 失败时返回false
     */
    public boolean insertOrReplace(T entity) {
        long rowId = entityDao.insertOrReplace(entity);
        return rowId != -1;
    }

    /**
     * 插入集合，已存在则替换
     */
    public boolean insertMultiple(final List<T> pEntityList) {
        boolean flag = false;
        try {
            // All entities are written in one transaction. An exception from any of them rolls
            // back the whole batch, and the method returns false.
            mDaoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T entity : pEntityList) {
                        mDaoSession.insertOrReplace(entity);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 修改所有
     */
    public boolean insertOrUpdate(final List<T> pEntityList) {
        boolean flag = false;
        try {
            // Same body as insertMultiple: each entity is inserted or replaced by key inside one
            // transaction.
            mDaoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T entity : pEntityList) {
                        mDaoSession.insertOrReplace(entity);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 修改一条
     */
    public boolean update(T entity) {
        boolean flag = false;
        try {
            mDaoSession.update(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 删除一条记录
     */
    public boolean delete(T entity) {
        boolean flag = false;
        try {
            mDaoSession.delete(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 删除所有记录
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Clears the whole table for entityClass. The conversation sync in IMSImpl relies on
            // this before re-inserting.
            mDaoSession.deleteAll(entityClass);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 查询所有记录
     */
    public List<T> queryAll() {
        return mDaoSession.loadAll(entityClass);
    }

    /**
     * 根据主键id查询记录
     */
    public T queryById(long key) {
        // Two overloads exist so that entities with long keys and entities with string keys can
        // both be loaded. Both return null when the key is absent.
        return mDaoSession.load(entityClass, key);
    }

    public T queryById(String key) {
        return mDaoSession.load(entityClass, key);
    }

    /**
     * 使用native sql进行查询操作
     */
    public List<T> queryByNativeSql(String sql, String[] conditions) {
        return mDaoSession.queryRaw(entityClass, sql, conditions);
    }

    /**
     * 使用queryBuilder进行查询
     */
    public List<T> queryByQueryBuilder(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder<T> queryBuilder = mDaoSession.queryBuilder(entityClass);
        // The first condition and any extra ones are combined with AND.
        return queryBuilder.where(cond, condMore).list();
    }

    /**
     * 分页查询
     *
     * @param page     第几页
     * @param pageSize 每页数量
     */
    public <T> List<T> queryPage(int page, int pageSize) {
        // Pages are zero-based: page 2 with pageSize 20 skips 40 rows and returns rows 40 to 59.
        // The offset is computed in int arithmetic.
        return (List<T>) mDaoSession.getDao(entityClass).queryBuilder()
                .offset(page * pageSize)
                .limit(pageSize)
                .list();
    }

    public <T> List<T> queryPageMessage(int page, String pExtId) {
        // Default page of 20 messages, newest SequenceId first.
        return queryPageMessage(page, 20, MessageDataEntityDao.Properties.SequenceId, pExtId);
    }

    public List<MessageDataEntity> queryPageMessage(int page, String pExtFrom, String pExtTo) {
        return queryPageMessage(page, 20, MessageDataEntityDao.Properties.SequenceId, pExtFrom, pExtTo);
    }

    public List<MessageDataEntity> queryPageMessage(int page, int pageSize, Property pProperty, String pExtFrom, String pExtTo) {
        WhereCondition whereA = MessageDataEntityDao.Properties.ExtFrom.eq(pExtFrom);
        WhereCondition whereB = MessageDataEntityDao.Properties.ExtTo.eq(pExtTo);
        WhereCondition whereC = MessageDataEntityDao.Properties.ExtFrom.eq(pExtTo);
        WhereCondition whereD = MessageDataEntityDao.Properties.ExtTo.eq(pExtFrom);
        QueryBuilder<MessageDataEntity> query = ((MessageDataEntityDao) mDaoSession.getDao(MessageDataEntity.class)).queryBuilder();
        query.orderDesc(pProperty);
        // Matches a conversation in both directions. For ids A and B, it returns rows sent A to B
        // or B to A, newest first, one page at a time.
        query.where(query.or(query.and(whereA, whereB), query.and(whereC, whereD)));
        query.offset(page * pageSize);
        query.limit(pageSize);
        return query.list();
    }

    public MessageDataEntity queryPageMessage(String pExtFrom) {
        WhereCondition whereA = MessageDataEntityDao.Properties.ExtFrom.eq(pExtFrom);
        QueryBuilder<MessageDataEntity> query = ((MessageDataEntityDao) mDaoSession.getDao(MessageDataEntity.class)).queryBuilder();
        // Newest SequenceId first with limit 1 yields the sender's latest message. The method
        // returns null when the sender has none.
        query.orderDesc(MessageDataEntityDao.Properties.SequenceId);
        query.where(whereA);
        query.offset(0);
        query.limit(1);
        List<MessageDataEntity> list = query.list();
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public <T> List<T> queryPageMessage(int page, int pageSize, Property pProperty, String pExtId) {
        WhereCondition whereA = MessageDataEntityDao.Properties.ConversationId.eq(pExtId);
        // The ConversationId condition is a message-table column applied to entityClass's DAO, so
        // this overload expects an instance wrapping MessageDataEntity.
        return (List<T>) mDaoSession.getDao(entityClass).queryBuilder()
                .orderDesc(pProperty)
                .where(whereA)
                .offset(page * pageSize)
                .limit(pageSize)
                .list();
    }

    public <T> List<T> queryUserNotNull() {
        // Only rows with a SequenceId are returned, newest first.
        WhereCondition where = UserDataEntityDao.Properties.SequenceId.isNotNull();
        return (List<T>) mDaoSession.getDao(entityClass).queryBuilder()
                .orderDesc(UserDataEntityDao.Properties.SequenceId)
                .where(where)
                .list();
    }

    public <T> List<T> queryUserRole(String pExtTo) {
        WhereCondition where = UserDataEntityDao.Properties.ExtTo.eq(pExtTo);
        return (List<T>) mDaoSession.getDao(entityClass).queryBuilder()
                .orderDesc(UserDataEntityDao.Properties.SequenceId)
                .where(where)
                .list();
    }
    public <T> List<T> queryUserContacts(List<String> roles) {
        // The list is copied to an array for the IN condition.
        String[] array = new String[roles.size()];
        roles.toArray(array);
        WhereCondition where = UserDataEntityDao.Properties.MyselfRole.in(array);
        // Sorting by Top first and then SortTime puts pinned rows on top, with the most recent
        // rows first within each group.
        return (List<T>) mDaoSession.getDao(entityClass).queryBuilder()
                .orderDesc(UserDataEntityDao.Properties.Top)
                .orderDesc(UserDataEntityDao.Properties.SortTime)
                .where(where)
                .list();
    }
    public int queryUserContactsUnRead() {
        // Passing null sums unRead over every row.
        return queryUserContactsUnRead(null);
    }
    public int queryUserContactsUnReadService() {
        // Rows with a NULL role are also excluded, because in SQL a != comparison with NULL is
        // never true.
        String sql = "select sum(unRead) a from USER_DATA_ENTITY where "
                + UserDataEntityDao.Properties.MyselfRole.columnName + " != '1'";
        return sumOf(sql, null);
    }
    public int queryUserContactsUnRead(List<String> roles) {
        String sql;
        String[] args = null;
        if (roles!=null) {
            // roles are bound as query arguments
            StringBuilder placeholders = new StringBuilder();
            args = new String[roles.size()];
            for (int i = 0; i < roles.size(); i++) {
                placeholders.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(roles.get(i));
            }
            sql = "select sum(unRead) a from USER_DATA_ENTITY where "
                    + UserDataEntityDao.Properties.MyselfRole.columnName
                    + " in (" + placeholders + ")";
        }else{
            sql = "select sum(unRead) a from USER_DATA_ENTITY";
        }
        return sumOf(sql, args);
    }

    public int queryUserRoleSize() {
        // An empty role selects the whole-table sum.
        return queryUserRoleSize("");
    }

    public int queryUserRoleSizeAll() {
        // Sums unread counts on rows whose MyselfId is set and differs from the current account,
        // with the account bound as an argument.
        String sql = "select sum(unRead) a from USER_DATA_ENTITY"
                + " where " + UserDataEntityDao.Properties.MyselfId.columnName + " != ?"
                + " and " + UserDataEntityDao.Properties.MyselfId.columnName + " IS NOT NULL "
                ;
        return sumOf(sql, new String[]{String.valueOf(IMSImpl.getAccount())});
    }
    public int queryUserRoleSize(String role) {
        String sql;
        String[] args = null;
        if (!TextUtils.isEmpty(role)) {
            sql = "select sum(unRead) a from USER_DATA_ENTITY where "
                    + UserDataEntityDao.Properties.MyselfRole.columnName
                    + " = ?";
            args = new String[]{role};
        }else{
            sql = "select sum(unRead) a from USER_DATA_ENTITY";
        }
        return sumOf(sql, args);
    }

    /** The sum column "a" of the query's first row, 0 when it has none; the cursor is closed. */
    private int sumOf(String sql, String[] args) {
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql, args);
        try {
            // An aggregate query returns one row even on an empty table. The 0 branch covers a
            // cursor with no rows.
            if(cursor.moveToFirst()){
                return cursor.getInt(cursor.getColumnIndex("a"));
            }
            return 0;
        } finally {
            // The cursor is closed in finally, so it is released even when reading the column
            // throws.
            cursor.close();
        }
    }

    public <T> List<T> queryUserNoMy() {
        // Rows whose ExtTo equals the current account are excluded. Rows with NULL ExtTo are
        // excluded too, because SQL != with NULL is never true.
        WhereCondition where = UserDataEntityDao.Properties.ExtTo.notEq(IMSImpl.getAccount());
        return (List<T>) mDaoSession.getDao(entityClass).queryBuilder()
                .orderDesc(UserDataEntityDao.Properties.SequenceId)
                .where(where)
                .list();
    }

    public String getInCond(List<String> pList) {
        // Joins the values as a quoted, comma-separated list: ["a","b"] gives "'a','b'", and an
        // empty list gives "".
        StringBuffer idsSb = new StringBuffer();
        for (int i = 0; i < pList.size(); i++) {
            if (i == pList.size() - 1) {
                idsSb.append("'" + pList.get(i) + "'");
            } else {
                idsSb.append("'" + pList.get(i) + "',");
            }
        }
        return idsSb.toString();
    }
}
