/*
 * Shows one paged list of sign-up entries for a query type and keyword, both read from the
 * fragment arguments. initView creates the presenter and adapter and sends the first request.
 * Pull-to-refresh resets the presenter's page to 0 and load-more increments it, and
 * signUpResultList reads that same page number to decide whether to clear the list or append to
 * it. A click either confirms and sends a cancel request, whose success reloads from page 0 and
 * notifies the host listener, or opens a chat for the entry. The host can restart the search with
 * setKeyWord or reLoad.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.LayoutMineSignUpFragmentBinding;
import com.netease.nim.yunduo.ui.mine.order.module.OrderNotice;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
import com.netease.nim.yunduo.ui.order.dialog.DelOrderDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SignUpListFragment extends BaseFragment implements SignUpContract.view {
    private LayoutMineSignUpFragmentBinding dataBinding;
    private SignUpPresenter mPresenter;
    private MineSignListAdapter mAdapter;
    private String queryType = "";// 查询类型
    private String keyWord = "";// 在线报名搜索关键词
    protected OnViewClickListener mOnViewClickListener;

    /**
     * The typeId argument is stored under the keyWord key, so initView reads it back as the
     * initial search keyword.
     */
    public static SignUpListFragment buildSignUpListFragment(String typeId,String queryType){
        SignUpListFragment fragment = new SignUpListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", typeId);
        bundle.putString("queryType",queryType);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_sign_up_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Both fields keep their empty-string defaults when the arguments or the keys are absent.
        if (getArguments()!=null){
            if(getArguments().containsKey("queryType")){
                queryType = getArguments().getString("queryType");
            }
            if(getArguments().containsKey("keyWord")){
                keyWord = getArguments().getString("keyWord");
            }
        }
        // The presenter must exist before the first request and before any listener uses it;
        // setKeyWord and reLoad test it for null to tell whether initView has run.
        mPresenter = new SignUpPresenter(this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvList.setLayoutManager(llm);
        mAdapter = new MineSignListAdapter(getContext());
        dataBinding.rvList.setAdapter(mAdapter);

        // The first load uses the presenter's starting page 0, so its response clears the adapter
        // before adding rows.
        mPresenter.requestSignUpList(queryType,keyWord);

        mAdapter.setOnViewClickListener(new MineSignListAdapter.OnViewClickListener(){
            @Override
            public void onItemClick(Object model, int position, int flag) {
                // Flag 0 asks for confirmation before cancelling. Flag 1 hands the model, cast to
                // String, to the IM service to open a chat. Other flags are ignored.
                switch (flag){
                    case 0:
                        String confirm = LocalCacheUtils.getLanguageKVSName("common","common_confirm");
                        String cancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
                        String cancelDrive = LocalCacheUtils.getLanguageKVSName("orders","cancel_drive_tip");

                        // The positive button carries the cancel label and only closes the dialog.
                        // The negative button carries the confirm label and is the one that sends
                        // the cancel request, using the model as the sign uuid. Each label falls
                        // back to a bundled string when the cached language value is empty.
                        new DelOrderDialog.Builder(getContext())
                                .setTitle(TextUtils.isEmpty(cancelDrive)?getString(R.string.text_cancel_drive_tip):cancelDrive).setPositiveButton(TextUtils.isEmpty(cancel)?getString(R.string.text_common_cancel):cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton(TextUtils.isEmpty(confirm)?getString(R.string.text_common_confirm):confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mPresenter.requestCancel((String) model);
                            }
                        }).setCancelable(false).show();

                        break;
                    case 1:
                        JGServiceFactory.getInstance().getService(IImService.class).startSignChart(getContext(),(String)model);
                        break;
                    default:
                        break;
                }
            }
        });


        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 makes signUpResultList clear the adapter and re-enable
                // load-more.
                mPresenter.setPageNum(0);
                mPresenter.requestSignUpList(queryType,keyWord);
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the request is sent with the new
                // page number.
                mPresenter.setPageNum(mPresenter.getPageNum()+1);
                mPresenter.requestSignUpList(queryType,keyWord);
            }
        });
    }

    @Override
    public void bindingLayout(View root) {
        dataBinding = DataBindingUtil.bind(root);
    }

    @Override
    public void signUpCancel(String data) {
        // Reloads from page 0 and then tells the host, passing the query type as the model with
        // position 0 and flag 1.
        mPresenter.setPageNum(0);
        mPresenter.requestSignUpList(queryType,keyWord);
        if(mOnViewClickListener!=null){
            mOnViewClickListener.onItemClick(queryType,0,1);
        }
    }

    @Override
    public void numResult(List<OrderNotice> list,String type) {

    }

    @Override
    public void requestFail(String code, String err) {

    }

    @Override
    public void signUpResult(List<OrderTitle> list) {

    }

    @Override
    public void signUpResultList(List<MineSignBean> list) {
        // Both indicators are finished on every response because the same callback serves refresh
        // and load-more.
        dataBinding.srlLayout.finishLoadMore();
        dataBinding.srlLayout.finishRefresh();
        // Page 0 means a fresh list: old rows are cleared and load-more is re-enabled. An empty
        // first page instead shows a single item of type -1 carrying the no-orders text, disables
        // load-more and stops.
        if(mPresenter.getPageNum()==0){
            mAdapter.clear();
            dataBinding.srlLayout.setEnableLoadMore(true);
            if(list.size()==0){
                ItemBean model = new ItemBean();
                model.setItem_type(-1);//-1是列表空数据提示
                String noOrders = LocalCacheUtils.getLanguageKVSName("orders","no_orders1");
                model.setObject(TextUtils.isEmpty(noOrders)?getString(R.string.text_no_orders1):noOrders);
                mAdapter.add(model);
                dataBinding.srlLayout.setEnableLoadMore(false);
                return;
            }
        }
        // Each entry is wrapped as an item of type 0 and appended, so later pages extend the rows
        // already shown.
        for(int i=0;i<list.size();i++){
            ItemBean model = new ItemBean();
            model.setItem_type(0);
            model.setObject(list.get(i));
            mAdapter.add(model);
        }
        // A page with fewer than 10 entries is taken as the end: load-more is disabled and a
        // footer item of type -2 is appended. For example, a first page of 7 entries gives 7 rows
        // plus the footer, while a page of 10 or more keeps load-more enabled.
        if(list.size()<10){
            dataBinding.srlLayout.setEnableLoadMore(false);
            ItemBean model = new ItemBean();
            model.setItem_type(-2);
            mAdapter.add(model);
        }
        // After a fresh, non-empty first page the list scrolls back to the top.
        if(mPresenter.getPageNum() == 0 && list!=null && list.size()>0){
            dataBinding.rvList.scrollToPosition(0);
        }
    }

    /**
     * 设置关键字/关键字改变 搜索
     */
    public void setKeyWord(String s){
        // Does nothing before initView has created the presenter. Otherwise the adapter is cleared
        // at once, and autoRefresh fires the refresh listener, which resets the page and searches
        // with the new keyword.
        if(mPresenter!=null){
            mAdapter.clear();
            keyWord = s;
            dataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * Same reset-and-request as pull-to-refresh, but without the refresh animation, and skipped
     * before initView.
     */
    public void reLoad() {
        if(mPresenter!=null){
            mPresenter.setPageNum(0);
            mPresenter.requestSignUpList(queryType,keyWord);
        }
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }
    public interface OnViewClickListener {
        //flag 1是取消行程回调
        void onItemClick(Object model, int position, int flag);
    }
}
