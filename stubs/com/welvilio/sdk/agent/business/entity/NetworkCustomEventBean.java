// Stand-in for the APM agent's network event bean (com.welvilio.sdk): the HTTP method names.
package com.welvilio.sdk.agent.business.entity;

public class NetworkCustomEventBean {

    public enum HttpMethod {
        GET("GET"),
        POST("POST");

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
