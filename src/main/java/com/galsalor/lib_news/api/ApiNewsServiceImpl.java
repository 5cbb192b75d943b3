/*
 * Implements INewsService so that other modules can reach this news module's fragments, view
 * holders, adapter and screens without depending on their classes. Most methods just construct or
 * delegate: view holders inflate a data-binding layout detached from the parent, and the start
 * methods forward their arguments to static launchers on the activities. getChannelName looks up a
 * name in the cached channel list. startPublicOpinionReportActivity first fetches a detail record
 * over HTTP and opens the report screen only from the success callback.
 */
package com.galsalor.lib_news.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.opinion.DetailBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.ArticleByProductActivity;
import com.galsalor.lib_news.activity.EsgValueActivity;
import com.galsalor.lib_news.activity.LanguageListActivity;
import com.galsalor.lib_news.activity.ListedCompanyActivity;
import com.galsalor.lib_news.activity.NewsFragmentActivity;
import com.galsalor.lib_news.activity.PublicOpinionReportActivity;
import com.galsalor.lib_news.activity.ReputationActivity;
import com.galsalor.lib_news.adapter.CategoryListAdapter;
import com.galsalor.lib_news.adapter.view_holder.ArticleViewHolder;
import com.galsalor.lib_news.adapter.view_holder.news.NewsAdvertisementViewHolder;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBinding;
import com.galsalor.lib_news.fragment.ChannelFragment;
import com.galsalor.lib_news.fragment.NewsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiNewsServiceImpl implements INewsService {

    @Override
    public Fragment getNewsFragment() {
        return new NewsFragment();
    }

    /**
     * 获取文章的 viewHolder
     */
    @Override
    public BaseViewHolder getArticleViewHolder(Context context, ViewGroup parent) {
        // Inflating with attachToParent false leaves attaching the view to the RecyclerView; this
        // overload builds the holder without a from_where value.
        ItemNewsInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_news_information, parent, false);
        return new ArticleViewHolder(binding);
    }

    @Override
    public BaseViewHolder getArticleViewHolder(Context context, ViewGroup parent, int from_where) {
        ItemNewsInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_news_information, parent, false);
        return new ArticleViewHolder(binding, from_where);
    }

    @Override
    public BaseViewHolder getNewsAdvertisementViewHolder(Context context, ViewGroup parent) {
        // The advertisement layout is inflated detached, in the same way as the article layout.
        NewsItemAdvertisementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement, parent, false);
        return new NewsAdvertisementViewHolder(binding);
    }


    /**
     * 获取一级分类列表的 adapter
     */
    @Override
    public BaseRecyclerAdapter getCategoryListAdapter(Context context) {
        return new CategoryListAdapter(context);
    }

    /**
     * 从一级分类列表进入产品相关文章列表
     */
    @Override
    public void startArticleByProductActivity(Context context, String id, String name) {
        ArticleByProductActivity.startArticleByProductActivity(context,id,name);
    }

    @Override
    public void startNewsChannelListActivity(Context context, String channelId, String channelName) {
        NewsFragmentActivity.start(context, channelId, channelName);
    }

    @Override
    public void startNewsChannelListActivity(Context context, VueCRouteBean vueCRouteBean) {
        NewsFragmentActivity.start(context, vueCRouteBean);
    }

    @Override
    public void startListedCompanyActivity(Context context, VueCRouteBean vueCRouteBean) {
        ListedCompanyActivity.start(context, vueCRouteBean);
    }

    @Override
    public void startEsgValueListActivity(Context context, VueCRouteBean vueCRouteBean) {
        // The ESG screen receives an empty string as its second argument and only the route's
        // query title; no other route field is forwarded.
        EsgValueActivity.startEsgValueActivity(context,"",VueCRouteUtils.getQueryTitle(vueCRouteBean));
    }

    @Override
    public String getChannelName(String channelId) {
        // The cached "home_channels" entry is read twice and cast unchecked to List<ChannelBean>.
        // Matching uses exact, case-sensitive id equality and returns the first hit. For example,
        // with [{id "1", NAME "Tech"}], "1" gives "Tech" but "01" gives null. Null is also
        // returned when the cache is absent or empty or channelId is empty.
        if (LocalCacheUtils.getCacheData("home_channels") != null) {
            List<ChannelBean> lists = (List<ChannelBean>) LocalCacheUtils.getCacheData("home_channels");
            if(lists != null && lists.size()>0 && !TextUtils.isEmpty(channelId)){
                for(int i=0;i<lists.size();i++){
                    if(!TextUtils.isEmpty(lists.get(i).getId()) && channelId.equals(lists.get(i).getId())){
                        return lists.get(i).getNAME();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Fragment getChannelFragment(String channelId) {
        // Single-id overload: forwards an empty name and type -2 to the same factory as the
        // three-argument overload.
        return ChannelFragment.createChannelFragment(channelId, "", -2);
    }

    @Override
    public Fragment getChannelFragment(String channelId, String channelNmae, int type) {
        return ChannelFragment.createChannelFragment(channelId, channelNmae, type);
    }

    @Override
    public void startReputationActivity(Context context, VueCRouteBean vueCRouteBean) {
        ReputationActivity.startReputationActivity(context,vueCRouteBean);
    }

    @Override
    public void startPublicOpinionReportActivity(Context context, String type, String id) {
        // The body carries id and type, and the headers route the proxy call: "module" and
        // "real-path" name the backend target behind the single proxy URL.
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("module", "spider");
        headerMap.put("real-path", "/open/public-option/getDetail");
        baseHttpRequest.requestStringPost1("https://news-api.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // The screen opens only when the callback reports code "200". Any other code
                // passes through with no navigation.
                if(code.equals("200")){
                    // The response data is converted to a DetailBean and handed to the activity
                    // together with the original type and id.
                    DetailBean detailBean = GsonUtil.changeGsonToBean(responseData.getData(), DetailBean.class);
                    PublicOpinionReportActivity.startPublicOpinionReportActivity(context,detailBean, type, id);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void startLanguageListActivity(Context context, String language) {
        LanguageListActivity.startLanguageListActivity(context,language);
    }
}
