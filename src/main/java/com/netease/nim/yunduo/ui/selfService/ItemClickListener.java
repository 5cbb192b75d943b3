package com.netease.nim.yunduo.ui.selfService;

/**
 * A parent row of the self-check list opened or closed.
 */
public interface ItemClickListener {
    void onExpandChildren(SelfCheckBean bean);

    void onHideChildren(SelfCheckBean bean);
}
