/*
 * Shows the screen before a search: one vertical list with recent search keywords followed by hot
 * keywords. initData builds the presenter and asks for history. The history callback adds up to 15
 * recent keywords under one row and then asks for the hot list. The hot-list callback adds a
 * header row and one row per keyword. A chosen keyword is written into the activity-scoped
 * ViewModel's keyWord value rather than searched here. initRecyclerView passes mPresenter to the
 * adapter, so initData must run before initView for the adapter to receive it.
 */
package com.galsalor.lib_search.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.SearchResultBeforeAdapter;
import com.galsalor.lib_search.bean.SearchHistoryBean;
import com.galsalor.lib_search.bean.SearchHotBean;
import com.galsalor.lib_search.databinding.FragmentSearchBeforeBinding;
import com.galsalor.lib_search.persenter.NewSearchContract;
import com.galsalor.lib_search.persenter.NewSearchPersenter;
import com.galsalor.lib_search.view_model.NewSearchActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchBeforeFragment extends MBaseFragment<FragmentSearchBeforeBinding> implements NewSearchContract.BSearchView{


    private NewSearchPersenter mPresenter;
    private SearchResultBeforeAdapter mSearchResultBeforeAdapter;

    private NewSearchActivityViewModel viewModel;

    /**
     * Rebuilt from scratch on each non-empty history callback.
     */
    List<String> arr;

    /**
     * The type is stored under "Search_type", which initData reads without a null check on the
     * arguments.
     */
    public static SearchBeforeFragment createSearchBeforeFragment(String type){
        SearchBeforeFragment searchBeforeFragment=new SearchBeforeFragment();
        Bundle bundle=new Bundle();
        bundle.putString("Search_type",type);
        searchBeforeFragment.setArguments(bundle);
        return searchBeforeFragment;
    }

    @Override
    protected void onListener() {
        mSearchResultBeforeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
                // For keyword rows, the item's object is the keyword String set in
                // OnHotListCallBack.
                viewModel.getKeyWord().setValue((String) mSearchResultBeforeAdapter.getItem(position).getObject());
            }
        });
    }

    /**
     * Lets the adapter send a keyword back. Here it goes to the same LiveData as a row tap.
     */
    public interface OnSearchListener{
        void search(String s);
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvSearchList.setLayoutManager(linearLayoutManager);
        mSearchResultBeforeAdapter=new SearchResultBeforeAdapter(mContext);
        mSearchResultBeforeAdapter.setmPresenter(mPresenter);
        mSearchResultBeforeAdapter.setOnSearchListener(new OnSearchListener() {
            @Override
            public void search(String s) {
                viewModel.getKeyWord().setValue(s);
            }
        });
        dataBinding.rvSearchList.setAdapter(mSearchResultBeforeAdapter);
    }

    @Override
    protected void initView() {
        // Scoped to the activity, so setting keyWord here reaches that activity's observers and
        // those of any fragment sharing the same ViewModel.
        viewModel = new ViewModelProvider(getActivity()).get(NewSearchActivityViewModel.class);
        initRecyclerView();
        onListener();
    }



    @Override
    protected void initData() {
        String type=getArguments().getString("Search_type");
        mPresenter=new NewSearchPersenter(this,type);
        // Only history is requested here; the hot list is requested from the history callback.
        mPresenter.requestSearchHistory();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_before;
    }

    /*******接口回调*****/

    @Override
    public void OnHotListCallBack(List<SearchHotBean> data) {
        // A null or empty list adds nothing, not even the header row.
        if(data!=null&&data.size()!=0){

            ItemBean itemBean=new ItemBean();
            // Item type 1 is the header row, and type 0 is the keyword row that follows it.
            itemBean.setItem_type(1);
            mSearchResultBeforeAdapter.add(itemBean);

            for(int i=0;i<data.size();i++){
                ItemBean item=new ItemBean();
                item.setItem_type(0);
                item.setObject(data.get(i).getKeyWord());
                mSearchResultBeforeAdapter.add(item);
            }
        }
    }


    @Override
    public void OnSearchHistoryCallBack(List<SearchHistoryBean> history) {
        if(history!=null&&history.size()!=0){
            arr=new ArrayList<>();
            // Caps the history at 15. For example, 20 entries keep the first 15, while 6 keep all
            // 6.
            int maxSize=15;
            if(history.size()>15){
                maxSize=15;
            }else{
                maxSize=history.size();
            }

            for(int i=0;i<maxSize;i++){
                arr.add(history.get(i).getKeyword());
            }
            // The keywords go to the adapter through setmRecords, and only one type-2 item is
            // appended to stand for them.
            mSearchResultBeforeAdapter.setmRecords(arr);
            ItemBean itemBean=new ItemBean();
            itemBean.setItem_type(2);
            mSearchResultBeforeAdapter.add(itemBean);
            mPresenter.requestSearchHotList();
        }else{

            // The hot list is requested in both branches, after any history row has been added.
            mPresenter.requestSearchHotList();
        }
    }

    @Override
    public void OnError(String msg) {
        // Presenter errors are shown to the user as a toast.
        ToastUtil.showToast(msg);
    }
}
