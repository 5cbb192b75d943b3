/*
 * One page of the tabbed list. It receives its group's entries through the arguments bundle, shows
 * them in a vertical RecyclerView, and opens a chat screen for the customer id of the tapped
 * entry. setData rebuilds the adapter list from userRoleBeans and refreshes each count from the
 * local database, both when the view is set up and on every resume.
 */
package com.netease.nim.yunduo.unionim;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.RoleListFragmentBinding;
import com.netease.nim.yunduo.unionim.adapter.UserRoleListAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.dalrevex.im.database.DaoUtilsStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleListFragment extends BaseFragment {

    private RoleListFragmentBinding dataBinding;
    private UserRoleListAdapter userRoleListAdapter;
    private List<UserRoleBean> userRoleBeans;

    /**
     * The framework recreates fragments through this no-argument constructor. Data arrives only
     * through the arguments set by createRoleListFragment.
     */
    public RoleListFragment() {
    }

    public static RoleListFragment createRoleListFragment(List<UserRoleBean> list) {
        RoleListFragment roleListFragment = new RoleListFragment();
        Bundle bundle = new Bundle();
        // The cast only works when the list is Serializable. "LIST" is the key that initView reads
        // back.
        bundle.putSerializable("LIST", (Serializable) list);
        roleListFragment.setArguments(bundle);
        return roleListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.role_list_fragment;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is set up, and userRoleListAdapter stays null.
        if (getArguments() != null) {
            userRoleBeans = (List<UserRoleBean>) getArguments().getSerializable("LIST");
            userRoleListAdapter = new UserRoleListAdapter(getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            dataBinding.userRoleRlv.setLayoutManager(manager);
            dataBinding.userRoleRlv.setAdapter(userRoleListAdapter);
            userRoleListAdapter.setOnItemClickListener((holder, position) -> {
                // Looks the entry up through the adapter's list, so position indexes the ItemBeans
                // built by setData.
                ItemBean itemBean = userRoleListAdapter.getList().get(position);
                UserRoleBean userRoleBean = (UserRoleBean) itemBean.getObject();
                TempChatListActivity.start(getActivity(), userRoleBean.getCustomerUuid());
            });
            setData();
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("ftx","itemBeanList 1");
        // The guard skips the refresh when no arguments arrived or the group is empty.
        if (userRoleBeans!=null&&userRoleBeans.size()>0)
         setData();
    }
    private void setData() {
        List<ItemBean> itemBeanList = new ArrayList<>();
        // Makes one database query per entry and writes the count onto the bean before wrapping it
        // in an ItemBean of type 0.
        for (UserRoleBean bean : userRoleBeans) {
            int i = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(bean.getCustomerUuid());
            bean.setSize(i);
            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(0);
            itemBean.setObject(bean);
            itemBeanList.add(itemBean);
        }
        userRoleListAdapter.setList(itemBeanList);
    }
}
