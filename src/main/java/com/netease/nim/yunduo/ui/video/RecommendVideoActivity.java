/*
 * Shows a three-column grid of the videos recommended for one video. The launcher puts the video's
 * source id, vid and the number wanted into the intent. doBusiness builds the header and the grid,
 * then passes those extras to a VideoDetailPresenter. The answer comes back through
 * onRecommendMovieBack, which fills the adapter; the other view callbacks stay empty because only
 * the recommendation request is made here. A tapped video opens VideoDetailActivity with its own
 * source id, vid and channel id.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.LayoutHeader2Binding;

import java.util.List;

/**
 * All the videos recommended beside one video ("猜你喜欢" more); one opens its detail page.
 */
public class RecommendVideoActivity extends BaseActivity implements VideoDetailContract.view {
    private SearchVideoResultShowAdapter adapter;

    /**
     * The three extras are read back under the same keys in doBusiness. num goes on unchanged as
     * the request's page size, so it stays a String.
     */
    public static void gotoRecommendVideoActivity(Activity activity, String sourceId, String vid, String num) {
        Intent intent = new Intent(activity, RecommendVideoActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("vid", vid);
        intent.putExtra("num", num);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recommend_video;
    }

    @Override
    public void doBusiness(Context context, View view) {
        LayoutHeader2Binding header = LayoutHeader2Binding.bind(view.findViewById(R.id.header));
        header.imgHeadLeft.setVisibility(View.VISIBLE);
        header.imgHeadLeft.setOnClickListener(v -> finish());
        header.tvHeadCenter.setText(getString(R.string.guessYouLike));
        RecyclerView list = view.findViewById(R.id.rlv_recommend_video_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SearchVideoResultShowAdapter(this);
        list.setAdapter(adapter);
        adapter.addOnItemClickListener(new ItemClickListener<VideoDetailBean>() {
            @Override
            public void onClick(int position, VideoDetailBean bean) {
                VideoDetailActivity.gotoVideoDetailActivity(RecommendVideoActivity.this, bean.getSourceId(), bean.getVid(), bean.getChannelId());
            }

            @Override
            public void onLongClick(int position, VideoDetailBean bean) {
            }
        });
        Intent intent = getIntent();
        // This runs last, after the adapter is created and set, so onRecommendMovieBack has an
        // adapter to fill when the answer arrives.
        new VideoDetailPresenter(this, this).requestRecommendMovie(intent.getStringExtra("sourceId"), intent.getStringExtra("vid"), intent.getStringExtra("num"));
    }

    @Override
    public void onRecommendMovieBack(List<VideoDetailBean> list) {
        adapter.setDatas(list);
    }

    @Override
    public void showMovieInfo(MovieDetailBean movieDetailBean) {
    }

    @Override
    public void onActorInfoBack(List<ActorBean> datas) {
    }

    @Override
    public void onDestroyView() {
    }
}
