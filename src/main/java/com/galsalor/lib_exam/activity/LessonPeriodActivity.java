/*
 * Shows the lessons of one course, looked up by the product uuid passed at launch. initData hands
 * that uuid to the view model, and the result arrives in the getResult observer set up in
 * onListener. That observer fills the titles, sizes the cover image and builds the list. The list
 * starts with a header row, followed by either a single empty-state row or one row per lesson.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.LessonPeriodAdapter;
import com.galsalor.lib_exam.bean.IessonListBean;
import com.galsalor.lib_exam.bean.LessonPeriodBean;
import com.galsalor.lib_exam.databinding.ActivityLessonPeriodBinding;
import com.galsalor.lib_exam.view_model.LessonPeriodActivityModel;

import java.util.List;
import java.util.Map;

public class LessonPeriodActivity extends MBaseActivity<ActivityLessonPeriodBinding, LessonPeriodActivityModel> {
    private LessonPeriodAdapter mAdapter;
    private String productUuid = "";

    /**
     * initData reads productUuid back under this same extra key.
     */
    public static void startLessonPeriodActivity(Context context, String productUuid) {
        Intent intent = new Intent(context, LessonPeriodActivity.class);
        intent.putExtra("productUuid", productUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        // Status bar styling is applied before the layout resource is returned: the bar becomes
        // transparent and its text dark.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        return R.layout.activity_lesson_period;
    }

    @Override
    protected void initData() {
        // Without an intent no request is made, so the result observer never fills the screen.
        if (getIntent() != null) {
            productUuid = getIntent().getStringExtra("productUuid");
            viewModel.requestData(productUuid);
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvLessonPeriod.setLayoutManager(layoutManager);
        mAdapter = new LessonPeriodAdapter(this);
        dataBinding.rvLessonPeriod.setAdapter(mAdapter);
    }

    @Override
    protected void onListener() {
        // Both the back button and ivBtn only close the screen.
        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LessonPeriodActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.ivBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LessonPeriodActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        viewModel.getResult().observe(this, new Observer<Map<String, IessonListBean>>() {
            @Override
            public void onChanged(Map<String, IessonListBean> map) {
                // Only a non-null "success" entry is handled; anything else leaves the screen
                // unchanged.
                if (map.containsKey("success")) {
                    IessonListBean iessonListBean = map.get("success");
                    if (iessonListBean != null) {
                        List<LessonPeriodBean> lessonList = iessonListBean.getLessonList();
                        // The course name goes into both tvTitle and barTitle.
                        dataBinding.tvTitle.setText(iessonListBean.getCourseName());
                        dataBinding.barTitle.setText(iessonListBean.getCourseName());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
                        // The cover is made taller when there is a description to show: 230dp with
                        // text and 178dp without, converted to pixels for the device density.
                        if (!TextUtils.isEmpty(iessonListBean.getCourseDesc())) {
                            dataBinding.tvIntroduction.setText(iessonListBean.getCourseDesc());
                            layoutParams.height = DensityUtil.dip2px(mContext,
                                    230);
                        } else {
                            layoutParams.height = DensityUtil.dip2px(mContext,
                                    178);
                        }
                        dataBinding.ivCover.setLayoutParams(layoutParams);
                        // The app bar is revealed only once data has loaded.
                        dataBinding.appBar.setVisibility(View.VISIBLE);
                        // The header row (item type 1) comes first and carries no object.
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(1);
                        mAdapter.add(itemBean);

                        // A null or empty lesson list adds one item type 3 row and leaves rlBar
                        // untouched. Otherwise each lesson becomes an item type 2 row and rlBar is
                        // shown; three lessons, for example, give four rows in total.
                        if (lessonList == null || lessonList.size() == 0) {
                            ItemBean itemBean2 = new ItemBean();
                            itemBean2.setItem_type(3);
                            mAdapter.add(itemBean2);
                        } else {
                            for (LessonPeriodBean lessonPeriodBean : lessonList) {
                                ItemBean itemBean2 = new ItemBean();
                                itemBean2.setObject(lessonPeriodBean);
                                itemBean2.setItem_type(2);
                                mAdapter.add(itemBean2);
                            }
                            dataBinding.rlBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so it is reused across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LessonPeriodActivityModel.class);
    }
}
