// Stand-in for the APM agent's handler/thread wrappers (com.welvilio.sdk): sendMessage,
// sendEmptyMessage and threadStart perform the plain call; the handlerMessage hooks feed a
// monitoring service that is not part of this build and do nothing else.
package com.welvilio.sdk.agent.engine.external;

import android.os.Handler;
import android.os.Message;

public class AsynchronousInstrumentation {

    public static boolean sendMessage(Handler handler, Message msg) {
        return handler.sendMessage(msg);
    }

    public static boolean sendEmptyMessage(Handler handler, int what) {
        return handler.sendEmptyMessage(what);
    }

    public static void threadStart(Thread thread) {
        thread.start();
    }

    public static void handlerMessageBegin(Object handler, Message msg) {
    }

    public static void handlerMessageEnd() {
    }
}
