/*
 * Shows a product's comments in a paged, sortable list and adds title-bar actions: a shortcut
 * menu, a cart link and a share sheet. doBusiness reads productUuid from the launching Intent,
 * wires the listeners and loads the first page. requestComment posts the paging fields and merges
 * each accepted page into comments, with pageNum and sort shared between the listeners and the
 * response handler. showShareDialog builds the share popup, keeps it and its poster view in
 * fields, and starts requestShareByPhoto, whose chained requests fill that view later;
 * requestShareData closes the same popup once a share starts.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityProductCommentListBinding;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentAdapter;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.product.MoreFunctionAdapter;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.widget.BadgeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen texts come from LocalCacheUtils language entries and fall back to a string resource when
 * an entry is empty; that pattern repeats for the visible labels below.
 */
public class ProductCommentListActivity extends BaseActivity {
    /*********************************变量入口***********************/
    private ActivityProductCommentListBinding dataBinding;
    /**
     * 是否是测试环境？
     */
    private final boolean IS_DEV = false;

    /****************分页参数****************/
    private String pageNum = "0";
    /**
     * Page size sent with every comment request; pages count from "0" and are kept as strings
     * because they go straight into the request map.
     */
    private String pageSize = "20";
    /**
     * Changed only by the sort label; any value other than "asc" is treated as descending, both
     * when toggling and when choosing the indicator icon.
     */
    private String sort = "desc";//asc desc

    /*********************功能区**************/
    private BasePostRequest basePostRequest;

    /**
     * 商品id
     */
    private String productUuid;

    /**************Adapters区*************/
    private CommentAdapter adapter;
    /**
     * Rows on screen: cleared only when a non-empty page 0 arrives, and appended to for each later
     * non-empty page.
     */
    private ArrayList<CommentListBean.CommentList> comments = new ArrayList<>();


    /***************下拉弹窗相关shuju区***************/
    private PopupWindow popupWindow;
    /**
     * Filled by initLanguage; an empty value makes the shortcut menu fall back to the matching
     * string resource.
     */
    private String mallMsg,mallHome,mallService,mallFeedback,mallShare,mallHistory;
    /**
     * Also reused by the comment response to prefix the total, giving the label followed by "（12）"
     * for twelve comments.
     */
    private String customerReviews;
//**=======================================分享相关变量=====start================================//**

    private ImageView iv_short_poster;
    /**
     * Channel of the share being started; requestShareData writes it before its request because
     * the callback reads it from this field.
     */
    private SHARE_MEDIA mediaShare = SHARE_MEDIA.WEIXIN;

//**=======================================分享相关变量=====end================================//**
    @Override
    public int bindLayout() {
        return R.layout.activity_product_comment_list;
    }

