/*
 * Lets the user choose a digital human from two tabs and then configure how it is placed before
 * returning the choice to the calling screen. A horizontal tab strip (VideoSubAdapter) and a
 * ViewPager of two DigitalHumanFragment pages ("system" and "personal") are kept in sync: each
 * follows the other's selection and then calls setView. The public showSettingPanelInit and
 * showSettingPanel methods swap the list for a settings panel. That panel's state (useMode,
 * screenType, layoutType) is redrawn through refreshSettingUI, then refreshScreenTypeUI, then
 * refreshLayoutTypeUI. confirmAndReturn packs the chosen bean, the settings and linePosition into
 * the result intent and finishes.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.h5.DigitalHumanJsonBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoSubAdapter;
import com.galsalor.lib_video_edit.bean.DigitalHumanListBean;
import com.galsalor.lib_video_edit.bean.VideoSubTitleBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoDigitalHumanBinding;
import com.galsalor.lib_video_edit.fragment.DigitalHumanFragment;
import com.galsalor.lib_video_edit.view_model.DigitalHumanViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频制作 - 数字人列表页面
 * 底部展示数字人设置面板（使用方式、分屏类型、叠放方式）
 */
public class VideoDigitalHumanActivity extends MBaseActivity<ActivityVideoDigitalHumanBinding, DigitalHumanViewModel> {

    /**
     * Tab strip whose getSetSelector() value is the current tab index; showListPanel and setView
     * read it to decide whether the "新建" button shows.
     */
    private VideoSubAdapter videoSubAdapter;
    /**
     * Page order must match the tab order added in initData: index 0 is the public list and index
     * 1 is the personal list.
     */
    private List<Fragment> mFragments;
    private DigitalHumanFragment publicFragment, personalFragment;

    /** 选择模式：通过 startForSelect 进入时为 true */
    private boolean isSelectMode = false;
    /** 选中轨道位置，仅 isSelectMode=true 时传入 */
    private int linePosition = -1;

    // 使用方式：0-全屏交叉，1-指定展示
    private int useMode = 0;
    // 分屏类型：0-全屏，1-1/2宽度，2-1/4宽度，仅 useMode=1 时有效
    private int screenType = 0;
    // 叠放方式：0-全覆盖(全屏/1/2时)/左下覆盖(1/4时)，1-上下排列(全屏/1/2时)/右下覆盖(1/4时)，仅 useMode=1 时有效
    private int layoutType = 0;

    /**
     * Stays null until one of the showSettingPanel methods runs, and confirmAndReturn does nothing
     * while it is null.
     */
    private DigitalHumanListBean selectedDigitalHuman;

