/*
 * Shows a two-column, paged grid of live-stream entries for one query type, and opens a player
 * screen when an entry is tapped. The factory methods put the query type and optional ids into the
 * arguments, and initView reads them to build the presenter and set up the grid. It then either
 * requests page 0 at once or, for the "near" type, first gets the location through a permission
 * check and the location listener. The presenter calls back into setAdapter, where its page
 * number, shared with the load-more, tap and event handlers, decides whether rows are replaced or
 * appended.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentVideoLiveListBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.LiveVideoAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoLiveListPresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.utils.LocationManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播/点播列表
 */
public class VideoLiveListFragment extends BaseFragment implements VideoLiveListContract.view {
    /**
     * Also the key under which initView stores the view model in ViewModelBus.
     */
    public static final String TAG = "VideoLiveListFragment";
    private FragmentVideoLiveListBinding dataBinding;
    private VideoLiveListPresenter mPresenter;
    private LiveVideoAdapter mVideoAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Read from the "video_live" argument; compared against "near", "replay", "live" and
     * "appointment" to pick behaviour.
     */
    private String queryType;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    static final int REQUEST_CODE = 101;

    /**
     * Receives location fixes for the "near" list; only a non-null result with error code 0
     * triggers a request, and other results are just logged.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                Log.w("ftx", "aMapLocation.getLongitude() = " + aMapLocation.getLongitude());
                // Turns both gestures back on, since onListener disables refresh and an empty page
                // in setAdapter disables load-more.
                dataBinding.refreshLayout.setEnableLoadMore(true);
                dataBinding.refreshLayout.setEnableRefresh(true);
                mPresenter.setLocation(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()));
                // Page 0 makes setAdapter clear the grid before showing the nearby results.
                mPresenter.setPageNum(0);
                mPresenter.requestLiveList();
            } else {
                if (aMapLocation == null) {
                    Log.w("ftx", "aMapLocation==null");
                } else {
                    Log.w("ftx", "aMapLocation.getErrorCode()== " + aMapLocation.getErrorCode());
                }
            }
        }
    };

    /**
     * initView checks for "productUuid" before the other keys, so this argument set selects the
     * product constructor of the presenter.
     */
    public static VideoLiveListFragment createVideoListFragment(String queryType, String productUuid, String targetType) {
        VideoLiveListFragment videoLiveFragment = new VideoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        videoLiveFragment.setArguments(bundle);
        return videoLiveFragment;
    }

    /**
     * The route bean is stored as a Serializable and handed to the presenter after it is built
     * with the plain constructor.
     */
    public static VideoLiveListFragment createVideoListFragment(String queryType, VueCRouteBean bean) {
        VideoLiveListFragment videoLiveFragment = new VideoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        bundle.putSerializable("VueC", bean);
        videoLiveFragment.setArguments(bundle);
        return videoLiveFragment;
    }

    /**
     * Chosen in initView by the "courseUuid" key; that presenter constructor takes an extra empty
     * string argument.
     */
    public static VideoLiveListFragment createVideoListFragments(String queryType, String courseUuid, String targetType) {
        VideoLiveListFragment videoLiveFragment = new VideoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        bundle.putString("courseUuid", courseUuid);
        bundle.putString("targetType", targetType);
        videoLiveFragment.setArguments(bundle);
        return videoLiveFragment;
    }

