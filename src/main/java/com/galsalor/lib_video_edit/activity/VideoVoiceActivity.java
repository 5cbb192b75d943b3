/*
 * Presents two voice libraries as tabs over a ViewPager: a horizontal RecyclerView of tab titles
 * driven by VideoSubAdapter, and two VoicePublicFragment pages, one created with "system" and one
 * with "personal". Tab index and page index stay equal because titles and fragments are added in
 * the same order. A tab tap moves the pager, and a swipe moves the tab selection. setView then
 * shows the header's right "新建" button only on the second page, where a tap opens a voice screen
 * through IMainService when that service is registered.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.VideoSubAdapter;
import com.galsalor.lib_video_edit.bean.VideoSubTitleBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoVoiceBinding;
import com.galsalor.lib_video_edit.fragment.VoicePublicFragment;
import com.galsalor.lib_video_edit.view_model.VideoVoiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoVoiceActivity extends MBaseActivity<ActivityVideoVoiceBinding, VideoVoiceViewModel> {
    private VoicePublicFragment voicePublicFragment;
    /**
     * Same fragment class as the public library, differing only by the "personal" argument given
     * to create.
     */
    private VoicePublicFragment videoPersonFragment;
    private List<Fragment> mFragments;
     private VideoSubAdapter  videoSubAdapter;

    /**
     * The context must be an Activity, since it is cast in order to start this screen for a result
     * with request code 100; that caller's onActivityResult receives the reply.
     */
    public static void start (Context context) {
        Intent starter = new Intent();
        starter.setClass(context, VideoVoiceActivity.class);
        ((Activity) context).startActivityForResult(starter,100);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_voice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("设置配音");
        dataBinding.include.tvHeadRight.setText("新建");
        // 初始为“公开声库”tab，隐藏“新建”按钮
        dataBinding.include.tvHeadRight.setVisibility(View.GONE);
        dataBinding.include.line.setVisibility(View.GONE);
        videoSubAdapter = new VideoSubAdapter(mContext);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(mLayoutManager);
        dataBinding.rvMenu.setAdapter(videoSubAdapter);

        // Each tab title is added right before its fragment, keeping adapter position n and pager
        // page n on the same library; reordering one list without the other would make tab taps
        // open the wrong page.
        mFragments = new ArrayList<>();
        videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("公开声库")));
        voicePublicFragment = VoicePublicFragment.create("system");
        mFragments.add(voicePublicFragment);
        videoSubAdapter.add(new ItemBean(1, new VideoSubTitleBean("自有声库")));
        videoPersonFragment = VoicePublicFragment.create("personal");
        mFragments.add(videoPersonFragment);

        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // An offscreen limit equal to the page count (2) keeps both fragments attached, so
        // switching tabs does not tear down and rebuild either library.
        dataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        dataBinding.viewPager.setAdapter(commonPagerAdapter);

    }

    @Override
    protected void onListener() {
        dataBinding.include.tvHeadRight.setOnClickListener(v -> {
            // The service is looked up at click time; if no IMainService is registered, the tap
            // does nothing.
            if (JGServiceFactory.getInstance().getService(IMainService.class)!=null) {
                JGServiceFactory.getInstance().getService(IMainService.class).VoiceActivity(mContext);
            }
        });

        // A tab tap updates the highlight and jumps the pager, and setView runs afterwards so the
        // header button matches the newly selected tab.
        videoSubAdapter.setOnItemClickListener((holder, position) -> {
            videoSubAdapter.setSetSelector(position);
            dataBinding.viewPager.setCurrentItem(position);
            setView();
        });


        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Swipes reach here without passing through the tab adapter, so the selection and
            // header button are also synced from the pager side.
            @Override
            public void onPageSelected(int position) {
                videoSubAdapter.setSetSelector(position);
                setView();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoVoiceViewModel.class);
    }


    /**
     * Reads the selected tab from the adapter rather than the pager, so it must run after
     * setSetSelector. Any index other than 0 or 1 leaves the button's visibility as it was.
     */
    private void setView() {
        switch (videoSubAdapter.getSetSelector()) {
            case 0:
                dataBinding.include.tvHeadRight.setVisibility(View.GONE);
                break;
            case 1:
                dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
                break;

        }
    }
}
