package com.galsalor.lib_action.view_model;

/**
 * In MatchInfoRegisteredActivityModel an empty cardNo stops the call early with a toast.
 */
public interface IMatchInfoRegisteredViewModel {
    /**
     * 限制数据
     *
     * @param awardsUuid
     * @param cardNo
     */
    void requestLimitData(String awardsUuid, String cardNo);
}
