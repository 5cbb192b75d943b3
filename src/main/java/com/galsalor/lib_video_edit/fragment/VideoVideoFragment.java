/*
 * Shows the user's own videos in two tabs, where queryType "0" and "1" pick which list is
 * requested, and pages through them with pull-to-refresh and load-more. The view model is the
 * single data source. Each list request passes queryType and pageNo, and results come back through
 * getResultMyVideoList. There, page 0 replaces the list and any later page appends to it. A "true"
 * success from getResultData starts a fresh load from page 0. onListener uses adapter, viewModel
 * and commentPopupWindow, so initData must have created them before it runs.
 */
package com.galsalor.lib_video_edit.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.OnNewViewChangeListener;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.videolive.ButtonBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.view.dialog.CommentPopupWindow;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.activity.VideoEditReleaseActivity;
import com.galsalor.lib_video_edit.activity.VideoEditReleaseDetailActivity;
import com.galsalor.lib_video_edit.activity.VideoImportActivity;
import com.galsalor.lib_video_edit.activity.VideoSubActivity;
import com.galsalor.lib_video_edit.adapter.VideoHomeMainAdapter;
import com.galsalor.lib_video_edit.databinding.FragmentVideoVideoBinding;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VideoVideoFragment extends MBaseFragment<FragmentVideoVideoBinding> {
    /**
     * Sent with every list request and also checked by the like and share handlers, which do
     * nothing while it is "0".
     */
    private String queryType = "0"; // 0 未发布    1 已发布
    private VideoHomeMainAdapter adapter;
    private ActivityVideoEditViewModel viewModel;
    /**
     * Zero-based page of the next request. Load-more increments it, while refresh, tab switches
     * and successful actions reset it to 0, and 0 tells the list observer to replace rather than
     * append.
     */
    private int pageNo = 0;
    private CommentPopupWindow commentPopupWindow;

    /**
     * Every loaded VideoInfoBean in load order, cleared and refilled alongside the adapter, so the
     * play handler can hand the player the whole list plus the tapped position.
     */
    private List<VideoInfoBean> videoInfoBeanList = new ArrayList<>();

    public static VideoVideoFragment create() {
        return new VideoVideoFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_video;
    }


    @Override
    protected void initData() {
        // Scoped to this fragment, so the observers in onListener and every request share this one
        // instance.
        viewModel = new ViewModelProvider(this).get(ActivityVideoEditViewModel.class);
        adapter = new VideoHomeMainAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(adapter);
        // First request, for page 0 of the default tab.
        viewModel.requestQueryManagerVideoList(queryType, "", pageNo);
        commentPopupWindow = new CommentPopupWindow(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "MY_VIDEO_TAB" value of "1" switches to the second tab once. Clearing the flag stops
        // later resumes from switching again, and setTitle performs the reload.
        String type = SharedPreferencesUtil.getPrefString(mContext, "MY_VIDEO_TAB", "");
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            SharedPreferencesUtil.put(mContext, "MY_VIDEO_TAB", "");
            queryType = "1";
            setTitle();
        } else {
            // Reloads only while still on the first page, so a list already extended by load-more
            // keeps its extra pages when the fragment resumes.
            if (pageNo == 0) {
                viewModel.requestQueryManagerVideoList(queryType, "", pageNo);
            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.add.setOnClickListener(v -> {
            Log.w("ftx", "add 导入");
            VideoImportActivity.start(mContext);
        });

        // The popup callbacks only log, and none of them refreshes this list.
        commentPopupWindow.setViewOnChangeListener(new CommentPopupWindow.OnViewChangeListener() {
            @Override
            public void OnShow(String isShow, String total) {
                Log.w("ftx", "isShow = " + isShow);
                Log.w("ftx", "total = " + total);
            }

            @Override
            public void OnOpen(String open) {
                Log.w("ftx", "open = " + open);
            }

            @Override
            public void OnClick(String click) {

            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {

            }
        });


        adapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position, int viewId, Object data) {
                if (adapter.getItem(position).getObject() instanceof VideoInfoBean) {

                    VideoInfoBean videoInfoBean = (VideoInfoBean) adapter.getItem(position).getObject();
                    switch (viewId) {
                        case 0: {
                            setButton(videoInfoBean, data);
                        }
                        break;

                        // 点赞
                        case 3: {
                            Log.w("ftx", "tvLike 点赞");
                            if (queryType.equals("0")) return;
                            viewModel.likeVideo(videoInfoBean);
                        }
                        break;

                        // 分享
                        case 4: {
                            if (queryType.equals("0")) return;
                            Log.w("ftx", "tvShare 分享");

                            // Opens the shared share board for this video id through the service
                            // factory, then registers a click listener on the same service that
                            // only logs.
                            JGServiceFactory.getInstance().getService(ISharedService.class)
                                    .showSharedBoard(mContext, videoInfoBean.getId(),
                                            "https://share.example/api/CTerminalStudio/v1/toVideoShare/app",
                                            "https://share.example/api/CTerminalStudio/v0/doAppVideoShare/app", "Vid");

                            JGServiceFactory.getInstance().getService(ISharedService.class).setNewOnViewChangeListener(new OnNewViewChangeListener() {
                                @Override
                                public void OnClick() {
                                    Log.w("ftx", "VIDEO share");
                                }
                            });

                            break;
                        }

                        // 评论
                        case 5: {
                            Log.w("ftx", "tv_comment 评论");
                            // Points the popup at this video's comments before showing it. The y
                            // offset equals the navigation bar height, so the popup sits above the
                            // system buttons.
                            commentPopupWindow.initUuid(videoInfoBean.getId(), videoInfoBean.getVideoType() + "", videoInfoBean.getAuthorId(), videoInfoBean.getLiveId());
                            commentPopupWindow.showAtLocation(dataBinding.rv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarHeight(mContext));
                        }
                        break;

                        // 播放
                        case 6: {
                            Log.w("ftx", "play 播放");
                            // Passes the full loaded list, the tapped position, the current page
                            // and the tab to the main service's player screen.
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, videoInfoBeanList, position, pageNo, 5, queryType);
                        }
                        break;
                    }
                }
            }
        });

        // A "success" value of exactly "true" resets paging and reloads the current tab from page
        // 0. The "success2" key only redraws the existing rows without a new request.
        viewModel.getResultData().observe(this, resultData -> {
            if (resultData != null && resultData.containsKey("success")) {
                String success = resultData.get("success");
                if (!TextUtils.isEmpty(success) && success.equals("true")) {
                    pageNo = 0;
                    viewModel.requestQueryManagerVideoList(queryType, "", pageNo);
                }
            }

            if (resultData != null && resultData.containsKey("success2")) {
                String success2 = resultData.get("success");
                adapter.notifyDataSetChanged();
            }
        });

        // On page 0 the adapter and the mirror list are both cleared, and an empty result shows a
        // single type -1 "no data" row. Each video is then appended as a type 1 row. For example,
        // page 0 with 10 items gives 10 rows, and a following page 1 with 5 items gives 15.
        viewModel.getResultMyVideoList().observe(this, resultData -> {
            if (resultData != null && resultData.containsKey("success")) {
                List<VideoInfoBean> data = resultData.get("success");
                if (pageNo == 0) {
                    adapter.clear();
                    videoInfoBeanList.clear();
                    if (data.size() == 0) {
                        adapter.add(new ItemBean<>(-1, "暂无数据"));
                    }
                }

                if (data.size() > 0) {
                    videoInfoBeanList.addAll(data);
                }

                for (int i = 0; i < data.size(); i++) {
                    adapter.add(new ItemBean<>(1, data.get(i)));
                }
            }
        });

        // Tab taps only set queryType; setTitle then restyles the tabs and reloads.
        dataBinding.noLl.setOnClickListener(v -> {
            queryType = "0";
            setTitle();
        });

        dataBinding.yesLl.setOnClickListener(v -> {
            queryType = "1";
            setTitle();
        });


        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is dismissed at once, not when data arrives, and load-more
                // is re-enabled because a refresh starts paging over.
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
                Log.w("ftx", "onRefresh");
                pageNo = 0;
                viewModel.requestQueryManagerVideoList(queryType, "", pageNo);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.w("ftx", "onLoadMore");
                refreshLayout.finishLoadMore();
                // Incremented before the request so the observer, seeing a non-zero page, appends
                // instead of clearing.
                pageNo++;
                viewModel.requestQueryManagerVideoList(queryType, "", pageNo);
            }
        });
    }


    /**
     * Acts only when the row passed a ButtonBean and dispatches on its button key, ignoring any
     * unknown key. customerUuid comes from the "sp_user" preferences and is passed only to the
     * edit and caption screens.
     */
    private void setButton(VideoInfoBean videoInfoBean, Object data) {

        if (data instanceof ButtonBean) {
            ButtonBean buttonBean = (ButtonBean) data;
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

            Log.w("ftx", "getButtonKey = " + buttonBean.getButtonKey());
            switch (buttonBean.getButtonKey()) {
                case "editButtonKey":   // 编辑视频
                    VideoEditorMvvmActivity.start(mContext, videoInfoBean.getVidUrl(), videoInfoBean.getTitle(), "video", videoInfoBean.getUuid(), customerUuid);
                    break;

                case "recallButtonKey": // 撤回视频
                    viewModel.requestEditVideoMainStatus(videoInfoBean.getUuid());
                    break;

                case "doFaBuButtonKey": // 发布视频
                    VideoEditReleaseActivity.start(mContext, videoInfoBean.getUuid());
                    break;

                case "deleteButtonKey": // 删除视频

                    // The dialog cannot be dismissed from outside (setCancelable(false)). The
                    // positive button is the cancel choice and closes it, and only the negative,
                    // confirm button requests deletion of this video's uuid.
                    new CommonNewShowDialog.Builder(mContext).setTitle("提示").
                            setMessage("确认删除此视频？删除后无法恢复。").
                            setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.requestDeleteVideoMain(videoInfoBean.getUuid());
                            dialog.cancel();
                            Log.w("ftx", "delete");
                        }

                    }).setCancelable(false).show();

                    break;

                case "captionButtonKey": // 字幕

                    VideoSubActivity.start(mContext, videoInfoBean.getVidUrl(), videoInfoBean.getTitle(), "video", videoInfoBean.getUuid(), customerUuid);
                    break;

                case "publishButtonKey": // 已发布

                    VideoEditReleaseDetailActivity.start(mContext, videoInfoBean.getUuid());
                    break;
            }
        }
    }

    /**
     * Gives the selected tab the night_33 text colour and a visible underline, and the other
     * night_99 with a hidden one. It then resets pageNo to 0 and reloads, so every tab switch
     * starts from the first page.
     */
    private void setTitle() {
        if (queryType.equals("0")) {
            dataBinding.no.setTextColor(mContext.getResources().getColor(R.color.night_33));
            dataBinding.yes.setTextColor(mContext.getResources().getColor(R.color.night_99));
            dataBinding.lineNo.setVisibility(View.VISIBLE);
            dataBinding.lineYes.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.no.setTextColor(mContext.getResources().getColor(R.color.night_99));
            dataBinding.yes.setTextColor(mContext.getResources().getColor(R.color.night_33));
            dataBinding.lineNo.setVisibility(View.INVISIBLE);
            dataBinding.lineYes.setVisibility(View.VISIBLE);
        }

        pageNo = 0;
        viewModel.requestQueryManagerVideoList(queryType, "",  pageNo);
    }


    /**
     * Returns 0 when hasNavBar says there is no bar or the platform "navigation_bar_height" dimen
     * cannot be found. Otherwise it returns that dimen in pixels.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;

        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");

            if (resourceId > 0) {
                //获取NavigationBar的高度
                result = res.getDimensionPixelSize(resourceId);
            }
        }

        return result;
    }


    /**
     * Starts from the platform "config_showNavigationBar" boolean, then lets the
     * "qemu.hw.mainkeys" property override it: "1" means no bar, "0" means a bar, and null or
     * anything else keeps the boolean. When the boolean resource is absent, a device with no
     * permanent menu key is taken to have a bar.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        //获取bool型资源的对应int值
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = res.getBoolean(id);
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            //表示有虚拟按钮
            return hasNav;
        } else {
            // Check for keys
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the property through reflection on android.os.SystemProperties.get. Any failure is
     * swallowed and returns null, which leaves hasNavBar's resource value in effect.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }
}
