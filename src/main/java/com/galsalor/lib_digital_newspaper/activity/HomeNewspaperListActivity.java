/*
 * Shows a vertical list of newspaper entries loaded by a view model and opens a details screen for
 * the tapped entry. statrNewspaperListActivity starts it with a "uuid" extra, and initData passes
 * the whole intent to the view model. initView sets the title, header and list and then asks the
 * view model for data. The observer set in onListener unpacks each result group into rows. A tap
 * copies the entry's fields into a Bundle for the details service.
 */
package com.galsalor.lib_digital_newspaper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.HomeNewspaperListAdapter;
import com.galsalor.lib_digital_newspaper.bean.ElectronicNewspaperBean;
import com.galsalor.lib_digital_newspaper.bean.ElectronicNewspaperResult;
import com.galsalor.lib_digital_newspaper.databinding.HomeNewspaperListActivityBinding;
import com.galsalor.lib_digital_newspaper.view_modle.DigitalNewspaperListActivityViewModel;
import com.galsalor.lib_digital_newspaper.view_modle.IDigitalNewspaperList;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 首页电子报列表
 */
public class HomeNewspaperListActivity extends MBaseActivity<HomeNewspaperListActivityBinding, IDigitalNewspaperList> {

    /**
     * 首页电子报列表
     * @param mContext
     * @param uuid
     */
    public static void statrNewspaperListActivity(Context mContext, String uuid) {
        // The "uuid" extra travels on the intent that initData later hands to the view model.
        Intent intent = new Intent(mContext, HomeNewspaperListActivity.class);
        intent.putExtra("uuid", uuid);
        mContext.startActivity(intent);
    }

