/*
 * Pairs the wallet screen with its presenter: three request methods, each answered by a matching
 * view callback, plus requestFail for errors.
 */
package com.netease.nim.yunduo.ui.mine.mywallet;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class MyWalletContract {
    public interface view extends BaseInf.BaseView {
        void responseFindCustomerAccountWallet(List<WalletListBean> walletListBeans);
        /**
         * Vouchers arrive grouped as a list of lists.
         */
        void responseFindCustomerVoucherList(List<List<VoucherListBean>> voucherListBeans);
        void responseVoucherTotal(String total);
        void requestFail(String message,String code);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestFindCustomerAccountWallet();
        void requestCustomerVoucherTotal();
        void requestFindCustomerVoucherList();

    }
}
