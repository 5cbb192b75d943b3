/*
 * Declares a presenter that loads display settings and saves a parameter map, and a view that gets
 * the SettingList, the save reply as a string, or a failure with its code.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;

import java.util.Map;

/**
 * 显示设置：读取与保存账号设置项。
 */
public class ShowSettingContract {

    public interface view extends BaseInf.BaseView {
        void accountSettingData(SettingList data);

        void accountSettingSave(String data);

        void requestFail(String errorMsg, String code);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void accountSettingRequest();

        void accountSettingSaveRequest(Map<String, Object> params);
    }
}