    /**
     * Created in initRecyclerView; onListener uses it, so it must exist before listeners are set.
     */
    private HomeNewspaperListAdapter homeNewspaperListAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.home_newspaper_list_activity;
    }

    @Override
    protected void initData() {
        // The view model receives the full launch intent, including the "uuid" extra.
        viewModel.setIntent(getIntent());

    }

    @Override
    protected void initView() {
        initLanguage();
        initHeader();
        initRecyclerView();
        // Only starts the load; results come back through viewModel.getResult(), which onListener
        // observes.
        viewModel.requestNewspaperList();
    }

    /** 初始化多语言 */
    private void initLanguage() {
        //多语言
        String catalogue = LocalCacheUtils.getLanguageKVSName("mall", "catalogue");
        //多语言展示
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(catalogue) ? getString(R.string.text_catalogue) : catalogue);
    }

    private void initRecyclerView() {
        // 线形布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager gives a single-column scrolling list.
        dataBinding.rvNewspaperList.setLayoutManager(layoutManager);
        // 适配器
        homeNewspaperListAdapter = new HomeNewspaperListAdapter(mContext);
        dataBinding.rvNewspaperList.setAdapter(homeNewspaperListAdapter);

    }

    private void initHeader() {
        // Makes the divider line in the shared header visible.
        dataBinding.include.line.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onListener() {
        // 条目点击
        homeNewspaperListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder,
                                    int position) {
                // Every row holds an ElectronicNewspaperBean, because the result observer below
                // wraps only those beans in ItemBeans.
                ElectronicNewspaperBean electronicNewspaperBean =
                        (ElectronicNewspaperBean) homeNewspaperListAdapter.getItem(position).getObject();
                Bundle mBundle = new Bundle();
                // The uuid is passed as is; each text field after it is turned into "" when null
                // or empty, so those keys always hold a string.
                mBundle.putString("news_id", electronicNewspaperBean.getUuid());
                mBundle.putString("common_article_tittle", TextUtils.isEmpty(electronicNewspaperBean.getTitle()) ? "" : electronicNewspaperBean.getTitle());
                mBundle.putString("common_article_time", TextUtils.isEmpty(electronicNewspaperBean.getPublishedDate()) ? "" : electronicNewspaperBean.getPublishedDate());
                mBundle.putString("common_article_original", TextUtils.isEmpty(electronicNewspaperBean.getOriginalType()) ? "" : electronicNewspaperBean.getOriginalType());
                mBundle.putString("common_article_author_name", TextUtils.isEmpty(electronicNewspaperBean.getAuthorName()) ? "" : electronicNewspaperBean.getAuthorName());
                // Image choice: the imageObj cover is used first, then the first imgList entry; if
                // neither is present, the key is left out of the bundle.
                if (electronicNewspaperBean.getImageObj() != null && !TextUtils.isEmpty(electronicNewspaperBean.getImageObj().getCover())) {
                    mBundle.putString("common_article_img", electronicNewspaperBean.getImageObj().getCover());
                } else if (electronicNewspaperBean.getImgList() != null && electronicNewspaperBean.getImgList().size() > 0 && !TextUtils.isEmpty(electronicNewspaperBean.getImgList().get(0))) {
                    mBundle.putString("common_article_img", electronicNewspaperBean.getImgList().get(0));
                }
                mBundle.putString("common_article_abstract", TextUtils.isEmpty(electronicNewspaperBean.getAbstractX()) ? "" : electronicNewspaperBean.getAbstractX());
                mBundle.putString("common_article_charge", TextUtils.isEmpty(electronicNewspaperBean.getCharge()) ? "" : electronicNewspaperBean.getCharge());
                // Fixed values mark the entry as an "ePaper" article with the video flag "0".
                mBundle.putString("common_article_type", "ePaper");
                mBundle.putString("common_article_electronicPeriods", TextUtils.isEmpty(electronicNewspaperBean.getElectronicPeriods()) ? "" : electronicNewspaperBean.getElectronicPeriods());
                mBundle.putString("common_article_style", !TextUtils.isEmpty(electronicNewspaperBean.getArticleStyle()) ? electronicNewspaperBean.getArticleStyle() : "");
                mBundle.putString("common_article_show_video", "0");
                // Labels are added only when the list is non-empty; the list is cast to
                // Serializable so the Bundle can hold it.
                if (electronicNewspaperBean.getLabels() != null && electronicNewspaperBean.getLabels().size() > 0) {
                    mBundle.putSerializable("common_article_labels", (Serializable) electronicNewspaperBean.getLabels());
                }
                // The details screen is reached through a service looked up from JGServiceFactory,
                // not started directly.
                IDetailsService iDetailsService = JGServiceFactory.getInstance().getService(IDetailsService.class);
                iDetailsService.startDetailsMainActivity(mContext, mBundle);
            }
        });
        // 返回点击
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() sits between MethodInfo enter and end calls that wrap the click
                // handling.
                MethodInfo.onClickEventEnter(view, HomeNewspaperListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // 接收数据变化
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, Object> hashMap = (Map<String, Object>) o;
                if (hashMap.containsKey("success")) {
                    List<ElectronicNewspaperResult> electronicNewspaperResultList = (List<ElectronicNewspaperResult>) hashMap.get("success");
                    if (
                            electronicNewspaperResultList == null || electronicNewspaperResultList.size() == 0
                    ) {
                        // A null or empty result list leaves the rows already shown untouched.
                        return;
                    } else {
                        for (ElectronicNewspaperResult e : electronicNewspaperResultList) {
                            // Groups with no entries are skipped entirely, so they add no rows and
                            // no group name.
                            if (e.getList() == null || e.getList().size() == 0) {
                                continue;
                            }
                            // Only the first entry of a group carries the group name, e.g. a group
                            // "A" with three entries gives three rows, and the first of them holds
                            // "A".
                            e.getList().get(0).setGroupName(e.getName());
                            for (int i = 0; i < e.getList().size(); i++) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setObject(e.getList().get(i));
                                // Rows are appended, never cleared here, so each "success"
                                // emission adds to the rows already shown.
                                homeNewspaperListAdapter.add(itemBean);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes of this screen.
        viewModel = new ViewModelProvider(this).get(DigitalNewspaperListActivityViewModel.class);

    }
}
