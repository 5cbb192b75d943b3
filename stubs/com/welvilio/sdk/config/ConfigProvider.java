// Stand-in for the APM agent's configuration (com.welvilio.sdk): the upload encryption key and
// method and the SSL settings. Nothing configures the agent in this build, so each is unset.
package com.welvilio.sdk.config;

import com.welvilio.sdk.agent.business.entity.SSLSecurityBean;

public class ConfigProvider {

    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private byte[] encryptionKey;
    private String encryptionMethod;
    private SSLSecurityBean sslSecurityBean;

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public String getEncryptionMethod() {
        return encryptionMethod;
    }

    public SSLSecurityBean getSslSecurityBean() {
        return sslSecurityBean;
    }
}
