/*
 * Screen that lists video channels in a two-column grid and opens a filtered video list when a
 * channel is tapped. doBusiness binds the layout, styles the header, attaches the adapter with an
 * empty list, creates the presenter and asks it for a TCL token. The presenter reports back
 * through updateVideoClassify or onUpdateVideoClassifyError, and both stop the pull-to-refresh
 * spinner. onResume reads dataBinding, so it depends on doBusiness having bound it first.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityFindVideoBinding;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;
import com.tcl.tcastsdk.mediacontroller.TCLDeviceManager;

import java.util.ArrayList;
import java.util.List;

public class VideoClassifyActivity extends BaseActivity implements VideoClassifyContract.view {

    private final String TAG = "VideoClassifyActivity";

    private ActivityFindVideoBinding dataBinding;
    /**
     * Assigned at the end of doBusiness. The refresh handler, the click handlers and onDestroyView
     * all call it.
     */
    private VideoClassifyContract.presenter findVideoPresenter;
    private VideoClassifyAdapter videoClassifyAdapter;
    /**
     * Starts as an empty list so the grid can be attached before any data arrives.
     * updateVideoClassify later gives the adapter the presenter's list instead.
     */
    private List<VideoChannelBean> datas;

    @Override
    public int bindLayout() {
        return R.layout.activity_find_video;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so the header text is correct after coming back from
        // ConnectTvActivity.
        if (TCLDeviceManager.getInstance().isConnected()) {
            dataBinding.header.tvHeadRight.setText(getString(R.string.hadConnectedTV));
        } else {
            dataBinding.header.tvHeadRight.setText(getString(R.string.hadNotConnectedTV));
        }
    }

    @Override
    public void doBusiness(Context mContext, View binding) {
        dataBinding = DataBindingUtil.bind(binding);
        dataBinding.header.titleBar.setBackgroundColor(getResources().getColor(R.color.grey_11));
        dataBinding.header.tvHeadCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.header.tvHeadCenter.setText(getResources().getString(R.string.findVideo));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        // createFromAsset throws if the font path from the string resource does not name an asset.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath));
        dataBinding.header.tvHeadRight.setTypeface(typeface);
        datas = new ArrayList<>();
        // Two columns in a vertical grid; the SpaceItemDecoration added below sets the spacing
        // between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dataBinding.rlFindVideoClassifyList.setLayoutManager(layoutManager);
        videoClassifyAdapter = new VideoClassifyAdapter(this);
        videoClassifyAdapter.addOnItemClickListener(new ItemClickListener<VideoChannelBean>() {
            @Override
            public void onClick(int position, VideoChannelBean item) {
                // Passes the literal "9" and the tapped channel's id to the filter screen.
                VideoFilterActivity.gotoVideoFilterActivity(VideoClassifyActivity.this,"9",item.getChannelId());
            }

            @Override
            public void onLongClick(int position, VideoChannelBean item) {

            }
        });
        videoClassifyAdapter.setDatas(datas);
        dataBinding.rlFindVideoClassifyList.setAdapter(videoClassifyAdapter);
        dataBinding.rlFindVideoClassifyList.addItemDecoration(new SpaceItemDecoration(10));
        // The handler reaches findVideoPresenter only when a refresh happens, which is after
        // doBusiness has assigned it a few lines below.
        dataBinding.sflFindVideoRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                findVideoPresenter.requestClassifyData();
            }
        });

        findVideoPresenter = new VideoClassifyPresenter(this, this);
        // Loading starts with the token request, not requestClassifyData. The grid stays empty
        // until the presenter calls updateVideoClassify.
        findVideoPresenter.requestTclToken();
        onClick();
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter when the view goes away; by then doBusiness must have created it.
        findVideoPresenter.onDestroy();
    }

    /**
     * Wires the header's back image to finish, the search bar to presenter.startSearch and the
     * connection text to ConnectTvActivity.
     */
    public void onClick() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoClassifyActivity.class);
                VideoClassifyActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.rlFindVideoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoClassifyActivity.class);
                findVideoPresenter.startSearch();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, VideoClassifyActivity.class);
                ConnectTvActivity.gotoConnectTvActivity(VideoClassifyActivity.this);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void updateVideoClassify(List<VideoChannelBean> datas) {
        // Swaps in the presenter's list and rebinds every cell before stopping the spinner.
        videoClassifyAdapter.setDatas(datas);
        videoClassifyAdapter.notifyDataSetChanged();
        dataBinding.sflFindVideoRefresh.setRefreshing(false);
    }

    @Override
    public void onUpdateVideoClassifyError(String code, String message) {
        // Stops the spinner only. The earlier list stays on screen, and code and message go
        // unused.
        dataBinding.sflFindVideoRefresh.setRefreshing(false);
    }

}
