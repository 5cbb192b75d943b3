/*
 * Lists the user's complaint records page by page in a pull-to-refresh list. The page number lives
 * in the presenter: refresh and resume reset it to 0, load-more increments it before requesting,
 * and onError steps it back so that the failed page is asked for again next time.
 * getComplaintListInfo clears the rows when the reply is for page 0 and appends otherwise. Tapping
 * a row opens the details screen with that record's uuid, and the file-complaint button opens
 * ComplaintActivity with object type "Other".
 */
package com.netease.nim.yunduo.ui.complaint;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ComplaintDetailsBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.bean.mine.ReasonTypeBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityComplaintListBinding;
import com.netease.nim.yunduo.ui.complaint.adapter.ComplaintAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ComplaintListActivity extends BaseActivity implements ComplaintContract.view {

    private ActivityComplaintListBinding dataBinding;
    private ComplaintPresenter mPresenter;
    /**
     * Each row wraps a ComplaintDetailsBean in an ItemBean, and the item click handler relies on
     * that cast.
     */
    private ComplaintAdapter mAdapter;
    @Override
    public int bindLayout() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        if(mPresenter == null){
            mPresenter = new ComplaintPresenter(this);
        }

        initLanguage();
        dataBinding.navigation.imgvNavLeftIcon.setVisibility(View.VISIBLE);

        // The adapter must exist before Event() runs, because Event() registers the item click
        // listener on it.
        mAdapter = new ComplaintAdapter(mContext);
        dataBinding.rvComplaint.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rvComplaint.setAdapter(mAdapter);
        // onResume requests the list again, starting over from page 0.
        mPresenter.getComplaintList();
        Event();
    }

    private void initLanguage() {
        // 页面语言包
        String commonComplain = LocalCacheUtils.getLanguageKVSName("common","common_complain");
        dataBinding.navigation.tvNavCentreText.setText(TextUtils.isEmpty(commonComplain)?getString(R.string.text_common_complain):commonComplain);

        String caseRecords = LocalCacheUtils.getLanguageKVSName("mine","case_records");
        dataBinding.tvCaseRecords.setText(TextUtils.isEmpty(caseRecords)?getString(R.string.text_case_records):caseRecords);

        String fileComplaint = LocalCacheUtils.getLanguageKVSName("mine","file_complaint");
        dataBinding.tvComplaint.setText(TextUtils.isEmpty(fileComplaint)?getString(R.string.text_file_complaint):fileComplaint);
    }

    @Override
    protected void onResume() {
        // Load-more is switched back on here because an earlier empty page may have turned it off.
        dataBinding.srlLayout.setEnableLoadMore(true);
        mPresenter.setPageNum(0);
        mPresenter.getComplaintList();
        super.onResume();
    }

    private void Event() {
        /**返回上一级*/
        dataBinding.navigation.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ComplaintListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 0 and re-enables load-more, just as
                // resuming does.
                dataBinding.srlLayout.setEnableLoadMore(true);
                mPresenter.setPageNum(0);
                mPresenter.getComplaintList();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, with page 2 shown,
                // load-more asks for page 3; if that request fails, onError sets the page back to
                // 2.
                mPresenter.setPageNum(mPresenter.getPageNum()+1);
                mPresenter.getComplaintList();
            }
        });

        dataBinding.tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ComplaintListActivity.class);
                Intent intent = new Intent(mContext, ComplaintActivity.class);
                intent.putExtra("objectType","Other");
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int pos) {
                // pos indexes the adapter's items, and each item's object is the
                // ComplaintDetailsBean that getComplaintListInfo added.
                ItemBean bean = mAdapter.getItem(pos);
                ComplaintDetailsBean data = (ComplaintDetailsBean) bean.getObject();
                Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                intent.putExtra("uuid",data.getUuid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Both indicators are stopped because the failed request may have come from a refresh or
        // from a load-more.
        dataBinding.srlLayout.finishLoadMore();
        dataBinding.srlLayout.finishRefresh();
        // The guard keeps the page from going below 0, so a failure on page 0 leaves it at 0.
        if(mPresenter.getPageNum() > 0){
            mPresenter.setPageNum(mPresenter.getPageNum()-1);
        }
    }

    @Override
    public void onSuccess(ResponseData data) {

    }

    @Override
    public void getReasonTypeListData(List<ReasonTypeBean> datas) {

    }

    @Override
    public void getFile(List<FileUploadBean> mList) {

    }

    @Override
    public void getComplaintListInfo(List<ComplaintDetailsBean> details) {
        // Both indicators are closed whichever gesture started the request.
        dataBinding.srlLayout.finishLoadMore();
        dataBinding.srlLayout.finishRefresh();
        // The page number is read when the reply arrives, and page 0 means a fresh load, so the
        // old rows are dropped before the new ones are added.
        if(mPresenter.getPageNum() == 0){
            mAdapter.clear();
        }
        if(details!=null && details.size()>0){
            for(ComplaintDetailsBean bean : details){
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(bean);
                mAdapter.add(itemBean);
            }
            dataBinding.rvComplaint.setVisibility(View.VISIBLE);
            dataBinding.rlNoData.setVisibility(View.GONE);
        }else{
            // An empty first page swaps the list for the no-data view, while an empty later page
            // keeps the rows already shown. In both cases load-more stays off until the list is
            // loaded from page 0 again.
            if(mPresenter.getPageNum() == 0){
                dataBinding.rvComplaint.setVisibility(View.GONE);
                dataBinding.rlNoData.setVisibility(View.VISIBLE);
            }
            dataBinding.srlLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void getComplaintDetailsInfo(ComplaintDetailsBean details) {

    }

    @Override
    public void getPhoneData(PersonInfoBean personInfoBean) {

    }

    @Override
    public void onDestroyView() {

    }
}
