/*
 * Shows one page-by-page, pull-to-refresh list of a user's saved, viewed or liked entries for one
 * channel key, chosen by the FLAG argument. initView reads the localized empty-state texts, reads
 * the arguments, creates the presenter and adapter, wires the listeners and asks for the first
 * page. onResume and pull-to-refresh reset the presenter's page to 0 and reload, while load-more
 * raises it by one. The presenter answers in OnCollectionListCallBack, which picks a data list by
 * flag and channel key and either adds rows, adds a prompt row (type -1) for an empty first page
 * or adds an end marker (type -2) for a null later page, turning load-more off in both cases. Taps
 * open a details screen or a video slide screen, and the swipe menu removes a row locally and then
 * asks the presenter to update that entry.
 */
package com.netease.nim.yunduo.ui.mine.history.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.MineNewTypeFragmentBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.mine.history.adapter.CollectionArticlesAdapter;
import com.netease.nim.yunduo.ui.mine.history.bean.ArticlesBean;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;
import com.netease.nim.yunduo.ui.mine.history.persenter.MineContract;
import com.netease.nim.yunduo.ui.mine.history.persenter.MinePersenter;
import com.netease.nim.yunduo.view.CustomLinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 *
 */
public class ArticlesFragment extends BaseFragment implements MineContract.CollectionView {

    /**
     * Created in initData with the flag; it keeps the current page number, returned as a String by
     * getPageNum, which loadData, the refresh and load-more listeners, onResume and
     * OnCollectionListCallBack all read or reset.
     */
    private MinePersenter mPresenter;
    /**
     * Channel key from the "channel_key" argument; it is compared with "1" and "5" by calling
     * equals on it, so a fragment created without that argument would throw at those comparisons.
     */
    private String type;

    /**
     * Built in initRecyclerView; each row is an ItemBean, where item type -1 marks the empty-state
     * prompt and -2 the end-of-list marker added in OnCollectionListCallBack and checked in
     * OnMenuClick.
     */
    private CollectionArticlesAdapter mineCollectionAdapter;
    private int flag = 0;// 0:我的收藏，1:我的浏览历史，2:我的点赞记录
    /**
     * These three texts come from the language cache in initLanguage and may be empty, in which
     * case initData falls back to string resources.
     */
    private String noLikes;//暂无点赞
    private String mineNoFavorites;//暂无收藏
    private String noViewHistory;//无浏览历史

    /**
     * 默认无数据提示
     */
    private String prompt = "";

    /**
     * Stores the channel key and flag under the same keys that initData reads back; a fragment
     * built without these arguments keeps type null and flag 0.
     */
    public static ArticlesFragment createMineTypeFragment(String channel_key, int FLAG) {
        ArticlesFragment fragment = new ArticlesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel_key", channel_key);
        bundle.putInt("FLAG", FLAG);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_new_type_fragment;
    }

    /**
     * Set in bindingLayout; initRecyclerView, the listeners and the presenter callbacks all read
     * srlLayout, rvCollectionList or root from it, so it must be bound before initView runs.
     */
    private MineNewTypeFragmentBinding dataBinding;

    @Override
    public void bindingLayout(View contentView) {
        dataBinding = DataBindingUtil.bind(contentView);
    }

    /**
     * Order matters: initLanguage fills the texts that initData uses to pick prompt, initData
     * reads flag and type and creates mPresenter, initRecyclerView passes flag and type to the
     * adapter, initListener attaches to that adapter, and loadData needs the presenter.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initLanguage();
        initData();
        initRecyclerView();
        initListener();
        loadData();
    }

    /**
     * Each text is looked up in the "mine" group of the language cache; an empty result is handled
     * later in initData with TextUtils.isEmpty.
     */
    private void initLanguage() {
        //暂无点赞
        noLikes = LocalCacheUtils.getLanguageKVSName("mine", "no_likes");
        //无浏览历史
        noViewHistory = LocalCacheUtils.getLanguageKVSName("mine", "no_viewHistory");
        //暂无收藏
        mineNoFavorites = LocalCacheUtils.getLanguageKVSName("mine", "no_favorites");
    }