    @Override
    public void onDestroyView() {
        // Dismisses only the share popup held in the field; the shortcut menu popup is a local of
        // initFunctionGoStraightWindow and is not tracked here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Binding has to exist before initLanguage, which writes text straight into bound views.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        // A missing extra leaves productUuid null; it is used unchanged in the comment, share and
        // poster requests.
        productUuid = getIntent().getStringExtra("productUuid");
        // The badge is attached to the more button here; nothing in this class sets a count on it.
        BadgeView badgeViewRight = new BadgeView(mContext);
        badgeViewRight.setTargetView(dataBinding.titleRightMore);
        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.titleRightMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each id string here must match a case in initFunctionGoStraightWindow's switch;
                // an id without a case only closes the menu.
                List<FunctionItemBean> data = new ArrayList<>();
                data.add(new FunctionItemBean("message",TextUtils.isEmpty(mallMsg)?getString(R.string.text_mall_msg):mallMsg, R.mipmap.icon_message_white,0));
                data.add(new FunctionItemBean("home",TextUtils.isEmpty(mallHome)?getString(R.string.text_home):mallHome, R.mipmap.icon_home_white,0));
                data.add(new FunctionItemBean("kefu",TextUtils.isEmpty(mallService)?getString(R.string.text_service):mallService, R.mipmap.icon_kefu_white,0));
                data.add(new FunctionItemBean("feedback",TextUtils.isEmpty(mallFeedback)?getString(R.string.text_mall_feedback):mallFeedback, R.mipmap.icon_new_feedback_white,0));
                data.add(new FunctionItemBean("share",TextUtils.isEmpty(mallShare)?getString(R.string.text_share):mallShare, R.mipmap.icon_share_wihte,0));
                data.add(new FunctionItemBean("footPrint",TextUtils.isEmpty(mallHistory)?getString(R.string.text_mall_history):mallHistory, R.mipmap.icon_foot_white,0));
                initFunctionGoStraightWindow(dataBinding.parentLayout,data);
            }
        });
        dataBinding.titleRightCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShoppingCartActivity.class);
            }
        });
        dataBinding.titleRightShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        dataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 so the next accepted non-empty response replaces the
                // old rows instead of appending to them.
                pageNum = "0";
                requestComment();
            }
        });
        dataBinding.commentOrderby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the order, e.g. "desc" becomes "asc", then reloads from page 0; the
                // indicator icon changes only once a response for the new order is accepted.
                if("asc".equals(sort)){
                    sort = "desc";
                }else {
                    sort = "asc";
                }
                pageNum = "0";
                requestComment();
            }
        });
        dataBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more reuses pageNum, which the last accepted non-empty page already
                // advanced; after pages 0 and 1 arrived it asks for page 2.
                requestComment();
            }
        });

        // The listeners above only run after user input, so these fields are ready by then; the
        // adapter is set before requestComment because its response calls notifyDataSetChanged.
        basePostRequest = new BasePostRequest();
        adapter = new CommentAdapter(comments);
        dataBinding.commentList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.commentList.setAdapter(adapter);
        requestComment();
    }

    /**
     * Loads the localized sort label, title and menu labels; must run after binding because it
     * sets text on bound views.
     */
    private void initLanguage() {
        mallHistory = LocalCacheUtils.getLanguageKVSName("mall","mall_history");
        mallFeedback = LocalCacheUtils.getLanguageKVSName("mall","mall_feedback");
        mallShare = LocalCacheUtils.getLanguageKVSName("mall","share");
        mallService = LocalCacheUtils.getLanguageKVSName("mall","service");
        mallHome = LocalCacheUtils.getLanguageKVSName("mall","home");
        mallMsg = LocalCacheUtils.getLanguageKVSName("mall","mall_msg");
        String commentOrderby = LocalCacheUtils.getLanguageKVSName("mall","chronological_order");
        dataBinding.commentOrderby.setText(TextUtils.isEmpty(commentOrderby)?getString(R.string.text_chronological_order):commentOrderby);
        customerReviews = LocalCacheUtils.getLanguageKVSName("mall","customer_reviews");
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(customerReviews)?getString(R.string.text_customer_reviews):customerReviews);
    }

    /**
     * Each call builds a fresh request from the current sort and pageNum; type is always "4" and
     * relationId is the product id.
     */
    private void requestComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("sort",sort);
        map.put("type","4");
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("relationId",productUuid);
        // Snapshots of the paging state at send time, compared on return to spot replies that no
        // longer match what the user asked for.
        final String requestSort = sort;
        final String requestPage = pageNum;

        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://mall.example/api/newapi/v1/comment/query/list", map,new BaseHttpRequest.CallBackString() {

            @Override
            public void requestSuccess(String data, String msg, String code) {

                // Both spinners stop before the staleness check, so a discarded reply still ends
                // the refresh or load-more gesture.
                dataBinding.smartRefresh.finishLoadMore();
                dataBinding.smartRefresh.finishRefresh();
                // If the order was toggled, a refresh reset the page, or another reply already
                // advanced it while this one was in flight, the values differ and this page is
                // dropped; e.g. a "desc" page 0 arriving after a switch to "asc" is ignored.
                if (!requestSort.equals(sort) || !requestPage.equals(pageNum)) {
                    return;
                }
                if("asc".equals(sort)){
                    dataBinding.commentOrderbyIndicator.setImageResource(R.mipmap.icon_comment_orderby1);
                }else {
                    dataBinding.commentOrderbyIndicator.setImageResource(R.mipmap.icon_comment_orderby2);
                }
                CommentListBean bean = GsonUtil.changeGsonToBean(data, CommentListBean.class);
                // The count label is rewritten even when the page holds no rows, e.g. the label
                // followed by "（0）".
                dataBinding.commentCount.setText((TextUtils.isEmpty(customerReviews)?getString(R.string.text_customer_reviews):customerReviews)+"（"+bean.getTotal()+"）");
                // A null or empty list leaves both the rows and pageNum as they were, so the next
                // load-more asks for the same page again.
                if (bean.getCommentList() != null && bean.getCommentList().size() > 0) {
                    // Page 0 replaces the old rows; every later page is appended.
                    if("0".equals(pageNum)){
                        comments.clear();
                    }
                    // Advances only after a non-empty page: "0" becomes "1", so the next load-more
                    // requests the following page.
                    pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
                    comments.addAll(bean.getCommentList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A failed request leaves pageNum and the rows untouched, so a retry asks for the
                // same page.
                dataBinding.smartRefresh.finishLoadMore();
                dataBinding.smartRefresh.finishRefresh();
                Log.e("fail", msg);
            }
        });
    }

    /**
     * Builds a new popup on each call and stores it in popupWindow, replacing any earlier
     * reference; the poster preview is requested at once so it can appear while the sheet is open.
     */
    private void showShareDialog() {


        // 获取分享弹窗布局的视图
        View popView = LayoutInflater.from(mContext).inflate(R.layout.activity_account_share, null, false);

        // Only the friend, moments and poster-related views get handlers below; the QQ friend row
        // is simply hidden.
        popView.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);

        LinearLayout ll_friend = popView.findViewById(R.id.ll_friend);
        LinearLayout ll_friendcircle = popView.findViewById(R.id.ll_friendcircle);
        LinearLayout ll_qqSpace = popView.findViewById(R.id.ll_qqspace);
        ll_qqSpace.setVisibility(View.GONE);
        ImageView imgv_Qzone = popView.findViewById(R.id.imgv_Qzone);
        // The hidden QQ space slot's icon and its label tv_Qzone are set to the poster icon and
        // poster text.
        imgv_Qzone.setImageResource(R.mipmap.hb_icon);
        // Stored in a field because requestShareByPhoto's nested callback reaches it after this
        // method returns, so it must be assigned before that call.
        iv_short_poster = popView.findViewById(R.id.iv_short_poster);
        TextView tv_Qzone = popView.findViewById(R.id.tv_Qzone);
        TextView tv_share = popView.findViewById(R.id.tv_share);
        TextView tv_wx = popView.findViewById(R.id.tv_wx);
        TextView tv_pyq = popView.findViewById(R.id.tv_pyq);
        TextView tv_wb = popView.findViewById(R.id.tv_wb);
        TextView tv_dd = popView.findViewById(R.id.tv_dd);
        TextView tv_copy_link = popView.findViewById(R.id.tv_copy_link);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        String share_title = LocalCacheUtils.getLanguageKVSName("share","share_title");
        tv_share.setText(TextUtils.isEmpty(share_title)?getString(R.string.text_share_title):share_title);
        String we_chat_name = LocalCacheUtils.getLanguageKVSName("share","weChat_name");
        tv_wx.setText(TextUtils.isEmpty(we_chat_name)?getString(R.string.text_we_chat_name):we_chat_name);
        String moments_name = LocalCacheUtils.getLanguageKVSName("share","moments_name");
        tv_pyq.setText(TextUtils.isEmpty(moments_name)?getString(R.string.text_moments_name):moments_name);
        String weibo_name = LocalCacheUtils.getLanguageKVSName("share","weibo_name");
        tv_wb.setText(TextUtils.isEmpty(weibo_name)?getString(R.string.text_weibo_name):weibo_name);
        String dingding_name = LocalCacheUtils.getLanguageKVSName("share","dingding_name");
        tv_dd.setText(TextUtils.isEmpty(dingding_name)?getString(R.string.text_dingding_name):dingding_name);
        String share_copy = LocalCacheUtils.getLanguageKVSName("share","copy");
        tv_copy_link.setText(TextUtils.isEmpty(share_copy)?getString(R.string.text_copy):share_copy);
        String common_cancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
        tv_cancel.setText(TextUtils.isEmpty(common_cancel)?getString(R.string.text_common_cancel):common_cancel);
        String share_poster = LocalCacheUtils.getLanguageKVSName("share","poster");
        tv_Qzone.setText(TextUtils.isEmpty(share_poster)?getString(R.string.text_poster):share_poster);
        // Starts the two-step poster request; its result fills iv_short_poster of the popup built
        // in this call.
        requestShareByPhoto(productUuid);

        RelativeLayout rl_layout = popView.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        //第一个参数要显示的（View），第二个是宽，第三个是高
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友
                requestShareData(SHARE_MEDIA.WEIXIN);
            }
        });
        ll_friendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                requestShareData(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        ll_qqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShareByPhoto(productUuid);
            }
        });

        popupWindow.setTouchable(true);
        // Shown at the bottom of the window that holds the comment list, with zero offset.
        popupWindow.showAtLocation(dataBinding.commentList, Gravity.BOTTOM, 0, 0);

        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                 View wlLayout = popView.findViewById(R.id.ll_bo);
                 float height = wlLayout.getHeight();
                 // A release above the bottom panel closes the sheet: with rl_layout 2000 px tall
                 // and ll_bo 600 px, lifting at y 1200 dismisses while lifting at 1500 does not;
                 // the listener always consumes the touch.
                 if (event.getAction() == MotionEvent.ACTION_UP&&event.getY()<(rl_layout.getHeight()-height)) {
                         popupWindow.dismiss();
                     }
                 return true;
            }
        });

        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without starting any request.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

     //分享
     private void requestShareData(SHARE_MEDIA mediaShare) {
         // Kept in the field because the callback below reads the channel from there, not from the
         // parameter.
         this.mediaShare = mediaShare;
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("action", "2");
        map.put("version", "V1");
        // Sends the same productUuid, action "2" and version "V1" as requestShareByPhoto, so both
        // read the same share data.
        basePostRequest.requestString("https://mall.example/api/interface/front/productData/details/toProductShare", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Any code other than "200" is dropped with no message. A body that fails to
                // parse shows the error toast, as a failed request does.
                if (TextUtils.equals("200", code)) {
                    ShareInfoBean bean = com.netease.nim.yunduo.utils.GsonUtil.changeGsonToBean(data, ShareInfoBean.class);
                    if (bean != null) {
                        // Records the channel and link, then opens the web share with the product
                        // link, title, text and image; the result callback ignores the outcome.
                        UmengShareUtils.sharedChannel("Product", ProductCommentListActivity.this.mediaShare, bean.getToUrl());
                        UmengShareUtils.shareWeb(ProductCommentListActivity.this, bean.getToUrl(), bean.getTitleText(), bean.getTitleCon(),
                                bean.getImgUrl(), R.mipmap.icon_logo, ProductCommentListActivity.this.mediaShare, new UmengShareUtils.OnResultListener() {
                                    @Override
                                    public void onResult(String shareMedia) {
                                    }
                                });
                        // The sheet closes only after share data arrived; on failure it stays open
                        // and a toast shows.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    } else {
                        ToastUtils.showShort(ProductCommentListActivity.this, getString(R.string.errorMessage));
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtils.showShort(ProductCommentListActivity.this, getString(R.string.errorMessage));
            }
        });
    }


    /**
     * The parameter hides the productUuid field; the two chained requests first fetch the
     * product's share link, then turn that link into a poster image path.
     */
    private void requestShareByPhoto(String productUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid",productUuid);
        map.put("action","2");
        map.put("version","V1");
            basePostRequest.requestString("https://mall.example/api/interface/front/productData/details/toProductShare", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // A non-"200" code or a body that parses to null ends the chain with no
                    // message, so no preview appears.
                    if (TextUtils.equals("200", code)) {
                        ShareInfoBean bean = com.netease.nim.yunduo.utils.GsonUtil.changeGsonToBean(data, ShareInfoBean.class);
                        if (bean == null) {
                            return;
                        }
                        // This map shadows the outer request map. It is built only when the first
                        // call returns code "200" with a parsable body.
                        Map<String, String> map = new HashMap<>();
                        map.put("productUuid",productUuid);
                        map.put("productUrl",bean.getToUrl());
                        map.put("shareType","productPosterShare");
                            // Nested inside the first success, so it runs only once the share link
                            // is known.
                            basePostRequest.requestString("https://mall.example/api/appinteface/appshare/doAppShare",map,
                                    new BasePostRequest.CallBackString() {
                                        @Override
                                        public void requestSuccess(String data, String msg, String code) {
                                            try {
                                                // Closes any progress dialog before parsing, so it
                                                // closes even when the JSON is bad.
                                                ProgressDialogHelper.dismissDialog();
                                                JSONObject jsonObject = new JSONObject(data);
                                                // getString throws JSONException when posterImgPath
                                                // is absent, which lands in the catch and leaves the
                                                // preview empty.
                                                String posterImgPath = jsonObject.getString("posterImgPath");
                                                if (!TextUtils.isEmpty(posterImgPath)) {
                                                    // The poster view is set only once showShareDialog
                                                    // has run; without it nothing is loaded and no click
                                                    // is wired.
                                                    if (iv_short_poster == null) {
                                                        return;
                                                    }
                                                    Glide.with(mContext).asBitmap().load(posterImgPath).into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            // Keeps the image's aspect ratio at a fixed 210 dp
                                                            // height: if that height comes out as 630 px, a 600
                                                            // x 900 bitmap gets width 630 x 0.667 = 420 px.
                                                            float bl = (float) resource.getWidth() / resource.getHeight();
                                                            int imgHeight = DensityUtil.dip2px(mContext, 210);
                                                            // The cast holds only while the poster view's parent
                                                            // is a LinearLayout.
                                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_short_poster.getLayoutParams();
                                                            layoutParams.height = imgHeight;
                                                            layoutParams.width = (int) (imgHeight * bl);
                                                            iv_short_poster.setLayoutParams(layoutParams);
                                                            iv_short_poster.setImageBitmap(resource);
                                                            iv_short_poster.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_e8e8e8));
                                                        }
                                                    });
                                                    // Tapping the preview closes the sheet and opens the
                                                    // full poster screen with its URL, type "3" and
                                                    // showTip false.
                                                    iv_short_poster.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (popupWindow != null) {
                                                                popupWindow.dismiss();
                                                            }
                                                            Intent intent = new Intent(mContext, Poster2ShareActivity.class);
                                                            intent.putExtra("posterUrl", posterImgPath);
                                                            intent.putExtra("type", "3");
                                                            intent.putExtra("showTip", false);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void requestFail(String msg, String code) {
                                            // A poster failure logs the code, closes the progress
                                            // dialog and toasts the server message through the
                                            // application context.
                                            LogUtil.e("info", "生成海报数据失败:" + code);
                                                 ProgressDialogHelper.dismissDialog();
                                                 ToastUtils.showShort(AppGlobals.getsApplication(), msg);
                                        }
                                    });
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    // A failure of the first step is only logged; the sheet stays open with an
                    // empty preview.
                    LogUtil.e("info","生产海报数据失败:"+code +",msg:"+msg);
                }
            });
    }

    /**
     * 初始化购买直达清单
     */
    private void initFunctionGoStraightWindow(View view, List<FunctionItemBean> data) {
        // Builds a full-screen menu popup on each call; the popup is a local, so only its own
        // listeners close it.
        View popupContent = LayoutInflater.from(mContext).inflate(R.layout.layout_top_title_bottom_list2, null);

        RecyclerView rvList = popupContent.findViewById(R.id.rlv_lttbl_list);

        TextView tv_title = popupContent.findViewById(R.id.tv_lttbl_title);
        String shortcut = LocalCacheUtils.getLanguageKVSName("message","shortcut");
        tv_title.setText(TextUtils.isEmpty(shortcut)?getString(R.string.text_shortcut):shortcut);

        // Four menu icons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(layoutManager);
        PopupWindow FunStraightPopupWindow = new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        MoreFunctionAdapter promotionAdapter = new MoreFunctionAdapter(this, data);
        promotionAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object o) {
                // The cast relies on the adapter handing back the FunctionItemBean entries it was
                // given.
                FunctionItemBean itemBean = (FunctionItemBean) o;
                switch (itemBean.getId()){
                    case "message":
                        startActivity(MessageActivity.class);
                        break;
                    case "home":
                        //主页
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "kefu":
                        // The service lookup sends the Intent's "uuid" extra as itemid, while the
                        // chat below is started with the productUuid field.
                        Map<String, String> map = new HashMap<>();
                        map.put("itemid",getIntent().getStringExtra("uuid"));
                        basePostRequest.noEncodeRequestString("https://mall.example/api/xiaoNengApi/getProductInfo",map,
                                new BasePostRequest.CallBackString() {
                                    @Override
                                    public void requestSuccess(String data, String msg, String code) {
                                        // Null or empty data does nothing; a body that parses to
                                        // null shows the service error toast instead of opening a
                                        // chat.
                                        if (data != null && !data.isEmpty()) {
                                            ProductCard productCard = null;
                                            productCard = com.alibaba.fastjson.JSONObject.parseObject(data, ProductCard.class);
                                            if(productCard == null){
                                                ToastUtils.showShort(mContext,R.string.kefu_error);
                                                return;
                                            }
                                            // Sets the card's source flag to 1 before passing it,
                                            // with the product id, to the IM service.
                                            productCard.setIsFrom(1);
                                            JGServiceFactory.getInstance().getService(IImService.class)
                                                    .startProductChart(mContext, productUuid, productCard);

                                        }
                                    }

                                    // A failed lookup is ignored: no toast, no log.
                                    @Override
                                    public void requestFail(String msg, String code) {
                                    }
                                });
                        break;
                    case "feedback":
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        intent.putExtra("param_url", "https://mall.example/api/customerAdvice/goCustomerAdvice?referer=1");
                        startActivity(intent);
                        break;
                    case "share":
                        showShareDialog();
                        break;
                    case "footPrint":
                        startActivity(new Intent(mContext,HistoryActivity.class));
                        break;
                }
                // Runs after every branch, including ids with no case; the customer-service
                // request keeps running after the menu has closed.
                FunStraightPopupWindow.dismiss();
            }

            @Override
            public void onLongClick(int position, Object o) {

            }
        });
        rvList.setAdapter(promotionAdapter);

        rvList.addItemDecoration(new SpaceItemDecoration(32, 32, 4));

        FunStraightPopupWindow.setTouchable(true);
        // Shown from the top-left corner of the parent layout with zero offset.
        FunStraightPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, 0, 0);

        popupContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View wlLayout = popupContent.findViewById(R.id.cl_lttbl_container);
                float y = wlLayout.getY();
                int height = (int) motionEvent.getY();

                // A release below y 800 px inside the popup closes it: lifting at y 900 dismisses,
                // lifting at 700 keeps it open; the listener always consumes the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (height > 800) {
                        FunStraightPopupWindow.dismiss();
                    }
                }
                return true;
            }
        });

        popupContent.findViewById(R.id.imgv_lttbl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses the menu without acting on any item.
                FunStraightPopupWindow.dismiss();
            }
        });
    }
}
