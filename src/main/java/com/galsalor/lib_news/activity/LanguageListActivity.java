/*
 * Lets the user pick a language from a searchable list and broadcasts the choice. initData reads
 * the current language code from the intent and asks the view model for the full list. The result
 * observer rebuilds the adapter and marks the entry whose abbreviation matches that code. A search
 * action asks again with the typed text. Tapping a row stores its abbreviation and asks the view
 * model for the language name; on success the name is saved in two preference stores, two events
 * are posted and the screen closes.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.LanguageListAdapter;
import com.galsalor.lib_news.bean.LanguageListBean;
import com.galsalor.lib_news.databinding.ActivityLanguageListBinding;
import com.galsalor.lib_news.view_model.LanguageListActivityViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LanguageListActivity extends MBaseActivity<ActivityLanguageListBinding, LanguageListActivityViewModel> {

    /**
     * language is the code passed in the intent and decides which row is marked selected;
     * abbreviation holds the code of the last tapped row until the name lookup returns.
     */
    private String language, abbreviation;
    private LanguageListAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_language_list;
    }

    /**
     * Callers pass the current language code, which is compared with each bean's abbreviation to
     * mark the selected row.
     */
    public static void startLanguageListActivity(Context mContext, String language) {
        Intent intent = new Intent(mContext, LanguageListActivity.class);
        intent.putExtra("language", language);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        initLanguage();
        // The check avoids a second registration, which EventBus rejects with an exception, for
        // example if initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            language = getIntent().getStringExtra("language");
        }
        // Loads the list once at start with an empty query; the search box later reuses the same
        // call with the typed text.
        viewModel.requestLanguageList("");
    }

    /**
     * Both texts come from the cached language table under "headline"; when a lookup is empty the
     * bundled string resource is used, so the hint and title are never blank.
     */
    private void initLanguage() {
        String searchHint = LocalCacheUtils.getLanguageKVSName("headline", "search_lgug");
        dataBinding.searchEdit.setHint(TextUtils.isEmpty(searchHint) ? mContext.getString(R.string.text_search_lgug):searchHint);
        String titleText = LocalCacheUtils.getLanguageKVSName("headline", "select_lgug");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(titleText) ? mContext.getString(R.string.text_select_lgug) : titleText);

    }

    @Override
    protected void initView() {
        dataBinding.include.line.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvLanguage.setLayoutManager(linearLayoutManager);
        adapter = new LanguageListAdapter(this);
        dataBinding.rvLanguage.setAdapter(adapter);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, LanguageListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Only a "success" key refreshes the list, so any other key leaves the current rows on
        // screen. The adapter is cleared before rows are added, so a search replaces the list
        // rather than appending to it, and a null or empty result leaves it empty. This needs the
        // adapter built in initView and the language read in initData.
        viewModel.getResult().observe(this, stringListMap -> {
            if (stringListMap.containsKey("success")) {
                List<LanguageListBean> re = stringListMap.get("success");
                adapter.clear();
                if (re != null && re.size() != 0) {
                    for (int i = 0; i < re.size(); i++) {
                        LanguageListBean bean = re.get(i);
                        // Each bean's flag is set explicitly both ways, so only rows whose
                        // abbreviation equals the incoming code end up selected.
                        if (language.equals(bean.getAbbreviation())) {
                            bean.setSelect(true);
                        } else {
                            bean.setSelect(false);
                        }
                        ItemBean item = new ItemBean();
                        item.setObject(bean);
                        adapter.add(item);
                    }
                }
            }
        });

        dataBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action sends a request; returning false lets the editor still
                // run its default handling for the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = dataBinding.searchEdit.getText().toString();
                    viewModel.requestLanguageList(trim);
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                LanguageListBean bean = (LanguageListBean) adapter.getItem(position).getObject();
                // The code is kept in a field because the name lookup answers later through the
                // observer below, which posts it with the event.
                abbreviation = bean.getAbbreviation();
                viewModel.getLanguage(bean.getLanguage());
            }
        });
        // Acts only on a "success" key: the name is written both to the default preferences and to
        // the "sp_user" store. Then an event with code 15600 carrying the tapped abbreviation and
        // one with code 16800 and empty text are posted before the screen closes.
        viewModel.getLanguageType().observe(this, stringStringMap -> {

            if (stringStringMap.containsKey("success")) {
                String languageName = stringStringMap.get("success");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "language_name", languageName);
                SPUtils.getInstance("sp_user").put("language_name", languageName);

                EventBus.getDefault().post(new MessageEventEntity(true, abbreviation, 15600));
                EventBus.getDefault().post(new MessageEventEntity(true, "", 16800));

                finish();
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(LanguageListActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initData, so the destroyed activity
        // stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity data) {


    }

}
