/*
 * Shows a picker of countries grouped by initial letter, with a side index of initials that
 * scrolls the main list to a group. initData registers with EventBus, reads the "uuid" and "type"
 * extras, creates the request helper and loads data; initView creates one adapter for each list.
 * The response handler uses both adapters, so they must exist by the time it runs. getCountry
 * chooses a backend path from type and refills both adapters from the grouped response. Picking a
 * country posts it on EventBus with code 85800 and closes the screen; a search action reloads with
 * the typed keyword.
 */
package com.dalrevex.lib_mine.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.bean.mine.InitialCountryBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.adapter.CountryListAdapter;
import com.dalrevex.lib_mine.databinding.ActivityCoumtryListBinding;
import com.dalrevex.lib_mine.view_model.IRealNameAuthViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryListActivity extends MBaseActivity<ActivityCoumtryListBinding, IRealNameAuthViewModel> {
    /**
     * Main list: one header row (view type 2) per group, followed by that group's country rows
     * (view type 1).
     */
    private CountryListAdapter mAdapter;
    /**
     * Side index list: one row (view type 3) per group, each pointing at its header's position in
     * mAdapter.
     */
    private CountryListAdapter mSpellAdapter;
    /**
     * Replaced in initData by the "uuid" extra, which is null when absent, and passed to both
     * adapters.
     */
    private String uuid = "";
    /**
     * Replaced in initData by the "type" extra; null or "0" selects the grouped country list, any
     * other value selects the SMS area list.
     */
    private String type = "0";
    /**
     * Null until the first search action, so the first load sends a null keyWord in the request
     * body.
     */
    private String keyWord;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_coumtry_list;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        uuid = getIntent().getStringExtra("uuid");
        type = getIntent().getStringExtra("type");
        // Must be created before getCountry, which sends its request through it.
        baseHttpRequest = new BaseHttpRequest();
        getCountry(type);
        initLanguage();
    }

    private void initLanguage() {
        // A cached localized string wins; the string resource is the fallback whenever the cache
        // has nothing.
        String text_zh_en_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "ZhEn_placeholder");
        if (TextUtils.isEmpty(text_zh_en_placeholder)) {
            text_zh_en_placeholder = getString(R.string.text_zh_en_placeholder);
        }
        dataBinding.searchEdit.setHint(text_zh_en_placeholder);
        String country_region = LocalCacheUtils.getLanguageKVSName("register_login", "country_region");//国家/地区
        if (TextUtils.isEmpty(country_region)) {
            country_region = getString(R.string.text_country_region);
        }
        dataBinding.include.tvTitle.setText(country_region);
    }

    @Override
    protected void initView() {
        //左侧
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(mContext);
        leftLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.coumtryList.setLayoutManager(leftLayoutManager);
        //右侧
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(mContext);
        dataBinding.rightList.setLayoutManager(rightLayoutManager);


        // Both adapters get the same uuid, read in initData.
        mAdapter = new CountryListAdapter(this, uuid);
        mSpellAdapter = new CountryListAdapter(this, uuid);
        dataBinding.coumtryList.setAdapter(mAdapter);
        dataBinding.rightList.setAdapter(mSpellAdapter);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CountryListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = dataBinding.searchEdit.getText().toString();
                    getCountry(type);
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // Only country rows react; a tap on a group header (type 2) does nothing.
                if (mAdapter.getItemViewType(position) == 1) {
                    ItemBean bean = mAdapter.getItem(position);
                    CountryBean e = (CountryBean) bean.getObject();
                    // Sends the chosen CountryBean with code 85800, then closes this screen.
                    EventBus.getDefault().post(new MessageEventEntity(true, e, 85800));
                    finish();
                }
            }

        });
        mSpellAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // This local shadows the type field; it holds the row's view type.
                int type = mSpellAdapter.getItemViewType(position);
                if (type == 3) {
                    ItemBean bean = mSpellAdapter.getItem(position);
                    InitialCountryBean e = (InitialCountryBean) bean.getObject();
                    // getLocation is the header position stored during the last successful load.
                    dataBinding.coumtryList.scrollToPosition(e.getLocation());
                }
            }
        });
    }

    private BaseHttpRequest baseHttpRequest;

    public void getCountry(String type) {
        String mURL = "https://app.example/api/api-proxy/call/app";
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("keyWord", keyWord);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "user-center");
        // An empty type and "0" are handled the same way; only the other path also makes the
        // search box visible.
        if (TextUtils.isEmpty(type) || "0".equals(type)) {
            headMap.put("real-path", "/home/v0/country/groupList");
        } else {
            dataBinding.searchEdit.setVisibility(View.VISIBLE);
            headMap.put("real-path", "/home/v0/mobile/getSmsAreaList");
        }
        baseHttpRequest.requestStringGet1(mURL, bodyMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                // Any code other than "200", and any failure, leaves both lists as they were.
                if (code.equals("200")) {
                    List<InitialCountryBean> list = (List<InitialCountryBean>) GsonUtil.changeGsonToList(bean.getData(), InitialCountryBean.class);
                    int location = 0;
                    // Both adapters are cleared first, so a repeated search replaces the rows
                    // instead of appending to them.
                    mSpellAdapter.clear();
                    mAdapter.clear();
                    if (list != null && list.size() > 0) {
                        for (InitialCountryBean mInitialCountryBean : list) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(mInitialCountryBean);
                            mAdapter.add(itemBean);
                            // location counts rows added to mAdapter so far. Example: group A with
                            // 2 countries gets header 0 and rows 1 and 2, so group B's header is
                            // stored as 3.
                            mInitialCountryBean.setLocation(location);//记录首字母的位置 如：A的位置、B的位置
                            ItemBean mSpellbean = new ItemBean();
                            mSpellbean.setItem_type(3);
                            mSpellbean.setObject(mInitialCountryBean);
                            mSpellAdapter.add(mSpellbean);
                            location++;
                            for (CountryBean mCountryBean : mInitialCountryBean.getList()) {
                                ItemBean mItemBean = new ItemBean();
                                mItemBean.setItem_type(1);
                                mItemBean.setObject(mCountryBean);
                                mAdapter.add(mItemBean);
                                location++;
                            }
                        }
                    }

                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    protected void createViewModel() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
