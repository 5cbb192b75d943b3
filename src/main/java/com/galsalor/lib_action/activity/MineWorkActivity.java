/*
 * Shows the user's own works as a pager of lists filtered by media type, with further filters for
 * audit status, channel, award and company, plus a keyword search that overlays a separate list.
 * Channel and company data arrive through the view model's result after onResume requests them.
 * The first result with a usable channel builds one WorkListFragment per media tab and one search
 * fragment; later results and taps only push new filter values into those existing fragments. The
 * tab lists filled in initData must exist before initView sizes its grids, and companyBean is
 * shared by the result observer, the company dialog and every fragment update.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.AwardCategoryAdapter;
import com.galsalor.lib_action.adapter.WorkChannelAdapter;
import com.galsalor.lib_action.adapter.WorkTopAdapter;
import com.galsalor.lib_action.bean.WorkMyTitleBean;
import com.galsalor.lib_action.databinding.ActivityMineWorkBinding;
import com.galsalor.lib_action.fragment.WorkListFragment;
import com.galsalor.lib_action.view_model.MineWorkActivityModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormAuthorSelectAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.action.ChannelAwardBean;
import com.galsalor.lib_common.bean.action.WorkTopBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.WorkCompanySelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineWorkActivity extends MBaseActivity<ActivityMineWorkBinding, MineWorkActivityModel> {
    /**
     * Media-type tabs (mode 0); its positions line up with mTitleList and with the pager pages in
     * mFragments.
     */
    private WorkChannelAdapter mAdapter;
    /**
     * Channel row; its selected bean supplies the channel name and value that are passed to every
     * list fragment.
     */
    private WorkTopAdapter mAdapterTop;
    /**
     * Audit-status tabs (mode 1), backed by mTitleListTwo.
     */
    private WorkChannelAdapter mAdapterTwo;
    private AwardCategoryAdapter mAdapterAward;
    /**
     * Media tabs with ids 0 to 3; their order fixes the order of the pager pages built in
     * setCompanyName.
     */
    private List<WorkMyTitleBean> mTitleList = new ArrayList<>();
    /**
     * Audit-status tabs with ids 4, 1, 3 and 5; the first entry, id 4, is the status every page
     * starts with.
     */
    private List<WorkMyTitleBean> mTitleListTwo = new ArrayList<>();
    /**
     * Pager pages, one per mTitleList entry. The list is empty until the first channel arrives,
     * and setCompanyName treats a size equal to mTitleList's as meaning the pages are already
     * built.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FormAuthorSelectAdapter adapterCompany;// 公司适配器

    /**
     * Translated labels read in initLanguage; an empty value means the bundled string resource is
     * used instead.
     */
    private String commonAll;
    private String image;
    private String video;
    private String files;
    private String statusOffline;
    private String statusRejected;
    private String statusShz;
    private String statusOnline;
    /**
     * Currently chosen company, filled from the first company of each result and shared with the
     * company dialog; its uuid is the company filter sent to the lists.
     */
    private WorkTopBean.CompanyBean companyBean = new WorkTopBean.CompanyBean();

    public static void startMineWorkActivity(Context context){
        Intent intent = new Intent(context, MineWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_mine_work;
    }

    @Override
    protected void initData() {
        initLanguage();
        mTitleList.add(new WorkMyTitleBean(TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) : commonAll, "0"));// 全部
        mTitleList.add(new WorkMyTitleBean(TextUtils.isEmpty(image) ? getString(R.string.text_image) : image, "1"));// 图片
        mTitleList.add(new WorkMyTitleBean(TextUtils.isEmpty(video) ? getString(R.string.text_video) : video, "2"));// 视频
        mTitleList.add(new WorkMyTitleBean(TextUtils.isEmpty(files) ? mContext.getString(R.string.text_files) : files, "3"));// 文件
        mTitleListTwo.add(new WorkMyTitleBean(TextUtils.isEmpty(statusOnline) ? getString(R.string.text_status_online) : statusOnline, "4"));
        mTitleListTwo.add(new WorkMyTitleBean(TextUtils.isEmpty(statusShz) ? getString(R.string.text_status_shz) : statusShz, "1"));
        mTitleListTwo.add(new WorkMyTitleBean(TextUtils.isEmpty(statusRejected) ? getString(R.string.text_status_rejected) : statusRejected, "3"));
        mTitleListTwo.add(new WorkMyTitleBean(TextUtils.isEmpty(statusOffline) ? getString(R.string.text_status_offline) : statusOffline, "5"));

    }

    /**
     * Looks up each label by group and key in the local language cache. The name chip text and the
     * search hint are set right away, and the rest are kept for initData.
     */
    private void initLanguage() {
        commonAll  = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        dataBinding.tvName.setText(TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) : commonAll);

        video  = LocalCacheUtils.getLanguageKVSName("videoLive", "video");// 视频
        image  = LocalCacheUtils.getLanguageKVSName("videoLive", "image");// 图片
        statusOffline  = LocalCacheUtils.getLanguageKVSName("orders", "status_offline");// '已下线'
        statusRejected  = LocalCacheUtils.getLanguageKVSName("orders", "status_rejected");// '已驳回'
        statusShz  = LocalCacheUtils.getLanguageKVSName("orders", "status_shz");//审核中
        statusOnline  = LocalCacheUtils.getLanguageKVSName("orders", "status_online");//已上线
        String enterTitle  = LocalCacheUtils.getLanguageKVSName("orders", "enter_title");//请输入作品名称搜索
        dataBinding.etInput.setHint(TextUtils.isEmpty(enterTitle) ? getString(R.string.text_enter_title) : enterTitle);
        files  = LocalCacheUtils.getLanguageKVSName("mine", "files");// 文件
    }

    @Override
    protected void initView() {
        mAdapter = new WorkChannelAdapter(mContext, 0);
        mAdapterTwo = new WorkChannelAdapter(mContext, 1);
        mAdapterTop = new WorkTopAdapter(mContext);
        mAdapterAward = new AwardCategoryAdapter(mContext);
        adapterCompany = new FormAuthorSelectAdapter(mContext, 0);


        dataBinding.tabWork.setLayoutManager(new GridLayoutManager(mContext, mTitleList.size()));
        dataBinding.tabWork.setAdapter(mAdapter);
        dataBinding.typeTab.setLayoutManager(new GridLayoutManager(mContext, mTitleListTwo.size()));
        dataBinding.typeTab.setAdapter(mAdapterTwo);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.topTypeRv.setLayoutManager(linearLayoutManager);
        dataBinding.topTypeRv.setAdapter(mAdapterTop);

        LinearLayoutManager awardLayoutManager = new LinearLayoutManager(mContext);
        awardLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.awardTabWork.setLayoutManager(awardLayoutManager);
        dataBinding.awardTabWork.setAdapter(mAdapterAward);

        mAdapter.setList(mTitleList);
        mAdapterTwo.setList(mTitleListTwo);

        // A limit equal to the tab count keeps every media page created while swiping between
        // them.
        dataBinding.viewPager.setOffscreenPageLimit(mTitleList.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.requestMyAwardList();
    }

    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(v -> finish());
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search overlay is shown only when the trimmed text is non-empty and the
                // search fragment exists. Clearing the box hides it and returns to the pager
                // without resetting the fragment's keyword.
                if (!editable.toString().trim().isEmpty()) {
                    if (workListFragment != null) {
                        workListFragment.setKeyWord(dataBinding.etInput.getText().toString().trim());
                        dataBinding.tempFra.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tempFra.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.tempFra.setVisibility(View.GONE);
                }

            }
        });
        // The search key runs the same check as typing but also hides the keyboard. Returning true
        // consumes only IME_ACTION_SEARCH; other actions fall through to default handling.
        dataBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(MineWorkActivity.this);
                if (!dataBinding.etInput.getText().toString().trim().isEmpty()) {
                    if (workListFragment != null) {
                        workListFragment.setKeyWord(dataBinding.etInput.getText().toString().trim());
                        dataBinding.tempFra.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tempFra.setVisibility(View.GONE);
                    }
                } else {
                    dataBinding.tempFra.setVisibility(View.GONE);
                }
                return true;
            }
            return false;
        });
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Button titles are read from companyBean when the dialog is built, so they reflect the
        // latest result.
        dataBinding.companyNameLl.setOnClickListener(view2 -> {
            new WorkCompanySelectDialog
                    .Builder(mContext)
                    .setAdapter(adapterCompany)
                    .setCompanyBean(companyBean)
                    .setPositiveButton(companyBean.getLeftBtnTitle(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.w("ftx", "getCompanyName = " + companyBean.getCompanyName());
                            // The left button opens company management only when leftBtnEnable is
                            // 1.
                            if (companyBean.getLeftBtnEnable() == 1) {
                                SettingCompanyManageActivity.startSettingCompanyManageActivity(mContext, companyBean);
                            }
                        }
                    })
                    .setNegativeButton(companyBean.getRightBtnTitle(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.w("ftx", "getCompanyName = " + companyBean.getCompanyName());
                            // When rightBtnEnable is 0 the button does nothing. Otherwise the
                            // shown name is refreshed and the current company uuid is pushed to
                            // every tabbed page and the search page.
                            if (companyBean.getRightBtnEnable() == 0) return;
                            changeCompany();
                            for (int i = 0; i < mFragments.size(); i++) {
                                ((WorkListFragment) mFragments.get(i)).setChannel(mAdapterTop.getSelectBean().getParamName(),
                                        mAdapterTop.getSelectBean().getParamVal(), companyBean.getCompanyUuid());
                            }
                            if (workListFragment != null) {
                                workListFragment.setChannel(mAdapterTop.getSelectBean().getParamName(),
                                        mAdapterTop.getSelectBean().getParamVal(), companyBean.getCompanyUuid());
                            }
                        }
                    })
                    .setCancelable(true)
                    .setTouchCancelable(true)
                    .show();
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Highlights first, then moves the pager. setCurrentItem also fires
                // onPageSelected, which calls changeTab again with the same position and only
                // repeats the redraw.
                changeTab(position);
                dataBinding.viewPager.setCurrentItem(position);
            }
        });
        mAdapterTwo.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTwoTab(position);
                // The status filter goes to every media page but not to the search fragment.
                for (int i = 0; i < mFragments.size(); i++) {
                    ((WorkListFragment) mFragments.get(i)).setAuditStatus(mTitleListTwo.get(position).getId());
                }
            }
        });

        mAdapterTop.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTopTab(position);
            }
        });
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The result is a map, and only a "success" entry counts as data; anything else
                // shows a toast and closes the screen.
                Map map = (Map) o;
                if (map.containsKey("success")) {
                    WorkTopBean top = (WorkTopBean) map.get("success");
                    // The first company becomes the current one. Its fields are copied into the
                    // existing companyBean instance, it is marked selected and its name is shown,
                    // then every company is added to the dialog adapter as an item of type 4.
                    if (top != null && top.getCompanyList() != null && top.getCompanyList().size() > 0) {
                        adapterCompany.clear();

                        companyBean.setCompanyName(top.getCompanyList().get(0).getCompanyName());
                        companyBean.setCompanyUuid(top.getCompanyList().get(0).getCompanyUuid());
                        companyBean.setLeftBtnTitle(top.getCompanyList().get(0).getLeftBtnTitle());
                        companyBean.setRightBtnTitle(top.getCompanyList().get(0).getRightBtnTitle());
                        companyBean.setLeftBtnEnable(top.getCompanyList().get(0).getLeftBtnEnable());
                        companyBean.setRightBtnEnable(top.getCompanyList().get(0).getRightBtnEnable());

                        top.getCompanyList().get(0).setSelect(true);
                        changeCompany();
                        for (WorkTopBean.CompanyBean bean : top.getCompanyList()) {
                            adapterCompany.add(new ItemBean(4, bean));
                        }
                    }
                    // A missing or empty channel list ends the screen. Otherwise the first channel
                    // is selected, and setCompanyName either builds the pages or updates them.
                    if (top != null && top.getChannelList() != null && top.getChannelList().size() > 0) {
                        mAdapterTop.clear();
                        mAdapterTop.setSelect(0);
                        mAdapterTop.setList(top.getChannelList());
                        setCompanyName(top.getChannelList().get(0));
                    } else {
                        ToastUtil.showToast("未获取到，渠道数据");
                        finish();
                    }
                } else {
                    ToastUtil.showToast("未获取到，渠道数据");
                    finish();
                }
            }
        });

        dataBinding.tvName.setOnClickListener(view -> {
            // The name chip means no award filter: all award items are unselected, the chip gets
            // the highlighted look, and an empty awards uuid goes to every page.
            for (int i = 0; i < mAdapterAward.getItemCount(); i++) {
                mAdapterAward.getItem(i).setSelect(0);
                mAdapterAward.notifyItemChanged(i);
            }
            dataBinding.tvName.setBackgroundResource(R.drawable.shape_fcecec_bg_6);
            dataBinding.tvName.setTextColor(Color.parseColor("#D6000F"));
            for (int i = 0; i < mFragments.size(); i++) {
                ((WorkListFragment) mFragments.get(i)).setAwardsUuid("");
            }
        });
        mAdapterAward.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Selects exactly the tapped award. For example, with three awards and position 1
                // the flags become 0, 1, 0, the uuid of item 1 goes to every page, and the name
                // chip loses its highlight.
                String uuid = "";
                for (int i = 0; i < mAdapterAward.getItemCount(); i++) {
                    if (i == position) {
                        uuid = mAdapterAward.getItem(i).getUuid();
                    }
                    mAdapterAward.getItem(i).setSelect(i == position ? 1 : 0);
                    mAdapterAward.notifyItemChanged(i);
                }
                dataBinding.tvName.setBackgroundResource(R.drawable.shape_f6f6f6_bg_6);
                dataBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.night_33));
                for (int i = 0; i < mFragments.size(); i++) {
                    ((WorkListFragment) mFragments.get(i)).setAwardsUuid(uuid);
                }
            }
        });
    }


    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(MineWorkActivityModel.class);
    }

    /**
     * Starts with the name chip highlighted and every award unselected, matching the
     * no-award-filter state; a null or empty list hides the award row altogether.
     */
    private void setAwardData(List<ChannelAwardBean> awardList){
        dataBinding.awardTabLl.setVisibility(View.VISIBLE);
        mAdapterAward.clear();
        dataBinding.tvName.setBackgroundResource(R.drawable.shape_fcecec_bg_6);
        dataBinding.tvName.setTextColor(Color.parseColor("#D6000F"));
        if (awardList != null && awardList.size()>0) {
            for (ChannelAwardBean channelAward : awardList){
                channelAward.setSelect(0);
                mAdapterAward.add(channelAward);
            }
        }else{
            dataBinding.awardTabLl.setVisibility(View.GONE);
        }
    }
    /**
     * Notifies both the old and the new position, so the old item drops its highlight and the new
     * one gains it; if they are equal, the same item is simply redrawn twice.
     */
    private void changeTab(int position) {
        int select = mAdapter.getSelect();
        mAdapter.setSelect(position);
        mAdapter.notifyItemChanged(select);
        mAdapter.notifyItemChanged(position);
    }

    private void changeTwoTab(int position) {
        int select = mAdapterTwo.getSelect();
        mAdapterTwo.setSelect(position);
        mAdapterTwo.notifyItemChanged(select);
        mAdapterTwo.notifyItemChanged(position);
    }

    /**
     * Besides moving the highlight, this reconfigures the screen for the tapped channel.
     */
    private void changeTopTab(int position) {
        int select = mAdapterTop.getSelect();
        mAdapterTop.setSelect(position);
        mAdapterTop.notifyItemChanged(select);
        mAdapterTop.notifyItemChanged(position);
        setCompanyName(mAdapterTop.getList().get(position));
    }

    /**
     * Search results list shown in temp_fra. It stays null until the first channel builds it,
     * which is why the search handlers check for null.
     */
    private WorkListFragment workListFragment;

    /**
     * Configures the screen for a channel. The "企业" value shows the company selector and hides the
     * awards; any other non-empty value hides the selector (INVISIBLE, so it keeps its space) and
     * loads that channel's awards. A null channel or an empty value changes nothing.
     */
    private void setCompanyName(WorkTopBean.ChannelBean mAdapterTopItem) {
        if (mAdapterTopItem != null && !TextUtils.isEmpty(mAdapterTopItem.getParamVal())) {
            if (mAdapterTopItem.getParamVal().equals("企业")){
                dataBinding.awardTabLl.setVisibility(View.GONE);
                dataBinding.companyNameLl.setVisibility(View.VISIBLE);
            }else {
                dataBinding.awardTabLl.setVisibility(View.VISIBLE);
                dataBinding.companyNameLl.setVisibility(View.INVISIBLE);
                setAwardData(mAdapterTopItem.getAwards());
            }
            // When the pages already exist, the channel read from mAdapterTop's selection and the
            // current company uuid are pushed to each page and to the search fragment.
            if (mFragments.size() == mTitleList.size()) {
                for (int i = 0; i < mFragments.size(); i++) {
                    ((WorkListFragment) mFragments.get(i)).setChannel(mAdapterTop.getSelectBean().getParamName(),
                            mAdapterTop.getSelectBean().getParamVal(), companyBean.getCompanyUuid());
                }
                if (workListFragment != null) {
                    workListFragment.setChannel(mAdapterTop.getSelectBean().getParamName(),
                            mAdapterTop.getSelectBean().getParamVal(), companyBean.getCompanyUuid());
                }
            } else {
                // First build: one page per media tab, each starting on the first status id. Only
                // the "企業"-style "企业" channel passes the company uuid, and other channels pass an
                // empty one; the search fragment gets "-1" with empty type and status ids.
                if (mAdapterTopItem.getParamVal().equals("企业")){
                    dataBinding.awardTabLl.setVisibility(View.GONE);
                    for (int i = 0; i < mTitleList.size(); i++) {
                        mFragments.add(WorkListFragment.buildWorkListFragment("", mTitleList.get(i).getId(),
                                mTitleListTwo.get(0).getId(), mAdapterTopItem.getParamName(), mAdapterTopItem.getParamVal(), companyBean.getCompanyUuid()));
                    }
                    workListFragment = WorkListFragment.buildWorkListFragment("-1", "", "",
                            mAdapterTopItem.getParamName(), mAdapterTopItem.getParamVal(), companyBean.getCompanyUuid());
                }else{
                    for (int i = 0; i < mTitleList.size(); i++) {
                        mFragments.add(WorkListFragment.buildWorkListFragment("", mTitleList.get(i).getId(),
                                mTitleListTwo.get(0).getId(), mAdapterTopItem.getParamName(), mAdapterTopItem.getParamVal(), ""));
                    }
                    workListFragment = WorkListFragment.buildWorkListFragment("-1", "", "",
                            mAdapterTopItem.getParamName(), mAdapterTopItem.getParamVal(), "");
                }
                // The search fragment is added to temp_fra before the pager adapter is set. This
                // branch runs once, because afterwards mFragments holds as many entries as
                // mTitleList.
                getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, workListFragment).commit();

                CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
                dataBinding.viewPager.setAdapter(commonPagerAdapter);
            }
        }

    }

    /**
     * Shows at most four characters of the company name; for example, a seven-character name shows
     * its first four characters plus "...". A null bean or an empty name leaves the previous text
     * in place.
     */
    private void changeCompany() {
        if (companyBean != null && !TextUtils.isEmpty(companyBean.getCompanyName())) {
            if (companyBean.getCompanyName().length() > 4) {
                dataBinding.companyNameTv.setText(companyBean.getCompanyName().substring(0, 4) + "...");
            } else {
                dataBinding.companyNameTv.setText(companyBean.getCompanyName());
            }

        }
    }

}
