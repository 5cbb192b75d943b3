/*
 * Declares what the chat screen calls on its view model: set-up from the launching Intent,
 * requests that open, page or send into a conversation, and LiveData streams the screen observes
 * for the title, send info and product or order cards. The interface holds no state itself; the
 * getter and setter pairs (team type, record, transfer flag, start sequence, supplier info) expose
 * values an implementation keeps between calls.
 */
package com.galsalor.lib_im.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.SendBaseInfo;

/**
 * The chat screen's view model: setIntent works out the conversation, history pages arrive on
 * getResult as {"success": [...]} (or "success2" for a transferred chat's history).
 */
public interface IActivitySingleImViewModel {

    MutableLiveData getResult();

    void setIntent(Intent intent);

    /**
     * Two overloads open a conversation: this one takes the type, both roles, the peer id and the
     * service team id; the one below takes a stored message row together with a customer-service
     * team bean.
     */
    void requestOpenConversation(String conversationType, String myselfRole, String otherId, String otherRole, String custSvcTeamId);

    void requestOpenConversation(MessageDataEntity messageDataEntity, AllCustSvcBean allCustSvcBean);

    MutableLiveData<MessageDataEntity> getAllCustSvcBeans();

    MutableLiveData<MessageDataEntity> getTransferData();

    String getTypeTeam();

    void setTypeTeam(String typeTeam);

    String getRecord();

    void setRecord(String record);

    int getTransferFlag();

    void setTransferFlag(int transferFlag);

    /**
     * Takes the same addressing arguments as requestOpenConversation, plus a message text and an
     * existing conversation id.
     */
    void requestDesignationMessage(String conversationType, String myselfRole, String otherId, String otherRole, String custSvcTeamId, String text, String conversationId);

    void requestHistory();

    void requestGetCustSvcTeamInfo();

    void requestRecordWindow(String startSequenceId);

    void requestSendProductData(ProductCard productCard);

    void requestSendOrderData(OrderCard orderCard);

    void requestTransHistory(String startSequence, String endSequence);

    int getLength();

    String getStartSequence();

    void setStartSequence(String startSequence);

    SupplierInfoBean getSupplierInfoBean();

    void setSupplierInfoBean(SupplierInfoBean supplierInfoBean);

    String getConversationId();

    MutableLiveData<String> getTittle();

    MutableLiveData<SendBaseInfo> getSendBaseInfo();

    ServiceImBean getServiceImBean();

    UserDataBean getUserDataBean();

    MutableLiveData<ProductCard> getProductCard();

    MutableLiveData<OrderCard> getOrderCard();
}
