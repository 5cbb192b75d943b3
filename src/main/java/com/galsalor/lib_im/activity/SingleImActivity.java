/*
 * Runs a one-to-one chat screen that shows, sends and pages through messages for a single
 * conversation. One of the static start methods packs the conversation bean, a chatType code and
 * any card or record text into the launching intent. The view model turns that intent into send
 * info, a title and history pages, and observers here render those into a reversed RecyclerView
 * with the newest row at index 0. Incoming pushes and send reports arrive through CEventCenter,
 * hop to the main thread, and are posted with a 500 ms delay to a Handler that inserts or updates
 * rows. Outgoing text, pictures, product and order cards go through SendMessage and are added at
 * the head through sendMsgUpdate.
 */
package com.galsalor.lib_im.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.bean.mine.CustomerServiceBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonShowDialog;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.ChatMessageListAdapter;
import com.galsalor.lib_im.adapter.ItemClickListener;
import com.galsalor.lib_im.adapter.NewMoreFunctionAdapter;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.ServiceMessageBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.galsalor.lib_im.databinding.ActivitySingleImBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.utils.SendMessage;
import com.galsalor.lib_im.view_model.ActivitySingleImViewModel;
import com.galsalor.lib_im.view_model.IActivitySingleImViewModel;
import com.galsalor.lib_im.widget.KeyboardLayout;
import com.galsalor.lib_im.widget.popup.SelectSendDataPopupWindow;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.http.SendPicUtil;
import com.dalrevex.im.processor.SendBaseInfo;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements I_CEventListener so that onCEvent receives the topics in EVENTS between registration
 * in initData and unregistration in onDestroy.
 */
public class SingleImActivity extends MBaseActivity<ActivitySingleImBinding, IActivitySingleImViewModel> implements I_CEventListener {
    /**
     * Builds the outgoing message entities. It only gets its SendBaseInfo once the view model
     * publishes it, so sends depend on that observer having fired.
     */
    private SendMessage sendMessage;
    /**
     * Backs the message list. Index 0 is the newest row and sits at the bottom of the reversed
     * layout; an item of type 10 may be pinned there above the new messages.
     */
    private ChatMessageListAdapter tempChartListAdapter;
    private KProgressHUD kProgressHUD;
    /**
     * Images picked in the gallery, replaced on every pick and read by requestUploadUrlData to
     * build the upload path list.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Created fresh each time the send info changes, and opened by the order lookup text.
     */
    private SelectSendDataPopupWindow popupWindow;
    /**
     * Localized loading text read in initLanguage. Every place that uses it falls back to a string
     * resource when it is empty.
     */
    private String commonLoading;
    /**
     * Localized text for the toast shown before the screen closes because its conversation is
     * gone.
     */
    private String removed;
    /**
     * Handler what codes: MESSAGE inserts an incoming message row, REPORT patches the newest row
     * with a failed send result.
     */
    private static final int MESSAGE = 101;
    private static final int REPORT = 103;


    /**
     * Topics registered with CEventCenter. Each one must have a matching case in onCEvent to have
     * any effect.
     */
    private static final String[] EVENTS = {
            "chat_single_message",
            "chat_report_message",
            "chat_update_temp",
            "chat_send_order",
            "chat_send_product",
            "chat_user_info_message",
            "chat_del_conversation"

    };

