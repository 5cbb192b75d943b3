/*
 * Holds two strings, a real file name and a remote paths value, on top of whatever BaseJsonBean
 * carries; the class adds only plain getters and setters.
 */
package com.galsalor.lib_common.bean.h5;

public class H5PathFileBean extends BaseJsonBean {

    private String realFileName;
    /**
     * Kept as a single String, so if it carries several paths, splitting them is left to the
     * caller.
     */
    private String remotePaths;

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }
}
