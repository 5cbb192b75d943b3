/*
 * Shows one purchase page for a subscription, chosen by the pay type passed in the Intent: a
 * newspaper column ("0"), an author column ("1"), a topic column ("2"), a membership ("50"), or
 * another type such as "16". The static starters put extras into an Intent. initData gives that
 * Intent to the view model, fills texts for the pay type and requests data. The observers set up
 * in onListener read result maps keyed "success" and fill the price grid, the VIP card list, the
 * storage bar and the header. Picking a grid price, the single purchase or a VIP card excludes the
 * other two. The chosen price fields are later packed into OrderConfirmData for the order
 * confirmation screen.
 */
package com.galsalor.lib_buy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.HistoryOrderAdapter;
import com.galsalor.lib_buy.adapter.PriceListAdapter;
import com.galsalor.lib_buy.adapter.VipCardListAdapter;
import com.galsalor.lib_buy.bean.AuthorBean;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.bean.HaveUnUseEquitiesBean;
import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_buy.bean.StorageInfoBean;
import com.galsalor.lib_buy.databinding.ActivitySubscriptionNewspaperBinding;
import com.galsalor.lib_buy.dialog.RenewDialog;
import com.galsalor.lib_buy.view_model.ISubscriptionNewspaperViewModel;
import com.galsalor.lib_buy.view_model.SubscriptionNewspaperActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.buy.PageTextBean;
import com.galsalor.lib_common.bean.buy.VipCardBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.ActivateRightsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The generic arguments bind the base class to this page's data-binding class and view model
 * interface; createViewModel supplies the concrete SubscriptionNewspaperActivityViewModel.
 */
public class SubscriptionNewspaperActivity extends MBaseActivity<ActivitySubscriptionNewspaperBinding, ISubscriptionNewspaperViewModel> {

    /**
     * It starts as true, so initData never requests order history and both price paths skip the
     * auto-renew text in tvDetails and its touch listener.
     */
    private boolean isTest = true;
    /**
     * 选中的位置
     */
    private int mCurrentPosition = -1;

    /**
     * 价格列表
     */
    private PriceListAdapter mAdapter;
    /**
     * The six price fields below are overwritten together from whichever ElectroniceBean is
     * selected: a grid click, the default pick in the price observer, or setBuySingle.
     * setOrderConfirmData and startOrderConfirmActivity read them, so they must be set before the
     * invoice reply arrives.
     */
    private String totalPrice;//总价格
    private String vchAmt;//抵用券抵扣总额
    private String payAmt;//实际支付金额
    private String voucherTotal;//可使用抵用券
    private String canNotUseVoucherPrice;//不可使用优惠券金额
    private String priceType;//价格类型

    /**
     * The subscribe button checks durationType. When it is empty and no VIP card is chosen, the
     * order is refused with a toast, so every price selection path must set it.
     */
    private String durationType;//服务期限
    private String durationTypeName;//服务期限名称

    /**
     * It becomes false only after the price observer has handled a non-empty list. Until then,
     * onResume does not re-request prices and the observer selects grid position 0 instead of
     * restoring mCurrentPosition.
     */
    private boolean isFirst = true;

    /**
     * A localized "subscribe" prefix read in initLanguage. Every use falls back to
     * R.string.text_subscribe when it is empty, so it must be loaded before initData's switch
     * builds the info text.
     */
    private String subscribe;

    private String orderPcs;
    private String orderTtl;

    /**
     * readAndAgreeTip is the toast shown when the agreement box is unchecked. readAndAgree is the
     * prefix that setPageText places before the agreement name.
     */
    private String readAndAgreeTip;
    private String readAndAgree;

    /**
     * The localized card name. Both initLanguage and the "0" branches use R.string.text_jg_member
     * when it is empty.
     */
    private String jgMember;

    /**
     * Suffixes for the single-purchase row, appended to the validity name and the date type name
     * in the price observer.
     */
    private String orderValidity;
    private String orderUnlock;

    /**
     * Labels used while building order data: the default pay mode label, the "no invoice" option
     * label, and the item count text put in confirmInfo.totalNum.
     */
    private String onlinePayment;
    private String notIssue;
    private String oneItem;

    /**
     * Opens this page with the pay type under the key "type", while the newspaper starters use
     * "payType". The image goes under "tittleImg", the same key the other image-carrying starter
     * uses.
     */
    public static void startSubscriptionVideoActivity(Context context, String orderTitle, String goodId, String type, String articleId, String titleImg, String authorName) {
        Intent intent = new Intent(context, SubscriptionNewspaperActivity.class);
        intent.putExtra("orderTitle", orderTitle);
        intent.putExtra("goodId", goodId);
        intent.putExtra("type", type);
        intent.putExtra("articleId", articleId);
        intent.putExtra("tittleImg", titleImg);
        intent.putExtra("authorName", authorName);
        context.startActivity(intent);
    }

    /**
     * Used by the storage "buy" button with "VideoMember" and "1". Buying storage therefore opens
     * a new instance of this same page, on top of the current one.
     */
    public static void startSubscriptionVideoActivity(Context context, String orderTitle, String goodId, String type, String isSingleVideoStorage) {
        Intent intent = new Intent(context, SubscriptionNewspaperActivity.class);
        intent.putExtra("orderTitle", orderTitle);
        intent.putExtra("goodId", goodId);
        intent.putExtra("type", type);
        intent.putExtra("isSingleVideoStorage", isSingleVideoStorage);
        context.startActivity(intent);
    }

    /**
     * Newspaper and column starter. It carries the article id, title image and author name, but no
     * order id and no isVisibleSingle flag.
     */
    public static void startSubcriptionNewsPaperActivity(Context context, String orderTitle, String goodId, String payType, String articleId, String titleImg, String authorName) {
        Intent intent = new Intent(context, SubscriptionNewspaperActivity.class);
        intent.putExtra("orderTitle", orderTitle);
        intent.putExtra("goodId", goodId);
        intent.putExtra("payType", payType);
        intent.putExtra("articleId", articleId);
        intent.putExtra("tittleImg", titleImg);
        intent.putExtra("authorName", authorName);
        context.startActivity(intent);
    }

    /**
     * Starter that carries an order id and isVisibleSingle. That flag decides in initData whether
     * the single-purchase row is shown and whether the order title or the fixed column name heads
     * the page.
     */
    public static void startSubcriptionNewsPaperActivity(Context context, String orderTitle, String goodId, String orderId, String payType, boolean isVisibleSingle) {
        Intent intent = new Intent(context, SubscriptionNewspaperActivity.class);
        intent.putExtra("orderTitle", orderTitle);
        intent.putExtra("goodId", goodId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payType", payType);
        intent.putExtra("isVisibleSingle", isVisibleSingle);
        context.startActivity(intent);
    }

    /**
     * Filled only by the history order observer, which appends without clearing. Rows appear only
     * when isTest is false.
     */
    private HistoryOrderAdapter historyOrderAdapter;

    /**
     * The grid bean last clicked by the user. Only the grid click listener assigns it.
     */
    private ElectroniceBean item;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_subscription_newspaper;
    }

