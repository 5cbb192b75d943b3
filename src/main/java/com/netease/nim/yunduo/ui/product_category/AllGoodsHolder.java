/*
 * Binds a ProductCategoryNamesBean row in a list built on SuperRcvAdapter; the holder adds nothing
 * of its own, and its binding override only passes every argument on to SuperRcvHolder unchanged.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class AllGoodsHolder extends SuperRcvHolder<ProductCategoryNamesBean> {
  public AllGoodsHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void assignDatasAndEvents(Activity act, ProductCategoryNamesBean data, int pos, boolean isSelectedMode, boolean isEditMode, List selectedList, SuperRcvAdapter adapter) {
    // Whatever binding this row gets is done entirely by the base implementation, called with the
    // same arguments.
    super.assignDatasAndEvents(act, data, pos, isSelectedMode, isEditMode, selectedList, adapter);
  }
}
