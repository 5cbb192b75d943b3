/*
 * Binds a list row showing a searchable, paged table whose entries live in a view model shared
 * through the hosting activity. The constructor sets up the nested vertical list once. init fills
 * the labels from the localized text cache, restores the search keyword and appends only the
 * entries the nested adapter does not yet hold. Search, from the icon tap or the keyboard search
 * action, resets the view model to page 1, clears its data and the adapter, and requests a new
 * list. The see-more link raises the page number and requests again, and the next call to init
 * picks up the grown list.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.EsgTableDataAdapter;
import com.galsalor.lib_news.bean.EsgListBean;
import com.galsalor.lib_news.databinding.ItemEsgTableBinding;
import com.galsalor.lib_news.view_model.EsgFragmentViewModel;

import java.util.List;

public class EsgTableViewHolder extends BaseViewHolder<ItemEsgTableBinding> {

    /**
     * Obtained from ViewModelProvider with the activity as owner, so any holder or screen of that
     * activity asking for this class gets the same instance; it holds the list, the keyword and
     * the page number.
     */
    private EsgFragmentViewModel esgFragmentViewModel;
    /**
     * Kept across rebinds; init compares its item count with the view model list to decide what to
     * append.
     */
    private EsgTableDataAdapter mAdapter;
    private MBaseActivity fragment;

    public EsgTableViewHolder(ItemEsgTableBinding dataBinding, MBaseActivity fragment) {
        super(dataBinding);
        this.fragment = fragment;
        esgFragmentViewModel = new ViewModelProvider(fragment).get(EsgFragmentViewModel.class);

        //初始化Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvTable.setLayoutManager(layoutManager);
        mAdapter = new EsgTableDataAdapter(fragment);
        dataBinding.rvTable.setAdapter(mAdapter);
    }

    @Override
    public void init(final Context context, ItemBean item, int index) {
        // A null list means nothing has loaded yet; returning here leaves labels and rows from any
        // earlier bind untouched.
        final List<EsgListBean> esgListBean = esgFragmentViewModel.getAllEsgList();
        if(esgListBean == null){
            return;
        }

        // Each label below takes the cached localized text for its key and falls back to the
        // bundled string resource when the cache returns nothing.
        String esg_tip = LocalCacheUtils.getLanguageKVSName("headline","esg_tip");
        dataBinding.tvEsgTip.setText(TextUtils.isEmpty(esg_tip) ? context.getString(R.string.text_esg_tip):esg_tip);

        String esg_fxgl = LocalCacheUtils.getLanguageKVSName("headline","esg_fxgl");
        // The text may hold a backslash followed by n as two literal characters; replace turns
        // that into a real line break so the header wraps, and it runs on the resource fallback
        // too.
        esg_fxgl = (TextUtils.isEmpty(esg_fxgl) ? context.getString(R.string.text_esg_fxgl):esg_fxgl).replace("\\n","\n");
        dataBinding.tvEsgFxgl.setText(esg_fxgl);

        String esg_sydd = LocalCacheUtils.getLanguageKVSName("headline","esg_sydd");
        esg_sydd = (TextUtils.isEmpty(esg_sydd) ? context.getString(R.string.text_esg_sydd):esg_sydd).replace("\\n","\n");
        dataBinding.tvEsgSydd.setText(esg_sydd);

        String esg_cpzr = LocalCacheUtils.getLanguageKVSName("headline","esg_cpzr");
        esg_cpzr = (TextUtils.isEmpty(esg_cpzr) ? context.getString(R.string.text_esg_cpzr):esg_cpzr).replace("\\n","\n");
        dataBinding.tvEsgCpzr.setText(esg_cpzr);

        String esg_lggl = LocalCacheUtils.getLanguageKVSName("headline","esg_lggl");
        esg_lggl = (TextUtils.isEmpty(esg_lggl) ? context.getString(R.string.text_esg_lggl):esg_lggl).replace("\\n","\n");
        dataBinding.tvEsgLggl.setText(esg_lggl);

        String esg_nyxh = LocalCacheUtils.getLanguageKVSName("headline","esg_nyxh");
        esg_nyxh = (TextUtils.isEmpty(esg_nyxh) ? context.getString(R.string.text_esg_nyxh):esg_nyxh).replace("\\n","\n");
        dataBinding.tvEsgNyxh.setText(esg_nyxh);

        String esg_hjgl = LocalCacheUtils.getLanguageKVSName("headline","esg_hjgl");
        esg_hjgl = (TextUtils.isEmpty(esg_hjgl) ? context.getString(R.string.text_esg_hjgl):esg_hjgl).replace("\\n","\n");
        dataBinding.tvEsgHjgl.setText(esg_hjgl);

        esg_tip = LocalCacheUtils.getLanguageKVSName("headline","esg_name");
        dataBinding.tvEsgName.setText(TextUtils.isEmpty(esg_tip) ? context.getString(R.string.text_esg_name):esg_tip);

        esg_tip = LocalCacheUtils.getLanguageKVSName("headline","esg_code");
        dataBinding.tvEsgCode.setText(TextUtils.isEmpty(esg_tip) ? context.getString(R.string.text_esg_code):esg_tip);

        esg_tip = LocalCacheUtils.getLanguageKVSName("headline","esg_zf");
        dataBinding.tvEsgZf.setText(TextUtils.isEmpty(esg_tip) ? context.getString(R.string.text_esg_zf):esg_tip);

        esg_tip = LocalCacheUtils.getLanguageKVSName("headline","esg_pj");
        dataBinding.tvEsgPj.setText(TextUtils.isEmpty(esg_tip) ? context.getString(R.string.text_esg_pj):esg_tip);

        String name_code = LocalCacheUtils.getLanguageKVSName("headline","name_code");
        dataBinding.etSearch.setHint(TextUtils.isEmpty(name_code) ? context.getString(R.string.text_name_code):name_code);

        // Append-only sync that assumes rows already in the adapter match the first entries of the
        // list. With 10 rows and 20 entries, entries 10 to 19 are added; with 20 rows and 10
        // entries, as after a new search, the adapter is cleared and all 10 are added again.
        int allIndex = 0;
        allIndex = mAdapter.getItemCount();
        if(allIndex > esgListBean.size()){
            mAdapter.clear();
            allIndex = 0;
        }

        // Restores the last submitted keyword on every bind, which also overwrites any text typed
        // but not yet searched.
        dataBinding.etSearch.setText(esgFragmentViewModel.getKeyword());

        for(int i = allIndex;i<esgListBean.size();i++){
            ItemBean itemBeanOld = new ItemBean();
            itemBeanOld.setObject(esgListBean.get(i));
            mAdapter.add(itemBeanOld);
        }

        // Pages hold 10 entries, and a full last page is taken to mean more may exist: on page 2,
        // 20 entries show the link and 15 hide it.
        if(esgListBean.size() >= esgFragmentViewModel.getPageNum()*10) {

            String common_seeMore = LocalCacheUtils.getLanguageKVSName("common","common_seeMore");
            dataBinding.textEsgMore.setText(TextUtils.isEmpty(common_seeMore) ? context.getString(R.string.text_common_see_more):common_seeMore);
            dataBinding.textEsgMore.setVisibility(View.VISIBLE);
        }else {
            dataBinding.textEsgMore.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind; each call replaces the one set before.
        dataBinding.imageTableSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, EsgTableViewHolder.class);
                // Page and data are reset before the keyword is set and the request made, so the
                // reply starts a fresh list. Clearing the adapter makes the next init rebuild from
                // index 0 instead of keeping old rows.
                esgFragmentViewModel.setPageNum(1);
                esgFragmentViewModel.clearData();
                esgFragmentViewModel.setKeyWord(dataBinding.etSearch.getText().toString());
                esgFragmentViewModel.requestEsgTableList();
                InputMethodManager inputManager=(InputMethodManager)fragment.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(dataBinding.imageTableSearch.getWindowToken(), 0);
                mAdapter.clear();
                MethodInfo.onClickEventEnd();
            }
        });

        //当点击软盘的搜索后调用
        dataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //处理事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    esgFragmentViewModel.setPageNum(1);
                    esgFragmentViewModel.clearData();
                    esgFragmentViewModel.setKeyWord(dataBinding.etSearch.getText().toString());
                    esgFragmentViewModel.requestEsgTableList();
                    InputMethodManager inputManager=(InputMethodManager)fragment.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(dataBinding.imageTableSearch.getWindowToken(), 0);
                    mAdapter.clear();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        dataBinding.textEsgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, EsgTableViewHolder.class);
                // Unlike search, existing data is kept so the next page appends. The keyword of
                // the last submitted search is kept, so an edited but unsubmitted keyword does not
                // apply to later pages.
                esgFragmentViewModel.setPageNum(esgFragmentViewModel.getPageNum()+1);
                esgFragmentViewModel.setKeyWord(esgFragmentViewModel.getKeyword());
                esgFragmentViewModel.requestEsgTableList();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
