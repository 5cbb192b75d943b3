/*
 * Sets the contract for the order screen's view model, which the order view model implements. The
 * screen passes in its Intent, loading dialog and product ids, then asks for period prices and the
 * masthead and reads them back as LiveData maps. It records the chosen price bean and calls
 * requestBuyNow, whose outcome arrives through getResult.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.JournalBrandBean;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.ftx.dialog.SimpleLoadingDialog;

import java.util.List;
import java.util.Map;

public interface IOrderViewModel {
    public void requestBuyNow();

    public MutableLiveData getResult();

    public void setIntent(Intent intent);

    public void setDialog(SimpleLoadingDialog dialog);

    public void setUUid(String uuid);

    public void setproductId(String productId);

    public void requestPriceList();

    public void requestJournalBrand();

    /**
     * Holds the period price list for the product; in the implementation the map has a single key,
     * "success" or "fail".
     */
    public MutableLiveData<Map<String, List<ProductPriceBean>>> getPriceListResult();

    public MutableLiveData<Map<String, JournalBrandBean>> getJournalBrand();

    public ProductPriceBean getProductPriceBean();

    public void setProductPriceBean(ProductPriceBean productPriceBean);

    public String getStoreType();

    public String getStore();

    public String getShowType();

    public String getCategoryUuids();
}
