/*
 * Shows a paged list of works entries, numbering each entry's rank within its award group. The
 * filters in the argument bundle go to the view model, whose result LiveData returns a Map. The
 * map's key picks the action: add a page, log a show-status reply, reload after a delete, or show
 * an empty or end row. Rows offer delete and show-status controls through the adapter's view-click
 * listener. A tap opens a detail screen chosen by the awards type. Public setters let the host
 * change filters; each clears the rows and runs the refresh listener, which resets the view
 * model's shared page number. setRank also reads that page number.
 */
package com.galsalor.lib_action.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.WorksListAdapter;
import com.galsalor.lib_action.bean.AwardBean;
import com.galsalor.lib_action.databinding.FragmentWorkListBinding;
import com.galsalor.lib_action.view_model.UploadWorksActivityModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonDeleteDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class WorkListFragment extends MBaseFragment<FragmentWorkListBinding> {
    private UploadWorksActivityModel viewModel;
    private WorksListAdapter mAdapter;
    /**
     * Language text loaded in initView; when it is empty the observer falls back to the string
     * resource.
     */
    private String noContent;

    /**
     * awardsUuid starts as an empty string; setAwardsUuid and setChannel can change it later
     * through the view model.
     */
    public static WorkListFragment buildWorkListFragment(String keyWord, String worksType, String auditStatus, String paramName, String channel, String contestant) {
        WorkListFragment workListFragment = new WorkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        bundle.putString("worksType", worksType);
        bundle.putString("auditStatus", auditStatus);
        bundle.putString("paramName", paramName);
        bundle.putString("channel", channel);
        bundle.putString("contestant", contestant);
        bundle.putString("awardsUuid", "");
        workListFragment.setArguments(bundle);
        return workListFragment;
    }


    @Override
    protected void initView() {
        // Loads noContent before the observer can need it for an empty result.
        initLanguage();
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvWorkList.setLayoutManager(layout);
        mAdapter = new WorksListAdapter(getContext());
        dataBinding.rvWorkList.setAdapter(mAdapter);
    }

    private void initLanguage(){
        noContent = LocalCacheUtils.getLanguageKVSName("orders","no_content");
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(UploadWorksActivityModel.class);
        // The whole argument bundle is passed, so the view model reads the filters from it.
        viewModel.setBundle(getArguments());
        viewModel.requestMyAwardList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_work_list;
    }

    @Override
    protected void onListener() {
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both indicators are stopped because this observer answers the first load,
                // refresh, load-more and the reload after a delete.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map result = (Map) o;
                if (result.containsKey("success")) {
                    //原有的数据清空
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }
                    List<AwardBean> list = ((List<AwardBean>) result.get("success"));
                    for (int i = 0; i < list.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(2);
                        // The first row of a page gets a null predecessor so setRank decides from
                        // the page number and the adapter's last row; later rows compare with the
                        // row before them in the same page.
                        if (i == 0) {
                            itemBean.setObject(setRank(list.get(i), null));
                        } else {
                            itemBean.setObject(setRank(list.get(i), list.get(i - 1)));
                        }
                        mAdapter.add(itemBean);
                    }
                    //如果查询返回结果小于10则认为没有下一页，移除加载更多控件，不可在进行上拉加载
                    if (list.size() < 10) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.srlLayout.setEnableLoadMore(true);
                    }
                } else if (result.containsKey("showStatus")) {
                    Log.w("ftx","showStatus");
                } else if (result.containsKey("success2")) {
                    String toastDeleteSuccess = LocalCacheUtils.getLanguageKVSName("register_login","toast_deleteSuccess");
                    ToastUtil.showToast(TextUtils.isEmpty(toastDeleteSuccess) ? getString(R.string.text_toast_delete_success) : toastDeleteSuccess);
                    mAdapter.clear();
                    viewModel.setPageNum(0);
                    viewModel.requestMyAwardList();
                } else {
                    // On page 0 the list becomes one type -1 message row; on later pages a type -2
                    // row is appended. Either way paging stops.
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(TextUtils.isEmpty(noContent) ? getString(R.string.text_no_content) : noContent);
                        mAdapter.add(itemBean);
                    } else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mAdapter.add(itemBean);
                    }
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setOnViewClickListener(new WorksListAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(Object o, int position, int type) {
                // Cancel is the positive button and delete the negative one; only the negative
                // button sends a request. Non-cancelable, so only these buttons close the dialog.
                String commonCancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
                switch (type) {
                    // 删除作品
                    case 0: {
                        String commonDelete = LocalCacheUtils.getLanguageKVSName("common","common_delete");
                        String deleteWorksTip = LocalCacheUtils.getLanguageKVSName("orders","delete_works_tip");
                        new CommonDeleteDialog.Builder(mContext).
                                setMessage(TextUtils.isEmpty(deleteWorksTip) ? getString(R.string.text_delete_works_tip) : deleteWorksTip).
                                setPositiveButton(TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }).
                                setNegativeButton(TextUtils.isEmpty(commonDelete) ? getString(R.string.text_common_delete) : commonDelete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // For type 0 the adapter's object is sent as the id
                                        // string; the reload happens when the "success2" result
                                        // arrives.
                                        viewModel.requestDeleteAward((String) o);
                                        dialog.cancel();
                                    }
                                }).
                                setCancelable(false).show();
                    }
                    break;
                    // 切换展示状态
                    case 1: {
                        AwardBean awardBean = (AwardBean) o;
                        // Sends the row's uuid and its current showStatus as text; the reply only
                        // reaches the log branch above.
                        viewModel.requestShowStatus(awardBean.getUuid(), awardBean.getShowStatus() + "");
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Message rows hold no AwardBean and are skipped.
                if(mAdapter.getList().get(position).getObject() instanceof AwardBean){
                    AwardBean item =(AwardBean) mAdapter.getList().get(position).getObject();
                    // Awards type 1 opens the main service's product screen tagged "awards";
                    // otherwise the details service opens, and the tap does nothing when no
                    // details service is registered.
                    if(viewModel.getAwardsType() == 1){
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext,item.getUuid(),"awards");
                    }else {
                        if(JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, item.getUuid(),2);
                        }
                    }
                }
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is not re-enabled here; the next result decides it.
                viewModel.setPageNum(0);
                viewModel.requestMyAwardList();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so the view model reads the new value.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestMyAwardList();
            }
        });
    }

    /**
     * Like the setters below, this does nothing until initData has created the view model;
     * clearing first means no old rows show while the refresh runs.
     */
    public void setKeyWord(String keyWord) {
        if (viewModel != null) {
            viewModel.setKeyWord(keyWord);
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }

    public void setAuditStatus(String auditStatus) {
        if (viewModel != null) {
            viewModel.setAuditStatus(auditStatus);
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }

    public void setAwardsUuid(String awardsUuid) {
        if (viewModel != null) {
            viewModel.setAwardsUuid(awardsUuid);
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * Reloads with the current filters unchanged.
     */
    public void setRestData() {
        if (viewModel != null) {
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * Sets keyword, works type and awards uuid together, so only one reload is needed.
     */
    public void setChannel(String keyWord,String worksType,String awardsUuid) {
        if (viewModel != null) {
            viewModel.setChannel(keyWord,worksType,awardsUuid);
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * 计算排名：与前一条同奖项则名次加一，否则从1开始
     */
    private AwardBean setRank(AwardBean award, AwardBean preAward) {
        // Ranks count up while consecutive entries share an awardsUuid. For awards A, A, B the
        // ranks are 1, 2, 1. If the next page starts with B, it compares with the adapter's last
        // row, so it gets 2. On pages after 0 the adapter's last row must hold an AwardBean. The
        // award is changed in place and returned.
        if (viewModel.getPageNum() == 0 && preAward == null) {
            award.setRank(1);
        } else {
            if (preAward == null) {
                preAward = (AwardBean) mAdapter.getItem(mAdapter.getItemCount() - 1).getObject();
            }
            if (preAward.getAwardsUuid().equals(award.getAwardsUuid())) {
                award.setRank(preAward.getRank() + 1);
            } else {
                award.setRank(1);
            }
        }
        return award;
    }
}
