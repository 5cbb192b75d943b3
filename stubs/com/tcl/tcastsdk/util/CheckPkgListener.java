// Stand-in for the TCL casting SDK's CheckPkgListener (com.tcl.tcastsdk.util), which no registry
// serves: the answer of the SDK's initialisation.
package com.tcl.tcastsdk.util;

public interface CheckPkgListener {
    void onCallBackComplete(boolean success);
}