    /**
     * Starts without extras, so initData sees isSelectMode false and linePosition -1. The context
     * is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoDigitalHumanActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SELECT_DIGITAL_HUMAN);
    }

    /** 选择模式入口：携带轨道位置 */
    public static void startForSelect(Context context, int linePosition) {
        // Same launch as start, but adds the select-mode flag and the track position; the position
        // comes back unchanged in the result under EXTRA_LINE_POSITION.
        Intent intent = new Intent();
        intent.setClass(context, VideoDigitalHumanActivity.class);
        intent.putExtra(EXTRA_SELECT_MODE, true);
        intent.putExtra(EXTRA_LINE_POSITION, linePosition);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SELECT_DIGITAL_HUMAN);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_digital_human;
    }

    @Override
    protected void initData() {
        // 读取选择模式参数
        isSelectMode = getIntent().getBooleanExtra(EXTRA_SELECT_MODE, false);
        // Falls back to -1 when the activity was opened through start, and that -1 is what
        // confirmAndReturn then returns.
        linePosition = getIntent().getIntExtra(EXTRA_LINE_POSITION, -1);
        // 设置标题
        dataBinding.include.tvTitle.setText("数字人");
        dataBinding.include.tvHeadRight.setText("新建");
        // 初始为“公开数字人”tab，选择模式与正常模式均隐藏“新建”按钮
        dataBinding.include.tvHeadRight.setVisibility(View.GONE);

        dataBinding.include.line.setVisibility(View.GONE);

        videoSubAdapter = new VideoSubAdapter(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(linearLayoutManager);
        dataBinding.rvMenu.setAdapter(videoSubAdapter);
        mFragments = new ArrayList<>();
        // Each ItemBean is added together with its fragment, so the tab index and the page index
        // stay equal.
        videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("公开数字人")));
        publicFragment = DigitalHumanFragment.create("system");//公开
        mFragments.add(publicFragment);
        videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("自有数字人")));
        personalFragment = DigitalHumanFragment.create("personal");//个人
        mFragments.add(personalFragment);

        CommonPagerAdapter mAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the page count (2), so both fragments stay alive and keep their loaded
        // lists when the user switches tabs.
        dataBinding.viewPager.setOffscreenPageLimit(mFragments.size());//用于屏幕之外的页面列表（默认缓存数量1）
        dataBinding.viewPager.setAdapter(mAdapter);
    }

    /**
     * Set to true only in showSettingPanelInit and never cleared in this class, so after the first
     * pick it stays true for the activity's lifetime.
     */
    private boolean isSettingsPanelInitialized = false; // 记录设置面板是否已初始化（即记录用户是否选择过数字人）

    /** 记录用户是否选择过数字人（设置面板是否已初始化） */
    public boolean isSettingsPanelInitialized() { return isSettingsPanelInitialized; }

    /** 是否为选择模式 */
    public boolean isSelectMode() { return isSelectMode; }

    /** 获取选中的轨道位置 */
    public int getLinePosition() { return linePosition; }

    @Override
    protected void onListener() {
        // Opens the creation flow only when an IMainService implementation is registered. It
        // passes the customer UUID read from the "sp_user" preferences, with type 1 and request
        // code 1; otherwise the click does nothing.
        dataBinding.include.tvHeadRight.setOnClickListener(it -> {
            if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                DigitalHumanJsonBean digitalHumanJsonBean = new DigitalHumanJsonBean();
                digitalHumanJsonBean.setType(1);
                digitalHumanJsonBean.setCustomerUuid(customerUuid);
                JGServiceFactory.getInstance().getService(IMainService.class).startDigitalHumanActivity(mContext, digitalHumanJsonBean, 1);
            }
        });
        // A tab click moves the pager. When the page actually changes, onPageSelected also fires
        // and repeats setSetSelector and setView with the same position.
        videoSubAdapter.setOnItemClickListener((viewHolder, position) -> {
            videoSubAdapter.setSetSelector(position);
            dataBinding.viewPager.setCurrentItem(position);
            setView();
        });

        // 标题栏返回按钮
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes between pages instead of
                // tapping a tab.
                videoSubAdapter.setSetSelector(position);
                setView();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // ===== 设置面板相关 =====

        // 点击数字人名称切换回列表
        dataBinding.tvDigitalHumanName.setOnClickListener(v -> showListPanel());

        // 使用方式：交叉使用
        dataBinding.ivUseCross.setOnClickListener(v -> setUseMode(0));
        // Every option wires both its icon and its label to the same setter, so either can be
        // tapped.
        dataBinding.tvUseCross.setOnClickListener(v -> setUseMode(0));
        // 使用方式：指定使用
        dataBinding.ivUseAll.setOnClickListener(v -> setUseMode(1));
        dataBinding.tvUseAll.setOnClickListener(v -> setUseMode(1));

        // 分屏类型
        dataBinding.ivScreenFull.setOnClickListener(v -> setScreenType(0));
        dataBinding.tvScreenFull.setOnClickListener(v -> setScreenType(0));
        dataBinding.ivScreenHalf.setOnClickListener(v -> setScreenType(1));
        dataBinding.tvScreenHalf.setOnClickListener(v -> setScreenType(1));
        dataBinding.ivScreenQuarter.setOnClickListener(v -> setScreenType(2));
        dataBinding.tvScreenQuarter.setOnClickListener(v -> setScreenType(2));

        // 叠放方式（两个选项：A和B）
        dataBinding.ivLayoutA.setOnClickListener(v -> setLayoutType(0));
        dataBinding.tvLayoutA.setOnClickListener(v -> setLayoutType(0));
        dataBinding.ivLayoutB.setOnClickListener(v -> setLayoutType(1));
        dataBinding.tvLayoutB.setOnClickListener(v -> setLayoutType(1));

        // 确认按钮：返回所选数字人及配置
        dataBinding.btnConfirm.setOnClickListener(v -> confirmAndReturn());
    }

    /** 切换到数字人列表面板 */
    public void showListPanel() {
        dataBinding.show.setVisibility(View.VISIBLE);
        // The new-button rule here matches setView: it is hidden in select mode and otherwise
        // shown only on tab 1.
        dataBinding.settingPanel.setVisibility(View.GONE);
        // 选择模式下始终隐藏"新建"；正常模式只在"自有数字人"tab（索引1）显示
        dataBinding.include.tvHeadRight.setVisibility((isSelectMode || videoSubAdapter.getSetSelector() != 1) ? View.GONE : View.VISIBLE);
    }

    /** 切换到设置面板（保留当前设置状态） */
    public void showSettingPanel(DigitalHumanListBean digitalHumanBean) {
        // Unlike showSettingPanelInit, this keeps the current useMode, screenType and layoutType,
        // so reopening the panel shows what the user set before.
        this.selectedDigitalHuman = digitalHumanBean;
        
        dataBinding.show.setVisibility(View.GONE);
        dataBinding.settingPanel.setVisibility(View.VISIBLE);
        // 设置面板显示时，隐藏"新建"按钮
        dataBinding.include.tvHeadRight.setVisibility(View.GONE);
        // 更新数字人名称显示
        dataBinding.tvDigitalHumanName.setText(digitalHumanBean.getName());
        // Only the label differs between select mode and normal mode; the confirm action is the
        // same in both.
        dataBinding.btnConfirm.setText(isSelectMode ? "确定" : "确认");
        refreshSettingUI();
    }

    /** 切换到设置面板（重置为默认初始状态，用于首次选择数字人） */
    public void showSettingPanelInit(DigitalHumanListBean digitalHumanBean) {
        // Resets all three settings to 0 (cross use, full screen, option A) before drawing, and
        // then marks the panel as initialized.
        this.selectedDigitalHuman = digitalHumanBean;
        // 重置为默认状态
        useMode = 0;
        screenType = 0;
        layoutType = 0;
        
        dataBinding.show.setVisibility(View.GONE);
        dataBinding.settingPanel.setVisibility(View.VISIBLE);
        // 设置面板显示时，隐藏"新建"按钮
        dataBinding.include.tvHeadRight.setVisibility(View.GONE);
        // 更新数字人名称显示
        dataBinding.tvDigitalHumanName.setText(digitalHumanBean.getName());
        dataBinding.btnConfirm.setText(isSelectMode ? "确定" : "确认");
        // 首次选择数字人，标记设置面板已初始化
        isSettingsPanelInitialized = true;
        // 刷新UI
        refreshSettingUI();
    }

    /** 设置使用方式 */
    private void setUseMode(int mode) {
        // Changing the use mode changes which sections are visible, so the whole panel is redrawn
        // rather than only the icons.
        this.useMode = mode;
        refreshSettingUI();
    }

    /** 设置分屏类型 */
    private void setScreenType(int type) {
        this.screenType = type;
        refreshSettingUI();
    }

    /** 设置叠放方式 */
    private void setLayoutType(int type) {
        // Neither visibility nor the labels depend on layoutType, so only the two layout icons
        // need updating.
        this.layoutType = type;
        refreshLayoutTypeUI();
    }

    /** 刷新设置面板整体UI状态 */
    private void refreshSettingUI() {
        // 使用方式
        dataBinding.ivUseCross.setImageResource(useMode == 0
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
        // The two use-mode icons act as a radio pair: exactly one is checked for useMode 0 or 1.
        dataBinding.ivUseAll.setImageResource(useMode == 1
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);

        // 仅指定使用时展示【分屏类型】及【叠放方式】
        int show = (useMode == 1) ? View.VISIBLE : View.GONE;
        dataBinding.llScreenType.setVisibility(show);
        dataBinding.dividerScreenType.setVisibility(show);

        // refreshScreenTypeUI is what makes the layout section visible, so it has to be hidden
        // explicitly here. screenType and layoutType are kept, so switching back to 1 restores the
        // earlier choices.
        if (useMode == 1) {
            // 显示分屏类型和叠放方式区域
            refreshScreenTypeUI();
        } else {
            // 隐藏叠放方式区域
            dataBinding.llLayoutType.setVisibility(View.GONE);
            dataBinding.dividerLayoutType.setVisibility(View.GONE);
        }
    }

    /** 刷新分屏类型UI */
    private void refreshScreenTypeUI() {
        // Icons are checked by screenType: 0 full screen, 1 half width, 2 quarter width.
        dataBinding.ivScreenFull.setImageResource(screenType == 0
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
        dataBinding.ivScreenHalf.setImageResource(screenType == 1
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
        dataBinding.ivScreenQuarter.setImageResource(screenType == 2
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);

        // 所有分屏类型都展示【叠放方式】
        dataBinding.llLayoutType.setVisibility(View.VISIBLE);
        dataBinding.dividerLayoutType.setVisibility(View.VISIBLE);
        
        // 根据分屏类型更新选项文字
        if (screenType == 2) {
            // 1/4分屏：左下覆盖、右下覆盖
            dataBinding.tvLayoutA.setText("左下覆盖");
            // With screenType 2 the same layoutType values mean corners. For example, screenType 2
            // with layoutType 1 shows "右下覆盖" checked, while screenType 0 with layoutType 1 shows
            // "上下排列" checked.
            dataBinding.tvLayoutB.setText("右下覆盖");
        } else {
            // 全屏、1/2宽度：全覆盖、上下排列
            dataBinding.tvLayoutA.setText("全覆盖");
            dataBinding.tvLayoutB.setText("上下排列");
        }
        // 刷新叠放方式UI
        refreshLayoutTypeUI();
    }

    /** 刷新叠放方式UI */
    private void refreshLayoutTypeUI() {
        // 更新两个选项的选中状态
        dataBinding.ivLayoutA.setImageResource(layoutType == 0
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
        dataBinding.ivLayoutB.setImageResource(layoutType == 1
                ? R.mipmap.ic_def_select_yes : R.mipmap.ic_def_select_no);
    }

    /** 确认选择，携带所选数字人及配置返回上一页 */
    private void confirmAndReturn() {
        // Guards against confirming before any digital human has been passed in.
        if (selectedDigitalHuman == null) return;

        Intent resultIntent = new Intent();
        // putExtra with this bean compiles only if DigitalHumanListBean is Parcelable or
        // Serializable; the caller reads it back under "data".
        resultIntent.putExtra("data", selectedDigitalHuman);
        resultIntent.putExtra("useMode", useMode);

        // 携带轨道位置与完整配置
        resultIntent.putExtra(EXTRA_LINE_POSITION, linePosition);
        // In cross mode any retained screen or layout choice is dropped. For example, picking half
        // width and "上下排列" and then switching back to cross sends screenType -1 and layoutType -1.
        if (useMode == 0) {
            // 交叉使用：无分屏配置
            resultIntent.putExtra("screenType", -1);
            resultIntent.putExtra("layoutType", -1);
        } else {
            // 指定模式：返回分屏类型和叠放方式
            resultIntent.putExtra("screenType", screenType);
            resultIntent.putExtra("layoutType", layoutType);
        }

        // The result code is 1011, not RESULT_OK, so callers must compare it with
        // RESULT_CODE_SELECT_DIGITAL_HUMAN.
        setResult(RESULT_CODE_SELECT_DIGITAL_HUMAN, resultIntent);
        finish();
    }

    // 传入“位置（轨道）”
    public static final String EXTRA_LINE_POSITION = "linePosition";
    // 传入“是否选择模式”
    public static final String EXTRA_SELECT_MODE = "selectMode";
    // 返回码
    public static final int RESULT_CODE_SELECT_DIGITAL_HUMAN = 1011;
    // 请求码
    public static final int REQUEST_CODE_SELECT_DIGITAL_HUMAN = 101;

    /**
     * In normal mode, tab 0 hides "新建" and tab 1 shows it; any other selector value leaves its
     * visibility unchanged.
     */
    private void setView() {
        // 选择模式下不显示右上角"新建"按钮（标题已在 initData 中设置）
        if (isSelectMode) { dataBinding.include.tvHeadRight.setVisibility(View.GONE); return; }
        switch (videoSubAdapter.getSetSelector()) {
            case 0:
                dataBinding.include.tvHeadRight.setVisibility(View.GONE);
                break;
            case 1:
                dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(DigitalHumanViewModel.class);
    }

    @Override
    protected void initView() {

    }

}
