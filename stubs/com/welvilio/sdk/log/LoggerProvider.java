// Stand-in for the APM agent's logger holder (com.welvilio.sdk): one shared Logger.
package com.welvilio.sdk.log;

public class LoggerProvider {

    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }
}
