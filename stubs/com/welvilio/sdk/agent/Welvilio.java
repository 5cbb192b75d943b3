// Stand-in for the APM agent's entry point (com.welvilio.sdk). The user id tags what the agent
// reports to a monitoring service that is not part of this build.
package com.welvilio.sdk.agent;

public class Welvilio {

    private static volatile String userId;

    public static void setUserID(String id) {
        userId = id;
    }
}
