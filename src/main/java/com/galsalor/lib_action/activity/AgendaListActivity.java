/*
 * Lists the entries of an agenda and, on a tap, opens the matching details, video or live screen.
 * initView passes the optional title, agendaUuid and queryType extras on and issues the first
 * request. Each result the view model posts replaces the whole adapter contents, and
 * pull-to-refresh repeats the same request. Load-more fetches nothing, so the list holds only what
 * one request returns.
 */
package com.galsalor.lib_action.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.AgeandaListAdapter;
import com.galsalor.lib_action.bean.AgendaListBean;
import com.galsalor.lib_action.databinding.ActivityAgendaListBinding;
import com.galsalor.lib_action.view_model.AgendaListActivityViewModel;
import com.galsalor.lib_action.view_model.IAgendaViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class AgendaListActivity extends MBaseActivity<ActivityAgendaListBinding, IAgendaViewModel> {

    private AgeandaListAdapter mAdapter;
    private int clickPosition = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_agenda_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each extra is optional; a missing one leaves the title or view model value unchanged,
        // and the request below still runs.
        if (getIntent() != null && getIntent().hasExtra("title")) {
            dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
        }
        if (getIntent() != null && getIntent().hasExtra("agendaUuid")) {
            viewModel.setAgendaUuid(getIntent().getStringExtra("agendaUuid"));
        }
        if (getIntent() != null && getIntent().hasExtra("queryType")) {
            viewModel.setQueryType(getIntent().getStringExtra("queryType"));
        }
        viewModel.requestAgendaList();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvAgendaList.setLayoutManager(manager);
        mAdapter = new AgeandaListAdapter(this);
        dataBinding.rvAgendaList.setAdapter(mAdapter);

    }

    @Override
    protected void onListener() {
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both indicators are stopped for every result, so a refresh ends even when the
                // response is not a success.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // The adapter is emptied before the success check, so a result without "success"
                // leaves the list blank instead of keeping the old rows.
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                Map<String, List<AgendaListBean>> map = (Map<String, List<AgendaListBean>>) o;
                if (map.containsKey("success")) {
                    List<AgendaListBean> agendaListBeans = map.get("success");
                    for (int i = 0; i < agendaListBeans.size(); i++) {
                        // Each bean is wrapped in an ItemBean because the adapter holds ItemBean
                        // entries; the click handler unwraps it again.
                        ItemBean mItemBean = new ItemBean<>();
                        mItemBean.setObject(agendaListBeans.get(i));
                        mAdapter.add(mItemBean);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int clickPosition) {
                // The tap is handled only when isFastClick returns true; otherwise it is dropped.
                if (RepeatClickUtils.isFastClick()) {
                    ItemBean mItemBean = mAdapter.getItem(clickPosition);
                    AgendaListActivity.this.clickPosition = clickPosition;
                    if (mItemBean.getObject() instanceof  AgendaListBean) {
                        AgendaListBean mAgendaListBean = (AgendaListBean)mItemBean.getObject();
                        // objectType 1 opens the details screen through the service registry, 2
                        // and 4 start video playback, 3 depends on status, and any other type does
                        // nothing.
                        if (mAgendaListBean.getObjectType() == 1) {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(AgendaListActivity.this, mAgendaListBean.getUuid(), "");
                        } else if (mAgendaListBean.getObjectType() == 2) {
                            JGServiceFactory.getInstance().getService(IMainService.class)
                                    .startPlayVideo(AgendaListActivity.this, mAgendaListBean.getUuid());
                        } else if (mAgendaListBean.getObjectType() == 3) { // 直播
                            // Status "1" or "3" opens live playback and "2" opens video playback;
                            // any other status does nothing.
                            if (mAgendaListBean.getStatus().equals("1") || mAgendaListBean.getStatus().equals("3")) {
                                JGServiceFactory.getInstance().getService(IMainService.class)
                                        .startPlayLive(AgendaListActivity.this, mAgendaListBean.getUuid());
                            } else if (mAgendaListBean.getStatus().equals("2")) {
                                JGServiceFactory.getInstance().getService(IMainService.class)
                                        .startPlayVideo(AgendaListActivity.this, mAgendaListBean.getUuid());
                            }
                        } else if (mAgendaListBean.getObjectType() == 4) {
                            JGServiceFactory.getInstance().getService(IMainService.class)
                                    .startPlayVideo(AgendaListActivity.this, mAgendaListBean.getUuid());
                        }
                    }
                }
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestAgendaList();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only stops its indicator; no further page is requested.
                dataBinding.srlLayout.finishLoadMore();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AgendaListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    protected void createViewModel() {
        // The activity-scoped provider keeps one AgendaListActivityViewModel across configuration
        // changes, used here through IAgendaViewModel.
        viewModel = new ViewModelProvider(this).get(AgendaListActivityViewModel.class);
    }

}
