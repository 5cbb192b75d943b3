/*
 * Shows an editable list of contestant entries and returns what the user filled in to the calling
 * screen as an activity result. initData reads the launch extras and sets the title, and initView
 * builds the list through listSort: a subtitle row, an optional tips row, one main entry, and,
 * when awardsType is 1, cofounder entries plus an "add" row. Country events received through
 * EventBus update whichever entry rows are marked selected. The save click collects the rows into
 * fromContestantBeanSave. When a uuid was passed it first asks the view model for limit data, and
 * the observer then either shows the limit tip or calls resultData.
 */
package com.galsalor.lib_action.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.MatchInfoRegisteredListAdapter;
import com.galsalor.lib_action.bean.ActionLimitBean;
import com.galsalor.lib_action.bean.MatchInfo;
import com.galsalor.lib_action.databinding.ActivityMatchInfoRegisteredBinding;
import com.galsalor.lib_action.view_model.MatchInfoRegisteredActivityModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchInfoRegisteredActivity extends MBaseActivity<ActivityMatchInfoRegisteredBinding, MatchInfoRegisteredActivityModel> {

    /**
     * Only "personal" and "company" are matched; the value picks the title and decides whether
     * resultData labels the result as personal or company.
     */
    private String type = "";
    private String tips = "";
    private String uuid = "";
    /**
     * A value of 1 enables cofounder rows and the trailing "add" row. A value of -1 switches the
     * title and subtitle keys and makes resultData return result code 2000 instead of 1000.
     */
    private int awardsType = 1;
    /**
     * When this is 1, every named entry must carry an image or the save is aborted with a toast.
     */
    private int requiredIcon = 0;
    private MatchInfoRegisteredListAdapter mAdapter;
    private FromContestantBean fromContestantBean;
    /**
     * Rebuilt from scratch on every save click; resultData sends whatever the last click put here.
     */
    private FromContestantBean fromContestantBeanSave;
    /**
     * When present, it supplies the title and subtitle texts and is attached to every MatchInfo
     * row, including rows added later.
     */
    private Map<String, String> labelsMap;
    private String sctxTip1;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_match_info_registered;
    }

    @Override
    protected void initData() {
        // Each extra is read only if present, so the field defaults above survive a missing key.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent() != null && getIntent().hasExtra("uuid")) {
            uuid = getIntent().getStringExtra("uuid");
        }
        if (getIntent() != null && getIntent().hasExtra("tips")) {
            tips = getIntent().getStringExtra("tips");
        }
        if (getIntent() != null && getIntent().hasExtra("awardsType")) {
            awardsType = getIntent().getIntExtra("awardsType", 1);
        }
        if (getIntent() != null && getIntent().hasExtra("requiredIcon")) {
            requiredIcon = getIntent().getIntExtra("requiredIcon", 0);
        }
        if (getIntent() != null && getIntent().hasExtra("data")) {
            fromContestantBean = (FromContestantBean) getIntent().getSerializableExtra("data");
        }
        if (getIntent() != null && getIntent().hasExtra("labelsMap")) {
            labelsMap = (Map<String, String>) getIntent().getSerializableExtra("labelsMap");
        }
        // Any other type value leaves the title unchanged.
        switch (type) {
            case "personal":
                dataBinding.include.tvTitle.setText("参赛者注册信息");
                break;
            case "company":
                if (labelsMap != null) {
                    dataBinding.include.tvTitle.setText(labelsMap.get("reg_ent_title"));
                } else {
                    dataBinding.include.tvTitle.setText("参赛企业信息");
                }
                break;
        }
        // Checked after the switch so that awardsType -1 overrides the title chosen by type. For
        // example, "company" with -1 ends up with the sign_ent_title label.
        if (awardsType == -1) {
            if (labelsMap != null) {
                dataBinding.include.tvTitle.setText(labelsMap.get("sign_ent_title"));
            } else {
                dataBinding.include.tvTitle.setText("报名企业信息");
            }
        }
        // Registration here is paired with the unregister in onDestroy; without it userEventBus
        // never receives country selections.
        EventBus.getDefault().register(this);
        initLanguage();
    }

    private void initLanguage() {
        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        // Cached language strings win, and the bundled string resource is the fallback when the
        // cached value is empty.
        dataBinding.saveText.setText(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure);
        sctxTip1 = LocalCacheUtils.getLanguageKVSName("activity", "sctx_tip1");
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.infoList.setLayoutManager(manager);
        // The adapter receives type, awardsType and requiredIcon once at creation, so these extras
        // must already be read by initData, which therefore has to run before initView.
        mAdapter = new MatchInfoRegisteredListAdapter(this, type, awardsType, requiredIcon);
        dataBinding.infoList.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        listSort();
    }

    /**
     * Builds the rows in a fixed order that later code relies on. The row types are 1 for the
     * subtitle, 4 for tips, 2 for a MatchInfo entry and 3 for the add row. For example, with no
     * incoming data, non-empty tips and awardsType 1, the list is subtitle, tips, entry, entry,
     * add row at positions 0 to 4.
     */
    private void listSort() {
        ItemBean typeTitle = new ItemBean();
        typeTitle.setItem_type(1);
        String txt = "";
        // With labelsMap, the key depends on awardsType -1. Without it, awardsType 1 uses the
        // cached or bundled update tip, and any other value uses the fixed Chinese text.
        if (labelsMap != null) {
            if (awardsType == -1) {
                txt = labelsMap.get("sign_ent_subtitle");
            } else {
                txt = labelsMap.get("reg_ent_subtitle");
            }
        } else {
            if (awardsType == 1) {
                txt = LocalCacheUtils.getLanguageKVSName("activity", "update_tip");
                if (TextUtils.isEmpty(txt)) {
                    txt = mContext.getString(R.string.text_activity_update_tip);
                }
            } else {
                txt = "为了保证大赛的公平公正，所有参赛企业必须要填写真实的企业名称，本平台承诺对此信息的保密和安全性。";
            }
        }
        typeTitle.setObject(txt);
        mAdapter.add(typeTitle);
        if (!TextUtils.isEmpty(tips)) {
            ItemBean tipsBean = new ItemBean();
            tipsBean.setItem_type(4);
            tipsBean.setObject(tips);
            mAdapter.add(tipsBean);
        }
        // With no incoming data, blank entries are created: one main entry, plus one blank
        // cofounder when awardsType is 1.
        if (fromContestantBean == null) {
            MatchInfo creator = new MatchInfo();
            creator.setLabelsMap(labelsMap);
            ItemBean creatorBean = new ItemBean();
            creatorBean.setObject(creator);
            creatorBean.setItem_type(2);
            mAdapter.add(creatorBean);
            if (awardsType == 1) {
                MatchInfo cofounder = new MatchInfo();
                cofounder.setLabelsMap(labelsMap);
                ItemBean cofounderBean = new ItemBean();
                cofounderBean.setObject(cofounder);
                cofounderBean.setItem_type(2);
                mAdapter.add(cofounderBean);
            }
        } else {
            ItemBean creatorBean = new ItemBean();
            // Prefills the main entry from the incoming bean. Cofounder entries below use
            // getCofounderName instead of getContestantName.
            MatchInfo creator = new MatchInfo(
                    fromContestantBean.getContestantName(), fromContestantBean.getShortName(),
                    fromContestantBean.getIdCard(), fromContestantBean.getImage(),
                    fromContestantBean.getCountry(), fromContestantBean.getCountryName());
            creator.setLabelsMap(labelsMap);
            creatorBean.setObject(creator);
            creatorBean.setItem_type(2);
            mAdapter.add(creatorBean);
            if (awardsType == 1) {
                // Each stored cofounder becomes its own entry row; an empty or null list still
                // yields one blank cofounder row so the section is never empty.
                if (fromContestantBean.getCofounderList() != null && fromContestantBean.getCofounderList().size() > 0) {
                    for (FromContestantBean bean : fromContestantBean.getCofounderList()) {
                        ItemBean cofounderBean = new ItemBean();
                        MatchInfo cofounder = new MatchInfo(bean.getCofounderName(), bean.getShortName(), bean.getIdCard(),
                                bean.getImage(), bean.getCountry(), bean.getCountryName());
                        cofounder.setLabelsMap(labelsMap);
                        cofounderBean.setObject(cofounder);
                        cofounderBean.setItem_type(2);
                        mAdapter.add(cofounderBean);
                    }
                } else {
                    MatchInfo cofounder = new MatchInfo();
                    cofounder.setLabelsMap(labelsMap);
                    ItemBean cofounderBean = new ItemBean();
                    cofounderBean.setObject(cofounder);
                    cofounderBean.setItem_type(2);
                    mAdapter.add(cofounderBean);
                }
            }
        }
        // Appended last so that the add-row click, which inserts at its own position, always
        // places new entries just above it.
        if (awardsType == 1) {
            ItemBean addBean = new ItemBean();
            addBean.setItem_type(3);
            mAdapter.add(addBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // Only events of type 85800 are handled, and their payload is cast to CountryBean.
        if (messageEventEntity.getType() == 85800) {
            CountryBean countryBean = (CountryBean) messageEventEntity.getObject();
            for (int i = 0; i < mAdapter.getList().size(); i++) {
                if (mAdapter.getList().get(i).getItem_type() == 2) {
                    // Each selected entry row is deselected, even when its country already
                    // matches.
                    if (((MatchInfo) mAdapter.getList().get(i).getObject()).isSelect()) {
                        ((MatchInfo) mAdapter.getList().get(i).getObject()).setSelect(false);
                        // Only when the country actually changes are its name updated and its code
                        // cleared, followed by a redraw of that row.
                        if (!countryBean.getUuid().equals(((MatchInfo) mAdapter.getList().get(i).getObject()).getCountry())) {
                            ((MatchInfo) mAdapter.getList().get(i).getObject()).setCountry(countryBean.getUuid());
                            ((MatchInfo) mAdapter.getList().get(i).getObject()).setCountryName(countryBean.getName());
                            ((MatchInfo) mAdapter.getList().get(i).getObject()).setCode("");
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MatchInfoRegisteredActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.saveText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MatchInfoRegisteredActivity.class);
            // A fresh result bean with an empty cofounder list, so repeated clicks never
            // accumulate entries from earlier attempts.
            fromContestantBeanSave = new FromContestantBean();
            fromContestantBeanSave.setCofounderList(new ArrayList<>());
            // Codes of all named entries are joined with a leading comma. For example, entries
            // with codes A and B give ",A,B", which replaceFirst later turns into "A,B".
            String code = "";
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                ItemBean itemBean = mAdapter.getList().get(i);
                if (itemBean.getObject() instanceof MatchInfo) {
                    MatchInfo matchInfo = (MatchInfo) itemBean.getObject();
                    // Rows whose entry has an empty name are skipped entirely: they add no code
                    // and no cofounder.
                    if (matchInfo != null && !TextUtils.isEmpty(matchInfo.getName())) {
                        code = code + "," + matchInfo.getCode();
                        // The row at the index returned by ItemUtil.getIndex(2, ...) fills the
                        // main contestant fields. Every other named entry becomes a cofounder. The
                        // entry's code is stored as both the ID card and the tax code.
                        if (i == ItemUtil.getIndex(2, mAdapter.getList())) {
                            fromContestantBeanSave.setContestantName(matchInfo.getName());
                            fromContestantBeanSave.setIdCard(matchInfo.getCode());
                            fromContestantBeanSave.setTaxCode(matchInfo.getCode());
                            fromContestantBeanSave.setCountry(matchInfo.getCountry());
                            fromContestantBeanSave.setShortName(matchInfo.getShortName());
                            fromContestantBeanSave.setCountryName(matchInfo.getCountryName());
                            // The image check runs after the other fields are set but before the
                            // image is. A failing entry ends the whole click without returning any
                            // result.
                            if (requiredIcon == 1 && TextUtils.isEmpty(matchInfo.getImage())) {
                                ToastUtils.showLong(mContext, TextUtils.isEmpty(sctxTip1) ? getString(R.string.text_sctx_tip1) : sctxTip1);
                                MethodInfo.onClickEventEnd();
                                return;
                            }
                            fromContestantBeanSave.setImage(matchInfo.getImage());
                        } else {
                            FromContestantBean bean = new FromContestantBean();
                            bean.setCofounderName(matchInfo.getName());
                            bean.setIdCard(matchInfo.getCode());
                            bean.setTaxCode(matchInfo.getCode());
                            bean.setImage(matchInfo.getImage());
                            bean.setShortName(matchInfo.getShortName());
                            bean.setCountry(matchInfo.getCountry());
                            bean.setCountryName(matchInfo.getCountryName());
                            if (requiredIcon == 1 && TextUtils.isEmpty(matchInfo.getImage())) {
                                ToastUtils.showLong(mContext, TextUtils.isEmpty(sctxTip1) ? getString(R.string.text_sctx_tip1) : sctxTip1);
                                MethodInfo.onClickEventEnd();
                                return;
                            }
                            fromContestantBeanSave.getCofounderList().add(bean);
                        }
                    }
                }
            }
            // With a uuid, saving needs a main contestant name and then waits for the limit check
            // in the observer below. Without a uuid, the result is returned at once.
            if (!TextUtils.isEmpty(uuid)) {
                if (!TextUtils.isEmpty(fromContestantBeanSave.getContestantName())) {
                    viewModel.requestLimitData(uuid, code.replaceFirst(",", ""));
                } else {
                    ToastUtil.showToast("请至少填写一条参赛信息");
                }
            } else {
                resultData();
            }
            MethodInfo.onClickEventEnd();
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder recyclerViewHolder, int position) {
                // Only add-row clicks are handled. The new blank entry is inserted at the clicked
                // position, which pushes the add row down one.
                switch (mAdapter.getItemViewType(position)) {
                    case 3:
                        ItemBean bean = new ItemBean();
                        MatchInfo cofounder = new MatchInfo();
                        cofounder.setLabelsMap(labelsMap);
                        bean.setObject(cofounder);
                        bean.setItem_type(2);
                        mAdapter.add(position, bean);
                        break;
                }
            }
        });
        mAdapter.setOnDeleteClickListener(new MatchInfoRegisteredListAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Removes the row at the position reported by the adapter's delete control.
                mAdapter.remove(position);
            }
        });
        viewModel.getResult().observe(this, new Observer<Map<String, ActionLimitBean>>() {
            @Override
            public void onChanged(Map<String, ActionLimitBean> map) {
                if (map.containsKey("success")) {
                    ActionLimitBean limitBean = map.get("success");
                    // The save is blocked only when a positive limit is set and already reached.
                    // For example, limit 3 with total 3 shows the tip, while limit 0 never blocks.
                    // Maps without a "success" key are ignored.
                    if (limitBean.getLimit() > 0 && limitBean.getTotal() >= limitBean.getLimit()) {
                        ToastUtil.showToast(limitBean.getTip());
                    } else {
                        resultData();
                    }
                }
            }
        });
    }

    /**
     * 返回数据
     */
    private void resultData() {
        Intent intent = new Intent();
        // Any type other than "personal" is labelled as the company value.
        if (type.equals("personal")) {
            fromContestantBeanSave.setType("个人");
        } else {
            fromContestantBeanSave.setType("企业");
        }
        intent.putExtra("data", fromContestantBeanSave);
        // The caller tells the two modes apart by result code: 2000 for awardsType -1, and 1000
        // otherwise.
        setResult(awardsType == -1 ? 2000 : 1000, intent);
        finish();
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(MatchInfoRegisteredActivityModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops country events from reaching this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
