/*
 * Pairs the sign-up presenter's requests with the view callbacks that receive their results:
 * titles go to signUpResult, the paged list to signUpResultList, cancellations to signUpCancel,
 * and notice counts to numResult along with the type they were requested for.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.OrderNotice;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

import java.util.List;

public class SignUpContract {
    public interface presenter extends BaseInf.BasePresenter {
        void requestTitleName();
        void requestSignUpList(String queryType, String search);
        void requestCancel(String signUuid);

        void requestNoticeNum();
        void requestNoticeNum(String type);
    }

    public interface view extends BaseInf.BaseView {
        void numResult(List<OrderNotice> list,String type);
        void requestFail(String code, String err);
        void signUpResult(List<OrderTitle> list);
        void signUpResultList(List<MineSignBean> list);
        void signUpCancel(String data);
    }
}
