/*
 * Shows the purchase options for one publication, lets the user pick an option and, where the
 * option offers issue ranges, a range, then starts a buy-now request and opens order confirmation
 * on success. The launch Intent and a shared loading dialog go to the view model in initData, and
 * initView sets up the list and fires the price-list and brand requests. Their results come back
 * through LiveData observers registered in onListener, which fill the list, the title bar and the
 * slogan area. The adapter's current position, the chosen range uuid and the view model's current
 * ProductPriceBean together decide what the buy button sends.
 */
package com.galsalor.lib_buy.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.OrderListAdapter;
import com.galsalor.lib_buy.bean.JournalBrandBean;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_buy.databinding.ActivityOrderNewspaperBinding;
import com.galsalor.lib_buy.dialog.OrderNewspaperDialog;
import com.galsalor.lib_buy.view_model.IOrderViewModel;
import com.galsalor.lib_buy.view_model.OrderNewspaperActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderNewspaperActivity extends MBaseActivity<ActivityOrderNewspaperBinding, IOrderViewModel> {
    private OrderListAdapter mAdapter;
    /**
     * Uuid of the issue range picked in the range dialog; null means no range is chosen, which
     * blocks buying when the selected option has a non-empty range list.
     */
    private String uuid;
    /**
     * Holds the most recently created range dialog; it is kept across item clicks rather than
     * cleared.
     */
    private OrderNewspaperDialog newspaperDialog;
    private boolean isBuy = false;
    /**
     * One loading dialog, also handed to the view model; it is shown before a buy request and
     * dismissed by the buy-result and brand observers.
     */
    private SimpleLoadingDialog dialog;
    /**
     * Localized prompt for a missing range choice; kept raw here so the string-resource fallback
     * is applied only when the toast is shown.
     */
    private String selectToast;
    /**
     * Brand data from the last successful brand result; while null, taps on the title image do
     * nothing.
     */
    private JournalBrandBean productPriceBeans;


    /**
     * Each launcher overload puts only the extras it is given, so extras it does not take are
     * simply absent from the Intent.
     */
    public static void startOrderNewspaperActivity(Context context, String productId, String publicationType) {
        Intent intent = new Intent(context, OrderNewspaperActivity.class);
        intent.putExtra("publicationType", publicationType);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Adds showType and categoryUuids, which the title-image click uses to choose between the
     * search screen and the fixed category screen.
     */
    public static void startOrderNewspaperActivity(Context context, String productId, String publicationType,
                                                   String showType, String categoryUuids) {
        Intent intent = new Intent(context, OrderNewspaperActivity.class);
        intent.putExtra("publicationType", publicationType);
        intent.putExtra("productId", productId);
        intent.putExtra("showType", showType);
        intent.putExtra("categoryUuids", categoryUuids);

        context.startActivity(intent);
    }

    /**
     * Carries channel, store and share extras alongside the product and publication type.
     */
    public static void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId) {
        Intent intent = new Intent(context, OrderNewspaperActivity.class);
        intent.putExtra("publicationType", publicationType);
        intent.putExtra("productId", productId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelType", channelType);
        intent.putExtra("store", store);
        intent.putExtra("storeType", storeType);
        intent.putExtra("sharedId", sharedId);
        context.startActivity(intent);
    }

    /**
     * Combines the store extras and the showType/categoryUuids extras in one launch.
     */
    public static void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId, String showType, String categoryUuids) {
        Intent intent = new Intent(context, OrderNewspaperActivity.class);
        intent.putExtra("publicationType", publicationType);
        intent.putExtra("productId", productId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelType", channelType);
        intent.putExtra("store", store);
        intent.putExtra("storeType", storeType);
        intent.putExtra("sharedId", sharedId);
        intent.putExtra("showType", showType);
        intent.putExtra("categoryUuids", categoryUuids);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_newspaper;
    }

    @Override
    protected void initData() {
        // Runs first so the buy button shows its localized label before anything else is set up.
        initLanguage();
        dataBinding.include.tvTitle.setSingleLine();
        // 220 dp is converted to pixels for this device so that, with single line and end
        // ellipsis, long brand names are cut with an ellipsis.
        dataBinding.include.tvTitle.setMaxWidth(DensityUtil.dip2px(mContext, 220));
        dataBinding.include.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Placeholder icon shown until the brand result supplies a square image.
        dataBinding.include.tittleImg.setImageResource(R.mipmap.icon_buy_newspaper);
        dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
        viewModel.setIntent(getIntent());
        // The same dialog instance is used here and in the view model, so either side can show or
        // dismiss it.
        dialog = new SimpleLoadingDialog(this);
        viewModel.setDialog(dialog);
    }


    private void initLanguage() {
        // Labels come from the cached language table under the "mall" group; an empty value falls
        // back to the bundled string resource.
        String buyNowText = LocalCacheUtils.getLanguageKVSName("mall", "buy_now1");
        dataBinding.tvSubscription.setText(TextUtils.isEmpty(buyNowText) ? getString(R.string.text_buy_now1) : buyNowText);
        selectToast = LocalCacheUtils.getLanguageKVSName("mall", "select_toast");
    }

    @Override
    protected void initView() {
        mAdapter = new OrderListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvOrder.setLayoutManager(manager);
        dataBinding.rvOrder.setAdapter(mAdapter);
        // Both requests report only through the LiveData observers registered in onListener.
        viewModel.requestPriceList();
        viewModel.requestJournalBrand();

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());
        // A buy needs a selected row (-1 means none); if that option has ranges, a range uuid must
        // also be set, otherwise only the prompt is shown and no request is made.
        dataBinding.llSubscription.setOnClickListener(view -> {
            if (mAdapter.getCurrentPosition() != -1) {
                ProductPriceBean productPriceBean = (ProductPriceBean) mAdapter.getItem(mAdapter.getCurrentPosition()).getObject();
                if (productPriceBean.getRangeList() != null && productPriceBean.getRangeList().size() > 0) {
                    if (StringUtil.isNull(uuid)) {
                        ToastUtil.showToast(TextUtils.isEmpty(selectToast) ? getString(R.string.text_select_toast) : selectToast);
                    } else {
                        dialog.show();
                        viewModel.requestBuyNow();
                    }
                } else {
                    dialog.show();
                    viewModel.requestBuyNow();

                }
            } else {
                ToastUtil.showToast("请选择购买类型");
            }
        });

        // The result map carries a "success" key on success; the loading dialog is dismissed
        // whether or not that key is present.
        viewModel.getResult().observe(this, o -> {
            final Map<String, String> map = (Map<String, String>) o;
            if (map.containsKey("success"))  {
                final String userId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                // The store is passed to order confirmation only when the store type is exactly
                // "300"; any other or empty type passes null.
                if (!TextUtils.isEmpty(viewModel.getStoreType()) && viewModel.getStoreType().equals("300")) {
                    JGServiceFactory.getInstance().getService(IMainService.class).toOrderConfirmActivity(mContext, userId, viewModel.getStore());
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).toOrderConfirmActivity(mContext, userId, null);
                }
            }
            dialog.dismiss();
        });

        // Every bean is appended to the adapter, and row 0 is preselected unless its flag is "2",
        // in which case row 1 is used; for example flags ["2","1"] select row 1, while a single
        // row with flag "2" selects nothing and leaves the slogan and copy untouched.
        viewModel.getPriceListResult().observe(this, new Observer<Map<String, List<ProductPriceBean>>>() {
            @Override
            public void onChanged(Map<String, List<ProductPriceBean>> listMap) {
                if (listMap.containsKey("success")) {
                    List<ProductPriceBean> list = listMap.get("success");
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    Log.e("TAG", list.toString());
                    ProductPriceBean productPriceBean = null;
                    int currentPosition = -1;
                    for (int i = 0; i < list.size(); i++) {
                        ProductPriceBean bean = list.get(i);
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(bean);
                        mAdapter.add(itemBean);
                        if (i == 0) {
                            productPriceBean = bean;
                            currentPosition = 0;
                            // The flag is compared with equals, so the first bean is expected to
                            // carry a non-null flag.
                            if (bean.getFlag().equals("2")) {
                                if (list.size() > 1) {
                                    productPriceBean = list.get(1);
                                    currentPosition = 1;
                                } else {
                                    productPriceBean = null;
                                    currentPosition = -1;
                                }
                            }
                        }
                    }
                    if (productPriceBean == null) {
                        return;
                    }
                    // Adapter highlight and the view model's current bean are set together so the
                    // buy request matches the highlighted row.
                    mAdapter.setCurrentPosition(currentPosition);
                    viewModel.setProductPriceBean(productPriceBean);
                    // The bottom slogan area is hidden entirely when the slogan is empty.
                    if (TextUtils.isEmpty(productPriceBean.getSlogan())) {
                        dataBinding.bottomLl.setVisibility(View.GONE);
                    } else {
                        dataBinding.bottomLl.setVisibility(View.VISIBLE);
                        dataBinding.newsDescText.setText(productPriceBean.getSlogan());
                    }
                    // Copy text is only written when present, so an empty value keeps whatever
                    // text the view already shows.
                    if (StringUtil.isNotNull(productPriceBean.getCopyWriting())) {
                        dataBinding.tvCopyWriting.setText(productPriceBean.getCopyWriting());
                    }
                }
            }
        });

        // Fills the title text with the brand name and loads the square image when given,
        // otherwise restores the placeholder icon.
        viewModel.getJournalBrand().observe(this, o -> {
            final Map<String, JournalBrandBean> map = (Map<String, JournalBrandBean>) o;
            if (map.containsKey("success")) {
                productPriceBeans = map.get("success");
                if (productPriceBeans == null) {
                    return;
                }
                dataBinding.include.tvTitle.setText(productPriceBeans.getBrandName());
                if (StringUtil.isNotNull(productPriceBeans.getSquareImage())) {
                    ImageUtils.setHeadImage(mContext, productPriceBeans.getSquareImage(), dataBinding.include.tittleImg);
                } else {
                    dataBinding.include.tittleImg.setImageResource(R.mipmap.icon_buy_newspaper);
                }
            }
            dialog.dismiss();
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder vh, int position) {
                final ProductPriceBean productPriceBean = (ProductPriceBean) mAdapter.getItem(position).getObject();
                // The view model's product id follows every tap, including taps on flag "2" rows.
                viewModel.setproductId(productPriceBean.getUuid());
                if (productPriceBean.getFlag().equals("2")) {
                    // Flag "2" rows do not select: they post event 80300, open the subscription
                    // screen and close this one; the title is localized title + new period number
                    // + suffix, e.g. "T", 12 and "S" give "T12S".
                    EventBus.getDefault().post(new MessageEvent(true, 80300));
                    final String periodSuffix = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                    final String journalTitle = LocalCacheUtils.getLanguageKVSName("headline", "title_jgszb");
                    JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(OrderNewspaperActivity.this,
                            (TextUtils.isEmpty(journalTitle) ? mContext.getString(R.string.text_title_jgszb) : journalTitle) + productPriceBean.getNewNumberPeriods() + (TextUtils.isEmpty(periodSuffix) ? mContext.getString(R.string.text_paper_num2) : periodSuffix)
                            , productPriceBean.getNewNumberPeriods() + "", null, "0", true
                    );
                    finish();
                } else {
                    viewModel.setProductPriceBean(productPriceBean);
                    // A range chosen for another item does not carry over to this one.
                    if (mAdapter.getCurrentPosition() != position) {
                        // Clearing the uuid when switching rows forces a fresh range choice for
                        // the new row; tapping the same row keeps it.
                        uuid = null;
                    }
                    mAdapter.setCurrentPosition(position);
                    if (productPriceBean.getRangeList() != null && productPriceBean.getRangeList().size() > 0) {
                        // A new range dialog is created for each tap on a row that has ranges,
                        // replacing the stored one.
                        newspaperDialog = new OrderNewspaperDialog();
                        newspaperDialog.setRangeBeans(productPriceBean.getRangeList());
                        newspaperDialog.show(getSupportFragmentManager(), "OrderNewspaperDialog");
                    }
                    /*处理dialog消失回调*/
                    if (newspaperDialog != null) {
                        newspaperDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Dismissing without picking a range leaves the name, uuid and
                                // view model unchanged.
                                if (newspaperDialog.getRangeBean() != null) {
                                    String newName = "";
                                    String periodPrefix = LocalCacheUtils.getLanguageKVSName("mall", "paper_num1");
                                    String periodSuffix = LocalCacheUtils.getLanguageKVSName("mall", "paper_num2");
                                    String publicationName = productPriceBean.getPublicationName();
                                    // Names still holding {1} and {2} get the begin and end
                                    // periods in red font tags, e.g. "No.{1}-{2}" with 5 and 8
                                    // becomes "No.<font color='#d6000f'>5</font>-<font
                                    // color='#d6000f'>8</font>".
                                    if ((productPriceBean != null && productPriceBean.getPublicationName().contains(
                                            "{1}")) && (productPriceBean != null && productPriceBean.getPublicationName().contains(
                                            "{2}"))) {
                                        newName = productPriceBean.getPublicationName().replace("{1}", "<font color='#d6000f'>"
                                                + newspaperDialog.getRangeBean().getBeginPeriod() + "</font>").replace("{2}", "<font color='#d6000f'>" + newspaperDialog.getRangeBean().getEndPeriod() + "</font>");
                                    } else {
                                        // After a first pick the placeholders are gone, so later
                                        // picks replace the numbers inside the existing font tags
                                        // instead.
                                        newName = replaceIssueNumbers(
                                                productPriceBean.getPublicationName(), newspaperDialog.getRangeBean().getBeginPeriod(),
                                                newspaperDialog.getRangeBean().getEndPeriod());
                                    }
                                    // The bean's name is overwritten in place, which is why a
                                    // second pick takes the tag-replacement branch.
                                    productPriceBean.setPublicationName(newName);
                                    // The uuid is kept here for the buy-button check and also
                                    // passed to the view model for the request.
                                    uuid = newspaperDialog.getRangeBean().getUuid();
                                    viewModel.setUUid(uuid);
                                    productPriceBean.setRangepublicationName(newName);
                                    // Full refresh so the row shows the rewritten name.
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    // Same slogan and copy handling as the initial preselection.
                    if (TextUtils.isEmpty(productPriceBean.getSlogan())) {
                        dataBinding.bottomLl.setVisibility(View.GONE);
                    } else {
                        dataBinding.bottomLl.setVisibility(View.VISIBLE);
                        dataBinding.newsDescText.setText(productPriceBean.getSlogan());
                    }
                    if (StringUtil.isNotNull(productPriceBean.getCopyWriting())) {
                        dataBinding.tvCopyWriting.setText(productPriceBean.getCopyWriting());
                    }


                }

            }
        });

        dataBinding.include.tittleImg.setOnClickListener(v -> {
            // Ignored until the brand result has arrived.
            if(productPriceBeans==null){
                return;
            }
            // With showType set, search opens only when categoryUuids is also set; without
            // showType, a fixed category screen opens.
            if(StringUtil.isNotNull(viewModel.getShowType())){
                if(StringUtil.isNotNull(viewModel.getCategoryUuids())){
                    JGServiceFactory.getInstance().getService(IMainService.class)
                            .startSearchProductActivity(this,viewModel.getCategoryUuids()
                            ,productPriceBeans.getBrandName(),"column2",false,"13","sw06");
                }
            }else{
                JGServiceFactory.getInstance().getService(IMainService.class).startProductCategoryActivity(this,"392a1a292cc3408d95edde2d56c06966"
                        ,"示例期刊","6042df2b996d481ab6bb817f8a7990c9");
            }
        });
    }

    /**
     * 替换掉字符串中的期号。
     *
     * @param text        原始文本，包含期号。
     * @param startNumber 新的起始期号。
     * @param endNumber   新的结束期号。
     * @return 替换后的文本。
     */
    public static String replaceIssueNumbers(String text, String startNumber, String endNumber) {
        // The text must be non-null; the closing tag is searched from the opening tag, and a
        // negative start index is treated as 0 by indexOf.
        int startTagIndex = text.indexOf("<font color='#d6000f'>");
        int endTagIndex = text.indexOf("</font>", startTagIndex);
        // With no red opening tag or no closing tag after it, the text is returned unchanged.
        if (startTagIndex != -1 && endTagIndex != -1) {
            // 构建新的HTML标签文本
            StringBuilder newTextBuilder = new StringBuilder();
            // 保留第一个标签之前的内容
            newTextBuilder.append(text.substring(0, startTagIndex + "<font color='#d6000f'>".length()));
            // Copying resumes at the first closing tag, so the old number between the tags is
            // dropped.
            newTextBuilder.append(startNumber);
            // Looks for a second red tag after the first closing tag, which holds the end period.
            int startSecond = text.indexOf("<font color='#d6000f'>", endTagIndex);
            int endSecond = text.indexOf("</font>", startSecond);
            // 如果存在第二个标签，也进行替换
            if (startSecond != -1 && endSecond != -1) {
                // Example: "No.<font color='#d6000f'>5</font>-<font color='#d6000f'>8</font>" with
                // "10" and "12" gives "No.<font color='#d6000f'>10</font>-<font
                // color='#d6000f'>12</font>".
                newTextBuilder.append(text.substring(endTagIndex, startSecond + "<font color='#d6000f'>".length()));
                newTextBuilder.append(endNumber);
                newTextBuilder.append(text.substring(endSecond));
            } else {
                // 如果没有第二个标签，保留剩余内容
                newTextBuilder.append(text.substring(endTagIndex));
            }
            // 更新文本内容
            return newTextBuilder.toString();
        }
        return text;
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same view model instance
        // survives configuration changes; it is held through the IOrderViewModel type.
        viewModel = new ViewModelProvider(this).get(OrderNewspaperActivityViewModel.class);
    }


}
