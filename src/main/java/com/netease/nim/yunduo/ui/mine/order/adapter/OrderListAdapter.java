/*
 * Shows a list of orders as cards, each with a store name or order code, a status, an optional
 * head image, a nested product list and a row of action buttons, and counts down the time left to
 * pay. A Timer runs MyTask once a second. MyTask lowers each order's remaining time inside
 * orderItemList by 1000 ms and posts the row index to the main-thread mHandler, which calls
 * notifyItemChanged so onBindViewHolder redraws that row. A button tap does one of four things:
 * opens another screen with the order id, shows a confirm dialog, opens an H5 page, or posts a
 * numbered Message carrying the order id to the handler given by the owner. The owning screen
 * shares the item list and that handler with this adapter; cancelTimer stops the ticks and the
 * next bind starts them again.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_buy.activity.SubscriptionNewspaperActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.comment.CommentCenterActivity;
import com.netease.nim.yunduo.ui.mine.order.CheckLogisticsUtil;
import com.netease.nim.yunduo.ui.mine.order.OrderUtil;
import com.netease.nim.yunduo.ui.mine.order.aftersale.CheckAfterSaleActivity;
import com.netease.nim.yunduo.ui.mine.order.cancel.CancelOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.AfterOrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.VipCardManageActivity;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderPreseenter;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceInfoActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceNewApplyActivity;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.ui.mine.order.others.OrderLicenceActivity;
import com.netease.nim.yunduo.ui.mine.order.others.OrderRefundActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.dialog.DelOrderDialog;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// 订单列表适配器
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder> {
    private final Context mContext;
    /**
     * Only the reference is stored, so this is the owner's own list. MyTask rewrites each item's
     * time in place, and getItemCount reads its size on each call, so the list must not be null.
     */
    private List<OrderItem> orderItemList;
    /**
     * Chooses how the header is filled. "1" shows the status and store name, "2" shows the type
     * label, the status and the order code. Any other value leaves those views as the recycled row
     * had them. It is also passed to each product adapter and to the delivery screen.
     */
    private String queryType;
    /**
     * The owner's Handler. The cancel-without-URL, remove, deleteOrder, received, returnGoods,
     * showRightAway and customerEquities buttons post Messages with what values 1, 5, 4, 2, 3, 9
     * and 8. When it is null, those buttons do nothing. It is also handed to each nested product
     * adapter.
     */
    private Handler handler;
    /**
     * The list's filter value. For an order without a status code, a countdown is shown only when
     * this equals "WAIT_PAY" or "ALL". Binding such an order calls equals on it, so it must not be
     * null then.
     */
    private String status;
    /**
     * Holds the product adapter of the row bound most recently; each bind with products replaces
     * it.
     */
    private OrderProductInfoAdapter adapter;
    /**
     * Optional per-order extra details, matched to a row when getDataUuid equals the order id.
     */
    private List<MassageDetails> massageDetails;
    private ItemClickListener mItemClickListener;
    /**
     * Null until the first bind schedules it, and set back to null by cancelTimer.
     */
    private Timer mTimer;
    /**
     * Runs on the main looper, so the row updates caused by timer ticks happen on the UI thread.
     */
    private Handler mHandler;
    /**
     * A TimerTask can be scheduled only once; Timer.schedule rejects a task already used. For that
     * reason cancelTimer swaps in a new instance before the next bind schedules it.
     */
    private MyTask mTask;
    /**
     * When this equals "virtual", the payment button goes to the virtual pay screen. It is also
     * forwarded to the cancel screen and to each product adapter.
     */
    private String mOrderType;
    private OrderPreseenter presenter;
    /**
     * Set only by the seven-argument constructor and null otherwise; each product adapter receives
     * it.
     */
    private String code;


    /**
     * The click is attached in onBindViewHolder, so only rows bound after this call get the
     * listener.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Read only during binding, so rows already on screen pick up new details only after they are
     * rebound.
     */
    public void setMassageDetails(List<MassageDetails> massageDetails) {
        this.massageDetails = massageDetails;
    }


    /**
     * Same as the seven-argument constructor except that code stays null. The timer is not started
     * here but on the first bind.
     */
    public OrderListAdapter(Context mContext, List<OrderItem> orderItemList, String queryType, Handler handler, String mOrderType, String status) {
        this.mContext = mContext;
        this.status = status;
        this.mOrderType = mOrderType;
        this.orderItemList = orderItemList;
        this.queryType = queryType;
        this.handler = handler;
        // Tied to the main looper, so notifyItemChanged runs on the UI thread whatever thread
        // posts the message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // A what value of 1 is the tick that MyTask sends, with the row index in arg1.
                // Only the two-argument onBindViewHolder is overridden, so the "update-time"
                // payload is not read and the whole row is rebound, nested adapters included.
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };

        mTask = new MyTask();
    }

    /**
     * Also stores code, which is passed to every product adapter created during binding.
     */
    public OrderListAdapter(Context mContext, List<OrderItem> orderItemList, String queryType, Handler handler, String mOrderType, String status, String code) {
        this.mContext = mContext;
        this.status = status;
        this.mOrderType = mOrderType;
        this.orderItemList = orderItemList;
        this.queryType = queryType;
        this.code = code;
        this.handler = handler;
        // Handles ticks the same way as the six-argument constructor.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };

        mTask = new MyTask();
    }

    @NonNull
    @Override
    public OrderListAdapter.OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.order_list_item, null);
        return new OrderListAdapter.OrderListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter.OrderListViewHolder holder, int position) {
        // 支付倒计时显示
        String time = orderItemList.get(position).getTime();
        // Both countdown views are hidden first, so a recycled row never keeps another order's
        // countdown; the branches below only turn them back on.
        String headImg = orderItemList.get(position).getReceiverImageUrl();
        holder.timeLabelTip.setVisibility(View.GONE);
        holder.timeLabel.setVisibility(View.GONE);
        // With an empty time, nothing is shown. When the order has its own status code, that code
        // decides. Without one, the list-level status field decides.
        if (time == null || time.isEmpty()) {
            holder.timeLabelTip.setVisibility(View.GONE);
            holder.timeLabel.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(orderItemList.get(position).getStatusCode())) {
            // "-1" is the marker MyTask writes when the countdown reaches zero. The queryType
            // switch further down sets statusLabel again for "1" and "2", so this expired text
            // stays only for other queryType values.
            if (time.equals("-1")) {
                holder.timeLabelTip.setVisibility(View.GONE);
                holder.timeLabel.setVisibility(View.GONE);
                // 倒计时结束，显示已过期
                String invoiceStatusExpired = LocalCacheUtils.getLanguageKVSName("invoice","invoice_status_expired");
                holder.statusLabel.setText(TextUtils.isEmpty(invoiceStatusExpired) ? mContext.getString(R.string.text_invoice_status_expired) : invoiceStatusExpired);
            } else if (orderItemList.get(position).getStatusCode().equals("PENDING_DEPOSIT")
                    || orderItemList.get(position).getStatusCode().equals("PENDING_FINAL_PAYMENT")
            || orderItemList.get(position).getStatusCode().equals("WAIT_PAY")) {
                // Splits the remaining milliseconds into h:mm:ss. Example: 3725000 gives hour 1,
                // leaving 125000, which gives minute 2, leaving 5000, which gives second 5, shown
                // as "1:02:05". A time that is not numeric throws NumberFormatException here.
                long timeLatter = Long.parseLong(orderItemList.get(position).getTime());
                int hour = (int) timeLatter / (3600 * 1000);
                timeLatter -= (hour * 3600 * 1000);
                int minute = (int) timeLatter / (60 * 1000);
                timeLatter -= (minute * 60 * 1000);
                int second = (int) timeLatter / 1000;
                String minuteStr, secondStr;
                // Pads minutes and seconds to two digits, so 5 becomes "05". Hours are not padded.
                if (minute >= 10) {
                    minuteStr = "" + minute;
                } else {
                    minuteStr = "0" + minute;
                }
                if (second >= 10) {
                    secondStr = "" + second;
                } else {
                    secondStr = "0" + second;
                }
                holder.timeLabelTip.setVisibility(View.VISIBLE);
                String waitPay = LocalCacheUtils.getLanguageKVSName("orders","order_sy");
                // Uses the cached translation when there is one, with a leading space. Otherwise
                // it falls back to the string resource.
                holder.timeLabelTip.setText(TextUtils.isEmpty(waitPay) ?  mContext.getString(R.string.text_order_sy) : " "+waitPay );
                holder.timeLabel.setVisibility(View.VISIBLE);
                holder.timeLabel.setText(hour + ":" + minuteStr + ":" + secondStr);
            }
        } else if (time.equals("-1")) {
            holder.timeLabelTip.setVisibility(View.GONE);
            holder.timeLabel.setVisibility(View.GONE);
            String invoiceStatusExpired = LocalCacheUtils.getLanguageKVSName("invoice","invoice_status_expired");
            holder.statusLabel.setText(TextUtils.isEmpty(invoiceStatusExpired) ? mContext.getString(R.string.text_invoice_status_expired) : invoiceStatusExpired);
        } else if (status.equals("WAIT_PAY") || status.equals("ALL")) {
            long timeLatter = Long.parseLong(orderItemList.get(position).getTime());
            int hour = (int) timeLatter / (3600 * 1000);
            timeLatter -= (hour * 3600 * 1000);
            int minute = (int) timeLatter / (60 * 1000);
            timeLatter -= (minute * 60 * 1000);
            int second = (int) timeLatter / 1000;
            String minuteStr, secondStr;
            if (minute >= 10) {
                minuteStr = "" + minute;
            } else {
                minuteStr = "0" + minute;
            }
            if (second >= 10) {
                secondStr = "" + second;
            } else {
                secondStr = "0" + second;
            }
            holder.timeLabelTip.setVisibility(View.VISIBLE);
            String waitPay = LocalCacheUtils.getLanguageKVSName("orders","order_sy");
            holder.timeLabelTip.setText(TextUtils.isEmpty(waitPay) ? mContext.getString(R.string.text_order_sy) : " "+waitPay);
            holder.timeLabel.setVisibility(View.VISIBLE);
            holder.timeLabel.setText(hour + ":" + minuteStr + ":" + secondStr);

        }

       // The head image is hidden when there is no URL, so a recycled row does not show the
       // previous order's picture.
       if(!TextUtils.isEmpty(headImg)){
           ImageUtils.setHeadImage(mContext,headImg,holder.vip_head_img);
           holder.vip_head_img.setVisibility(View.VISIBLE);
       }else{
           holder.vip_head_img.setVisibility(View.GONE);
       }


        // Prefers the display label and falls back to the raw order status when the label is
        // empty.
        String statusLabel;
        if (TextUtils.isEmpty(orderItemList.get(position).getStatusLabel())) {
            statusLabel = orderItemList.get(position).getOrderStatus();
        } else {
            statusLabel = orderItemList.get(position).getStatusLabel();
        }

        // A switch on a null String throws NullPointerException, so queryType must be set.
        switch (queryType) {
            case "1":
                holder.statusLabel.setText(TextUtils.isEmpty(statusLabel) ? "" : statusLabel);
                holder.storeName.setText(orderItemList.get(position).getStoreName());
                break;
            case "2":
                // Only null hides the label; an empty string still leaves it visible with no text.
                if (orderItemList.get(position).getTypeLabel() != null) {
                    holder.typeLabel.setVisibility(View.VISIBLE);
                    holder.typeLabel.setText(orderItemList.get(position).getTypeLabel());

                } else {
                    holder.typeLabel.setVisibility(View.GONE);
                }
                holder.statusLabel.setText(TextUtils.isEmpty(statusLabel) ? "" : statusLabel);
                holder.storeName.setText(orderItemList.get(position).getCode());
                break;
        }
        // With a licence, tapping the header opens the licence screen. Without one, the listener
        // is cleared so a recycled row cannot open another order's licence.
        if (!TextUtils.isEmpty(orderItemList.get(position).getLicence())) {
            holder.rightImg.setVisibility(View.VISIBLE);
            // The lambda looks up the item by the position captured at this bind.
            holder.storeNameLl.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, OrderLicenceActivity.class);
                intent.putExtra("title_str", orderItemList.get(position).getStoreName());
                intent.putExtra("order_licence", orderItemList.get(position).getLicence());
                mContext.startActivity(intent);
            });
        } else {
            holder.rightImg.setVisibility(View.INVISIBLE);
            holder.storeNameLl.setOnClickListener(null);
        }
        // A new layout manager and product adapter are built on each bind, including the rebinds
        // caused by every countdown tick.
        List<ProductInfo> productInfo = orderItemList.get(position).getProductInfo();
        if (productInfo != null) {
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            adapter = new OrderProductInfoAdapter(mContext, productInfo, orderItemList.get(position).getId(), queryType, mOrderType,orderItemList.get(position).getOrderNo(),code);
            adapter.setStoreUuid(TextUtils.isEmpty(orderItemList.get(position).getStoreUuid()) ? "" : orderItemList.get(position).getStoreUuid());
            adapter.setStatusLabel(orderItemList.get(position).getStatusLabel());
            holder.productInfoRecyclerView.setAdapter(adapter);
            // Every matching entry is applied in turn, so when several share the order id the last
            // one wins.
            if (massageDetails != null) {
                for (MassageDetails massageDetail : massageDetails) {
                    if (massageDetail.getDataUuid().equals(orderItemList.get(position).getId())) {
                        adapter.setMassageDetails(massageDetail);
                    }
                }
            }
            adapter.setHandler(this.handler);
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous order's
            // products.
            holder.productInfoRecyclerView.setAdapter(null);
        }

        List<OrderButton> buttons = orderItemList.get(position).getButtons();
        // Read once per bind and captured by both confirm dialogs below.
        String cancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
        //这里进行订单按钮处理
        if (buttons == null || buttons.size() == 0) {
            holder.buttonContainer.setVisibility(View.GONE);
        } else {
            holder.buttonContainer.setVisibility(View.VISIBLE);
            // ROW_REVERSE with FLEX_START lines the buttons up from the right edge, so the first
            // button in the list sits at the far right, and WRAP moves extra buttons onto a new
            // line.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE); //设置主轴排列方向
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.buttonRecycler.setLayoutManager(flexboxLayoutManager);
            OrderButtonAdapter orderButtonAdapter = new OrderButtonAdapter(mContext, buttons);
            holder.buttonRecycler.setAdapter(orderButtonAdapter);
            orderButtonAdapter.notifyDataSetChanged();
            String delete = LocalCacheUtils.getLanguageKVSName("orders","order_delete");
            // position1 is the tapped button's index in buttons; position is the order row
            // captured at bind time.
            orderButtonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position1) {
                    // 按按钮编码处理点击
                    switch (buttons.get(position1).getCode()) {
                        // Same screen and extras as showInvoice1; showInvoice2 differs only by
                        // leaving out store_uuid.
                        case "billManagement":
                            Intent intent = new Intent(mContext, InvoiceInfoActivity.class);
                            intent.putExtra("title_str", buttons.get(position1).getName());
                            intent.putExtra("store_uuid", orderItemList.get(position).getStoreUuid());
                            intent.putExtra("id", orderItemList.get(position).getId());
                            mContext.startActivity(intent);
                            break;
                        // Passes the order id to the owner with what 9.
                        case "showRightAway":
                            if (handler != null) {
                                Message message = Message.obtain();
                                message.what = 9;
                                message.obj = orderItemList.get(position).getId();
                                handler.sendMessage(message);
                            }
                            break;
                        case "goEvaluation":
                            Intent goEvaluationIntent = new Intent(mContext, CommentCenterActivity.class);
                            goEvaluationIntent.putExtra("orderId", orderItemList.get(position).getId());
                            mContext.startActivity(goEvaluationIntent);
                            break;
                        case "return":
                            Intent returnIntent = new Intent(mContext, DeliveryRecordActivity.class);
                            returnIntent.putExtra("order_type", "return");
                            returnIntent.putExtra("order_id", orderItemList.get(position).getId());
                            mContext.startActivity(returnIntent);
                            break;
                        case "applyInvoice":
                            Intent applyInvoiceIntent = new Intent(mContext, InvoiceNewApplyActivity.class);
                            applyInvoiceIntent.putExtra("title_str", buttons.get(position1).getName());
                            applyInvoiceIntent.putExtra("order_id", orderItemList.get(position).getId());
                            applyInvoiceIntent.putExtra("store_uuid", orderItemList.get(position).getStoreUuid());
                            mContext.startActivity(applyInvoiceIntent);
                            break;
                        case "transferFriend":
                        case "selfUse":
                            VipCardManageActivity.startVipCardManageActivity(mContext, orderItemList.get(position).getId());
                            break;
                        // Acts only when isSettingDisabled is exactly "0". Any other value returns
                        // without doing anything, and a null value throws.
                        case "customerEquities":
                            //客户权益
                            if (!buttons.get(position1).getIsSettingDisabled().equals("0")) {
                                return;
                            }
                            if (handler != null) {
                                Message message = Message.obtain();
                                message.what = 8;
                                message.obj = orderItemList.get(position).getId();
                                handler.sendMessage(message);
                            }
                            break;
                        case "payment":
                            // Virtual orders go to the virtual pay screen with their category.
                            // Other orders go to the regular pay screen, whose flag is "true" only
                            // when the button name equals the literal 支付定金.
                            if (!TextUtils.isEmpty(mOrderType) && mOrderType.equals("virtual")) {
                                OrderPayActivity.startOrderVirtualPayActivity(mContext, orderItemList.get(position).getId(), orderItemList.get(position).getOrderCategory(), true);
                            } else {
                                OrderPayActivity.startFromOrderPayActivity(mContext, orderItemList.get(position).getId(), buttons.get(position1).getName().equals("支付定金") ? "true" : "false");
                            }
                            break;
                        case "showInvoice1":
                            Intent showInvoice1Intent = new Intent(mContext, InvoiceInfoActivity.class);
                            showInvoice1Intent.putExtra("title_str", buttons.get(position1).getName());
                            showInvoice1Intent.putExtra("store_uuid", orderItemList.get(position).getStoreUuid());
                            showInvoice1Intent.putExtra("id", orderItemList.get(position).getId());
                            mContext.startActivity(showInvoice1Intent);
                            break;
                        case "showInvoice2":
                            Intent showInvoice2Intent = new Intent(mContext, InvoiceInfoActivity.class);
                            showInvoice2Intent.putExtra("title_str", buttons.get(position1).getName());
                            showInvoice2Intent.putExtra("id", orderItemList.get(position).getId());
                            mContext.startActivity(showInvoice2Intent);
                            break;

                        // With an empty URL, the owner handles the cancel through what 1.
                        // Otherwise the cancel screen opens with order_type "return" and the
                        // list's order type. A null URL throws.
                        case "cancel":
                            if (buttons.get(position1).getUrl().isEmpty()) {
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    message.obj = orderItemList.get(position).getId();
                                    handler.sendMessage(message);
                                }
                            } else {
                                Intent cancelIntent = new Intent(mContext, CancelOrderActivity.class);
                                cancelIntent.putExtra("order_type", "return");
                                cancelIntent.putExtra("order_id", orderItemList.get(position).getId());
                                cancelIntent.putExtra("orderType", mOrderType);
                                mContext.startActivity(cancelIntent);
                            }
                            break;
                        case "checkLogistics":
                            CheckLogisticsUtil.getInstance().toNext(orderItemList.get(position).getId(), mContext);
                            break;
                        // The positive button carries the cancel label and only dismisses. The
                        // negative button carries the confirm label and posts what 5.
                        // setCancelable(false) forces one of the two choices.
                        case "remove":
                            String btnSure = LocalCacheUtils.getLanguageKVSName("common","common_sure");
                            new DelOrderDialog.Builder(mContext)
                                    .setTitle(TextUtils.isEmpty(delete) ? mContext.getString(R.string.text_order_delete) :  delete)
                                    .setPositiveButton(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel):  cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton(TextUtils.isEmpty(btnSure) ?  mContext.getString(R.string.text_common_sure):  btnSure, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (handler != null) {
                                                Message message = Message.obtain();
                                                message.what = 5;
                                                message.obj = orderItemList.get(position).getId();
                                                handler.sendMessage(message);
                                            }
                                        }
                                    }).setCancelable(false).show();
                            break;
                        case "delivery":
                            Intent deliveryIntent = new Intent(mContext, AfterOrderDetailActivity.class);
                            deliveryIntent.putExtra("uuid", orderItemList.get(position).getId());
                            deliveryIntent.putExtra("queryType", queryType);
                            mContext.startActivity(deliveryIntent);
                            break;
                        // Unlike the id-only messages, this one sends a JSONObject with order_type
                        // "received" and order_id under what 2.
                        case "received":
                            if (handler != null) {
                                Message message = Message.obtain();
                                JSONObject receivedOrder = new JSONObject();
                                receivedOrder.put("order_type", "received");
                                receivedOrder.put("order_id", orderItemList.get(position).getId());
                                message.what = 2;
                                message.obj = receivedOrder;
                                handler.sendMessage(message);
                            }
                            break;
                        case "refund":
                            Intent refundIntent = new Intent(mContext, OrderRefundActivity.class);
                            refundIntent.putExtra("title_str", buttons.get(position1).getName());
                            refundIntent.putExtra("order_id", orderItemList.get(position).getId());
                            mContext.startActivity(refundIntent);
                            break;
                        // Same JSON shape as received, with order_type "returnGoods", under what
                        // 3.
                        case "returnGoods":
                            if (handler != null) {
                                Message message = Message.obtain();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("order_type", "returnGoods");
                                jsonObject.put("order_id", orderItemList.get(position).getId());
                                message.what = 3;
                                message.obj = jsonObject;
                                handler.sendMessage(message);
                            }
                            break;
                        // Same dialog as remove, but the confirm button shows the delete label and
                        // posts what 4.
                        case "deleteOrder":
                            String btnDelete = LocalCacheUtils.getLanguageKVSName("common","common_delete");
                            new DelOrderDialog.Builder(mContext)
                                    .setTitle(TextUtils.isEmpty(delete) ? mContext.getString(R.string.text_order_delete) :  delete)
                                    .setPositiveButton(TextUtils.isEmpty(cancel) ? mContext.getString(R.string.text_common_cancel):  cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton(TextUtils.isEmpty(btnDelete) ?  mContext.getString(R.string.text_common_delete):  btnDelete, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            if (handler != null) {
                                                Message message = Message.obtain();
                                                message.what = 4;
                                                message.obj = orderItemList.get(position).getId();
                                                handler.sendMessage(message);
                                            }
                                        }
                                    }).setCancelable(false).show();
                            break;
                        case "reSubscription":
                            // Uses the first product, so the order must have at least one.
                            ProductInfo productInfo = orderItemList.get(position).getProductInfo().get(0);
                            SubscriptionNewspaperActivity.startSubcriptionNewsPaperActivity(
                                    mContext,
                                    productInfo.getProductName(),
                                    productInfo.getProductUuid(),
                                    orderItemList.get(position).getId(),orderItemList.get(position)
                                            .getOrderCategory(),false
                            );
                            break;
                        // Orders with category NFT, EDU or qc01 open the detail page of their
                        // first product. Other orders with products branch on the sub-category:
                        // sw06 opens the subscription page through IBuyService with the
                        // sub-category name, qc01 opens product detail, and the rest go to
                        // OrderUtil.onceAgain. With no products, onceAgain is still called with
                        // the list as it is.
                        case "repurchase":
                            // NFT、EDU、qc01 类订单直接进入商品详情页
                            if (!TextUtils.isEmpty(orderItemList.get(position).getOrderCategory())
                                    && (orderItemList.get(position).getOrderCategory().equals("NFT")
                                    || orderItemList.get(position).getOrderCategory().equals("EDU")
                                    || orderItemList.get(position).getOrderCategory().equals("qc01"))) {
                                ProductDetailActivity.startProductDetailActivity(mContext,
                                        orderItemList.get(position).getProductInfo().get(0).getProductUuid());
                            } else {
                                if (orderItemList.get(position).getProductInfo() != null && orderItemList.get(position).getProductInfo().size() > 0) {
                                    ProductInfo product = orderItemList.get(position).getProductInfo().get(0);
                                    //数字报刊
                                    if (!TextUtils.isEmpty(orderItemList.get(position).getOrderSubCategory())
                                            && orderItemList.get(position).getOrderSubCategory().equals("sw06")) {
                                        String name=orderItemList.get(position).getOrderSubCategoryName();
                                        // 开启新的订阅页面
                                        JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(mContext, product.getProductUuid(),name);

                                    } else if (!TextUtils.isEmpty(orderItemList.get(position).getOrderSubCategory())
                                            && orderItemList.get(position).getOrderSubCategory().equals("qc01")) {
                                        ProductDetailActivity.startProductDetailActivity(mContext,
                                                orderItemList.get(position).getProductInfo().get(0).getProductUuid());
                                    } else {
                                        OrderUtil.getInstance().onceAgain(
                                                orderItemList.get(position).getProductInfo(), orderItemList.get(position).getDivisionUuid(), mContext);
                                    }
                                } else {
                                    OrderUtil.getInstance().onceAgain(
                                            orderItemList.get(position).getProductInfo(), orderItemList.get(position).getDivisionUuid(), mContext);
                                }
                            }
                            break;
                        case "checkAfterSale":
                            Intent checkAfterSaleIntent = new Intent(mContext, CheckAfterSaleActivity.class);
                            checkAfterSaleIntent.putExtra("order_id", orderItemList.get(position).getId());
                            mContext.startActivity(checkAfterSaleIntent);
                            break;
                        // Button codes not matched above open the URL the server sent with the
                        // button.
                        default:
                            //这里需要进行H5页面的跳转
                            String url = buttons.get(position1).getUrl();

                            // Example: "/modules/trading/finance/payment?ids=123" becomes
                            // "order/cashier?id=123&key=<current
                            // ms>&customerUuid=<uuid>&source=app&from=orderList" on the H5 base
                            // address. replace removes the matched text wherever it occurs, so
                            // anything before it stays in paymentIds.
                            if (url.contains("/modules/trading/finance/payment?ids=")) {
                                String paymentIds = url.replace("/modules/trading/finance/payment?ids=", "");
                                String url_mini = "order/cashier?id=" + paymentIds;
                                // key 为当前时间戳
                                String suffix;

                                // The customer uuid comes from the "sp_user" preferences under
                                // "sp_customerUuid".
                                String userUuId = SPUtils.getInstance("sp_user").
                                        getString("sp_customerUuid");
                                suffix = "&key=" + System.currentTimeMillis()
                                        +"&customerUuid=" + userUuId
                                        + "&source=app" + "&from=orderList";
                                url_mini = url_mini + suffix;
                                GoToH5PageUtils.
                                        startWithReferer(mContext,
                                                "https://h5.example/" + url_mini,
                                                "1");
                                break;
                            } else if (url.contains("order/cashier?source")) {
                                JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(
                                        mContext,
                                        "https://h5.example/" + url + "&from=virtual",
                                        "");
                                break;
                            }


                            // 缺少时补上 from 与 source 参数
                            String buttonUrl = buttons.get(position1).getUrl();
                            if (!buttonUrl.contains("from=")) {
                                if (buttonUrl.contains("?")) {
                                    buttonUrl += "&from=orderList";
                                } else {
                                    buttonUrl += "?from=orderList";
                                }
                            }
                            if (!buttonUrl.contains("source=")) {
                                if (buttonUrl.contains("?")) {
                                    buttonUrl += "&source=app";
                                } else {
                                    buttonUrl += "?source=app";
                                }
                            }

                            // The finished relative URL is joined onto the portal API base
                            // address.
                            GoToH5PageUtils.startWithReferer(
                                    mContext,
                                    "https://portal.example/api/" + buttonUrl,
                                    "1"
                            );
                            break;
                    }
                }
            });
        }
        // Reports the position captured at bind time; with no listener set, nothing is attached
        // here.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(position);
            });
        }
        // A single Timer starts on the first bind (or the first after cancelTimer) and ticks every
        // 1000 ms with no initial delay; later binds reuse it.
        if (mTimer == null){
            // Ticks run on the Timer's own background thread. MyTask changes item times there and
            // leaves every redraw to mHandler on the main thread.
            mTimer = new Timer();
            mTimer.schedule(mTask,0,1000);
        }
    }

    @Override
    public int getItemCount() {
        // orderItemList must not be null.
        return orderItemList.size();
    }

    /**
     * Stops the countdown ticks; the screen calls it when its list goes away. A later bind starts
     * them again.
     */
    public void cancelTimer() {
        // Timer.cancel stops future ticks, but tick messages already posted to mHandler are still
        // delivered and refresh their rows.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            // The next onBindViewHolder schedules this fresh task on a new Timer.
            mTask = new MyTask();
        }
    }

    /**
     * Looks up each row's views once when the row is inflated. The fields are package-private, so
     * onBindViewHolder reads them directly.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView storeName;
        TextView timeLabel;
        TextView timeLabelTip;
        ImageView rightImg;
        LinearLayout storeNameLl;
        TextView statusLabel;
        ImageView vip_head_img;
        RecyclerView productInfoRecyclerView;
        RecyclerView buttonRecycler;
        RelativeLayout buttonContainer;
        TextView typeLabel;

        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            rightImg = itemView.findViewById(R.id.right_img);
            storeNameLl = itemView.findViewById(R.id.store_name_ll);
            statusLabel = itemView.findViewById(R.id.status_label);
            productInfoRecyclerView = itemView.findViewById(R.id.product_info);
            buttonRecycler = itemView.findViewById(R.id.button_recycler);
            buttonContainer = itemView.findViewById(R.id.button_container);
            timeLabel = itemView.findViewById(R.id.time_label);
            timeLabelTip = itemView.findViewById(R.id.time_label_tip);
            vip_head_img = itemView.findViewById(R.id.vip_head_img);
            typeLabel = itemView.findViewById(R.id.type_label);
        }
    }

    /**
     * Each tick walks the list. Empty and "-1" times are skipped. A positive time is lowered by
     * 1000 ms and its row is refreshed; once the result is zero or less, it is stored as "-1" so
     * binding shows the expired text and later ticks skip it. Example: "1500" becomes "500", then
     * the next tick gives -500, stored as "-1". Times of zero or below are left alone and post
     * nothing.
     */
    class MyTask extends TimerTask{
        @Override
        public void run() {
            // Returns early on an empty list, so no messages are posted.
            if (orderItemList.isEmpty()){
                return;
            }
            // The size is read once at the start of each tick.
            int size = orderItemList.size();
            for (int i = 0; i < size; i++) {
                OrderItem orderItem = orderItemList.get(i);
                String time = orderItem.getTime();
                if (time != null && !time.isEmpty()){
                    if (time.equals("-1")){
                        continue;
                    }
                    // A time that is not numeric throws NumberFormatException on the timer thread.
                    long lastTime = Long.parseLong(time);
                    // Only positive times count down and post a row update.
                    if (lastTime > 0 ){
                        lastTime = lastTime - 1000;
                        if (lastTime <= 0){
                            //超时
                            orderItem.setTime("-1");
                        } else {
                            orderItem.setTime(lastTime+"");
                        }

                        // obtainMessage(1) sets what to 1, the value mHandler checks, and arg1
                        // carries the row to refresh.
                        Message message = mHandler.obtainMessage(1);
                        message.arg1 = i;
                        mHandler.sendMessage(message);
                    }

                }
            }
        }
    }

    /**
     * Receives the row position captured when the row was last bound.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
