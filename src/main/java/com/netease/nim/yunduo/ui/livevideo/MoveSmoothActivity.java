/*
 * Plays a list of live and recorded video entries from the intent in a vertical ViewPager2, one
 * page per entry plus an extra page ahead of each preheat entry. setData reads the list, start
 * index and paging options and creates the presenter; doBusiness turns entries into adapter items,
 * shifts the start page past extra pages and starts it after layout. Each swipe stops the old
 * holder through playPosition, starts the new one and may request the next page, answered in
 * setAdapter or onError. The handler turns an entry id into a getLiveInfo request, and setLiveInfo
 * re-posts it a second later until the entry is online.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.router.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMoveSmoothBinding;
import com.netease.nim.yunduo.ui.dlna.DlnaControlView;
import com.netease.nim.yunduo.ui.livevideo.adapter.NewRecyclerItemNormaMvlHolder;
import com.netease.nim.yunduo.ui.livevideo.adapter.NewViewPageMvAdapter;
import com.netease.nim.yunduo.ui.livevideo.adapter.RecyclerItemNormaMvVideolHolder;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListPresenter;
import com.netease.nim.yunduo.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveSmoothActivity extends BaseActivity implements VideoLiveListContract.view {

    /**
     * Created in setData; holds the page number used for list requests and answers through
     * setAdapter, onError and setLiveInfo.
     */
    private VideoLiveListPresenter mPresenter;

    /**
     * Overwritten in setData by the QUERY_TYPE extra, which is null when that extra is missing,
     * and then handed to the presenter.
     */
    private String queryType = "live";
    private int position = 0; //播放位置
    /**
     * Adapter position of the page playing now; -1 makes playPosition do nothing. setData seeds it
     * with the unshifted start index and the first post in doBusiness replaces it with the shifted
     * one.
     */
    private int oldPosition = -1; //上一个播放的位置
    /**
     * Replaced by the LIST extra in setData; later pages are appended in setAdapter, and a page-0
     * reply clears it first.
     */
    private List<VideoLiveInfoBean> mList = new ArrayList<>();
    /**
     * Read from LIST_SP only when the State extra is "1"; startPlayVideos hands off only when this
     * list is non-empty.
     */
    private List<VideoInfoBean> mListSp = new ArrayList<>();
    /**
     * Stops duplicate page requests: cleared just before a swipe sends a request, set again when
     * setAdapter gets a non-empty page or onError finds the last page had entries.
     */
    private boolean isLoadMore = true;
    /**
     * Ends up as the number of extra preheat pages placed before the start entry; each one pushes
     * later adapter positions down by one, so doBusiness adds it to position.
     */
    private int sunIndex = 0; //轮播中上一页直播个数
    /**
     * Size of the latest batch of entries, the whole intent list at first and 0 after an empty
     * reply; both load-more thresholds use it.
     */
    private int dataSise = 0;
    private ActivityMoveSmoothBinding dataBinding;
    private NewViewPageMvAdapter viewPagerAdapter;
    private NewRecyclerItemNormaMvlHolder recyclerItemNormalHolder;
    private RecyclerItemNormaMvVideolHolder videolHolder;
    /**
     * Static, so all instances of this activity share it; each run of doBusiness replaces it.
     */
    public static DlnaControlView dlnaControlView;
    public GestureDetector mGestureDetector;
    private KProgressHUD kProgressHUD;
    public String liveid = "";
    /**
     * Actor extra; when it equals "1" ignoring case, refresh and load-more go to startPlayVideos
     * instead of asking the presenter for pages.
     */
    private String actor_ln;
    /**
     * Static copy of the State extra; only the value "1" makes setData read LIST_SP.
     */
    public static String state_ln = "";

    @Override
    public int bindLayout() {
        // The status bar is made transparent before the layout id is handed back.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_move_smooth;
    }

    /**
     * Mirrors the last handled configuration change: true unless landscape.
     */
    private boolean orientation = true;

    /**
     * Runs only for configuration changes the activity declares it handles itself. Holders take
     * true for portrait and false for landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientation = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE ? true : false;
        if (videolHolder != null) {
            videolHolder.setOrientation(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE ? true : false);
        }

        if (null != recyclerItemNormalHolder) {
            recyclerItemNormalHolder.setRatioRenderMode();
            recyclerItemNormalHolder.setOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? false : true);
        }
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Binds the already inflated layout; every later step reaches views through dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration is undone at the end of onDestroy.
        EventBus.getDefault().register(this);

        // Must follow the bind, because setData may turn off the refresh layout when PAGE_NUM is
        // -1, and must precede page building, because it fills mList and position.
        setData();

        // The cast control is laid over the pager and hidden until a page needs it.
        dlnaControlView = new DlnaControlView(mContext);
        dlnaControlView.init(mContext, null, dataBinding.viewPager2, "live");
        dataBinding.parentLayout.addView(dlnaControlView);
        dlnaControlView.hidenDlnaBtn();


        // The adapter gets this activity's handler; a message with what 0 and an id in obj sent to
        // it becomes a getLiveInfo request.
        viewPagerAdapter = new NewViewPageMvAdapter(this, dataBinding.viewPager2, handler, true);
        dataBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // 设置适配器
        dataBinding.viewPager2.setAdapter(viewPagerAdapter);
        // The whole intent list counts as the first batch for the load-more threshold.
        dataSise = mList.size();

        // Each entry becomes one page. With a status, ONLINE_LIVE, RESERVE and END_LIVE give type
        // 1 and REPLAY type 2, and only a RESERVE entry with a preheat file id and begin time not
        // "0" gets an extra type 2 page just before its own. Without a status, liveType 1 or 0
        // gives type 1 and -1 type 2.
        for (int i = 0; i < mList.size(); i++) {
            VideoLiveInfoBean data = mList.get(i);
            ItemBean itemBean = new ItemBean();
            if (StringUtil.isNotNull(data.getMediaStatus())) {
                if (data.getMediaStatus().equals("ONLINE_LIVE") ||
                        data.getMediaStatus().equals("RESERVE") ||
                        data.getMediaStatus().equals("END_LIVE")) {
                    if (StringUtil.isNotNull(data.getPreheatFileId()) && data.getMediaStatus().equals("RESERVE") && !data.getVideo().getBeginTimeUnix().equals("0")) {
                        // Entries before the start index each add one; at or after it the
                        // decrement and increment cancel. Example: start index 3 with preheat
                        // entries at 1 and 5 leaves sunIndex at 1. With start index 0 neither step
                        // changes it.
                        if (position <= i && position > 0) {
                            sunIndex--;
                        }
                        if (sunIndex < position) {
                            sunIndex++;
                        }
                        //开启预热直播
                        ItemBean videoLiveInfoBean = new ItemBean();
                        videoLiveInfoBean.setItem_type(2);
                        videoLiveInfoBean.setObject(data);
                        viewPagerAdapter.add(videoLiveInfoBean);

                    }
                    itemBean.setItem_type(1);
                } else if (data.getMediaStatus().equals("REPLAY")) {
                    itemBean.setItem_type(2);
                }
            } else {
                if (data.getLiveType() == 1 || data.getLiveType() == 0) {
                    if (StringUtil.isNotNull(data.getPreheatFileId()) && !data.getVideo().getBeginTimeUnix().equals("0")) {
                        if (position <= i && position > 0) {
                            sunIndex--;
                        }
                        if (sunIndex < position) {
                            sunIndex++;
                        }
                        //开启预热直播
                        ItemBean videoLiveInfoBean = new ItemBean();
                        videoLiveInfoBean.setItem_type(2);
                        videoLiveInfoBean.setObject(data);
                        viewPagerAdapter.add(videoLiveInfoBean);

                    }
                    itemBean.setItem_type(1);
                } else if (data.getLiveType() == -1) {
                    itemBean.setItem_type(2);
                }
            }
            itemBean.setObject(data);
            viewPagerAdapter.add(itemBean);
        }

        // Example: start index 3 with one extra page before it lands on adapter position 4, the
        // page of entry 3. If the start entry is itself a preheat entry, this lands on its extra
        // page.
        position = position + sunIndex;

        Log.e("SYKK", "position=========" + position);

        // The page callback is registered only after this jump, so starting the first page is left
        // to the post below.
        dataBinding.viewPager2.setCurrentItem(position, false);
        dataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w("ftx", "position = " + position);
                Log.w("ftx", "oldPosition = " + oldPosition);

                // Every page change hides the cast button, moves it to the new position, hides the
                // soft keyboard and sends message 0 to the control view's handler 50 ms later.
                dlnaControlView.hidenDlnaBtn();
                dlnaControlView.setLivePosition(position);

                hideKeyboard(dataBinding.viewPager2);

                dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);

                // The old page is stopped before the new one starts so only one holder plays;
                // playPosition ignores -1.
                if (oldPosition != position) {//切到新页面时停止上一页
                    playPosition(oldPosition, false);
                }

                playPosition(position, true);
                oldPosition = position;

                // 如果要加载更多
                if (isLoadMore) {
                    // 加载更多
                    if (position > mList.size() - dataSise) {

                        if (actor_ln != null && actor_ln.equalsIgnoreCase("1")) {
                            startPlayVideos(0);
                            dataBinding.refreshLayout.finishLoadMore();
                        } else {
                            // Cleared before the request so further swipes send nothing until
                            // setAdapter or onError answers.
                            isLoadMore = false;
                            mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                            mPresenter.requestLiveList();
                        }
                    }
                }

            }
        });


        // Posted so it runs after the pager has laid out and bound the start page; before that
        // findViewHolderForAdapterPosition finds nothing. Child 0 of ViewPager2 is its internal
        // RecyclerView.
        dataBinding.viewPager2.post(new Runnable() {
            @Override
            public void run() {
                Log.w("ftx", "post position = " + position);
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) dataBinding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
                Log.w("ftx", "viewHolder 111 = " + viewHolder);
                if (viewHolder != null) {
                    // A type 1 page is resumed at once; a type 2 page only starts its countdown.
                    // The holder fields keep these so lifecycle calls and later page changes can
                    // reach them.
                    if (viewHolder.getItemViewType() == 1) {
                        recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;

                        recyclerItemNormalHolder.setDlnaIndex(position);
                        dlnaControlView.setLivePosition(position);

                        dlnaControlView.setLocation(true);

                        viewPagerAdapter.setFirst(false);
                        recyclerItemNormalHolder.setOrientation(isCurOriPortrait(mContext));
                        recyclerItemNormalHolder.onResume();

                    } else if (viewHolder.getItemViewType() == 2) {
                        videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;

                        dlnaControlView.setLivePosition(position);

                        dlnaControlView.setLocation(false);

                        videolHolder.startCountDown();

                        videolHolder.setOrientation(isCurOriPortrait(mContext));
                        viewPagerAdapter.setFirst(false);

                    }
                }

                // From here onPageSelected compares against the shifted start page.
                oldPosition = position;


                // 如果要加载更多
                if (isLoadMore) {
                    // 加载更多
                    if (position > dataSise / 2) {
                        if (actor_ln != null && actor_ln.equalsIgnoreCase("1")) {
                            startPlayVideos(0);
                            dataBinding.refreshLayout.finishLoadMore();
                        } else {
                            isLoadMore = false;
                            mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                            mPresenter.requestLiveList();
                        }
                    }
                }
            }
        });


        // 设置是否启用下拉刷新
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                if (actor_ln != null && actor_ln.equalsIgnoreCase("1")) {
                    // Actor "1" leaves for the other player at the last entry of mListSp instead
                    // of reloading.
                    startPlayVideos(mListSp.size() - 1);
                    refreshlayout.finishRefresh();
                } else {
                    refreshlayout.setDisableContentWhenLoading(true);
                    refreshlayout.setEnableLoadMore(true);
                    // Page 0 makes setAdapter clear both the list and the adapter before adding
                    // the reply.
                    mPresenter.setPageNum(0);
                    mPresenter.requestLiveList();
                    // The refresh animation ends after 5000 ms even without a reply; setAdapter
                    // ends it earlier when a reply arrives.
                    refreshlayout.finishRefresh(5000);
                }

            }
        });

        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (actor_ln != null && actor_ln.equalsIgnoreCase("1")) {
                    startPlayVideos(0);
                    refreshLayout.finishLoadMore();
                } else {
                    // Unlike the swipe path, this request leaves isLoadMore untouched.
                    mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                    mPresenter.requestLiveList();
                }

            }
        });


    }

    /**
     * Hides the soft keyboard for the window holding the given view; flag 0 adds no extra hide
     * conditions.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//收起键盘
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Only the video holder is forwarded here; the live holder is paused and resumed through
     * playPosition.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videolHolder != null) {
            videolHolder.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videolHolder != null) {
            videolHolder.onPause();
        }
    }

    /**
     * Fills the list, start index, paging options and presenter from the intent extras.
     */
    private void setData() {
        Intent intent = getIntent();
        mList = (List<VideoLiveInfoBean>) intent.getSerializableExtra("LIST");
        position = intent.getIntExtra("POSITION", 0);
        oldPosition = position;
        queryType = intent.getStringExtra("QUERY_TYPE");
        actor_ln = intent.getStringExtra("Actor");
        state_ln = intent.getStringExtra("State");
        if (!TextUtils.isEmpty(state_ln)) {
            if (state_ln.equals("1")) {
                if (intent.hasExtra("LIST_SP")) {
                    mListSp = (List<VideoInfoBean>) intent.getSerializableExtra("LIST_SP");
                }
            }
        }
        // POSITION -1 means find the entry by ID; the last matching entry wins and no match leaves
        // -1. Without an ID it falls back to 0. oldPosition was copied before this lookup.
        if (position == -1) {
            if (intent.hasExtra("ID")) {
                String id = intent.getStringExtra("ID");
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        VideoLiveInfoBean item = mList.get(i);
                        if (id.equals(item.getId())) {
                            position = i;
                        }
                    }
                }
            } else {
                position = 0;
            }
        }

        mPresenter = new VideoLiveListPresenter(this, queryType);

        // PAGE_NUM -1 turns off both gestures; any other value, 0 when missing, becomes the
        // presenter's current page.
        int pageNum = intent.getIntExtra("PAGE_NUM", 0);
        if (pageNum == -1) {
            dataBinding.refreshLayout.setEnableRefresh(false);
            dataBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mPresenter.setPageNum(pageNum);
        }
    }

    /**
     * Receives a page of entries from the presenter. Example: a reply of 8 entries appends them,
     * sets dataSise to 8 and reopens paging; an empty reply turns off load-more and ends paging.
     */
    @Override
    public void setAdapter(List<VideoLiveInfoBean> list) {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();

        // Only a reply for page 0 clears the list and adapter first.
        if (viewPagerAdapter != null && mPresenter.getPageNum() == 0) {
            mList.clear();
            viewPagerAdapter.clear();
        }
        if (null != list && list.size() != 0) {

            mList.addAll(list);
            dataSise = list.size();

            isLoadMore = true;
            // Same page building as doBusiness, except END_LIVE is not among the type 1 statuses
            // and ONLINE_LIVE entries get extra preheat pages too. Entry pages go through addNew,
            // extra pages through add; sunIndex moves but position is not recomputed.
            for (int i = 0; i < list.size(); i++) {
                VideoLiveInfoBean data = list.get(i);

                ItemBean itemBean = new ItemBean();
                if (StringUtil.isNotNull(data.getMediaStatus())) {
                    if (data.getMediaStatus().equals("ONLINE_LIVE") ||
                            data.getMediaStatus().equals("RESERVE")
                    ) {
                        if (StringUtil.isNotNull(data.getPreheatFileId()) && !data.getVideo().getBeginTimeUnix().equals("0")) {
                            if (sunIndex < position) {
                                sunIndex++;
                            }
                            if (position <= i && position > 0) {
                                sunIndex--;
                            }
                            //开启预热直播
                            ItemBean videoLiveInfoBean = new ItemBean();
                            videoLiveInfoBean.setItem_type(2);
                            videoLiveInfoBean.setObject(data);
                            viewPagerAdapter.add(videoLiveInfoBean);

                        }
                        itemBean.setItem_type(1);
                    } else if (data.getMediaStatus().equals("REPLAY")) {
                        itemBean.setItem_type(2);
                    }
                } else {
                    if (data.getLiveType() == 1 || data.getLiveType() == 0) {
                        if (StringUtil.isNotNull(data.getPreheatFileId()) && !data.getVideo().getBeginTimeUnix().equals("0")) {
                            if (position <= i && position > 0) {
                                sunIndex--;
                            }
                            if (sunIndex < position) {
                                sunIndex++;
                            }
                            //开启预热直播
                            ItemBean videoLiveInfoBean = new ItemBean();
                            videoLiveInfoBean.setItem_type(2);
                            videoLiveInfoBean.setObject(data);
                            viewPagerAdapter.add(videoLiveInfoBean);

                        }
                        itemBean.setItem_type(1);
                    } else if (data.getLiveType() == -1) {
                        itemBean.setItem_type(2);
                    }
                }

                itemBean.setObject(data);
                viewPagerAdapter.addNew(itemBean);
            }
        } else {
            // An empty or null reply ends paging; dataSise 0 also keeps onError from reopening it.
            dataBinding.refreshLayout.setEnableLoadMore(false);
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            dataSise = 0;
        }
    }

    /**
     * Banner replies are ignored on this screen.
     */
    @Override
    public void setBanner(List<VideoLiveInfoBean> content) {

    }

    @Override
    public void onError(String message) {
        // A failed request lets the next swipe ask again, unless an empty page already ended paging.
        isLoadMore = dataSise > 0;
    }


    /**
     * Any status other than ONLINE_LIVE re-sends the id through the handler a second later, so the
     * entry is polled until it goes online. Once online, the page at position is replaced with the
     * new data and started.
     */
    @Override
    public void setLiveInfo(VideoLiveInfoBean liveInfo) {
        if (liveInfo != null) {
            if (!liveInfo.getMediaStatus().equals("ONLINE_LIVE")) {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = liveInfo.getId();
                handler.sendMessageDelayed(msg, 1000);
            } else {
                if (videolHolder != null) {
                    videolHolder.stopCountDown();
                    videolHolder.onStop();
                }
                // Example: position 4 replaces mList entry 3; position 0 replaces entry 0.
                if (MoveSmoothActivity.this.position == 0) {
                    mList.remove(MoveSmoothActivity.this.position);
                    mList.add(MoveSmoothActivity.this.position, liveInfo);
                } else {
                    mList.remove(MoveSmoothActivity.this.position - 1);
                    mList.add(MoveSmoothActivity.this.position - 1, liveInfo);
                }
                // Removing the page at position moves the next page into that slot, which then
                // gets the online data. Example: extra page 4 and entry page 5 become a single
                // entry page 4.
                viewPagerAdapter.remove(position);
                viewPagerAdapter.getItem(position).setObject(liveInfo);
                viewPagerAdapter.notifyDataSetChanged();

                // The holder now bound at position is resumed if it shows a live page and stopped
                // if it shows a video page.
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) dataBinding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(MoveSmoothActivity.this.position);

                if (viewHolder != null) {
                    if (viewHolder.getItemViewType() == 1) {
                        recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;

                        recyclerItemNormalHolder.setDlnaIndex(position);

                        dlnaControlView.setLivePosition(position);

                        recyclerItemNormalHolder.onResume();
                    } else if (viewHolder.getItemViewType() == 2) {
                        videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;

                        dlnaControlView.setLivePosition(position);

                        videolHolder.stopCountDown();
                        videolHolder.onStop();
                    }

                } else {
                    // With no holder bound at position, only the adapter's stop flag is set.
                    viewPagerAdapter.setVideoStop(false);
                }
                // Posted to every subscriber after the page has been updated.
                EventBus.getDefault().post(new MessageEventEntity(true, null, 48400));
            }
        }
    }

    /**
     * True until the first playPosition call, which also stops and halts the countdown of whatever
     * videolHolder held then.
     */
    private boolean first = true;

    /**
     * 播放和暂停
     *
     * @param position
     * @param show
     */
    private void playPosition(int position, boolean show) {
        // -1 stands for no page, so nothing is stopped or started.
        if (position == -1)
            return;
        // Only pages the pager has bound have a holder; null leads to the setVideoStop(false)
        // branch.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) dataBinding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (first && null != videolHolder) {
            videolHolder.onStop();
            videolHolder.stopCountDown();
        }
        first = false;
        Log.e("ftx", "playPosition viewHolder= " + viewHolder);

        if (viewHolder != null) {
            // A type 1 page resumes and takes focus when shown, pauses when hidden, and has its
            // loading HUD dismissed either way.
            if (viewHolder.getItemViewType() == 1) {
                recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                dlnaControlView.setLocation(true);

                recyclerItemNormalHolder.setDlnaIndex(position);
                recyclerItemNormalHolder.setOrientation(isCurOriPortrait(mContext));
                Log.e("ftx", "live_list----" + "状态" + "-- position = " + position + "  show = " + show);
                if (show) {
                    recyclerItemNormalHolder.onResume();
                    if (null != recyclerItemNormalHolder.kProgressHUD) {
                        AlertViewUtils.loadingDismiss(recyclerItemNormalHolder.kProgressHUD);
                    }

                    recyclerItemNormalHolder.setFocus();
                } else {
                    recyclerItemNormalHolder.onPause();
                    if (null != recyclerItemNormalHolder.kProgressHUD) {
                        AlertViewUtils.loadingDismiss(recyclerItemNormalHolder.kProgressHUD);
                    }
                }
                recyclerItemNormalHolder.kProgressHUD.cancel();
            } else if (viewHolder.getItemViewType() == 2) {
                dlnaControlView.setLocation(false);

                videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                videolHolder.setOrientation(isCurOriPortrait(mContext));
                Log.e("ftx", "live_list----" + "状态" + "-- position = " + position + "  show = " + show);
                // Showing a type 2 page records its position, reloads its data, starts playback
                // and its countdown; hiding stops both.
                if (show) {
                    viewPagerAdapter.setFirst(false);
                    videolHolder.setOldPosition(position);
                    videolHolder.loadData();
                    videolHolder.onStart();
                    videolHolder.startCountDown();
                    if (null != videolHolder.kProgressHUD) {
                        AlertViewUtils.loadingDismiss(videolHolder.kProgressHUD);
                    }

                } else {
                    videolHolder.onStop();
                    videolHolder.stopCountDown();
                    if (null != videolHolder.kProgressHUD) {
                        AlertViewUtils.loadingDismiss(videolHolder.kProgressHUD);
                    }
                }
                videolHolder.kProgressHUD.cancel();
            }
        } else {
            viewPagerAdapter.setVideoStop(false);
        }
    }

    /**
     * Releases each holder the pager still has bound, before the activity itself is destroyed.
     * Positions 0 to mList size minus one are checked; unbound ones give null and are skipped.
     */
    @Override
    protected void onDestroy() {
        for (int i = 0; i < mList.size(); i++) {
            RecyclerView.ViewHolder viewHolder = ((RecyclerView) dataBinding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(i);

            if (viewHolder != null) {
                if (viewHolder.getItemViewType() == 1) {
                    recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                    recyclerItemNormalHolder.onDestroy();
                } else if (viewHolder.getItemViewType() == 2) {
                    videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                    videolHolder.stopCountDown();
                    videolHolder.onDestroyView();
                }
            }
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus requires at least one subscriber method for register to succeed; events arrive on
     * the main thread and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Hands both lists to the slide activity with keys swapped: the current list goes under
     * LIST_SP, mListSp under LIST, with pos as start index and Actor "1". Nothing happens when
     * mListSp is null or empty; otherwise this activity finishes.
     */
    private void startPlayVideos(int pos) {
        if (mListSp != null && mListSp.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST_SP", (Serializable) mList);
            if (mListSp != null && mListSp.size() > 0) {
                bundle.putSerializable("LIST", (Serializable) mListSp);
            }
            bundle.putInt("POSITION", pos);
            bundle.putString("Actor", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
            finish();
        }
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the activity. Message what 0 carries an entry id, which is stored in liveid and passed to
     * getLiveInfo; the reply arrives in setLiveInfo. Other values are ignored between the begin
     * and end instrumentation calls.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            if (msg.what == 0) {
                liveid = msg.obj.toString();
                mPresenter.getLiveInfo(msg.obj.toString());
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * Returns true only in portrait. Landscape, other values and failures give false.
     */
    public static boolean isCurOriPortrait(Context context) {
        boolean isPortrait = false;
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    isPortrait = true;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    isPortrait = false;
                    break;
                default:
                    isPortrait = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPortrait;
    }
}
