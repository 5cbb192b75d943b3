/*
 * Shows a paged, vertically scrolling list of actions filtered by a search keyword. The keyword
 * goes from the argument bundle into the view model in initData, which then requests the first
 * page. The view model's result LiveData delivers a Map that the observer turns into adapter rows.
 * Pull-to-refresh resets the view model's page number to 0 and pull-up raises it by one, and both
 * request again through the same view model; that shared page number decides whether a result
 * replaces or appends rows. Tapping an action row opens a details screen with its uuid and a
 * tag-stripped title.
 */
package com.galsalor.lib_action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.adapter.ActionListAdapter;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActivityActionListBinding;
import com.galsalor.lib_action.view_model.ActionListActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActionListFragment extends MBaseFragment<ActivityActionListBinding> {
    private ActionListActivityViewModel viewModel;
    

   


    /**
     * The keyword is stored under "keyWord" in the arguments, which initData reads back; fragment
     * arguments are kept when Android recreates the fragment.
     */
    public static ActionListFragment buildActionListFragment(String keyWord) {
        ActionListFragment actionListFragment = new ActionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        actionListFragment.setArguments(bundle);
        return actionListFragment;
    }

    private ActionListAdapter mAdapter;

    @Override
    protected void initView() {
        dataBinding.include.llLayout.setVisibility(View.GONE);
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvActionList.setLayoutManager(layout);
        mAdapter = new ActionListAdapter(getContext());
        dataBinding.rvActionList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The keyword defaults to "" only when there are no arguments; if arguments exist without
        // the key, getString yields null and that null is passed on.
        String keyWord = "";
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyWord");
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so onListener, which
        // reads viewModel, relies on initData having run first.
        viewModel = new ViewModelProvider(this).get(ActionListActivityViewModel.class);
        viewModel.setKeyWord(keyWord);
        viewModel.requestActionList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_list;
    }

    @Override
    protected void onListener() {
        viewModel.getResultCallBack().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both indicators are stopped because the same observer serves the first load,
                // refresh and load-more.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map result = (Map) o;
                if (result.containsKey("success")) {
                    //原有的数据清空
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }
                    List<ActionBean> list = ((List<ActionBean>) result.get("success"));
                    //如果查询返回结果小于10则认为没有下一页，移除加载更多控件，不可在进行上拉加载
                    for (int i = 0; i < list.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(30);
                        itemBean.setObject(list.get(i));
                        mAdapter.add(itemBean);
                    }
                    // A short page ends paging: a 7-item page disables load-more, and only
                    // onRefresh turns it back on.
                    if (list.size() < 10) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Any map without "success" counts as no data. On page 0 the list becomes one
                    // type -3 message row, using the cached language text or the string resource
                    // when that text is empty; on later pages a type -2 row is appended below the
                    // existing rows.
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-3);
                        StringBuffer temp = new StringBuffer();
                        String noContent = LocalCacheUtils.getLanguageKVSName("activity","no_data");
                        itemBean.setObject(temp.append(TextUtils.isEmpty(noContent) ? mContext.getString(R.string.text_no_data) : noContent).toString());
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

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                // Only rows holding an ActionBean open details, so the -3 and -2 message rows
                // ignore taps.
                if (mAdapter.getItem(position).getObject() instanceof ActionBean) {
                    ActionBean actionBean = (ActionBean) mAdapter.getItem(position).getObject();
                    intent.putExtra("customerUuid", actionBean.getUuid());
                    intent.putExtra("title", getHTMLStr(actionBean.getName()));
                    startActivity(intent);
                }
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is re-enabled because an earlier short page or empty result switched
                // it off.
                viewModel.setPageNum(0);
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestActionList();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so the view model reads the new value.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestActionList();
            }
        });
    }

    /**
     * 设置搜索关键字
     */
    public void setKeyWord(String keyWord) {
        // Does nothing until initData has created the view model; autoRefresh shows the refresh
        // animation and runs the onRefresh listener, which resets the page to 0.
        if (viewModel != null) {
            viewModel.setKeyWord(keyWord);
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * 将html转为String
     * @param htmlStr
     */
    private String getHTMLStr(String htmlStr) {
        // <br/> tags become newlines first, and only then are the other tags removed; in the other
        // order the second pattern would delete <br/> with no newline. Example: "A<br/>B<b>C</b>"
        // gives "A\nBC". Only the exact form "<br/>", in any letter case, becomes a newline, so
        // "<br>" or "<br />" are removed outright. htmlStr must not be null, because
        // Pattern.matcher throws on null.
        Pattern p = null;
        Matcher m = null;
        // 去掉br
        String regWhitespace = "<br/>";
        p = Pattern.compile(regWhitespace, Pattern.CASE_INSENSITIVE);
        m = p.matcher(htmlStr);
        htmlStr = m.replaceAll("\n");
        // 去掉其它的<>之间的东西
        String regEx_html = "<[^>]+>";
        p = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        m = p.matcher(htmlStr);
        htmlStr = m.replaceAll("");
        return htmlStr;
    }

   
}
