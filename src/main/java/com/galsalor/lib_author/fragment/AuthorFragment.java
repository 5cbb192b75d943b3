/*
 * Builds an author listing page with up to three swipeable lists (recommended, all, followed)
 * under a search box and a tab strip. initData reads the creation arguments, loads localized
 * strings and picks the search hint. initView reads the view model that initData creates and the
 * isAllow flag it sets, then chooses the pages, an optional category strip and the opening tab
 * from the tag id, type or route bean. Tab clicks and selectorTab keep the highlighted label in
 * step with the pager index. Category clicks write subCategoryUuid into the route query and flag a
 * refresh on the shared view model, and an event bus feeds the message badge and language reloads.
 */
package com.galsalor.lib_author.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorSearchResultActivity;
import com.galsalor.lib_author.adapter.TeacherCategoryThreeAdapter;
import com.galsalor.lib_author.databinding.FragmentAuthorBinding;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.BaseCategoryBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.CommonBadgeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作者主页
 */
public class AuthorFragment extends MBaseFragment<FragmentAuthorBinding> {

    /**
     * Prefix of the key under which the view model is put into ViewModelBus; the type string is
     * appended to it, so "6" gives "AuthorFragment6".
     */
    public static final String mTag = "AuthorFragment";
    /**
     * Pages in pager order: recommended at index 0, all at 1 and follow at 2, which is the order
     * getTab and the tab click handlers assume.
     */
    private List<Fragment> fragmentList;
    /**
     * These three values name tabs for selectorTab and getTab; the follow page itself is built
     * with the separate literal "focusOn", not with AUTHOR_FOLLOW.
     */
    private static final String AUTHOR_RECOMMEND = "recommended";
    private static final String AUTHOR_FOLLOW = "follow";
    private static final String AUTHOR_ALL = "all";
    private CommonPagerAdapter pagerAdapter;
    private AuthorFragmentViewModel viewModel;
    /**
     * Holds the activeTab query value found during initView, so onHiddenChanged can restore the
     * same tab later; empty means none was given.
     */
    private String key = "";
    private TeacherCategoryThreeAdapter teacherCategoryThreeAdapter;
    private CommonBadgeView badgeView;
    /**
     * Starts true and is set false only by isAllowFlow, for a tourist on type "6"; false drops the
     * follow page and turns the follow tab into a login prompt.
     */
    private boolean isAllow = true;
    /**
     * The leading "All" category pulled out of the LIST argument, shown as the tvName chip instead
     * of in the recycler; null when the list did not start with it.
     */
    private BaseCategoryBean baseCategoryBeanAll;
    /**
     * Localized labels read by initLanguage; each may be empty, in which case every use falls back
     * to the matching string resource.
     */
    private String commonAll , payTitle1 , payTitle2 , commonSearch ,titleMqzl , searchMt;

