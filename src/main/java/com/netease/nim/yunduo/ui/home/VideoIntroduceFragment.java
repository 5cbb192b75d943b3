/*
 * Shows the details of one training video (title, play count, product introduction and service
 * description) and a list of related videos, and opens a purchase web page or the play screen when
 * a related video is tapped. newInstance stores the video and the list in the fragment arguments,
 * and initView reads them back, fills the bound views and hands the list to TrainHomeListAdapter.
 * initView uses dataBinding, so it relies on bindingLayout having run first. The fragment
 * registers itself as the adapter's click listener, so taps on list rows arrive in onItemClick.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TrainHomeListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentVideoIntroduceBinding;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.io.Serializable;
import java.util.List;

public class VideoIntroduceFragment extends BaseFragment implements TrainHomeListAdapter.OnItemClickListener {
    private FragmentVideoIntroduceBinding dataBinding;
    private TrainHomeBean model;
    private List<TrainHomeBean> models;
    private TrainHomeListAdapter trainListAdapter;

    /**
     * Packs the video and its related list into the arguments under the keys "model" and "models".
     * initView reads these same keys back, so the keys must stay in step.
     */
    public static VideoIntroduceFragment newInstance(TrainHomeBean model, List<TrainHomeBean> models) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        // The cast needs a list implementation that is Serializable, such as ArrayList, or null;
        // any other list type throws ClassCastException here.
        args.putSerializable("models", (Serializable) models);

        VideoIntroduceFragment fragment = new VideoIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_introduce;
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));

        //列表设置
        trainListAdapter = new TrainHomeListAdapter(getContext(), null);
        trainListAdapter.setOnItemClickListener(this);
        // The list does not take part in nested scrolling, so scrolling is left to the parent
        // layout.
        dataBinding.rvVideo.setNestedScrollingEnabled(false);
        dataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvVideo.addItemDecoration(itemDecoration);
        dataBinding.rvVideo.setAdapter(trainListAdapter);


        Bundle bundle = getArguments();

        if (bundle != null) {

            model = (TrainHomeBean) bundle.getSerializable("model");
            models = (List<TrainHomeBean>) bundle.getSerializable("models");

            // A bundle without a "model" entry would fail here, so callers are expected to go
            // through newInstance with a non-null video.
            dataBinding.tvVideoTitle.setText(model.getTitle());
            dataBinding.tvVideoCount.setText(model.getPlayCount());

            dataBinding.tvVideoDesc.setText(model.getProductIntroduce());
            dataBinding.tvVideoIntroduce.setText(model.getServiceDescription());

            // A null or empty related list hides the whole llVideo section instead of showing an
            // empty list.
            if (models != null && models.size() > 0) {

                dataBinding.llVideo.setVisibility(View.VISIBLE);
                trainListAdapter.setModel(models);
            } else {
                dataBinding.llVideo.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onItemClick(View view, Object model, int position) {

        // The adapter passes the row item as Object, so it is cast back to TrainHomeBean here.
        TrainHomeBean clickedModel = (TrainHomeBean) model;

        if (clickedModel != null) {
            //付费且未购买时打开购买页，否则跳转到播放页面
            if (clickedModel.getPrice() != null && clickedModel.getPrice().doubleValue() != 0.0) {

                if (StringUtil.isNotNull(clickedModel.getBuyState())) {
                    if (clickedModel.getBuyState().equals("false")) {
                        BrowserActivity.open("https://shop.example/api/familydoctor/toBuyzhibo1?serviceUuid=" + clickedModel.getUuid());
                    } else {
                        Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                        intent.putExtra("model", clickedModel);
                        // Starts the play screen with request code 3 and passes the clicked video
                        // under the "model" extra.
                        startActivityForResult(intent, 3);
                    }
                } else {

                    BrowserActivity.open("https://shop.example/api/familydoctor/toBuyzhibo1?serviceUuid=" + clickedModel.getUuid());
                }

            } else {
                Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                intent.putExtra("model", clickedModel);
                startActivityForResult(intent, 3);
            }
        }
    }

}
