package com.netease.nim.yunduo.base;

/**
 * Roles of the app module's MVP screens. The view and presenter roles are the shared ones of
 * lib_common, so a contract of either module fits the other; the model role is the app's own.
 */
public interface BaseInf extends com.galsalor.lib_common.base.BaseInf {

    interface BaseModel {
    }
}
