/*
 * Shows one pull-to-refresh list of authors whose type ("all", "recommended" or "focusOn") comes
 * from the "author_key" argument. The view model is shared: it comes from the parent fragment's
 * ViewModelProvider, or from the hosting AuthorSearchResultActivity when there is no parent.
 * initData picks the view model and copies arguments into it, and onListener then relies on both
 * viewModel and mType being set. Every load goes through requestAuthorList with a per-type page
 * number. Page 0 replaces the list or shows the empty view, and a higher page appends. Refreshes
 * also start from the view model's refresh flag, keyword changes, and EventBus messages.
 */
package com.galsalor.lib_author.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorSearchResultActivity;
import com.galsalor.lib_author.adapter.AuthorListAdapter;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.FragmentAuthorListBinding;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance serves one list type, so several instances can share one view model, each with its
 * own page counter and LiveData.
 */
public class AuthorListFragment extends MBaseFragment<FragmentAuthorListBinding> {
    /**
     * List type key read from the "author_key" argument. It is used for page numbers, requests and
     * the choice of LiveData to observe.
     */
    private String mType;
    private AuthorListAdapter authorListAdapter;
    /**
     * Shared with other fragments or the search activity, so page numbers, tag id and title set
     * here are seen by them too.
     */
    AuthorFragmentViewModel viewModel;
    ViewModelStoreOwner owner;
    /**
     * Localized empty-list text from the language cache, or null/empty when none is cached.
     */
    private String commonNoData;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_list;
    }

    @Override
    protected void initView() {
        //布局管理器（线性）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());  //Context:上下文
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvAuthorList.setLayoutManager(linearLayoutManager); //设置rv布局管理器

        // The adapter is created here and its listener is attached later in onListener, so
        // initView must run first.
        authorListAdapter = new AuthorListAdapter(this);
        dataBinding.rvAuthorList.setAdapter(authorListAdapter);
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));




    }

    @Override
    protected void initData() {
        initLanguage();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // A nested fragment shares the parent's view model. Otherwise the host is cast to
        // AuthorSearchResultActivity, so any other host activity fails with a ClassCastException
        // here.
        if (getParentFragment() != null) {
            owner = getParentFragment();
            viewModel = new ViewModelProvider(owner).get(AuthorFragmentViewModel.class);
        } else {
            owner = getActivity();
            viewModel = ((AuthorSearchResultActivity) getActivity()).getViewModel();
        }

        if (getArguments() != null) {
            mType = getArguments().getString("author_key");


            // The tag id already stored in the view model decides which extra arguments are
            // copied. "333" takes product uuid, target type and title, and "444" takes title and
            // course uuid. Other tag ids copy nothing unless a "VueC" route bean was passed.
            if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("333")) {

                viewModel.setProductUuid(getArguments().getString("productUuid"));
                viewModel.setTargetType(getArguments().getString("targetType"));
                viewModel.setTittle(getArguments().getString("tittle"));
            } else if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("444")) {
                viewModel.setTittle(getArguments().getString("tittle"));
                viewModel.setCourseUuid(getArguments().getString("courseUuid"));
            } else if (getArguments().containsKey("VueC")) {
                viewModel.setVueCRouteBean((VueCRouteBean) getArguments().getSerializable("VueC"));

                // Only a non-empty dataType query from the route overrides the view model's
                // current data type.
                String dataType = VueCRouteUtils.getQuery("dataType", viewModel.getVueCRouteBean());
                if (!TextUtils.isEmpty(dataType)) {
                    viewModel.setDataType(dataType);
                }
            }


        }


    }

    private void initLanguage() {
        // Re-read on each call, so a language-change event can refresh the empty-view text.
        commonNoData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");

        // Falls back to the bundled string resource when the cache has no entry for the key.
        dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(commonNoData) ? getString(R.string.text_common_no_data) : commonNoData);
    }

    @Override
    public void onResume() {
        super.onResume();

        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUuid = spUtils.getString("sp_customerUuid");
        // Refreshes the "focusOn" list once while the stored customer id contains "tourists". The
        // view model's continuous flag then blocks repeats on later resumes. Because the flag
        // lives in the shared view model, it also holds across instances that share it.
        if (customerUuid.contains("tourists") && mType.equals("focusOn") && !viewModel.isContinuous()) {
            refershData();
            viewModel.setContinuous(true);
        }
    }

    @Override
    protected void onListener() {

        // Picks the details screen from the view model's state. An mIdoiType of "3", "2" or "4"
        // wins first. Otherwise the tag id maps to a source code: "111" to "3", "222" to "4",
        // "333" and "444" to "6", and any other value to "0". A null tag id instead opens the
        // typed details screen with the data type. For example, with mIdoiType null and tag id
        // "222", the author details screen gets "4" and the current title.
        authorListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                // pos indexes the adapter's current list, which setList replaces on refresh and
                // addAll extends on load-more.
                String authorId = authorListAdapter.getItem(pos).getAuthorId();
                if (viewModel != null) {
                    if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("3")) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startSpecialDetailsActivity(mContext, authorId);


                    } else if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("2")) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startAuthorDetailsActivity(mContext, authorId, "5",viewModel.getTittle());


                    } else if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("4")) {  //企业
                        JGServiceFactory.getInstance().getService(IAuthorService.class)
                                .startCompanyDetailsActivity(mContext, authorId);


                    } else {

                        if (viewModel.getTagId() != null) {
                            if (viewModel.getTagId().equals("111")) {
                                JGServiceFactory.getInstance().getService(IAuthorService.class)
                                        .startAuthorDetailsActivity(mContext, authorId, "3",viewModel.getTittle());
                            } else if (viewModel.getTagId().equals("222")) {
                                JGServiceFactory.getInstance().getService(IAuthorService.class)
                                        .startAuthorDetailsActivity(mContext, authorId, "4",viewModel.getTittle());

                            } else if (viewModel.getTagId().equals("444")) {
                                JGServiceFactory.getInstance().getService(IAuthorService.class)
                                        .startAuthorDetailsActivity(mContext, authorId, "6",viewModel.getTittle());
                            } else if (viewModel.getTagId().equals("333")) {

                                JGServiceFactory.getInstance().getService(IAuthorService.class)
                                        .startAuthorDetailsActivity(mContext, authorId, "6",viewModel.getTittle());


                            } else {
                                JGServiceFactory.getInstance().getService(IAuthorService.class)
                                        .startAuthorDetailsActivity(mContext, authorId, "0",viewModel.getTittle());

                            }
                        } else {
                            JGServiceFactory.getInstance().getService(IAuthorService.class)
                                    .startAuthorDetailsTypeActivity(mContext, authorId, viewModel.getDataType());

                        }

                    }
                }
            }
        });
        // Only the LiveData that matches this list's type is observed. It is observed with this
        // fragment's view lifecycle, so updates stop arriving once its view is destroyed.
        if ("all".equals(mType)) {
            viewModel.getAll().observe(getViewLifecycleOwner(),
                    new Observer<Map<String, List<AuthorBean>>>() {
                        @Override
                        public void onChanged(Map<String, List<AuthorBean>> stringListMap) {
                            // The page number is read when the result arrives, not when it was
                            // requested, so it tells a refresh result from a load-more result.
                            if (viewModel.getPageNum(mType) == 0) {
                                dataBinding.srlLayout.finishRefresh();
                                if (stringListMap.containsKey("success")) {
                                    List<AuthorBean> authorBeanList = stringListMap.get("success");
                                    if (authorBeanList != null && authorBeanList.size() != 0) {
                                        dataBinding.emptyLl.setVisibility(View.GONE);
                                        dataBinding.srlLayout.setVisibility(View.VISIBLE);
                                        authorListAdapter.setList(authorBeanList);

                                    } else {
                                        // The refresh layout is hidden along with the list, so the
                                        // empty view replaces it entirely until a later result is
                                        // non-empty.
                                        dataBinding.emptyLl.setVisibility(View.VISIBLE);
                                        dataBinding.srlLayout.setVisibility(View.GONE);

                                    }


                                }
                            } else {
                                // Nothing is done for an empty page except stopping the animation,
                                // so the list stays as it was.
                                dataBinding.srlLayout.finishLoadMore();

                                if (stringListMap.containsKey("success")) {
                                    List<AuthorBean> authorBeanList = stringListMap.get("success");

                                    authorListAdapter.addAll(authorBeanList);
                                }

                            }
                        }
                    });
        } else if ("recommended".equals(mType)) {
            viewModel.getRecommended().observe(getViewLifecycleOwner(),
                    new Observer<Map<String, List<AuthorBean>>>() {
                        @Override
                        public void onChanged(Map<String, List<AuthorBean>> stringListMap) {
                            if (viewModel.getPageNum(mType) == 0) {  //刷新状态
                                dataBinding.srlLayout.finishRefresh();
                                if (stringListMap.containsKey("success")) {
                                    List<AuthorBean> authorBeanList = stringListMap.get("success");


                                    if (authorBeanList != null && authorBeanList.size() != 0) {
                                        dataBinding.emptyLl.setVisibility(View.GONE);
                                        dataBinding.srlLayout.setVisibility(View.VISIBLE);
                                        authorListAdapter.setList(authorBeanList);

                                    } else {
                                        dataBinding.emptyLl.setVisibility(View.VISIBLE);
                                        dataBinding.srlLayout.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                dataBinding.srlLayout.finishLoadMore();

                                if (stringListMap.containsKey("success")) {
                                    List<AuthorBean> authorBeanList = stringListMap.get("success");

                                    authorListAdapter.addAll(authorBeanList);
                                }

                            }


                        }
                    });
        } else if ("focusOn".equals(mType)) {
            viewModel.getFollow().observe(getViewLifecycleOwner(),
                    new Observer<Map<String, List<AuthorBean>>>() {
                        @Override
                        public void onChanged(Map<String, List<AuthorBean>> stringListMap) {
                            if (viewModel.getPageNum(mType) == 0) {
                                dataBinding.srlLayout.finishRefresh();
                                if (stringListMap.containsKey("success")) {
                                    List<AuthorBean> authorBeanList = stringListMap.get("success");

                                    if (authorBeanList != null && authorBeanList.size() != 0) {
                                        dataBinding.emptyLl.setVisibility(View.GONE);
                                        dataBinding.srlLayout.setVisibility(View.VISIBLE);
                                        authorListAdapter.setList(authorBeanList);

                                    } else {
                                        dataBinding.emptyLl.setVisibility(View.VISIBLE);
                                        dataBinding.srlLayout.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                dataBinding.srlLayout.finishLoadMore();

                                if (stringListMap.containsKey("success")) {
                                    List<AuthorBean> authorBeanList = stringListMap.get("success");
                                    authorListAdapter.addAll(authorBeanList);
                                }

                            }


                        }
                    });

        }


        // Every instance sharing the view model observes this flag, so setting it true reloads
        // each visible list for its own type at its current page number. A false value is ignored.
        viewModel.getIsRefersh().observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        Log.w("ftx", "mType = " + mType);
                        if (aBoolean) {
                            viewModel.requestAuthorList(mType);
                        }
                    }
                });


        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refershData();
            }
        });

        // Load-more bumps this type's page before requesting. For example, page 0 becomes 1, so
        // the result arrives in the append branch of the observer above.
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.setPageNum(mType, (viewModel.getPageNum(mType) + 1));

                viewModel.requestAuthorList(mType);

            }
        });

        // The keyword value itself is not used here. Any change restarts this list at page 0, and
        // requestAuthorList is expected to read the keyword from the view model. If the LiveData
        // already holds a value, observing it delivers that value at once, which adds a refresh
        // next to the one at the end of this method.
        viewModel.getKeyWord().observe(getViewLifecycleOwner(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String aBoolean) {

                        refershData();
                    }
                });
        // Called before the first refresh request for this type.
        viewModel.loadLocalData(mType);

        // Initial load. It resets the page first, so results go to the replace branch of the
        // observer.
        refershData();


    }

    /**
     * Restarting at page 0 is what makes the type's observer replace the list rather than append
     * to it.
     */
    private void refershData() {
        viewModel.setPageNum(mType, 0);

        viewModel.requestAuthorList(mType);

    }


    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity chatBusEntity) {
        switch (chatBusEntity.getType()) {
            // follow state of an author changed
            case 79200:
                Log.w("ftx", "test  1 ");
                // Only an AuthorBean payload is applied. Other payload types for this event are
                // ignored.
                if (chatBusEntity.getObject() instanceof AuthorBean) {
                    Log.w("ftx", "test  3 ");
                    AuthorBean authorBean = (AuthorBean) chatBusEntity.getObject();
                    if (authorBean == null)
                        break;
                    Log.w("ftx", "test  3 ");

                    setFocusOn(authorBean);
                }
                break;
            // language changed
            case 16800:
                initLanguage();
                refershData();
                break;
            // Rebuilds the refresh header and footer with the current context. The same step is
            // done in initView.
            case 18000:
                dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
                dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                break;


        }
    }

    /**
     * Copies the focus state onto every listed author whose non-empty id equals the event's id, so
     * duplicates all stay in step. Afterwards the whole list is redrawn. An event for an author
     * not in the list changes nothing but still triggers the redraw.
     */
    private void setFocusOn(AuthorBean ab) {
        for (int i = 0; i < authorListAdapter.getList().size(); i++) {
            AuthorBean ab2 = authorListAdapter.getList().get(i);
            String id2 = ab2.getAuthorId();
            if (!TextUtils.isEmpty(id2) && id2.equals(ab.getAuthorId())) {
                Log.w("ftx", "test  4 ");

                ab2.setIsFocusOn(ab.getIsFocusOn());
                authorListAdapter.getList().get(i).setIsFocusOn(ab2.getIsFocusOn());
            }

        }
        authorListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters in onDestroy, not when the view is destroyed, so events can still arrive
        // between the two while dataBinding belongs to a view that is gone.
        EventBus.getDefault().unregister(this);


    }

    /**
     * Plain list with only the type key. initData then copies no extras unless the view model's
     * tag id asks for values that are absent here.
     */
    public static AuthorListFragment createAuthorListFragment(String authorKey) {
        AuthorListFragment fragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", authorKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The route bean is read in initData only when the tag id is neither "333" nor "444".
     */
    public static AuthorListFragment createAuthorListFragment(String authorKey, VueCRouteBean vueCRouteBean) {
        AuthorListFragment fragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", authorKey);
        bundle.putSerializable("VueC", vueCRouteBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Matches the extras read in initData when the view model's tag id is "444".
     */
    public static AuthorListFragment createAuthorListFragment(String authorKey, String courseUuid, String tittle) {
        AuthorListFragment fragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", authorKey);
        bundle.putString("courseUuid", courseUuid);
        bundle.putString("tittle", tittle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Matches the extras read in initData when the view model's tag id is "333".
     */
    public static AuthorListFragment createAuthorListFragment(String authorKey, String productUuid, String targetType, String tittle) {
        AuthorListFragment fragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", authorKey);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        bundle.putString("tittle", tittle);
        fragment.setArguments(bundle);
        return fragment;
    }
}
