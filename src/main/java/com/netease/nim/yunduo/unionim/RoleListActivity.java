/*
 * Shows entries grouped into tabs: a horizontal RecyclerView of tab titles sits above a ViewPager
 * that holds one RoleListFragment per group. doBusiness binds the layout, sets the title, builds
 * the request helper and the tab list, then fetches the groups. The reply fills UserRoleListBeans.
 * Each entry gets a count from the local database for its customer id, and each group gets the sum
 * of its entries' counts. changeTab keeps the tab row and the pager on the same index, and
 * onResume recounts so the tab totals follow changes made elsewhere.
 */
package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.databinding.ActivityRoleListBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.unionim.adapter.RoleTitleTabAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.netease.nim.yunduo.unionim.bean.UserRoleListBean;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleListActivity extends BaseActivity  {

    private ActivityRoleListBinding dataBinding;
    private RoleTitleTabAdapter roleTitleTabAdapter;
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Starts empty, so a resume before the first reply skips the recount. The server reply
     * replaces it wholesale.
     */
    private List<UserRoleListBean> UserRoleListBeans = new ArrayList<>();
    /**
     * One fragment per group, in the same order as UserRoleListBeans, so a tab index and a page
     * index refer to the same group.
     */
    private List<Fragment> fragments;
    /**
     * Starts the activity with an explicit intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context,RoleListActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_role_list;
    }
    @Override
    public void onDestroyView() {
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding must exist before initLanguage and initData, which both reach views through
        // it.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RoleListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // The helper has to exist before requestTypeUserList, which uses it without a check.
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
        initData();
        requestTypeUserList();
    }

    private void initLanguage() {
        String my_support= LocalCacheUtils.getLanguageKVSName("message","my_support");
        // A cached localized title is used when it is non-empty. Otherwise the bundled string is
        // shown.
        String text_name=TextUtils.isEmpty(my_support)?mContext.getString(R.string.text_my_support):my_support;
        dataBinding.header.barTitle.setText(text_name);
    }

    // onResume + BR统计
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // Recounts every entry on each resume and writes the sum onto its group. For example, a
        // group whose two entries query 3 and 0 shows 3.
        if (UserRoleListBeans!=null&&UserRoleListBeans.size()>0){
         for (UserRoleListBean list: UserRoleListBeans) {
              int count=0;
             for (UserRoleBean bean:list.getList()) {
                 int temSize = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(bean.getCustomerUuid());
                 count += temSize;
                 bean.setSize(temSize);
             }
             list.setSize(count);
         }
            // Only the tab row is refreshed here. Each fragment recounts its own list in its own
            // onResume.
            roleTitleTabAdapter.setList(UserRoleListBeans);
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, because this RecyclerView is the strip of tab titles above the pager.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.userRoleRlv.setLayoutManager(manager);
        roleTitleTabAdapter = new RoleTitleTabAdapter(this);
        dataBinding.userRoleRlv.setAdapter(roleTitleTabAdapter);
        onListener();
    }

    private void onListener() {
        roleTitleTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Tapping a tab selects it and moves the pager. If the page changes,
                // onPageSelected then calls changeTab again with the same index, which only
                // redraws that one row again.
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
                // Swiping pages scrolls the tab strip so that the selected title stays on screen.
                dataBinding.userRoleRlv.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


    /**
     * Reads the old selection before overwriting it, so that both rows get redrawn. For example,
     * moving from tab 0 to tab 2 notifies items 0 and 2.
     */
    private void changeTab(int position) {
        int setSeletor = roleTitleTabAdapter.getSetSeletor();
        roleTitleTabAdapter.setSetSeletor(position);
        roleTitleTabAdapter.notifyItemChanged(setSeletor);
        roleTitleTabAdapter.notifyItemChanged(position);
    }

    public void requestTypeUserList() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty parameter map. The server decides the groups from the request alone.
        String userRoleListMethod = "https://app-server.example/api/yunxin/kefu/v0/getTabbar/app";
        baseHttpRequest.sendPostData(userRoleListMethod, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String error, String code) {
                // code "0" marks success. Any other value leaves the tabs and pager
                // untouched.
                if (code.equals("0")) {
                    if (data != null && data.getData() != null) {
                       // The parsed list replaces the field. If it is null or empty, no pager
                       // adapter is set and the earlier tabs stay as they were.
                       UserRoleListBeans = JSONObject.parseArray(data.getData(), UserRoleListBean.class);
                        if (UserRoleListBeans != null && UserRoleListBeans.size() > 0) {
                            for (UserRoleListBean list: UserRoleListBeans) {
                                int count=0;
                                for (UserRoleBean bean:list.getList()) {
                                    int temSize = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(bean.getCustomerUuid());
                                    count+=temSize;
                                    bean.setSize(temSize);
                                }
                                list.setSize(count);
                            }
                            // The fragments are built after the counts are set, so each one is
                            // handed beans that already carry their sizes.
                            fragments = new ArrayList<>();
                            for (UserRoleListBean list:UserRoleListBeans) {
                                fragments.add(RoleListFragment.createRoleListFragment(list.getList()));
                            }
                            roleTitleTabAdapter.setList(UserRoleListBeans);
                            // A new pager adapter is created on each successful reply, built over
                            // the fresh fragment list.
                            CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(),fragments);
                            dataBinding.vpList.setAdapter(pagerAdapter);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {
            }
        });
    }



    public void requestUserList() {
        Map<String, Object> map = new HashMap<>();
        // Fetches a flat list of entries with an empty parameter map.
        String userRoleListMethod = "https://app-server.example/api/yunxin/kefu/v0/getAccountsByCustomerUuid/app";
        baseHttpRequest.sendPostData(userRoleListMethod, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String error, String code) {
                if (code.equals("0")) {
                    if (data != null && data.getData() != null) {
                        List<UserRoleBean> userList = JSONObject.parseArray(data.getData(), UserRoleBean.class);
                        if (userList != null && userList.size() > 0) {
                            // The cache key is "user_role_list" followed by the account twice. For
                            // account a1 the key is user_role_lista1a1.
                            LocalCacheUtils.saveCacheData("user_role_list" + IMSImpl.getAccount() + IMSImpl.getAccount(), userList);
                            List<ItemBean> itemBeanList = new ArrayList<>();
                            // Sets each entry's count and wraps the entry in an ItemBean of type
                            // 0. The resulting list is only logged here.
                            for (UserRoleBean bean : userList) {
                                int i = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(bean.getCustomerUuid());
                                bean.setSize(i);
                                Logs.w("userDataEntity = " + bean.toString());
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(0);
                                itemBean.setObject(bean);
                                itemBeanList.add(itemBean);
                            }
                            Logs.w("getData user list itemBeanList.size() " + itemBeanList.size());
                        }
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {

            }
        });
    }

}