    private String pageIcon;
    private String pageTitle;

    /**
     * The order matters. setIntent must run before the switch because getPayType reads the Intent
     * data. initLanguage must run before the switch because branch "0" and the info texts read
     * jgMember and subscribe.
     */
    @Override
    protected void initData() {
        if (getIntent() != null) {
            viewModel.setIntent(getIntent());
        }
        initLanguage();
        // Pay types without a branch here, such as "16", keep the layout's default texts until the
        // price observer and setPageText fill them.
        switch (viewModel.getPayType()) {
            //会员卡
            case "0":
                // With isVisibleSingle set, the caller's order title heads the page; otherwise a
                // fixed column title is used.
                if (viewModel.isVisibleSingle()) {
                    dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                } else {
                    dataBinding.include.tvTitle.setText("经观数字报专栏");
                }
                dataBinding.tvInfo.setText("订阅经观数字报专栏后可查看经济观察报自创办以来20余年众多精彩、专业而又有深度的文章、视频等内容。");
                dataBinding.include.tittleImg.setImageResource(R.mipmap.icon_buy_epaper);
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.tvFormInfo.setText("《经观数字报会员服务协议》");

                dataBinding.cardNameText.setText(TextUtils.isEmpty(jgMember) ? getString(R.string.text_jg_member) : jgMember);
                break;
            //作者会员卡
            case "1":
                dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                // Joins the prefix, the author name and fixed text. The author observer later
                // rebuilds the same sentence with String.format once author data arrives.
                dataBinding.tvInfo.setText((TextUtils.isEmpty(subscribe) ? getString(R.string.text_subscribe) : subscribe) + viewModel.getAuthorName() + "作者专栏后可查看" + viewModel.getAuthorName() + "作者专栏众多精彩、专业而又有深度的文章、视频等内容");
                ImageUtils.setHeadImage(mContext, viewModel.getTitleImg(), dataBinding.include.tittleImg);
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.tvFormInfo.setText("《经观作者专栏会员服务协议》");
                dataBinding.cardNameText.setText(viewModel.getAuthorName() + "作者专栏会员卡");
                break;
            //专题会员卡
            case "2":
                dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                dataBinding.tvInfo.setText((TextUtils.isEmpty(subscribe) ? getString(R.string.text_subscribe) : subscribe) + viewModel.getAuthorName() + "专题专栏后可查看" + viewModel.getAuthorName() + "专题专栏众多精彩、专业而又有深度的文章、视频等内容");
                ImageUtils.setHeadImage(mContext, viewModel.getTitleImg(), dataBinding.include.tittleImg);
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.tvFormInfo.setText("《经观专题专栏会员服务协议》");

                dataBinding.cardNameText.setText(viewModel.getAuthorName() + "专题专栏会员卡");
                break;
            // Membership hides the description, icon, card section and price grid. The price
            // observer can make the grid visible again when the list has items, and the VIP card
            // observer can show the card section again.
            case "50":
                //会员
                dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                dataBinding.tvInfo.setVisibility(View.GONE);
                dataBinding.desNameText.setVisibility(View.GONE);
                dataBinding.include.tittleImg.setVisibility(View.GONE);
                dataBinding.include.tittleCv.setVisibility(View.GONE);
                dataBinding.cardNameText.setVisibility(View.GONE);
                dataBinding.cardNameV.setVisibility(View.GONE);
                dataBinding.rvSubsciptionList.setVisibility(View.GONE);
                dataBinding.tvFormInfo.setText("《会员服务协议》");
                break;
        }
        // This is only a first visibility. The price observer can hide the row again when the
        // first price bean is not "Single", or when its show flag is "0".
        dataBinding.tvSingleSubscription.setVisibility(viewModel.isVisibleSingle() ? View.VISIBLE : View.GONE);
        // Keeps the header title on one line, at most 220 dp wide and cut with an ellipsis at the
        // end, so long order titles cannot push into the back button area.
        dataBinding.include.tvTitle.setSingleLine();
        dataBinding.include.tvTitle.setMaxWidth(DensityUtil.dip2px(mContext, 220));
        dataBinding.include.tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        // Both requests run on every create. Their results come back through the LiveData
        // observers registered in onListener.
        viewModel.requestSubscriptionPrice();
        viewModel.requestQureyCustomerHaveUnUseEquities();
        // With isTest at its initial true value, the history list, its tag and tvDetails stay
        // hidden and no history request is made.
        if (!isTest) {
            viewModel.requestHistoryOrder();
            dataBinding.rvHistoryOrder.setVisibility(View.VISIBLE);
            dataBinding.tvTagName.setVisibility(View.VISIBLE);
            dataBinding.tvDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each value comes from LocalCacheUtils by module and key, and can be empty. Callers test for
     * emptiness and fall back to the matching string resource instead of showing blank text.
     */
    private void initLanguage() {
        //立即订阅
        String subscribeNow = LocalCacheUtils.getLanguageKVSName("mall", "subscribe_now");
        dataBinding.tvSubscription.setText(TextUtils.isEmpty(subscribeNow) ? getString(R.string.text_subscribe_now) : subscribeNow);

        subscribe = LocalCacheUtils.getLanguageKVSName("mall", "subscribe");

        orderPcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        orderTtl = LocalCacheUtils.getLanguageKVSName("orders", "order_ttl");

        readAndAgreeTip = LocalCacheUtils.getLanguageKVSName("common", "read_and_agreeTip");
        readAndAgree = LocalCacheUtils.getLanguageKVSName("common", "read_and_agree");

        jgMember = LocalCacheUtils.getLanguageKVSName("mall", "jg_member");
        dataBinding.cardNameText.setText(TextUtils.isEmpty(jgMember) ? getString(R.string.text_jg_member) : jgMember);

        orderValidity = LocalCacheUtils.getLanguageKVSName("mall", "order_validity");
        orderUnlock = LocalCacheUtils.getLanguageKVSName("mall", "order_unlock");

        // Hides the title until the price observer or setBuySingle has set its final text, so the
        // placeholder is never briefly visible.
        dataBinding.include.tvTitle.setVisibility(View.GONE);

        onlinePayment = LocalCacheUtils.getLanguageKVSName("mall", "online_payment");

        notIssue = LocalCacheUtils.getLanguageKVSName("mall", "notIssue");

        oneItem = LocalCacheUtils.getLanguageKVSName("mall", "one_item");
    }

    /**
     * Skips the first resume, because initData has already requested prices. On later resumes, for
     * example after returning from the order screen, prices are reloaded, and the price observer
     * then restores the user's previous selection.
     */
    @Override
    protected void onResume() {
        // The resume is wrapped in ActivityInfo begin and end trace calls keyed by class name,
        // around super.onResume and the reload.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        if (!isFirst) {
            viewModel.requestSubscriptionPrice();
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * 实例化视图
     */
    @Override
    protected void initView() {
        mAdapter = new PriceListAdapter(mContext);
        // Prices are shown as a three-column grid, in the order the price observer adds them.
        dataBinding.rvSubsciptionList.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataBinding.rvSubsciptionList.setAdapter(mAdapter);

        historyOrderAdapter = new HistoryOrderAdapter(mContext);
        // Turns off vertical scrolling for the history list, so it lays out all of its rows
        // instead of scrolling inside its own bounds.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvHistoryOrder.setLayoutManager(linearLayoutManager);
        dataBinding.rvHistoryOrder.setAdapter(historyOrderAdapter);

        vipCardListAdapter = new VipCardListAdapter(mContext);
        dataBinding.cardRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.cardRv.setAdapter(vipCardListAdapter);


        // Adds one empty card bean so the card list has an item before the server list arrives.
        // The VIP card observer clears the adapter before adding the real cards.
        VipCardBean vipCardBean = new VipCardBean();
        vipCardListAdapter.add(new ItemBean(0, vipCardBean));
    }

    private VipCardListAdapter vipCardListAdapter;

    /**
     * 判断触摸点是否落在tvDetails右侧的图片上
     */
    private boolean touchRightDrawable(MotionEvent event) {
        Drawable drawable = dataBinding.tvDetails.getCompoundDrawables()[2];
        //如果右边没有图片，不再处理
        if (drawable == null)
            return false;
        if (event.getX() > dataBinding.tvDetails.getWidth()
                - dataBinding.tvDetails.getPaddingRight()
                - drawable.getIntrinsicWidth()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onListener() {
        // Returns true for every event, which consumes all touches, so the user cannot drag the
        // bar. Only the storage observer moves it, with setProgress.
        dataBinding.indicatorSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // A card click selects only the clicked card, switches the view model to VIP card mode,
        // and clears the single-purchase and grid selections with position -1. setPageText then
        // runs with mode 0, so the card's slogan does not replace tvInfo.
        vipCardListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Stays null when position matches no adapter index, so no page text is applied.
                VipCardBean cur = null;
                for (int i = 0; i < vipCardListAdapter.getItemCount(); i++) {
                    VipCardBean item = (VipCardBean) vipCardListAdapter.getList().get(i).getObject();
                    item.setSelect(i == position);
                    if (i == position) {
                        cur = (VipCardBean) vipCardListAdapter.getList().get(i).getObject();
                    }
                }
                vipCardListAdapter.notifyDataSetChanged();
                viewModel.setVipCard(true);
                dataBinding.tvSingleSubscription.setSelected(false);
                mCurrentPosition = -1;
                mAdapter.setmCurrentPosition(mCurrentPosition);
                dataBinding.tvInfo.setTextColor(getResources().getColor(R.color.black_6));
                // Pay types other than "0", "1" and "2" keep the current header title.
                switch (viewModel.getPayType()) {
                    case "0":
                        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(jgMember) ? getString(R.string.text_jg_member) : jgMember);
                        break;
                    case "1":
                        dataBinding.include.tvTitle.setText(viewModel.getAuthorName() + "作者专栏会员卡");
                        break;
                    case "2":
                        dataBinding.include.tvTitle.setText(viewModel.getAuthorName() + "专题专栏会员卡");
                        break;
                }
                if (cur != null && cur.getPageText() != null) {
                    setPageText(cur.getPageText(), 0);
                }
            }
        });

        // Rebuilds the card list from the server result. Clearing first removes the placeholder
        // added in initView. An empty list hides the card title, divider and list; a non-empty
        // list shows them. No card is marked selected after a reload.
        viewModel.getVipCardResult().observe(this, new Observer<Map<String, List<VipCardBean>>>() {
            @Override
            public void onChanged(Map<String, List<VipCardBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<VipCardBean> bean = stringListMap.get("success");
                    vipCardListAdapter.clear();
                    if (bean.size() > 0) {
                        dataBinding.cardRv.setVisibility(View.VISIBLE);
                        dataBinding.cardNameText.setVisibility(View.VISIBLE);
                        dataBinding.cardNameV.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.cardNameText.setVisibility(View.GONE);
                        dataBinding.cardNameV.setVisibility(View.GONE);
                        dataBinding.cardRv.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < bean.size(); i++) {
                        vipCardListAdapter.add(new ItemBean(0, bean.get(i)));
                    }
                }
            }
        });

        // The click is wrapped in MethodInfo enter and end calls, the same pattern as the other
        // click handlers here.
        dataBinding.goBuyStorage.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, SubscriptionNewspaperActivity.class);
            startSubscriptionVideoActivity(mContext, "购买容量", "", "VideoMember", "1");
            MethodInfo.onClickEventEnd();
        });

        // A singleToBuyFlag of "-1" hides the whole storage bar. Any other value fills the
        // used-storage texts and progress. The buy button appears only when the flag is "1" and
        // isSingleVideoStorage is "0"; for example, flag "0" shows the bar without a button.
        viewModel.getStorageInfoBeanDataResult().observe(this, new Observer<Map<String, StorageInfoBean>>() {
            @Override
            public void onChanged(Map<String, StorageInfoBean> stringStorageInfoBeanMap) {
                if (stringStorageInfoBeanMap.containsKey("success")) {
                    StorageInfoBean bean = stringStorageInfoBeanMap.get("success");
                    if (bean.getSingleToBuyFlag().equals("-1")) {
                        dataBinding.storageInfoLl.setVisibility(View.GONE);
                    } else {
                        dataBinding.storageInfoLl.setVisibility(View.VISIBLE);
                        dataBinding.goBuyStorage.setText(String.format("%s >", bean.getSingleToBuyButton()));
                        dataBinding.storageInfo.setText(String.format("%s%s", bean.getNowStorageHaveUsedText(), bean.getNowStorageHaveUsedPercentage()));
                        dataBinding.storageInfoData.setText(String.format("%s/%s", bean.getHaveUsedStorageTotal(), bean.getUserStorageTotal()));
                        dataBinding.indicatorSeekBar.setProgress(bean.getNowStorageHaveUsedNum());
                        if (bean.getSingleToBuyFlag().equals("1") && bean.getIsSingleVideoStorage().equals("0")) {
                            dataBinding.goBuyStorage.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.goBuyStorage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SubscriptionNewspaperActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Switches to grid mode. It clears VIP cards and the single-purchase selection, turns the
        // info text red and copies the clicked bean's price fields. The fixed title set first is
        // only a fallback, because setPageText replaces it when the bean has a page title.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (viewModel.getPayType().equals("0")) {
                    dataBinding.include.tvTitle.setText("经观数字报专栏");
                } else {
                    dataBinding.include.tvTitle.setText(viewModel.getAuthorName() + "专栏");
                }
                clearVipCard();
                dataBinding.tvInfo.setTextColor(getResources().getColor(R.color.red_d6));
                mCurrentPosition = position;
                mAdapter.setmCurrentPosition(mCurrentPosition);
                dataBinding.tvSingleSubscription.setSelected(false);
                item = (ElectroniceBean) mAdapter.getItem(position).getObject();
                setPageText(item.getPageText());
                dataBinding.tvTotalPrice.setText("¥" + item.getNewPrice());
                totalPrice = item.getNewPrice();
                vchAmt = item.getVchAmt();
                payAmt = item.getPayAmt();
                voucherTotal = item.getVoucherTotal();
                canNotUseVoucherPrice = item.getCanNotUseVoucherPrice();
                priceType = item.getPriceType();
                // Sends both the good id and the uuid of the selected bean. setOrderConfirmData
                // later reads getGoodId back as the product uuid.
                viewModel.setGoodId(item.getGoodId(), item.getUuid());
                durationType = item.getDateType();
                durationTypeName = item.getDateTypeName();
                // The text has the form prefix + "自动续费" + price + "元,可随时取消". For "月度" at price 30
                // it becomes "连续包月自动续费30元,可随时取消". The span from 4 to 8 then colors "自动续费", the
                // four characters after the four-character prefix.
                if (isTest == false) {
                    StringBuffer sb = new StringBuffer();
                    //连续包月自动续费...,可随时取消
                    if (item.getDateTypeName().equals("月度")) {
                        sb.append("连续包月");
                    } else if (item.getDateTypeName().equals("季度")) {
                        sb.append("连续包季");
                    } else if (item.getDateTypeName().equals("年度")) {
                        sb.append("连续包年");
                    }
                    sb.append("自动续费").append(item.getNewPrice()).append("元,可随时取消");
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(sb.toString());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_color));
                    builder.setSpan(yellowSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    dataBinding.tvDetails.setText(builder);
                    dataBinding.tvDetails.setVisibility(View.VISIBLE);
                    setPageText(item.getPageText());
                    // 监听点击事件
                    dataBinding.tvDetails.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (touchRightDrawable(event) && event.getAction() == MotionEvent.ACTION_DOWN) {
                                RenewDialog.startDialog(SubscriptionNewspaperActivity.this, RenewDialog.class, 101);
                            }
                            return false;
                        }
                    });
                }

            }
        });

        dataBinding.tvSingleSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SubscriptionNewspaperActivity.class);
                setBuySingle();
                MethodInfo.onClickEventEnd();
            }
        });

        // Handles each price list. It fills the grid, sets up the single-purchase row from the
        // first bean, then either restores the earlier selection or picks a default. The current
        // price fields are copied from the selection and the page content is revealed.
        viewModel.getResult().observe(this, new Observer<Map<String, List<ElectroniceBean>>>() {
            @Override
            public void onChanged(Map<String, List<ElectroniceBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<ElectroniceBean> bean = stringListMap.get("success");
                    // A null or empty list returns before anything changes, so the previous grid
                    // stays and isFirst keeps its value.
                    if (bean == null || bean.isEmpty()) {
                        return;
                    }
                    mAdapter.clear();
                    for (int i = 0; i < bean.size(); i++) {
                        // "Single" beans stay out of the grid unless the pay type is "16". A bean
                        // with a non-empty show flag is added only when that flag is "1"; a bean
                        // with an empty flag is always added. Example with pay type "0": [Single,
                        // 月度 show "0", 年度 show ""] puts only 年度 in the grid.
                        if (!bean.get(i).getDateType().equals("Single") || viewModel.getPayType().equals("16")) {
                            // Copies the page's pay type onto each bean that is kept, before it
                            // enters the adapter.
                            bean.get(i).setPayType(viewModel.getPayType());
                            if (TextUtils.isEmpty(bean.get(i).getShow()) == false) {
                                if (bean.get(i).getShow().equals("1")) {
                                    ItemBean item = new ItemBean();
                                    item.setObject(bean.get(i));
                                    mAdapter.add(item);
                                }
                            } else {
                                ItemBean item = new ItemBean();
                                item.setObject(bean.get(i));
                                mAdapter.add(item);
                            }
                        }
                    }

                    // Only the first bean is checked as the single-purchase item. When it is
                    // "Single", its page text, price, validity and type labels fill the single
                    // row; otherwise the row is hidden.
                    ElectroniceBean singleBean = bean.get(0);
                    if (singleBean.getDateType().equals("Single")) {
                        setPageText(singleBean.getPageText());
                        if (TextUtils.isEmpty(singleBean.getShow()) == false) {
                            // A show flag of "0" hides the row only when isVisibleSingle is set;
                            // otherwise the visibility set in initData stays.
                            if (viewModel.isVisibleSingle()) {
                                dataBinding.tvSingleSubscription.setVisibility(singleBean.getShow().equals("0") ? View.GONE : View.VISIBLE);
                            }
                        }
                        //永久
                        dataBinding.tvSubsciptionInfo.setText((TextUtils.isEmpty(singleBean.getEffectiveTimeName()) ? "永久" : singleBean.getEffectiveTimeName()) + (TextUtils.isEmpty(orderValidity) ? getString(R.string.text_order_validity) : orderValidity));
                        dataBinding.tvPrice.setText(singleBean.getNewPrice());
                        dataBinding.tvSubsciptionType.setText(singleBean.getDateTypeName() + (TextUtils.isEmpty(orderUnlock) ? getString(R.string.text_order_unlock) : orderUnlock));
                    } else {
                        dataBinding.tvSingleSubscription.setVisibility(View.GONE);
                    }

                    String headline_title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                    // The prefix is joined into the format string, and the author name fills %s.
                    // With no author name, the localized newspaper title or its string resource is
                    // used instead.
                    dataBinding.desNameText.setText(String.format((TextUtils.isEmpty(subscribe) ? getString(R.string.text_subscribe) : subscribe) + "%s专栏更优惠",
                            TextUtils.isEmpty(viewModel.getAuthorName()) ? (TextUtils.isEmpty(headline_title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : headline_title_jgszb) : viewModel.getAuthorName()));
                    // When nothing passed the filter, the grid and its heading are hidden and the
                    // single purchase is selected, so the price fields still hold a valid item.
                    if (mAdapter.getList() == null || mAdapter.getList().size() == 0) {
                        dataBinding.rvSubsciptionList.setVisibility(View.GONE);
                        dataBinding.desNameText.setVisibility(View.GONE);
                        setBuySingle();
                    } else {
                        dataBinding.rvSubsciptionList.setVisibility(View.VISIBLE);
                        dataBinding.desNameText.setVisibility(View.VISIBLE);
                        // On reloads, the earlier grid position is kept. If no grid item was
                        // chosen and VIP card mode is off, setBuySingle runs again so the
                        // single-purchase prices come from the new data. The first load defaults
                        // to position 0.
                        if (isFirst == false) {
                            mAdapter.setmCurrentPosition(mCurrentPosition);
                            if (mCurrentPosition == -1) {
                                if (viewModel.isVipCard() == false) {
                                    setBuySingle();
                                }
                            }
                        } else {
                            mCurrentPosition = 0;
                            mAdapter.setmCurrentPosition(0);
                        }
                        // This replaces any title written above, including the one from
                        // setBuySingle. Only the setPageText call below can replace it again, with
                        // the selected grid item's page title.
                        if (viewModel.getPayType().equals("0")) {
                            dataBinding.include.tvTitle.setText("经观数字报专栏");
                        } else {
                            dataBinding.include.tvTitle.setText(viewModel.getAuthorName() + "专栏");
                        }
                        if (mCurrentPosition >= 0) {
                            setPageText(((ElectroniceBean) mAdapter.getList().get(mCurrentPosition).getObject()).getPageText());
                        }
                    }
                    // Skipped when the single purchase or a VIP card is active, because those
                    // paths have already set or do not use the grid price fields.
                    if (mCurrentPosition >= 0) {
                    ElectroniceBean adapterItem = (ElectroniceBean) mAdapter.getItem(mCurrentPosition).getObject();
                    dataBinding.tvTotalPrice.setText("¥" + adapterItem.getNewPrice());
                    totalPrice = adapterItem.getNewPrice();
                    durationType = adapterItem.getDateType();
                    vchAmt = adapterItem.getVchAmt();
                    payAmt = adapterItem.getPayAmt();
                    voucherTotal = adapterItem.getVoucherTotal();
                    canNotUseVoucherPrice = adapterItem.getCanNotUseVoucherPrice();
                    priceType = adapterItem.getPriceType();
                    viewModel.setGoodId(adapterItem.getGoodId(), adapterItem.getUuid());
                    durationTypeName = adapterItem.getDateTypeName();
                    if (isTest == false) {
                        StringBuffer sb = new StringBuffer();
                        //连续包月自动续费...,可随时取消
                        if (adapterItem.getDateTypeName().equals("月度")) {
                            sb.append("连续包月");
                        } else if (adapterItem.getDateTypeName().equals("季度")) {
                            sb.append("连续包季");
                        } else if (adapterItem.getDateTypeName().equals("年度")) {
                            sb.append("连续包年");
                        } else {
                            dataBinding.tvDetails.setVisibility(View.GONE);
                        }
                        sb.append("自动续费").append(adapterItem.getNewPrice()).append("元,可随时取消");
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(sb.toString());
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_color));
                        builder.setSpan(yellowSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.tvDetails.setText(builder);
                        // 监听点击事件
                        dataBinding.tvDetails.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (touchRightDrawable(event) && event.getAction() == MotionEvent.ACTION_DOWN) {
                                    RenewDialog.startDialog(SubscriptionNewspaperActivity.this, RenewDialog.class, 101);
                                }
                                return false;
                            }
                        });
                    }
                    }
                    // Set only here, after a non-empty list, so later resumes reload prices and
                    // this observer keeps the user's selection instead of resetting it to 0.
                    isFirst = false;

                    // Shows the scroll content, the agreement line and the title, which stay
                    // hidden until the first list is handled.
                    dataBinding.scrollView.setVisibility(View.VISIBLE);
                    dataBinding.tvFormInfo.setVisibility(View.VISIBLE);
                    dataBinding.include.tvTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        // The checks run in this order: guest user, missing selection, unchecked agreement. In VIP
        // card mode, the first selected card is ordered directly. In price mode only the invoice
        // mode is requested; the order screen opens from the getOrderConfirmData observer.
        dataBinding.llSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SubscriptionNewspaperActivity.class);
                // Guests, meaning those with no customer uuid or a uuid containing "tourists",
                // post an EventBus event with code 55000 and stop here.
                if (isTourists()) {
                    EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (TextUtils.isEmpty(durationType) && viewModel.isVipCard() == false) {
                    ToastUtil.showToast("请选择订阅类型!");
                    MethodInfo.onClickEventEnd();
                    return;
                }

                if (dataBinding.cbFormAgree.isChecked() == false) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(readAndAgreeTip) ? mContext.getString(R.string.text_read_and_agreeTip) : readAndAgreeTip);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // If VIP card mode is on but no card is marked selected, the loop ends without a
                // request and the click does nothing.
                if (viewModel.isVipCard()) {
                    for (ItemBean item : vipCardListAdapter.getList()) {
                        VipCardBean sel = (VipCardBean) item.getObject();
                        if (sel.isSelect()) {
                            viewModel.requestAddOrBuy(mContext, sel.getProduct(), sel.getDivision(), sel.getDetailType());
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                    }
                } else {
                    viewModel.requestInvoiceMode();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Uses a raw Observer and casts to Map. Only a missing "success" key is acted on, with an
        // error toast; a success is ignored here.
        viewModel.getOrderSubscriptionResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object resultMap) {
                if (!((Map) resultMap).containsKey("success")) {
                    ToastUtil.showToast("服务器异常!");
                }
            }
        });

        viewModel.getHistoryOrder().observe(this, new Observer<Map<String, List<OrderBean>>>() {
            @Override
            public void onChanged(Map<String, List<OrderBean>> listMap) {
                if (listMap.containsKey("success")) {
                    List<OrderBean> bean = listMap.get("success");
                    for (int i = 0; i < bean.size(); i++) {
                        ItemBean item = new ItemBean();
                        item.setObject(bean.get(i));
                        historyOrderAdapter.add(item);
                    }
                }
            }
        });

        // When author data arrives, the info text is rebuilt for pay types "1" and "2". The header
        // title becomes the author name plus "专栏", and the head image and discount heading are
        // refreshed.
        viewModel.getAuthorBean().observe(this, new Observer<Map<String, AuthorBean>>() {
            @Override
            public void onChanged(Map<String, AuthorBean> mapMap) {
                if (mapMap.containsKey("success")) {
                    Log.w("ftx", "viewModel.getOrderTitle() = " + viewModel.getOrderTitle());
                    switch (viewModel.getPayType()) {
                        //作者会员卡
                        case "1":
                            dataBinding.tvInfo.setText(String.format((TextUtils.isEmpty(subscribe) ? getString(R.string.text_subscribe) : subscribe) + "%s作者专栏后可查看%s作者专栏众多精彩、专业而又有深度的文章、视频等内容",
                                    viewModel.getAuthorName(), viewModel.getAuthorName()));
                            break;
                        //专题会员卡
                        case "2":
                            dataBinding.tvInfo.setText(String.format((TextUtils.isEmpty(subscribe) ? getString(R.string.text_subscribe) : subscribe) + "%s专题专栏后可查看%s专题专栏众多精彩、专业而又有深度的文章、视频等内容",
                                    viewModel.getAuthorName(), viewModel.getAuthorName()));
                            break;
                    }
                    // Runs for every pay type, so it replaces any page title set earlier by
                    // setPageText.
                    dataBinding.include.tvTitle.setText(String.format("%s专栏", viewModel.getAuthorName()));
                    ImageUtils.setHeadImage(mContext, viewModel.getTitleImg(), dataBinding.include.tittleImg);

                    String headline_title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                    dataBinding.desNameText.setText(String.format((TextUtils.isEmpty(subscribe) ? getString(R.string.text_subscribe) : subscribe) + "%s专栏更优惠",
                            TextUtils.isEmpty(viewModel.getAuthorName()) ? (TextUtils.isEmpty(headline_title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : headline_title_jgszb) : viewModel.getAuthorName()));
                }
            }
        });

        // Tapping the header image goes to the source of the subscription: a product category page
        // for "0", the author page for "1" or the topic page for "2". Other pay types do nothing.
        dataBinding.include.tittleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SubscriptionNewspaperActivity.class);
                String headline_title_jgszb;
                switch (viewModel.getPayType()) {
                    //会员卡
                    case "0":
                        headline_title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startProductCategoryActivity(SubscriptionNewspaperActivity.this, "392a1a292cc3408d95edde2d56c06966",
                                        TextUtils.isEmpty(headline_title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : headline_title_jgszb,
                                        "e692d09be6454619a8296b5646d95091");
                        break;
                    //作者会员卡
                    case "1":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId(), "0");
                        break;
                    //专题会员卡
                    case "2":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startSpecialDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId());
                        break;
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Same navigation as the header image click, so a tap on the title and a tap on the icon
        // behave the same way.
        dataBinding.include.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SubscriptionNewspaperActivity.class);
                String headline_title_jgszb;
                switch (viewModel.getPayType()) {
                    //会员卡
                    case "0":
                        headline_title_jgszb = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startProductCategoryActivity(SubscriptionNewspaperActivity.this, "392a1a292cc3408d95edde2d56c06966",
                                        TextUtils.isEmpty(headline_title_jgszb) ? mContext.getString(R.string.text_title_jgszb) : headline_title_jgszb,
                                        "e692d09be6454619a8296b5646d95091");
                        break;
                    //作者会员卡
                    case "1":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId(), "0");
                        break;
                    //专题会员卡
                    case "2":
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startSpecialDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId());
                        break;
                }
                MethodInfo.onClickEventEnd();
            }
        });


        // Prefers the agreement from the current pageTextBean, whose relative URL is appended to
        // the API base. Only when the name or URL is missing does it open the fixed agreement for
        // the pay type; unknown types get the general one.
        dataBinding.tvFormInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SubscriptionNewspaperActivity.class);
                if (pageTextBean != null
                        && !TextUtils.isEmpty(pageTextBean.getAgreementName())
                        && !TextUtils.isEmpty(pageTextBean.getAgreementUrl())) {
                    JGServiceFactory.getInstance().getService(IMainService.class)
                            .startDetailProtocoPrivacyActivity(mContext, pageTextBean.getAgreementName(), "https://portal.example/api/" + pageTextBean.getAgreementUrl());
                    MethodInfo.onClickEventEnd();
                    return;
                }
                switch (viewModel.getPayType()) {
                    //会员卡
                    case "0":
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startDetailProtocoPrivacyActivity(mContext, "经观数字报会员服务协议", "https://portal.example/api/ydcustomer/toAgreement2?key=setting.agreement.newspaperService");
                        break;
                    //作者会员卡
                    case "1":
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startDetailProtocoPrivacyActivity(mContext, "经观作者专栏会员服务协议", "https://portal.example/api/ydcustomer/toAgreement2?key=setting.agreement.authorService");
                        break;
                    //专题会员卡
                    case "2":
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startDetailProtocoPrivacyActivity(mContext, "经观专题专栏会员服务协议", "https://portal.example/api/ydcustomer/toAgreement2?key=setting.agreement.columnService");
                        break;
                    default:
                        JGServiceFactory.getInstance().getService(IMainService.class)
                                .startDetailProtocoPrivacyActivity(mContext, "会员服务协议", "https://portal.example/api/ydcustomer/toAgreement2?key=setting.agreement.newspaperService");
                        break;
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Converts the raw response data into InvoiceInfo with Gson and sets "NONE" as its default
        // invoice choice. It then builds the order from the price fields chosen before the
        // subscribe click.
        viewModel.getOrderConfirmData().observe(SubscriptionNewspaperActivity.this, new Observer<Map<String, ResponseData>>() {
            @Override
            public void onChanged(Map<String, ResponseData> responseBeanMap) {
                if (responseBeanMap.containsKey("success")) {
                    ResponseData data = responseBeanMap.get("success");
                    if (data == null) {
                        return;
                    }
                    InvoiceInfo invoiceInfo = GsonUtil.changeGsonToBean(data.getData(), InvoiceInfo.class);
                    invoiceInfo.defaultLabel = TextUtils.isEmpty(notIssue) ? getString(R.string.text_not_issue) : notIssue;
                    invoiceInfo.defaultValue = "NONE";
                    setOrderConfirmData(invoiceInfo);
                }
            }
        });

        // A haveStatus of "2" opens the activate-rights dialog with the server's message. Any
        // other status, or a null bean, does nothing.
        viewModel.getHaveUnUseEquitiesResult().observe(this, new Observer<Map<String, HaveUnUseEquitiesBean>>() {
            @Override
            public void onChanged(Map<String, HaveUnUseEquitiesBean> unUseEquitiesBeanMap) {
                if (unUseEquitiesBeanMap.containsKey("success")) {
                    HaveUnUseEquitiesBean bean = unUseEquitiesBeanMap.get("success");
                    if (bean != null && bean.getHaveStatus().equals("2")) {
                        ActivateRightsDialog.startActivateRightsDialog(mContext, ActivateRightsDialog.class, bean.getShowMessage());
                    }
                }
            }
        });
    }

    /**
     * The last bean passed to setPageText, null included. The agreement click reads it, so a
     * selection with no page text switches that click to the fixed per-type agreements.
     */
    private PageTextBean pageTextBean;

    /**
     * The one-argument form uses mode 1, which also lets the column slogan replace tvInfo.
     */
    private void setPageText(PageTextBean pageTextBean) {
        setPageText(pageTextBean, 1);
    }

    /**
     * A null bean only clears the stored field. For a non-null bean, each non-empty value
     * overwrites its view, and empty values leave the earlier text in place. Mode 0, used for VIP
     * cards, keeps tvInfo unchanged.
     */
    private void setPageText(PageTextBean pageTextBean, int mode) {
        this.pageTextBean = pageTextBean;
        if (pageTextBean != null) {
            if (TextUtils.isEmpty(pageTextBean.getPageTitle()) == false) {
                dataBinding.include.tvTitle.setText(pageTextBean.getPageTitle());
            }
            // pageTitle is copied even when empty, but pageIcon is set only when non-empty. A
            // later bean without an icon therefore keeps the earlier icon for the order data.
            pageTitle = pageTextBean.getPageTitle();
            if (TextUtils.isEmpty(pageTextBean.getColumnTitle()) == false) {
                dataBinding.desNameText.setText(pageTextBean.getColumnTitle());
            }
            // Pay type "16" always hides the discount heading, whatever column title the bean
            // carries.
            if (viewModel.getPayType().equals("16")) {
                dataBinding.desNameText.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(pageTextBean.getColumnSlogan()) == false && mode == 1) {
                dataBinding.tvInfo.setText(pageTextBean.getColumnSlogan());
            }
            if (TextUtils.isEmpty(pageTextBean.getPageIcon()) == false) {
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.include.tittleImg.setVisibility(View.VISIBLE);
                ImageUtils.setHeadImage(mContext, pageTextBean.getPageIcon(), dataBinding.include.tittleImg);
                pageIcon = pageTextBean.getPageIcon();
            } else {
                dataBinding.include.tittleCv.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(pageTextBean.getAgreementName()) == false) {
                String readAndAgree = TextUtils.isEmpty(this.readAndAgree) ? getString(R.string.text_read_and_agree) : this.readAndAgree;
                // For example, with a seven-character prefix and agreement name X, the text is the
                // prefix followed by 《X》. Only characters 0 to 6 get the grey span; the bracketed
                // name keeps the view's own color.
                String agreement = readAndAgree + "《" + pageTextBean.getAgreementName() + "》";

                SpannableString spannableString = new SpannableString(agreement);

                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_98)),
                        0, readAndAgree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvFormInfo.setText(spannableString);
            }
        }
    }

    /**
     * Static, and reads only the customer uuid saved under "sp_customerUuid" in the "sp_user"
     * preferences. An empty uuid, or one that contains "tourists", counts as a guest.
     */
    public static boolean isTourists() {
        String uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (TextUtils.isEmpty(uuid) || uuid.contains("tourists")) {
            return true;
        }
        return false;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(SubscriptionNewspaperActivityViewModel.class);
    }

    /**
     * Needs a price result already stored in the view model; without one, or without a "success"
     * list, it returns and nothing changes. It takes the first bean of that list as the
     * single-purchase item, whatever its date type.
     */
    private void setBuySingle() {
        if (viewModel.getResult().getValue() == null) {
            return;
        }
        if (viewModel.getPayType().equals("0")) {
            dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
        } else {
            dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
        }
        List<ElectroniceBean> bean = viewModel.getResult().getValue().get("success");
        if (bean == null) {
            return;
        }
        ElectroniceBean electroniceBean = bean.get(0);

        dataBinding.tvPrice.setText(electroniceBean.getNewPrice());
        dataBinding.tvTotalPrice.setText("¥" + electroniceBean.getNewPrice());
        totalPrice = electroniceBean.getNewPrice();
        vchAmt = electroniceBean.getVchAmt();
        payAmt = electroniceBean.getPayAmt();
        voucherTotal = electroniceBean.getVoucherTotal();
        canNotUseVoucherPrice = electroniceBean.getCanNotUseVoucherPrice();
        priceType = electroniceBean.getPriceType();
        viewModel.setGoodId(electroniceBean.getGoodId(), electroniceBean.getUuid());
        durationType = electroniceBean.getDateType();
        durationTypeName = electroniceBean.getDateTypeName();
        // Marks the single row selected, sets the grid position to -1 and clears the VIP cards, so
        // only one of the three selections is active. The renewal line is hidden.
        dataBinding.tvSingleSubscription.setSelected(true);
        mCurrentPosition = -1;
        mAdapter.setmCurrentPosition(mCurrentPosition);
        dataBinding.tvDetails.setVisibility(View.GONE);

        clearVipCard();
        dataBinding.tvInfo.setTextColor(getResources().getColor(R.color.black_6));

        setPageText(electroniceBean.getPageText());
        dataBinding.scrollView.setVisibility(View.VISIBLE);
        dataBinding.tvFormInfo.setVisibility(View.VISIBLE);
        dataBinding.include.tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Unselects every card and turns VIP card mode off. The subscribe button then takes the
     * invoice path and checks durationType.
     */
    private void clearVipCard() {
        for (int i = 0; i < vipCardListAdapter.getItemCount(); i++) {
            VipCardBean item = (VipCardBean) vipCardListAdapter.getList().get(i).getObject();
            item.setSelect(false);
        }
        viewModel.setVipCard(false);
        vipCardListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置订单确定数据
     */
    private void setOrderConfirmData(InvoiceInfo invoiceInfo) {
        OrderConfirmData result = new OrderConfirmData();
        OrderConfirmData.ConfirmInfo confirmInfo = new OrderConfirmData.ConfirmInfo();
        confirmInfo.payAmt = payAmt;//整单应付金额
        confirmInfo.canNotUseVoucherPrice = canNotUseVoucherPrice;//不可使用抵用券金额
        // The count text is the localized one-item label followed by a full-width comma.
        confirmInfo.totalNum = oneItem + "，";
        confirmInfo.fixedQuantity = "false";
        confirmInfo.needAddress = "false";
        result.confirmInfo = confirmInfo;

        OrderConfirmData.PriceInfo priceInfo = new OrderConfirmData.PriceInfo();
        priceInfo.productPrice = totalPrice;//商品总价
        priceInfo.voucher = vchAmt;//抵用券抵扣总额
        priceInfo.voucherTotal = voucherTotal;//可使用抵用券
        result.priceInfo = priceInfo;

        OrderConfirmData.DefaultPaymode defaultPaymode = new OrderConfirmData.DefaultPaymode();
        defaultPaymode.label = TextUtils.isEmpty(onlinePayment) ? getString(R.string.text_online_payment) : onlinePayment;
        defaultPaymode.value = "ONLINE";
        result.defaultPaymode = defaultPaymode;

        ArrayList<OrderConfirmData.Store> storeList = new ArrayList<>();
        OrderConfirmData.Store store = new OrderConfirmData.Store();
        store.productInfo = new OrderConfirmData.Store.ProductInfo();

        InvoiceInfo.InvoiceTypes invoiceTypes = new InvoiceInfo.InvoiceTypes();
        invoiceTypes.label = TextUtils.isEmpty(notIssue) ? getString(R.string.text_not_issue) : notIssue;
        invoiceTypes.value = "NONE";
        // Inserts at index 0 of the list in the InvoiceInfo converted from the response, so "no
        // invoice" is listed first.
        invoiceInfo.invoiceTypes.add(0, invoiceTypes);

        store.productInfo.invoiceInfo = invoiceInfo;
        ArrayList<OrderConfirmData.Store.ProductInfo.Product> productList = new ArrayList<>();
        OrderConfirmData.Store.ProductInfo.Product product = new OrderConfirmData.Store.ProductInfo.Product();
        ArrayList<OrderConfirmData.Store.ProductInfo.Product.Specifications> specificationsList = new ArrayList<>();
        OrderConfirmData.Store.ProductInfo.Product.ServerItem serverItem = new OrderConfirmData.Store.ProductInfo.Product.ServerItem();
        serverItem.name = "可选保障服务";
        product.price = totalPrice;//商品现价
        // Pay type "0" always uses a fixed newspaper image. Other types use the cached page icon,
        // or the title image from the Intent when no icon was seen.
        if (viewModel.getPayType().equals("0")) {
            product.productImg = "https://cdn.example/prod/icon/epaper.png";
        } else {
            if (!TextUtils.isEmpty(pageIcon)) {
                product.productImg = pageIcon;
            } else {
                product.productImg = viewModel.getTitleImg();
            }
        }
        // The product name, like the store name below, uses the last page title and falls back to
        // the order title.
        if (!TextUtils.isEmpty(pageTitle)) {
            product.productName = pageTitle;
        } else {
            product.productName = viewModel.getOrderTitle();//商品名称
        }
        product.productNum = "1";//商品数量
        // getGoodId holds the value from the last setGoodId call, so it matches the price bean
        // selected when the subscribe button was pressed.
        product.productUuid = viewModel.getGoodId();//商品uuid
        product.description = durationTypeName;//描述
        product.specifications = specificationsList;
        product.serverItem = serverItem;
        productList.add(product);
        store.productInfo.productList = productList;

        ArrayList<OrderConfirmData.Store.ProductInfo.Subjoin> subjoinList = new ArrayList<>();
        subjoinList.add(new OrderConfirmData.Store.ProductInfo.Subjoin());
        store.productInfo.subjoinList = subjoinList;

        OrderConfirmData.Store.ProductInfo.OrderDelivery orderDelivery = new OrderConfirmData.Store.ProductInfo.OrderDelivery();
        OrderConfirmData.Store.ProductInfo.DeliveryMethodNew defaultDeliveryMethod = new OrderConfirmData.Store.ProductInfo.DeliveryMethodNew();

        List<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew> deliveryMethodList = new ArrayList<>();
        ArrayList<OrderConfirmData.Store.ProductInfo.Self> selfList = new ArrayList<>();
        OrderConfirmData.Store.ProductInfo.Self self = new OrderConfirmData.Store.ProductInfo.Self();
        self.address = "示例市示例区示例路1号";
        self.latitude = "40.22886012505389";
        self.longitude = "116.26976018676295";
        self.name = "虚拟会员卡仓库";

        selfList.add(self);
        defaultDeliveryMethod.deliveryType = "DELIVERY_TYPE_EXPRESS";
        defaultDeliveryMethod.deliveryTypeName = "快递 免邮";
        defaultDeliveryMethod.freeType = "FREE";
        defaultDeliveryMethod.freeTypeName = "包邮";
        defaultDeliveryMethod.freight = 0.00;
        defaultDeliveryMethod.shipMethod = "EXPRESS";
        defaultDeliveryMethod.shipMethodName = "快递";
        orderDelivery.defaultDeliveryMethod = defaultDeliveryMethod;
        deliveryMethodList.add(defaultDeliveryMethod);
        store.productInfo.orderDelivery = orderDelivery;
        store.productInfo.selfList = selfList;


        OrderConfirmData.Store.ProductInfo.DeliveryMethod deliveryMethod = new OrderConfirmData.Store.ProductInfo.DeliveryMethod();
        deliveryMethod.label = "快递";
        deliveryMethod.value = "EXPRESS";

        // Both the seller id and the store uuid come from the order id extra, which only the
        // starter with isVisibleSingle puts in the Intent.
        store.sellerId = viewModel.getOrderId();//卖家id
        if (!TextUtils.isEmpty(pageIcon)) {
            store.storeIcon = pageIcon;
        } else {
            store.storeIcon = viewModel.getTitleImg();
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            store.storeName = pageTitle;
        } else {
            store.storeName = viewModel.getOrderTitle();
        }
        store.storeUuid = viewModel.getOrderId();
        storeList.add(store);
        result.storeList = storeList;

        OrderConfirmData.RedirectInfo redirectInfo = new OrderConfirmData.RedirectInfo();
        result.redirectInfo = redirectInfo;
        // Besides the assembled data, it passes the view model's uuid, pay type, good, article and
        // order ids, and the current pay type. It also passes totalPrice, durationType and
        // priceType from the last selection.
        JGServiceFactory.getInstance().getService(IMainService.class)
                .startOrderConfirmActivity(mContext, "", viewModel.getUuid(), result, "1", viewModel.getPayType(),
                        viewModel.getGoodId(), viewModel.getArticleId(), viewModel.getOrderId(), viewModel.getNowPayType(),
                        totalPrice, durationType, priceType);
    }
}
