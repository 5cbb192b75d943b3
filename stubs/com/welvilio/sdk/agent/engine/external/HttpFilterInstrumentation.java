// Stand-in for the APM agent's URLConnection filter (com.welvilio.sdk): hands back the connection
// it is given, unwrapped.
package com.welvilio.sdk.agent.engine.external;

import java.net.URLConnection;

public class HttpFilterInstrumentation {

    public static URLConnection openConnectionFilter(URLConnection connection) {
        return connection;
    }
}
