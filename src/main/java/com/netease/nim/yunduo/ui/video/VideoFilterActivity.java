/*
 * Shows a three-column grid of videos filtered by sort order, category, region and year, and lets
 * the user change one filter at a time. Intent extras set the starting filters and the preselected
 * tags in the adapter; then the four tag lists and a first video query are requested from the
 * presenter. The presenter answers through onListDataBack and onNoMoreData, which close the
 * refresh and load-more states. Tapping a filter tag reruns the query with the values held in the
 * four filter fields, and tapping a video opens its detail screen. A scroll listener fades in a
 * floating selected-tag bar as the list moves down.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVideoFilterBinding;
import com.netease.nim.yunduo.utils.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterActivity extends BaseActivity implements VideoFilterContract.view {

    private VideoFilterAdapter adapter;
    VideoFilterContract.presenter presenter;
    private ActivityVideoFilterBinding dataBinding;
    private String sourceId;
    private String channelId;

    final String TAG = "VideoFilterActivity";

    /**
     * Only sourceId and channelId are sent, so cateId is read back as null in doBusiness and
     * orderby stays "year".
     */
    public static void gotoVideoFilterActivity(Activity activity, String sourceId,  String channelId) {
        Intent intent = new Intent(activity, VideoFilterActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("channelId", channelId);
        activity.startActivity(intent);
    }

    /**
     * Null filters are left out of the intent; a non-null regionId, even an empty one, switches
     * the sort to "iscore".
     */
    public static void gotoVideoFilterActivity2(Activity activity, String sourceId, String channelId, String cateId, String regionId) {
        Intent intent = new Intent(activity, VideoFilterActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("channelId", channelId);
        if( cateId!=null ){
            intent.putExtra("cateId", cateId);
        }
        if( regionId!=null ){
            intent.putExtra("regionId", regionId);
        }
        activity.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext, View v) {
        // Binds to the view supplied by the base class; every later step reads views through
        // dataBinding, so this must come first.
        dataBinding = DataBindingUtil.bind(v);

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dataBinding.header.tvHeadCenter.setText(getResources().getString(R.string.classify));


        // A non-empty cateId or any regionId extra changes orderby from "year" to "iscore"; for
        // example, cateId "" with no regionId keeps "year".
        if (getIntent() != null) {
            sourceId = getIntent().getStringExtra("sourceId");
            channelId = getIntent().getStringExtra("channelId");
            cateId = getIntent().getStringExtra("cateId");
            if( cateId != null && !cateId.equals("") ){
                orderby = "iscore";
            }
            regionId = getIntent().getStringExtra("regionId");
            // regionId is normalised to "" when the extra is absent, but cateId is not, so cateId
            // can reach the adapter and the presenter as null.
            if( regionId == null ){
                regionId = "";
            }else {
                orderby = "iscore";
            }
        }

        // Created after the extras are read and before the refresh and load-more listeners that
        // call it.
        presenter = new VideoFilterPresenter(this, this);

        dataBinding.srlVideoFilterList.setOnRefreshListener(new OnRefreshListener() {//刷新数据
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }
        });
        dataBinding.srlVideoFilterList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });


        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        dataBinding.MotivationRecyclerview.setLayoutManager(gridLayoutManager);
        dataBinding.MotivationRecyclerview.setHasFixedSize(true);
        // Starts with an empty list; rows arrive later through setMdatas in onListDataBack.
        adapter = new VideoFilterAdapter(this, new ArrayList<Object>());
        dataBinding.MotivationRecyclerview.setAdapter(adapter);
        adapter.addOnTagClickListener(new VideoFilterAdapter.OnTagClickListener<Object>() {
            @Override
            public void onTagClick(VideoFilterAdapter.ITEM_TYPE itemType, int pos, Object obj) {
                LogUtil.i(TAG, "type:" + itemType + ", pos:" + pos + " ,obj:" + obj.getClass() );
                // Comparing ordinals amounts to checking that the tapped row is the movie item
                // type.
                if (VideoFilterAdapter.ITEM_TYPE.ITEM_TYPE_MOVIE.ordinal() == itemType.ordinal()) {
                    // If obj is not a VideoDetailBean, vid stays "" and the detail screen is still
                    // opened with that empty id.
                    String vid ="";
                    if( obj instanceof VideoDetailBean){
                        VideoDetailBean videoDetailBean = (VideoDetailBean)obj;
                        vid = videoDetailBean.getVid();
                    }
                    //进入详情
                    VideoDetailActivity.gotoVideoDetailActivity(VideoFilterActivity.this, sourceId, vid ,channelId);

                } else {
                    // Each tap changes at most one filter and the other three keep their earlier
                    // values; an object of another type changes none, but the query below still
                    // runs.
                    if (obj instanceof VideoOrderByBean) {
                        orderby = ((VideoOrderByBean)obj).getOrderById();
                    } else if (obj instanceof VideoCategoryBean) {
                        cateId = ((VideoCategoryBean)obj).getCateId();
                    } else if (obj instanceof VideoRigionBean) {
                        regionId = ((VideoRigionBean)obj).getRegionId();
                    } else if (obj instanceof VideoAgeBean) {
                        year = ((VideoAgeBean)obj).getYearrange();
                    }
                    // Turns auto load-more back on, since onNoMoreData may have switched it off
                    // for the previous filter set.
                    dataBinding.srlVideoFilterList.setEnableAutoLoadMore(true);
                    presenter.requestMovieByCondition(sourceId, channelId, cateId, regionId, year, orderby);
                    // Resets the fade state so the floating tag bar starts hidden again and its
                    // alpha counts up from zero for the new result.
                    scrollDistance = 0;
                    dataBinding.llVideoFilterSelectTagContainer.setAlpha(0);
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
                        dataBinding.tvVideoFilterSelectTag.setTextColor(Color.argb(0, 0xff, 0x01, 0x01));
                    }
                }
            }
        });

        LogUtil.i(TAG, "cateId:" + cateId + " ,regionId:" + regionId + ",orderby:"+ orderby + ",channelId:" + channelId + ",year:" + year + ",sourceId:" + sourceId);
        // Only non-empty values are preselected; empty ones leave the adapter's default selection
        // in place.
        if( !TextUtils.isEmpty(orderby) ) {
            adapter.setSelectedAllTag( orderby );
        }
        if( !TextUtils.isEmpty(cateId) ) {
            adapter.setSelectedCateId( cateId);
        }
        if( !TextUtils.isEmpty(regionId) ) {
            adapter.setSelectedRegionId( regionId );
        }
        if( !TextUtils.isEmpty(year) ) {
            adapter.setSelectedYearId( year);
        }
        dataBinding.llVideoFilterSelectTagContainer.setAlpha(0);

        // The scroll listener is added only on API 23 and above; on older devices the tag bar
        // keeps the alpha 0 set just above.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            dataBinding.MotivationRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is signed, so scrolling back up lowers the running distance.
                    scrollDistance += dy;

                    // Float division by MOST_DISTANCE: after scrolling 250 px, alpha is 0.5 and
                    // the text alpha below is (int)(0.5*255) = 127; beyond 500 px it is clamped to
                    // 1.
                    float alpha = scrollDistance / MOST_DISTANCE ;
                    if( alpha < 0.0f ) alpha = 0.0f;
                    if( alpha > 1.0f) alpha = 1;
                    dataBinding.llVideoFilterSelectTagContainer.setAlpha( alpha );
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
                        // On API 26 and above the tag text colour fades in step with the bar.
                        dataBinding.tvVideoFilterSelectTag.setTextColor(Color.argb((int)(alpha*0xff), 0xff, 0x01, 0x01));
                    }
                }
            });
        }
        // Requests the four tag lists, then the first page of videos; year is passed as "" rather
        // than the year field.
        presenter.requestOrderByTag();
        presenter.requestCategoryTag(sourceId,channelId);
        presenter.requestRegionTap(sourceId,channelId);
        presenter.requestAgeTag();
        presenter.requestMovieByCondition(sourceId,channelId, cateId, regionId, "", orderby);
        onClick();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_filter;
    }


    /**
     * Starting filter values, overwritten in doBusiness from the intent and later by tag taps.
     */
    String orderby = "year";
    String cateId = "";
    String regionId = "";
    String year = "";

    private int scrollDistance;
    /**
     * Scroll distance in pixels at which the tag bar becomes fully opaque; being a float, it makes
     * the alpha division fractional.
     */
    private final float MOST_DISTANCE = 500;

    @Override
    public void onListDataBack(List<Object> mData) {
        // Both states are finished because this result may answer either a pull-to-refresh or a
        // load-more request.
        dataBinding.srlVideoFilterList.finishRefresh();
        dataBinding.srlVideoFilterList.finishLoadMore();
        adapter.setMdatas(mData);
    }

    @Override
    public void onNoMoreData(){
        dataBinding.srlVideoFilterList.finishLoadMore();
        // Auto load-more stays off until a filter tap turns it back on.
        dataBinding.srlVideoFilterList.setEnableAutoLoadMore(false);
        ToastUtils.showShort(this, "没有更多数据了");
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Wires the tag bar to scroll the grid back to the top and the back arrow to close the screen;
     * it reads dataBinding, so it runs at the end of doBusiness.
     */
    public void onClick(){
        dataBinding.tvVideoFilterSelectTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if( dataBinding.MotivationRecyclerview != null ){
                    dataBinding.MotivationRecyclerview.smoothScrollToPosition(0);
                }
            }
        });
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * statusColor is a colour resource id resolved through getResources; the translucent flag is
     * cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because Window.setStatusBarColor only
     * takes effect with that flag set.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(activity.getResources().getColor(statusColor));

    }
}
