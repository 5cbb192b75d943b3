/*
 * Screen of the user's sign-ups: a tab strip, a pager holding one list fragment per tab, and a
 * keyword search. doBusiness requests the tab counts, adds a standalone list fragment to
 * fragment_container for search, and wires up the search box and the syncing between tabs and
 * pages. numResult stores the counts and puts them on the tabs if the tabs already exist, while
 * signUpResult builds the tabs and their fragments and applies any stored counts, so either reply
 * can arrive first. Tab clicks and page swipes both go through changeTab, which moves the
 * selection, redraws the old and new tabs and reloads the new tab's fragment.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMineSignupBinding;
import com.netease.nim.yunduo.ui.mine.order.module.OrderNotice;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

import java.util.ArrayList;
import java.util.List;

public class MineSignupActivity extends BaseActivity implements SignUpContract.view {

    private ActivityMineSignupBinding dataBinding;
    private SignUpPresenter mPresenter;
    private SignUpChannelAdapter mAdapter;
    /**
     * Index i holds the fragment for tab i; changeTab and reload index into it by tab position. It
     * is filled in signUpResult.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * The search fragment, separate from the pager fragments; it is the only one that receives the
     * keyword.
     */
    private SignUpListFragment signUpListFragment;
    /**
     * Code of the tab to open first, taken from the intent; null or empty keeps the adapter's
     * default selection.
     */
    private String type = "";
    private FrameLayout frameLayout;
    /**
     * The last counts received, kept so signUpResult can apply them when the tabs arrive after the
     * counts.
     */
    private List<OrderNotice> orderNotices;

    /**
     * The type extra set here is what doBusiness reads back to choose the first tab.
     */
    public static void startMineSignupActivity(Context context, String type) {
        Intent intent = new Intent(context, MineSignupActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        type = getIntent().getStringExtra("type");
        mPresenter = new SignUpPresenter(this);
        // The counts are requested before any tabs exist, so the reply may only be stored until
        // signUpResult runs.
        mPresenter.requestNoticeNum();
        dataBinding.include.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MineSignupActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        initLanguage();
        // The adapter is created here, so numResult and signUpResult always have an object to work
        // with.
        mAdapter = new SignUpChannelAdapter(mContext, 0);
        // Built with "" and "0" and attached to fragment_container directly, not through the
        // pager.
        signUpListFragment = SignUpListFragment.buildSignUpListFragment("", "0");
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, signUpListFragment).commit();

        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box, or leaving only whitespace, shows allLl again and resets the
                // search fragment to an empty keyword.
                if (editable.toString().trim().isEmpty()){
                    dataBinding.allLl.setVisibility(View.VISIBLE);
                    signUpListFragment.setKeyWord("");
                }

            }
        });
        dataBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // On the search action: hide the keyboard, hide allLl and pass the trimmed text.
            // Returning true consumes the action; other actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(MineSignupActivity.this);
                dataBinding.allLl.setVisibility(View.GONE);
                signUpListFragment.setKeyWord(dataBinding.etInput.getText().toString().trim());
                return true;
            }
            return false;
        });

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping to a page keeps the tab strip in step through the same path a tab click
                // uses.
                changeTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder item, int position) {
                changeTab(position);
                // The pager follows the tapped tab, so the page shown matches the selection.
                dataBinding.viewPager.setCurrentItem(position);
            }
        });

    }

    private void initLanguage() {
        String title = LocalCacheUtils.getLanguageKVSName("mine", "order_signup");
        // Each text falls back to its string resource when the cached entry is null or empty.
        dataBinding.include.barTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.text_order_signup) : title);
        String keywordsPlaceholder = LocalCacheUtils.getLanguageKVSName("orders", "keywords_placeholder");
        dataBinding.etInput.setHint(TextUtils.isEmpty(keywordsPlaceholder) ? getString(R.string.text_keywords_placeholder) : keywordsPlaceholder);
    }

    @Override
    public void numResult(List<OrderNotice> list, String type) {
        orderNotices = list;
        // Counts are applied only when type is non-empty and the tabs are loaded. An empty or null
        // list resets every count to 0.
        if (!TextUtils.isEmpty(type) && mAdapter != null && mAdapter.getList() != null) {
            if (list != null && list.size() > 0) {
                for (OrderNotice orderNotice : list) {
                    for (OrderTitle orderTitle : mAdapter.getList()) {
                        // Counts are matched by code; tabs with no matching entry keep their
                        // current number.
                        if (orderTitle.getCode().equals(orderNotice.getCode())) {
                            orderTitle.setNum(orderNotice.getValue());
                        }
                    }
                }
            } else {
                for (OrderTitle orderTitle : mAdapter.getList()) {
                    orderTitle.setNum(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void signUpResult(List<OrderTitle> list) {
        // Counts received earlier are applied to the tabs. The tab matching type is selected;
        // otherwise the default selection stays.
        if (orderNotices != null && orderNotices.size() > 0) {
            for (OrderNotice orderNotice : orderNotices) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCode().equals(orderNotice.getCode())) {
                        list.get(i).setNum(orderNotice.getValue());
                    }
                }
            }

        }
        // If several tabs match type, the last match ends up selected; for example, type matching
        // index 2 selects tab 2.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(type) && list.get(i).getCode().equals(type)) {
                mAdapter.setSelect(i);
            }
        }

        // One column per tab puts all tabs on a single row; this needs at least one tab, because
        // GridLayoutManager rejects a span count below 1.
        dataBinding.typeTab.setLayoutManager(new GridLayoutManager(mContext, list.size()));
        mAdapter.setList(list);
        dataBinding.typeTab.setAdapter(mAdapter);

        for (int i = 0; i < list.size(); i++) {
            // Each tab's fragment is built from that tab's queryType, in the same order as the
            // tabs, keeping mFragments aligned with them.
            SignUpListFragment fragment = SignUpListFragment.buildSignUpListFragment("", list.get(i).getQueryType());
            mFragments.add(fragment);
            fragment.setOnViewClickListener(new SignUpListFragment.OnViewClickListener() {
                @Override
                public void onItemClick(Object object, int position, int type) {
                    // An item action inside a tab refreshes the counts. The object is the tab's
                    // queryType String passed up by the list.
                    mPresenter.requestNoticeNum((String) object);
                }
            });
        }

        mAdapter.setList(list);
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // A limit equal to the tab count keeps every page's fragment alive, including ones not
        // near the current page.
        dataBinding.viewPager.setOffscreenPageLimit(list.size());
        dataBinding.viewPager.setAdapter(adapter);
        // The pager opens on whichever tab the adapter has selected, whether chosen from type or
        // left at its default.
        dataBinding.viewPager.setCurrentItem(mAdapter.getSelect());

    }

    @Override
    public void signUpResultList(List<MineSignBean> list) {

    }

    @Override
    public void signUpCancel(String data) {

    }

    private void changeTab(int position) {
        // Both the old and the new tab are notified so each redraws its selected state; when the
        // two are the same, that tab is notified twice.
        int oldPosition = mAdapter.getSelect();
        mAdapter.setSelect(position);
        mAdapter.notifyItemChanged(oldPosition);
        mAdapter.notifyItemChanged(position);
        reload(position);

    }

    private void reload(int position) {
        ((SignUpListFragment) mFragments.get(position)).reLoad();
    }

    @Override
    public void requestFail(String code, String errorMsg) {

    }


    @Override
    public int bindLayout() {
        // Layout inflated by the base activity; its view is the one passed to doBusiness.
        return R.layout.activity_mine_signup;
    }

    @Override
    public void onDestroyView() {

    }
}
