/*
 * Hosts one search screen whose behaviour is keyed by a type string taken from the launching
 * Intent: it swaps between a pre-search fragment and a results fragment inside the same container.
 * initData reads localized strings, then setData picks the input hint and builds the fragments for
 * that type. Searches started from the keyboard action, the search button or the ViewModel's
 * keyword LiveData all go through searchData. For "topic" and "activity", searchData gets the
 * results fragment from an external service and later pushes new keywords into it. For other types
 * it writes the keyword to the ViewModel. The isSearch flag records which fragment is showing, and
 * both the back button and the hardware back key rely on it.
 */
package com.galsalor.lib_search.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ActivityNewSearchBinding;
import com.galsalor.lib_search.fragment.SearchAfterFragment;
import com.galsalor.lib_search.fragment.SearchBeforeFragment;
import com.galsalor.lib_search.view_model.NewSearchActivityViewModel;

public class NewSearchActivity extends MBaseActivity<ActivityNewSearchBinding, NewSearchActivityViewModel> {
    /**
     * True while the results fragment is in the container; searchData sets it and goBack clears
     * it.
     */
    private boolean isSearch = false;
    //标识 搜索数据的类型
    private String type = "";
    //  光标的位置
    private int selection;
    //  临时存储
    private String textTemp;

    /**
     * Typed as plain Fragment because it is either a local SearchAfterFragment or a list fragment
     * supplied by the topic or action service.
     */
    private Fragment mSearchAfterFragment;
    private SearchBeforeFragment searchBeforeFragment;
    //话题占位符
    private String topicPlaceholder;
    //  搜索关键词占位符
    private String searchKeyWordPlaceholder;
    //  输入内容为空提示
    private String searchKeywordToast;
    /**
     * Intent extra key that carries the type, read back in initData and switched on in setData and
     * searchData.
     */
    public static final String SEARCH_TYPE = "Search_type";

