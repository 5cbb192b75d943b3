/*
 * Lists a course's documents in a pull-to-refresh RecyclerView and opens a tapped one in
 * CoursewareWbeviewActivity. doBusiness reads either a course id and title or a VueC route bean
 * from the intent, creates the presenter and requests the first page. The page number lives both
 * here and in the presenter: every refresh or load-more updates the local count, pushes it with
 * setPageNum, then requests, and setAdapter reads it back to choose between replacing and
 * appending. The presenter answers through setAdapter or onError, and both stop the refresh
 * layout's spinners.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCoursewareListBinding;
import com.netease.nim.yunduo.ui.product.adapter.CoursewareAdapter;
import com.netease.nim.yunduo.ui.product.bean.CoursewareListInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CoursewareListActivity extends BaseActivity implements CoursewareListContract.view {

    private ActivityCoursewareListBinding dataBinding;
    private CoursewareListPresenter mPresenter;
    private CoursewareAdapter coursewareAdapter;
    private int pageNum = 0;
    private String courseUuid = "";

    /**
     * Route-bean entry: courseUuid stays empty, and the bean supplies the page title and is handed
     * to the presenter for the request.
     */
    public static void startCoursewareListActivity(Context context, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(context, CoursewareListActivity.class);
        intent.putExtra("VueC", vueCRouteBean);
        context.startActivity(intent);
    }

    public static void startCoursewareListActivity(Context context, String courseUuid, String tittle) {
        Intent intent = new Intent(context, CoursewareListActivity.class);
        intent.putExtra("courseUuid", courseUuid);
        intent.putExtra("title", tittle);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(Context context, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        // Default title; the intent branches below overwrite it.
        dataBinding.layoutCoursewareBar.tvNavCentreText.setText("文档课件");

        if (mPresenter == null) {
            mPresenter = new CoursewareListPresenter(this);
        }

        // A course id extra wins over a route bean when both are present.
        if (getIntent().hasExtra("courseUuid")) {
            courseUuid = getIntent().getStringExtra("courseUuid");
            dataBinding.layoutCoursewareBar.tvNavCentreText.setText(getIntent().getStringExtra("title"));
        } else if (getIntent().hasExtra("VueC")) {
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            dataBinding.layoutCoursewareBar.tvNavCentreText.setText(VueCRouteUtils.getQuery("pageTitle", vueCRouteBean));
            mPresenter.setVueCRouteBean(vueCRouteBean);
        }

        coursewareAdapter = new CoursewareAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置为水平或者竖直
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvCourseware.setLayoutManager(linearLayoutManager);
        dataBinding.rvCourseware.setAdapter(coursewareAdapter);
        // The first request uses the presenter's page counter, which starts at 0.
        mPresenter.requestCoursewareList(courseUuid);

        onListener();
    }

    private void onListener() {
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 and turns load-more back on, since setAdapter turns
                // it off once a page comes back empty.
                pageNum = 0;
                mPresenter.setPageNum(pageNum);
                refreshLayout.setEnableLoadMore(true);
                mPresenter.requestCoursewareList(courseUuid);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onError steps it back if the request fails.
                pageNum++;
                mPresenter.setPageNum(pageNum);
                mPresenter.requestCoursewareList(courseUuid);
            }
        });

        coursewareAdapter.setOnViewClickListener(new CoursewareAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(CoursewareListInfo info, int position) {
                //跳转到课件网页
                Intent intent = new Intent(CoursewareListActivity.this, CoursewareWbeviewActivity.class);
                // CoursewareWbeviewActivity reads these same url and title extras.
                intent.putExtra("url", info.getShowDocumentUrl());
                intent.putExtra("title", info.getTitle());
                startActivity(intent);
            }
        });

        dataBinding.layoutCoursewareBar.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CoursewareListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_courseware_list;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void setAdapter(List<CoursewareListInfo> coursewareListInfoList) {
        // Both are finished because this result can answer either a refresh or a load-more.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        if (coursewareListInfoList != null && coursewareListInfoList.size() > 0) {

            // Page 0 replaces the list; any later page appends, with each item wrapped in an
            // ItemBean.
            if (mPresenter.getPageNum() == 0) {
                coursewareAdapter.clear();
            }
            //遍历并且赋值
            for (CoursewareListInfo bean : coursewareListInfoList) {
                ItemBean doselectList = new ItemBean();
                doselectList.setObject(bean);
                coursewareAdapter.add(doselectList);
            }

        } else {

            // An empty first page shows one item of type -1 carrying the no-data text, taken from
            // the cached language table and falling back to the string resource when that is
            // empty.
            if (mPresenter.getPageNum() == 0) {
                coursewareAdapter.clear();
                ItemBean doselectList = new ItemBean();
                String noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                if (TextUtils.isEmpty(noData)) {
                    noData = mContext.getString(R.string.text_common_no_data);
                }
                doselectList.setObject(noData);
                doselectList.setItem_type(-1);
                coursewareAdapter.add(doselectList);
            } else {
                // An empty later page appends one item of type -2 that carries no object.
                ItemBean doselectList = new ItemBean();
                doselectList.setItem_type(-2);
                coursewareAdapter.add(doselectList);
            }
            // Load-more stays off until the next refresh turns it on again.
            dataBinding.refreshLayout.setEnableLoadMore(false);
        }

    }

    /**
     * 拉取数据失败
     */
    @Override
    public void onError(String message) {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // Undo the increment made by onLoadMore, so the next load-more asks for the same page
        // again; for example, a failed request for page 2 sets the count back to 1 and the retry
        // requests 2. Page 0 is never lowered.
        if (pageNum > 0) {
            pageNum--;
            mPresenter.setPageNum(pageNum);
        }
    }
}
