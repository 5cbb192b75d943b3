/*
 * Shows the teachers of one category by placing an AuthorFragment built from the route bean and
 * subcategory list in the launching Intent, which TeacherCategoryActivity supplies. The bean is
 * also stored in a TeacherCategoryViewModel. Without a bean the screen reports a parameter error
 * and closes.
 */
package com.galsalor.lib_author.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ActivityTeacherCategoryBinding;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_author.view_model.TeacherCategoryViewModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.io.Serializable;
import java.util.List;

public class TeacherListActivity extends MBaseActivity<ActivityTeacherCategoryBinding, TeacherCategoryViewModel> {

    /**
     * The cast succeeds for list types that implement Serializable, such as ArrayList. Any other
     * list type fails here with ClassCastException. A null list is stored as a null extra.
     */
    public static void startTeacherListActivity(Context mContext, VueCRouteBean vueCRouteBean, List<BaseCategoryBean> baseCategoryBeanList) {
        Intent intent = new Intent(mContext, TeacherListActivity.class);
        intent.putExtra("VueC", vueCRouteBean);
        intent.putExtra("LIST", (Serializable) baseCategoryBeanList);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_teacher_list;
    }

    @Override
    protected void initData() {
        VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
        // The cast is unchecked, and the value is null when no "LIST" extra was supplied. Only the
        // bean is checked below, so a null list reaches the fragment.
        List<BaseCategoryBean> baseCategoryBeanList = (List<BaseCategoryBean>) getIntent().getSerializableExtra("LIST");
        if (vueCRouteBean == null) {
            String errmsg = LocalCacheUtils.getLanguageKVSName("activity", "parameter_error");
            ToastUtil.showToast(TextUtils.isEmpty(errmsg) ? mContext.getString(R.string.text_parameter_error) : errmsg);
            finish();
            return;
        }
        viewModel.setVueCRouteBean(vueCRouteBean);
        // The fragment receives the bean and list directly, in addition to the copy of the bean
        // kept in the view model.
        replaceFragment(AuthorFragment.createAuthorFragment(vueCRouteBean,baseCategoryBeanList));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(TeacherCategoryViewModel.class);
    }


    /**
     * replace removes any fragment already in R.id.content. commit schedules the transaction
     * rather than running it immediately.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }
}
