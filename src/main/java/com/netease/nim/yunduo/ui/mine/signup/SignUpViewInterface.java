/*
 * Gives view implementations empty defaults for signUpCancel and requestFail, so subclasses need
 * only write the callbacks they use.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import com.netease.nim.yunduo.ui.mine.model.Components;

/**
 * 用途：需要实现的方法，没实现时，避免都要去实现所有的方法
 */

public abstract class SignUpViewInterface implements SignUpContract.view {
    @Override
    public void signUpCancel(String data) {

    }

    public void componentsResult(Components components) {

    }
    public void signUpResult(Components components) {

    }
    @Override
    public void requestFail(String code, String err) {

    }

}
