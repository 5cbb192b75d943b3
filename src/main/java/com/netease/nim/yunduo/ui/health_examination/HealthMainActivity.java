/*
 * Hosts five pages in one container and shows one at a time, picking the first page from the
 * launching intent. doBusiness binds the layout, loads the title array, resolves the start index,
 * then builds the tabs and the header listeners. The order matters because initIntent needs
 * titleList and initTab needs currentSelectPosition. Each page fragment is created on first
 * selection and kept in the fragments array. Every switch hides all fragments the manager holds
 * before adding or showing the chosen one. The header's message icon opens a popup whose entries
 * post a tab-select event on EventBus and then close this activity.
 */
package com.netease.nim.yunduo.ui.health_examination;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.ActivityHealthMainBinding;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.health_examination.fragment.DoctorFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.DrugFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthExaminationFragment2;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthInsuranceFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HospitalFragment;
import com.netease.nim.yunduo.ui.login.LoginCheckContract;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.zyyoona7.lib.EasyPopup;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 健康体检界面,主要是包含了 HealthExaminationFragment2,DoctorFragment、HospitalFragment、DrugFragment、HealthInsuranceFragment
 */
public class HealthMainActivity extends BaseActivity implements LoginCheckContract.loginView {
    /**
     * Slots indexed by tab position 0–4 and filled lazily by setSelect; a null slot means that
     * page has not been added to the container yet.
     */
    private Fragment[] fragments = new Fragment[5];
    /**
     * Index of the page shown first; initIntent sets it and initTab then reads it.
     */
    private int currentSelectPosition;
    /**
     * Search hints indexed by tab position; initIntent also matches the "title" extra against this
     * list.
     */
    private List<String> titleList = null;
    /**
     * Rebuilt on every tap of the message icon; the popup entries' click handlers dismiss it
     * through this field.
     */
    private EasyPopup mCirclePop;
    /**
     * Read from the "showSmart" extra and passed only to the page at index 0.
     */
    private boolean showSmartTab;
    private ActivityHealthMainBinding dataBinding;

    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_health_main;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the view that was already inflated from the layout returned by bindLayout, so
        // header and tab views come from activity_health_main.
        dataBinding = DataBindingUtil.bind(view);
        //设置headerview 背景颜色
        dataBinding.header.rlParent.setBackgroundColor(Color.parseColor("#FF16A0F8"));
        String[] titleArray = getResources().getStringArray(R.array.titleArray);
        titleList = Arrays.asList(titleArray);
        // Must run after titleList is set, because it looks the title up there, and before
        // initTab, which selects the resolved index.
        initIntent();
        //初始化Tab
        initTab();
        onListener();
    }

    private void onListener() {
        dataBinding.header.ivLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                startActivity(ShoppingCartActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                SearchActivity.startSearchActivity(getActivity());
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                // Builds and shows the popup menu anchored to this icon.
                setMessage();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Resolves the start page. The "title" extra wins when it equals an entry of titleList; for
     * example, the third entry gives 2 whatever "position" says. A missing title makes indexOf
     * return -1, so the int "position" extra is used, defaulting to 0. The caller must keep that
     * value in 0–4, because setSelect and getTabAt use it directly as an index.
     */
    private void initIntent() {
        String title = getIntent().getStringExtra("title");
        currentSelectPosition = titleList.indexOf(title);
        if (currentSelectPosition < 0) {
            currentSelectPosition = getIntent().getIntExtra("position", 0);
        }
        showSmartTab = getIntent().getBooleanExtra("showSmart", false);
    }

    private void initTab() {
        // Tabs are added in the same order as createFragment's cases, so a tab position and a
        // fragment index always refer to the same page.
        dataBinding.tabHealth.addTab(dataBinding.tabHealth.newTab().setCustomView(R.layout.item_health_main));
        dataBinding.tabHealth.addTab(dataBinding.tabHealth.newTab().setCustomView(R.layout.item_health_drug));
        dataBinding.tabHealth.addTab(dataBinding.tabHealth.newTab().setCustomView(R.layout.item_health_doctor));
        dataBinding.tabHealth.addTab(dataBinding.tabHealth.newTab().setCustomView(R.layout.item_health_hospital));
        dataBinding.tabHealth.addTab(dataBinding.tabHealth.newTab().setCustomView(R.layout.item_health_insurance));

        // For a start page other than 0, the select() call below fires this listener. That calls
        // setSelect a second time, which only shows the now existing fragment, and sets the search
        // hint. Tab 0 is already selected when it is added, so starting at 0 reaches the empty
        // onTabReselected and leaves the hint as the layout set it.
        dataBinding.tabHealth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelect(dataBinding.tabHealth.getSelectedTabPosition());
                setSearchHint(dataBinding.tabHealth.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Adds the start fragment directly, without waiting for the listener, which is not yet
        // guaranteed to run for this position.
        setSelect(currentSelectPosition);
        dataBinding.tabHealth.getTabAt(currentSelectPosition).select();
        // With the tab bar gone, the user cannot change pages here; the page stays the one
        // resolved from the intent.
        dataBinding.tabHealth.setVisibility(View.GONE);
    }

    private void setSearchHint(int position) {
        // position must be a valid titleList index; the message icon is also reset to the "more"
        // image on each switch.
        dataBinding.header.etSearch.setHint(titleList.get(position));
        dataBinding.header.ivMessage.setImageResource(R.mipmap.ic_head_more);
    }

    /**
     * Adds the fragment on its first visit and only shows it afterward, so each page keeps its
     * state while hidden. Example: visiting 0, then 2, then 0 adds fragment 0; then hides it and
     * adds 2; then hides both and shows 0 again.
     */
    private void setSelect(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            hideFragment().add(R.id.container_health, fragments[index]).commit();
        } else {
            hideFragment().show(fragments[index]).commit();
        }
    }

    /**
     * Case order matches the tab order in initTab; an index outside 0–4 returns null.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return HealthExaminationFragment2.newInstance(showSmartTab);
            case 1:
                return new DrugFragment();
            case 2:
                return new DoctorFragment();
            case 3:
                return new HospitalFragment();
            case 4:
                return new HealthInsuranceFragment();
            default:
                return null;
        }
    }

    /**
     * Starts a transaction that hides every fragment the manager currently holds. Callers append
     * their add or show and commit, so the hide and the show apply together in one commit.
     */
    private FragmentTransaction hideFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        List<Fragment> fragmentsList = getSupportFragmentManager().getFragments();
        for (Fragment childFragment : fragmentsList) {
            fragmentTransaction.hide(childFragment);
        }
        return fragmentTransaction;
    }

    //弹出消息菜单
    private void setMessage() {
        Intent intent = new Intent();
        // A new popup is built on each tap, one third of the screen width wide.
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.popwindow_shop_message)
                .setAnimationStyle(R.style.CirclePopAnim)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.getScreenWidth(this) / 3)
                .createPopup();
        LinearLayout layout_home = mCirclePop.getView(R.id.layout_home);
        LinearLayout layout_message = mCirclePop.getView(R.id.layout_message);
        LinearLayout layout_report = mCirclePop.getView(R.id.layout_report);
        LinearLayout layout_me = mCirclePop.getView(R.id.layout_me);


        layout_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                // Each entry posts a tab-select event with its own key ("home", "messagekey",
                // "postkey" or "mine"), then dismisses the popup and finishes this activity.
                EventBus.getDefault().post(new MessageEventEntity(true, "home", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                HealthMainActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });
        layout_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "messagekey", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                HealthMainActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });
        layout_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "postkey", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                HealthMainActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });
        layout_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthMainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, "mine", CommonEvent.EVENT_TABBAR_SELECT));
                mCirclePop.dismiss();
                HealthMainActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });
        mCirclePop.showAtAnchorView(dataBinding.header.ivMessage, 2, 3, 0, 0);
    }

    /**
     * Required by LoginCheckContract.loginView; this screen does nothing with these callbacks.
     */
    @Override
    public void resultData(Object data) {

    }

    @Override
    public void resultFail(String msg) {

    }

    @Override
    public void onDestroyView() {

    }
}
