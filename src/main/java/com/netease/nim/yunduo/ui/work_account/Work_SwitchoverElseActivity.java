/*
 * Account-switch list built on BaseListActivity with ElseWorkAccountAdapter. getData returns at
 * once and posts a Runnable that, after 1000 ms, appends eleven WorkAccountListBean entries with
 * type codes 2 to 12 to listBeans and passes the list to setmData. onDestroyView removes every
 * pending callback from the handler, so a queued fill does not run after the view is gone.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ElseWorkAccountAdapter;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

public class Work_SwitchoverElseActivity extends BaseListActivity<WorkAccountListBean>
{
    private List<WorkAccountListBean> listBeans = new ArrayList<>();
    /**
     * A Handler built with no arguments uses the looper of the thread creating the activity, so
     * the delayed Runnable runs on that thread.
     */
    private final Handler handler = new Handler();

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_else;
    }

    /*
     * 初始化,业务流程
     * */
    @Override
    public void doBusiness(Context mContext, View view)
    {
        initView();
    }

    /**
     * 适配器
     */
    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new ElseWorkAccountAdapter(this);
    }

    /**
     * 延时1秒后填充演示数据，直接返回null
     */
    @Override
    protected List getData() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only page 1 starts from an empty list; on later pages the eleven entries are
                // added after those already held, so if page 1 ran first, page 2 leaves 22.
                if (pageNo == 1) {
                    listBeans.clear();
                }
                listBeans.add(new WorkAccountListBean("王明2", "家庭医生", "阿里", 2));
                listBeans.add(new WorkAccountListBean("王明3", "专家医生", "阿里", 3));
                listBeans.add(new WorkAccountListBean("王明4", "妇产医生", "阿里", 4));
                listBeans.add(new WorkAccountListBean("王明5", "医生服务事业部总经理", "阿里", 5));
                listBeans.add(new WorkAccountListBean("王明6", "区域产品事业部客户经理", "阿里", 6));
                listBeans.add(new WorkAccountListBean("王明7", "区域产品服务事业部总经理", "阿里", 7));
                listBeans.add(new WorkAccountListBean("王明8", "分公司总经理", "阿里", 8));
                listBeans.add(new WorkAccountListBean("王明9", "全国产品服务事业部总经理", "阿里", 9));
                listBeans.add(new WorkAccountListBean("王明10", "全国产品服务事业部管理员", "阿里", 10));
                listBeans.add(new WorkAccountListBean("王明11", "商品供应商", "阿里", 11));
                listBeans.add(new WorkAccountListBean("王明12", "医院服务商", "阿里", 12));
                setmData(listBeans);
            }
        },1000);
        return null;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
    }
}
