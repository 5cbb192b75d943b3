/*
 * Shows one award group's winner details, reached through startActionAwardUserActivity, which the
 * caller must launch from an Activity. initData hands the launch intent to the view model, and
 * initView asks it for the group detail. The result reaches the userResult observer, which
 * rebuilds the list as title, user, title and award entry rows. Tapping an entry opens another
 * screen through a service lookup. A result that comes back with code 1011 is passed up to this
 * screen's caller, and the screen then closes.
 */
package com.galsalor.lib_action.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.WorksListAdapter;
import com.galsalor.lib_action.bean.AwardBean;
import com.galsalor.lib_action.bean.AwardUserDetailBean;
import com.galsalor.lib_action.databinding.ActivityActionAwardUserBinding;
import com.galsalor.lib_action.view_model.UploadWorksActivityModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.Map;

public class ActionAwardUserActivity extends MBaseActivity<ActivityActionAwardUserBinding, UploadWorksActivityModel> {

    private WorksListAdapter mAdapter;
    /**
     * Forwarded with product-type detail launches; filled from the "ids" extra in initView, so it
     * is an empty string when the two-argument starter was used.
     */
    private String ids = "";

    /**
     * Set only from a 1011 result in onActivityResult; setBack returns it to the caller when it is
     * non-empty.
     */
    private String uuidVote = "";

    /**
     * Left empty, so the system back key never closes this screen; the title-bar back button is
     * the only exit, through setBack.
     */
    @Override
    public void onBackPressed() {

    }

    public static void startActionAwardUserActivity(Context context, String uuid, String groupId) {
        startActionAwardUserActivity(context, uuid, groupId, "");
    }

    /**
     * The context is cast to Activity, so it must be one; the result comes back to that caller's
     * onActivityResult under request code 200.
     */
    public static void startActionAwardUserActivity(Context context, String uuid, String groupId, String ids) {
        Intent intent = new Intent(context, ActionAwardUserActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("groupId", groupId);
        intent.putExtra("ids", ids);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_award_user;
    }

    @Override
    protected void initData() {
        viewModel.setIntent(getIntent());
    }

    @Override
    protected void initView() {
        initLanguage();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.worksList.setLayoutManager(layoutManager);
        mAdapter = new WorksListAdapter(this, 3, 0);
        dataBinding.worksList.setAdapter(mAdapter);

        viewModel.requestSelectGroupDetail();

        ids = getIntent().getStringExtra("ids");
    }

    private void initLanguage() {
        String title_xszl = LocalCacheUtils.getLanguageKVSName("activity", "title_xszl");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(title_xszl) ? mContext.getString(R.string.text_title_xszl) : title_xszl);
    }

    @Override
    protected void onListener() {

        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, ActionAwardUserActivity.class);
            setBack();
            MethodInfo.onClickEventEnd();
        });

        // Rebuilds the whole list on each success: a detail with two entries gives five rows
        // (title, user, title, entry, entry). Results without a "success" key leave the list as it
        // is.
        viewModel.getUserResult().observe(this, o -> {
            Map<String, Object> map = (Map<String, Object>) o;
            if (map.containsKey("success")) {
                AwardUserDetailBean userDetailBean = (AwardUserDetailBean) map.get("success");
                mAdapter.clear();
                mAdapter.add(new ItemBean(3, userDetailBean.getUserTitle()));
                mAdapter.add(new ItemBean(4, userDetailBean.getUser()));
                mAdapter.add(new ItemBean(3, userDetailBean.getEntryTitle()));
                for (AwardBean awardBean : userDetailBean.getEntry()) {
                    mAdapter.add(new ItemBean(5, awardBean));
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
                // Only rows of type 5 that hold an AwardBean react; title and user rows do
                // nothing.
                if (baseRecyclerViewHolder.getItemViewType() == 5 && mAdapter.getList().get(position).getObject() instanceof AwardBean) {
                    AwardBean awardBean = (AwardBean) mAdapter.getList().get(position).getObject();
                    // Awards of type 1 open the product-type detail with the "awards" source and
                    // the ids; any other type opens the details screen in mode 2, and only if that
                    // service is registered.
                    if (awardBean.getAwardsType() == 1) {
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, awardBean.getUuid(), "awards", ids);
                    } else {
                        if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, awardBean.getUuid(), 2);
                        }
                    }
                }
            }
        });

    }

    /**
     * Without a vote uuid no result is set, so the caller gets its default result code.
     */
    private void setBack() {
        if (!TextUtils.isEmpty(uuidVote)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("data", uuidVote);
            setResult(1011, mIntent);
        }
        finish();
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(UploadWorksActivityModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1011 result carrying a non-empty "data" uuid is relayed upward with the same code; any
        // 1011 result closes this screen, so it acts as a pass-through.
        switch (resultCode) {
            case 1011:
                uuidVote = data.getStringExtra("data");
                if (!TextUtils.isEmpty(uuidVote)) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("data", uuidVote);
                    setResult(1011, mIntent);
                }
                finish();
                break;
        }
    }
}
