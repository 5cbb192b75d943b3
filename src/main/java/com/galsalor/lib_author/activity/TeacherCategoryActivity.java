/*
 * Lists the top-level teacher categories for a route bean passed as the "VueC" extra and opens
 * TeacherListActivity for the one tapped. initData checks the bean, stores it in
 * TeacherCategoryViewModel, sets the title, creates the adapter and requests the categories.
 * onListener binds the results when they arrive. On a tap, the query map of the shared bean is
 * filled with the category uuid, the title and the first subcategory uuid. The bean is then
 * forwarded together with that category's subcategory list.
 */
package com.galsalor.lib_author.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.TeacherCategoryAdapter;
import com.galsalor.lib_author.databinding.ActivityTeacherCategoryBinding;
import com.galsalor.lib_author.view_model.TeacherCategoryViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;
import java.util.Map;

public class TeacherCategoryActivity extends MBaseActivity<ActivityTeacherCategoryBinding, TeacherCategoryViewModel> {

    public static void startTeacherCategoryActivity(Context mContext, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(mContext, TeacherCategoryActivity.class);
        // The bean travels as a Serializable extra, so the receiving screen gets its own
        // deserialized copy.
        intent.putExtra("VueC", vueCRouteBean);
        mContext.startActivity(intent);
    }

    private TeacherCategoryAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_teacher_category;
    }

    @Override
    protected void initData() {
        VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
        // Without a bean the screen shows the cached parameter-error text, or the resource when
        // that is empty, and closes. It returns before the adapter is assigned.
        if (vueCRouteBean == null) {
            String errmsg = LocalCacheUtils.getLanguageKVSName("activity", "parameter_error");
            ToastUtil.showToast(TextUtils.isEmpty(errmsg) ? mContext.getString(R.string.text_parameter_error) : errmsg);
            finish();
            return;
        }
        viewModel.setVueCRouteBean(vueCRouteBean);

        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TeacherCategoryActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.include.tvTitle.setText(VueCRouteUtils.getQueryTitle(vueCRouteBean));
        adapter = new TeacherCategoryAdapter(mContext);
        // The answer arrives through getResult, which onListener observes.
        viewModel.getSubCategory();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        // The adapter is still null only when initData exited early, so no observer or listener is
        // registered for a screen that is closing.
        if (adapter == null) {
            return;
        }
        viewModel.getResult().observe(this, new Observer<Map<String, List<BaseCategoryBean>>>() {
            @Override
            public void onChanged(Map<String, List<BaseCategoryBean>> mapList) {
                // Only the "success" entry is shown; any other result leaves the list unchanged.
                if (mapList.containsKey("success")) {
                    List<BaseCategoryBean> list = mapList.get("success");
                    dataBinding.authorRv.setLayoutManager(new LinearLayoutManager(mContext));
                    dataBinding.authorRv.setAdapter(adapter);
                    adapter.setList(list);
                }
            }
        });

        adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int viewId, Object object) {
                if (object instanceof BaseCategoryBean) {
                    BaseCategoryBean baseCategoryBean = (BaseCategoryBean) object;
                    Log.w("ftx", "baseCategoryBean getCategoryName = " + baseCategoryBean.getCategoryName());
                    // These writes go into the single query map held by the view model, so each
                    // tap overwrites the values of the previous one. The title is read back from
                    // the toolbar text that initData set.
                    viewModel.getVueCRouteBean().getQuery().put("categoryUuid", baseCategoryBean.getCategoryUuid());
                    viewModel.getVueCRouteBean().getQuery().put("title", dataBinding.include.tvTitle.getText().toString());
                    // If subcategories exist, the first is marked selected and its uuid becomes
                    // subCategoryUuid. For example, with subcategories [A, B], A gets select 1 and
                    // A's uuid is used. A null or empty list stores an empty string.
                    if (baseCategoryBean.getSubCategoryList() != null && baseCategoryBean.getSubCategoryList().size() > 0) {
                        baseCategoryBean.getSubCategoryList().get(0).setSelect(1);
                        viewModel.getVueCRouteBean().getQuery().put("subCategoryUuid", baseCategoryBean.getSubCategoryList().get(0).getCategoryUuid());
                    } else {
                        viewModel.getVueCRouteBean().getQuery().put("subCategoryUuid", "");
                    }
                    // The subcategory list passed on may be null when the category has none.
                    TeacherListActivity.startTeacherListActivity(mContext,viewModel.getVueCRouteBean(),baseCategoryBean.getSubCategoryList());
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(TeacherCategoryViewModel.class);
    }
}
