/*
 * Lets the user pick a voice from a paged list that is split into a system tab and a personal tab,
 * then returns the chosen voice's id and name to the caller. The refresh, load-more, search and
 * tab handlers share the page, filter and selected tab, and each passes them to
 * DigitalHumanPresenter.requestVoiceList. The presenter answers through VoiceListResult or
 * VoiceListFail, which fill the list and stop the refresh layout. Each handler that restarts the
 * list sets page to 0 first, so the result replaces the rows instead of appending. The pick lives
 * both in each VoiceBean's select flag and in the id and name fields.
 */
package com.netease.nim.yunduo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.bean.TabTypeBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVoiceListBinding;
import com.netease.nim.yunduo.utils.KeyboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VoiceListActivity extends BaseActivity implements DigitaHumanContract.digitahumanContractView {
    private ActivityVoiceListBinding dataBinding;
    private List<TabTypeBean> TitleList;
    /**
     * selectPosition indexes TitleList for the tab whose type is requested. page is the zero-based
     * page last requested; load more raises it, and a failed load lowers it again.
     */
    private int selectPosition = 0, page = 0;
    private VoiceListAdapter voiceListAdapter;
    private DigitalHumanPresenter presenter;
    /**
     * id and name hold the current pick. id starts as the vprModelId extra, so that voice shows as
     * selected when results arrive. The sw strings are localized tab titles read in initLanguage.
     */
    private String filter = "", swCustom, swPublic, id = "", name = "", customerUuid;
    /**
     * Result code handed to setResult when a voice is confirmed; its value is 1.
     */
    private static final int RESULT_OK = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_voice_list;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // Order matters. initLanguage fills swCustom and swPublic, which initData reads for the
        // tab titles, and the presenter must exist before initData sends the first request.
        initLanguage();
        presenter = new DigitalHumanPresenter(this);
        dataBinding.refreshLayout.setEnableLoadMore(true);

        // initData creates voiceListAdapter, so it must run before the item click listener is set
        // further down.
        initData();

        dataBinding.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh restarts at page 0, so VoiceListResult clears the list before
                // adding rows.
                page = 0;
                presenter.requestVoiceList(customerUuid,TitleList.get(selectPosition).getType(), filter, String.valueOf(page));

            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 0 and 1 have loaded, this asks for page 2. If that fails,
                // VoiceListFail drops page back to 1, and the next load more asks for page 2
                // again.
                page++;
                presenter.requestVoiceList(customerUuid,TitleList.get(selectPosition).getType(), filter, String.valueOf(page));
            }
        });

        dataBinding.searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the search box drops the filter and reloads page 0 of the current tab
                // straight away.
                if (editable.toString().trim().isEmpty()) {
                    page = 0;
                    filter = "";
                    presenter.requestVoiceList(customerUuid,TitleList.get(selectPosition).getType(), filter, String.valueOf(page));
                }
            }
        });

        dataBinding.searchKey.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action applies the typed text as the filter. Returning
            // false leaves every other editor action to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 0;
                filter = dataBinding.searchKey.getText().toString().trim();
                KeyboardUtils.hideKeyboard(dataBinding.searchKey);
                presenter.requestVoiceList(customerUuid,TitleList.get(selectPosition).getType(), filter, String.valueOf(page));
                return true;
            }
            return false;
        });

        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VoiceListActivity.class);
                // Takes the last bean whose select flag is set. If none is set, id and name keep
                // their earlier values, such as the vprModelId extra, and those are returned.
                for (int i = 0; i < voiceListAdapter.getList().size(); i++) {
                    VoiceBean bean = (VoiceBean) voiceListAdapter.getList().get(i).getObject();
                    if (bean.isSelect()) {
                        id = bean.getId();
                        name = bean.getName();
                    }
                }
                // A null or empty id leaves the screen open with no result.
                if (TextUtils.isEmpty(id)) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                setResult(RESULT_OK, intent);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        voiceListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Clears every flag first so at most one voice is selected, then marks the tapped
                // one and redraws all rows.
                for (ItemBean ib : voiceListAdapter.getList())
                {
                    VoiceBean voice = (VoiceBean) ib.getObject();
                    voice.setSelect(false);
                }
                VoiceBean selectedVoice = (VoiceBean) voiceListAdapter.getItem(position).getObject();
                name = selectedVoice.getName();
                id = selectedVoice.getId();
                selectedVoice.setSelect(true);
                voiceListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each label uses the cached localized text when there is one, and falls back to the string
     * resource when it is null or empty.
     */
    private void initLanguage() {
        String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.btnNext.setText(TextUtils.isEmpty(confirm) ? getString(R.string.text_common_confirm) : confirm);
        String szrSsgjz = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_ssgjz");
        dataBinding.searchKey.setHint(TextUtils.isEmpty(szrSsgjz) ? getString(R.string.text_szr_ssgjz) : szrSsgjz);
        swCustom = LocalCacheUtils.getLanguageKVSName("VideoEditing", "sw_custom");
        swPublic = LocalCacheUtils.getLanguageKVSName("VideoEditing", "sw_public");
        String szrXzsw = LocalCacheUtils.getLanguageKVSName("VideoEditing", "szr_xzsw");
        dataBinding.tvHeadCenter.setText(TextUtils.isEmpty(szrXzsw) ? getString(R.string.text_szr_xzsw) : szrXzsw);
    }

    private void initData() {
        if (getIntent() != null) {
            customerUuid = getIntent().getStringExtra("customerUuid");
            id = getIntent().getStringExtra("vprModelId");
        }
        TitleList = new ArrayList<>();
        // Tab 0 has type system and tab 1 has type personal. The first request in initData and the
        // default selectPosition of 0 both rely on this order.
        TitleList.add(new TabTypeBean(TextUtils.isEmpty(swPublic) ? getString(R.string.text_sw_public) : swPublic, "system"));
        TitleList.add(new TabTypeBean(TextUtils.isEmpty(swCustom) ? getString(R.string.text_sw_custom) : swCustom, "personal"));

        moduleTitleSelect(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvVoice.setLayoutManager(linearLayoutManager);
        voiceListAdapter = new VoiceListAdapter(mContext);
        dataBinding.rvVoice.setAdapter(voiceListAdapter);
        presenter.requestVoiceList(customerUuid,"system", filter, String.valueOf(page));
    }

    @Override
    public void onDestroyView() {

    }

    public void moduleTitleSelect(int position) {
        int i;
        // Rebuilds the whole tab row on every call, styles only the tab at position as selected,
        // and records that index in selectPosition.
        dataBinding.llTab.removeAllViews();
        if (TitleList == null) {
            return;
        }
        for (i = 0; i < TitleList.size(); i++) {
            LayoutInflater from = LayoutInflater.from(mContext);
            View inflate = !(from instanceof LayoutInflater) ? from.inflate(R.layout.voice_tab_title, null)
                    : XMLParseInstrumentation.inflate(from, R.layout.voice_tab_title, null);
            LinearLayout linearLayout = inflate.findViewById(R.id.title_layout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            // Each tab gets an equal share of the screen width; with two tabs on a 1080-pixel
            // screen, each tab is 540 pixels wide.
            params.width = ScreenUtils.getScreenWidth(mContext) / TitleList.size();
            linearLayout.setLayoutParams(params);
            TextView tv_title = inflate.findViewById(R.id.title);
            TextView indicator = inflate.findViewById(R.id.indicator);
            tv_title.setText(TitleList.get(i).getName());
            if (i == position) {
                selectPosition = i;
                tv_title.setTextSize(15);
                tv_title.getPaint().setFakeBoldText(true);
                tv_title.setTextColor(getResources().getColor(R.color.night_16A0F8));
                indicator.setVisibility(View.VISIBLE);
            } else {
                tv_title.setTextSize(15);
                tv_title.getPaint().setFakeBoldText(false);
                tv_title.setTextColor(getResources().getColor(R.color.night_33));
                indicator.setVisibility(View.GONE);
            }
            dataBinding.llTab.addView(inflate);
            int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, VoiceListActivity.class);
                    // selectPosition first takes the position this row was built with, then
                    // moduleTitleSelect(finalI) sets it to the tapped index, so the request uses
                    // the tapped tab's type.
                    selectPosition = position;
                    moduleTitleSelect(finalI);
                    page = 0;
                    // Load more is turned back on in case an earlier empty page turned it off.
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                    presenter.requestVoiceList(customerUuid,TitleList.get(selectPosition).getType(), filter, String.valueOf(page));
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public void VoiceListResult(List<VoiceBean> voiceBeans) {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // Page 0 replaces the list and re-enables paging; later pages are appended.
        if (page == 0) {
            voiceListAdapter.clear();
            dataBinding.refreshLayout.setEnableLoadMore(true);
        }

        if (voiceBeans == null || voiceBeans.size() == 0) {
            // An empty page stops paging until a first page is loaded again.
            dataBinding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        for (VoiceBean bean : voiceBeans) {
            bean.setSelect(false);
            // Each new row is selected only if its id equals the current pick, so the pick stays
            // visible across refreshes and pages. The isEmpty check comes first, which keeps a
            // null id from being dereferenced.
            if (!TextUtils.isEmpty(id) && id.equals(bean.getId())) {
                bean.setSelect(true);
            }
            ItemBean itemBean = new ItemBean();
            itemBean.setObject(bean);
            voiceListAdapter.add(itemBean);
        }
    }

    @Override
    public void VoiceListFail() {
        dataBinding.refreshLayout.finishLoadMore(false);
        dataBinding.refreshLayout.finishRefresh(false);
        // A failed load more asks for the same page again next time.
        if (page > 0) {
            page--;
        }
    }

    @Override
    public void fileResult(List<FileUploadBean> fileUploadBean) {

    }

    @Override
    public void digitahumanSaveResult(String digitaHuman) {
    }
}