    /**
     * Only the query type is stored, so initView falls through to the plain presenter constructor.
     */
    public static VideoLiveListFragment createVideoListFragment(String queryType) {
        VideoLiveListFragment videoLiveFragment = new VideoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_live", queryType);
        videoLiveFragment.setArguments(bundle);
        return videoLiveFragment;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registers userEventBus; DetoryViewAndThing unregisters it.
        EventBus.getDefault().register(this);
        // Only the first matching key, in the order productUuid, courseUuid, VueC, picks the
        // presenter constructor; without arguments mPresenter is never set.
        if (getArguments() != null) {
            queryType = getArguments().getString("video_live");
            if (getArguments().containsKey("productUuid")){
                String productUuid = getArguments().getString("productUuid");
                String targetType = getArguments().getString("targetType");
                mPresenter = new VideoLiveListPresenter(this,queryType,productUuid,targetType);
            } else if (getArguments().containsKey("courseUuid")){
                String courseUuid = getArguments().getString("courseUuid");
                String targetType = getArguments().getString("targetType");
                mPresenter = new VideoLiveListPresenter(this,queryType,courseUuid,targetType,"");
            } else if (getArguments().containsKey("VueC")){
                VueCRouteBean vueCRouteBean = (VueCRouteBean) getArguments().getSerializable("VueC");
                mPresenter = new VideoLiveListPresenter(this,queryType);
                mPresenter.setVueCRouteBean(vueCRouteBean);
            } else {
                mPresenter = new VideoLiveListPresenter(this, queryType);
            }
        }
        //两列展示
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        //设置头部和底部的跨列展示效果
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types -1 and -2 are the status rows that setAdapter adds for an empty first page
                // and an empty later page, so they take both columns while data rows take one.
                if (mVideoAdapter.getItemViewType(position) == -1 || mVideoAdapter.getItemViewType(position) == -2)
                    return 2;
                return 1;
            }
        });
        // Creates the adapter that the span lookup and setAdapter rely on, so it must run before
        // any request.
        initVideoList();
        // Non-"near" types load at once; for "near", checkLocation starts locating instead, and
        // the location listener makes the first request.
        if (checkLocation()) {
            mPresenter.setPageNum(0);
            mPresenter.loadLocalData();
            mPresenter.requestLiveList();
        }
        // The view model is scoped to the activity and gets the adapter's list, then is published
        // under TAG so other screens can read it.
        VideoLiveListViewModel viewModel = new ViewModelProvider(getActivity()).get(VideoLiveListViewModel.class);
        viewModel.setList(mVideoAdapter.getList());
        ViewModelBus.getInstance().put(TAG,viewModel);
    }

    @Override
    public void bindingLayout(View contentView) {
        // dataBinding is used by every other method that touches the views.
        dataBinding = DataBindingUtil.bind(contentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_live_list;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initVideoList() {
        dataBinding.rvVideoList.setLayoutManager(gridLayoutManager);
        mVideoAdapter = new LiveVideoAdapter(mActivity);
        dataBinding.rvVideoList.setAdapter(mVideoAdapter);
        // Empties list_video, the list that startPlayVideos sends.
        if (this.list_video.size() > 0) list_video.clear();
        onListener();
    }

    private void onListener() {
        // Pull-to-refresh stays off until the location listener enables it; load-more stays on.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments the page, for example from 1 to 2, so setAdapter appends the results
                // instead of replacing them.
                mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                mPresenter.requestLiveList();
            }
        });
        mVideoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
                // Type 0 rows open the player; a -1 row, shown only when page 0 came back empty,
                // retries page 0 when tapped; -2 rows do nothing.
                if (mVideoAdapter.getItem(i).getItem_type() == 0) {
                    VideoLiveInfoBean video = (VideoLiveInfoBean) mVideoAdapter.getItem(i).getObject();
                    // Status rows are only ever alone on page 0 or appended after all data, so the
                    // adapter position i also indexes the filtered list built in startPlayLive.
                    startPlayLive(mVideoAdapter.getList(), i);
                } else if (mVideoAdapter.getItem(i).getItem_type() == -1) {
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                    mPresenter.setPageNum(0);
                    mPresenter.requestLiveList();
                }
            }
        });
    }

    /**
     * Sends list_video with a fixed page number of -1 through the router, using the activity's
     * class name.
     */
    private void startPlayVideos(int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) list_video);
        bundle.putInt("POSITION", index);
        bundle.putInt("PAGE_NUM", -1);
        bundle.putString("Actor", "1");
        bundle.putString("FROM", "0");
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity", bundle);
    }

    List<VideoInfoBean> list_video = new ArrayList<>();

    /**
     * Runs on the main thread and acts on the event type code; types not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // A reload of page 0 for every type except "near", whose reloads come from the location
        // listener.
        if (messageEventEntity.getType() == 48400 && !queryType.equals("near")) {
            dataBinding.refreshLayout.setEnableLoadMore(true);
            mPresenter.setPageNum(0);
            mPresenter.requestLiveList();
        } else if (messageEventEntity.getType() == 18000) {
            dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        } else if (messageEventEntity.getType() == 16800 && checkLocation()) {
            mPresenter.setPageNum(0);
            mPresenter.requestLiveList();
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // Releases the presenter, stops event delivery, then stops locating; clearing the field
        // keeps a second call from stopping it again.
        if (mPresenter != null) mPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
        if (aMapLocationListener != null) {
            LocationManager.getInstance().stopLocation(aMapLocationListener);
            aMapLocationListener = null;
        }
    }

    @Override
    public void setAdapter(List<VideoLiveInfoBean> list) {
        // Ends any load-more animation before the grid changes, whether or not the page has data.
        dataBinding.refreshLayout.finishLoadMore();
        // Page 0 replaces the current rows; a later page is appended after them.
        if (mVideoAdapter != null && mPresenter.getPageNum() == 0) {
            mVideoAdapter.clear();
        }
        if (list == null || list.size() == 0) {
            ItemBean bean = new ItemBean();
            // An empty page 0 shows a tappable -1 row; an empty later page, for example page 3,
            // adds a -2 row after the existing items. Either way load-more is disabled.
            bean.setItem_type(mPresenter.getPageNum() != 0 ? -2 : -1);
            dataBinding.refreshLayout.setEnableLoadMore(false);
            mVideoAdapter.add(bean);
        } else {
            for (int i = 0; i < list.size(); i++) {
                ItemBean bean = new ItemBean();
                bean.setItem_type(0);
                // Marks each entry with a live type from the query type: replay gives -1, live 0,
                // appointment 1. Other types, such as "near", leave it unchanged.
                switch (queryType) {
                    case "replay":
                        list.get(i).setLiveType(-1);
                        break;
                    case "live":
                        list.get(i).setLiveType(0);
                        break;
                    case "appointment":
                        list.get(i).setLiveType(1);
                        break;
                }
                bean.setObject(list.get(i));
                mVideoAdapter.add(bean);
            }
            // Posted only after a non-empty page has been added.
            EventBus.getDefault().post(new MessageEventEntity(true, "", 112200));
        }
    }

    @Override
    public void setBanner(List<VideoLiveInfoBean> list) {
        // Banner data is passed on through an event of type 49500 that carries the list, rather
        // than being shown here.
        EventBus.getDefault().post(new MessageEventEntity(true, list, 49500));
    }


    @Override
    public void setLiveInfo(VideoLiveInfoBean info) {
    }

    @Override
    public void onError(String errorMessage) {
        // Only stops the load-more animation; the rows already shown stay as they are.
        if (dataBinding.refreshLayout != null) dataBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Returns true for every type except "near". For "near" it always returns false: on API 23 and
     * later without coarse location, it shows a dialog whose positive button only dismisses it and
     * whose negative button asks for the permission. Otherwise it starts locating right away.
     */
    private boolean checkLocation() {
        if (queryType.equals("near")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //向用户解释为什么需要申请该权限
                    new CommonDialog.Builder(getContext())
                            .setTitleContent("附近直播功能需要获取您的位置信息，是否允许开启位置权限")
                            .setPositiveButton("不允许", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("允许", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    LocationManager.getInstance().startLocation(aMapLocationListener);
                }
            } else {
                LocationManager.getInstance().startLocation(aMapLocationListener);
            }
            // False tells callers not to request now, because the location listener will make the
            // request.
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.w("ftx", "requestCode = " + requestCode);
        // Starts locating for this request code without looking at grantResults.
        if (requestCode == REQUEST_CODE) {
            LocationManager.getInstance().startLocation(aMapLocationListener);
        }
    }

    /**
     * Builds the player list from the data rows only, in adapter order; each type 0 row is added,
     * whatever its preheat file id.
     */
    private void startPlayLive(List<ItemBean> list,int index){
        List<VideoLiveInfoBean> data = new ArrayList<>();
        for (int i= 0;i<list.size();i++){
            if (list.get(i).getItem_type()==0){
                VideoLiveInfoBean info = (VideoLiveInfoBean) list.get(i).getObject();
                if (StringUtil.isNotNull(info.getPreheatFileId())){
                    data.add(info);
                } else {
                    data.add(info);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) data);
        bundle.putInt("POSITION", index);
        bundle.putString("QUERY_TYPE",queryType);
        // Passes the presenter's current page number along with the query type, so the player gets
        // both the loaded rows and the paging state.
        bundle.putInt("PAGE_NUM", mPresenter.getPageNum());
        // Opens the player activity directly with an explicit intent, while startPlayVideos goes
        // through the router.
        Intent intent = new Intent(getContext(), MoveSmoothActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
