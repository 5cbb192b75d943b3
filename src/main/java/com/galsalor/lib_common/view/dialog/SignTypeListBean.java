/*
 * Carries sign-up settings as plain data: a condition-enable flag, two sign-up integers, a
 * SignupConditionBean and a list of SignUpFieldBean entries. Each is read and written through a
 * getter and setter with no checks, so unset values stay at Java defaults (0 or null).
 */
package com.galsalor.lib_common.view.dialog;

import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.main.SignupConditionBean;

import java.util.List;

public class SignTypeListBean {

    private int conditionEnable;
    private SignupConditionBean condition;
    private int signUp;
    private int signUpStatus;
    private List<SignUpFieldBean> signUpFields;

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

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }
}
