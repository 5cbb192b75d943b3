package com.netease.nim.yunduo.ui.product;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity
        implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {
    private ActivityProductDetailBinding dataBinding;

    /**
     * 商品UUID
     */
    public String productUuid;
    private boolean hasRollingTitle;

    /**
     * present
     */
    public ProductDetailContract.Presenter presenter;

    public String relVirtualProductUuid;    //NFT产品的uuid

    private AwardDetailBean awardDetailBean;

    //普通商品
    private String detailType;
    private String rollAllCommentStr; //滚动显示的全部评论
    private String customerReviews;
    private String allowBuyFlag;

    private String selectedTagName;  //当前选中的评论标签
    private String commentTagCount;  //评论标签总数
    private List<ProdClassifitionBean> prodClassifitionBeans;
    private String mallMsg;
    private String mallHome;
    private String mallService;
    private String mallShare;
    private String mallFeedback;
    private String mallHistory;
    private String commonComplain;
    private int messageCount;
    private String added;

    /**
     * 加载评论更多
     */
    private OnLoadMoreListener loadMoreListener;
    private boolean changedTag;

    /**
     * Builds one title tab. The tag holds param so the tab can be identified later. The second
     * TextView is a 25x2 dp indicator bar that starts transparent. setTextSize(float) takes sp, so
     * a textSize of 14 means 14 sp.
     */
    private LinearLayout createTitleBarTab(String title, String param, int textSize, int colorId) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVerticalGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                   LinearLayout.LayoutParams.MATCH_PARENT));

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(colorId));
        textView.setTextSize(textSize);
        textView.setText(title);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                               LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine();

        linearLayout.addView(textView);
        linearLayout.setTag(param);

        TextView textView2 = new TextView(this);
        textView2.setWidth(DensityUtil.dip2px(this, 25.0F));
        textView2.setHeight(DensityUtil.dip2px(this, 2.0F));
        textView2.setBackgroundColor(getResources().getColor(R.color.transparent));
        linearLayout.addView(textView2);
        return linearLayout;
    }

    /**
     * The product id is read from the intent extra "uuid", not from productUuid. The request is
     * skipped while presenter is null.
     */
    private void requestKefuData() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "product");
        param.put("productUuid", getIntent().getStringExtra("uuid"));
        if (presenter != null) {
            presenter.requestKefuInfo(param);
        }
    }

    void onViewClick() {
        //编辑奖品
        dataBinding.tvEditAwards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The edit screen needs the loaded award details. Taps before they arrive are
                // ignored.
                if (awardDetailBean != null) {
                    JGServiceFactory.getInstance().getService(IActionService.class)
                            .startActionEditDetailActivity(mContext, productUuid, awardDetailBean);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //分享
        dataBinding.imgvProdDetailTitleShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                showShareDialog();
                MethodInfo.onClickEventEnd();
            }
        });
        //返回
        dataBinding.btnProdDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //点击nft
        dataBinding.rlNft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Opens the detail page of the linked virtual product, and only when its uuid has
                // been set.
                if (!TextUtils.isEmpty(relVirtualProductUuid)) {
                    startProductDetailActivity(mContext, relVirtualProductUuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //加入购物车
        dataBinding.tvProdDetailPutIntoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Types ed01 and xn01 cannot be added to the cart. This handler passes 1 to
                // addOrBuy, while the buy-now handlers pass 0.
                if (!detailType.equals("ed01") && !detailType.equals("xn01")) {
                    addOrBuy(1);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //身份认证
        dataBinding.authenticationHintLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);

                // A true result from checkUser stops the flow. Every early return calls
                // onClickEventEnd first, so each onClickEventEnter stays paired with an end call.
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(mContext);
                MethodInfo.onClickEventEnd();
            }
        });

        //立即购买
        dataBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Nothing happens unless allowBuyFlag is exactly "1". Course items (ed01) must
                // pass checkUser and checkState and then go through requestReportList. NFT items
                // never buy from here, and every other type calls addOrBuy(0). The handler on
                // tvProdDetailBuyNow repeats this logic, so both must be changed together.
                if (allowBuyFlag.equals("1")) {
                    if (detailType.equals("ed01")) {//课程
                        if (checkUser()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        if (checkState()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        presenter.requestReportList(mContext, "EDU", productUuid);
                    } else if (!detailType.equals("NFT")) {
                        addOrBuy(0);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //立即购买
        dataBinding.tvProdDetailBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (allowBuyFlag.equals("1")) {
                    if (detailType.equals("ed01")) {//课程
                        if (checkUser()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        if (checkState()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        presenter.requestReportList(mContext, "EDU", productUuid);
                    } else if (!detailType.equals("NFT")) {
                        addOrBuy(0);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //产品/课程评论列表
        dataBinding.tvProdDetailMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                switch2ViewAllComment();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.rlProdDetailRankTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The product uuid is sent as the categoryUuid query value, with sort fixed at 1.
                BrowserActivity.open(
                        "https://mall.example/api/front/productList/toSearchProduct?categoryUuid=" +
                        productUuid + "&sort=" + 1);
                MethodInfo.onClickEventEnd();
            }
        });
        //收藏
        dataBinding.llProdDetailCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (presenter != null) {
                    presenter.requestAddToCollection(productUuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        //客服
        dataBinding.llProdDetailKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Customer service opens only after both the user check and the state check return
                // false. It is given an empty string, not data from requestKefuData.
                if (checkState()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                onKefuInfoData("");
                MethodInfo.onClickEventEnd();
            }
        });
        //购物车
        dataBinding.llProdDetailShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                startActivity(ShoppingCartActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        //购物车
        dataBinding.imgvProdDetailTitleCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                startActivity(ShoppingCartActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.imgvProdDetailTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The comment overlay has no visibility flag of its own. It counts as showing when
                // both the main scroll view and the unavailable-product container are hidden.
                // switch2ViewAllComment hides the scroll view, and setTitleBack2Normal shows it
                // again. If the unavailable container is visible, back closes the activity
                // instead.
                if (dataBinding.nsvProdDetailScrollView != null
                        && dataBinding.nsvProdDetailScrollView.getVisibility() != View.VISIBLE
                        && dataBinding.rlProdDetailUnavailableContainer != null
                        && dataBinding.rlProdDetailUnavailableContainer.getVisibility() != View.VISIBLE) {
                    //说明全部评论弹窗在显示
                    setTitleBack2Normal();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.flProdDetailTitleMoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The keys identify each menu action. Each label falls back to a string resource
                // when the server-provided text is empty. Only the message entry carries a count
                // (messageCount); the others pass 0.
                List<FunctionItemBean> functionItemBeans = new ArrayList<>();
                functionItemBeans.add(new FunctionItemBean("message",
                                                           TextUtils.isEmpty(
                                                                   mallMsg) ? getString(R.string.text_mall_msg) :
                                                           mallMsg,
                                                           R.mipmap.icon_new_message_white, messageCount));
                functionItemBeans.add(new FunctionItemBean("home",
                                                           TextUtils.isEmpty(
                                                                   mallHome) ? getString(R.string.text_home) :
                                                           mallHome, R.mipmap.icon_new_home_white, 0));
                functionItemBeans.add(new FunctionItemBean("kefu",
                                                           TextUtils.isEmpty(mallService) ?
                                                           getString(R.string.text_service) : mallService,
                                                           R.mipmap.icon_new_kefu_white, 0));
                functionItemBeans.add(new FunctionItemBean("share",
                                                           TextUtils.isEmpty(
                                                                   mallShare) ? getString(R.string.text_share) :
                                                           mallShare, R.mipmap.icon_new_share_wihte, 0));
                functionItemBeans.add(new FunctionItemBean("feedback",
                                                           TextUtils.isEmpty(
                                                                   mallFeedback) ? getString(R.string.text_mall_feedback)
                                                                                 : mallFeedback,
                                                           R.mipmap.icon_new_feedback_white, 0));
                functionItemBeans.add(new FunctionItemBean("footPrint",
                                                           TextUtils.isEmpty(
                                                                   mallHistory) ? getString(R.string.text_mall_history) :
                                                           mallHistory, R.mipmap.icon_new_foot_white, 0));
                functionItemBeans.add(new FunctionItemBean("report",
                                                           TextUtils.isEmpty(
                                                                   commonComplain) ? getString(R.string.text_common_complain) :
                                                           commonComplain, R.mipmap.icon_new_complaint, 0));
                initNewFunctionGoStraightDialog(dataBinding.flProdDetailTitleMoreContainer, functionItemBeans);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Opens the all-comments overlay in place of the detail content. The hidden scroll view is
     * what the back button and title back handlers test for.
     */
    private void switch2ViewAllComment() {
        dataBinding.tlProdDetailNavBar.setVisibility(View.GONE);
        dataBinding.nsvProdDetailScrollView.setVisibility(View.GONE);
        dataBinding.llProdDetailAllCommentContainer.setVisibility(View.VISIBLE);
        // Refresh, load-more and auto load-more all start disabled each time the overlay opens.
        // The listener is attached now, so it takes effect only once load-more is enabled.
        dataBinding.srlProdDetailAllCommentContainer.setEnableAutoLoadMore(false);
        dataBinding.srlProdDetailAllCommentContainer.setEnableRefresh(false);
        dataBinding.srlProdDetailAllCommentContainer.setEnableLoadMore(false);
        dataBinding.srlProdDetailAllCommentContainer.setOnLoadMoreListener(loadMoreListener);
        dataBinding.tvProdDetailTitleDesc.setText(
                TextUtils.isEmpty(customerReviews) ? getString(R.string.text_customer_reviews) :
                customerReviews);
        dataBinding.tvProdDetailTitleDesc.setEllipsize(TextUtils.TruncateAt.END);
        dataBinding.tvProdDetailTitleDesc.setSingleLine();
        dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.GONE);
        List<ProdClassifitionBean> tagsTemp = new ArrayList<>();
        String localString = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        // The all entry is added at index 0 only when at least one category exists. Its total
        // comes from commentTagCount. With a null or empty list, tagsTemp stays empty and no tags
        // are drawn.
        if (prodClassifitionBeans != null && prodClassifitionBeans.size() > 0) {
            ProdClassifitionBean allBean = new ProdClassifitionBean();
            allBean.setName(TextUtils.isEmpty(localString) ? getString(R.string.text_common_all) : localString);
            allBean.setTotal(commentTagCount);
            tagsTemp.add(0, allBean);
            tagsTemp.addAll(prodClassifitionBeans);
        }

        dataBinding.aflProdDetailCommentCategoryContainer.requestFocus();
        dataBinding.aflProdDetailCommentCategoryContainer.setFocusableInTouchMode(true);

        setClassifitionUi(dataBinding.aflProdDetailCommentCategoryContainer, tagsTemp,
                          R.color.black_16, R.drawable.shape_yellow_bg_and_border2,
                          new ItemClickListener() {
                              @Override
                              public void onClick(int position, Object object) {
                                  ProdClassifitionBean bean = (ProdClassifitionBean) object;
                                  selectedTagName = bean.getName();
                                  // The all tag is recognised only by its display label, so it
                                  // must use the same label built for allBean above. When it
                                  // matches, an empty tag name is sent, which is the same as the
                                  // initial unfiltered request. Any category whose name equals
                                  // that label is handled the same way.
                                  if (TextUtils.equals((TextUtils.isEmpty(localString)
                                                        ? getString(R.string.text_common_all)
                                                        : localString), selectedTagName)) {
                                      selectedTagName = "";
                                  }
                                  if (presenter != null) {
                                      presenter.requestAllCommentData(productUuid, selectedTagName);
                                  }
                                  // Only a user tap sets this flag. The initial load in
                                  // switch2ViewAllComment leaves it unchanged.
                                  changedTag = true;
                                  selectCommentTag(dataBinding.aflProdDetailCommentCategoryContainer,
                                                   position, R.drawable.shape_yellow_bg_and_border,
                                                   R.drawable.shape_yellow_bg_and_border2, R.color.white,
                                                   R.color.black_16);
                              }

                              @Override
                              public void onLongClick(int position, Object object) {

                              }
                          });
        //判断哪个需要被选中
        selectedTagName = "";
        presenter.requestAllCommentData(productUuid, "");
        //切换选中tag
        selectCommentTag(dataBinding.aflProdDetailCommentCategoryContainer, 0,
                         R.drawable.shape_yellow_bg_and_border, R.drawable.shape_yellow_bg_and_border2,
                         R.color.white, R.color.black_16);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP. While the comment overlay is up, back only closes the
        // overlay and returns true so the activity stays. In every other case finish() runs first,
        // and the event still goes on to super.
        if (KeyEvent.KEYCODE_BACK == keyCode && 1 == event.getAction()) {
            if (dataBinding.nsvProdDetailScrollView != null
                    && dataBinding.nsvProdDetailScrollView.getVisibility() != View.VISIBLE
                    && dataBinding.rlProdDetailUnavailableContainer != null
                    && dataBinding.rlProdDetailUnavailableContainer.getVisibility() != View.VISIBLE) {
                //说明全部评论弹窗在显示
                setTitleBack2Normal();
                return true;
            }
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Undoes switch2ViewAllComment. The avatar comes back only when hasRollingTitle is set. The
     * title returns to the rolling comment text as a marquee instead of the single-line ellipsized
     * review label.
     */
    private void setTitleBack2Normal() {
        dataBinding.llProdDetailAllCommentContainer.setVisibility(View.GONE);
        if (hasRollingTitle) {
            dataBinding.imgvProdDetailTitleAvatar.setVisibility(View.VISIBLE);
        }
        dataBinding.nsvProdDetailScrollView.setVisibility(View.VISIBLE);
        setTitleContentAndStyle(rollAllCommentStr, TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public void onAddToCartResultBack(boolean isSucceed, String code, String desc) {
        if (isSucceed) {
            ToastUtils.showShort(this, TextUtils.isEmpty(added) ? getString(R.string.text_added) : added);
        } else {
            if (code.equals("800") || code.equals("204")) {
                ToastUtils.showShort(this, desc);
            } else {
                ToastUtils.showShort(this, "立即购买出现异常，请联系管理员");
            }
        }
    }
}
