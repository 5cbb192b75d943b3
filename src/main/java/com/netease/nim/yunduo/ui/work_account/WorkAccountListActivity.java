/*
 * Shows a fixed workbench menu as an expandable list. doBusiness binds the layout, fills listBeans
 * through setModel, hands that same list to WorkExpandableListAdapter and expands every group.
 * Group clicks are consumed, so groups stay open. A child click looks up the tapped WorkItemBean
 * by group and child position and branches on its type code; type 1 opens MeEarningsActivity.
 * onViewClicked then attaches the header buttons, which open Work_SwitchoverElseActivity and
 * FamilyDoctorInfoActivity.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.WorkExpandableListAdapter;
import com.netease.nim.yunduo.author.bean.WorkItemBean;
import com.netease.nim.yunduo.author.bean.WorkListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountListBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkAccountListActivity extends BaseActivity
{
    /**
     * Outer list of groups. The adapter receives this instance, and setModel clears and refills it
     * in place rather than replacing it, so the adapter and the click handler read the same data.
     */
    private List<List<WorkItemBean>> listBeans = new ArrayList<List<WorkItemBean>>();
    /**
     * Backing lists for the four groups, cleared and refilled by setModel; after setup for type 1
     * they hold 2, 6, 8 and 1 items.
     */
    private List<WorkItemBean> mList1 = new ArrayList<>();
    private List<WorkItemBean> mList2 = new ArrayList<>();
    private List<WorkItemBean> mList3 = new ArrayList<>();
    private List<WorkItemBean> mList4 = new ArrayList<>();
    private WorkListBean mWork = null;
    private int mType = 1;//1:我的工作台
    private WorkExpandableListAdapter workExpandableListAdapter;

    private ActivityWorkaccountListBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_list;
    }

    /*
     * 初始化,业务流程
     * */
    @Override
    public void doBusiness(Context mContext, View view) {

        dataBinding = DataBindingUtil.bind(view);

        // setModel must run before setAdapter and the expand loop below, otherwise the list holds
        // no groups when its count is read and nothing gets expanded.
        setModel(mType);
        workExpandableListAdapter = new WorkExpandableListAdapter(this, listBeans);
        dataBinding.elList.setAdapter(workExpandableListAdapter);

        //ExpandableListView控件的分组和子项都是默认没有展开的，这里我们需要给它全部展开
        int count = dataBinding.elList.getCount();
        // count is read once, before any group is expanded, so it equals the group count; for type
        // 1 that is 4, and groups 0 to 3 are opened.
        for (int i = 0; i < count; i++) {
            dataBinding.elList.expandGroup(i);
        }

        //给分组定义点击事件
        dataBinding.elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                return true;//返回true表示消费点击事件，分组不会被收起
            }
        });

        dataBinding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Positions come from the view and index listBeans directly. For example, group 0,
                // child 0 is the item with type 1, which starts MeEarningsActivity. Type codes
                // follow the order setModel assigns them, 1 to 17.
                if (listBeans.get(groupPosition).get(childPosition).getType() == 1) {
                    //我的收益
                    startActivity(MeEarningsActivity.class);
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 2) {
                    //用户订单
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 3) {
                    //护士审核
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 4) {
                    //助手审核
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 5) {
                    //我的用户
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 6) {
                    //我的助理员
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 7) {
                    //护士管理
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 8) {
                    //助手管理
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 9) {
                    //服务设置
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 10) {
                    //培训直播
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 11) {
                    //培训课件
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 12) {
                    //我的案例
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 13) {
                    //科室案例
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 14) {
                    //医院案例
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 15) {
                    //我的书籍
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 16) {
                    //商品推荐
                } else if (listBeans.get(groupPosition).get(childPosition).getType() == 17) {
                } else {
                }

                // Returning true marks every child click as handled, whatever its type.
                return true;
            }
        });

        // Runs after dataBinding is assigned, because onViewClicked reaches the header views
        // through it.
        onViewClicked();
    }

    /**
     * Empties all five lists first, so a repeated call does not duplicate entries; only
     * serviceType 1 refills them, so any other value leaves listBeans with zero groups.
     */
    private void setModel(int serviceType) {
        listBeans.clear();
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mList4.clear();
        switch (serviceType) {
            case 1: //我的工作台
                mList1.add(new WorkItemBean("我的收益", 1));
                mList1.add(new WorkItemBean("用户订单", 2));

                mList2.add(new WorkItemBean("护士审核", 3));
                mList2.add(new WorkItemBean("助手审核", 4));
                mList2.add(new WorkItemBean("我的用户", 5));
                mList2.add(new WorkItemBean("我的助理员", 6));
                mList2.add(new WorkItemBean("护士管理", 7));
                mList2.add(new WorkItemBean("助手管理", 8));

                mList3.add(new WorkItemBean("服务设置", 9));
                mList3.add(new WorkItemBean("培训直播", 10));
                mList3.add(new WorkItemBean("培训课件", 11));
                mList3.add(new WorkItemBean("我的案例", 12));
                mList3.add(new WorkItemBean("科室案例", 13));
                mList3.add(new WorkItemBean("医院案例", 14));
                mList3.add(new WorkItemBean("我的书籍", 15));
                mList3.add(new WorkItemBean("商品推荐", 16));
                // The fourth group holds a single entry, type 17.
                mList4.add(new WorkItemBean("我要申请升级", 17));
                listBeans.add(mList1);
                listBeans.add(mList2);
                listBeans.add(mList3);
                listBeans.add(mList4);
                break;

        }
    }

    @Override
    public void onDestroyView() {

    }

    public void onViewClicked() {
        // Both header handlers wrap their startActivity call between MethodInfo.onClickEventEnter
        // and onClickEventEnd, passing the clicked view and this class.
        dataBinding.header.tvSwichElse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WorkAccountListActivity.class);
                startActivity(Work_SwitchoverElseActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.ivPersonCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WorkAccountListActivity.class);
                startActivity(FamilyDoctorInfoActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
