/*
 * Hosts an author search result list inside a fragment, with an activity-scoped
 * AuthorFragmentViewModel that holds the keyword and the search context. initView seeds the
 * keyword from the "keyWord" extra. The search action on the input then pushes the typed text into
 * that same LiveData. The extras decide which fragment is placed and which hint is shown:
 * "author_type", optionally with "productUuid" or "courseUuid", or a serialized "VueC" route bean.
 * With none of these extras, no fragment is placed. Localized titles are read from the language
 * cache in initData and used for the hint.
 */
package com.galsalor.lib_author.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ActivityAuthorSearchResultBinding;
import com.galsalor.lib_author.fragment.AuthorListFragment;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class AuthorSearchResultActivity extends MBaseActivity<ActivityAuthorSearchResultBinding, AuthorFragmentViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author_search_result;
    }

    @Override
    protected void initData() {
        // initView reads these fields. If they are still null or empty there, TextUtils.isEmpty is
        // true and the string resource is used instead.
        payTitle2 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle2");
        payTitle1 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle1");
        titleMqzl = LocalCacheUtils.getLanguageKVSName("headline", "title_mqzl");
    }

    /**
     * Returns the same instance that createViewModel obtained from ViewModelProvider.
     */
    public  AuthorFragmentViewModel getViewModel(){
       return viewModel;
    }

    private String commonSearch;
    private String payTitle1;
    private String payTitle2 ;
    private String titleMqzl ;
    @Override
    protected void initView() {
        commonSearch = LocalCacheUtils.getLanguageKVSName("common", "search");
        String keywords = getIntent().getStringExtra("keyWord");
        // A missing "keyWord" extra sets the keyword to null.
        viewModel.getKeyWord().setValue(keywords);
        if (getIntent().hasExtra("author_type")) {
            viewModel.setmIdoiType(getIntent().getStringExtra("author_type"));
            // Types "1", "3" and "4" build the hint as the search word, a space, then a
            // type-specific title. For example, with an empty commonSearch and payTitle1 "X", type
            // "1" gives the text_common_search resource followed by " X". Type "2" uses a fixed
            // resource, and any other type keeps the layout's hint.
            if (viewModel.getmIdoiType().equals("1")) {
                dataBinding.etInput.setHint(new StringBuilder().append(TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch).append(" ").append(TextUtils.isEmpty(payTitle1)?getString(R.string.text_pay_title1):payTitle1).toString());
            } else if (viewModel.getmIdoiType().equals("3")) {
                dataBinding.etInput.setHint(new StringBuilder().append(TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch).append(" ").append(TextUtils.isEmpty(payTitle2)?getString(R.string.text_pay_title2):payTitle2).toString());
            } else if (viewModel.getmIdoiType().equals("4")) {
                dataBinding.etInput.setHint(new StringBuilder().append(TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch).append(" ").append(TextUtils.isEmpty(titleMqzl)?getString(R.string.text_title_mqzl):titleMqzl).toString());
            } else if (viewModel.getmIdoiType().equals("2")){
                dataBinding.etInput.setHint(R.string.column_brand);
            }
            // In the product branch the "tittle" extra replaces whatever hint the type chose
            // above. The tag id is stored in the view model, and the fragment receives the product
            // uuid, the target type and an empty last argument.
            if(getIntent().hasExtra("productUuid")){
                String productUuid = getIntent().getStringExtra("productUuid");
                String targetType = getIntent().getStringExtra("targetType");
                String  tagId = getIntent().getStringExtra("tagId");
                String  tittle = getIntent().getStringExtra("tittle");
                dataBinding.etInput.setHint(tittle);
                viewModel.setTagId(tagId);
                replaceFragment(AuthorListFragment.createAuthorListFragment("all", productUuid, targetType,""));
            } else if (getIntent().hasExtra("courseUuid")) {
                // A course's teachers: the list keeps to the course, as its "444" tag asks.
                viewModel.setTagId(getIntent().getStringExtra("tagId"));
                replaceFragment(AuthorListFragment.createAuthorListFragment("all", getIntent().getStringExtra("courseUuid"), getIntent().getStringExtra("tittle")));
            }else {
                // If "author_type" is present but there is no product or course extra, an
                // unfiltered "all" list is shown.
                replaceFragment(AuthorListFragment.createAuthorListFragment("all"));
            }
        } else if (getIntent().hasExtra("VueC")){
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            viewModel.setVueCRouteBean(vueCRouteBean);
            // The hint appends the route query's "title" value after the search word.
            dataBinding.etInput.setHint(new StringBuilder().append(TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch).append(" ").append(vueCRouteBean.getQuery().get("title")).toString());
            replaceFragment(AuthorListFragment.createAuthorListFragment("all",vueCRouteBean));
        }
        // The input shows the incoming keyword in every branch, so it matches the view model's
        // starting keyword.
        dataBinding.etInput.setText(keywords);

        findViewById(R.id.btn_back).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AuthorSearchResultActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    protected void onListener() {
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action updates the keyword. Returning false leaves the event
                // unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.getKeyWord().setValue(dataBinding.etInput.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
    }

    /**
     * replace removes any fragment already in R.id.content. commit schedules the transaction
     * rather than running it at once.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }
}
