package com.netease.nim.yunduo.ui.product;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.utils.umshare.DDShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View
        , RequestLocationDialog.OnItemClickListener, EventListener {

    private ActivityProductDetailBinding dataBinding;
    public ProductDetailContract.Presenter presenter;
    public String productUuid;
    public String productType;
    private String detailType;
    private PopupWindow popupWindow;
    private String defaultImgUrl;
    private String orderCategory = "";
    private String productName;
    private FamilyBindInfo familyBindInfo;
    private String targetCustomer;

    private ImageView iv_short_poster;
    private String buyNow, favorite, favorited, favoritesSuccess;

    private boolean isDDShare;
    private boolean isCopy;
    private boolean isReserve;
    private ProductBuyOption productBuyOption;


    /**
     * On success this opens order confirmation with the product, channel and buyer extras. On
     * failure it branches on the result code to ask for an area, show an alert, or show a toast.
     */
    @Override
    public void onBuyNowResultBack(boolean result, String code, String errorMessage) {
        if (result) {
            // The customer id comes from the "sp_user" preferences file, not the default one used
            // for purchaseType below.
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

            String order_review = LocalCacheUtils.getLanguageKVSName("mall", "order_review");
            String enroll_pay = LocalCacheUtils.getLanguageKVSName("mall", "enroll_pay");

            Intent intent = new Intent(mContext, OrderConfirmActivity.class);

            if (orderCategory != null && orderCategory.equals("ed01")) {
                intent.putExtra("title", TextUtils.isEmpty(enroll_pay) ? mContext.getString(R.string.text_enroll_pay) : enroll_pay);
            }
            // The title is chosen by detailType: "xn01", "xn02" and "xn03" get the buy-now text,
            // and every other value gets the order-review text. Each falls back to a bundled
            // string when the cached text is empty.
            if (detailType != null && (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {
                intent.putExtra("title", TextUtils.isEmpty(buyNow) ? mContext.getString(R.string.text_buy_now) : buyNow);
            } else {
                intent.putExtra("title", TextUtils.isEmpty(order_review) ? mContext.getString(R.string.text_order_review) : order_review);
            }
            intent.putExtra("productUuid", productUuid);
            // These flags are sent as the strings "true" and "false", not booleans, so the
            // receiving screen must read them with getStringExtra.
            intent.putExtra("isQuick", "true");
            intent.putExtra("isReserve", isReserve ? "true" : "false");
            intent.putExtra("customerUuid", customerUuid);
            intent.putExtra("detailType", detailType);
            intent.putExtra("relName", presenter.getRelName());
            intent.putExtra("sharedId", presenter.getChannel().getRecommendCustomerUuid());
            // TextUtils.isEmpty covers a null store type before equals runs. The store extra is
            // added only for store type "300".
            if (!TextUtils.isEmpty(presenter.getChannel().getStoreType()) && presenter.getChannel().getStoreType().equals("300")) {
                intent.putExtra("store", presenter.getChannel().getStore());
            }
            intent.putExtra("userInfo", familyBindInfo);
            // An explicit targetCustomer takes precedence. Otherwise the saved purchaseCode is
            // sent only when purchaseType is "COMPANY". In every other case no targetCustomer
            // extra is added.
            if (!TextUtils.isEmpty(targetCustomer)) {
                intent.putExtra("targetCustomer", targetCustomer);
            } else {
                String purchaseType = SPUtils.getInstance().getString("purchaseType");
                if (purchaseType != null && purchaseType.equals("COMPANY")) {
                    intent.putExtra("targetCustomer", SPUtils.getInstance().getString("purchaseCode"));
                }
            }
            startActivity(intent);
        } else {
            if (code.equals("HJ_NO_SET")) {
                // This path reads productBuyOption.division, so productBuyOption must already be
                // set whenever a "HJ_NO_SET" failure can arrive.
                presenter.requestCourseAreaProvinceList(productUuid, productBuyOption.division);
            } else if (code.equals("HJ_NO_MATCH")) {
                String title_szhj = LocalCacheUtils.getLanguageKVSName("education", "title_szhj");
                // The alert shows the server's error message as its title, with a localized button
                // label.
                Intent intent = new Intent(mContext, CommonAlert.class);
                intent.putExtra("title", errorMessage);
                intent.putExtra("btnTitle", TextUtils.isEmpty(title_szhj) ? mContext.getString(R.string.text_title_szhj) : title_szhj);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else if (code.equals("800")) {
                String region_unavailable1 = LocalCacheUtils.getLanguageKVSName("mall", "region_unavailable1");
                ToastUtils.showShort(this, TextUtils.isEmpty(region_unavailable1) ? getString(R.string.text_region_unavailable1) : region_unavailable1);
            } else {
                // Any code not matched above, including success=false with an unexpected code,
                // ends in this fixed toast.
                ToastUtils.showShort(this, "立即购买出现异常，请联系管理员");
            }
        }
    }

    @Override
    public void onIsCollectionDataBack(boolean isCollection) {
        // The toast flag is false here, so loading the initial favourite state never shows a
        // success toast.
        setCollectionUI(isCollection, false);
        if (isCollection) {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    @Override
    public void onAddToCollectionResultBack(boolean result, boolean isCollection, String message) {
        // A successful result that carries a message only shows that message and returns. The
        // label, colour and icon are left as they were.
        if (result && !TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
            return;
        }
        setCollectionUI(isCollection, true);
        if (isCollection) {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    /**
     * This method sets the favourite label, colour and icon together. Localized strings fall back
     * to the bundled resources when the cache returns an empty string. The toast is shown only
     * when the caller asks for it.
     */
    private void setCollectionUI(boolean isCollection, boolean isNeedToast) {
        if (isCollection) {
            if (isNeedToast) {
                ToastUtils.showShort(this, TextUtils.isEmpty(favoritesSuccess) ? getString(R.string.text_favorites_success) : favoritesSuccess);
            }
            dataBinding.tvProdDetailCollection.setText(TextUtils.isEmpty(favorited) ? getString(R.string.text_favorited) : favorited);
            dataBinding.tvProdDetailCollection.setTextColor(getResources().getColor(R.color.yellow_9));
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            if (isNeedToast) {
                ToastUtils.showShort(this, getString(R.string.uncollectionSucceed));
            }
            dataBinding.tvProdDetailCollection.setText(TextUtils.isEmpty(favorite) ? getString(R.string.text_favorite) : favorite);
            dataBinding.tvProdDetailCollection.setTextColor(getResources().getColor(R.color.grey_18));
            dataBinding.imgvProdDetailCollection.setImageResource(R.mipmap.product_favorite);
        }
    }

    /**
     * 快速动作 窗口
     *
     * @param titleView
     */
    private void initFunctionGoStraightWindow(View titleView, List<FunctionItemBean> data) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The view is inflated with a null parent, so the layout root's own size params are
        // dropped. The PopupWindow's MATCH_PARENT size applies instead.
        View popView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_top_title_bottom_list2, null);

        RecyclerView rlv_lttbl_list = (RecyclerView) popView.findViewById(R.id.rlv_lttbl_list);

        // The grid has 4 columns, so items wrap every fourth entry.
        rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 4));

        //创建并显示popWindow   获取popView
        final PopupWindow FunStraightPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置适配器
        MoreFunctionAdapter adapter = new MoreFunctionAdapter(this, data);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                FunctionItemBean item = (FunctionItemBean) data;
                // Unknown ids match no case and fall through to the dismiss below. A case that
                // returns early after checkUser or checkState skips that dismiss, so the popup
                // stays open.
                switch (item.getId()) {
                    case "home":
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "kefu":
                        if (checkUser()) {
                            return;
                        }
                        if (checkState()) {
                            return;
                        }
                        onKefuInfoData("");
                        break;
                    case "message":
                        startActivity(MessageActivity.class);
                        break;
                    case "feedback":
                        startActivity(new Intent(mContext, CustomerAdviceActivity.class));
                        break;
                    case "report":
                        if (checkUser()) {
                            return;
                        }
                        JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(mContext, "Product", productUuid, productName, defaultImgUrl);
                        break;
                    case "footPrint":
                        if (checkUser()) {
                            return;
                        }
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                    case "share":
                        showShareDialog();
                        break;
                }
                // This runs for every case that reaches the end of the switch, including ids that
                // match nothing.
                FunStraightPopupWindow.dismiss();
            }

            @Override
            public void onLongClick(int position, Object data) {

            }
        });
        rlv_lttbl_list.setAdapter(adapter);
        rlv_lttbl_list.addItemDecoration(new SpaceItemDecoration(32, 32, 4));
        FunStraightPopupWindow.setTouchable(true);
        // A MATCH_PARENT window at offset 0,0 from the top-left covers the whole screen, which is
        // why outside taps are handled on popView itself.
        FunStraightPopupWindow.showAtLocation(titleView, Gravity.LEFT | Gravity.TOP, 0, 0);

        //弹出窗口之外的地方触摸时做相应的处理
        popView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                View cl_lttbl_container = popView.findViewById(R.id.cl_lttbl_container);
                cl_lttbl_container.getY();
                int y = (int) event.getY();
                // The popup is dismissed only on ACTION_UP below a fixed y of 800 px in popup
                // coordinates, not measured from the container. Returning true consumes every
                // touch, so nothing beneath the full-screen popup receives it.
                if (event.getAction() == MotionEvent.ACTION_UP && y > 800) {
                    //处理相应事件
                    FunStraightPopupWindow.dismiss();//popView的消失
                }
                return true;
            }
        });
        View imgv_lttbl_close = popView.findViewById(R.id.imgv_lttbl_close);
        imgv_lttbl_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each click body sits between MethodInfo.onClickEventEnter and onClickEventEnd.
                // Keep the end call after the body so the pair always brackets it.
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                FunStraightPopupWindow.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 显示分享的对话框
     */
    private void showShareDialog() {
        // The scroll view serves only as the anchor token for showAtLocation. The popup fills the
        // screen, so the anchor's position does not matter.
        NestedScrollView titleView = dataBinding.nsvProdDetailScrollView;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View popView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.activity_account_share, null);
        popView.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);
        //分享到微信好友
        LinearLayout llFriend = (LinearLayout) popView.findViewById(R.id.ll_friend);
        //分享到微信朋友圈
        LinearLayout llFriendCircle = (LinearLayout) popView.findViewById(R.id.ll_friendcircle);
        //分享到QQ空间
        LinearLayout ll_Qzone = (LinearLayout) popView.findViewById(R.id.ll_qqspace);
        //分享到微博
        LinearLayout ll_sharewb = (LinearLayout) popView.findViewById(R.id.ll_wb);
        //分享到钉钉
        LinearLayout ll_dd = popView.findViewById(R.id.ll_dd);
        //分享到复制链接
        LinearLayout ll_copy_link = popView.findViewById(R.id.ll_copy_link);

        ImageView imgv_Qzone = popView.findViewById(R.id.imgv_Qzone);
        iv_short_poster = popView.findViewById(R.id.iv_short_poster);
        imgv_Qzone.setImageResource(R.mipmap.hb_icon);

        TextView tv_Qzone = (TextView) popView.findViewById(R.id.tv_Qzone);
        tv_Qzone.setText(getString(R.string.genetePoster));

        // The Qzone row is hidden. Its click handler below only records the analytics enter and
        // end events.
        ll_Qzone.setVisibility(View.GONE);

        TextView tv_share = popView.findViewById(R.id.tv_share);
        TextView tv_wx = popView.findViewById(R.id.tv_wx);
        TextView tv_pyq = popView.findViewById(R.id.tv_pyq);
        TextView tv_wb = popView.findViewById(R.id.tv_wb);
        TextView tv_dd = popView.findViewById(R.id.tv_dd);
        TextView tv_copy_link = popView.findViewById(R.id.tv_copy_link);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        TextView tv_select_poster = popView.findViewById(R.id.tv_select_poster);
        String share_title = LocalCacheUtils.getLanguageKVSName("share", "share_title");
        tv_share.setText(TextUtils.isEmpty(share_title) ? getString(R.string.text_share_title) : share_title);

        String weChat_name = LocalCacheUtils.getLanguageKVSName("share", "weChat_name");
        tv_wx.setText(TextUtils.isEmpty(weChat_name) ? getString(R.string.text_we_chat_name) : weChat_name);

        String moments_name = LocalCacheUtils.getLanguageKVSName("share", "moments_name");
        tv_pyq.setText(TextUtils.isEmpty(moments_name) ? getString(R.string.text_moments_name) : moments_name);

        String weibo_name = LocalCacheUtils.getLanguageKVSName("share", "weibo_name");
        tv_wb.setText(TextUtils.isEmpty(weibo_name) ? getString(R.string.text_weibo_name) : weibo_name);

        String dingding_name = LocalCacheUtils.getLanguageKVSName("share", "dingding_name");
        tv_dd.setText(TextUtils.isEmpty(dingding_name) ? getString(R.string.text_dingding_name) : dingding_name);

        String share_copy = LocalCacheUtils.getLanguageKVSName("share", "copy");
        tv_copy_link.setText(TextUtils.isEmpty(share_copy) ? getString(R.string.text_copy) : share_copy);

        String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        tv_cancel.setText(TextUtils.isEmpty(common_cancel) ? getString(R.string.text_common_cancel) : common_cancel);

        String share_poster = LocalCacheUtils.getLanguageKVSName("share", "poster");
        tv_Qzone.setText(TextUtils.isEmpty(share_poster) ? getString(R.string.text_poster) : share_poster);

        String share_select_poster = LocalCacheUtils.getLanguageKVSName("share", "select_poster");
        tv_select_poster.setText(TextUtils.isEmpty(share_select_poster) ? getString(R.string.text_select_poster) : share_select_poster);

        // The Weibo row becomes visible only when the "share_weibo" control state is on. Otherwise
        // it keeps the visibility set in the layout.
        if (!TextUtils.isEmpty("YOUR_WEIBO_APP_KEY") && LocalCacheUtils.getControlState("share_weibo")) {
            ll_sharewb.setVisibility(View.VISIBLE);
        }
        // The DingTalk row is shown only when that app is installed, and is hidden explicitly
        // otherwise.
        if (DDShareUtils.getInstance().getIddShareApi().isDDAppInstalled()) {
            ll_dd.setVisibility(View.VISIBLE);
        } else {
            ll_dd.setVisibility(View.GONE);
        }

        RelativeLayout rl_layout = popView.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        //创建并显示popWindow   获取popView
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Share data is requested as soon as the dialog opens, before the user picks a target.
        presenter.requestShareByPhoto(productUuid, productType);
        //分享到微信好友
        llFriend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                //分享到微信好友
                requestShareData(SHARE_MEDIA.WEIXIN);
                MethodInfo.onClickEventEnd();
            }
        });


        //分享到朋友圈
        llFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.WEIXIN_CIRCLE);
                MethodInfo.onClickEventEnd();
            }
        });
        //分享到微博
        ll_sharewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.SINA);
                MethodInfo.onClickEventEnd();
            }
        });
        //分享到QQ空间
        ll_Qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        //分享到钉钉
        ll_dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The flag is set before the request because the request itself passes no media
                // type.
                isDDShare = true;
                requestShareData(null);
                MethodInfo.onClickEventEnd();
            }
        });
        //分享到复制链接
        ll_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // As with the DingTalk row, the flag must be set first because the request passes
                // null.
                isCopy = true;
                requestShareData(null);
                MethodInfo.onClickEventEnd();
            }
        });

        popupWindow.setTouchable(true);

        popupWindow.showAtLocation(titleView, Gravity.BOTTOM, 0, 0);

        //弹出窗口之外的地方触摸时做相应的处理
        popView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                View ll_bo = popView.findViewById(R.id.ll_bo);
                float mheightBuilder = ll_bo.getHeight();
                // Taps above the bottom panel dismiss the window: the cut line is the root height
                // minus the panel height. For example, a 2000 px root with a 600 px panel
                // dismisses on release above y = 1400; taps on the panel itself stay open.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < rl_layout.getHeight() - mheightBuilder) {
                    //处理相应事件
                    popupWindow.dismiss();//popView的消失
                }
                return true;
            }
        });

        TextView tv_Cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                //点击关闭
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onSharePostDataBack(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
    }

}