    /**
     * Asks for 20 entries of the current channel at the presenter's current page; the answer comes
     * back in OnCollectionListCallBack, or in onError on failure.
     */
    private void loadData() {
        mPresenter.requestCollectionList(type, "20", mPresenter.getPageNum());
    }

    /**
     * 事件
     */
    private void initListener() {
        mineCollectionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (mineCollectionAdapter.getItemViewType(position) == 0) {
                    ItemBean item = mineCollectionAdapter.getItem(position);
                    if (item.getObject() instanceof ArticlesBean) {
                        ArticlesBean articlesBean = (ArticlesBean) item.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", articlesBean.getId());
                    }
                }
            }
        });
        // The adapter reports two swipe-row events: OnMenuClick for the row's menu action and
        // OnItemClick for a tap on the row itself.
        mineCollectionAdapter.setOnItemTouchListener(new CollectionArticlesAdapter.OnItemTouchListener() {
            @Override
            public void OnMenuClick(int position, String clickInfo) {
                // The bean is read before removed(position), because after removal that position
                // refers to a different row or to none.
                ArticlesBean item = null;
                if (mineCollectionAdapter.getItem(position).getObject() instanceof ArticlesBean) {
                    item = (ArticlesBean) mineCollectionAdapter.getItem(position).getObject();
                }
                mineCollectionAdapter.removed(position);
                // Removing the only remaining data row leaves an empty adapter, so the prompt row
                // is added to show the empty text.
                if (mineCollectionAdapter.getItemCount() == 0) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject(prompt);
                    mineCollectionAdapter.add(itemBean);
                }
                // 只剩"没有更多"条目时，替换为无数据提示
                if (mineCollectionAdapter.getItemCount() == 1 && ItemUtil.isExists(-2, mineCollectionAdapter.getList())) {
                    mineCollectionAdapter.removed(ItemUtil.getIndex(-2, mineCollectionAdapter.getList()));
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject(prompt);
                    mineCollectionAdapter.add(itemBean);
                }
                // Rows without an ArticlesBean, such as the prompt row, are only removed from the
                // list and no request is sent.
                if (item == null) return;
                // The row has already left the list before this request, so the row stays removed
                // whatever result the presenter later reports.
                mPresenter.requestCollection(item.getId(), 0, type, item);
            }

            @Override
            public void OnItemClick(int position) {
                if (mineCollectionAdapter.getItemViewType(position) == 0) {
                    ItemBean item = mineCollectionAdapter.getItem(position);
                    if (item.getObject() instanceof ArticlesBean) {
                        ArticlesBean clickedArticle = (ArticlesBean) item.getObject();
                        // Channel "1" opens the details activity by its class name; flags 0 and 2
                        // pass the entry's id as news_id, while flag 1 passes getArticleUuid
                        // instead.
                        if (type.equals("1")) {
                            Bundle bundle = new Bundle();
                            if (flag == 0 || flag == 2) {//收藏，点赞
                                bundle.putString("news_id", clickedArticle.getId());
                            } else {
                                bundle.putString("news_id", clickedArticle.getArticleUuid());
                            }
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                        } else if (type.equals("5")) {
                            if (flag == 0 || flag == 2) {//收藏，点赞
                                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mActivity, clickedArticle.getId(), 3);
                            } else {
                                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mActivity, clickedArticle.getUuid(), 3);
                            }
                        } else {
                            // Any other channel key is treated as video: the ArticlesBean rows are
                            // copied into VideoInfoBean entries so that the slide screen gets the
                            // whole list and not just the tapped item.
                            List<VideoInfoBean> videoInfoBeans = new ArrayList<>();
                            for (ItemBean itemBean : mineCollectionAdapter.getList()) {
                                // Every article row is converted. Only the trailing end marker is
                                // skipped, so list index i matches the adapter position and
                                // POSITION points at the tapped video.
                                if (!(itemBean.getObject() instanceof ArticlesBean)) continue;
                                ArticlesBean articlesBean = (ArticlesBean) itemBean.getObject();
                                VideoInfoBean videoInfoBean = new VideoInfoBean();
                                videoInfoBean.setAuthorId(articlesBean.getAuthorId());
                                videoInfoBean.setId(articlesBean.getId());
                                videoInfoBean.setFileId(articlesBean.getFileId());
                                videoInfoBean.setPlayAmount(articlesBean.getPlayAmount());
                                videoInfoBean.setTitle(articlesBean.getTitle());
                                videoInfoBean.setPlayInfo(articlesBean.getPlayInfo());
                                videoInfoBeans.add(videoInfoBean);
                            }
                            // If no row converts, nothing is opened.
                            if (videoInfoBeans.size() > 0) {
                                Bundle bundle = new Bundle();
                                // The cast is needed because putSerializable takes a Serializable,
                                // and ArrayList implements that interface.
                                bundle.putSerializable("LIST", (Serializable) videoInfoBeans);
                                bundle.putInt("POSITION", position);
                                // Any VideoSlideActivity or VideoPlayerActivity that is already
                                // open is finished before the new slide screen opens, so the
                                // players do not pile up; the activity list is fetched again on
                                // every check.
                                for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                                    if (ActivityUtils.getActivityList().get(i).getClass().getName()
                                            .equals("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity") || ActivityUtils.getActivityList().get(i).getClass().getName()
                                            .equals("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity")) {
                                        ActivityUtils.getActivityList().get(i).finish();
                                    }
                                }
                                ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
                            }
                        }
                    }
                }
            }
        });

        // Pull-to-refresh clears the rows, turns load-more back on (an empty or final page turns
        // it off) and sets the page to 0, so the callback takes its first-page branch.
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    mineCollectionAdapter.clear();
                    dataBinding.srlLayout.setEnableLoadMore(true);
                    mPresenter.setPageNum(0);
                    loadData();
                }
            });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is read back as a String and parsed before adding one, so "0"
                    // becomes page 1 for the next request.
                    mPresenter.setPageNum(Integer.parseInt(mPresenter.getPageNum()) + 1);
                    loadData();
                }
            });
    }

    /**
     * The check avoids registering twice if this method runs again on the same instance, since
     * EventBus throws when one subscriber is registered a second time.
     */
    private void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            type = getArguments().getString("channel_key");
            flag = getArguments().getInt("FLAG");
        }
        // The presenter is created only after the flag is read, so it gets the argument's value
        // and not the default 0.
        mPresenter = new MinePersenter(this, flag);
        // Flag 0 picks the favorites text, flag 1 the history text and any other value the likes
        // text, each falling back to a string resource when the cached text is empty.
        switch (flag) {
            case 0:
                prompt = TextUtils.isEmpty(mineNoFavorites) ? getString(R.string.text_mine_no_favorites) : mineNoFavorites;
                break;
            case 1:
                prompt = TextUtils.isEmpty(noViewHistory) ? getString(R.string.text_no_view_history) : noViewHistory;
                break;
            default:
                prompt = TextUtils.isEmpty(noLikes) ? getString(R.string.text_no_likes) : noLikes;
                break;
        }
    }

    /**
     * Touches on a CustomLinearLayout root pass their point to restoreItemView; the null check
     * covers any touch that arrives before the adapter below has been created.
     */
    private void initRecyclerView() {
        if (dataBinding.root instanceof CustomLinearLayout) {
            dataBinding.root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
                @Override
                public void doTouch(Point p) {
                    if (mineCollectionAdapter != null) {
                        mineCollectionAdapter.restoreItemView(p);
                    }
                }
            });
        }
        // The adapter receives the RecyclerView itself along with flag and type, so initData must
        // already have set those two values.
        mineCollectionAdapter = new CollectionArticlesAdapter(mActivity, dataBinding.rvCollectionList, flag, type);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvCollectionList.setLayoutManager(manager);
        dataBinding.rvCollectionList.setAdapter(mineCollectionAdapter);
    }

    /**
     * Every resume repeats the refresh steps, so the list is reloaded from the first page whenever
     * the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mineCollectionAdapter.clear();
        dataBinding.srlLayout.setEnableLoadMore(true);
        mPresenter.setPageNum(0);
        loadData();
    }

    /**
     * Both the refresh and the load-more indicators are stopped, because the failed request may
     * have come from either one.
     */
    @Override
    public void onError(String errorMsg) {
        if (dataBinding.srlLayout != null) {
            dataBinding.srlLayout.finishRefresh();
            dataBinding.srlLayout.finishLoadMore();
        }
    }

    /**
     * When the page is "0" the rows are cleared and the refresh indicator stops; any other page
     * keeps the rows, appends to them and stops the load-more indicator.
     */
    @Override
    public void OnCollectionListCallBack(CollectionBean collectionBean) {
        if (dataBinding.srlLayout == null) return;
        if (mPresenter.getPageNum().equals("0")) {
            mineCollectionAdapter.clear();
            dataBinding.srlLayout.finishRefresh();
            // Which list is read: channel "5" reads getImages for every flag; otherwise flag 2
            // reads getUpvoteDataList and the other flags read getArticles.
            if (flag == 2) {
                if (type.equals("5")) {
                    // An empty first page, whether null or of size 0, shows only the prompt row
                    // and turns load-more off.
                    if (collectionBean == null || collectionBean.getImages() == null || collectionBean.getImages().size() == 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(prompt);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        // Each entry is wrapped in a new ItemBean without setting an item type,
                        // unlike the prompt and end-marker rows.
                        for (int i = 0; i < collectionBean.getImages().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getImages().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                } else {
                    if (collectionBean == null || collectionBean.getUpvoteDataList() == null || collectionBean.getUpvoteDataList().size() == 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(prompt);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getUpvoteDataList().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getUpvoteDataList().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                }
            } else {
                if (type.equals("5")) {
                    if (collectionBean == null || collectionBean.getImages() == null || collectionBean.getImages().size() == 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(prompt);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getImages().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getImages().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                } else {
                    if (collectionBean == null || collectionBean.getArticles() == null || collectionBean.getArticles().size() == 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(prompt);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getArticles().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getArticles().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                }
            }
        } else {
            // On later pages only a null list adds the -2 end marker and turns load-more off; a
            // list of size 0 adds nothing and leaves load-more on.
            dataBinding.srlLayout.finishLoadMore();
            if (flag == 2) {
                if (type.equals("5")) {
                    // Example: on page 2 the images list is null, so the end marker is added after
                    // the existing rows, which is the case OnMenuClick later looks for with
                    // ItemUtil.
                    if (collectionBean == null || collectionBean.getImages() == null) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getImages().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getImages().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                } else {
                    if (collectionBean == null || collectionBean.getUpvoteDataList() == null) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getUpvoteDataList().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getUpvoteDataList().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                }
            } else {
                if (type.equals("5")) {
                    if (collectionBean == null || collectionBean.getImages() == null) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getImages().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getImages().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                } else {
                    if (collectionBean == null || collectionBean.getArticles() == null) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mineCollectionAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < collectionBean.getArticles().size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setObject(collectionBean.getArticles().get(i));
                            mineCollectionAdapter.add(itemBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter's praise result is posted as a VIDEO_SEND_UPDATE_PRAISE event on the main
     * EventBus, so other subscribers can update their copy of the video.
     */
    @Override
    public void setPraise(VideoInfoBean videoInfoBean) {
        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, CommonEvent.VIDEO_SEND_UPDATE_PRAISE));
    }

    /**
     * 接收 eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {

    }

    /**
     * Unregistering here pairs with the guarded registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void DetoryViewAndThing() {
    }
}
