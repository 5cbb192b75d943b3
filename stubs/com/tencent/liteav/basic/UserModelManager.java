// Stand-in for the live-room kit's UserModelManager (com.tencent.liteav.basic), not served: holds the
// one UserModel the kit's screens share.
package com.tencent.liteav.basic;

public class UserModelManager {
    private static final UserModelManager INSTANCE = new UserModelManager();
    private final UserModel userModel = new UserModel();

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserModel getUserModel() {
        return userModel;
    }
}
