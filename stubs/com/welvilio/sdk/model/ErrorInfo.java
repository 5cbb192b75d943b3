// Stand-in for the APM agent's error record (com.welvilio.sdk): the stage a request failed in.
package com.welvilio.sdk.model;

public class ErrorInfo {

    private int occurrentProcess;

    public int getOccurrentProcess() {
        return occurrentProcess;
    }

    public void setOccurrentProcess(int occurrentProcess) {
        this.occurrentProcess = occurrentProcess;
    }
}
