/*
 * Sets the contract for a newspaper subscription screen's view model. Nearly every request method
 * has a matching getter that returns a MutableLiveData of a String-keyed map, so the screen
 * observes the getter and then triggers the request. String getters expose the current order and
 * goods state, such as goods id, order id, title image, author name and pay types, for the screen
 * to display or send. Subscription ordering, storage and equity checks, invoice mode and the VIP
 * card list follow the same request-then-observe pattern.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.AuthorBean;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.bean.HaveUnUseEquitiesBean;
import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_buy.bean.StorageInfoBean;
import com.galsalor.lib_common.bean.buy.VipCardBean;

import java.util.List;
import java.util.Map;

public interface ISubscriptionNewspaperViewModel {

    public void requestSubscriptionPrice();

    public MutableLiveData<Map<String, List<ElectroniceBean>>> getResult();

    public void setIntent(Intent intent);

    public void requestAuthorBase();

    public MutableLiveData<Map<String, AuthorBean>> getAuthorBean();

    public MutableLiveData<Map<String, List<OrderBean>>> getHistoryOrder();



    public String getUuid();

    public void requestHistoryOrder();

    public void requestQureyCustomerHaveUnUseEquities();

    public MutableLiveData<Map<String, HaveUnUseEquitiesBean>> getHaveUnUseEquitiesResult();


    public MutableLiveData<Map<String, StorageInfoBean>> getStorageInfoBeanDataResult();

    /**
     * Places the subscription order for the given goods id, pay type and price, with the outcome
     * read through getOrderSubscriptionResult.
     */
    public void requestOrderSubscription(String goodId, String payType, String price);

    public MutableLiveData getOrderSubscriptionResult();

    public MutableLiveData getOrderConfirmData();

    /**
     * Takes the goods id together with a type string in one call, and getGoodId reads the id back.
     */
    public void setGoodId(String id, String type);

    public String getGoodId();

    public String getTitleImg();

    public String getOrderTitle();

    public String getAuthorName();

    public String getOrderId();

    public void requestQureyCustomerStorageInfo();

    public String getSingleToBuyButton();

    public String getArticleId();

    public String getPayType();

    public String getNowPayType();

    //是否是高端用户
    public boolean isVipCard();
    //设置高端用户投递
    public void setVipCard(boolean isVipCard);
    //是否显示按钮
    public boolean isVisibleSingle();

    /**
     * Takes a Context along with price, type and isQuick strings, all passed as text rather than
     * typed values.
     */
    public void requestAddOrBuy(Context context,String price,String type,String isQuick);

    public void requestInvoiceMode();

    public void requestVipCard();
    /**
     * Delivers the VIP card list as a map of String to List of VipCardBean, filled by
     * requestVipCard.
     */
    public MutableLiveData<Map<String,List<VipCardBean>>> getVipCardResult();
}