    public static void startNewSearchActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, NewSearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        mContext.startActivity(intent);
    }

    /**
     * The title extra is only read when the type is "activity", where it replaces the input hint.
     */
    public static void startNewSearchActivity(Context mContext, String type, String title) {
        Intent intent = new Intent(mContext, NewSearchActivity.class);
        intent.putExtra(SEARCH_TYPE, type);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_new_search;
    }

    @Override
    protected void initData() {
        // Must run before setData, because setData falls back to the placeholder strings loaded
        // here.
        initLanguage();
        if (getIntent().hasExtra(SEARCH_TYPE)) {
            type = getIntent().getStringExtra(SEARCH_TYPE);
        } else {
            type = "";
        }
        setData();
    }

    /**
     * 初始化语言包
     */
    private void initLanguage() {
        //  话题占位符
        topicPlaceholder = LocalCacheUtils.getLanguageKVSName("search", "topic_placeholder");
        //  搜索关键词占位符
        searchKeyWordPlaceholder = LocalCacheUtils.getLanguageKVSName("search", "search_keyword_placeholder");
        //  搜索按钮
        String search = LocalCacheUtils.getLanguageKVSName("search", "search");
        dataBinding.btnSearch.setText(TextUtils.isEmpty(search) ? mContext.getString(R.string.text_search) : search);
        //  输入内容为空提示
        searchKeywordToast = LocalCacheUtils.getLanguageKVSName("search", "search_keyword_toast");
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.etInput.setTextSize(15);
        } else {
            dataBinding.etInput.setTextSize(13);
        }
    }

    @Override
    protected void initView() {
        // searchBeforeFragment is only assigned in setData, so this depends on initData having
        // already run.
        replaceFragment(searchBeforeFragment);
    }

    @Override
    protected void onListener() {
        viewModel.getKeyWord().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                // Empty values are ignored, so an empty or unset keyword never triggers a search
                // or a toast.
                if (TextUtils.isEmpty(keyword)) return;
                String trimmedKeyword = keyword.replace(" ", "");
                // Shows the original keyword, spaces included, while the search uses the
                // space-stripped copy. Passing true stops searchData from writing the keyword back
                // into this same LiveData.
                dataBinding.etInput.setText(keyword);
                searchData(trimmedKeyword, true);
            }
        });
        //点击事件
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索
                    String keyword = dataBinding.etInput.getText().toString().replace(" ", "");
                    searchData(keyword);
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search.
                return false;
            }
        });
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while there is text.
                if (TextUtils.isEmpty(editable)) {
                    dataBinding.ivClose.setVisibility(View.GONE);
                } else {
                    dataBinding.ivClose.setVisibility(View.VISIBLE);
                    //设置光标的位置.防止输入直接默认修改
                    dataBinding.etInput.setSelection(editable.length());
                }
            }
        });
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewSearchActivity.class);
                goBack();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewSearchActivity.class);
                dataBinding.etInput.setText("");
                MethodInfo.onClickEventEnd();
            }
        });

        //点击事件
        dataBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewSearchActivity.class);
                //点击搜索
                String keyword = dataBinding.etInput.getText().toString().replace(" ", "");
                searchData(keyword);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 返回
     */
    private void goBack() {
        // In results mode back returns to the pre-search fragment instead of closing the activity.
        if (isSearch) {
            isSearch = false;
            dataBinding.etInput.setText("");
            replaceFragment(searchBeforeFragment);
            hideSoft();
            // For these two types the service fragment is dropped, so the next search builds a new
            // one from getTopicListFragment or getActionListFragment. The local
            // SearchAfterFragment used by other types is kept and reused.
            if (type.equals("activity") || type.equals("topic")) {
                //将数据重新进行处理
                mSearchAfterFragment = null;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(NewSearchActivityViewModel.class);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, so the keyboard attached to this screen is hidden.
        imm.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
    }

    /**
     * 替换Fragment
     */
    private void replaceFragment(Fragment targetFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_content, targetFragment);
        // commit is asynchronous, so the swap happens on a later main-thread pass and not before
        // this method returns.
        transaction.commit();
    }

    /***
     * 搜索数据的接口
     */
    private void searchData(String keyword) {
        searchData(keyword, false);
    }

    /***
     * 搜索数据的接口
     */
    private void searchData(String keyword, boolean isLiveData) {
        // Empty input only shows the localized empty-keyword toast, or the bundled string if none
        // is cached, and leaves the mode unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(NewSearchActivity.this, TextUtils.isEmpty(searchKeywordToast) ? mContext.getString(R.string.text_search_keyword_toast) : searchKeywordToast);
            return;
        }
        //数据
        switch (type) {
            case "topic":
                // The first search creates the fragment with the keyword. Later searches keep the
                // same fragment instance and only hand it the new keyword.
                if (mSearchAfterFragment == null) {
                    mSearchAfterFragment = JGServiceFactory.getInstance().getService(ITopicService.class).getTopicListFragment(keyword);
                } else {
                    Fragment fragment = mSearchAfterFragment;
                    JGServiceFactory.getInstance().getService(ITopicService.class).setKeyWord(fragment, keyword);
                }
                break;
            case "activity":
                if (mSearchAfterFragment == null) {
                    mSearchAfterFragment = JGServiceFactory.getInstance().getService(IActionService.class).getActionListFragment(keyword);
                } else {
                    Fragment fragment = mSearchAfterFragment;
                    JGServiceFactory.getInstance().getService(IActionService.class).setKeyWord(fragment, keyword);
                }
                break;
            default:
                // With type "video" or any unknown type, the keyword is written into the
                // ViewModel. setValue synchronously notifies the observer in onListener, which
                // calls back in with isLiveData true and does not write it again.
                if (!isLiveData) {
                    viewModel.getKeyWord().setValue(keyword);
                }
                break;
        }
        // Only the first successful search swaps fragments and hides the keyboard. Repeat searches
        // in results mode just update the keyword. For example, the first search for "cat"
        // switches the view, and a second search for "dog" only refreshes the keyword.
        if (!isSearch) {
            isSearch = !isSearch;
            replaceFragment(mSearchAfterFragment);
            hideSoft();
        }
    }

    /**
     * 初始化页面的内容
     */
    private void setData() {
        switch (type) {
            case "video":
                dataBinding.etInput.setHint(TextUtils.isEmpty(searchKeyWordPlaceholder) ? getString(R.string.text_search_keyword_placeholder) : searchKeyWordPlaceholder);
                mSearchAfterFragment = SearchAfterFragment.createSearchAfterFragment(type);
                break;
            case "topic":
                dataBinding.etInput.setHint(TextUtils.isEmpty(topicPlaceholder) ? getString(R.string.text_topic_placeholder) : topicPlaceholder);
                break;
            case "activity":
                // Fixed hint that the "title" extra overrides when the launcher supplied one.
                dataBinding.etInput.setHint("活动");
                if (getIntent() != null && getIntent().hasExtra("title")) {
                    dataBinding.etInput.setHint(getIntent().getStringExtra("title"));
                }
                break;
            default:
                dataBinding.etInput.setHint(TextUtils.isEmpty(searchKeyWordPlaceholder) ? getString(R.string.text_search_keyword_placeholder) : searchKeyWordPlaceholder);
                // "video" and unknown types share the same hint and the local results fragment.
                // "topic" and "activity" leave it null until searchData creates it.
                mSearchAfterFragment = SearchAfterFragment.createSearchAfterFragment(type);
                break;
        }
        searchBeforeFragment = SearchBeforeFragment.createSearchBeforeFragment(type);
    }

    /**
     * 按返回键取消搜索状态
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so goBack alone decides between leaving results mode and
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
