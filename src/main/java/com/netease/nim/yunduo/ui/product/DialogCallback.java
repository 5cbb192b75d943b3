package com.netease.nim.yunduo.ui.product;

import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;

/**
 * Answers of the promotion requests a spec or benefit dialog makes through the detail presenter.
 */
public interface DialogCallback {
    /** The promotion info of the product for the chosen items. */
    void onPromteInfoUpdate(ProductPromoteInfo info);

    /** The product's promotions for a new buy count. */
    void onPromteInfoUpdate2(ProductActivityBean bean);
}
