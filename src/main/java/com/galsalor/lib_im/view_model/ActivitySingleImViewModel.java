/*
 * Drives one chat screen. setIntent reads the "chatType" extra to choose an entry mode, settles on
 * a conversation (from the passed user data, or by opening one on the server), then loads history
 * and publishes it. State set by earlier callbacks is read by later requests: conversationId,
 * sendBaseInfo, serviceImBean, openConversationBean, typeTeam and transferFlag. So setIntent must
 * run first, and requestHistory needs conversationId in place. The UI is fed through LiveData
 * holders for the title, send info, cards and transfer messages, and through the inherited result
 * map keyed "success", "success2" or "fail". Side requests fetch service staff for product and
 * order cards and dispatch them as events, or build a transfer message to another service team.
 */
package com.galsalor.lib_im.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_im.bean.OpenConversationBean;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.ServiceMessageBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.utils.SendMessage;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.SendBaseInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySingleImViewModel extends BaseViewModel<List<MessageDataEntity>>
        implements IActivitySingleImViewModel {

    /**
     * Holds the card passed in for chat type 1; this holder and the order one below are set only
     * in setIntent.
     */
    private MutableLiveData<ProductCard> productCard = new MutableLiveData<>();
    private MutableLiveData<OrderCard> orderCard = new MutableLiveData<>();

    /**
     * Filled from the "record" extra for chat types 3 and 5 or through setRecord; it stays empty
     * for the other types.
     */
    private String record = "";
    /**
     * Comes from the user data for chat type 0, or from the open-conversation response otherwise.
     * It is sent by both history requests and forms the key suffix for the welcome-message
     * timestamp.
     */
    private String conversationId;
    /**
     * Paging start for requestHistory; it begins at "0" and changes only through setStartSequence.
     */
    private String startSequence = "0";
    /**
     * Team type from the entry bean or the team-info response; it is passed to
     * CustomMessageUtil.getShowTransfer when deciding on the transfer button.
     */
    private String typeTeam = "";

    /**
     * History page size, sent to the server as the string "20".
     */
    private int length = 20;
    /**
     * 0 user chat, 1 product card, 2 order card, 3 customer service, 5 service message; any other
     * value starts no request in setIntent.
     */
    private int chatType = 0;

    /**
     * Set only for chat types 1 to 3, so it is null for types 0 and 5; requestHistory relies on
     * that to pick the welcome-message path.
     */
    private ServiceImBean serviceImBean;
    /**
     * Set only by the first requestOpenConversation overload; the welcome-message requests read
     * its conversation id.
     */
    private OpenConversationBean openConversationBean;
    private UserDataBean userDataBean;
    private ServiceMessageBean serviceMessageBean;
    /**
     * Set here only through setSupplierInfoBean; the transfer flow builds its own local instance.
     */
    private SupplierInfoBean supplierInfoBean;
    private MutableLiveData<String> tittle = new MutableLiveData<>();
    /**
     * Conversation parameters used when sending messages. requestGetCustSvcTeamInfo and the
     * transfer overload of requestOpenConversation read its current value, so it must be published
     * before either is called.
     */
    private MutableLiveData<SendBaseInfo> sendBaseInfo = new MutableLiveData<>();
    /**
     * Despite its name, this holds the first history message for which the transfer button is to
     * be shown.
     */
    private MutableLiveData<MessageDataEntity> allCustSvcBeans = new MutableLiveData<>();
    /**
     * Carries the custom message built after a transfer conversation has been opened.
     */
    private MutableLiveData<MessageDataEntity> transferData = new MutableLiveData<>();

    private BaseHttpRequest baseHttpRequest;

    /**
     * 按钮展示； 0：未判断 1：展示 -1：不展示
     */
    private int transferFlag = 0;

    public ActivitySingleImViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 传入Intent,处理获取IM 基本信息
     * @param intent
     */
    @Override
    public void setIntent(Intent intent) {
        // A missing extra defaults to 0, so the intent is then treated as a plain user chat.
        chatType = intent.getIntExtra("chatType", 0);
        switch (chatType) {
            case 0:
                //用户
                userDataBean = (UserDataBean) intent.getSerializableExtra("ServiceImBean");
                tittle.setValue(userDataBean.getNick());
                conversationId = userDataBean.getConversationId();
                // TextUtils.isEmpty is true for null as well as "", so missing optional ids are
                // sent as empty strings.
                SendBaseInfo sendBaseInfo = new SendBaseInfo(userDataBean.getConversationId(),
                        userDataBean.getConversationType(),
                        TextUtils.isEmpty(userDataBean.getOtherId()) ? "" : userDataBean.getOtherId(),
                        TextUtils.isEmpty(userDataBean.getOtherRole()) ? "" : userDataBean.getOtherRole(),
                        userDataBean.getMyselfRole(), "",
                        TextUtils.isEmpty(userDataBean.getCustSvcTeamId()) ? "" : userDataBean.getCustSvcTeamId());
                // Must come before requestGetCustSvcTeamInfo, which reads the team id back from
                // this holder's value.
                this.sendBaseInfo.setValue(sendBaseInfo);
                // With no team id the conversation is loaded directly. With one, team info is
                // fetched first so that typeTeam is set before history drives the transfer-button
                // scan.
                if (TextUtils.isEmpty(userDataBean.getCustSvcTeamId())) {
                    requestHistory();
                } else {
                    requestGetCustSvcTeamInfo();
                }
                break;
            case 1:
                //商品卡片
                ProductCard productCard = (ProductCard) intent.getSerializableExtra("message_product_data");
                this.productCard.setValue(productCard);
                serviceImBean = (ServiceImBean) intent.getSerializableExtra("ServiceImBean");
                typeTeam = serviceImBean.getType();
                // Types 1 to 3 leave the other party blank and pass the team id, so the server
                // resolves the conversation from the team.
                requestOpenConversation(serviceImBean.getConversationType(), serviceImBean.getMyselfRole(), "", "", serviceImBean.getCustSvcTeamId());
                break;
            case 2:
                //订单卡片
                OrderCard orderCard = (OrderCard) intent.getSerializableExtra("message_order_data");
                this.orderCard.setValue(orderCard);
                serviceImBean = (ServiceImBean) intent.getSerializableExtra("ServiceImBean");
                typeTeam = serviceImBean.getType();
                requestOpenConversation(serviceImBean.getConversationType(),
                        serviceImBean.getMyselfRole(), "", "",
                        serviceImBean.getCustSvcTeamId());
                break;
            case 3:
                //客户服务
                serviceImBean = (ServiceImBean) intent.getSerializableExtra("ServiceImBean");
                typeTeam = serviceImBean.getType();
                record = intent.getStringExtra("record");
                requestOpenConversation(serviceImBean.getConversationType(), serviceImBean.getMyselfRole(), "", "", serviceImBean.getCustSvcTeamId());
                break;
            case 5:
                //服务消息
                serviceMessageBean = (ServiceMessageBean) intent.getSerializableExtra("ServiceImBean");
                record = intent.getStringExtra("record");
                // Service messages use fixed conversation type "5" and role "1", address the user
                // from the bean, and pass no team id.
                requestOpenConversation("5", "1", serviceMessageBean.getUserId(), serviceMessageBean.getUserRole(), "");
                break;
        }
    }

    /**
     * 获取 会话ID
     * @param conversationType
     * @param myselfRole
     * @param otherId
     * @param otherRole
     * @param custSvcTeamId
     */
    @Override
    public void requestOpenConversation(String conversationType, String myselfRole, String otherId, String otherRole, String custSvcTeamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversationType", conversationType);
        map.put("myselfRole", myselfRole);
        map.put("otherId", otherId);
        map.put("otherRole", otherRole);
        map.put("custSvcTeamId", custSvcTeamId);
        baseHttpRequest.sendPostData("https://im.example/api/cs/chat/v0/open_conversation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // A non-"0" code publishes nothing here, while a failed request publishes "fail".
                if (code.equals("0")) {
                    openConversationBean = GsonUtil.changeGsonToBean(data.getData(), OpenConversationBean.class);
                    SPUtils.getInstance("sp_user").put("sp_cust_Svc_TeamId", openConversationBean.getCustSvcTeamId());
                    tittle.setValue(openConversationBean.getNick());
                    // conversationId and openConversationBean are assigned before requestHistory
                    // runs because it sends the id and may read the bean for the welcome message.
                    conversationId = openConversationBean.getConversationId();
                    //请求历史记录
                    requestHistory();
                    //会话基本信息
                    SendBaseInfo sendBaseInfo = TextUtils.isEmpty(custSvcTeamId) ?
                            new SendBaseInfo(openConversationBean.getConversationId(), openConversationBean.getConversationType(),
                                    otherId, otherRole, openConversationBean.getMyselfRole(), "", openConversationBean.getCustSvcTeamId()) :
                            new SendBaseInfo(openConversationBean.getConversationId(), openConversationBean.getConversationType(),
                                    "", "", openConversationBean.getMyselfRole(), "", openConversationBean.getCustSvcTeamId());
                    ActivitySingleImViewModel.this.sendBaseInfo.setValue(sendBaseInfo);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    @Override
    public void requestOpenConversation(MessageDataEntity messageDataEntity, AllCustSvcBean allCustSvcBean) {
        Map<String, Object> map = new HashMap<>();

        map.put("conversationType", "3");
        map.put("myselfRole", "1");
        // Reads the current send info, so a conversation must already have been published through
        // sendBaseInfo.
        map.put("customerOtherUuid", sendBaseInfo.getValue().getOtherId());
        map.put("custSvcTeamId", allCustSvcBean.getCustSvcTeamId());

        baseHttpRequest.sendPostData("https://im.example/api/cs/chat/v0/open_conversation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    OpenConversationBean openConversationBean = GsonUtil.changeGsonToBean(data.getData(), OpenConversationBean.class);
                    SupplierInfoBean supplierInfoBean = new SupplierInfoBean();
                    supplierInfoBean.setConversationId(openConversationBean.getConversationId());
                    supplierInfoBean.setCustSvcTeamId(openConversationBean.getCustSvcTeamId());
                    supplierInfoBean.setNick(openConversationBean.getNick());
                    // The sequence id is turned into a string by concatenation so the new message
                    // can refer back to the message being transferred.
                    supplierInfoBean.setSequenceId(messageDataEntity.getSequenceId() + "");
                    //生成转接消息
                    SendMessage sendMessage = new SendMessage();
                    sendMessage.setSendBaseInfo(ActivitySingleImViewModel.this.sendBaseInfo.getValue());
                    // SendMessage is given the current conversation's send info, so the built
                    // message belongs to this chat, not the newly opened one.
                    MessageDataEntity createMessageDataEntity = sendMessage.sendCustomMsg(messageDataEntity, supplierInfoBean);
                    transferData.setValue(createMessageDataEntity);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public MutableLiveData<MessageDataEntity> getAllCustSvcBeans() {
        return allCustSvcBeans;
    }

    @Override
    public MutableLiveData<MessageDataEntity> getTransferData() {
        return transferData;
    }

    @Override
    public String getTypeTeam() {
        return typeTeam;
    }

    @Override
    public void setTypeTeam(String typeTeam) {
        this.typeTeam = typeTeam;
    }

    @Override
    public String getRecord() {
        return record;
    }

    @Override
    public int getTransferFlag() {
        return transferFlag;
    }

    @Override
    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    /**
     * 发送客服欢迎消息
     * @param conversationType
     * @param myselfRole
     * @param otherId
     * @param otherRole
     * @param custSvcTeamId
     * @param text
     * @param conversationId
     */
    @Override
    public void requestDesignationMessage(String conversationType, String myselfRole, String otherId, String otherRole, String custSvcTeamId, String text, String conversationId) {
        // Posts welcome text into the conversation on behalf of a service user; the response is
        // ignored whether the call succeeds or fails.
        Map<String, Object> map = new HashMap<>();
        map.put("conversationType", conversationType);
        map.put("myselfRole", myselfRole);
        map.put("otherId", otherId);
        map.put("otherRole", otherRole);
        map.put("custSvcTeamId", custSvcTeamId);
        map.put("text", text);
        map.put("conversationId", conversationId);
        baseHttpRequest.sendPostData("https://im.example/api/cs/service/v0/designation_message/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 获取历史消息
     */
    @Override
    public void requestHistory() {
        Map<String, Object> map = new HashMap<>();
        // All parameters go as strings; startSequence and length set the page, and conversationId
        // must already be resolved.
        map.put("startSequence", startSequence);
        map.put("conversationId", conversationId);
        map.put("length", "" + length);
        baseHttpRequest.sendPostData("https://im.example/api/cs/chat/v0/history/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map map = new HashMap<>();
                if (code.equals("0")) {
                    List<MessageDataEntity> messageDataEntities = JSONObject.parseArray(data.getData(), MessageDataEntity.class);

                    SPUtils spUtils = SPUtils.getInstance("sp_user");
                    // Last welcome-send time stored for this conversation in the "sp_user"
                    // preferences.
                    long start = spUtils.getLong("sp_welcomeMessage_" + conversationId);
                    long currentTime = System.currentTimeMillis();

                    // 欢迎消息最多每10分钟发送一次
                    if (currentTime - start > 10 * 60 * 1000) {
                        // The team path addresses the first service user in the list, and the
                        // service-message path addresses the bean's user. For chat type 0 both
                        // beans are null, so no welcome message is sent.
                        if (serviceImBean != null && serviceImBean.getCustSvcUsers() != null && serviceImBean.getCustSvcUsers().size() > 0) {
                            spUtils.put("sp_welcomeMessage_" + conversationId, System.currentTimeMillis());
                            //发送消息
                            requestDesignationMessage(serviceImBean.getConversationType(), serviceImBean.getMyselfRole(), serviceImBean.getCustSvcUsers().get(0).getUserId(), serviceImBean.getCustSvcUsers().get(0).getRoleId()
                                    , serviceImBean.getCustSvcTeamId(), serviceImBean.getWelcomeMessage(), openConversationBean.getConversationId());
                        } else if (serviceMessageBean != null) {
                            spUtils.put("sp_welcomeMessage_" + conversationId, System.currentTimeMillis());
                            requestDesignationMessage("5",
                                    "1", serviceMessageBean.getUserId(), serviceMessageBean.getUserRole(), "", serviceMessageBean.getWelcomeMessage(), openConversationBean.getConversationId());
                        }
                    }
                    // Messages are checked in returned order until one gives a decision: -1 stops
                    // the scan with the button hidden, and 1 publishes that message and stops. If
                    // every message gives 0, the flag stays 0 and the next page is scanned again.
                    if (transferFlag == 0) {
                        for (MessageDataEntity messageDataEntity : messageDataEntities) {
                            transferFlag = CustomMessageUtil.getShowTransfer(messageDataEntity, typeTeam);
                            if (transferFlag == -1) {
                                break;
                            } else if (transferFlag == 1) {
                                allCustSvcBeans.setValue(messageDataEntity);
                                break;
                            }
                        }
                    }
                    // The list is published after the welcome-message and transfer side effects
                    // have been triggered.
                    map.put("success", messageDataEntities);
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }

        });
    }

    /**
     * 获取客服团队信息
     */
    @Override
    public void requestGetCustSvcTeamInfo() {
        Map<String, Object> map = new HashMap<>();
        // Takes the team id from the send info set in setIntent for chat type 0.
        map.put("custSvcTeamId", sendBaseInfo.getValue().getCustSvcTeamId());
        baseHttpRequest.sendPostData("https://im.example/api/cs/service/v0/getCustSvcTeamInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    // This local variable shadows the field, so the field stays null; only the
                    // stored team id and typeTeam are updated.
                    ServiceImBean serviceImBean = FastJsonInstrumentation.parseObject(data.getData(), ServiceImBean.class);
                    if (serviceImBean != null) {
                        SPUtils.getInstance("sp_user").put("sp_cust_Svc_TeamId", serviceImBean.getCustSvcTeamId());
                        typeTeam = serviceImBean.getType();
                    }
                    // History loads on any "0" code, even if the payload parsed to null, so
                    // typeTeam then keeps its earlier value.
                    requestHistory();
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 获取记录窗口消息
     * @param startSequenceId
     */
    @Override
    public void requestRecordWindow(String startSequenceId) {
        // Loads the message window around the given sequence id and publishes it under "success";
        // a failed request publishes nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("sequenceId", startSequenceId);
        baseHttpRequest.sendPostData("https://im.example/api/cs/service/v0/recordWindow/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", JSONObject.parseArray(data.getData(), MessageDataEntity.class));
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestSendProductData(ProductCard productCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", productCard.getId());
        baseHttpRequest.sendPostData("https://im.example/api/cs/service/v0/getAllProductCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, Object> map = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> allCustSvcBeans = JSONObject.parseArray(data.getData(), AllCustSvcBean.class);
                    productCard.setAllCustSvc(allCustSvcBeans);
                    CEventCenter.dispatchEvent("chat_send_product", 0, 0, productCard);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestSendOrderData(OrderCard orderCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderUuid", orderCard.getOrderId());
        baseHttpRequest.sendPostData("https://im.example/api/cs/service/v0/getAllOrderCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, Object> map = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> allCustSvcBeans = JSONObject.parseArray(data.getData(), AllCustSvcBean.class);
                    orderCard.setAllCustSvc(allCustSvcBeans);
                    CEventCenter.dispatchEvent("chat_send_order", 0, 0, orderCard);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * 转接历史消息
     */
    @Override
    public void requestTransHistory(String startSequence, String endSequence) {
        // Fetches the messages between the two sequence ids in the current conversation for the
        // transfer view.
        Map<String, Object> map = new HashMap<>();
        map.put("startSequence", startSequence);
        map.put("conversationId", conversationId);
        map.put("endSequence", endSequence);
        baseHttpRequest.sendPostData("https://im.example/api/cs/chat/v0/trans_history/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map map = new HashMap<>();
                if (code.equals("0")) {
                    List<MessageDataEntity> messageDataEntities = JSONObject.parseArray(data.getData(), MessageDataEntity.class);
                    // Uses the key "success2" so observers can tell this from a normal history
                    // page; non-"0" codes and failed requests publish nothing.
                    map.put("success2", messageDataEntities);
                    result.setValue(map);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }

        });
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public String getStartSequence() {
        return startSequence;
    }

    @Override
    public SupplierInfoBean getSupplierInfoBean() {
        return supplierInfoBean;
    }

    @Override
    public void setSupplierInfoBean(SupplierInfoBean supplierInfoBean) {
        this.supplierInfoBean = supplierInfoBean;
    }

    @Override
    public void setStartSequence(String startSequence) {
        this.startSequence = startSequence;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public void setRecord(String record) {
        this.record = record;
    }

    @Override
    public MutableLiveData<String> getTittle() {
        return tittle;
    }

    @Override
    public MutableLiveData<SendBaseInfo> getSendBaseInfo() {
        return sendBaseInfo;
    }

    @Override
    public ServiceImBean getServiceImBean() {
        return serviceImBean;
    }

    @Override
    public UserDataBean getUserDataBean() {
        return userDataBean;
    }

    @Override
    public MutableLiveData<ProductCard> getProductCard() {
        return productCard;
    }

    @Override
    public MutableLiveData<OrderCard> getOrderCard() {
        return orderCard;
    }

    /**
     * Fills in nick and avatar in place on each message: from the user data for chat type 0,
     * otherwise from the opened conversation. It returns the same list.
     */
    private List<MessageDataEntity> addUserData(List<MessageDataEntity> messageDataEntities) {
        for (MessageDataEntity entity : messageDataEntities) {
            if (chatType == 0) {
                entity.setNick(userDataBean.getNick());
                entity.setAvatar(userDataBean.getAvatar());
            } else {
                entity.setNick(openConversationBean.getNick());
                entity.setAvatar(openConversationBean.getAvatar());
            }
        }
        return messageDataEntities;
    }
}
