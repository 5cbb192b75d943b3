// Stand-in for the live-room kit's UserModel (com.tencent.liteav.basic), not served: the signed-in
// user as the kit sees it, with the kind of scene the user is in.
package com.tencent.liteav.basic;

import java.io.Serializable;

public class UserModel implements Serializable {

    public enum UserType {
        ROOM
    }

    public UserType userType;
}
