package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.RoleTabAdapter;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.databinding.ActivityRoleTabBinding;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.view_model.ActivityRoleTabViewModel;
import com.galsalor.lib_im.view_model.IActivityRoleTabViewModel;
import com.dalrevex.im.database.DaoUtilsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户角色tab
 */
public class RoleTabActivity extends MBaseActivity<ActivityRoleTabBinding, IActivityRoleTabViewModel> {
    private RoleTabAdapter roleTitleTabAdapter;
    private List<Fragment> fragments;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RoleTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_role_tab;
    }

    @Override
    protected void initData() {
        viewModel.requestGetTabbar();
        String msg = LocalCacheUtils.getLanguageKVSName("message", "service_msg");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(msg) ? getString(R.string.text_service_msg) : msg);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.userRoleRlv.setLayoutManager(linearLayoutManager);
        roleTitleTabAdapter = new RoleTabAdapter(this);
        dataBinding.userRoleRlv.setAdapter(roleTitleTabAdapter);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            finish();
        });
        viewModel.getResult().observe(this, t -> {
            Map<String, List<RoleTabBean>> resultMap = (Map<String, List<RoleTabBean>>) t;
            if (resultMap.containsKey("success")) {
                List<RoleTabBean> result = resultMap.get("success");
                if (result != null && result.size() > 0) {
                    fragments = new ArrayList<>();
                }
                List<ItemBean> itemBeans = new ArrayList<>();
                for (RoleTabBean roleTabBean : result) {
                    ContactsListFragment contactsListFragment = ContactsListFragment.createFragment(roleTabBean);
                    contactsListFragment.setViewOnChangeListener(new ContactsListFragment.OnViewChangeListener() {
                        @Override
                        public void OnClick(RoleTabBean tabBean) {
                            updateData(tabBean);
                        }
                    });
                    fragments.add(contactsListFragment);
                    if (roleTabBean != null && roleTabBean.getList() != null) {
                        int unRead = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContactsUnRead(roleTabBean.getList());
                        roleTabBean.setUnRead(unRead);
                    }
                    ItemBean itemBean = new ItemBean();
                    itemBean.setObject(roleTabBean);
                    itemBean.setItem_type(0);
                    itemBeans.add(itemBean);
                }
                roleTitleTabAdapter.setList(itemBeans);
                CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
                dataBinding.vpList.setAdapter(commonPagerAdapter);

            }
        });
        roleTitleTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
            }
        });
        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
                dataBinding.userRoleRlv.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeTab(int position) {
        int oldPosition = roleTitleTabAdapter.getSetSeletor();
        roleTitleTabAdapter.setSetSeletor(position);
        roleTitleTabAdapter.notifyItemChanged(oldPosition);
        roleTitleTabAdapter.notifyItemChanged(position);
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivityRoleTabViewModel.class);
    }

    /**
     * 更新未读状态
     *
     * @param roleTabBean
     */
    private void updateData(RoleTabBean roleTabBean) {
        List<ItemBean> itemBeans = roleTitleTabAdapter.getList();
        for (int i = 0; i < itemBeans.size(); i++) {
            RoleTabBean tabBean = (RoleTabBean) itemBeans.get(i).getObject();
            if (tabBean.getName().equals(roleTabBean.getName())) {
                itemBeans.get(i).setObject(roleTabBean);
                roleTitleTabAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
