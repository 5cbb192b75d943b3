/*
 * Shows a two-page library screen: the video library when the "isImg" extra is "0", and the
 * picture library for any other value. A horizontal RecyclerView of page titles and a ViewPager of
 * two VideoLibFragment pages are kept in step. Tapping a title moves the pager, and swiping the
 * pager moves the title highlight. The screen is opened for a result so that the calling activity
 * can receive the chosen item.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoSubAdapter;
import com.galsalor.lib_video_edit.bean.VideoSubTitleBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoLibBinding;
import com.galsalor.lib_video_edit.fragment.VideoLibFragment;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoLibActivity extends MBaseActivity<ActivityVideoLibBinding, ActivityVideoEditViewModel> {
    private VideoSubAdapter videoSubAdapter;
    private String isImg;
    private VideoLibFragment voicePublicFragment;
    private VideoLibFragment videoPersonFragment;
    private List<Fragment> mFragments;

    /**
     * The context is cast to Activity, so only an Activity can start this screen. Request code 100
     * is the code VideoSelectEditActivity.onActivityResult checks for.
     */
    public static void start(Context context, String isImg) {
        Intent intent = new Intent();
        intent.putExtra("isImg", isImg);
        intent.setClass(context, VideoLibActivity.class);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_lib;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Read before anything else because both the title branch and the fragment arguments below
        // depend on it.
        isImg = getIntent().getStringExtra("isImg");
        dataBinding.include.line.setVisibility(View.GONE);
        videoSubAdapter = new VideoSubAdapter(mContext);
        // Horizontal layout so the titles sit side by side as tabs above the pager.
        LinearLayoutManager minePageLm = new LinearLayoutManager(mContext);
        minePageLm.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(minePageLm);
        dataBinding.rvMenu.setAdapter(videoSubAdapter);
        mFragments = new ArrayList<>();
        // Only "0" selects the video texts, so the "1" sent by the picture import option takes the
        // else branch.
        if (isImg.equals("0")) {
            dataBinding.include.tvTitle.setText("视频库");
            // Titles are added in the same order as the fragments below, so adapter position 0 and
            // page 0 both mean the public library and position 1 means the user's own.
            videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("公开视频库")));
            videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("自有视频库")));
        } else {
            dataBinding.include.tvTitle.setText("图片库");
            videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("公开图片库")));
            videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("自有图片声库")));
        }
        // The first argument passes the media kind through unchanged; the second is "1" for the
        // public page and "0" for the personal page.
        voicePublicFragment = VideoLibFragment.create(isImg, "1");
        videoPersonFragment = VideoLibFragment.create(isImg, "0");
        mFragments.add(voicePublicFragment);
        mFragments.add(videoPersonFragment);
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // With a limit equal to the page count (2), both fragments stay alive while either is
        // shown, so switching pages does not rebuild them.
        dataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        dataBinding.viewPager.setAdapter(adapter);

    }

    @Override
    protected void onListener() {
        // Setting the current item here also fires onPageSelected with the same position, so the
        // highlight is set twice to the same value.
        videoSubAdapter.setOnItemClickListener((holder, pos) -> {
            videoSubAdapter.setSetSelector(pos);
            dataBinding.viewPager.setCurrentItem(pos);
        });
        dataBinding.include.btnBack.setOnClickListener((v) -> finish());
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Covers swipes, which do not go through the title click listener.
                videoSubAdapter.setSetSelector(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivityVideoEditViewModel.class);
    }

}
