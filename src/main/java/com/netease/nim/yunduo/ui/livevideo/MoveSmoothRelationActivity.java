/*
 * Shows a collection's related videos and lives as a vertically paged feed that opens on the item
 * named by the intent. A RelationView fetches the related entries: each batch passes through
 * setRelation, which turns it into VideoLiveInfoBean entries, and then through setAdapter, which
 * appends or prepends pages. Page changes stop the old holder and start the new one through
 * playPosition. Reaching the first page, or one of the last two, asks the RelationView for another
 * batch. A live id sent to handler is polled through the presenter every second until setLiveInfo
 * sees ONLINE_LIVE, and oldPosition and isAddHead keep the current index right while pages are
 * inserted at the head.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.live.RelationUnionBean;
import com.galsalor.lib_common.bean.live.RelationUnionBeanList;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.video.RelationView;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMoveSmoothRelatonBinding;
import com.netease.nim.yunduo.ui.dlna.DlnaControlView;
import com.netease.nim.yunduo.ui.livevideo.adapter.NewRecyclerItemNormaMvlHolder;
import com.netease.nim.yunduo.ui.livevideo.adapter.NewViewPageMvAdapter;
import com.netease.nim.yunduo.ui.livevideo.adapter.RecyclerItemNormaMvVideolHolder;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveSmoothRelationActivity extends BaseActivity implements VideoLiveListContract.view {
    private ActivityMoveSmoothRelatonBinding dataBinding;
    private NewViewPageMvAdapter viewPagerAdapter;
    /**
     * Localized labels used to build page titles; when one is empty, setRelation falls back to the
     * matching string resource.
     */
    private String episode,collectionTotal2;
    //进入页面时要定位的位置
    private int position=-1;
    //当前播放的位置
    private int oldPosition=-1;
    /**
     * Holders of the most recently bound video page and live page; playPosition, onPageScrolled
     * and setLiveInfo overwrite them.
     */
    private RecyclerItemNormaMvVideolHolder videolHolder;
    private NewRecyclerItemNormaMvlHolder recyclerItemNormalHolder;

    private boolean isLoadMore = true;
    /**
     * Static, so it is shared by every instance of this screen; onDestroy clears it only when it
     * still belongs to this instance.
     */
    public static DlnaControlView dlnaControlView;
    /**
     * Set just before a RelationView click calls setCurrentItem; the next onPageScrolled consumes
     * it and starts the target page.
     */
    private boolean isJump = false;
    private VideoLiveListPresenter mPresenter;
    private String objectUuid;
    /**
     * Id of the page whose live info is being polled; setLiveInfo finds the page to refresh by
     * this id.
     */
    public String liveid = "";
    private RelationView relationView;
    /**
     * Message 0 asks the RelationView for earlier items; message 1 ends the head-insert guard. It
     * is assigned at the end of doBusiness.
     */
    private Handler mHandler;

    /**
     * True while setAdapter is prepending pages, so that the page selections caused by those
     * inserts do not stop or start players.
     */
    private boolean isAddHead = false;

    /**
     * Message 0 carries a live id as obj. It is handed to the adapter, and setLiveInfo reposts it,
     * so the presenter is asked for that id's info again until the live is online.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                liveid = msg.obj.toString();
                mPresenter.getLiveInfo(msg.obj.toString());
            }
        }
    };


    @Override
    public int bindLayout() {
        // The status bar is made transparent before the layout id is handed back for inflation.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_move_smooth_relaton;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the current live holder reapplies its render ratio after a rotation or another
        // configuration change.
        if (recyclerItemNormalHolder != null)
            recyclerItemNormalHolder.setRatioRenderMode();
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);
        initLanguage();
        mPresenter = new VideoLiveListPresenter(this, "live");
        // Must run before the adapter is built, because it creates relationView, which the adapter
        // and every holder receive.
        setData();
        dlnaControlView = new DlnaControlView(mContext);
        // Bound to the pager with mode "live"; the page callback keeps it told of the current
        // index through setLivePosition.
        dlnaControlView.init(mContext, null,  dataBinding.viewPager2, "live");
        dataBinding.parentLayout.addView(dlnaControlView);
        //初始化adapter
        viewPagerAdapter = new NewViewPageMvAdapter(MoveSmoothRelationActivity.this, dataBinding.viewPager2, handler,true);
        viewPagerAdapter.setIsRelationFlag(relationView);
        //竖向滑动还是横向滑动
        dataBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        //给viewpager设置adapter
        dataBinding.viewPager2.setAdapter(viewPagerAdapter);

        dataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w("ftx","onPageSelected position isAddHead = "+isAddHead);
                // Pages inserted at the head shift the current index, which fires this callback;
                // that selection is ignored until mHandler message 1 clears the flag.
                if (isAddHead){
                    return;
                }

                //切换页面时隐藏DLNA按钮
                dlnaControlView.hidenDlnaBtn();
                dlnaControlView.setLivePosition(position);
                // The DLNA view's own handler receives message 0 about 50 ms after each page
                // change.
                dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
                // On the first selection oldPosition is -1, and playPosition returns at once; a
                // repeated selection of the same page skips the stop, so the page is not stopped
                // and then restarted.
                if (oldPosition != position) {
                    playPosition(oldPosition, false);
                }
                playPosition(position, true);
                oldPosition = position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.w("ftx", "onPageScrolled position = " + position);
                // Only a jump from a RelationView click starts the page here; it does the same
                // work as the play branch of playPosition, without the load-more checks and
                // setUuid.
                if (isJump) {
                    isJump = false;
                    RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

                    if (viewHolder != null) {
                        if (viewHolder.getItemViewType() == 1) {
                            recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                            recyclerItemNormalHolder.onResume();
                            recyclerItemNormalHolder.setDlnaIndex(position);
                            recyclerItemNormalHolder.setIsRelationFlag(relationView);

                            if (recyclerItemNormalHolder.kProgressHUD != null) {
                                AlertViewUtils.loadingDismiss(recyclerItemNormalHolder.kProgressHUD);
                            }
                            recyclerItemNormalHolder.kProgressHUD.cancel();
                        } else {
                            videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                            viewPagerAdapter.setFirst(false);
                            videolHolder.setOldPosition(position);
                            videolHolder.loadData();
                            videolHolder.onStart();
                            videolHolder.startCountDown();
                            videolHolder.setIsRelationFlag(relationView);

                            if (videolHolder.kProgressHUD != null) {
                                AlertViewUtils.loadingDismiss(videolHolder.kProgressHUD);
                            }
                            videolHolder.kProgressHUD.cancel();
                        }
                        // Recorded so that the next onPageSelected stops this page when the user
                        // swipes away.
                        oldPosition = position;

                    }
                }
            }

        });
        // Runs after doBusiness returns, once the pager has laid out, so the initial page's holder
        // can be found; mHandler, assigned below, is already set by then.
        dataBinding.viewPager2.post(new Runnable() {
            @Override
            public void run() {
                Log.w("ftx", "post position = " + position);
                // position stays -1 until setRelation finds objectUuid in a batch, so nothing is
                // started if the first batch has not arrived.
                if (position != -1) {
                    RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null) {
                        if (viewHolder.getItemViewType() == 1) {
                            recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                            recyclerItemNormalHolder.setDlnaIndex(position);
                            recyclerItemNormalHolder.setIsRelationFlag(relationView);
                            dlnaControlView.setLivePosition(position);
                            viewPagerAdapter.setFirst(false);
                            recyclerItemNormalHolder.onResume();
                        } else {
                            videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                            videolHolder.setIsRelationFlag(relationView);
                            dlnaControlView.setLivePosition(position);
                            videolHolder.startCountDown();
                            viewPagerAdapter.setFirst(false);
                        }
                    }
                    oldPosition = position;
                    // On the first page, earlier items are requested after 1 s. Otherwise more are
                    // loaded when fewer than three pages remain, for example size 10 and index 8
                    // gives 2 < 3 and loads; index 7 gives 3 and does not.
                    if (position == 0&&viewPagerAdapter.getList().size()!=0) {
                        mHandler.sendEmptyMessageDelayed(0,1000);
                    }else {
                        if (viewPagerAdapter.getList().size()-oldPosition<3) {
                            relationView.startLoadData(true);
                        }
                    }
                }

            }
        });

        // Runs on the main thread; case 0 calls startLoadData(false), the counterpart of the
        // startLoadData(true) call used near the end of the list.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0:
                        relationView.startLoadData(false);
                        break;
                    case 1:
                        // Sent 100 ms after a head insert, so that selections caused by the insert
                        // are already past when the guard drops.
                        isAddHead = false;
                        break;
                }

            }
        };

    }

    private void initLanguage() {
        // Both labels are read from the cached language table under the "videoLive" group.
        collectionTotal2 = LocalCacheUtils.getLanguageKVSName("videoLive","collection_total2");
        episode = LocalCacheUtils.getLanguageKVSName("videoLive","episode");
    }

    private void setData() {
        Intent intent = getIntent();
        String mediaType = intent.getStringExtra("mediaType");
        String collectionUuid = intent.getStringExtra("collectionUuid");
        objectUuid = intent.getStringExtra("objectUuid");
        String title = intent.getStringExtra("title");
        String num = intent.getStringExtra("num");
        // The RelationView is built from the intent's collection, object, media type, title and
        // num extras; it is never added to a layout here, but is handed to the adapter and
        // holders.
        relationView = new RelationView(mContext,null,null,collectionUuid,objectUuid,mediaType,title,num,1);
        relationView.setOnChangeListener(new RelationView.OnViewChangeListener() {
            @Override
            public void OnClick(String id, int position) {
                Log.w("ftx","跳转到指定位置 position = "+position);
                Log.w("ftx","跳转到指定位置 id = "+id);
                // A position of -1 means "next page"; on the last page the click does nothing.
                if (position == -1) {
                    if (oldPosition < viewPagerAdapter.getList().size()-1) {//跳到最后就不跳了
                        isJump = true;
                        dataBinding.viewPager2.setCurrentItem(oldPosition+1, false);
                    }
                }else {
                    // Any other position is ignored in favour of the id, which is looked up in the
                    // adapter's current list; an unknown id leaves the page unchanged.
                    int jumpPosition = getPosition(id);
                    if (jumpPosition != -1){
                        isJump = true;
                        dataBinding.viewPager2.setCurrentItem(jumpPosition,false);
                    }
                }
            }

            @Override
            public void OnLoadData(RelationUnionBeanList data, boolean isMore) {
                // Stored before setRelation because setAdapter reads isMore to choose between
                // appending and prepending.
                MoveSmoothRelationActivity.this.isMore = isMore;
                setRelation(data);
            }
        });
        // Starts the first fetch; its result comes back through OnLoadData.
        relationView.startRelationVideo();
    }

    private boolean isMore = false;
    /**
     * Linear scan that only checks pages of item type 1 or 2, whose object is a VideoLiveInfoBean.
     * It returns the first index whose id equals the given id, or -1.
     */
    private int getPosition(String id){
        for (int i = 0; i < viewPagerAdapter.getList().size(); i++) {
            ItemBean itemBean = viewPagerAdapter.getList().get(i);
            if ((itemBean.getItem_type() == 2||itemBean.getItem_type() == 1)&&((VideoLiveInfoBean)itemBean.getObject()).getId().equals(id)){
                return i;
            }

        }
        return -1;
    }

    public void setRelation(RelationUnionBeanList data) {
        List<VideoLiveInfoBean> videoLiveInfoBeanList = new ArrayList<>();
        // Reset for every batch, so position only holds an index inside this batch's list, or -1
        // when objectUuid is not in it.
        position = -1;
        for (int i = 0; i < data.getList().size(); i++) {
            RelationUnionBean relationUnionBean = data.getList().get(i);
            VideoLiveInfoBean videoLiveInfoBean = new VideoLiveInfoBean();
            // A reserved product with a preheat file and a non-"0" begin time gets an extra REPLAY
            // page, made from its preheat video, placed just before its own page.
            if (relationUnionBean.getProduct().getMediaStatus().equals("RESERVE") && !TextUtils.isEmpty(relationUnionBean.getProduct().getPreheatFileId()) && !relationUnionBean.getProduct().getBeginTimeUnix().equals("0")) {
                VideoLiveInfoBean videoLiveInfoReplayBean = new VideoLiveInfoBean();
                videoLiveInfoReplayBean.setFileId(relationUnionBean.getProduct().getPreheatFileId());
                videoLiveInfoReplayBean.setId(relationUnionBean.getProduct().getPreheatVideoId());
                videoLiveInfoReplayBean.setFirstImage(relationUnionBean.getProduct().getPreheatVideoFirstImage());
                videoLiveInfoReplayBean.setTitle( (TextUtils.isEmpty(episode) ? getString(R.string.text_episode) : episode) + relationUnionBean.getSortNo() + (TextUtils.isEmpty(collectionTotal2) ? getString(R.string.text_collection_total2) : collectionTotal2) + "｜" + relationUnionBean.getProduct().getProductName());
                videoLiveInfoReplayBean.setBeginTime(relationUnionBean.getProduct().getBeginTime());
                videoLiveInfoReplayBean.setBeginTimeUnix(relationUnionBean.getProduct().getBeginTimeUnix());
                videoLiveInfoReplayBean.setMediaStatus("REPLAY");
                videoLiveInfoReplayBean.setPreheat(1);
                videoLiveInfoBeanList.add(videoLiveInfoReplayBean);
                // If the opened product has a preheat page, the screen opens on that page and not
                // on the product page.
                if (relationUnionBean.getProduct().getProductUuid().equals(objectUuid)) {
                    position = videoLiveInfoBeanList.size()-1;
                }
            }
            videoLiveInfoBean.setId(relationUnionBean.getProduct().getProductUuid());
            videoLiveInfoBean.setFileId(relationUnionBean.getProduct().getFileId());
            videoLiveInfoBean.setFirstImage(relationUnionBean.getProduct().getFirstImage());
            videoLiveInfoBean.setCoverUrl(relationUnionBean.getProduct().getProductImg());
            // The title is episode label + sort number + collection label + "|" + product name;
            // when a label is empty, its string resource is used.
            videoLiveInfoBean.setTitle((TextUtils.isEmpty(episode) ? getString(R.string.text_episode) : episode) + relationUnionBean.getSortNo() + (TextUtils.isEmpty(collectionTotal2) ? getString(R.string.text_collection_total2) : collectionTotal2) + "|" + relationUnionBean.getProduct().getProductName());
            videoLiveInfoBean.setMediaStatus(relationUnionBean.getProduct().getMediaStatus());
            videoLiveInfoBeanList.add(videoLiveInfoBean);
            // The position == -1 check keeps a preheat match found above from being overwritten by
            // the product page.
            if (videoLiveInfoBean.getId().equals(objectUuid)&&position==-1) {
                position = videoLiveInfoBeanList.size()-1;
            }
        }


        setAdapter(videoLiveInfoBeanList);
    }

    @Override
    public void setAdapter(List<VideoLiveInfoBean> list) {

        // Appended pages keep the batch order; the current index is unaffected because the new
        // pages come after it.
        if (isMore) {
            for (int i = 0; i < list.size(); i++) {
                VideoLiveInfoBean videoLiveInfoBean = list.get(i);
                ItemBean itemBean = new ItemBean();
                // An empty status and REPLAY become type 2 pages, the three live states become
                // type 1 pages; any other status leaves setItem_type uncalled.
                if (TextUtils.isEmpty(videoLiveInfoBean.getMediaStatus())) {
                    itemBean.setItem_type(2);
                } else if (videoLiveInfoBean.getMediaStatus().equals("ONLINE_LIVE") || videoLiveInfoBean.getMediaStatus().equals("RESERVE") || videoLiveInfoBean.getMediaStatus().equals("END_LIVE")) {
                    itemBean.setItem_type(1);
                } else if (videoLiveInfoBean.getMediaStatus().equals("REPLAY")) {
                    itemBean.setItem_type(2);
                }
                itemBean.setObject(videoLiveInfoBean);
                viewPagerAdapter.inserted(itemBean);
            }
        }else {
            isAddHead = true;
            // Inserting at index 0 in reverse keeps the batch order. For example [A,B,C] before
            // [X] with oldPosition 0 gives [A,B,C,X], and oldPosition 3 still points to X.
            for (int i = list.size()-1; i >=0; i--) {
                VideoLiveInfoBean videoLiveInfoBean = list.get(i);
                ItemBean itemBean = new ItemBean();
                if (TextUtils.isEmpty(videoLiveInfoBean.getMediaStatus())) {
                    itemBean.setItem_type(2);
                } else if (videoLiveInfoBean.getMediaStatus().equals("ONLINE_LIVE") || videoLiveInfoBean.getMediaStatus().equals("RESERVE") || videoLiveInfoBean.getMediaStatus().equals("END_LIVE")) {
                    itemBean.setItem_type(1);
                } else if (videoLiveInfoBean.getMediaStatus().equals("REPLAY")) {
                    itemBean.setItem_type(2);
                }
                itemBean.setObject(videoLiveInfoBean);

                viewPagerAdapter.getList().add(0,itemBean);
                viewPagerAdapter.notifyItemInserted(0);
                // Each head insert shifts every existing page down by one, so the index of the
                // playing page moves with it.
                oldPosition++;
            }
            // Clears isAddHead through mHandler after the inserts have been laid out.
            mHandler.sendEmptyMessageDelayed(1,100);
        }
        // Moves to the opened item without animation, only when this batch contained objectUuid.
        if (position != -1){
            dataBinding.viewPager2.setCurrentItem(position,false);
        }
    }

    @Override
    public void setLiveInfo(VideoLiveInfoBean info) {
        if (info != null) {
            // Until the live is online, the same id is sent back through handler 1 s later, which
            // asks the presenter again.
            if (!info.getMediaStatus().equals("ONLINE_LIVE")) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = info.getId();
                handler.sendMessageDelayed(message, 1000);
                return;
            }

            // The countdown video on screen is stopped before the live page replaces it.
            if (videolHolder!=null){
                videolHolder.stopCountDown();
                videolHolder.onStop();
            }
            // The page is located by liveid, the id last taken from handler; a page that is no
            // longer listed ends the update.
            int position = getPosition(liveid);
            if (position == -1) return;
            // A polled preheat page is dropped; its live page, which follows it, moves into this
            // index and receives the new info.
            if (viewPagerAdapter.getItem(position).getItem_type() == 2) {
                viewPagerAdapter.getList().remove(position);
                viewPagerAdapter.notifyItemRemoved(position);
            }
            // The new info replaces the page's object, and notifyItemChanged rebinds it with the
            // live data.
            viewPagerAdapter.getItem(position).setObject(info);
            viewPagerAdapter.notifyItemChanged(position);
            RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            // A holder is only found when the page is laid out; a live holder resumes playing, and
            // a video holder is stopped.
            if (viewHolder != null) {
                if (viewHolder.getItemViewType() == 1) {
                    recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                    recyclerItemNormalHolder.setDlnaIndex(position);
                    dlnaControlView.setLivePosition(position);
                    recyclerItemNormalHolder.onResume();
                } else {
                    videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                    dlnaControlView.setLivePosition(position);
                    videolHolder.stopCountDown();
                    videolHolder.onStop();
                }
            } else {
                // No holder at that index is laid out, so only the adapter is told to leave its
                // stop flag cleared.
                viewPagerAdapter.setVideoStop(false);
            }
           // Tells EventBus subscribers that a live page was switched to its online data.
           EventBus.getDefault().post(new MessageEventEntity(true, null, 48400));
        }
    }


    private boolean first = true;//初始进页面第一次播放视频使用

    /**
     * 播放指定position
     *
     * @param position 要处理的位置
     * @param play     true 播放，false 停止
     */
    private void playPosition(int position, boolean play) {
        // -1 is the value oldPosition has before any page was selected.
        if (position==-1) return;
        RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

        // On the first call only, any video holder bound earlier, for example by the initial post,
        // is stopped and its countdown ended before playback changes.
        if (first) {
            if (videolHolder != null) {
                videolHolder.onStop();
                videolHolder.stopCountDown();
            }
        }
        first = false;
        // The load checks match the initial positioning; the played item's id is then passed to
        // the RelationView with setUuid.
        if (play) {
            // Same load-earlier / load-more rule as the initial positioning, applied to the page
            // being played.
            if (position == 0) {
                mHandler.sendEmptyMessageDelayed(0,1000);
            }else {
                if (viewPagerAdapter.getList().size()-position<3) {
                    relationView.startLoadData(true);
                }
            }
            relationView.setUuid(((VideoLiveInfoBean)viewPagerAdapter.getList().get(position).getObject()).getId());
        }
        Log.e("ftx","playPosition viewHolder= "+viewHolder);
        // A page outside the laid-out range has no holder; stopping it is then left to the
        // adapter's stop flag.
        if (viewHolder != null) {
            if (viewHolder.getItemViewType() == 1) {
                NewRecyclerItemNormaMvlHolder recyclerItemNormaMvlHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                this.recyclerItemNormalHolder = recyclerItemNormaMvlHolder;
                if (play) {
                    recyclerItemNormalHolder.onResume();
                    recyclerItemNormalHolder.setDlnaIndex(position);
                    recyclerItemNormalHolder.setIsRelationFlag(relationView);
                } else {
                    // The live page's stop timer is removed before it is paused, so it does not
                    // fire for a page that is no longer shown.
                    recyclerItemNormaMvlHolder.removeStopTime();
                    recyclerItemNormalHolder.onPause();
                }

                if (recyclerItemNormalHolder.kProgressHUD != null) {
                    AlertViewUtils.loadingDismiss(recyclerItemNormalHolder.kProgressHUD);
                }
                recyclerItemNormalHolder.kProgressHUD.cancel();
            } else {
                RecyclerItemNormaMvVideolHolder recyclerItemNormaMvVideolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                videolHolder = recyclerItemNormaMvVideolHolder;
                if (play) {
                    // A video page reloads its data and restarts from the start, with its
                    // countdown, each time it is played.
                    viewPagerAdapter.setFirst(false);
                    videolHolder.setOldPosition(position);
                    videolHolder.loadData();
                    videolHolder.onStart();
                    videolHolder.startCountDown();
                    videolHolder.setIsRelationFlag(relationView);
                } else {
                    recyclerItemNormaMvVideolHolder.onStop();
                    videolHolder.stopCountDown();
                }
                if (videolHolder.kProgressHUD != null) {
                    AlertViewUtils.loadingDismiss(videolHolder.kProgressHUD);
                }
                videolHolder.kProgressHUD.cancel();
            }

        } else {
            // Same fallback as in setLiveInfo when the holder is not laid out.
            viewPagerAdapter.setVideoStop(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videolHolder != null){
            videolHolder.onPause();
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onDestroy() {
        // Releases every laid-out holder before the activity is torn down. Live holders are
        // destroyed, and video holders only stop their countdown.
        for (int i = 0; i < viewPagerAdapter.getList().size(); i++) {
            // The pager's first child is the RecyclerView inside ViewPager2; only laid-out
            // positions give a holder.
            RecyclerView recyclerView = (RecyclerView) dataBinding.viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                if (viewHolder.getItemViewType() == 1) {
                    recyclerItemNormalHolder = (NewRecyclerItemNormaMvlHolder) viewHolder;
                    if (recyclerItemNormalHolder != null) {
                        recyclerItemNormalHolder.onDestroy();
                    }
                } else {
                    videolHolder = (RecyclerItemNormaMvVideolHolder) viewHolder;
                    if (videolHolder != null) {
                        videolHolder.stopCountDown();
                    }
                }
            }
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending live-info polls so that none reach the presenter after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        mPresenter.onDestroy();
        // Cleared only while it is still this screen's view, not that of a newer one.
        if (dlnaControlView != null && dlnaControlView.getContext() == mContext) {
            dlnaControlView = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {

    }


    @Override
    public void setBanner(List<VideoLiveInfoBean> data) {

    }


}
