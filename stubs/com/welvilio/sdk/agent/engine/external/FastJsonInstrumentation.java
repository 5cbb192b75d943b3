// Stand-in for the APM agent's fastjson wrapper (com.welvilio.sdk): each call performs the plain
// fastjson call.
package com.welvilio.sdk.agent.engine.external;

import com.alibaba.fastjson.JSON;

public class FastJsonInstrumentation {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }
}
