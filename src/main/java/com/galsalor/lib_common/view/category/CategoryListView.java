/*
 * Shows one channel's category block: a title, an optional divider line and a vertical list that
 * holds one row built from the channel's category data. requestNewIndexKey first fills the list
 * from the local cache under "home_category_key_" plus the channel id, then posts a request and
 * replaces that row with the server result, refreshing the cache. The list adapter and the request
 * helper are created only in initData, so requestNewIndexKey needs initData to have run first. An
 * empty result or a failed request hides the enclosing viewGroup.
 */
package com.galsalor.lib_common.view.category;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.databinding.ViewCategoryListBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

public class CategoryListView extends BaseCustomView<ViewCategoryListBinding> {

    // 数据请求基类
    private BaseHttpRequest baseHttpRequest;
    // 底下数据适配器
    private BaseRecyclerAdapter mAdapter;

    private String channelId;
    private String channelName;
    private int type;

    public CategoryListView(Context mContext, LinearLayout viewGroup, String channelId, String channelName, int type) {
        super(mContext, viewGroup);
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        dataBinding.shopMallTitle.setText(channelName);
        // channelId must already be assigned here, because it builds both the cache key and the
        // request's "key" parameter.
        requestNewIndexKey();
        // Only type 1 shows the divider line; every other value hides it.
        if(type == 1) {
            dataBinding.lineV.setVisibility(View.VISIBLE);
        }else {
            dataBinding.lineV.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_category_list;
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        mAdapter = JGServiceFactory.getInstance().getService(INewsService.class).getCategoryListAdapter(mContext);
        dataBinding.homeShopService.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.homeShopService.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

    }

    /**
     * 获取分类数据，先展示缓存
     */
    public void requestNewIndexKey() {
        // Cached data is shown at once so the block is not blank while the request is pending;
        // with no cache entry the visibility stays as it was until the response arrives.
        if (LocalCacheUtils.getCacheData("home_category_key_" + channelId) != null) {
            CategoryResult shopTabResult = (CategoryResult) LocalCacheUtils.getCacheData("home_category_key_" + channelId);
            if (shopTabResult != null && shopTabResult.getItemList() != null && shopTabResult.getItemList().size() != 0) {
                viewGroup.setVisibility(View.VISIBLE);
                mAdapter.clear();
                // The whole result goes into a single row of item type 0, so this view only ever
                // puts one row in the list after clearing it.
                mAdapter.add(new ItemBean(0, shopTabResult));
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
        Map<String, Object> parameMap = new HashMap<>();
        parameMap.put("showType", "19");
        parameMap.put("terminal", "APP");
        parameMap.put("key", channelId);
        baseHttpRequest.sendPostData("https://api.newsapp.example/api/index/v3/getIndexCategorys/app", parameMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                CategoryResult shopTabResult = GsonUtil.changeGsonToBean(responseData.getData(), CategoryResult.class);
                if (shopTabResult != null && shopTabResult.getItemList() != null && shopTabResult.getItemList().size() != 0) {
                    viewGroup.setVisibility(View.VISIBLE);
                    mAdapter.clear();
                    mAdapter.add(new ItemBean(0, shopTabResult));
                    // Only a non-empty result is cached, so an empty response leaves the previous
                    // cache entry in place for the next load.
                    LocalCacheUtils.saveCacheData("home_category_key_" + channelId, shopTabResult);
                } else {
                    viewGroup.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A failure hides the block even when cached data was just shown from the cache.
                viewGroup.setVisibility(View.GONE);
            }
        });
    }

}
