/*
 * Lists the user's generated items from the view model in a single column and lets one be picked
 * and returned to the calling activity. Every trigger (start, search, clearing the box, pull to
 * refresh, load more) sends queryType and isImg from the arguments, plus the filter and page
 * fields, through requestQueryMyVideoList. The observer treats a result as a fresh list when page
 * is 0 and otherwise appends it. Tapping a type 3 row selects it and stores its bean, and the save
 * button hands that bean back as the activity result.
 */
package com.galsalor.lib_video_edit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.AiCreateAdapter;
import com.galsalor.lib_video_edit.bean.AiVideoListBean;
import com.galsalor.lib_video_edit.databinding.FragmentVideoLibBinding;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoLibFragment extends MBaseFragment<FragmentVideoLibBinding> {
    private String queryType;
    private String isImg;
    private AiCreateAdapter adapter;
    private ActivityVideoEditViewModel viewModel;

    /**
     * Both values are stored as arguments so initData can read them back, including after the
     * fragment is recreated.
     */
    public static VideoLibFragment create(String isImg,String queryType) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("isImg",isImg);
        bundle1.putString("queryType",queryType);
        VideoLibFragment fragment = new VideoLibFragment();
        fragment.setArguments(bundle1);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_lib;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // getArguments is non-null only when the fragment was built by create; both strings are
        // passed unchanged into every query.
        isImg = getArguments().getString("isImg");
        queryType = getArguments().getString("queryType");
        adapter = new AiCreateAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ActivityVideoEditViewModel.class);
        viewModel.requestQueryMyVideoList(queryType,isImg,filter,page);
    }
    /**
     * Bean of the last tapped type 3 row; it stays null until a row is picked, which setBack
     * checks.
     */
    private AiVideoListBean listBean;

    @Override
    protected void onListener() {
        adapter.setOnItemClickListener((holder, position) -> {
            int itemViewType = holder.getItemViewType();
            // Only type 3 rows are cast to AiVideoListBean; the -1 placeholder row and other types
            // are ignored.
            if (itemViewType==3){
                adapter.setSetSelector(position);
                listBean = (AiVideoListBean) adapter.getItem(position).getObject();
            }
        });
        viewModel.getResultAiVideoList().observe(this, map -> {
            if (map != null && map.containsKey("success")) {
                List<AiVideoListBean> list = map.get("success");
                // page is read when the result arrives, so a page 0 request from search, refresh
                // or clearing the box replaces the list. An empty page 0 shows one -1 placeholder
                // row, while an empty later page adds nothing.
                if (page == 0) {
                    adapter.clear();
                    if (list.size()==0){
                        adapter.add(new ItemBean(-1,"暂无数据"));
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    adapter.add(new ItemBean(3, list.get(i)));
                }
            }
        });
        dataBinding.saveData.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, VideoLibFragment.class);
            setBack();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied or whitespace-only box reloads, going back to the unfiltered
                // first page; other edits wait for the search action.
                if (s.toString().trim().isEmpty()){
                    page = 0;
                    filter = "";
                    viewModel.requestQueryMyVideoList(queryType,isImg,filter,page);
                }
            }
        });
        dataBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        // The trimmed text becomes the filter and the query restarts at page 0 so
                        // the observer replaces the list; returning true consumes the action.
                        filter = dataBinding.etInput.getText().toString().trim();
                        page = 0;
                        viewModel.requestQueryMyVideoList(queryType,isImg,filter,page);
                        return true;
                    }
                    return false;


                }
        );
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes at once rather than on the response, and load more is
                // re-enabled before page 0 is reloaded with the current filter.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                Log.w("ftx", "onRefresh");
                page = 0;
                viewModel.requestQueryMyVideoList(queryType,isImg,filter,page);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.w("ftx", "onLoadMore");
                refreshLayout.finishLoadMore();
                // page rises before the request, so its response arrives with page above 0 and is
                // appended; after two load mores the request asks for page 2.
                page++;
                viewModel.requestQueryMyVideoList(queryType,isImg,filter,page);
            }
        });
    }

    private int page = 0;
    private String filter = "";

    /**
     * Returns a result only when the adapter reports a selection other than -1 and a bean was
     * stored: code 1011 with the bean under "data", after which the activity closes. Otherwise a
     * toast appears and the screen stays open.
     */
    private void setBack() {
        if (adapter.getSetSelector() == -1 || listBean == null) {
            ToastUtil.showToast("请选择配音");
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", listBean);
            getActivity().setResult(1011, intent);
            getActivity().finish();
        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
