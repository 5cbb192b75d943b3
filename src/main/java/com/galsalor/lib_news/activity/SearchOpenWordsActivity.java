/*
 * Runs a paged keyword search screen and shows the results in a list. Search is triggered by the
 * search button or the keyboard's search action. Both reset the page to zero, send the
 * space-stripped input to the view model, and enable pull-to-refresh and load-more. Results arrive
 * through one observed map. The first page either replaces the list with a "not found" message or
 * adds a single row holding the whole list, and each later page adds one row per result. Clearing
 * the input returns the screen to its placeholder state.
 */
package com.galsalor.lib_news.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ReputationAdapter;
import com.galsalor.lib_news.bean.FocusBean;
import com.galsalor.lib_news.databinding.ActivitySearchOpenWordsBinding;
import com.galsalor.lib_news.view_model.SearchOpenWordsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class SearchOpenWordsActivity extends MBaseActivity<ActivitySearchOpenWordsBinding, SearchOpenWordsActivityViewModel> {

    private ReputationAdapter openWordsAdapter;
    /**
     * Activity-side page counter, pushed to the view model with setPageNum before every request so
     * both sides agree on which page is being asked for.
     */
    private int pageNum = 0;
    /**
     * Localized texts read from the cache in initLanguage; when one is empty, the code falls back
     * to the bundled string resource.
     */
    private String emptyFound, emptyNo, searchCompanyPlaceholder;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_open_words;
    }

    @Override
    protected void initData() {
        viewModel.setPageNum(pageNum);
    }

    @Override
    protected void initView() {
        // This must run before the placeholder row is built below, because it fills
        // searchCompanyPlaceholder; otherwise the row would always fall back to the resource
        // string.
        initLanguage();
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        // Paging gestures stay off until a search has actually been made.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvSearchOpenWords.setLayoutManager(linearLayoutManager);
        openWordsAdapter = new ReputationAdapter(this);
        dataBinding.rvSearchOpenWords.setAdapter(openWordsAdapter);
        // Rows of type -1 carry a plain text object, used here for the placeholder and later for
        // the "not found" message.
        ItemBean item = new ItemBean();
        item.setItem_type(-1);
        item.setObject(TextUtils.isEmpty(searchCompanyPlaceholder) ? getString(R.string.text_search_company_placeholder) : searchCompanyPlaceholder);
        openWordsAdapter.add(item);
    }

    private void initLanguage() {
        emptyFound = LocalCacheUtils.getLanguageKVSName("search", "empty_found");
        emptyNo = LocalCacheUtils.getLanguageKVSName("search", "empty_no");
        searchCompanyPlaceholder = LocalCacheUtils.getLanguageKVSName("search", "search_company_placeholder");
        dataBinding.etInput.setHint(TextUtils.isEmpty(searchCompanyPlaceholder) ? getString(R.string.text_search_company_placeholder) : searchCompanyPlaceholder);
        String search = LocalCacheUtils.getLanguageKVSName("search","search");
        dataBinding.btnSearch.setText(TextUtils.isEmpty(search) ? mContext.getString(R.string.text_search) : search);
    }

    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(view -> finish());
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            viewModel.setPageNum(pageNum);
            // Spaces are removed from anywhere in the query, not just trimmed, so "big co" is sent
            // as "bigco".
            viewModel.requestOpenWords(dataBinding.etInput.getText().toString().replace(" ", ""));
        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 0;
            // A previous empty page may have switched load-more off; a refresh starts from page 0
            // again, so it is switched back on.
            dataBinding.refreshLayout.setEnableLoadMore(true);
            viewModel.setPageNum(pageNum);
            viewModel.requestOpenWords(dataBinding.etInput.getText().toString().replace(" ", ""));
        });

        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a fully emptied field resets the screen; editing to a shorter non-empty
                // text leaves the current results in place.
                if (TextUtils.isEmpty(editable)) {
                    pageNum = 0;
                    viewModel.setPageNum(pageNum);
                    openWordsAdapter.clear();
                    ItemBean item = new ItemBean();
                    item.setItem_type(-1);
                    item.setObject(TextUtils.isEmpty(searchCompanyPlaceholder) ? getString(R.string.text_search_company_placeholder) : searchCompanyPlaceholder);
                    openWordsAdapter.add(item);
                    dataBinding.refreshLayout.setEnableLoadMore(false);
                    dataBinding.refreshLayout.setEnableRefresh(false);
                }
            }
        });

        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other editor actions are ignored, and returning false lets the system still do
                // its default handling of the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden first so the results are not covered by it.
                    hideKeyboard(dataBinding.etInput);
                    pageNum = 0;
                    viewModel.setPageNum(pageNum);
                    String searchKey = dataBinding.etInput.getText().toString().replace(" ", "");
                    viewModel.requestOpenWords(searchKey);
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                    dataBinding.refreshLayout.setEnableRefresh(true);

                }
                return false;
            }
        });

        dataBinding.btnSearch.setOnClickListener(v -> {
            pageNum = 0;
            viewModel.setPageNum(pageNum);
            String searchKey = dataBinding.etInput.getText().toString().replace(" ", "");
            viewModel.requestOpenWords(searchKey);
            dataBinding.refreshLayout.setEnableLoadMore(true);
            dataBinding.refreshLayout.setEnableRefresh(true);
        });

        viewModel.getResult().observe(this, new Observer<Map<String, List<FocusBean>>>() {
            @Override
            public void onChanged(Map<String, List<FocusBean>> map) {
                // Both are finished because the result may answer either a pull-to-refresh or a
                // load-more.
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                // Only a map with a "success" key is treated as data; any other map counts as a
                // failed request.
                if (map.containsKey("success")){
                    List<FocusBean> list = map.get("success");
                    // Page 0 means a fresh search, so the old rows are dropped before the new ones
                    // are added.
                    if (viewModel.getPageNum().equals("0")) {
                        openWordsAdapter.clear();
                        if (list==null||list.size()==0) {
                            ItemBean itemNo = new ItemBean();
                            itemNo.setItem_type(-1);
                            // The message is built as emptyNo + raw input + emptyFound; it uses
                            // the input text with its spaces kept, even though the query that was
                            // sent had them removed.
                            itemNo.setObject(new StringBuffer().append(TextUtils.isEmpty(emptyNo) ? getString(R.string.text_empty_no) : emptyNo).append(dataBinding.etInput.getText().toString()).append(TextUtils.isEmpty(emptyFound) ? getString(R.string.text_empty_found) : emptyFound).toString());
                            openWordsAdapter.add(itemNo);
                            // With nothing on the first page there is nothing more to load.
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    if (list!=null&&list.size()!=0){
                        if (viewModel.getPageNum().equals("0")){
                            // On the first page, the whole list goes into a single row of type 3.
                            ItemBean item = new ItemBean();
                            item.setItem_type(3);
                            item.setObject(list);
                            openWordsAdapter.add(item);
                        }else{
                            // On later pages, each result becomes its own row of type 4, appended
                            // below the earlier pages.
                            for (int i = 0; i < list.size(); i++) {
                                ItemBean item = new ItemBean();
                                item.setItem_type(4);
                                item.setObject(list.get(i));
                                openWordsAdapter.add(item);
                            }
                        }
                    }else{
                        // An empty later page means the end of the results, so load-more is
                        // finished and then disabled to stop further requests.
                        dataBinding.refreshLayout.finishLoadMore();
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                } else if (pageNum > 0) {
                    // A page that was not loaded is stepped back so the next load-more asks for it again.
                    pageNum--;
                    viewModel.setPageNum(pageNum);
                }
            }
        });

    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(SearchOpenWordsActivityViewModel.class);
    }

    /**
     * Static helper that asks the input method service to hide the soft keyboard for the window
     * the given view belongs to; it does nothing when the service is unavailable.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
