/*
 * Confirmation screen shown after a review is submitted. It sets localized labels and a button
 * that opens CommentDetailActivity with the same "id" extra. It also fetches recommended products
 * once, requesting page 1 with size 100. A non-empty list is shown in a two-column grid and cached
 * under "mine_recommend_product_adsbean", while failures leave the grid empty.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.databinding.ActivityCommentSuccessBinding;
import com.netease.nim.yunduo.ui.cart.NewCartRecommendProductHolder;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.netease.nim.yunduo.view.MyGridLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentSuccessActivity extends BaseActivity {

    private ActivityCommentSuccessBinding dataBinding;
    /**
     * Passed on unchanged under the key "id", which is the key CommentDetailActivity reads.
     */
    private String id;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_success;
    }


    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);

        initLanguage();

        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        id = getIntent().getStringExtra("id");

        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommentSuccessActivity.this, CommentDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        //获取评价后推荐内容接口
        Map<String, Object> map = new HashMap<String, Object>();
        // Sent as Integer values starting at 1, unlike the zero-based String paging of the review
        // list.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        // Uses the yunduo BaseHttpRequest, whose callback receives a ResponseData object, not the
        // lib_common client used by the detail screen.
        new BaseHttpRequest().sendPostData("https://api.example/api/user/center/v0/recommondProducts/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                // Success here is code "0", while the detail endpoint checks "200".
                if (code.equals("0")) {
                    // An empty body or the literal "[]" skips parsing, so neither the grid nor the
                    // cache is touched.
                    if (!TextUtils.isEmpty(response.getData()) && !response.getData().equals("[]")) {
                        String dataStr = response.getData();
                        List<AdsBean> adsBeans = GsonUtil.changeGsonToList(dataStr, AdsBean.class);
                        // A null parse result leaves the grid and the cache unchanged.
                        if (adsBeans != null) {
                            recommondProductsResult(adsBeans);

                            //保存到缓存
                            LocalCacheUtils.saveCacheData("mine_recommend_product_adsbean", adsBeans);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }

    /**
     * Each label takes the language-cache text when it is non-empty and otherwise falls back to
     * the bundled string resource.
     */
    private void initLanguage() {
        String first = LocalCacheUtils.getLanguageKVSName("mine", "mine_recommend_tip");
        dataBinding.tvRecommendTip.setText(TextUtils.isEmpty(first) ? getString(R.string.text_mine_recommend_tip) : first);

        String second = LocalCacheUtils.getLanguageKVSName("orders", "pf_ckpl");
        dataBinding.btnComment.setText(TextUtils.isEmpty(second) ? getString(R.string.text_pf_ckpl) : second);

        String three = LocalCacheUtils.getLanguageKVSName("orders", "pf_submitToast");
        dataBinding.tvPfSubmitToast.setText(TextUtils.isEmpty(three) ? getString(R.string.text_pf_submitToast) : three);

        String four = LocalCacheUtils.getLanguageKVSName("orders", "pj_success");
        dataBinding.titleCenterText.setText(TextUtils.isEmpty(four) ? getString(R.string.text_pj_success) : four);
    }

    /**
     * Does nothing when products is null.
     */
    public void recommondProductsResult(List<AdsBean> products) {
        if (products != null) {

            // Two columns per row.
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 2);
            dataBinding.recommendProductRecycler.setLayoutManager(gridLayoutManager);
            //适配器
            SuperRcvAdapter recommondProductAdapter = new SuperRcvAdapter(products, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    View view = inflate(R.layout.item_img_desc_text);
                    // Every cell is a NewCartRecommendProductHolder in the WHITE style, bound to
                    // the activity.
                    return new NewCartRecommendProductHolder(CommentSuccessActivity.this.getActivity(), NewCartRecommendProductHolder.ITEM_TYPE.WHITE, view);
                }
            };

            dataBinding.recommendProductRecycler.setAdapter(recommondProductAdapter);
            // Turns off the recycler's own nested scrolling.
            dataBinding.recommendProductRecycler.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {

    }
}
