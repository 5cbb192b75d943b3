/*
 * Holds sign-up settings as an int switch for whether a condition applies, the SignupConditionBean
 * itself and a list of ButtonsBean, with plain accessors. Unlike the lists in AwardDetailBean,
 * buttons has no initial value, so it is null until set and must be checked before iteration.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.List;

public class OnlineSignupBean implements Serializable {

    /**
     * Reads 0 when unset, and nothing here ties its value to whether condition is null.
     */
    private int conditionEnable;
    private SignupConditionBean condition;
    private List<ButtonsBean> buttons;

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public int getConditionEnable() {
        return conditionEnable;
    }

    public void setConditionEnable(int conditionEnable) {
        this.conditionEnable = conditionEnable;
    }

    public SignupConditionBean getCondition() {
        return condition;
    }

    public void setCondition(SignupConditionBean condition) {
        this.condition = condition;
    }

}
