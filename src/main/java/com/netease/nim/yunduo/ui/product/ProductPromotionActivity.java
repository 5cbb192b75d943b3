/*
 * Shows one promotion's banner and paged product list, and offers a share popup for it. doBusiness
 * binds the layout, creates the presenter and asks for the first page. The presenter answers
 * through setAdapter or onError, and the refresh and load-more gestures decide which page comes
 * next. The activity keeps its own pageNum and copies it into the presenter before each request,
 * because the presenter sends its own copy in the request body. The share popup asks for a poster
 * as soon as it opens, and each share row asks for share info, which onShareInfoDataBack then
 * hands to the share utility with the last chosen platform.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductPromotionBinding;
import com.netease.nim.yunduo.ui.product.bean.PromotionBean;
import com.netease.nim.yunduo.ui.search.ProductListAdapter;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ProductPromotionActivity extends BaseActivity implements ProductPromotionContract.view {
    private ActivityProductPromotionBinding dataBinding;
    private ProductPromotionPresenter mPresenter;

    /**
     * Taken from the launching intent. It stays null when the extra is absent and is passed
     * unchanged to every presenter request.
     */
    private String promotionId;
    /**
     * Page most recently requested. Refresh resets it to 1, load-more adds 1, and onError takes a
     * failed load-more back off it.
     */
    private int pageNum = 1;
    /**
     * Built lazily on the first page that has products. Until then it is null, and setAdapter uses
     * that to choose between building the list and feeding the existing adapter.
     */
    private ProductListAdapter productListAdapter;
    private SpaceItemDecoration spaceItemDecoration;

    private PopupWindow popupWindow;
    /**
     * Written by the share row the user taps and read later, when the asynchronous share info
     * arrives in onShareInfoDataBack; WeChat until a row sets it.
     */
    private SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    /**
     * Kept as a field because the poster URL arrives later, in onSharePostDataBack. Each opening
     * of the popup replaces it with the new popup's view.
     */
    private ImageView iv_short_poster;

    /**
     * The extra key must match the one doBusiness reads, or promotionId stays null.
     */
    public static void startProductPromotionActivity(Context context, String promotionId){
        Intent intent = new Intent(context, ProductPromotionActivity.class);
        intent.putExtra("promotionId", promotionId);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_product_promotion;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        // The binding has to exist before init, the first request's callbacks and onListener,
        // since all of them go through dataBinding.
        dataBinding = DataBindingUtil.bind(inflate);
        // The guard keeps an existing presenter, so it and its pageNum are created only once.
        if (mPresenter == null) {
            mPresenter = new ProductPromotionPresenter(this);
        }

        if(getIntent().hasExtra("promotionId")){
            promotionId = getIntent().getStringExtra("promotionId");
        }

        init();
        // The first load uses the presenter's default page 1. The listeners are attached only
        // after this request has been sent.
        mPresenter.requestPromotionList(promotionId);

        onListener();
    }

    @Override
    public void onDestroyView() {
        // Closes a still-open share popup so it does not outlive the view it was shown over.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (dataBinding.refreshPromotionList.isLoading() && pageNum > 1) {
            pageNum--;
            mPresenter.setPageNum(pageNum);
        }
        // Both spinners are stopped whichever gesture was running, so neither stays stuck after a
        // failure.
        dataBinding.refreshPromotionList.finishLoadMore();
        dataBinding.refreshPromotionList.finishRefresh();
        // An empty or null message stops the spinners but shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }

    private void init(){

    }

    private void onListener(){
        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 刷新
        dataBinding.refreshPromotionList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 also turns load-more back on, since setAdapter may have
                // turned it off after an empty page.
                pageNum = 1;
                mPresenter.setPageNum(pageNum);
                dataBinding.refreshPromotionList.setEnableLoadMore(true);
                mPresenter.requestPromotionList(promotionId);
            }
        }); // 加载更多
        dataBinding.refreshPromotionList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example 2 becomes 3. The presenter gets the new value before the request so
                // that the request body carries page 3.
                pageNum += 1;
                mPresenter.setPageNum(pageNum);
                mPresenter.requestPromotionList(promotionId);
            }
        });

        dataBinding.titleRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
    }

    @Override
    public void setAdapter(PromotionBean promotionBean) {
        // The spinners are stopped first, so they stop even when the bean is null and nothing else
        // happens.
        dataBinding.refreshPromotionList.finishLoadMore();
        dataBinding.refreshPromotionList.finishRefresh();
        // Page 1 with an existing adapter means a refresh: the old rows are cleared before the new
        // page arrives.
        if (pageNum == 1 && productListAdapter != null) {
            productListAdapter.clear();
        }

        // A null bean leaves the list and banner as they were.
        if (promotionBean != null) {
            if (!TextUtils.isEmpty(promotionBean.getImage())) {
                ImageUtils.setImage(ProductPromotionActivity.this, promotionBean.getImage(), dataBinding.banner);
                dataBinding.banner.setVisibility(View.VISIBLE);
            } else {
                dataBinding.banner.setVisibility(View.GONE);
            }

            // The layout manager, decoration and adapter are set up only once. If the first page
            // is empty nothing is built, and the first later page with products takes this branch
            // instead.
            if (productListAdapter == null) {
                if (promotionBean.getPorductList() != null && promotionBean.getPorductList().size() > 0) {
                    dataBinding.rvPromotionList.setLayoutManager(new LinearLayoutManager(ProductPromotionActivity.this));

                    spaceItemDecoration = new SpaceItemDecoration(0, 0, 1);
                    dataBinding.rvPromotionList.setPadding(0, 0, 0, 0);
                    dataBinding.rvPromotionList.addItemDecoration(spaceItemDecoration);

                    productListAdapter = new ProductListAdapter(ProductPromotionActivity.this, promotionBean.getPorductList(), "column1", 1);
                    dataBinding.rvPromotionList.setAdapter(productListAdapter);
                }
            } else {
                // Later pages, including a refreshed page 1 after clear, are handed to the
                // existing adapter through setData.
                if (promotionBean.getPorductList() != null && promotionBean.getPorductList().size() > 0) {
                    productListAdapter.setData(promotionBean.getPorductList());
                } else {
                    // An empty later page turns load-more off until the next refresh turns it back
                    // on.
                    dataBinding.refreshPromotionList.setEnableLoadMore(false);
                }
            }
        }
    }

    private void showShareDialog() {
        // The scroll view serves only as the anchor for showAtLocation.
        NestedScrollView nsvVew = dataBinding.nsvVew;
        final View popView = LayoutInflater.from(mContext).inflate(
                R.layout.activity_account_share, null);
        // The QQ friend and QQ space rows are hidden. The Qzone icon and label are filled with the
        // poster icon and the poster text.
        popView.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);
        LinearLayout llFriend = popView.findViewById(R.id.ll_friend);
        LinearLayout llFriendCircle = popView.findViewById(R.id.ll_friendcircle);
        LinearLayout llQqspace = popView.findViewById(R.id.ll_qqspace);
        LinearLayout llWb = popView.findViewById(R.id.ll_wb);
        llQqspace.setVisibility(View.GONE);
        ImageView imgvQzone = popView.findViewById(R.id.imgv_Qzone);
        imgvQzone.setImageResource(R.mipmap.hb_icon);
        TextView ivQzone = popView.findViewById(R.id.tv_Qzone);
        iv_short_poster = popView.findViewById(R.id.iv_short_poster);
        TextView tvTitle = popView.findViewById(R.id.tv_share);
        TextView tvFriend = popView.findViewById(R.id.tv_wx);
        TextView tvFriendCircle = popView.findViewById(R.id.tv_pyq);
        TextView tvWb = popView.findViewById(R.id.tv_wb);
        TextView tvDd = popView.findViewById(R.id.tv_dd);
        TextView tv_copy_link = popView.findViewById(R.id.tv_copy_link);
        TextView tvCancel = popView.findViewById(R.id.tv_cancel);

        // 获取分享语言缓存数据
        String share_title = LocalCacheUtils.getLanguageKVSName("share", "share_title");
        tvTitle.setText(TextUtils.isEmpty(share_title) ? getString(R.string.text_share_title) : share_title);

        String weChat_name = LocalCacheUtils.getLanguageKVSName("share", "weChat_name");
        tvFriend.setText(TextUtils.isEmpty(weChat_name) ? getString(R.string.text_we_chat_name) : weChat_name);

        String moments_name = LocalCacheUtils.getLanguageKVSName("share", "moments_name");
        tvFriendCircle.setText(TextUtils.isEmpty(moments_name) ? getString(R.string.text_moments_name) : moments_name);

        String weibo_name = LocalCacheUtils.getLanguageKVSName("share", "weibo_name");
        tvWb.setText(TextUtils.isEmpty(weibo_name) ? getString(R.string.text_weibo_name) : weibo_name);

        String dingding_name = LocalCacheUtils.getLanguageKVSName("share", "dingding_name");
        tvDd.setText(TextUtils.isEmpty(dingding_name) ? getString(R.string.text_dingding_name) : dingding_name);

        String copy_link = LocalCacheUtils.getLanguageKVSName("share", "copy");
        tv_copy_link.setText(TextUtils.isEmpty(copy_link) ? getString(R.string.text_copy) : copy_link);

        String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        tvCancel.setText(TextUtils.isEmpty(common_cancel) ? getString(R.string.text_common_cancel) : common_cancel);

        String poster_name = LocalCacheUtils.getLanguageKVSName("share", "poster");
        ivQzone.setText(TextUtils.isEmpty(poster_name) ? getString(R.string.text_poster) : poster_name);

        // 微博是否开启
        if (!TextUtils.isEmpty("WEIBO_APP_KEY") && LocalCacheUtils.getControlState("share_weibo")) {
            llWb.setVisibility(View.VISIBLE);
        }

        final RelativeLayout rl_layout = popView.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        // A new full-screen window is built on every call and replaces the field. Because it fills
        // the screen, popView receives the taps that fall outside the bottom panel.
        popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // 获取制作海报所需的信息
        mPresenter.requestPromotionPosterShare(promotionId);

        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is stored before the request because the result comes back
                // asynchronously and onShareInfoDataBack reads shareMedia then.
                shareMedia = SHARE_MEDIA.WEIXIN;
                mPresenter.requestPromotionShare(promotionId);
            }
        });
        llFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                mPresenter.requestPromotionShare(promotionId);
            }
        });
        llWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia = SHARE_MEDIA.SINA;
                mPresenter.requestPromotionShare(promotionId);
            }
        });
        llQqspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 生成海报分享
                mPresenter.requestPromotionPosterShare(promotionId);
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(nsvVew, Gravity.BOTTOM, 0, 0);

        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Example: if rl_layout is 2000 px tall and the ll_bo panel 600 px, releasing a
                // touch at any y below 1400 dismisses the popup; touches on the panel do not.
                float height = popView.findViewById(R.id.ll_bo).getHeight();
                float y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < rl_layout.getHeight() - height) {
                        popupWindow.dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, not only
                // ACTION_UP.
                return true;
            }
        });

        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onShareInfoDataBack(ShareInfoBean shareInfoBean) {
        // A null bean shows the generic error text and leaves the popup open.
        if (shareInfoBean != null) {
            // The share result code is ignored, and the popup is dismissed right after the share
            // call starts.
            UmengShareUtils.shareWeb(this, shareInfoBean.getToUrl(),
                    shareInfoBean.getTitleText(),
                    shareInfoBean.getTitleCon(),
                    shareInfoBean.getImgUrl(),
                    R.mipmap.icon_logo,
                    shareMedia, new UmengShareUtils.OnResultListener() {
                        @Override
                        public void onResult(String code) {

                        }
                    });

            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.errorMessage));
        }
    }

    @Override
    public void onSharePostDataBack(String title, String content, String toUrl, String imageUrl) {
        // An empty URL does nothing. A null iv_short_poster means no popup has been built yet, so
        // there is nowhere to show the poster.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (iv_short_poster == null) {
                return;
            }

            Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The height is fixed at 210 dp and the width follows the bitmap's ratio. For
                    // example a 600×900 bitmap gives a rate of about 0.667; at density 3, 210 dp
                    // is 630 px, so the width becomes 420 px.
                    float rate = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                    int imageHeight = DensityUtil.dip2px(mContext, 210); //高度固定
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_short_poster.getLayoutParams();
                    params.height = imageHeight;
                    params.width = (int) (imageHeight * rate);
                    iv_short_poster.setLayoutParams(params);
                    iv_short_poster.setImageBitmap(bitmap);
                    iv_short_poster.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_e8e8e8));
                }
            });

            // The click listener is set at once, before the bitmap has loaded. A tap closes the
            // popup and opens the poster screen with the presenter's title, content, link and
            // poster URL.
            iv_short_poster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }

                    Intent intent = new Intent(mContext, Poster2ShareActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("tittle", title);
                    intent.putExtra("con", content);
                    intent.putExtra("posterUrl", imageUrl);
                    intent.putExtra("toUrl", toUrl);
                    intent.putExtra("showTip", false);
                    startActivity(intent);
                }
            });

        }
    }
}
