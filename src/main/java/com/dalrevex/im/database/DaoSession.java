/*
 * Holds one DAO per table for a single greenDAO session over the chat database. The constructor
 * clones each table's config from the master's map, so this session gets its own identity scope of
 * the given type. It then builds the DAOs on those copies and registers them by entity class.
 * clear empties both scopes, dropping cached entities without touching the database.
 */
package com.dalrevex.im.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDataEntityDaoConfig;
    private final DaoConfig userDataEntityDaoConfig;

    private final MessageDataEntityDao messageDataEntityDao;
    private final UserDataEntityDao userDataEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the cached entities of this session stay apart from those of other
        // sessions made from the same master.
        messageDataEntityDaoConfig = daoConfigMap.get(MessageDataEntityDao.class).clone();
        messageDataEntityDaoConfig.initIdentityScope(type);

        userDataEntityDaoConfig = daoConfigMap.get(UserDataEntityDao.class).clone();
        userDataEntityDaoConfig.initIdentityScope(type);

        messageDataEntityDao = new MessageDataEntityDao(messageDataEntityDaoConfig, this);
        userDataEntityDao = new UserDataEntityDao(userDataEntityDaoConfig, this);

        registerDao(MessageDataEntity.class, messageDataEntityDao);
        registerDao(UserDataEntity.class, userDataEntityDao);
    }
    
    /**
     * Only the in-memory caches are emptied; rows already written stay in the tables.
     */
    public void clear() {
        messageDataEntityDaoConfig.clearIdentityScope();
        userDataEntityDaoConfig.clearIdentityScope();
    }

    public MessageDataEntityDao getMessageDataEntityDao() {
        return messageDataEntityDao;
    }

    public UserDataEntityDao getUserDataEntityDao() {
        return userDataEntityDao;
    }

}
