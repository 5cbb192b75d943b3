// Stand-in for the APM agent's error classifier (com.welvilio.sdk): names the stage a request failed
// in from its exception: 1 DNS, 2 connect, 3 SSL, 4 request/response (as HttpInstructionClient
// uses 4 for HTTP error statuses).
package com.welvilio.sdk.analysis;

import com.welvilio.sdk.model.ErrorInfo;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ErrorClassifier {

    public static void classify(Throwable t, ErrorInfo errorInfo) {
        if (t instanceof UnknownHostException) {
            errorInfo.setOccurrentProcess(1);
        } else if (t instanceof ConnectException || t instanceof NoRouteToHostException) {
            errorInfo.setOccurrentProcess(2);
        } else if (t instanceof SSLException) {
            errorInfo.setOccurrentProcess(3);
        } else {
            errorInfo.setOccurrentProcess(4);
        }
    }
}
