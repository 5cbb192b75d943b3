/*
 * Shows a scrolling list of video cards. A presenter fetches the data and calls back into this
 * fragment, which turns each result into typed rows in the adapter: 1 for the top recommendation
 * banner, 2 for the video recommendation strip, 0 for a video, 3 for an image grid, and -1 or -2
 * for empty and end-of-list markers. Pull-to-refresh, load-more and card clicks go out to the
 * presenter or open player screens. Praise, follow and share results travel through EventBus, so
 * every registered list, this one included, updates its matching rows.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.live.VideoShareEventBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentVideoListBinding;
import com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.VideoListAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends BaseFragment implements VideoListContract.view {

    /**
     * Bound in bindingLayout, which must run before initView uses the refresh layout and the
     * recycler view.
     */
    private FragmentVideoListBinding dataBinding;
    /**
     * Created in initData and used by nearly every method. If the fragment has no arguments, it is
     * never assigned.
     */
    private VideoListPresenter mPresenter;
    private KProgressHUD kProgressHUD;
    private VideoListAdapter mVideoListAdapter;
    private SharedCommonActivity dialog;
    /**
     * Replaced by the "query_type" argument. "all" also loads the type-2 strip, "image" packs each
     * page into one type-3 grid row, and "focusOn" reloads on follow events instead of patching
     * rows.
     */
    private String queryType = "recommended";
    /**
     * Holds only the videos from the most recent page, because setAdapter clears it on every call.
     * Load-more takes its cursor from the last entry.
     */
    private List<VideoInfoBean> list = new ArrayList<>();
    private String commonLoading;
    /**
     * "1" suppresses both header rows and the local-data load. When the product arguments lack
     * "type", this becomes null, which is why every check goes through StringUtil.isNotNull first.
     */
    private String type = "0";
    /**
     * Recomputed on each video tap. It never holds more than 2.
     */
    private int headerRows = 0;

    /**
     * Builds a plain list for one query type. With no "productUuid" key, initData uses the
     * two-argument presenter.
     */
    public static VideoListFragment createVideoListFragment(String type) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Also stores a route bean, which initData hands to the presenter with setVueCRouteBean.
     */
    public static VideoListFragment createVideoListFragment(String type,VueCRouteBean routeBean) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query_type", type);
        bundle.putSerializable("VueC",routeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The "productUuid" key makes initData build the presenter with the product id and target
     * type. "type" stays null here.
     */
    public static VideoListFragment createVideoListFragment(String query_type, String productUuid, String targetType) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query_type", query_type);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the product overload, but also sets "type". A value of "1" hides the header rows and
     * skips local data.
     */
    public static VideoListFragment createVideoListFragment(String query_type, String productUuid, String targetType, String type) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("query_type", query_type);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    /**
     * The order matters. initData creates the presenter and the later steps use it, and
     * initRecyclerView creates the adapter that onListener attaches its listeners to.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initLanguage();
        initData();
        initRecyclerView();
        onListener();
        Log.e("TAG", App.switchData);
    }

    @Override
    public void bindingLayout(View root) {
        dataBinding = DataBindingUtil.bind(root);
    }

    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
    }

    private void initData() {
        // This HUD is shown while sharing and dismissed in onPause.
        kProgressHUD = KProgressHUD.create(getContext());
        // Registration is undone in DetoryViewAndThing. Without that, events would keep reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            queryType = getArguments().getString("query_type");

            // The presence of "productUuid" alone selects the product constructor. Its two other
            // keys may still be null.
            if (getArguments() != null && getArguments().containsKey("productUuid")) {
                String productId = getArguments().getString("productUuid");
                String targetType = getArguments().getString("targetType");
                type = getArguments().getString("type");
                mPresenter = new VideoListPresenter(this, queryType, productId, targetType);
            } else {

                mPresenter = new VideoListPresenter(this, queryType);
                if (getArguments().containsKey("VueC")) {
                    mPresenter.setVueCRouteBean((VueCRouteBean) getArguments().getSerializable("VueC"));
                }
            }
        }

        // Starts the header requests. The first page of videos is requested separately in
        // initRecyclerView.
        if (StringUtil.isNotNull(queryType)) {
            mPresenter.requestRecommendVideosList();
            if (queryType.equals("all")) {
                mPresenter.requestVideoRecommendList();
            }
        }
    }

    private void onListener() {
        mVideoListAdapter.setOnItemClickListener((holder, position) -> {
            // The tapped position counts header rows, but the slide screen gets only video rows,
            // so the header rows are subtracted. Each header row above the tapped row adds 1 to
            // headerRows. For rows [type 1, type 2, video, video], a tap on position 3 opens index 1.
            if (mVideoListAdapter.getItem(position).getItem_type() == 0) {
                //顶部推荐视频+个人推荐视频
                int personal = ItemUtil.getIndex(1, mVideoListAdapter.getList());
                int all = ItemUtil.getIndex(2, mVideoListAdapter.getList());
                headerRows = 0;
                if (personal != -1 && personal < position) {
                    headerRows++;
                }
                if (all != -1 && all < position) {
                    headerRows++;
                }
                // Cards that came from an ad carry both mediaType and adsUuid (set in setAdapter).
                // A tap on such a card saves a record under the ad id with the value "1".
                VideoInfoBean videoInfoBean = (VideoInfoBean) mVideoListAdapter.getList().get(position).getObject();
                if (videoInfoBean.getMediaType() != null && !TextUtils.isEmpty(videoInfoBean.getMediaType()) && videoInfoBean.getAdsUuid() != null && !TextUtils.isEmpty(videoInfoBean.getAdsUuid()))
                    RecordUtils.saveRecord(getContext(), videoInfoBean.getAdsUuid(), "1");

                startPlayVideo(mVideoListAdapter.getList(), position - headerRows);
                VideoInfoBean vi = (VideoInfoBean) mVideoListAdapter.getList().get(position).getObject();
                // After the slide screen has been launched, the tapped card's play count is
                // replaced with the value StringUtil.isIntegerAddOne gives for it, and only that
                // row is redrawn.
                vi.setPlayAmount(StringUtil.isIntegerAddOne(vi.getPlayAmount()));
                mVideoListAdapter.getList().get(position).setObject(vi);

                mVideoListAdapter.notifyItemChanged(position);
            }
        });

        // Child-view clicks arrive as codes: 101 like, 102 comment (log only), 103 share, 104
        // follow the anchor.
        mVideoListAdapter.setOnViewClickListener((viewType, position) -> {
            switch (viewType) {
                case 101:
                    Log.w("vlf", "VIDEO_PRAISE");
                    mPresenter.likeVideo((VideoInfoBean) mVideoListAdapter.getItem(position).getObject());
                    break;
                case 103:

                    // Guests are stopped before the share board opens. checkUser has already
                    // posted the login event.
                    if (checkUser()) return;

                    Log.w("vlf", "VIDEO_SHARE");

                    // The listener is set on a shared singleton right before the board opens, so
                    // the latest list to open the board receives its callbacks. Codes 1 and 2 show
                    // the loading HUD, falling back to the string resource when no localized text
                    // is cached.
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick(String compoundType, String mediaType) {
                            mPresenter.requestSharePoster(compoundType, mediaType);
                        }

                        @Override
                        public void OnClick(int code) {
                            if (code == 1 || code == 2)
                                AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? getString(R.string.text_common_loading) : commonLoading);

                        }
                    });
                    ApiSharedServiceImpl.getInstance().showSharedBoard(mActivity, ((VideoInfoBean) mVideoListAdapter.getItem(position).getObject()).getId(), ((VideoInfoBean) mVideoListAdapter.getItem(position).getObject()).getFileId(), "https://share.example/api/CTerminalStudio/v1/toVideoShare/app", "https://share.example/api/CTerminalStudio/v0/doAppVideoShare/app", "Vid");
                    break;
                case 104:
                    Log.w("vlf", "VIDEO_ATTENTION");

                    mPresenter.requestAttentionAnchor((VideoInfoBean) mVideoListAdapter.getItem(position).getObject());


                    break;
                case 102:
                    Log.d("vlf","VIDEO_COMMENT");
                    LogUtil.d("vlf", "VIDEO_COMMENT");
                    break;
                default:
                    break;
            }
        });

        // A refresh resets paging to 0 and re-enables load-more, which an empty page may have
        // turned off. It then requests the headers again, plus the first page with an empty
        // cursor.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.setDisableContentWhenLoading(true);
                refreshLayout.setEnableLoadMore(true);
                SPUtils spUtils = SPUtils.getInstance("sp_user");
                String customerUuid = spUtils.getString("sp_customerUuid");

                mPresenter.setPageNum(0);
                mPresenter.requestRecommendVideosList();
                if (queryType.equals("all")) {
                    mPresenter.requestVideoRecommendList();
                }
                mPresenter.requestVideoList("", "");

            }
        });

        // Example: the last page ended with video V. The page number goes up by 1, and V's id and
        // published date are sent as the cursor. An empty page leaves nothing to page from, so the
        // spinner is simply stopped.
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (list != null && list.size() > 0) {
                    mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                    mPresenter.requestVideoList(list.get(list.size() - 1).getId(), list.get(list.size() - 1).getPublishedDate());
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // These calls mirror the header requests in initData, but through the presenter's load
        // methods. Local data is skipped when type is "1".
        if (StringUtil.isNotNull(queryType)) {
            mPresenter.loadRecommendVideoData();
            if (queryType.equals("all")) {
                mPresenter.loadVideoRecommendData();
            }
        }
        if (StringUtil.isNotNull(type) && !type.equals("1")) {
            mPresenter.loadLocalData();
        }

    }

    //滑动视频播放，需要传交视频列表和当前下标
    private void startPlayVideo(List<ItemBean> list, int position) {
        // Only type-0 rows are kept, so the index passed in (tap position minus header rows)
        // points at the same video within this filtered list.
        List<VideoInfoBean> videoInfoBeanList = new ArrayList<>();
        for (ItemBean itemBean : list) {
            if (itemBean.getItem_type() == 0) {
                videoInfoBeanList.add((VideoInfoBean) itemBean.getObject());
            }
        }
        Bundle bundle = new Bundle();
        if (videoInfoBeanList.size() > 50) {
            int len = videoInfoBeanList.size();
            bundle.putSerializable("LIST", (Serializable) videoInfoBeanList);
        } else {
            bundle.putSerializable("LIST", (Serializable) videoInfoBeanList);
        }
        // The slide screen gets the full video list, the start index and the presenter's current
        // page number.
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", mPresenter.getPageNum());

        Intent intent = new Intent(getContext(), VideoSlideActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the single-video player with fields copied one by one. The title falls back to
     * getTitle when the title name is empty, and the play count is sent as a String.
     */
    private void startPlayVideo(VideoInfoBean info) {
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("pusher_id", info.getAuthorId());
        intent.putExtra("room_id", info.getId());
        intent.putExtra("title_name", TextUtils.isEmpty(info.getTitleName()) ? info.getTitle() : info.getTitleName());
        intent.putExtra("file_id", info.getFileId());
        intent.putExtra("member_count", "" + info.getPlayAmount());
        intent.putExtra("comment", info.getCommentsAmount());
        intent.putExtra("praise", info.getPraiseAmount());
        intent.putExtra("isPraise", info.getPraiseState());
        startActivity(intent);
    }

    /**
     * The adapter must exist before onListener attaches its listeners. Page 0 with an empty cursor
     * fetches the first batch.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvVideoList.setLayoutManager(layoutManager);
        mVideoListAdapter = new VideoListAdapter(mActivity);
        dataBinding.rvVideoList.setAdapter(mVideoListAdapter);
        mPresenter.setPageNum(0);
        mPresenter.requestVideoList("", "");
    }

    @Override
    public void setActionVideoAdapter(CommonResultBean commonResultBean) {

    }

    /**
     * Counterpart to initData: it releases the presenter and removes this fragment from EventBus.
     */
    @Override
    public void DetoryViewAndThing() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly. A VideoInfoBean payload
     * means a praise (66000) or follow (64900) result. Other payloads carry list-wide signals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {
        if (eventEntity.getObject() instanceof VideoInfoBean) {
            VideoInfoBean videoInfoBean = (VideoInfoBean) eventEntity.getObject();
            if (videoInfoBean == null) return;
            switch (eventEntity.getType()) {
                case 66000:
                    setLocPraise(videoInfoBean);
                    break;
                // The "focusOn" list reloads from page 0, because following changes its contents.
                // Other lists only update the follow flag on cards by the same author.
                case 64900:
                    Log.w("vlf 3 ", videoInfoBean.getNickName());
                    if (queryType.equals("focusOn")) {
                        mPresenter.setPageNum(0);
                        mPresenter.requestVideoList("", "");
                    } else {
                        setLocFocusOn(videoInfoBean);
                    }
                    break;
            }
        } else {
            switch (eventEntity.getType()) {
                // Redraws current rows and fetches the header rows again.
                case 16800:
                    if (mVideoListAdapter != null) {
                        mVideoListAdapter.notifyDataSetChanged();
                    }
                    if (StringUtil.isNotNull(queryType)) {
                        mPresenter.requestRecommendVideosList();
                        if (queryType.equals("all")) {
                            mPresenter.requestVideoRecommendList();
                        }
                    }
                    break;
                // Replaces the refresh header and footer with the library's classic styles.
                case 18000:
                    dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
                    dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                    break;
                // Both codes reload only the first page of videos. Header rows are kept, because a
                // page-0 result clears only rows of types 0, -1 and -2.
                case 33000:
                case 106700:
                    mPresenter.setPageNum(0);
                    mPresenter.requestVideoList("", "");
                    break;
                // A full reload, like pull-to-refresh, but without re-enabling load-more.
                case 56100:
                    mPresenter.setPageNum(0);
                    mPresenter.requestRecommendVideosList();
                    if (queryType.equals("all")) {
                        mPresenter.requestVideoRecommendList();
                    }
                    mPresenter.requestVideoList("", "");
                    break;
                case 64900:
                    if (queryType.equals("focusOn")) {
                        mPresenter.setPageNum(0);
                        mPresenter.requestVideoList("", "");
                        SPUtils spUtils = SPUtils.getInstance("sp_user");
                        String customerUuid = spUtils.getString("sp_customerUuid");
                        // For a guest id, the refresh and load-more spinners are stopped and the
                        // first page is requested once more.
                        if (customerUuid.contains("tourists_")) {
                            dataBinding.refreshLayout.finishLoadMore();
                            dataBinding.refreshLayout.finishRefresh();
                            mPresenter.requestVideoList("", "");
                        }
                    }
                    // falls through to the share count update
                case 19200:
                    // Every video row whose id equals the event's news id takes the shared count
                    // as its forwarding amount. All matches are updated, not just the first.
                    if (mVideoListAdapter != null) {
                        for (int i = 0; i < mVideoListAdapter.getList().size(); i++) {
                            if (mVideoListAdapter.getList().get(i).getItem_type() == 0) {
                                VideoInfoBean info = (VideoInfoBean) mVideoListAdapter.getList().get(i).getObject();
                                VideoShareEventBean shareEventBean = (VideoShareEventBean) eventEntity.getObject();
                                if (info.getId().equals(shareEventBean.getNewsId())) {
                                    info.setForwardingAmount(shareEventBean.getCount());
                                    mVideoListAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The empty (-1) and end (-2) marker rows are redrawn on each resume, if they are present.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mVideoListAdapter != null) {
            int noData = ItemUtil.getIndex(-1, mVideoListAdapter.getList());
            if (noData != -1) {
                mVideoListAdapter.notifyItemChanged(noData);
            }

            int errorData = ItemUtil.getIndex(-2, mVideoListAdapter.getList());
            if (errorData != -1) {
                mVideoListAdapter.notifyItemChanged(errorData);
            }
        }

    }

    /**
     * This is the presenter's page callback. It always stops both spinners, and page 0 first
     * removes the old video and marker rows while keeping header rows.
     */
    @Override
    public void setAdapter(List<VideoInfoBean> data) {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        list.clear();
        if (mVideoListAdapter != null && mPresenter.getPageNum() == 0) {
            ItemUtil.clearCurrentList(0, mVideoListAdapter.getList());
            ItemUtil.clearCurrentList(-1, mVideoListAdapter.getList());
            ItemUtil.clearCurrentList(-2, mVideoListAdapter.getList());
        }
        if (data == null || data.size() == 0) {
            ItemBean itemBean = new ItemBean();
            // An empty first page shows the no-data row. An empty later page shows the end row.
            // Either way load-more is turned off until the next refresh.
            itemBean.setItem_type(mPresenter.getPageNum() == 0 ? -1 : -2);
            dataBinding.refreshLayout.setEnableLoadMore(false);
            mVideoListAdapter.add(itemBean);
        } else if (queryType.equals("image")) {
            int index = ItemUtil.getIndex(3, mVideoListAdapter.getList());
            if (index != -1) {
                mVideoListAdapter.remove(index);
            }
            mVideoListAdapter.setPageNum(mPresenter.getPageNum());
            for (int i = 0; i < data.size(); i++) {
                VideoInfoBean videoInfoBean = data.get(i);
                list.add(videoInfoBean);
            }

            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(3);
            itemBean.setObject(list);
            mVideoListAdapter.add(itemBean);
        } else {
            for (int i = 0; i < data.size(); i++) {
                VideoInfoBean videoInfoBean = data.get(i);

                // A row with a mediaType is an ad wrapper and is not shown itself. Each ad inside
                // it becomes a video card stamped with the ad's uuid and the wrapper's mediaType.
                // Example: a wrapper with 2 ads adds 2 cards and 2 entries to list.
                if (videoInfoBean.getMediaType() != null && !TextUtils.isEmpty(videoInfoBean.getMediaType())) {
                    if (videoInfoBean.getAdInfo() != null && videoInfoBean.getAdInfo().size() > 0) {
                        for (int j = 0; j < videoInfoBean.getAdInfo().size(); j++) {
                            videoInfoBean.getAdInfo().get(j).getVideoInfo().setAdsUuid(videoInfoBean.getAdInfo().get(j).getUuid());
                            videoInfoBean.getAdInfo().get(j).getVideoInfo().setMediaType(videoInfoBean.getMediaType());
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(0);
                            itemBean.setObject(videoInfoBean.getAdInfo().get(j).getVideoInfo());
                            mVideoListAdapter.add(itemBean);
                            list.add(videoInfoBean.getAdInfo().get(j).getVideoInfo());

                        }
                    }
                } else {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(0);
                    itemBean.setObject(videoInfoBean);
                    mVideoListAdapter.add(itemBean);
                    list.add(videoInfoBean);
                }
            }
        }
    }

    /**
     * The presenter's follow result is re-posted as event 64900 instead of being applied here, so
     * this list and any other registered list handle it in userEventBus.
     */
    @Override
    public void setFocusOn(VideoInfoBean info) {
        Log.w("vlf 2 ", info.getNickName());

        EventBus.getDefault().post(new MessageEventEntity(true, info, 64900));
    }

    /**
     * 更新关注
     *
     * @param videoInfo 点击关注的主播
     */
    private void setLocFocusOn(VideoInfoBean videoInfo) {
        // An author may have several cards, so the loop does not stop at the first match. Rows
        // with an empty author id are skipped.
        for (int i = 0; i < mVideoListAdapter.getList().size(); i++) {
            ItemBean bean = mVideoListAdapter.getList().get(i);
            if (bean.getItem_type() == 0) {
                VideoInfoBean info = (VideoInfoBean) bean.getObject();
                String authorDataId = info.getAuthorDataId();
                if (!TextUtils.isEmpty(authorDataId)) {
                    if (authorDataId.equals(videoInfo.getAuthorDataId())) {
                        ((VideoInfoBean) bean.getObject()).setIsFocusOn(videoInfo.getIsFocusOn());
                        mVideoListAdapter.getList().get(i).setItem_type(bean.getItem_type());
                    }
                }
            }
        }
        mVideoListAdapter.notifyDataSetChanged();
    }

    /**
     * Like setFocusOn, the result goes out as event 66000, which comes back to setLocPraise.
     */
    @Override
    public void setPraise(VideoInfoBean info) {
        EventBus.getDefault().post(new MessageEventEntity(true, info, 66000));
    }

    /**
     * 更新点赞
     *
     * @param info 点赞的视频
     */
    private void setLocPraise(VideoInfoBean info) {
        // Only the first card with the same video id gets the new praise state and count. The loop
        // then stops.
        for (ItemBean item : mVideoListAdapter.getList()) {
            if (item.getItem_type() == 0) {
                if (((VideoInfoBean) item.getObject()).getId().equals(info.getId())) {
                    ((VideoInfoBean) item.getObject()).setPraiseState(info.getPraiseState());
                    ((VideoInfoBean) item.getObject()).setPraiseAmount(info.getPraiseAmount());
                    mVideoListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any loading HUD that a share action left showing.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    /**
     * Only shows the poster when a dialog is set.
     */
    @Override
    public void setShowSharePoster(SharedInfo shareInfo) {
        if (dialog != null) {
            dialog.showPoster(shareInfo);
        }
    }

    @Override
    public void setShowShare(SharedInfo shareInfo) {

    }

    /**
     * Only stops both spinners, so the list keeps whatever it already shows.
     */
    @Override
    public void onError(String tip) {
        if (dataBinding.refreshLayout != null) {
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Places the type-2 strip right after the type-1 banner. Example: with rows [1, 0, 0], the
     * strip goes to index 1. If no banner exists yet, the strip is appended after the existing
     * rows.
     */
    @Override
    public void setVideoRecommendList(List<VideoRecommendBean> data) {
        if (data != null && data.size() > 0) {
            if (StringUtil.isNotNull(type) && type.equals("1")) {
                return;
            }
            // An existing type-2 row is replaced.
            if (mVideoListAdapter != null) {
                // An existing type-2 row is removed first, so repeated responses never stack
                // strips.
                ItemUtil.clearCurrentList(2, mVideoListAdapter.getList());
            }
            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(2);
            itemBean.setObject(data);
            int index = ItemUtil.getIndex(1, mVideoListAdapter.getList());
            if (index != -1) {
                mVideoListAdapter.add(index + 1, itemBean);
            } else {
                mVideoListAdapter.add(itemBean);
            }
        }
    }

    /**
     * The type-1 banner always goes to index 0, and any earlier banner is removed first. An empty
     * or null response leaves the current banner in place.
     */
    @Override
    public void setRecommendVideosList(List<AdsBean> data) {
        if (data != null && data.size() > 0) {
            if (StringUtil.isNotNull(type) && type.equals("1")) {
                return;
            }
            if (mVideoListAdapter != null) {
                ItemUtil.clearCurrentList(1, mVideoListAdapter.getList());
            }
            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(1);
            itemBean.setObject(data);
            mVideoListAdapter.add(0, itemBean);
        }
    }

    /**
     * Any customer id containing "tourists" counts as a guest. It posts event 55000 and returns
     * true, and the caller stops on true.
     */
    public boolean checkUser() {
        com.galsalor.lib_common.utils.SPUtils spUtils = com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user");
        String customerUuid = spUtils.getString("sp_customerUuid");
        if (customerUuid.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

}
