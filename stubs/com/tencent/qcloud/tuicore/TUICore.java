// Stand-in for TUICore (com.tencent.qcloud.tuicore), which no registry serves: the components'
// service bus. No component services (beauty etc.) exist here, so a call finds none and answers null.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }
}
