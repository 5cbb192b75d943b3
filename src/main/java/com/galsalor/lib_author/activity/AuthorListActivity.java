/*
 * Shows the award entries for one author or enterprise, identified by the "uuid" extra in the
 * launching Intent. Each time the screen resumes it asks the view model to load the list again.
 * The observer registered in onListener receives a map and acts only on its "success" entry: it
 * picks the title from the first entry's info type and hands the list to the adapter. Tapping an
 * entry opens its details screen only when that entry's author flag is 1.
 */
package com.galsalor.lib_author.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.AuthorAwardsListAdapter;
import com.galsalor.lib_author.bean.AuthorAwardsBean;
import com.galsalor.lib_author.databinding.ActivityAuthorListBinding;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;
import java.util.Map;

public class AuthorListActivity extends MBaseActivity<ActivityAuthorListBinding, AuthorFragmentViewModel> {

    /**
     * This is the launcher shown that puts the "uuid" extra onResume reads; a null uuid is stored
     * as is.
     */
    public static void startAuthorListActivity(Context mContext,String uuid) {
        Intent intent = new Intent(mContext, AuthorListActivity.class);
        intent.putExtra("uuid", uuid);
        mContext.startActivity(intent);
    }

    private AuthorAwardsListAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author_list;
    }

    @Override
    protected void initData() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AuthorListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // Both the observer and the item click listener in onListener use this adapter, so it has
        // to be assigned before they run.
        adapter = new AuthorAwardsListAdapter(mContext);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // The list is requested on every resume, not once, so coming back from a details screen
        // loads it again.
        String uuid = getIntent().getStringExtra("uuid");
        viewModel.requestAuthorAwardsList(uuid);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        viewModel.getResult().observe(this, new Observer<Map<String, List<AuthorAwardsBean>>>() {
            @Override
            public void onChanged(Map<String, List<AuthorAwardsBean>> mapList) {
                // A result without a "success" key is ignored and the list on screen stays as it
                // was.
                if (mapList.containsKey("success")) {
                    List<AuthorAwardsBean> list = mapList.get("success");
                    String authors = LocalCacheUtils.getLanguageKVSName("activity", "enterprise");
                    // The title changes only for a non-empty list. Info type 1 uses the cached
                    // enterprise label, or the string resource when the cache returns empty. Any
                    // other value uses the fixed literal title.
                    if (list.size() > 0) {
                        dataBinding.include.tvTitle.setText(list.get(0).getInfoType() == 1 ? (TextUtils.isEmpty(authors) ? mContext.getString(com.galsalor.lib_common.R.string.text_enterprise) : authors) : "作者");
                    }
                    // The layout manager and adapter are set again on every emission, and setList
                    // replaces the whole list.
                    dataBinding.authorRv.setLayoutManager(new LinearLayoutManager(mContext));
                    dataBinding.authorRv.setAdapter(adapter);
                    adapter.setList(list);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Entries whose author value is not 1 do nothing when tapped.
                if (adapter.getItem(position).getAuthor()==1){
                    AuthorDetailsActivity.startAuthorDetailsActivity(mContext,adapter.getItem(position).getUuid());
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
    }
}
