/*
 * Shows a trending list made of a word-cloud image row (type 1) and one row per hot-search tag
 * (type 2), and gathers share data for a poster screen. initData asks the view model for the word
 * cloud and the tag list; when tags arrive, getHotSearchData requests each tag's entries one at a
 * time, each answer starting the next, and loadGeneration makes a newer tag list stop an older
 * chain. When the last tag answers successfully, a non-guest user without share info triggers a
 * share request built from hotSearchSharedBean. The share button opens the poster screen directly,
 * or sets posterPending so the share observer opens it once the answer arrives.
 */
package com.galsalor.lib_news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.HotSearchAdapter;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.HotSearchSharedBean;
import com.galsalor.lib_news.bean.HotSearchTagBean;
import com.galsalor.lib_news.bean.WordCloudBean;
import com.galsalor.lib_news.databinding.ActivityHotSearchBinding;
import com.galsalor.lib_news.view_model.HotSearchActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HotSearchActivity extends MBaseActivity<ActivityHotSearchBinding, HotSearchActivityViewModel> {

    private HotSearchAdapter hotSearchAdapter;

    private List<HotSearchTagBean> hotSearchTagBeans;

    /**
     * Comes from the launch intent or from a share answer; once set, the share button opens the
     * poster screen without another request.
     */
    private SharedInfo sharedInfo;

    private BaseHttpRequest baseHttpRequest;

    /**
     * Collects the word-cloud image URL and the tag data that are sent as JSON in share requests.
     */
    private HotSearchSharedBean hotSearchSharedBean;

    /**
     * True when the stored customer id does not contain "tourists"; when false, any successful
     * share answer opens the poster screen by itself.
     */
    private boolean shared = false;

    /** True while a share request made by the share button is waiting for its answer. */
    private boolean posterPending = false;

    /** Bumped on each new tag list, so an older loading chain stops. */
    private int loadGeneration = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hot_search;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("sharedInfo")) {
                sharedInfo = (SharedInfo) getIntent().getSerializableExtra("sharedInfo");
            }
        }

        // Created before the tag observer can run, because getHotSearchData uses it for every tag
        // request.
        baseHttpRequest = new BaseHttpRequest();

        dataBinding.include.line.setVisibility(View.GONE);
        // Uses the cached localized module name when one exists, otherwise the built-in string
        // resource.
        String module_name = LocalCacheUtils.getLanguageKVSName("search", "trendingList");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(module_name) ? getString(R.string.text_trending_list) : module_name);

        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_hot_search_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);

        hotSearchSharedBean = new HotSearchSharedBean();

        // Both answers arrive through observers that onListener registers.
        viewModel.requestPopWordsImage();
        viewModel.requestHotSearchTag();

        //是否初始化分享
        if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            shared = true;
        }
    }

    @Override
    protected void initView() {
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvHotSearch.setLayoutManager(linearLayoutManager);
        hotSearchAdapter = new HotSearchAdapter(this);
        dataBinding.rvHotSearch.setAdapter(hotSearchAdapter);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called right after the requests are sent, not when their
                // answers arrive.
                viewModel.requestPopWordsImage();
                viewModel.requestHotSearchTag();
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        /**
         * 排行榜词云数据
         */
        viewModel.getResult().observe(this, new Observer<Map<String, WordCloudBean>>() {
            @Override
            public void onChanged(Map<String, WordCloudBean> map) {
                if (map.containsKey("success")) {
                    WordCloudBean wordCloudBean = map.get("success");
                    if (wordCloudBean == null || TextUtils.isEmpty(wordCloudBean.getImageUrl()))
                        return;
                    // Drops any earlier word-cloud row before inserting the new one at position 0,
                    // so a refresh does not stack a second copy at the top.
                    if (ItemUtil.isExists(1, hotSearchAdapter.getList())){
                        ItemUtil.clearCurrentList(1, hotSearchAdapter.getList());
                    }
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(1);
                    itemBean.setObject(wordCloudBean);
                    hotSearchAdapter.add(0, itemBean);
                    // Keeps the image URL for the share JSON built later.
                    hotSearchSharedBean.setWordImage(wordCloudBean.getImageUrl());
                }
            }
        });

        viewModel.getHotSearchTag().observe(this, new Observer<Map<String, List<HotSearchTagBean>>>() {
            @Override
            public void onChanged(Map<String, List<HotSearchTagBean>> map) {
                if (map.containsKey("success")) {
                    hotSearchTagBeans = map.get("success");
                    // The counter is bumped before the empty check, so even an empty list stops a
                    // chain still running for an older list. Example: chain A, started at
                    // generation 1, is waiting on tag 2 when a refresh delivers a new list;
                    // loadGeneration becomes 2, A's next answer sees 1 != 2 and returns, and chain
                    // B starts at tag 0.
                    loadGeneration++;
                    if (hotSearchTagBeans == null || hotSearchTagBeans.size() == 0) return;
                    // Removes the old tag rows so the new chain appends onto a list without them.
                    if (ItemUtil.isExists(2, hotSearchAdapter.getList())){
                        ItemUtil.clearCurrentList(2, hotSearchAdapter.getList());
                    }
                    getHotSearchData(0, hotSearchTagBeans.size());
                }
            }
        });

        viewModel.getSharedInfo().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> map) {
                // Reads and clears the flag before checking the result, so one share answer serves
                // at most one button press, even when that answer is not a success.
                boolean asked = posterPending;
                posterPending = false;
                if (map.containsKey("success")) {
                    sharedInfo = map.get("success");
                    // The poster screen opens here only when shared is false or the share button
                    // asked for it and got share info; otherwise sharedInfo is just kept for the
                    // share button.
                    if (!shared || asked && sharedInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        bundle.putSerializable("sharedInfo", sharedInfo);
                        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                    }
                }
            }
        });

        /**
         * 分享
         */
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For guests checkUser posts its event and returns true, so nothing else happens
                // on the press.
                if (checkUser()) return;
                if (sharedInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sharedInfo", sharedInfo);
                    bundle.putString("type", "3");
                    ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                } else {
                    // With no share info yet, marks the press and sends a share request with the
                    // data gathered so far; the share observer opens the poster screen when the
                    // answer arrives.
                    posterPending = true;
                    Log.e("HotSearch", GsonUtil.createGsonString(hotSearchSharedBean));
                    viewModel.requestShared(GsonUtil.createGsonString(hotSearchSharedBean));
                }
            }
        });

    }

    // Loads the data of the tags one after another, starting at position
    private void getHotSearchData(int position, int size) {
        // Ends the chain once position passes the last index; size is fixed when the chain starts
        // and is not reread.
        if (position > size - 1) return;
        if (hotSearchTagBeans == null || hotSearchTagBeans.size() == 0) return;
        // Captures the generation at call time; both callbacks compare it with the current value
        // and drop the answer if a newer tag list has arrived since.
        final int generation = loadGeneration;
        Map<String, String> request = new HashMap<>();
        // Each request asks for five entries of one tag key; the headers name the module and path
        // the proxy call targets.
        request.put("pageNum", "0");
        request.put("pageSize", "5");
        request.put("key", hotSearchTagBeans.get(position).getKey());
        Map<String, String> head = new HashMap<>();
        head.put("module", "spider");
        head.put("real-path", "/open/public-option/getHotSearchData");
        baseHttpRequest.requestStringPost1(
                "https://news-api.example/api/api-proxy/call/app",
                request,
                head,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        if (generation != loadGeneration) return;
                        // Only code "200" with a non-empty list adds a row; the first entry also
                        // takes the tag's url and name, and the list is stored on the tag so it
                        // becomes part of the share data.
                        if (code.equals("200")) {
                            List<HotSearchBean> hotSearchBeans = GsonUtil.changeGsonToList(data.getData(), HotSearchBean.class);
                            if (hotSearchBeans != null && hotSearchBeans.size() > 0) {
                                hotSearchBeans.get(0).setUrl(hotSearchTagBeans.get(position).getUrl());
                                hotSearchBeans.get(0).setName(hotSearchTagBeans.get(position).getName());
                                hotSearchTagBeans.get(position).setDetails(hotSearchBeans);
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(2);
                                itemBean.setObject(hotSearchBeans);
                                hotSearchAdapter.add(itemBean);
                            }
                        }

                        // The next tag is requested only after this answer, so rows are appended
                        // in tag order; a non-200 or empty answer still moves the chain on.
                        if (position < size - 1) {
                            getHotSearchData(position + 1, size);
                        } else {
                            // After the last tag, non-guest users put the full tag list with
                            // details into the share data, and a share request goes out only if no
                            // share info is held. If the stored id is unchanged since initData,
                            // shared is true here, so unless the button is waiting, that answer
                            // only stores sharedInfo.
                            if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
                                hotSearchSharedBean.setHotDatas(hotSearchTagBeans);
                                if (sharedInfo == null) {
                                    viewModel.requestShared(GsonUtil.createGsonString(hotSearchSharedBean));
                                }
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // A failure skips to the next tag; a failure on the last tag ends the
                        // chain without the share step.
                        if (generation != loadGeneration) return;
                        if (position < size - 1) {
                            getHotSearchData(position + 1, size);
                        }
                    }
                }
        );
    }

    @Override
    protected void createViewModel() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(HotSearchActivityViewModel.class);
    }

    /**
     * Returns true and posts a MessageEventEntity with code 55000 on the default EventBus when the
     * stored customer id contains "tourists"; otherwise returns false.
     */
    public boolean checkUser() {
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }
}