    @Override
    protected void initView() {
        // The isRegistered check keeps a second initView run from registering twice; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        fragmentList = new ArrayList<>();
        // Tag "333" gives a single list page for a product, so the tab strip is hidden and only
        // the All page exists.
        if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("333")) {
            String mediaProductUUID = getArguments().getString("productUuid");
            String targetType = getArguments().getString("targetType");
            String tittle = getArguments().getString("tittle");
            // A title containing "找" is used as the whole hint; any other title is prefixed with
            // the search word and a space, as in "Search" + " " + title.
            if (tittle.contains("找")){
                dataBinding.etInput.setHint(tittle);
            }else {
                dataBinding.etInput.setHint((TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch) +" "+ tittle);
            }
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_ALL, mediaProductUUID, targetType, tittle));
            dataBinding.tabType.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("444")) {//课程推荐
            String courseUuid = getArguments().getString("courseUuid");
            String tittle = getArguments().getString("tittle");
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_RECOMMEND, courseUuid,tittle));
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_ALL, courseUuid,tittle));
            fragmentList.add(AuthorListFragment.createAuthorListFragment("focusOn", courseUuid,tittle));
        } else if (viewModel.getVueCRouteBean() != null) {
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_RECOMMEND, viewModel.getVueCRouteBean()));
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_ALL, viewModel.getVueCRouteBean()));
            fragmentList.add(AuthorListFragment.createAuthorListFragment("focusOn", viewModel.getVueCRouteBean()));

            // The LIST argument is only given by the two-argument route-bean factory, and it alone
            // turns on the back button and the category strip.
            if (getArguments().containsKey("LIST")) {
                dataBinding.btnBack.setVisibility(View.VISIBLE);

                List<BaseCategoryBean> categoryBeans = (List<BaseCategoryBean>) getArguments().getSerializable("LIST");

                if (categoryBeans != null && categoryBeans.size() > 0) {
                    // The first category is treated as "All" only if its name equals the current
                    // localized All label, so a language change can stop the match.
                    if (categoryBeans.get(0).getCategoryName().equals((TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) : commonAll))) {
                        baseCategoryBeanAll = categoryBeans.get(0);
                        // This works on a copy, so the list kept in the arguments stays whole.
                        categoryBeans = new ArrayList<>(categoryBeans.subList(1, categoryBeans.size()));
                        dataBinding.tvName.setText((TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) : commonAll));
                        dataBinding.tvName.setVisibility(View.VISIBLE);
                    } else
                        dataBinding.tvName.setVisibility(View.GONE);

                    // A horizontal recycler holds the remaining categories; the adapter gets the
                    // shortened copy, so click positions index that copy.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    dataBinding.categroyRv.setLayoutManager(layoutManager);
                    dataBinding.categroyRv.setAdapter(teacherCategoryThreeAdapter);

                    dataBinding.categroyLl.setVisibility(View.VISIBLE);
                    dataBinding.line1.setVisibility(View.VISIBLE);


                    teacherCategoryThreeAdapter.setList(categoryBeans);
                }
            }
        } else {
            // Default mode; the follow page is added only when isAllow is true, so a tourist on
            // type "6" gets two pages and no index 2.
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_RECOMMEND));
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_ALL));

            if (isAllow)
                fragmentList.add(AuthorListFragment.createAuthorListFragment("focusOn"));
        }

        // Child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        dataBinding.vpAuthor.setAdapter(pagerAdapter);

        // Opening tab: tag "444" uses All, type "6" uses a remote switch, then the route's
        // activeTab, else Recommended.
        if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("444")) {
            selectorTab(AUTHOR_ALL);
            dataBinding.vpAuthor.setCurrentItem(1);
        } else if (!TextUtils.isEmpty(viewModel.getmIdoiType()) && viewModel.getmIdoiType().equals("6")) {
            // For type "6" the switch "tab_media_force" chooses the tab: "recommended" opens index
            // 0, "all" opens index 1, an empty value opens All, and any other value leaves the
            // pager at its default page with no label highlighted.
            String defTab = LocalCacheUtils.getSwitchDesc("tab_media_force");
            Log.w("ftx", "defTab = " + defTab);
            if (!TextUtils.isEmpty(defTab)) {
                switch (defTab) {
                    case AUTHOR_RECOMMEND: {
                        selectorTab(AUTHOR_RECOMMEND);
                        dataBinding.vpAuthor.setCurrentItem(0);
                    }
                    break;
                    case AUTHOR_ALL: {
                        selectorTab(AUTHOR_ALL);
                        dataBinding.vpAuthor.setCurrentItem(1);
                    }
                    break;
                }
            } else {
                selectorTab(AUTHOR_ALL);
                dataBinding.vpAuthor.setCurrentItem(1);
            }
            // Keeps one page on each side of the current one alive in type "6" mode.
            dataBinding.vpAuthor.setOffscreenPageLimit(1);

        } else if (!TextUtils.isEmpty(key = VueCRouteUtils.getQuery("activeTab", viewModel.getVueCRouteBean()))) {
            selectorTab(key);
            dataBinding.vpAuthor.setCurrentItem(getTab(key));
        } else {
            selectorTab(AUTHOR_RECOMMEND);
            dataBinding.vpAuthor.setCurrentItem(0);
        }
    }

    @Override
    protected void initData() {
        // Must run before any hint is built, because the hints read commonSearch, payTitle1 and
        // the other localized fields it sets.
        initLanguage();
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
        teacherCategoryThreeAdapter = new TeacherCategoryThreeAdapter(mContext); //二级分类选择
        if (getArguments() != null) {
            // The "author_type" branch serves the three tag and type factories; route-bean
            // factories pass "VueC" instead and never set the type here.
            if (getArguments().containsKey("author_type")) {
                viewModel.setmIdoiType(getArguments().getString("author_type"));
                viewModel.setTagId(getArguments().getString("tagId"));
                // Needs mIdoiType and tagId already stored, since it reads the type from the view
                // model.
                isAllowFlow();
                // Each type picks its own hint text, for example type "1" gives the search word, a
                // space and payTitle1 or its resource fallback.
                if (viewModel.getmIdoiType().equals("1")) {
                    dataBinding.etInput.setHint((TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch) +" "+ (TextUtils.isEmpty(payTitle1) ? getString(R.string.text_pay_title1) : payTitle1));
                } else if (viewModel.getmIdoiType().equals("3")) {
                    dataBinding.etInput.setHint((TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch) +" "+ (TextUtils.isEmpty(payTitle2) ? getString(R.string.text_pay_title2) : payTitle2));
                } else if (viewModel.getmIdoiType().equals("2")) {
                    dataBinding.etInput.setHint(R.string.column_brand);
                } else if (viewModel.getmIdoiType().equals("4")) {
                    dataBinding.etInput.setHint((TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch) +" "+ (TextUtils.isEmpty(titleMqzl) ? getString(R.string.text_title_mqzl) : titleMqzl));
                } else if (viewModel.getmIdoiType().equals("5")) {
                    dataBinding.etInput.setHint((TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch) +" "+ (TextUtils.isEmpty(getArguments().getString("tittle"))?"":getArguments().getString("tittle")));
                } else if (viewModel.getmIdoiType().equals("6")) {
                    dataBinding.etInput.setHint(TextUtils.isEmpty(searchMt) ? getString(R.string.text_search_mt) : searchMt);
                    dataBinding.llMessage.setVisibility(View.VISIBLE);
                    badgeView = new CommonBadgeView(getContext());
                    badgeView.setTargetView(dataBinding.llMessage);
                    badgeView.setBadgeMargin(10, 10, 0, 0);
                }
            } else if (getArguments().containsKey("VueC")) {

                viewModel.setVueCRouteBean((VueCRouteBean) getArguments().getSerializable("VueC"));

                // The hint comes from the route query's "title" entry, with the same "找" rule as
                // in initView.
                String tittle = viewModel.getVueCRouteBean().getQuery().get("title");
                if (tittle.contains("找")){
                    dataBinding.etInput.setHint(tittle);
                }else {
                    dataBinding.etInput.setHint((TextUtils.isEmpty(commonSearch) ? getString(R.string.text_common_search) : commonSearch) +" "+ tittle);
                }
            }
        }
        // Puts this view model into ViewModelBus under mTag plus type so other code can look it
        // up; clearData uses the same key to clear it.
        ViewModelBus.getInstance().put(mTag + viewModel.getmIdoiType(), viewModel);
    }

    /**
     * 初始化中英文
     */
    private void initLanguage(){
        // Each label comes from the local language cache by group and name, falling back to a
        // bundled string resource when the cached value is empty.
        String follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
        dataBinding.tvFollow.setText(TextUtils.isEmpty(follow) ? mContext.getString(R.string.text_common_follow) : follow);
        commonAll = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        dataBinding.tvAll.setText(TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) : commonAll);
        commonSearch = LocalCacheUtils.getLanguageKVSName("common", "search");
        searchMt = LocalCacheUtils.getLanguageKVSName("search", "search_mt");
        String recommend = LocalCacheUtils.getLanguageKVSName("videoLive", "recommend");
        dataBinding.tvRecommend.setText(TextUtils.isEmpty(recommend) ? getString(R.string.text_recommend) : recommend);
        payTitle2 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle2");
        payTitle1 = LocalCacheUtils.getLanguageKVSName("headline", "payTitle1");
        titleMqzl = LocalCacheUtils.getLanguageKVSName("headline", "title_mqzl");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author;
    }

    @Override
    protected void onListener() {
        // Visible only when a LIST argument was given; it closes the whole hosting activity.
        dataBinding.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AuthorFragment.class);
            getActivity().finish();
            MethodInfo.onClickEventEnd();
        });
        // Selecting the "All" chip puts its uuid into the route query, when one was found, and
        // marks every recycler item unselected.
        dataBinding.tvName.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AuthorFragment.class);
            if (baseCategoryBeanAll != null)
                viewModel.getVueCRouteBean().getQuery().put("subCategoryUuid", baseCategoryBeanAll.getCategoryUuid());
            // Sets the shared refresh flag so observers of the view model reload with the new
            // subCategoryUuid.
            viewModel.getIsRefersh().setValue(true);

            for (int i = 0; i < teacherCategoryThreeAdapter.getItemCount(); i++) {
                teacherCategoryThreeAdapter.getItem(i).setSelect(0);
                teacherCategoryThreeAdapter.notifyItemChanged(i);
            }
            dataBinding.tvName.setBackgroundResource(R.drawable.shape_fcecec_bg_6);
            // The chip is drawn as selected with a red text color and tinted background; item
            // clicks reset it to grey.
            dataBinding.tvName.setTextColor(Color.parseColor("#E14545"));
            MethodInfo.onClickEventEnd();
        });

        teacherCategoryThreeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The route query is edited in place, so pages that share this route bean see the
                // new subCategoryUuid.
                viewModel.getVueCRouteBean().getQuery().put("subCategoryUuid", teacherCategoryThreeAdapter.getList().get(position).getCategoryUuid());
                viewModel.getIsRefersh().setValue(true);

                for (int i = 0; i < teacherCategoryThreeAdapter.getItemCount(); i++) {
                    // Exactly one item gets select 1, the clicked one, and the others get 0; each
                    // row is redrawn with notifyItemChanged.
                    teacherCategoryThreeAdapter.getItem(i).setSelect(i == position ? 1 : 0);
                    teacherCategoryThreeAdapter.notifyItemChanged(i);
                }
                dataBinding.tvName.setBackgroundResource(R.drawable.shape_f6f6f6_bg_6);
                dataBinding.tvName.setTextColor(Color.parseColor("#333333"));
            }
        });

        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; any other action returns
                // false so the default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
        dataBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                selectorTab(AUTHOR_ALL);
                dataBinding.vpAuthor.setCurrentItem(1);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                selectorTab(AUTHOR_RECOMMEND);
                dataBinding.vpAuthor.setCurrentItem(0);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                if (isAllow) {
                    selectorTab(AUTHOR_FOLLOW);
                    // Index 2 exists only when the follow page was added, which isAllow guards in
                    // default mode.
                    dataBinding.vpAuthor.setCurrentItem(2);
                } else {
                    // A tourist on type "6" is sent to login instead; the call is skipped when no
                    // main service is registered.
                    if (JGServiceFactory.getInstance().getService(IMainService.class) != null)
                        JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                ARouter.getInstance().jumpActivity("com.galsalor.lib_search.activity.NewSearchActivity", null);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                // This button is shown only for type "6"; unlike the follow handler, it calls the
                // main service without a null check.
                JGServiceFactory.getInstance().getService(IMainService.class).startMessageActivity(getContext());
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // A logged-in user, whose uuid lacks "tourists", triggers a list refresh each time the
        // fragment resumes.
        if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            viewModel.getIsRefersh().setValue(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // When the fragment is shown again for a tourist, the tab goes back to the stored
        // activeTab or, with none, to Recommended.
        if (!hidden && customerUuid.contains("tourists")) {
            if (!TextUtils.isEmpty(key)) {
                selectorTab(key);
                dataBinding.vpAuthor.setCurrentItem(getTab(key));
            } else {
                selectorTab(AUTHOR_RECOMMEND);
                dataBinding.vpAuthor.setCurrentItem(0);
            }
        }
    }

    private void selectorTab(String activeTab) {
        // Resets all three labels first, so exactly one label is highlighted afterwards, or none
        // for an unknown value.
        initTab();
        switch (activeTab) {
            case AUTHOR_FOLLOW:
                // Follow and All clear the view model's continuous flag; Recommended leaves it as
                // it was.
                viewModel.setContinuous(false);
                dataBinding.tvFollow.setTextColor(getResources().getColor(R.color.mainColor));
                dataBinding.tvFollow.getPaint().setFakeBoldText(true);
                break;
            case AUTHOR_ALL:
                viewModel.setContinuous(false);
                dataBinding.tvAll.setTextColor(getResources().getColor(R.color.mainColor));
                dataBinding.tvAll.getPaint().setFakeBoldText(true);
                break;
            case AUTHOR_RECOMMEND:
                dataBinding.tvRecommend.setTextColor(getResources().getColor(R.color.mainColor));
                dataBinding.tvRecommend.getPaint().setFakeBoldText(true);
                break;
        }
    }

    /**
     * Maps a tab name to its pager index: "follow" gives 2, "all" gives 1, and any other value,
     * including "recommended", gives 0.
     */
    private int getTab(String activeTab) {
        switch (activeTab) {
            case AUTHOR_FOLLOW:
                return 2;
            case AUTHOR_ALL:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * 重置菜单字体样式
     */
    private void initTab() {
        dataBinding.tvRecommend.setTextColor(getResources().getColor(R.color.night_26));
        dataBinding.tvRecommend.getPaint().setFakeBoldText(false);
        dataBinding.tvAll.setTextColor(getResources().getColor(R.color.night_26));
        dataBinding.tvAll.getPaint().setFakeBoldText(false);
        dataBinding.tvFollow.setTextColor(getResources().getColor(R.color.night_26));
        dataBinding.tvFollow.getPaint().setFakeBoldText(false);
    }

    /**
     * Basic factory; the type and tag id are read back in initData.
     */
    public static AuthorFragment createAuthorFragment(String mIdoiType, String tagId) {
        AuthorFragment authorFragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_type", mIdoiType);
        bundle.putString("tagId", tagId);
        authorFragment.setArguments(bundle);
        return authorFragment;
    }

    /**
     * Pairs with tag "444": initView and startSearch read courseUuid and tittle from these
     * arguments.
     */
    public static AuthorFragment createAuthorFragment(String mIdoiType, String tagId, String courseUuid, String tittle) {
        AuthorFragment authorFragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_type", mIdoiType);
        bundle.putString("tagId", tagId);
        bundle.putString("courseUuid", courseUuid);
        bundle.putString("tittle", tittle);
        authorFragment.setArguments(bundle);
        return authorFragment;
    }

    /**
     * Pairs with tag "333": productUuid, targetType and tittle feed the single All page and the
     * search intent.
     */
    public static AuthorFragment createAuthorFragment(String mIdoiType, String tagId, String mediaProductUUID, String targetType, String tittle) {
        AuthorFragment authorFragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_type", mIdoiType);
        bundle.putString("tagId", tagId);
        bundle.putString("productUuid", mediaProductUUID);
        bundle.putString("targetType", targetType);
        bundle.putString("tittle", tittle);
        authorFragment.setArguments(bundle);
        return authorFragment;
    }

    /**
     * Route-bean mode without a category strip.
     */
    public static AuthorFragment createAuthorFragment(VueCRouteBean routeBean) {
        AuthorFragment authorFragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VueC", routeBean);
        authorFragment.setArguments(bundle);
        return authorFragment;
    }

    public static AuthorFragment createAuthorFragment(VueCRouteBean routeBean, List<BaseCategoryBean> categoryBean) {
        AuthorFragment authorFragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VueC", routeBean);
        // The cast throws ClassCastException unless the list class is Serializable, so callers
        // must pass a list such as ArrayList.
        bundle.putSerializable("LIST", (Serializable) categoryBean);
        authorFragment.setArguments(bundle);
        return authorFragment;
    }

    public void clearData() {
        // Stores null under the same mTag plus type key used when registering. A page never
        // shown has no view model and registered nothing.
        if (viewModel != null) {
            ViewModelBus.getInstance().put(mTag + viewModel.getmIdoiType(), null);
        }
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        // Removes every space, so input "a b c" is sent as "abc"; this local key shadows the
        // field, which stays unchanged.
        String key = dataBinding.etInput.getText().toString().replace(" ", "");
        // Clears the box before leaving; an empty input still opens the result screen with an
        // empty keyword.
        dataBinding.etInput.setText("");
        Intent intent = new Intent(getContext(), AuthorSearchResultActivity.class);
        intent.putExtra("keyWord", key);

        // Passes on the same context the page was built with, in the same order of checks as
        // initView: tag "333", tag "444", route bean, else the type alone.
        if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("333")) {
            String mediaProductUUID = getArguments().getString("productUuid");
            String targetType = getArguments().getString("targetType");
            String tittle = getArguments().getString("tittle");
            intent.putExtra("productUuid", mediaProductUUID);
            intent.putExtra("tittle", tittle);
            intent.putExtra("targetType", targetType);

            intent.putExtra("tagId", viewModel.getTagId());
            intent.putExtra("author_type", viewModel.getmIdoiType());

        } else if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("444")) {
            intent.putExtra("courseUuid", getArguments().getString("courseUuid"));
            intent.putExtra("tittle", getArguments().getString("tittle"));
            intent.putExtra("tagId", viewModel.getTagId());
            intent.putExtra("author_type", viewModel.getmIdoiType());
        } else if (viewModel.getVueCRouteBean() != null) {
            intent.putExtra("VueC", viewModel.getVueCRouteBean());
        } else
            intent.putExtra("author_type", viewModel.getmIdoiType());


        startActivity(intent);
    }

    /**
     *  判断是否是游客身份
     */
    private void isAllowFlow() {
        // Reads the stored customer uuid; a value containing "tourists" marks a guest user.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

        // Only a guest on type "6" loses the follow page; any other type keeps isAllow true.
        if (customerUuid != null && !customerUuid.isEmpty() && customerUuid.contains("tourists")) {
            if (!TextUtils.isEmpty(viewModel.getmIdoiType())) {
                if (viewModel.getmIdoiType().equals("6"))
                    isAllow = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {
        // Type 114400 carries an unread count as an Integer; it is applied only when the type "6"
        // badge exists.
        if (eventEntity.getType() == 114400) {
            int count = (int) eventEntity.getObject();
            if (badgeView != null)
                badgeView.setBadgeCount(count);
        } else if (eventEntity.getType() == 16800){
            // Type 16800 reloads the localized labels and fields; hints already set stay as they
            // are until built again.
            initLanguage();
        }

    }

    @Override
    public void onDestroy() {
        // Matches the registration done in initView, so the fragment gets no more events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