    /**
     * Opens a chat carrying a product card (chatType 1). CLEAR_TOP together with SINGLE_TOP clears
     * anything stacked above an existing instance and hands that instance the new intent instead
     * of creating a second copy.
     */
    public static void start(Context context, ServiceImBean data, ProductCard product) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 1);
        intent.putExtra("message_product_data", product);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    /**
     * Same extras as the product start, but adds NEW_TASK, which Android requires when the
     * caller's context is not an Activity. SINGLE_TOP is not set here.
     */
    public static void startNewTask(Context context, ServiceImBean data, ProductCard product) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 1);
        intent.putExtra("message_product_data", product);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    /**
     * Opens a chat carrying an order card (chatType 2) under the message_order_data extra.
     */
    public static void start(Context context, ServiceImBean data, OrderCard ordercard) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 2);
        intent.putExtra("message_order_data", ordercard);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    /**
     * Opens a chat with a record text (chatType 3). The getResult observer sends that record as a
     * message once the conversation has loaded.
     */
    public static void start(Context context, ServiceImBean data, String record) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 3);
        intent.putExtra("record", record);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    /**
     * Passes a ServiceMessageBean under the same ServiceImBean key as the other starts, tagged
     * with chatType 5.
     */
    public static void start(Context context, ServiceMessageBean data, String record) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 5);
        intent.putExtra("record", record);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    /**
     * Plain customer-service chat: chatType 3 with an empty record, so no record message is sent.
     */
    public static void start(Context context, ServiceImBean data) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 3);
        intent.putExtra("record", "");
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    /**
     * Chat opened from user data (chatType 0). No card or record extras are attached.
     */
    public static void start(Context context, UserDataBean data) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", data);
        intent.putExtra("chatType", 0);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 重新调度新的活动到栈顶
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_single_im;
    }

    /**
     * The order matters here. The adapter and SendMessage must exist before the send info observer
     * fires, and the observer must be attached before setIntent makes the view model start
     * producing data.
     */
    @Override
    protected void initData() {
        initLanguage();
        sendMessage = new SendMessage();
        tempChartListAdapter = new ChatMessageListAdapter(this);
        // Registering here pairs with the unregister call in onDestroy, so events stop arriving
        // once the screen is gone.
        CEventCenter.registerEventListener(this, EVENTS);
        // Each new send info is copied into SendMessage, rebuilds the order popup, and tells the
        // adapter which role is "myself" so it can lay out the rows.
        viewModel.getSendBaseInfo().observe(this, new Observer<SendBaseInfo>() {
            @Override
            public void onChanged(SendBaseInfo o) {
                sendMessage.setSendBaseInfo(o);
                popupWindow = new SelectSendDataPopupWindow(mContext);
                tempChartListAdapter.setMyselfRole(o.getMyselfRole());
            }
        });
        // Hands the launch extras to the view model. Its results return through the LiveData
        // observers attached in onListener.
        viewModel.setIntent(getIntent());
        onKeyBoardListener();

    }


    /**
     * Each label comes from the cached language table and uses the bundled string resource when
     * the table has no value for that key.
     */
    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        String commentsSend = LocalCacheUtils.getLanguageKVSName("common", "comments_send");
        dataBinding.sendText.setText(TextUtils.isEmpty(commentsSend) ? getString(R.string.text_comments_send) : commentsSend);
        String image = LocalCacheUtils.getLanguageKVSName("videoLive", "image");
        dataBinding.tvImage.setText(TextUtils.isEmpty(image) ? getString(R.string.text_image) : image);
        removed = LocalCacheUtils.getLanguageKVSName("message", "removed");

        String reopen = LocalCacheUtils.getLanguageKVSName("message", "reopen");
        dataBinding.tvReopen.setText(TextUtils.isEmpty(reopen) ? getString(R.string.text_reopen) : reopen);
        String endChat = LocalCacheUtils.getLanguageKVSName("message", "end_chat");
        dataBinding.tvEndChat.setText(TextUtils.isEmpty(endChat) ? getString(R.string.text_end_chat) : endChat);
        String enterQuestion = LocalCacheUtils.getLanguageKVSName("message", "enterQuestion");
        dataBinding.inputEdit.setHint(TextUtils.isEmpty(enterQuestion) ? getString(R.string.text_enter_question) : enterQuestion);
        String inquire_order = LocalCacheUtils.getLanguageKVSName("message", "inquire_order");
        dataBinding.orderLookText.setText(TextUtils.isEmpty(inquire_order) ? getString(R.string.text_inquire_order) : inquire_order);
    }


    @Override
    protected void initView() {
        // The loading HUD shown here stays up until the first getResult emission dismisses it.
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With reverse layout, index 0 is drawn at the bottom. New messages are inserted at the
        // head, and older history pages are appended to the tail, which shows at the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        dataBinding.messageChatRlv.setLayoutManager(layoutManager);
        dataBinding.messageChatRlv.setAdapter(tempChartListAdapter);
        // Only pull-down refresh is used, and it loads older history. Loading at the other end is
        // turned off.
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onListener() {
        // Switches between the send button and the panel button as the input fills or empties.
        dataBinding.inputEdit.addTextChangedListener(textWatcher);
        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation at once. The next older page arrives later through
                // getResult.
                refreshLayout.finishRefresh();
                viewModel.requestHistory();
            }
        });
        // Hides the menu icon when the other party's role is "1" and shows it otherwise. The null
        // check covers emissions that carry no send info.
        viewModel.getSendBaseInfo().observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                if (viewModel.getSendBaseInfo().getValue() != null) {
                    if (viewModel.getSendBaseInfo().getValue().getOtherRole().equals("1")) {
                        dataBinding.include.ivMenu.setVisibility(View.GONE);
                    } else {
                        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // Shrinks the shared title bar's menu icon to 16 dp square and gives it the channel menu
        // image.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.include.ivMenu.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 16);
        layoutParams.height = DensityUtil.dip2px(mContext, 16);
        dataBinding.include.ivMenu.setLayoutParams(layoutParams);
        dataBinding.include.ivMenu.setImageResource(com.galsalor.lib_common.R.mipmap.news_icon_news_channel_menu);
        dataBinding.include.ivMenu.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Builds a one-entry menu whose only item has the id "report" and opens it in a bubble
        // anchored to the icon.
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FunctionItemBean> itemBeanList = new ArrayList<>();
                String common_complain = LocalCacheUtils.getLanguageKVSName("common", "common_complain");
                itemBeanList.add(new FunctionItemBean("report", TextUtils.isEmpty(common_complain) ? getString(R.string.text_common_complain) : common_complain, com.galsalor.lib_common.R.mipmap.icon_new_complaint, 0));
                initNewFunctionGoStraightDialog(dataBinding.include.ivMenu, itemBeanList);
            }
        });
        // Handles both the history pages and the transfer history. The map key tells them apart:
        // "success" holds a history page and "success2" holds transfer records to forward.
        viewModel.getResult().observe(this, o -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            // A failed open of the conversation leaves no send info and nothing to show.
            if (viewModel.getSendBaseInfo().getValue() == null) return;
            Map<String, List<MessageDataEntity>> map = (Map<String, List<MessageDataEntity>>) o;
            // Function bar rules: team type "3" always hides it. Otherwise it is shown only when
            // myself role is "1" and the conversation type is not 5. For example, role "1" with
            // type 5 hides it, and role "2" hides it whatever the type.
            if (!TextUtils.isEmpty(viewModel.getTypeTeam()) && viewModel.getTypeTeam().equals("3")) {
                dataBinding.functionRl.setVisibility(View.GONE);
            } else {
                if (viewModel.getSendBaseInfo().getValue().getMyselfRole().equals("1")) {
                    if (viewModel.getSendBaseInfo().getValue().getMsgConversationType() == 5) {
                        dataBinding.functionRl.setVisibility(View.GONE);
                    } else {
                        dataBinding.functionRl.setVisibility(View.VISIBLE);
                    }
                } else {
                    dataBinding.functionRl.setVisibility(View.GONE);
                }
            }
            // Each entity becomes an ItemBean and is appended to the tail, so older pages stack
            // above what is already shown.
            if (map.containsKey("success")) {
                List<MessageDataEntity> success = map.get("success");
                List<ItemBean> list = new ArrayList<>();
                if (success != null && success.size() > 0) {
                    for (MessageDataEntity dataEntity : success) {
                        ItemBean itemBean = CustomMessageUtil.getMessageItem(dataEntity);
                        list.add(itemBean);
                    }
                    tempChartListAdapter.addAll(list);
                    // A start sequence of "0" means this is the first page. The view scrolls to
                    // the newest row, and the newest message in the page is reported as read.
                    if (viewModel.getStartSequence().equals("0")) {
                        dataBinding.messageChatRlv.scrollToPosition(0);
                        sendReadMessage(success.get(0));
                    }
                    // The next page starts from the last entity of this page. The code takes that
                    // entity as the oldest, so paging continues backwards in time.
                    viewModel.setStartSequence(String.valueOf(success.get(success.size() - 1).getSequenceId()));
                    // A short page means the history is exhausted. For example, with a length of
                    // 20, a page of 12 triggers setNoMore, and so does an empty page.
                    if (success.size() < viewModel.getLength()) {
                        setNoMore();
                    }
                } else {
                    setNoMore();
                }
            } else if (map.containsKey("success2")) {
                Logs.w("go next");
                List<MessageDataEntity> recordMessages = map.get("success2");
                String recodeMsg = sendMessage.getRecodeMsg(recordMessages, String.format("%s和%s的对话记录",
                        viewModel.getSupplierInfoBean().getNick(),
                        IMSImpl.getNick()), mContext);
                ServiceImBean serviceImBean = new ServiceImBean();
                serviceImBean.setCustSvcTeamId(viewModel.getSupplierInfoBean().getCustSvcTeamId());
                serviceImBean.setConversationType("3");
                serviceImBean.setMyselfRole("1");
                // Finishing before the new start means the record chat replaces this screen rather
                // than stacking on top of it.
                finish();

                start(mContext, serviceImBean, recodeMsg);
            }

            // A pending record (chatType 3) is sent once after the conversation loads. It is
            // cleared afterwards so later pages do not send it again.
            if (!TextUtils.isEmpty(viewModel.getRecord())) {
                sendMsgUpdate(sendMessage.sendRecordMsg(viewModel.getRecord()));
                viewModel.setRecord("");
            }

        });

        // Only a side whose role is not "1" gets the type 10 card. It is inserted at index 0
        // unless a type 10 row is already there, so repeat emissions do not stack duplicates.
        viewModel.getAllCustSvcBeans().observe(this, allCustSvcBean -> {
            if (allCustSvcBean != null) {
                if (!viewModel.getSendBaseInfo().getValue().getMyselfRole().equals("1")) {
                    // The check on item count comes first so that getItemViewType(0) is never
                    // asked about an empty list.
                    if (tempChartListAdapter.getItemCount() == 0 || tempChartListAdapter.getItemViewType(0) != 10) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(10);
                        itemBean.setObject(allCustSvcBean);
                        tempChartListAdapter.add(0, itemBean);
                    }
                }
            }
        });
        // A transfer result removes the pinned type 10 card, if there is one, before adding the
        // transfer message at the head.
        viewModel.getTransferData().observe(this, transmit -> {
            if (transmit != null) {
                if (tempChartListAdapter.getItemCount() > 0 && tempChartListAdapter.getItemViewType(0) == 10) {
                    tempChartListAdapter.remove(0);
                }
                sendMsgUpdate(transmit);
            }
        });
        viewModel.getTittle().observe(this, s -> {
            dataBinding.include.tvTitle.setText(s);
        });
        // The order and product card observers pass the card to SendMessage, which places it in
        // the send area. A tap on it comes back through the listener below.
        viewModel.getOrderCard().observe(this, s -> {
            sendMessage.orderCard(mContext, dataBinding.sendLl, s);
        });
        viewModel.getProductCard().observe(this, s -> {
            sendMessage.productCard(mContext, dataBinding.sendLl, s);
        });
        // A tap on a card is forwarded to the view model to send it. Its event topics then add the
        // sent card to the list.
        sendMessage.setViewOnChangeListener(new SendMessage.OnViewChangeListener() {
            @Override
            public void OnClick(ProductCard productCard) {
                viewModel.requestSendProductData(productCard);
            }

            @Override
            public void OnClick(OrderCard orderCard) {
                viewModel.requestSendOrderData(orderCard);
            }
        });
        // Sends the typed text. sendMsgUpdate clears the input afterwards, so the text watcher
        // swaps the send button back to the panel button.
        dataBinding.sendText.setOnClickListener(v -> {
            Logs.w("send_text");
            sendMsgUpdate(sendMessage.sendMsg(dataBinding.inputEdit.getText().toString()));
            hideInput(mContext, dataBinding.sendText);
        });
        dataBinding.openImg.setOnClickListener(v -> {
            Logs.w("open_img");
            openPanel();
        });
        dataBinding.panelPicLl.setOnClickListener(v -> {
            Logs.w("panel_pic_ll");
            openMulti();
        });
        // The popup is created in the send info observer, so this tap relies on that observer
        // having already run.
        dataBinding.orderLookText.setOnClickListener(v -> {
            Logs.w("orderLookText");
            popupWindow.showAtLocationBottom(dataBinding.orderLookText);
        });
        // The row's object is cast to MessageDataEntity before the type is checked, so every
        // clickable row is expected to carry one.
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                ItemBean item = tempChartListAdapter.getItem(position);
                MessageDataEntity data = (MessageDataEntity) item.getObject();
                // Types 501 and 502 parse supplier info from the message body and ask for that
                // transfer's history. The answer comes back under the "success2" key in getResult.
                if (item.getItem_type() == 501 || item.getItem_type() == 502) {
                    Logs.w("501 502");
                    SupplierInfoBean supplierInfoBean = CustomMessageUtil.getSupplierInfoBean(data.getMessageBody());
                    supplierInfoBean.setNick(data.getNick());
                    viewModel.setSupplierInfoBean(supplierInfoBean);
                    viewModel.requestTransHistory(supplierInfoBean.getSequenceId(), String.valueOf(data.getSequenceId()));
                } else if (item.getItem_type() == 9) {
                    Logs.w("record");
                    PbRecordMessage pbRecordMessage = CustomMessageUtil.getPbRecordMessage(data.getMessageBody());
                    HistoryDataActivity.start(mContext, String.valueOf(data.getSequenceId()), pbRecordMessage.getTitle());
                } else if (item.getItem_type() == 10) {
                    Logs.w("转接到别的客服");
                }
            }
        });
        // Fired from the type 10 card with the chosen service agent. The view model then opens a
        // conversation to that agent for the message on the card.
        tempChartListAdapter.setViewOnChangeListener(new ChatMessageListAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(ItemBean itemBean, AllCustSvcBean allCustSvcBean) {
                Logs.w("转接到别的客服2 ");
                MessageDataEntity data = (MessageDataEntity) itemBean.getObject();
                viewModel.requestOpenConversation(data, allCustSvcBean);

            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivitySingleImViewModel.class);
    }

    @Override
    public void onCEvent(String event, int eventCode, int resultCode, Object data) {
        // Listeners can be called off the main thread. Each case therefore casts its payload and
        // hops to the main thread before touching views or the adapter.
        Logs.w("topic = " + event);
        switch (event) {
            case "chat_single_message":
                MessageDataEntity message = (MessageDataEntity) data;
                // Only messages for this conversation are queued for insertion, and each one is
                // reported as read right away.
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (message.getConversationId().equals(viewModel.getConversationId())) {
                            Logs.w("addHead");
                            sendMessage(MESSAGE, message);
                            sendReadMessage(message);
                        }

                    }
                });
                break;
            case "chat_report_message":
                MessageDataEntity svrSendMessage = (MessageDataEntity) data;
                Logs.w("消息报告 " + svrSendMessage.getCode());
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A code of 0 counts as success and is ignored. Any other code shows the
                        // server message and queues a REPORT to mark the row.
                        if (svrSendMessage.getCode() != 0) {
                            ToastUtil.showToast(svrSendMessage.getMessage());
                            sendMessage(REPORT, svrSendMessage);
                        }
                    }
                });
                break;
            case "chat_update_temp":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fired on any conversation list update, including the one sendReadMessage
                        // dispatches. The screen closes only when its conversation row no longer
                        // exists in the database.
                        UserDataEntity dbUserData = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
                        if (dbUserData == null) {
                            ToastUtils.showShort(mContext, TextUtils.isEmpty(removed) ? getString(R.string.text_removed) : removed);
                            finish();
                        }
                    }
                });
                break;
            case "chat_send_product":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ProductCard product = (ProductCard) data;
                        sendMsgUpdate(sendMessage.sendMsg(product));
                        Logs.w("CHAT_SEND_ORDER = " + product.getName());

                    }
                });
                break;
            case "chat_send_order":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        OrderCard orderCard = (OrderCard) data;
                        Logs.w("CHAT_SEND_ORDER = " + orderCard.getProduct().getName());
                        sendMsgUpdate(sendMessage.sendMsg(orderCard));
                    }
                });
                break;
            case "chat_user_info_message":
                // The payload here is a conversation id string, not a message.
                String userConversationId = (String) data;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userConversationId.equals(viewModel.getConversationId())) {
                            UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
                            // A read receipt is sent only while the stored conversation still has
                            // unread messages. The last message is parsed from its JSON and used
                            // as the read marker.
                            if(userDataEntity != null && userDataEntity.getUnread()!=0){
                                MessageDataEntity lastMessage = JSON.parseObject(userDataEntity.getLastMessage(), MessageDataEntity.class);
                                sendReadMessage(lastMessage);
                            }
                        }
                    }


                });


                break;
            case "chat_del_conversation":
                String tempId = (String) data;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        // Closes this screen with the removed toast when the deleted conversation
                        // is the one being shown.
                        if (tempId.equals(viewModel.getConversationId())) {
                            ToastUtils.showShort(mContext, TextUtils.isEmpty(removed) ? getString(R.string.text_removed) : removed);
                            finish();
                        }
                    }
                });
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the handler stops late events and delayed MESSAGE or REPORT
        // posts from reaching a destroyed screen.
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (popupWindow != null) {
            popupWindow.onDestroy();
            popupWindow = null;
        }
    }

    /**
     * Posts with a 500 ms delay, so rows from pushes and reports are applied half a second after
     * the event arrives.
     */
    private void sendMessage(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        mHandler.sendMessageDelayed(message, 500);
    }

    /**
     * Runs on the looper of the thread that builds the activity. Both what codes change the
     * adapter there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE:
                    MessageDataEntity messageData = (MessageDataEntity) msg.obj;
                    // When the message calls for a transfer, it is published to
                    // getAllCustSvcBeans. That observer may pin a type 10 card at index 0 before
                    // the message itself is inserted.
                    int showTransfer = CustomMessageUtil.getShowTransfer(messageData, viewModel.getTypeTeam());
                    if (showTransfer == 1) {
                        viewModel.getAllCustSvcBeans().setValue(messageData);
                        viewModel.setTransferFlag(showTransfer);
                    }
                    ItemBean message = CustomMessageUtil.getMessageItem(messageData);
                    // Keeps a pinned type 10 card on top. The new message goes to index 1 below
                    // it, and otherwise to the head.
                    if (tempChartListAdapter.getItemCount() > 0) {
                        if (tempChartListAdapter.getItemViewType(0) != 10) {
                            tempChartListAdapter.addHead(message);
                        } else {
                            tempChartListAdapter.add(1, message);
                        }
                    } else {
                        tempChartListAdapter.addHead(message);
                    }
                    dataBinding.messageChatRlv.scrollToPosition(0);
                    // After a 501/502 message the close area appears, and both the keyboard and
                    // the function panel are put away.
                    if (message.getItem_type() == 501 || message.getItem_type() == 502) {
                        dataBinding.closeLl.setVisibility(View.VISIBLE);
                        hideInput(mContext, dataBinding.sendText);
                        dataBinding.panelLl.setVisibility(View.GONE);
                        dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
                    }
                    break;
                case REPORT:
                    MessageDataEntity svrSendMessage = (MessageDataEntity) msg.obj;
                    // Only the newest row is checked against the report. A failed send older than
                    // the head row is therefore not marked here.
                    if (tempChartListAdapter.getItemCount() == 0) break;
                    ItemBean itemBean = tempChartListAdapter.getList().get(0);
                    if (itemBean.getObject() instanceof MessageDataEntity) {
                        MessageDataEntity messageDataEntity = (MessageDataEntity) itemBean.getObject();
                        // The row matches the report by local id. It takes the failure code and
                        // local send time, and only index 0 is redrawn.
                        if (messageDataEntity.getLocalId().equals(svrSendMessage.getLocalId()) && svrSendMessage.getCode() != 0) {
                            messageDataEntity.setCode(svrSendMessage.getCode());
                            messageDataEntity.setSendTime(svrSendMessage.getLocalSendTime());
                            tempChartListAdapter.notifyItemChanged(0);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * Returns true when write access is already granted. Otherwise it shows a dialog and returns
     * false at once, so the caller stops before the user chooses.
     */
    private boolean checkPermission() {
        if (!checkPermission(WRITE_EXTERNAL_STORAGE)) {
            String common_confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
            String permission = LocalCacheUtils.getLanguageKVSName("message", "permission");
            String deny = LocalCacheUtils.getLanguageKVSName("message", "deny");
            new CommonShowDialog.Builder(mContext)
                    .setMessage(TextUtils.isEmpty(permission) ? getString(R.string.text_permission) : permission)
                    .setPositiveButton(TextUtils.isEmpty(deny) ? getString(R.string.text_deny) : deny,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The button labelled with the deny text only closes the
                                    // dialog.
                                    dialog.cancel();
                                }
                            }
                    )
                    .setNegativeButton(TextUtils.isEmpty(common_confirm) ? getString(R.string.text_common_confirm) : common_confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The confirm button asks the system for the permission with
                                    // request code 10001. The gallery is not opened from here.
                                    ActivityCompat.requestPermissions(SingleImActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 10001);
                                    dialog.cancel();
                                }
                            }
                    )
                    .setCancelable(false)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * 检查是否已获得指定权限
     *
     * @return true 已获得权限
     * false 未获得权限
     */
    public boolean checkPermission(String permission) {
        // True only for PERMISSION_GRANTED. Any other result counts as not granted.
        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns off pull-to-refresh, since no older page remains, and appends a type -2 row at the
     * tail, the top of the screen.
     */
    private void setNoMore() {
        dataBinding.refreshLayout.setEnableRefresh(false);
        ItemBean itemBean = new ItemBean();
        itemBean.setItem_type(-2);
        tempChartListAdapter.add(itemBean);
    }

    /**
     * A null entity means there is nothing to show. In that case the input keeps its text, because
     * the clear at the end is never reached.
     */
    private void sendMsgUpdate(MessageDataEntity messageData) {
        if (messageData == null) return;
        // Uses the same placement rule as incoming messages: a pinned type 10 card at index 0
        // pushes the new row to index 1.
        if (tempChartListAdapter.getItemCount() > 0) {
            if (tempChartListAdapter.getItemViewType(0) != 10) {
                tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(messageData));
            } else {
                tempChartListAdapter.add(1, CustomMessageUtil.getMessageItem(messageData));
            }
        } else {
            tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(messageData));
        }
        dataBinding.inputEdit.setText("");
    }

    /**
     * Exactly one of the two controls is visible. Any typed character shows the send button, and
     * an empty field shows the panel button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (dataBinding.inputEdit.getText().toString().length() > 0) {
                dataBinding.openImg.setVisibility(View.GONE);
                dataBinding.sendText.setVisibility(View.VISIBLE);
            } else {
                dataBinding.sendText.setVisibility(View.GONE);
                dataBinding.openImg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The keyboard is hidden first. Then, if text is present, the panel is left alone; otherwise
     * the panel and the button icon toggle together.
     */
    private void openPanel() {
        hideInput(SingleImActivity.this, dataBinding.inputEdit);
        if (dataBinding.sendText.getVisibility() == View.VISIBLE) {
            return;
        }
        if (dataBinding.panelLl.getVisibility() == View.VISIBLE) {
            dataBinding.panelLl.setVisibility(View.GONE);
            dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
        } else {
            dataBinding.panelLl.setVisibility(View.VISIBLE);
            dataBinding.openImg.setImageResource(R.mipmap.im_close_panel);
        }
    }

    /**
     * Hides the soft keyboard attached to the window of the given view.
     */
    private void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Showing the keyboard collapses the function panel and resets its icon, so the keyboard and
     * the panel never stay open together.
     */
    private void onKeyBoardListener() {
        dataBinding.keyBoardLl.setOnkbdStateListener(new KeyboardLayout.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                // -3: 键盘弹出, -2: 键盘收起
                switch (state) {
                    case KeyboardLayout.KEYBOARD_STATE_SHOW:
                        Logs.w("show");
                        dataBinding.panelLl.setVisibility(View.GONE);
                        dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
                        break;
                    case KeyboardLayout.KEYBOARD_STATE_HIDE:
                        Logs.w("hide");
                        break;
                }
            }
        });
    }

    /**
     * 防止快速点击触发多次事件
     */
    private static final long EVENT_TIME_THRESHOLD = 500; // 时间阈值（毫秒）
    /**
     * Static, so the last accepted time is shared across every instance of this activity.
     */
    private static long lastEventTime = 0;

    /**
     * Accepts at most one event per 500 ms. For example, with the last event at 1000 ms, one at
     * 1300 ms is dropped (300 < 500) and one at 1600 ms is accepted and becomes the new mark.
     */
    public static boolean shouldHandleEvent() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastEventTime < EVENT_TIME_THRESHOLD) {
            return false; // 事件被忽略
        }
        lastEventTime = currentTime;
        return true; // 处理事件
    }

    /**
     * Needs storage permission. It then opens a multi-select gallery capped at 9 images, loaded
     * with Fresco.
     */
    private void openMulti() {
        if (!checkPermission()) {
            return;
        }
        // Reset before each pick so an earlier selection is never uploaded again.
        mediaBeans = new ArrayList<>();
        RxGalleryFinal.with(this).image()
                .multiple()
                .maxSize(9)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // Duplicate result events within 500 ms are dropped, so one selection
                        // leads to only one upload.
                        if (!shouldHandleEvent()) {
                            return;
                        }
                        mediaBeans = imageMultipleResultEvent.getResult();
                        requestUploadUrlData();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .openGallery();
    }

    /**
     * Collects the original file path of every picked image and uploads them in one call. Only a
     * successful upload adds a picture message, built from the returned data.
     */
    public void requestUploadUrlData() {
        List<String> paths = new ArrayList<>();
        for (MediaBean mediaBean : mediaBeans) {
            paths.add(mediaBean.getOriginalPath());
        }
        SendPicUtil.uploadPicData(paths, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String errmsg, String errcode) {
                Logs.w("data = " + data);
                sendMsgUpdate(sendMessage.sendPicMsg(data));
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * Sends a read receipt for the given message's sequence id when one is given. It then sets the
     * stored unread count to 0 and broadcasts chat_update_temp so conversation lists refresh.
     */
    private void sendReadMessage(MessageDataEntity data) {
        if(data!=null){
            sendMessage.sendReadMsg(String.valueOf(data.getSequenceId()));

        }
        // The unread reset runs even when data is null, as long as the conversation row exists.
        UserDataEntity dbUserData = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
        if (dbUserData != null) {
            dbUserData.setUnread(0);
            DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(dbUserData);
            CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
        }
    }

    /**
     * Shows a bubble menu below the anchor view, with a list of function items. Any item click
     * closes the bubble.
     */
    private void initNewFunctionGoStraightDialog(View view, List<FunctionItemBean> itemBeans) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_top_title_bottom_list4, null);

        BubbleDialog mBubbleDialog = new BubbleDialog(mContext);
        mBubbleDialog.addContentView(contentView);
        BubbleLayout bubbleLayout = new BubbleLayout(this);
        bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_ff_26));
        bubbleLayout.setShadowColor(getResources().getColor(R.color.transparent));
        bubbleLayout.setBubblePadding(6);
        bubbleLayout.setLookWidth(DensityUtil.dip2px(mContext, 8));
        mBubbleDialog.setBubbleLayout(bubbleLayout);
        // The width is 145 dp. The height of -2 is the platform value for wrap content.
        mBubbleDialog.setLayout(DensityUtil.dip2px(mContext, 145), -2, 0);//设置弹窗的宽高
        mBubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);//设置弹窗的对齐方式
        mBubbleDialog.setClickedView(view);//设置点击弹窗的view为dialog的setClickedView,达到悬浮在view上的效果

        RecyclerView rlv_lttbl_list = contentView.findViewById(R.id.rlv_lttbl_list);
        rlv_lttbl_list.setLayoutManager(new LinearLayoutManager(this));
        NewMoreFunctionAdapter adapter = new NewMoreFunctionAdapter(this, itemBeans);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object o) {
                FunctionItemBean itemBean = (FunctionItemBean) o;
                // The report item packs the current send info into a CustomerServiceBean,
                // serializes it to JSON, and opens the complaint screen with the title and stored
                // avatar.
                if (itemBean.getId().equals("report")) {
                    CustomerServiceBean bean = new CustomerServiceBean();
                    SendBaseInfo value = viewModel.getSendBaseInfo().getValue();
                    bean.setOtherRole(value.getOtherRole());
                    bean.setOtherId(value.getOtherId());
                    // The conversation type is an int in SendBaseInfo, so it is turned into a
                    // string for the bean.
                    bean.setConversationType(value.getMsgConversationType() + "");
                    bean.setCustSvcTeamId(value.getCustSvcTeamId());
                    bean.setMyselfRole(value.getMyselfRole());
                    bean.setConversationId(value.getConversationId());
                    String serviceJson = GsonUtil.createGsonString(bean);
                    UserDataEntity dbUserData = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
                    // An empty avatar is passed when the conversation row is missing from the
                    // database.
                    JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(mContext, "CustomerService", "", viewModel.getTittle().getValue(), dbUserData == null ? "" : dbUserData.getAvatar(), serviceJson);
                }
                mBubbleDialog.dismiss();
            }

            @Override
            public void onLongClick(int position, Object o) {

            }
        });
        rlv_lttbl_list.setAdapter(adapter);
        mBubbleDialog.show();

    }

}
