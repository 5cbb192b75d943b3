// Stand-in for the pull-to-refresh library's PtrHandler (com.chanven.lib.cptr), not served: whether
// the content may be pulled down now, and the refresh to run when it is.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
