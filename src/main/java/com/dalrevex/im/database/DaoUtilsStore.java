package com.dalrevex.im.database;

/**
 * The table helpers of the chat database: conversations (UserDataEntity, keyed by conversation
 * id) and messages (MessageDataEntity, keyed by localId). They are made on first use after
 * DaoManager.init, and made again when the database was closed and opened since.
 */
public class DaoUtilsStore {
    private static final DaoUtilsStore INSTANCE = new DaoUtilsStore();

    private DaoSession session;
    private CommonDaoUtils<UserDataEntity, String> userDaoUtils;
    private CommonDaoUtils<MessageDataEntity, String> messageDaoUtils;

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        return INSTANCE;
    }

    public synchronized CommonDaoUtils<UserDataEntity, String> getUserDaoUtils() {
        refresh();
        return userDaoUtils;
    }

    public synchronized CommonDaoUtils<MessageDataEntity, String> getMessageDaoUtils() {
        refresh();
        return messageDaoUtils;
    }

    private void refresh() {
        DaoSession current = DaoManager.getInstance().getDaoSession();
        if (current != session || userDaoUtils == null) {
            session = current;
            userDaoUtils = new CommonDaoUtils<>(UserDataEntity.class, current.getUserDataEntityDao());
            messageDaoUtils = new CommonDaoUtils<>(MessageDataEntity.class, current.getMessageDataEntityDao());
        }
    }
}
